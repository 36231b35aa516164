/*
 * Supplies tabCount pages to a ViewPager, each a new WebViewFragment whatever the position, so
 * every page shows the same site. FragmentPagerAdapter keeps the fragments it creates and calls
 * getItem only for a position that has none yet.
 */
package com.miberen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miberen.fragment.WebViewFragment;

/**
 * One web view page a home tab.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

	private final int tabCount;

	public TabPagerAdapter(FragmentManager fragmentManager, int tabCount) {
		super(fragmentManager);
		this.tabCount = tabCount;
	}

	@Override
	public Fragment getItem(int position) {
		return new WebViewFragment();
	}

	@Override
	public int getCount() {
		return tabCount;
	}
}
