/*
 * Runs the app's main screen: a tab pager of web fragments sits under a navigation drawer, and
 * overlay panels (about, contact, follow, settings) and two confirm dashboards appear on top of it
 * by switching view visibility with slide transitions. On/off flags in string resources decide
 * which bars, drawer items and banner ads appear. Panel text, images and social IDs come from
 * Realtime Database listeners, which write into views and fields whenever the data changes.
 * Settings switches save to SharedPreferences and call the WebViewFragment at index 0. onCreate
 * must find each view and database reference before the setup method that uses it.
 */
package com.miberen;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.multidex.MultiDex;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.amazonquizb.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.suke.widget.SwitchButton;
import com.miberen.ViewPager.CustomViewPager;

import java.util.List;


/**
 * onCreate registers this activity as the drawer's item listener, so every drawer tap arrives in
 * onNavigationItemSelected, which sends it to one panel opener or action.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	//Ad Stuff
	private AdView adView;
	/**
	 * The Content_Main view; adjustAdLayout changes its layout rules when the top bar flag is
	 * "off".
	 */
	View contentView;
	/**
	 * Created and first loaded in onCreate; showInterstitialAd either shows it or starts another
	 * load.
	 */
	private InterstitialAd interstitialAd;

	//Bottom Navigation Stuff
	Resources resources;
	/**
	 * Found in onCreate and shown or hidden together with the app bar by showWebToolbar and
	 * hideWebToolbar.
	 */
	BottomNavigationView bottomNavigation;

	//Network Relative Stuff
	RelativeLayout networkRelative;
	Button networkButton;

	//DashBoard 1 Popup
	RelativeLayout dashboardRelative;
	RelativeLayout dashboardRelative2;
	LinearLayout dashboardLinear;
	LinearLayout dashboardLinear2;
	ImageView dashboardLogo;
	ImageView dashboardLogo2;
	Button yesRateButton;
	Button yesRateButton2;
	Button noRateButton;
	Button noRateButton2;
	TextView dashboardText;

	//About Us Panel Stuff
	DatabaseReference splashScreenRef;
	/**
	 * Each reference points at a fixed top-level database node, set in onCreate before any
	 * listener is attached to its children.
	 */
	DatabaseReference aboutUsRef;
	RelativeLayout aboutRelative;
	Toolbar aboutToolbar;
	ImageView aboutImage;
	ImageView aboutLogo;
	TextView aboutTitle;
	TextView aboutText;
	ImageButton aboutBackButton;

	//Follow Us Panel Stuff
	DatabaseReference followUsRef;
	RelativeLayout followRelative;
	Toolbar followToolbar;
	ImageButton followBackButton;
	CircleMenu socialCircleMenu;

	/**
	 * These IDs start as null and are filled in by database listeners; a social button tapped
	 * before its value arrives builds its link from null.
	 */
	String linkedinUserId;
	String twitterUserId;
	String instagramUserId;
	String youtubeChannelId;

	String facebookUserId;
	String facebookPageId;

	/**
	 * Kept as fields only so openFacebook and openYoutube can rebuild them on the fallback path;
	 * nothing else reads them.
	 */
	Intent fbIntent;
	Intent youtubeIntent;

	//Contact Us Panel Stuff
	DatabaseReference contactUsRef;
	RelativeLayout contactRelative;
	Toolbar contactToolbar;
	ImageButton contactBackButton;
	ImageView contactImage;
	TextView contactPhone;
	TextView contactEmail;
	TextView contactAddress;
	ImageButton contactPhoneButton;
	ImageButton contactEmailButton;
	ImageButton contactAddressButton;
	/**
	 * Cached copies of the contact values, so the button handlers can use them without reading the
	 * TextViews back.
	 */
	String contactPhoneNumber;
	String contactEmailAddress;
	String contactAddressText;

	//Settings Panel Stuff
	RelativeLayout settingsRelative;
	ImageButton settingsBackButton;

	//Toggles
	SwitchButton zoomToggle;
	SwitchButton desktopToggle;
	SwitchButton refreshLogoToggle;
	SwitchButton swipeRefreshToggle;
	SwitchButton refreshButtonToggle;

	//Web Progress Bar
	RelativeLayout webProgressRelative;
	ProgressBar progressBar;

	//Shared Pref Stuff
	SharedPreferences prefs;
	/**
	 * prefs and prefsEditor both use the file "PREF_NAME"; firstTimePrefs uses "first_time", and
	 * firstTimeEditor can point at either file, depending on the first-run branch in onCreate.
	 */
	SharedPreferences firstTimePrefs;
	SharedPreferences.Editor prefsEditor;
	SharedPreferences.Editor firstTimeEditor;

	//Navigation Menu Stuff
	DatabaseReference navigationMenuRef;
	DrawerLayout drawerLayout;
	NavigationView navigationView;
	ImageView navBannerImage;
	ImageView navLogoImage;
	MenuItem shareMenuItem;
	MenuItem contactMenuItem;
	MenuItem socialMenuItem;
	MenuItem rateMenuItem;
	MenuItem aboutMenuItem;
	MenuItem settingsMenuItem;
	AppBarLayout appBarLayout;

	//Home Tabs Stuff
	TabLayout tabLayout;
	/**
	 * The same view as R.id.pager; paging by swipe is turned off in onCreate, so only tab
	 * selection changes the page.
	 */
	CustomViewPager viewPager;

	//Menu Buttons Onclick Interstitial Fix
	int menuTapThreshold = 4;
	/**
	 * onCreate's drawer button handler increments menuTapCount and shows an interstitial only when
	 * it equals menuTapThreshold. With 4, the fourth tap tries to show one; taps 5, 6 and so on
	 * never match again, because this class only ever increments the count.
	 */
	int menuTapCount = 0;

	//First Run Check
	private Boolean isFirstRunChecked = null;

	//Admob Banner Rendering
	private void configureBannerAd() {
		// The banner shows only when the admob_banner_ad resource is exactly "on"; any other
		// value, "off" included, removes it from layout with GONE.
		AdView adView = (AdView) findViewById(R.id.adView);
		String banner_Ads_Enabled = getResources().getString(R.string.admob_banner_ad);
		if (banner_Ads_Enabled.equals("on")) {
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.GONE);
		}
	}

	//Placeholder, does nothing
	private void resetState() {
	}

	//Placeholder, does nothing
	private void resetNavigationState() {
	}

	//Placeholder, does nothing
	private void resetLayout() {
	}

	//Top Bar Toggle
	private void applyTopBarVisibility() {
		// Uses GONE, so the content below moves up into the bar's space, unlike hideActionBar,
		// which keeps the space with INVISIBLE.
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.MyActionBar);
		String topbar_Enabled = getResources().getString(R.string.top_bar);
		if (topbar_Enabled.equals("on")) {
			appBarLayout.setVisibility(View.VISIBLE);
		} else {
			appBarLayout.setVisibility(View.GONE);
		}
	}

	//Main Navigation Menu Toggling
	private void applyNavMenuVisibility() {
		// Also stores the six menu items in fields. Each item is visible only when its resource
		// flag equals "on"; an item missing from the menu gives a null from findItem and the
		// setVisible call then throws.
		Resources resources = getResources();
		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		Menu navMenu = navigationView.getMenu();

		String nav_About_Enabled = resources.getString(R.string.nav_about_us);
		String nav_Contact_Enabled = resources.getString(R.string.nav_contact_us);
		String nav_Social_Enabled = resources.getString(R.string.nav_follow_us);
		String nav_Share_Enabled = resources.getString(R.string.nav_share_app);
		String nav_Rate_Enabled = resources.getString(R.string.nav_rate_app);
		String nav_Settings_Enabled = resources.getString(R.string.nav_settings);

		aboutMenuItem = navMenu.findItem(R.id.nav_about);
		contactMenuItem = navMenu.findItem(R.id.nav_contact);
		socialMenuItem = navMenu.findItem(R.id.nav_social);
		shareMenuItem = navMenu.findItem(R.id.nav_share);
		rateMenuItem = navMenu.findItem(R.id.nav_rate);
		settingsMenuItem = navMenu.findItem(R.id.nav_settings);

		if (nav_About_Enabled.equals("on")) {
			aboutMenuItem.setVisible(true);
		} else {
			aboutMenuItem.setVisible(false);
		}

		if (nav_Contact_Enabled.equals("on")) {
			contactMenuItem.setVisible(true);
		} else {
			contactMenuItem.setVisible(false);
		}

		if (nav_Social_Enabled.equals("on")) {
			socialMenuItem.setVisible(true);
		} else {
			socialMenuItem.setVisible(false);
		}

		if (nav_Share_Enabled.equals("on")) {
			shareMenuItem.setVisible(true);
		} else {
			shareMenuItem.setVisible(false);
		}

		if (nav_Rate_Enabled.equals("on")) {
			rateMenuItem.setVisible(true);
		} else {
			rateMenuItem.setVisible(false);
		}

		if (nav_Settings_Enabled.equals("on")) {
			settingsMenuItem.setVisible(true);
		} else {
			settingsMenuItem.setVisible(false);
		}
	}

	//Navigation Drawer Lock Toggle
	private void applyDrawerLock() {
		// LOCK_MODE_LOCKED_CLOSED keeps the drawer shut even against edge swipes. The menu button
		// goes INVISIBLE rather than GONE, so it still takes up its space, and it is disabled as
		// well.
		String drawer_Status = getResources().getString(R.string.navigation_menu);
		final ImageButton menuButton = (ImageButton) findViewById(R.id.OpenNavMenu);
		if (drawer_Status.equals("on")) {
			((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			menuButton.setVisibility(View.VISIBLE);
			menuButton.setEnabled(true);
		} else {
			((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			menuButton.setVisibility(View.INVISIBLE);
			menuButton.setEnabled(false);
		}
	}

	//Hide Actionbar if TopBar In Builder
	private void hideActionBarIfEnabled() {
		// Panels hide the top bar while they are open only if it was configured on; with the flag
		// off the bar is already gone and stays that way.
		String topBar = getResources().getString(R.string.top_bar);
		if (topBar.equals("on")) {
			hideActionBar();
		}
	}

	//Show Actionbar if TopBar In Builder
	private void showActionBarIfEnabled() {
		String topBar = getResources().getString(R.string.top_bar);
		if (topBar.equals("on")) {
			showActionBar();
		}
	}

	/**
	 * Tries to show an interstitial after hiding the prompt. The outer dashboardRelative is hidden
	 * 500 ms later, which lets the inner slide-out transitions run before their parent container
	 * disappears.
	 */
	private void dismissDashboardOne() {
		hideDashboardOne();
		resetNavigationState();
		showInterstitialAd();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.DashBoard_Lin);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.GONE);
		ViewGroup viewGroup1 = (ViewGroup) findViewById(R.id.Rel_YesRateBtn);
		TransitionManager.beginDelayedTransition(viewGroup1, new Slide(Gravity.RIGHT));
		viewGroup1.setVisibility(View.GONE);
		ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.Rel_NoRateBtn);
		TransitionManager.beginDelayedTransition(viewGroup2, new Slide(Gravity.LEFT));
		viewGroup2.setVisibility(View.GONE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dashboardRelative.setVisibility(View.GONE);
			}
		}, 500);
	}

