// Plain stand-in for Google Mobile Ads' banner view: an empty strip that a loaded request fills with a
// plain colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only paints the view grey; the real AdView fetches and displays an ad.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
	}
}
