// Plain stand-in for Google Mobile Ads' InterstitialAd: a request loads an ad at once, and showing it
// (a short toast here) uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The unit id is ignored here, while the real class stores it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		// Marks the ad loaded at once, whereas the real class loads asynchronously over the
		// network.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		// Shows a toast in place of the real full-screen ad.
		Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
	}
}
