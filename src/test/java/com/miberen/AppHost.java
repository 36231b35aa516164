/*
 * Shared helpers for the Robolectric tests. They set the file the database code reads, register
 * Picasso's provider, start MainActivity, and advance the paused main looper's clock so posted
 * delays run. Call useData or useDataFile before starting an activity.
 */
package com.miberen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.amazonquizb.R;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Does the host's part for the tests: database file, Picasso's provider, the main looper's clock. */
final class AppHost {

	private AppHost() {
	}

	/** Points the database stand-in at a file holding json, and creates the manifest's Picasso provider. */
	static void useData(String json) throws IOException {
		File file = File.createTempFile("firebase", ".json");
		// The temporary file is removed when the test JVM exits.
		file.deleteOnExit();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		useDataFile(file.getPath());
	}

	static void useDataFile(String path) {
		System.setProperty("firebase.database.file", path);
		// Picasso.get() takes its context from PicassoProvider, so the provider must exist before
		// any activity loads an image.
		Robolectric.setupContentProvider(PicassoProvider.class, "com.amazonquizb.com.squareup.picasso");
	}

	static MainActivity startMain() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// idle(0) runs work that is already due, such as callbacks posted during setup, without
		// moving the clock.
		idle(0);
		return main;
	}

	/** Chooses a drawer item, as a tap on it does. */
	static void choose(MainActivity main, int item) {
		((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
		idle(0);
	}

	/**
	 * Moves the looper's clock forward by millis and runs everything due by then; for example,
	 * idle(2000) fires the splash's 2000 ms delay.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits, a few seconds at most, for Picasso to deliver an image on the main looper. */
	static boolean imageArrives(ImageView view) throws InterruptedException {
		// Picasso decodes on its own threads, so each round sleeps 20 ms of real time and then
		// moves the looper 250 ms. This lets the delivery posted back to the main thread run. 100
		// rounds × 20 ms caps the wait at about 2 s.
		for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
			Thread.sleep(20);
			idle(250);
		}
		return view.getDrawable() != null;
	}

	static WebView webView(MainActivity main) {
		// Uses the first fragment in the manager's list and searches its view tree.
		return find(main.getSupportFragmentManager().getFragments().get(0).getView(), WebView.class);
	}

	/**
	 * A depth-first search in child order that returns the first match, which can be the root
	 * itself, or null when nothing matches.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