//Close Dashboard 2
	private void dismissDashboardTwo() {
		// Same sequence as dismissDashboardOne, applied to the second dashboard's views.
		hideDashboardTwo();
		resetNavigationState();
		showInterstitialAd();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.DashBoard_Lin2);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.GONE);
		ViewGroup viewGroup1 = (ViewGroup) findViewById(R.id.Rel_YesRateBtn2);
		TransitionManager.beginDelayedTransition(viewGroup1, new Slide(Gravity.RIGHT));
		viewGroup1.setVisibility(View.GONE);
		ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.Rel_NoRateBtn2);
		TransitionManager.beginDelayedTransition(viewGroup2, new Slide(Gravity.LEFT));
		viewGroup2.setVisibility(View.GONE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dashboardRelative2.setVisibility(View.GONE);
			}
		}, 500);
	}

	//Open Play Store App Rate
	private void openPlayStoreRate() {
		// The store launch waits 1 s after the interstitial attempt. The market: URI needs a store
		// app; if none handles it, ActivityNotFoundException falls back to the web store page for
		// the same package. NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT
		// with MULTIPLE_TASK opens it in its own task.
		showInterstitialAd();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
				}
				hideDashboardOne();
				resetNavigationState();
			}
		}, 1000);

	}

	//Exit App
	private void exitApp() {
		// finish() runs 1 s after the interstitial attempt. If no ad was loaded, the attempt only
		// starts a load and the activity still closes.
		showInterstitialAd();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 1000);
	}

	//Contact Panel Content Using Firebase
	private void setupContactListeners() {
		// addValueEventListener delivers the current value once and again after every change, so
		// edits in the database update the panel while it is on screen. onCancelled is empty, so a
		// read error leaves the views as they were.
		contactUsRef.child("ContactImage").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				// Picasso decodes the image at exactly 1080 by 400 pixels before putting it in the
				// view.
				requestCreator.resize(1080, 400);
				requestCreator.into(contactImage);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		contactUsRef.child("ContactPhone").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Stored in the field as well as shown, because dialContactPhone builds its tel:
				// URI from this field.
				contactPhoneNumber = dataSnapshot.getValue(String.class);
				contactPhone.setText(contactPhoneNumber);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		contactUsRef.child("ContactEmail").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Stored so the email button can address its mailto intent to this value.
				contactEmailAddress = dataSnapshot.getValue(String.class);
				contactEmail.setText(contactEmailAddress);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		contactUsRef.child("ContactAdress").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Stored so the map button can encode this value into its destination.
				contactAddressText = dataSnapshot.getValue(String.class);
				contactAddress.setText(contactAddressText);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		//Contact Button Listeners

		//Call The Number In Field
		contactPhoneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delegates to dialContactPhone, which places the call directly rather than
				// opening the dialer.
				dialContactPhone();

			}
		});

		//Open Email Apps
		contactEmailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uri.fromParts encodes the address as the mailto target. Subject and body are
				// prefilled placeholders for the user to edit, and the chooser is always shown.
				// Until ContactEmail has loaded there is no address, and the tap does nothing.
				if (contactEmailAddress == null) {
					return;
				}
				Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
						"mailto", contactEmailAddress, null));
				i.putExtra(Intent.EXTRA_SUBJECT, "Enter subject name.");
				i.putExtra(Intent.EXTRA_TEXT, "Enter a message.");
				startActivity(Intent.createChooser(i, "Choose an Email client :"));

			}
		});

		//Open Google Maps With Address
		contactAddressButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The address text is encoded and appended after an empty start address.
				String contactAddressTxt = "http://maps.google.com/maps?saddr=&daddr=" + Uri.encode(contactAddressText);
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(contactAddressTxt));
				startActivity(i);
			}
		});
	}

	//Dashboard Logos And Exit Text
	private void loadSplashAndExitText() {

		// Two listeners on the same Splash_Logo node, one per dashboard logo, each loading the
		// image at 250 by 250. loadAboutContent and loadNavBanner attach more listeners to the
		// same node.
		splashScreenRef.child("Splash_Logo").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				requestCreator.resize(250, 250);
				requestCreator.into(dashboardLogo);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}


		});
		splashScreenRef.child("Splash_Logo").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				requestCreator.resize(250, 250);
				requestCreator.into(dashboardLogo2);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}


		});
		// Needs the resources field and dashboardText set first, so onCreate calls this only after
		// finding the dashboard views.
		String exit = resources.getString(R.string.would_exit);
		dashboardText.setText(exit);
	}

	//Check Internet Connection
	public static boolean isNetworkConnected(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		if (connectivityManager != null) {
			final NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
			if (allNetworkInfo != null) {
				for (int i = 0; i < allNetworkInfo.length; i++) {
					final NetworkInfo networkInfo = allNetworkInfo[i];
					if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	//Social Menu Panel Stuff
	private void setupSocialMenu() {

		followUsRef.child("LinkedinUserID").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Each ID is only cached here; the launch helpers read the field when a menu item
				// is chosen.
				linkedinUserId = dataSnapshot.getValue(String.class);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		followUsRef.child("TwitterUserID").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				twitterUserId = dataSnapshot.getValue(String.class);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		followUsRef.child("InstagramUserID").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				instagramUserId = dataSnapshot.getValue(String.class);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		// The Facebook values sit one level deeper, under FacebookID, with separate user and page
		// IDs for the app link and the web fallback.
		DatabaseReference ref3 = followUsRef.child("FacebookID");
		ref3.child("FacebookUserID").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				facebookUserId = dataSnapshot.getValue(String.class);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
		ref3.child("FacebookPageID").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				facebookPageId = dataSnapshot.getValue(String.class);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		followUsRef.child("YouTubeChannelID").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				youtubeChannelId = dataSnapshot.getValue(String.class);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		// The color resource is read as its string form so Color.parseColor can turn it into an
		// int for the main button.
		String mainColor = resources.getString(R.color.Main_Color);
		socialCircleMenu = (CircleMenu) findViewById(R.id.FollowCircleMenu);
		socialCircleMenu.setMainMenu(Color.parseColor(mainColor), R.drawable.ic_social_options, R.drawable.ic_cancel_options);
		socialCircleMenu.addSubMenu(Color.parseColor("#3b5998"), R.drawable.ic_facebook_logo);
		socialCircleMenu.addSubMenu(Color.parseColor("#966842"), R.drawable.ic_instagram_logo);
		socialCircleMenu.addSubMenu(Color.parseColor("#1dcaff"), R.drawable.ic_twitter_social);
		socialCircleMenu.addSubMenu(Color.parseColor("#4875B4"), R.drawable.ic_linkedin);
		socialCircleMenu.addSubMenu(Color.parseColor("#FF3333"), R.drawable.ic_youtube_logo);
		socialCircleMenu.setOnMenuSelectedListener(new OnMenuSelectedListener() {
			@Override
			public void onMenuSelected(int index) {
				// The index follows the order of the addSubMenu(...) calls above: 0 Facebook, 1 Instagram,
				// 2 Twitter, 3 LinkedIn, 4 YouTube. Adding or reordering an item means changing
				// both lists together.
				switch (index) {
					case 0:
						// Each choice is posted to the main thread and runs 1.5 s after the
						// selection, not at once.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								openFacebook();
							}
						}, 1500);
						break;
					case 1:
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								openInstagram();
							}
						}, 1500);
						break;
					case 2:
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								openTwitter();
							}
						}, 1500);
						break;
					case 3:
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								openLinkedin();
							}
						}, 1500);
						break;
					case 4:
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								openYoutube();
							}
						}, 1500);
						break;
					default:
						break;
				}
			}

		});

	}

	//Close About Panel
	private void hideAboutPanel() {
		// Slides the panel out toward the top, the same direction showAboutPanelMenu uses to bring
		// it in, and restores the top bar if it is configured on.
		resetNavigationState();
		showActionBarIfEnabled();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.RelAbout01);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		aboutRelative.setVisibility(View.GONE);
	}

	//Close Contact Panel
	private void hideContactPanel() {
		// Closes with a bottom slide to match showContactPanelMenu.
		resetNavigationState();
		showActionBarIfEnabled();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.RelContact01);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.BOTTOM));
		contactRelative.setVisibility(View.GONE);
	}

	/**
	 * Slides the title area up and the two buttons out to the right and left, then removes the
	 * full-screen container 500 ms later so those transitions can play. Also runs when the dimmed
	 * background of the dashboard is tapped.
	 */
	private void hideDashboardOne() {
		resetNavigationState();
		showActionBarIfEnabled();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.DashBoard_Lin);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.GONE);
		ViewGroup viewGroup1 = (ViewGroup) findViewById(R.id.Rel_YesRateBtn);
		TransitionManager.beginDelayedTransition(viewGroup1, new Slide(Gravity.RIGHT));
		viewGroup1.setVisibility(View.GONE);
		ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.Rel_NoRateBtn);
		TransitionManager.beginDelayedTransition(viewGroup2, new Slide(Gravity.LEFT));
		viewGroup2.setVisibility(View.GONE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dashboardRelative.setVisibility(View.GONE);
			}
		}, 500);
	}

	//Close Dashboard 2
	private void hideDashboardTwo() {
		// The second dashboard's copy of hideDashboardOne, using the views with the "2" ids.
		resetNavigationState();
		showActionBarIfEnabled();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.DashBoard_Lin2);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.GONE);
		ViewGroup viewGroup1 = (ViewGroup) findViewById(R.id.Rel_YesRateBtn2);
		TransitionManager.beginDelayedTransition(viewGroup1, new Slide(Gravity.RIGHT));
		viewGroup1.setVisibility(View.GONE);
		ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.Rel_NoRateBtn2);
		TransitionManager.beginDelayedTransition(viewGroup2, new Slide(Gravity.LEFT));
		viewGroup2.setVisibility(View.GONE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dashboardRelative2.setVisibility(View.GONE);
			}
		}, 500);
	}

	//Close Social Panel
	private void hideFollowPanel() {
		// Closes with a right slide, matching showFollowPanelMenu.
		resetNavigationState();
		showActionBarIfEnabled();
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.RelFollowUs);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.RIGHT));
		followRelative.setVisibility(View.GONE);
	}

	//Return From Settings Panel
	private void returnFromSettings() {
		// Settings is the only panel that hides the pager, so this is where the pager is made
		// visible again.
		resetNavigationState();
		showActionBarIfEnabled();
		viewPager.setVisibility(View.VISIBLE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.Rel_Settings);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.LEFT));
		settingsRelative.setVisibility(View.GONE);
	}

	//Social Icons OnClick
	private void openFacebook() {
		// The app link uses facebookUserId and the web fallback uses facebookPageId, so both
		// values must name the same page.
		try {
			fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + facebookUserId));
			startActivity(fbIntent);
		} catch (ActivityNotFoundException e) {
			fbIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://facebook.com/" + facebookPageId));
			startActivity(fbIntent);
		}
	}

	private void openInstagram() {
		Uri uri = Uri.parse("http://instagram.com/_u/" + instagramUserId);
		Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
		// setPackage restricts the intent to that app. If the app is missing, startActivity throws
		// ActivityNotFoundException and the profile opens through any browser instead.
		likeIng.setPackage("com.instagram.android");
		try {
			startActivity(likeIng);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + instagramUserId)));
		}
	}

	private void openLinkedin() {
		Intent linkedin = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedinUserId));
		PackageManager packageManager = getBaseContext().getPackageManager();
		// Here the check is made before launching: if no activity resolves the linkedin: URI, the
		// intent is replaced with the web profile URL.
		List<ResolveInfo> list = packageManager.queryIntentActivities(linkedin, PackageManager.MATCH_DEFAULT_ONLY);
		if (list.isEmpty()) {
			linkedin = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/profile/view?id=" + linkedinUserId));
		}
		startActivity(linkedin);
	}

	private void openTwitter() {
		// The catch takes any Exception, not only ActivityNotFoundException, before falling back
		// to the web URL.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + twitterUserId));
			startActivity(intent);
		} catch (Exception e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + twitterUserId)));
		}
	}

	private void openYoutube() {
		// Until YouTubeChannelID has loaded there is no link to open.
		if (youtubeChannelId == null) {
			return;
		}
		try {
			// The stored value is parsed as the full URI, so the database must hold a complete
			// link, not a bare channel ID. The first try is limited to the YouTube app; if it is
			// missing, any app that can view the URI is used.
			youtubeIntent = new Intent(Intent.ACTION_VIEW);
			youtubeIntent.setPackage("com.google.android.youtube");
			youtubeIntent.setData(Uri.parse(youtubeChannelId));
			startActivity(youtubeIntent);
		} catch (ActivityNotFoundException e) {
			youtubeIntent = new Intent(Intent.ACTION_VIEW);
			youtubeIntent.setData(Uri.parse(youtubeChannelId));
			startActivity(youtubeIntent);
		}
	}

	//Admob Intersitial
	private void showInterstitialAd() {
		// When no ad is ready this call shows nothing; it only starts a load, so a later call can
		// show that ad.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	//About Us Content
	private void loadAboutContent() {

		// Same live listener pattern as the contact panel: image at 1080 by 400, title and body
		// text put straight into their views.
		aboutUsRef.child("AboutImage").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				requestCreator.resize(1080, 400);
				requestCreator.into(aboutImage);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		aboutUsRef.child("AboutTitle").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String title = dataSnapshot.getValue(String.class);
				aboutTitle.setText(title);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		aboutUsRef.child("AboutText").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String text = dataSnapshot.getValue(String.class);
				aboutText.setText(text);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

		//Splash Screen Logo
		splashScreenRef.child("Splash_Logo").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				requestCreator.resize(300, 300);
				requestCreator.into(aboutLogo);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

	}

	//Share Application Intent
	private void shareApp() {
		// The drawer is closed first so the chooser does not open over it. With app name "Quiz",
		// the text becomes "Quiz. " plus the you_c_d string, a space and the store URL for this
		// package. The subject line is the package name.
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		String shareBody0 = resources.getString(R.string.app_name);
		String shareBody1 = resources.getString(R.string.you_c_d);
		String shareBody2 = resources.getString(R.string.share_via);
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = shareBody0 + ". " + shareBody1 + " " + "https://play.google.com/store/apps/details?id=" + getPackageName();
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getPackageName());
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, shareBody2));
	}

	//OneSignal Push Setup
	private void showNotification() {
		// Starts push setup: a notification that arrives while the app is in front is still shown
		// as a system notification, and the device unsubscribes while notifications are turned
		// off.
		OneSignal.Builder builder = OneSignal.startInit(this);
		builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
		builder.unsubscribeWhenNotificationsAreDisabled(true);
		builder.init();
	}

	//Navigation Menu Images
	private void loadNavBanner() {
		// Loads the drawer header background at 600 by 300 into the header view that onCreate
		// found.
		navigationMenuRef.child("Nav_MenuBannerBG").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				requestCreator.resize(600, 300);
				requestCreator.into(navBannerImage);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
		// Points at the same My_Splash_Screen node that onCreate already assigned.
		splashScreenRef = FirebaseDatabase.getInstance().getReference("My_Splash_Screen");
		splashScreenRef.child("Splash_Logo").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				String imageUrl = dataSnapshot.getValue(String.class);
				RequestCreator requestCreator = Picasso.get().load(imageUrl);
				requestCreator.resize(250, 250);
				requestCreator.into(navLogoImage);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
	}

	//Hide Web Progressbar
	private void hideWebProgress() {
		webProgressRelative.setVisibility(View.GONE);
	}

	//Open About Panel
	private void showAboutPanelMenu() {
		// Each panel opener hides every other panel and both dashboards first, so only one overlay
		// shows at a time, and it closes the drawer.
		resetState();
		hideActionBarIfEnabled();
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		settingsRelative.setVisibility(View.GONE);
		contactRelative.setVisibility(View.GONE);
		followRelative.setVisibility(View.GONE);
		dashboardRelative.setVisibility(View.GONE);
		dashboardRelative2.setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.RelAbout01);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		aboutRelative.setVisibility(View.VISIBLE);
	}

	//Open Contact Panel
	private void showContactPanelMenu() {
		// The contact panel slides in from the bottom; hideContactPanel slides it back out the
		// same way.
		resetState();
		hideActionBarIfEnabled();
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		followRelative.setVisibility(View.GONE);
		settingsRelative.setVisibility(View.GONE);
		aboutRelative.setVisibility(View.GONE);
		dashboardRelative.setVisibility(View.GONE);
		dashboardRelative2.setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.RelContact01);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.BOTTOM));
		contactRelative.setVisibility(View.VISIBLE);
	}

	//Open Social Panel
	private void showFollowPanelMenu() {
		// The follow panel slides in from the right, the direction hideFollowPanel reverses.
		resetState();
		hideActionBarIfEnabled();
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		settingsRelative.setVisibility(View.GONE);
		contactRelative.setVisibility(View.GONE);
		aboutRelative.setVisibility(View.GONE);
		dashboardRelative.setVisibility(View.GONE);
		dashboardRelative2.setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.RelFollowUs);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.RIGHT));
		followRelative.setVisibility(View.VISIBLE);
	}

	//Back To Home Tabs
	private void showHomeTabs() {
		// The top bar is hidden first, but hideDashboardOne and hideDashboardTwo each call
		// showActionBarIfEnabled, so with top_bar "on" the bar ends up visible.
		resetState();
		hideActionBarIfEnabled();
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		contactRelative.setVisibility(View.GONE);
		followRelative.setVisibility(View.GONE);
		settingsRelative.setVisibility(View.GONE);
		aboutRelative.setVisibility(View.GONE);
		hideDashboardOne();
		hideDashboardTwo();
		viewPager.setVisibility(View.VISIBLE);
		// This is the same view as viewPager, since both come from R.id.pager. Each call installs
		// a new adapter sized from the current tab count, and one tab listener in place of the old ones.
		final ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new com.miberen.adapter.TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
		pager.clearOnPageChangeListeners();
		pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				pager.setCurrentItem(tab.getPosition());
			}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
	}

	//Open Settings Panel
	private void openSettingsScreen() {
		// The only panel opener that hides the pager; returnFromSettings and onBackPressed bring
		// it back. viewGroup0 and settingsRelative are the same Rel_Settings view.
		resetState();
		hideActionBarIfEnabled();
		viewPager.setVisibility(View.GONE);
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		aboutRelative.setVisibility(View.GONE);
		contactRelative.setVisibility(View.GONE);
		followRelative.setVisibility(View.GONE);
		dashboardRelative.setVisibility(View.GONE);
		dashboardRelative2.setVisibility(View.GONE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.Rel_Settings);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.RIGHT));
		viewGroup0.setVisibility(View.VISIBLE);

	}

	//Dial Phone Number
	public void dialContactPhone() {
		// ACTION_CALL dials at once without the dialer screen; if the call permission is missing
		// or nothing handles the intent, the exception is only printed and the tap has no visible
		// effect.
		try {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + contactPhoneNumber));
			startActivity(callIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//MultiDex Support
	@Override
	protected void attachBaseContext(Context base) {
		// MultiDex.install runs right after the base context is attached, before code from
		// secondary dex files is used on platforms without built-in multidex.
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	//Menu Listeners
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Returning true marks the tapped item as selected; an id not listed here is ignored but
		// still returns true. nav_rate opens the first dashboard, the rate prompt.
		int id = item.getItemId();

		if (id == R.id.nav_home) {
			showHomeTabs();
		} else if (id == R.id.nav_about) {
			showAboutPanelMenu();
		} else if (id == R.id.nav_contact) {
			showContactPanelMenu();
		} else if (id == R.id.nav_social) {
			showFollowPanelMenu();
		} else if (id == R.id.nav_share) {
			shareApp();
		} else if (id == R.id.nav_rate) {
			showDashboardOne();
		} else if (id == R.id.nav_settings) {
			openSettingsScreen();
		}
		return true;
	}

	//Hide ActionBar
	public void hideActionBar() {
		// Uses INVISIBLE, so the bar keeps its space and the content below does not jump while
		// panels are open.
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.MyActionBar);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.INVISIBLE);

	}

	//Web Progressbar
	public void showWebProgress() {
		// The bar runs from 0 to 100 over 1000 ms with a decelerate curve, and the overlay is
		// hidden after the same 1000 ms, so it follows a fixed timer, not the real page load
		// progress.
		webProgressRelative.setVisibility(View.VISIBLE);
		ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
		progressAnimator.setDuration(1000);
		progressAnimator.setInterpolator(new DecelerateInterpolator());
		progressAnimator.start();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideWebProgress();
			}
		}, 1000);
	}

	//Web View Toolbar
	public void showWebToolbar() {
		// openNavButton is the same R.id.OpenNavMenu button that applyDrawerLock then sets, so its
		// final state comes from the navigation_menu flag: visible and enabled when it is "on",
		// otherwise invisible and disabled.
		openNavButton.setVisibility(View.VISIBLE);
		adView.setVisibility(View.VISIBLE);
		applyDrawerLock();
		appBarLayout.setVisibility(View.VISIBLE);
		bottomNavigation.setVisibility(View.VISIBLE);
	}

	//Adjust Content
	public void adjustAdLayout() {
		((RelativeLayout.LayoutParams) contentView.getLayoutParams()).addRule(RelativeLayout.BELOW,
				R.id.adView);
	}

	//Hide WebView Toolbar and Botton Navigation
	public void hideWebToolbar() {
		// Same order as showWebToolbar: applyDrawerLock runs after the GONE, so the menu button
		// ends up visible or invisible according to navigation_menu.
		openNavButton.setVisibility(View.GONE);
		adView.setVisibility(View.GONE);
		applyDrawerLock();
		appBarLayout.setVisibility(View.GONE);
		bottomNavigation.setVisibility(View.GONE);
	}

	//Option Menu Buttons
	ImageButton openNavButton;
	ImageButton refreshButton;
	ImageButton homePageButton;

	//Back Button Custom Oncli
	@Override
	public void onBackPressed() {

		// An open drawer takes the back press first, and nothing else happens on that press.
		DrawerLayout navMainBackButton = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (navMainBackButton.isDrawerOpen(Gravity.START)) {
			navMainBackButton.closeDrawer(Gravity.START);
		} else {
			// With a panel open, back only closes it; otherwise the fragment at index 0 handles it.
			if (aboutRelative.getVisibility() != View.VISIBLE && contactRelative.getVisibility() != View.VISIBLE
					&& followRelative.getVisibility() != View.VISIBLE && settingsRelative.getVisibility() != View.VISIBLE) {
				((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).handleBackPress();
			}
			// The calls below close every panel and dashboard one, so a back press ends on the tab
			// view whichever panel was open. The cast above throws if that fragment is not a
			// WebViewFragment.
			hideAboutPanel();
			// Each of these hides also calls showActionBarIfEnabled, so the top bar returns after
			// a back press whenever it is configured on.
			hideContactPanel();
			hideFollowPanel();
			returnFromSettings();
			hideDashboardOne();
			resetNavigationState();
			showActionBarIfEnabled();
			viewPager.setVisibility(View.VISIBLE);
		}
	}

	//Show Action Bar
	public void showActionBar() {
		// Slides the bar in from the top; paired with hideActionBar.
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.MyActionBar);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.VISIBLE);
	}

	//Setup Switches Onclicks
	public void setupSwitches() {
		// Turns off the shadow on all five switches before any listeners are attached.
		zoomToggle.setShadowEffect(false);
		desktopToggle.setShadowEffect(false);
		refreshLogoToggle.setShadowEffect(false);
		refreshButtonToggle.setShadowEffect(false);
		swipeRefreshToggle.setShadowEffect(false);

		// Each listener shows a snackbar, calls the matching method on the WebViewFragment at
		// index 0 and saves the state with apply(), which writes in the background. Listeners fire
		// only on later user changes, because onCreate sets the saved states before calling this
		// method.
		zoomToggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				if (isChecked) {
					String zoomEnabled = resources.getString(R.string.e_zoom);
					Snackbar.make(drawerLayout, zoomEnabled, Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).enableZoom();
					prefsEditor.putBoolean("ZoomControl", true);
					prefsEditor.apply();

				} else {
					String zoomDisabled = resources.getString(R.string.d_zoom);
					Snackbar.make(drawerLayout, zoomDisabled, Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).disableZoom();
					prefsEditor.putBoolean("ZoomControl", false);
					prefsEditor.apply();
				}
			}
		});

		// The annotation marks this listener as targeting API 17 and above for lint.
		desktopToggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				if (isChecked) {
					String desktopEnabled = resources.getString(R.string.e_desktop);
					Snackbar.make(drawerLayout, desktopEnabled, Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).enableDesktopMode();
					prefsEditor.putBoolean("DesktopMode", true);
					prefsEditor.apply();

				} else {
					String desktopDisabled = resources.getString(R.string.d_desktop);
					Snackbar.make(drawerLayout, desktopDisabled, Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).disableDesktopMode();
					prefsEditor.putBoolean("DesktopMode", false);
					prefsEditor.apply();
				}
			}
		});

		refreshLogoToggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				if (isChecked) {
					String refreshEnabled = resources.getString(R.string.e_refresh);
					Snackbar.make(drawerLayout, refreshEnabled, Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).enableRefreshLogo();
					prefsEditor.putBoolean("RefreshLogo", true);
					prefsEditor.apply();

				} else {
					String refreshDisabled = resources.getString(R.string.d_refresh);
					Snackbar.make(drawerLayout, refreshDisabled, Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).disableRefreshLogo();
					prefsEditor.putBoolean("RefreshLogo", false);
					prefsEditor.apply();
				}
			}
		});

		swipeRefreshToggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				// The snackbars here and in the refresh button listener show fixed English text,
				// not the e_ and d_ resource strings.
				if (isChecked) {
					String refreshEnabled = resources.getString(R.string.e_swipe);
					Snackbar.make(drawerLayout, "Swipe Refresh Enabled", Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).enableSwipeRefresh();
					prefsEditor.putBoolean("SwipeRefresh", true);
					prefsEditor.apply();

				} else {
					String refreshDisabled = resources.getString(R.string.d_swipe);
					Snackbar.make(drawerLayout, "Swipe Refresh Disabled", Snackbar.LENGTH_LONG).show();
					((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).disableSwipeRefresh();
					prefsEditor.putBoolean("SwipeRefresh", false);
					prefsEditor.apply();
				}
			}
		});

		refreshButtonToggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				if (isChecked) {
					// firstTimeEditor writes to "first_time" only if onCreate took its first-run
					// branch in this instance; otherwise it still points at "PREF_NAME", and this
					// key is written there.
					firstTimeEditor.putBoolean("firstTime", false);
					firstTimeEditor.apply();
					String refreshEnabled = resources.getString(R.string.e_rbutton);
					Snackbar.make(drawerLayout, "Refresh Button Enabled", Snackbar.LENGTH_LONG).show();
					// This switch changes the toolbar's refresh button directly, not through the
					// fragment.
					refreshButton.setVisibility(View.VISIBLE);
					prefsEditor.putBoolean("RefreshButton", true);
					prefsEditor.apply();

				} else {
					String refreshDisabled = resources.getString(R.string.d_rbutton);
					Snackbar.make(drawerLayout, "Refresh Button Disabled", Snackbar.LENGTH_LONG).show();
					refreshButton.setVisibility(View.INVISIBLE);
					prefsEditor.putBoolean("RefreshButton", false);
					prefsEditor.apply();
				}
			}
		});

		// Uses true as the default here, but a first run has already saved false, so the button
		// starts invisible then.
		boolean refreshToggle = prefs.getBoolean("RefreshButton", true);
		if (refreshToggle) {
			refreshButton.setVisibility(View.VISIBLE);
		} else {
			refreshButton.setVisibility(View.INVISIBLE);
		}
	}

	//DashBoard One
	public void showDashboardOne() {
		// The full-screen container becomes visible before its parts slide in, so the transitions
		// have a visible parent to animate inside.
		resetState();
		hideActionBarIfEnabled();
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		contactRelative.setVisibility(View.GONE);
		followRelative.setVisibility(View.GONE);
		settingsRelative.setVisibility(View.GONE);
		aboutRelative.setVisibility(View.GONE);
		dashboardRelative2.setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		dashboardRelative.setVisibility(View.VISIBLE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.DashBoard_Lin);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.VISIBLE);
		ViewGroup viewGroup1 = (ViewGroup) findViewById(R.id.Rel_YesRateBtn);
		TransitionManager.beginDelayedTransition(viewGroup1, new Slide(Gravity.RIGHT));
		viewGroup1.setVisibility(View.VISIBLE);
		ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.Rel_NoRateBtn);
		TransitionManager.beginDelayedTransition(viewGroup2, new Slide(Gravity.LEFT));
		viewGroup2.setVisibility(View.VISIBLE);
	}

	//DashBoard Two
	public void showDashboardTwo() {
		// Unlike showDashboardOne, this leaves the other panels and the pager as they are and only
		// brings in the second dashboard.
		resetState();
		hideActionBarIfEnabled();
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		dashboardRelative2.setVisibility(View.VISIBLE);
		ViewGroup viewGroup0 = (ViewGroup) findViewById(R.id.DashBoard_Lin2);
		TransitionManager.beginDelayedTransition(viewGroup0, new Slide(Gravity.TOP));
		viewGroup0.setVisibility(View.VISIBLE);
		ViewGroup viewGroup1 = (ViewGroup) findViewById(R.id.Rel_YesRateBtn2);
		TransitionManager.beginDelayedTransition(viewGroup1, new Slide(Gravity.RIGHT));
		viewGroup1.setVisibility(View.VISIBLE);
		ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.Rel_NoRateBtn2);
		TransitionManager.beginDelayedTransition(viewGroup2, new Slide(Gravity.LEFT));
		viewGroup2.setVisibility(View.VISIBLE);
	}

	/**
	 * The editors created here are applied later in the switch listeners, which is what the lint
	 * suppression covers.
	 */
	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		d.a.c.c_2.n(this);
		// Must be set this early: setupSocialMenu, loadSplashAndExitText and the switch listeners
		// all read this field.
		resources = getResources();
		showNotification();
		// The configuration steps only touch views that setContentView has already inflated, so
		// they can run before any field is assigned.
		applyNavMenuVisibility();
		applyDrawerLock();
		resetLayout();
		applyTopBarVisibility();
		configureBannerAd();
		contentView = findViewById(R.id.Content_Main);
		String topBar = resources.getString(R.string.top_bar);
		// Only the exact value "off" adds the layout rule; any other value that is not "on" hides
		// the top bar without moving the content.
		if (topBar.equals("off")) {
			adjustAdLayout();
		}
		networkRelative = (RelativeLayout) findViewById(R.id.Rel_Network);
		networkButton = (Button) findViewById(R.id.Network_Button);
		networkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Restarts through SplashActivity and closes this instance, so the whole startup
				// runs again.
				Intent restart = new Intent(MainActivity.this, SplashActivity.class);
				startActivity(restart);
				finish();
			}
		});
		// Connectivity is checked once here; this class shows the offline overlay only when it is
		// created without a connection.
		boolean isConnected = isNetworkConnected(this);
		if (!isConnected) {
			networkRelative.setVisibility(View.VISIBLE);
		}
		// Ads are set up and the first interstitial starts loading now, so a later
		// showInterstitialAd may find an ad ready.
		String admob_app_id = resources.getString(R.string.GoogleAdmobAppID);
		MobileAds.initialize(this, admob_app_id);
		String interstitial_ad_id_b = resources.getString(R.string.GoogleAdmobInterstitialID);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(interstitial_ad_id_b);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The references must exist before setupSocialMenu, loadAboutContent,
		// setupContactListeners, loadSplashAndExitText and loadNavBanner call child() on them.
		navigationMenuRef = FirebaseDatabase.getInstance().getReference("Navigation_Menu");
		splashScreenRef = FirebaseDatabase.getInstance().getReference("My_Splash_Screen");
		aboutUsRef = FirebaseDatabase.getInstance().getReference("About_Us");
		contactUsRef = FirebaseDatabase.getInstance().getReference("Contact_Us");
		followUsRef = FirebaseDatabase.getInstance().getReference("Follow_Us");
		followRelative = (RelativeLayout) findViewById(R.id.RelFollowUs);
		followToolbar = (Toolbar) findViewById(R.id.FollowToolBar);
		followBackButton = (ImageButton) findViewById(R.id.FollowtBackBtn);
		followBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideFollowPanel();
			}
		});
		// Runs after followUsRef is set; it also reads the resources field assigned above.
		setupSocialMenu();
		aboutRelative = (RelativeLayout) findViewById(R.id.RelAbout01);
		aboutToolbar = (Toolbar) findViewById(R.id.AboutToolBar);
		aboutImage = (ImageView) findViewById(R.id.AboutImage);
		aboutLogo = (ImageView) findViewById(R.id.AboutLogo);
		aboutTitle = (TextView) findViewById(R.id.AboutTitle);
		aboutText = (TextView) findViewById(R.id.AboutText);
		aboutBackButton = (ImageButton) findViewById(R.id.AboutBackBtn);
		aboutBackButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideAboutPanel();
			}

		});
		// Called only after every about view is found, because the listeners may write into them
		// as soon as data arrives.
		loadAboutContent();
		contactRelative = (RelativeLayout) findViewById(R.id.RelContact01);
		contactToolbar = (Toolbar) findViewById(R.id.ContactToolBar);
		contactBackButton = (ImageButton) findViewById(R.id.ContactBackBtn);
		contactImage = (ImageView) findViewById(R.id.ContactImage);
		contactPhone = (TextView) findViewById(R.id.ContactPhone);
		contactEmail = (TextView) findViewById(R.id.ContactEmail);
		contactAddress = (TextView) findViewById(R.id.ContactAdress);
		contactPhoneButton = (ImageButton) findViewById(R.id.ContactPhoneBtn);
		contactEmailButton = (ImageButton) findViewById(R.id.ContactEmailBtn);
		contactAddressButton = (ImageButton) findViewById(R.id.ContactAddressBtn);

		contactBackButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideContactPanel();
			}
		});

		// Must follow the lookups above, since it registers click handlers on the three contact
		// buttons.
		setupContactListeners();
		settingsBackButton = (ImageButton) findViewById(R.id.WebSettingsBackBtn);
		((ViewGroup) findViewById(R.id.Settings_Logo)).findViewById(R.id.Settings_Logo);
		settingsRelative = (RelativeLayout) findViewById(R.id.Rel_Settings);
		zoomToggle = (SwitchButton) findViewById(R.id.ZCToggle);
		desktopToggle = (SwitchButton) findViewById(R.id.DMToggle);
		refreshLogoToggle = (SwitchButton) findViewById(R.id.RLToggle);
		refreshButtonToggle = (SwitchButton) findViewById(R.id.BRToggle);
		swipeRefreshToggle = (SwitchButton) findViewById(R.id.SRLToggle);
		webProgressRelative = (RelativeLayout) findViewById(R.id.RelWebProgress);
		progressBar = (ProgressBar) findViewById(R.id.circularProgressbar);
		settingsBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnFromSettings();
			}
		});
		homePageButton = (ImageButton) findViewById(R.id.WebHomePage);
		openNavButton = (ImageButton) findViewById(R.id.OpenNavMenu);
		refreshButton = (ImageButton) findViewById(R.id.RefreshPage);
		refreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((com.miberen.fragment.WebViewFragment) getSupportFragmentManager().getFragments().get(0)).reloadPage();
			}
		});
		tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		// A single tab is added before the adapter is built, so the TabPagerAdapter is created
		// with a count of 1.
		tabLayout.addTab(tabLayout.newTab());
		viewPager = (CustomViewPager) findViewById(R.id.pager);
		final com.miberen.adapter.TabPagerAdapter adapter = new com.miberen.adapter.TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		// With swiping off, the pager changes page only through the tab listener below.
		viewPager.setPagingEnabled(false);
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
			}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
		dashboardRelative = (RelativeLayout) findViewById(R.id.DashBoard_Rel);
		dashboardRelative2 = (RelativeLayout) findViewById(R.id.DashBoard_Rel2);
		dashboardLinear = (LinearLayout) findViewById(R.id.DashBoard_Lin);
		dashboardLinear2 = (LinearLayout) findViewById(R.id.DashBoard_Lin2);
		dashboardLogo = (ImageView) findViewById(R.id.DashBoard_Logo);
		dashboardLogo2 = (ImageView) findViewById(R.id.DashBoard_Logo2);
		yesRateButton = (Button) findViewById(R.id.YesRateBtn);
		yesRateButton2 = (Button) findViewById(R.id.YesRateBtn2);
		noRateButton = (Button) findViewById(R.id.NoRateBtn);
		noRateButton2 = (Button) findViewById(R.id.NoRateBtn2);
		dashboardText = (TextView) findViewById(R.id.Dasboard2_Text);
		loadSplashAndExitText();
		// Context.getDrawable(int) exists from API 21, so ripple backgrounds are used only there;
		// older devices get flat white or red colors instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			yesRateButton.setBackground(getDrawable(R.drawable.ripple_color01));
			noRateButton.setBackground(getDrawable(R.drawable.ripple_color02));
			yesRateButton2.setBackground(getDrawable(R.drawable.ripple_color01));
			noRateButton2.setBackground(getDrawable(R.drawable.ripple_color02));
			networkButton.setBackground(getDrawable(R.drawable.ripple_color06));
		} else {
			yesRateButton.setBackgroundColor(getResources().getColor(R.color.white));
			yesRateButton.setTextColor(getResources().getColor((R.color.green)));
			noRateButton.setBackgroundColor(getResources().getColor(R.color.white));
			noRateButton.setTextColor(getResources().getColor((R.color.red)));
			yesRateButton2.setBackgroundColor(getResources().getColor(R.color.white));
			yesRateButton2.setTextColor(getResources().getColor((R.color.green)));
			noRateButton2.setBackgroundColor(getResources().getColor(R.color.white));
			noRateButton2.setTextColor(getResources().getColor((R.color.red)));
			networkButton.setBackgroundColor(getResources().getColor((R.color.red)));

		}
		openNavButton.setBackgroundColor(getResources().getColor(R.color.Main_Color));
		homePageButton.setBackgroundColor(getResources().getColor(R.color.Main_Color));
		refreshButton.setBackgroundColor(getResources().getColor(R.color.Main_Color));

		// Tapping the dimmed background outside a dashboard closes it without showing an ad.
		dashboardRelative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDashboardOne();
			}
		});

		dashboardRelative2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDashboardTwo();
			}
		});

		// In dashboard one, yes opens the store rating and no dismisses; in dashboard two, yes
		// exits the app and no dismisses.
		yesRateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openPlayStoreRate();
			}
		});
		noRateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDashboardOne();
			}
		});
		yesRateButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitApp();
			}
		});
		noRateButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDashboardTwo();
			}
		});


		navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		// The drawer's first header view holds the banner and logo images that loadNavBanner
		// fills.
		View headerView = navigationView.getHeaderView(0);
		navBannerImage = (ImageView) headerView.findViewById(R.id.Nav_MenuBannerBG);
		navLogoImage = (ImageView) headerView.findViewById(R.id.Nav_MenuLogo);
		appBarLayout = (AppBarLayout) findViewById(R.id.MyActionBar);
		bottomNavigation = (BottomNavigationView) findViewById(R.id.BottomNavigation);

		loadNavBanner();
		homePageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomeTabs();
			}
		});
		openNavButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The count rises on every tap, whether or not the drawer was already open.
				menuTapCount++;
				final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
				drawer.openDrawer(Gravity.START);
				if (menuTapCount == menuTapThreshold) {
					showInterstitialAd();
				}
			}
		});
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Both editors come from "PREF_NAME"; apply() on either one writes to the same file.
		prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
		prefsEditor = getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit();
		firstTimeEditor = getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit();
		if (isFirstRunChecked == null) {
			firstTimePrefs = getSharedPreferences("first_time", MODE_PRIVATE);
			isFirstRunChecked = firstTimePrefs.getBoolean("firstTime", true);
			// On the first run the refresh button, zoom and desktop mode are saved as off.
			// RefreshLogo and SwipeRefresh are not written, so their reads below fall back to
			// true.
			if (isFirstRunChecked) {
				firstTimeEditor = firstTimePrefs.edit();
				firstTimeEditor.putBoolean("firstTime", false);
				firstTimeEditor.apply();
				prefsEditor.putBoolean("RefreshButton", false);
				prefsEditor.putBoolean("ZoomControl", false);
				prefsEditor.putBoolean("DesktopMode", false);
				prefsEditor.apply();
			}
		}

		// Saved states are restored before setupSwitches attaches listeners, so restoring shows no
		// snackbars and makes no fragment calls.
		zoomToggle.setChecked(prefs.getBoolean("ZoomControl", false));
		desktopToggle.setChecked(prefs.getBoolean("DesktopMode", false));
		refreshLogoToggle.setChecked(prefs.getBoolean("RefreshLogo", true));
		swipeRefreshToggle.setChecked(prefs.getBoolean("SwipeRefresh", true));
		refreshButtonToggle.setChecked(prefs.getBoolean("RefreshButton", false));
		setupSwitches();
	}

	@Override
	public void onResume() {
		// Only passes the call on to the superclass; this class does nothing of its own on resume.
		super.onResume();
	}

}
