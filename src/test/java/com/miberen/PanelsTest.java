/*
 * Robolectric tests that give MainActivity a database with every panel filled in. They check that
 * the values reach the views and intents of the About, Contact and Follow panels, the drawer
 * header and both dashboards. Every image field points at one drawable inside the app, so Picasso
 * loads it without a network; AppHost.imageArrives waits for each image.
 */
package com.miberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazonquizb.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The panels whose content comes from the database: About, Contact, Follow, drawer header, dashboards. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {

	/**
	 * A quoted JSON string, an android.resource URI of an app drawable, reused for every image
	 * field.
	 */
	private static final String IMAGE = "\"android.resource://com.amazonquizb/drawable/ic_linkedin\"";

	private MainActivity main;

	@Before
	public void start() throws Exception {
		// Key names must match what the app reads, including ContactAdress as spelled. Facebook
		// ids are nested under FacebookID.
		AppHost.useData("{\"My_Splash_Screen\": {\"Splash_Logo\": " + IMAGE + "},"
				+ "\"Navigation_Menu\": {\"Nav_MenuBannerBG\": " + IMAGE + "},"
				+ "\"About_Us\": {\"AboutImage\": " + IMAGE + ", \"AboutTitle\": \"Title\", \"AboutText\": \"Text\"},"
				+ "\"Contact_Us\": {\"ContactImage\": " + IMAGE + ", \"ContactPhone\": \"5550100\","
				+ " \"ContactEmail\": \"a@example.com\", \"ContactAdress\": \"1 Main St\"},"
				+ "\"Follow_Us\": {\"FacebookID\": {\"FacebookUserID\": \"fbuser\", \"FacebookPageID\": \"fbpage\"},"
				+ " \"InstagramUserID\": \"iguser\", \"TwitterUserID\": \"twuser\", \"LinkedinUserID\": \"liuser\","
				+ " \"YouTubeChannelID\": \"https://youtube.com/channel/yt\"}}");
		// Started after the data is in place, once per test.
		main = AppHost.startMain();
	}


	private Intent click(int button) {
		main.findViewById(button).performClick();
		// Returns the next started intent, or null when the click started nothing; each call
		// consumes the intent it returns.
		return shadowOf(main).getNextStartedActivity();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutPanelShowsLoadedContentAndBackCloses() throws Exception {
		AppHost.choose(main, R.id.nav_about);
		assertEquals(View.VISIBLE, main.findViewById(R.id.RelAbout01).getVisibility());
		assertEquals("Title", text(R.id.AboutTitle));
		assertEquals("Text", text(R.id.AboutText));
		assertTrue(AppHost.imageArrives(main.findViewById(R.id.AboutImage)));
		// AboutLogo has no key of its own in the data, yet it is still expected to receive an
		// image.
		assertTrue(AppHost.imageArrives(main.findViewById(R.id.AboutLogo)));
		main.findViewById(R.id.AboutBackBtn).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.RelAbout01).getVisibility());
	}

	@Test
	public void contactPanelButtonsUseLoadedValues() throws Exception {
		AppHost.choose(main, R.id.nav_contact);
		assertEquals(View.VISIBLE, main.findViewById(R.id.RelContact01).getVisibility());
		assertEquals("5550100", text(R.id.ContactPhone));
		assertEquals("a@example.com", text(R.id.ContactEmail));
		assertEquals("1 Main St", text(R.id.ContactAdress));
		assertTrue(AppHost.imageArrives(main.findViewById(R.id.ContactImage)));

		// An ACTION_CALL intent with a tel: URI built from the loaded phone number.
		Intent call = click(R.id.ContactPhoneBtn);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100", call.getDataString());
		// Email goes through a chooser; the scheme-specific part of the wrapped SENDTO intent's
		// data is the loaded address.
		Intent email = click(R.id.ContactEmailBtn).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("a@example.com", email.getData().getSchemeSpecificPart());
		// The loaded address is URL-encoded into the destination of a maps link with an empty
		// start, so each space becomes %20.
		assertEquals("http://maps.google.com/maps?saddr=&daddr=1%20Main%20St", click(R.id.ContactAddressBtn).getDataString());
		main.findViewById(R.id.ContactBackBtn).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.RelContact01).getVisibility());
	}

	@Test
	public void followMenuOpensEachNetworkWithLoadedId() {
		AppHost.choose(main, R.id.nav_social);
		assertEquals(View.VISIBLE, main.findViewById(R.id.RelFollowUs).getVisibility());
		ViewGroup menu = main.findViewById(R.id.FollowCircleMenu);
		// One entry per network button, children 1 to 5 in order. Facebook uses FacebookUserID
		// rather than FacebookPageID, and YouTube opens the loaded value unchanged.
		String[] expected = {"fb://page/fbuser", "http://instagram.com/_u/iguser", "twitter://user?screen_name=twuser",
				"http://www.linkedin.com/profile/view?id=liuser", "https://youtube.com/channel/yt"};
		for (int i = 0; i < expected.length; i++) {
			// Child 0 is clicked again each round before the network button. Then 1500 ms of clock
			// let the launch run.
			menu.getChildAt(0).performClick();
			menu.getChildAt(i + 1).performClick();
			AppHost.idle(1500);
			assertEquals(expected[i], shadowOf(main).getNextStartedActivity().getDataString());
		}
		main.findViewById(R.id.FollowtBackBtn).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.RelFollowUs).getVisibility());
	}

	@Test
	public void emailAndYoutubeBeforeTheirValuesLoadOpenNothing() throws Exception {
		// A second useData replaces the data set in start() before a new activity starts.
		AppHost.useData("{}");
		main = AppHost.startMain();
		AppHost.choose(main, R.id.nav_contact);
		// With no email loaded, the email button starts nothing.
		assertEquals(null, click(R.id.ContactEmailBtn));
		AppHost.choose(main, R.id.nav_social);
		ViewGroup menu = main.findViewById(R.id.FollowCircleMenu);
		menu.getChildAt(0).performClick();
		// Child 5 is the YouTube button; with no channel loaded it starts nothing.
		menu.getChildAt(5).performClick();
		AppHost.idle(1500);
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void drawerHeaderAndDashboardsShowLogosAndExitText() throws Exception {
		View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
		assertTrue(AppHost.imageArrives(header.findViewById(R.id.Nav_MenuBannerBG)));
		assertTrue(AppHost.imageArrives(header.findViewById(R.id.Nav_MenuLogo)));
		assertTrue(AppHost.imageArrives(main.findViewById(R.id.DashBoard_Logo)));
		assertTrue(AppHost.imageArrives(main.findViewById(R.id.DashBoard_Logo2)));
		// The exit prompt's text is the would_exit string.
		assertEquals(main.getString(R.string.would_exit), text(R.id.Dasboard2_Text));
	}
}
