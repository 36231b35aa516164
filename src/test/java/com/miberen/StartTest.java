/*
 * One end-to-end Robolectric test of the launch path. The splash loads its logo from the database,
 * hands over to MainActivity after the 2000 ms delay and finishes. MainActivity's first web view
 * then loads the website_url string.
 */
package com.miberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amazonquizb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsLogoThenMainLoadsTheSite() throws Exception {
		AppHost.useData("{\"My_Splash_Screen\": {\"Splash_Logo\": "
				+ "\"android.resource://com.amazonquizb/drawable/ic_twitter_social\"}}");
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// The splash's ImageView is the only child of the content frame, because setContentView
		// received it directly.
		assertTrue(AppHost.imageArrives((ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)));
		AppHost.idle(2000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Runs posted work before the URL check.
		AppHost.idle(0);
		assertEquals(main.getString(R.string.website_url), shadowOf(AppHost.webView(main)).getLastLoadedUrl());
	}
}
