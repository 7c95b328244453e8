/*
 * Hosts the automatic virus scan screen as tabs over a ViewPager. onCreateView inflates the
 * binding, makes the back icon call hide(), then attaches the pager adapter and links the tab
 * layout to the pager. The showResult flag, set through the chainable setter, decides whether the
 * pager opens on its second page instead of its first.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticVirusScanningBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;

public class AutomaticVirusScanningFragment extends BaseFragment implements OnBackPressedImpl {
    private static final String TAG = "AutomaticVirusFragment";
    private FragmentAutomaticVirusScanningBinding layout;
    private boolean showResult = false;

    /**
     * Returns this so the call can follow construction directly. It only matters if called before
     * onCreateView, because initViewPager reads the flag once while building the view.
     */
    public AutomaticVirusScanningFragment setShowResult(boolean showResult) {
        this.showResult = showResult;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_virus_scanning, container, false);
        initInterface();
        initViewPager();
        return layout.getRoot();
    }

    private void initInterface() {
        layout.imgBack.setOnClickListener(view -> hide());
    }

    private void initViewPager() {
        AutoVirusScanningPagerAdapter adapter;
        adapter = new AutoVirusScanningPagerAdapter(getChildFragmentManager(), getContext());
        layout.vpAutoScanning.setAdapter(adapter);
        // The listener only logs the selected page index; scroll offsets and scroll state changes
        // are ignored.
        layout.vpAutoScanning.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageScrolled position: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linking after setAdapter lets the tab layout build its tabs from the adapter's pages.
        layout.autoScanningTablayout.setupWithViewPager(layout.vpAutoScanning);
        // Runs after the tabs are linked, so selecting page 1 (the second page) also selects the
        // matching tab.
        if (showResult) layout.vpAutoScanning.setCurrentItem(1);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
