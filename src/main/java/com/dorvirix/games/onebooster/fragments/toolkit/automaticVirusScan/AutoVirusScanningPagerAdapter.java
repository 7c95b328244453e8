package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvirix.games.onebooster.R;

/**
 * Two pages: the automatic virus scanning settings at position 0 and the scan report at position
 * 1. Tab titles come from tabTitles, indexed by position.
 */
public class AutoVirusScanningPagerAdapter extends FragmentPagerAdapter {

    private final int[] tabTitles = new int[]{
            R.string.settings,
            R.string.tab_report
    };
    private final Context context;

    public AutoVirusScanningPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ViewPagerSecuritySettingsFragment.newInstance(0);
        }
        return ViewPagerSecurityReportFragment.newInstance(1);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles[position]);
    }
}
