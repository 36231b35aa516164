/*
 * A walk-through that prints and saves results rather than checking them. It reads data from
 * stubs/firebase-data.json, lets the splash's delay pass, and starts MainActivity from the intent
 * the splash sent. It then prints the visible top-level views, the web view's last URL and the
 * visible drawer titles, and draws the window into a PNG. It asserts nothing, so it fails only on
 * an exception.
 */
package com.miberen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.amazonquizb.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: Robolectric is the app's host here. Run by name (see README): it points the database
 * stand-in at stubs/firebase-data.json, launches SplashActivity, follows it into MainActivity, prints
 * what the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

	@Test
	public void start() throws Exception {
		AppHost.useDataFile("stubs/firebase-data.json");
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// 2000 ms matches the splash's postDelayed, so its Runnable runs and records the start
		// intent.
		AppHost.idle(2000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Built with the splash's own intent, as after a real hand-over.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// The result is ignored; this only waits up to about 2 s so the drawer logo appears in the
		// screenshot.
		AppHost.imageArrives(main.findViewById(R.id.Nav_MenuLogo));

		// Content_Main's parent is the main screen layout; only its direct visible children are
		// listed, by resource entry name.
		ViewGroup screen = (ViewGroup) main.findViewById(R.id.Content_Main).getParent();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < screen.getChildCount(); i++) {
			View child = screen.getChildAt(i);
			if (child.getVisibility() == View.VISIBLE) {
				shown.append(' ').append(main.getResources().getResourceEntryName(child.getId()));
			}
		}
		System.out.println("Shown on the main screen:" + shown);
		System.out.println("Web view URL: " + shadowOf(AppHost.webView(main)).getLastLoadedUrl());
		StringBuilder items = new StringBuilder();
		NavigationView nav = main.findViewById(R.id.nav_view);
		for (int i = 0; i < nav.getMenu().size(); i++) {
			MenuItem item = nav.getMenu().getItem(i);
			if (item.isVisible()) {
				items.append(" [").append(item.getTitle()).append(']');
			}
		}
		System.out.println("Drawer items:" + items);

		// The class's NATIVE graphics mode is what lets draw() produce real pixels here.
		View decor = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The target directory must already exist. For PNG the quality of 100 has no effect, since
		// the format is lossless.
		try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main-screen.png");
	}
}
