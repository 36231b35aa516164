/*
 * Robolectric tests of how MainActivity drives the first page's WebViewFragment. They check that
 * the settings switches change the live WebView and swipe layout and persist to PREF_NAME. They
 * also cover the refresh button, Back through history or the exit prompt, the one-second progress
 * panel, and full-screen content hiding the bars. Each test starts with an empty database and
 * keeps that page's WebView.
 */
package com.miberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonquizb.R;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web page: settings, refresh, back, progress and full screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

	private MainActivity main;
	private WebView web;

	@Before
	public void start() throws Exception {
		AppHost.useData("{}");
		main = AppHost.startMain();
		web = AppHost.webView(main);
	}

	private void toggle(int id) {
		((SwitchButton) main.findViewById(id)).toggle();
		// Runs 1000 ms of looper time so work posted by the switch settles.
		AppHost.idle(1000);
	}

	private int visibility(int id) {
		return main.findViewById(id).getVisibility();
	}

	@Test
	public void settingsChangeTheWebViewAreSavedAndRestoredAtNextStart() throws Exception {
		AppHost.choose(main, R.id.nav_settings);
		assertEquals(View.VISIBLE, visibility(R.id.Rel_Settings));
		assertEquals(View.GONE, visibility(R.id.pager));
		assertEquals(View.INVISIBLE, visibility(R.id.RefreshPage));
		SwipeRefreshLayout swipe = AppHost.find(main.getSupportFragmentManager().getFragments().get(0).getView(),
				SwipeRefreshLayout.class);
		assertTrue(swipe.isEnabled());

		// Each switch flips its default: zoom on, desktop on, refresh spinner off, swipe refresh
		// off and refresh button on.
		toggle(R.id.ZCToggle);
		toggle(R.id.DMToggle);
		toggle(R.id.RLToggle);
		toggle(R.id.SRLToggle);
		toggle(R.id.BRToggle);
		assertTrue(web.getSettings().getBuiltInZoomControls());
		assertTrue(web.getSettings().getUserAgentString().contains("X11"));
		// Exactly one reload, because only the desktop-mode switch reloads the page.
		assertEquals(1, shadowOf(web).getReloadInvocations());
		assertFalse(swipe.isEnabled());
		assertEquals(View.VISIBLE, visibility(R.id.RefreshPage));
		// Calls the client directly with the spinner setting off, so the spinner must stay down.
		shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.example.com/", null);
		assertFalse(swipe.isRefreshing());
		SharedPreferences prefs = main.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("ZoomControl", false) && prefs.getBoolean("DesktopMode", false)
				&& !prefs.getBoolean("RefreshLogo", true) && !prefs.getBoolean("SwipeRefresh", true)
				&& prefs.getBoolean("RefreshButton", false));

		main.findViewById(R.id.WebSettingsBackBtn).performClick();
		assertEquals(View.GONE, visibility(R.id.Rel_Settings));
		assertEquals(View.VISIBLE, visibility(R.id.pager));

		// A new activity in the same test reads the saved preferences; the fragment applies them
		// in onCreateView and the switches show them.
		main = AppHost.startMain();
		WebSettings settings = AppHost.webView(main).getSettings();
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(settings.getUserAgentString().contains("X11"));
		assertTrue(((SwitchButton) main.findViewById(R.id.ZCToggle)).isChecked());
		assertFalse(((SwitchButton) main.findViewById(R.id.RLToggle)).isChecked());
		assertEquals(View.VISIBLE, visibility(R.id.RefreshPage));
	}

	@Test
	public void refreshButtonReloadsThePage() {
		main.findViewById(R.id.RefreshPage).performClick();
		assertEquals(1, shadowOf(web).getReloadInvocations());
	}

	@Test
	public void backGoesBackInHistoryOrClosesTheOpenPanel() {
		// Two history entries make canGoBack true, so the first Back goes back in the WebView.
		shadowOf(web).pushEntryToHistory("https://www.example.com/");
		shadowOf(web).pushEntryToHistory("https://www.example.com/page");
		main.onBackPressed();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		// With a panel open, Back closes the panel instead: the goBack count stays at 1 and the
		// exit prompt stays hidden.
		AppHost.choose(main, R.id.nav_about);
		main.onBackPressed();
		AppHost.idle(500);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertEquals(View.GONE, visibility(R.id.RelAbout01));
		assertEquals(View.GONE, visibility(R.id.DashBoard_Rel2));
		assertEquals(View.VISIBLE, visibility(R.id.MyActionBar));
	}

	@Test
	public void backWithNoHistoryAsksToExit() {
		main.onBackPressed();
		assertEquals(View.VISIBLE, visibility(R.id.DashBoard_Rel2));
		// No hides the prompt and the activity keeps running; Yes finishes it once the looper
		// runs.
		main.findViewById(R.id.NoRateBtn2).performClick();
		AppHost.idle(500);
		assertEquals(View.GONE, visibility(R.id.DashBoard_Rel2));
		assertFalse(main.isFinishing());

		main.onBackPressed();
		main.findViewById(R.id.YesRateBtn2).performClick();
		AppHost.idle(1000);
		assertTrue(main.isFinishing());
	}

	@Test
	public void pageStartShowsProgressForOneSecond() {
		ShadowWebView shadow = shadowOf(web);
		// Runs the fragment's onPageStarted, which asks MainActivity to show the progress panel;
		// the panel hides again after 1000 ms.
		shadow.getWebViewClient().onPageStarted(web, "https://www.example.com/", null);
		assertEquals(View.VISIBLE, visibility(R.id.RelWebProgress));
		AppHost.idle(1000);
		assertEquals(View.GONE, visibility(R.id.RelWebProgress));
	}

	@Test
	public void fullScreenContentHidesTheBarsAndLeavingShowsThem() {
		// The fragment's handler does not touch the callback, so passing null works.
		shadowOf(web).getWebChromeClient().onShowCustomView(new View(main), null);
		assertEquals(View.GONE, visibility(R.id.MyActionBar));
		assertEquals(View.GONE, visibility(R.id.adView));
		assertEquals(View.GONE, visibility(R.id.BottomNavigation));
		shadowOf(web).getWebChromeClient().onHideCustomView();
		assertEquals(View.VISIBLE, visibility(R.id.MyActionBar));
		assertEquals(View.VISIBLE, visibility(R.id.adView));
		assertEquals(View.VISIBLE, visibility(R.id.BottomNavigation));
	}
}
