/*
 * Feeds a pager with two fragments and their tab titles. getCount follows the length of tabTitles,
 * so adding a title also needs a matching branch in getItem.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvirix.games.onebooster.R;

/**
 * Two pages: the automatic cleaning settings at position 0 and the cleaning report at position 1.
 * Tab titles come from tabTitles, indexed by position.
 */
public class AutoCleanerPagerAdapter extends FragmentPagerAdapter {

    private final int[] tabTitles = new int[]{
            R.string.settings,
            R.string.tab_report
    };
    private final Context context;

    public AutoCleanerPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ViewPagerAutomaticCleaningFragment.newInstance(0);
        }
        // Any position other than 0 gets the report page; newInstance receives the page's
        // position.
        return ViewPagerReportCleaningFragment.newInstance(1);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        return context.getString(tabTitles[position]);
    }
}
