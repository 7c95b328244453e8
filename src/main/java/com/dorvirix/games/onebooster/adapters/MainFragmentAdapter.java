/*
 * Feeds the main tab pager: fragments given to addFragment become pages in the order they are
 * added. Three parallel arrays give each tab position its title and its plain and selected icons.
 * getTabView builds the initial custom view for a tab, and changeTabState later recolors that
 * tab's title and swaps its icon as it is selected or unselected.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dorvirix.games.onebooster.R;

import java.util.ArrayList;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Every array has three entries indexed by tab position, so only positions 0 to 2 have tab
     * views.
     */
    int imageResId[] = {
            R.drawable.ic_home,
            R.drawable.ic_toolkit,
            R.drawable.ic_mine,
    };

    int imageResIdSelected[] = {
            R.drawable.ic_home_selected,
            R.drawable.ic_toolkit_selected,
            R.drawable.ic_mine_selected,
    };

    int tabTitles[] = new int[]{
            R.string.tab_home,
            R.string.tab_toolkit,
            R.string.tab_mine
    };

    /**
     * Stores the currentPosition given on the previous changeTabState call, and an unselected tab
     * takes its plain icon from this position rather than from the tab itself.
     */
    private int lastPosition = 0;
    private Context context;

    public MainFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        TextView tab = v.findViewById(R.id.tab_item_title);
        tab.setText(tabTitles[position]);
        ImageView imageView = v.findViewById(R.id.tab_item_image);
        imageView.setImageResource(imageResId[position]);
        return v;
    }

    /**
     * With lastPosition 0, unselecting tab 0 and then selecting tab 2, both with currentPosition
     * 2, gives tab 0 its plain icon and tab 2 its selected icon, and leaves lastPosition at 2.
     */
    public View changeTabState(TabLayout.Tab tab, boolean select, int currentPosition) {
        // The returned view is a freshly inflated layout, while the changes are made on the views
        // already inside tab.view.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        TextView tabItem = tab.view.findViewById(R.id.tab_item_title);
        ImageView imageView = tab.view.findViewById(R.id.tab_item_image);

        if (select) {
            tabItem.setTextColor(context.getResources().getColor(R.color.main));
            imageView.setImageResource(imageResIdSelected[currentPosition]);
        } else {
            tabItem.setTextColor(context.getResources().getColor(R.color.darkGray));
            imageView.setImageResource(imageResId[lastPosition]);
        }
        lastPosition = currentPosition;
        return v;
    }
}
