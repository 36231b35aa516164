/*
 * Robolectric tests of MainActivity's own behaviour, run with an empty database. They cover the
 * builder switches, which show or hide the ad, top bar, menu button, drawer and drawer items. They
 * also cover the drawer button's fourth-tap interstitial, panels opened from the drawer, the share
 * and rate intents, the home button and the offline panel. Each test starts a fresh activity, runs
 * the main looper, then checks views by id.
 */
package com.miberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.amazonquizb.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The activity's own parts: builder switches, drawer, share, rate, home, offline. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The string resources the builder switches read; SwitchedOffActivity answers "off" for
	 * exactly these ids.
	 */
	private static final List<Integer> SWITCHES = Arrays.asList(R.string.admob_banner_ad, R.string.top_bar,
			R.string.navigation_menu, R.string.nav_about_us, R.string.nav_contact_us, R.string.nav_follow_us,
			R.string.nav_share_app, R.string.nav_rate_app, R.string.nav_settings);
	/**
	 * The drawer items the switches control, checked in both switch tests.
	 */
	private static final int[] ITEMS = {R.id.nav_about, R.id.nav_contact, R.id.nav_social, R.id.nav_share,
			R.id.nav_rate, R.id.nav_settings};

	/** MainActivity whose builder switches read "off". */
	public static class SwitchedOffActivity extends MainActivity {
		/**
		 * Created on the first call and then reused, so every lookup during onCreate sees the same
		 * overriding Resources.
		 */
		private Resources switchedOff;

		@Override
		public Resources getResources() {
			Resources base = super.getResources();
			if (switchedOff == null) {
				// Built from the base assets, metrics and configuration, so all other lookups
				// behave as usual. Only getString is overridden.
				switchedOff = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
					@Override
					public String getString(int id) {
						return SWITCHES.contains(id) ? "off" : super.getString(id);
					}
				};
			}
			return switchedOff;
		}
	}

	private MainActivity main;
	private DrawerLayout drawer;

	@Before
	public void start() throws Exception {
		// An empty JSON object, so no panel has content and no image loads.
		AppHost.useData("{}");
	}

	private void startMain() {
		main = AppHost.startMain();
		drawer = main.findViewById(R.id.drawer_layout);
	}


	/** Runs the drawer's slide, frame by frame, as drawing would. */
	private void settleDrawer() {
		// 60 frames of 16 ms move the clock about one second, enough for the slide to end.
		// computeScroll is called by hand because nothing draws the drawer here.
		for (int frame = 0; frame < 60; frame++) {
			AppHost.idle(16);
			drawer.computeScroll();
		}
	}

	private int visibility(int id) {
		return main.findViewById(id).getVisibility();
	}

	@Test
	public void builderSwitchesOnShowEverything() {
		startMain();
		assertEquals(View.VISIBLE, visibility(R.id.adView));
		assertEquals(View.VISIBLE, visibility(R.id.MyActionBar));
		assertEquals(View.VISIBLE, visibility(R.id.OpenNavMenu));
		// Unlocked means the drawer can also be opened with a swipe.
		assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
		Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
		for (int item : ITEMS) {
			assertTrue(menu.findItem(item).isVisible());
		}
	}

	@Test
	public void builderSwitchesOffHideAndLock() {
		// Because of its overridden resources, every switch reads "off" during onCreate.
		main = Robolectric.buildActivity(SwitchedOffActivity.class).setup().get();
		assertEquals(View.GONE, visibility(R.id.adView));
		assertEquals(View.GONE, visibility(R.id.MyActionBar));
		// INVISIBLE rather than GONE, so the menu button keeps its space in the bar.
		assertEquals(View.INVISIBLE, visibility(R.id.OpenNavMenu));
		assertFalse(main.findViewById(R.id.OpenNavMenu).isEnabled());
		assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
				((DrawerLayout) main.findViewById(R.id.drawer_layout)).getDrawerLockMode(Gravity.START));
		Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
		for (int item : ITEMS) {
			assertFalse(menu.findItem(item).isVisible());
		}
		RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) main.findViewById(R.id.Content_Main)
				.getLayoutParams();
		// With the top bar gone, the content is expected to sit directly below the ad view.
		assertEquals(R.id.adView, content.getRules()[RelativeLayout.BELOW]);
	}

	@Test
	public void menuButtonOpensDrawerFourthTapShowsAdAndBackClosesIt() {
		startMain();
		// The toast is checked before each tap, so taps one to three show no ad; after the fourth,
		// the drawer is open and the toast exists.
		for (int tap = 1; tap <= 4; tap++) {
			assertNull(ShadowToast.getLatestToast());
			main.findViewById(R.id.OpenNavMenu).performClick();
			settleDrawer();
		}
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		// The text the InterstitialAd stub shows when it is shown.
		assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
		// Back with the drawer open closes it and does not raise the exit prompt DashBoard_Rel2.
		main.onBackPressed();
		settleDrawer();
		assertFalse(drawer.isDrawerOpen(Gravity.START));
		assertEquals(View.GONE, visibility(R.id.DashBoard_Rel2));
	}

	@Test
	public void eachDrawerItemOpensItsPanelAlone() {
		startMain();
		// Items and panels pair by index. After each choice only the matching panel is visible, so
		// opening one must close the one before; the rate item opens DashBoard_Rel.
		int[] items = {R.id.nav_about, R.id.nav_contact, R.id.nav_social, R.id.nav_settings, R.id.nav_rate};
		int[] panels = {R.id.RelAbout01, R.id.RelContact01, R.id.RelFollowUs, R.id.Rel_Settings, R.id.DashBoard_Rel};
		for (int i = 0; i < items.length; i++) {
			AppHost.choose(main, items[i]);
			for (int j = 0; j < panels.length; j++) {
				assertEquals(i == j ? View.VISIBLE : View.GONE, visibility(panels[j]));
			}
		}
	}

	@Test
	public void shareOffersTheAppAndItsStoreLink() {
		startMain();
		AppHost.choose(main, R.id.nav_share);
		// Sharing starts a chooser; the ACTION_SEND intent it wraps is read back from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The expected text is the app name, the you_c_d sentence, then the store page for the
		// package.
		assertEquals(main.getString(R.string.app_name) + ". " + main.getString(R.string.you_c_d)
				+ " https://play.google.com/store/apps/details?id=com.amazonquizb",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateYesOpensTheStoreAndNoCloses() {
		startMain();
		AppHost.choose(main, R.id.nav_rate);
		// No closes the rate panel within 500 ms and starts nothing.
		main.findViewById(R.id.NoRateBtn).performClick();
		AppHost.idle(500);
		assertEquals(View.GONE, visibility(R.id.DashBoard_Rel));
		assertNull(shadowOf(main).getNextStartedActivity());

		AppHost.choose(main, R.id.nav_rate);
		main.findViewById(R.id.YesRateBtn).performClick();
		// Yes waits exactly 1000 ms before opening the store: nothing has started at 999 ms, and
		// the market intent appears one millisecond later.
		AppHost.idle(999);
		assertNull(shadowOf(main).getNextStartedActivity());
		AppHost.idle(1);
		assertEquals("market://details?id=com.amazonquizb", shadowOf(main).getNextStartedActivity().getDataString());
		AppHost.idle(500);
		assertEquals(View.GONE, visibility(R.id.DashBoard_Rel));
	}

	@Test
	public void homeButtonClosesEveryPanel() {
		startMain();
		AppHost.choose(main, R.id.nav_about);
		// The home button closes every panel and the exit prompt and shows the pager on its first
		// page.
		main.findViewById(R.id.WebHomePage).performClick();
		AppHost.idle(500);
		for (int panel : new int[] {R.id.RelAbout01, R.id.RelContact01, R.id.RelFollowUs, R.id.Rel_Settings,
				R.id.DashBoard_Rel, R.id.DashBoard_Rel2}) {
			assertEquals(View.GONE, visibility(panel));
		}
		assertEquals(View.VISIBLE, visibility(R.id.pager));
		assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void offlineStartShowsNetworkPanelWhoseButtonRestarts() {
		// Marks the default network inactive before start, so the activity starts offline.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		startMain();
		assertEquals(View.VISIBLE, visibility(R.id.Rel_Network));
		// The retry button starts the splash again and finishes this activity.
		main.findViewById(R.id.Network_Button).performClick();
		assertEquals(SplashActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
}
