// Plain stand-in for Google Mobile Ads (an ad service that can't be had here): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/**
	 * Does nothing here, while the real SDK starts its ad services.
	 */
	public static void initialize(Context context, String applicationId) {
	}
}
