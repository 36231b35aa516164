/*
 * Builds one home page in code: a FrameLayout holding a SwipeRefreshLayout, which wraps a WebView.
 * The FrameLayout also hosts full-screen video. Settings saved in the PREF_NAME preferences are
 * applied once in onCreateView, before the site URL loads. After that, the enable and disable
 * methods change the live WebView and refresh state but write no preferences. The host activity
 * must be a MainActivity, because the fragment casts to it for progress, the toolbar and the exit
 * prompt.
 */
package com.miberen.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonquizb.R;
import com.miberen.MainActivity;

/**
 * A home tab: the app's site in a web view, in a swipe-to-refresh layout. It applies the settings saved
 * in "PREF_NAME" at start; MainActivity's switches change them later.
 */
public class WebViewFragment extends Fragment {

	/**
	 * Replaces the WebView's default agent while desktop mode is on, so sites send their desktop
	 * layout.
	 */
	private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 "
			+ "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";

	private WebView webView;
	private SwipeRefreshLayout swipeRefresh;
	/**
	 * Read in onPageStarted, so a change takes effect from the next page load.
	 */
	private boolean refreshLogo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A FrameLayout lets a full-screen view be added over the swipe layout; views added later
		// draw on top.
		final FrameLayout root = new FrameLayout(getContext());
		swipeRefresh = new SwipeRefreshLayout(getContext());
		webView = new WebView(getContext());
		swipeRefresh.addView(webView);
		root.addView(swipeRefresh);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				((MainActivity) getActivity()).showWebProgress();
				// The spinner appears for every page start only when refreshLogo is true;
				// onPageFinished always clears it.
				swipeRefresh.setRefreshing(refreshLogo);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				swipeRefresh.setRefreshing(false);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			private View fullScreenView;

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				// Kept so that onHideCustomView removes the same view that was added.
				fullScreenView = view;
				root.addView(view);
				((MainActivity) getActivity()).hideWebToolbar();
			}

			@Override
			public void onHideCustomView() {
				root.removeView(fullScreenView);
				((MainActivity) getActivity()).showWebToolbar();
			}
		});
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				reloadPage();
			}
		});
		// With nothing saved, the defaults give zoom off, desktop off, spinner on and swipe
		// refresh on.
		SharedPreferences prefs = getActivity().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
		setZoom(prefs.getBoolean("ZoomControl", false));
		setDesktopMode(prefs.getBoolean("DesktopMode", false));
		refreshLogo = prefs.getBoolean("RefreshLogo", true);
		swipeRefresh.setEnabled(prefs.getBoolean("SwipeRefresh", true));
		// Loaded after the settings, so the first request already carries the chosen user agent.
		webView.loadUrl(getString(R.string.website_url));
		return root;
	}

	public void reloadPage() {
		webView.reload();
	}

	//Back in the page's history, else the exit prompt
	public void handleBackPress() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			((MainActivity) getActivity()).showDashboardTwo();
		}
	}

	public void enableZoom() {
		setZoom(true);
	}

	public void disableZoom() {
		setZoom(false);
	}

	/**
	 * The user agent is sent with each request, so the page is fetched again to get the other
	 * layout; the zoom methods do not reload.
	 */
	public void enableDesktopMode() {
		setDesktopMode(true);
		reloadPage();
	}

	public void disableDesktopMode() {
		setDesktopMode(false);
		reloadPage();
	}

	public void enableRefreshLogo() {
		refreshLogo = true;
	}

	public void disableRefreshLogo() {
		refreshLogo = false;
	}

	/**
	 * These take effect on the layout at once but are not saved here.
	 */
	public void enableSwipeRefresh() {
		swipeRefresh.setEnabled(true);
	}

	public void disableSwipeRefresh() {
		swipeRefresh.setEnabled(false);
	}

	private void setZoom(boolean zoom) {
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(zoom);
		settings.setBuiltInZoomControls(zoom);
		// With zoom on, pinching works, but the on-screen zoom buttons always stay hidden.
		settings.setDisplayZoomControls(false);
	}

	private void setDesktopMode(boolean desktop) {
		WebSettings settings = webView.getSettings();
		// A null agent restores the WebView default. Wide viewport with overview mode lays the
		// page out wide, then zooms out to fit.
		settings.setUserAgentString(desktop ? DESKTOP_USER_AGENT : null);
		settings.setUseWideViewPort(desktop);
		settings.setLoadWithOverviewMode(desktop);
	}
}
