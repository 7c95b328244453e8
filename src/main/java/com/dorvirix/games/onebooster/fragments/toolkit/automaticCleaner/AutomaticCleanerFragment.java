/*
 * Shows a tab bar bound to a view pager whose pages come from AutoCleanerPagerAdapter, built on
 * the child fragment manager. A caller that wants the pager to open on its second page chains
 * setShowResult(true) after construction. The flag is read once in initViewPager while the view is
 * created, so setting it later does not move a view already shown. The back icon calls hide().
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticCleanerBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;

public class AutomaticCleanerFragment extends BaseFragment implements OnBackPressedImpl {
  private static final String TAG = "AutoCleanerFragment";
  private FragmentAutomaticCleanerBinding layout;
  private boolean showResult = false;
  public AutomaticCleanerFragment() {
  }
  /**
   * Returns this so the call can be chained onto the constructor.
   */
  public AutomaticCleanerFragment setShowResult(boolean showResult) {
    this.showResult = showResult;
    return this;
  }
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    layout = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_cleaner, container, false);
    initInterface();
    initViewPager();
    return layout.getRoot();
  }
  private void initInterface() {
    layout.imgBack.setOnClickListener(view -> hide());
  }

  private void initViewPager() {
    AutoCleanerPagerAdapter adapter = new AutoCleanerPagerAdapter(getChildFragmentManager(), getContext());
    layout.vpAutoClean.setAdapter(adapter);
    layout.autoCleanTablayout.setupWithViewPager(layout.vpAutoClean);
    if(showResult){
      layout.vpAutoClean.setCurrentItem(1);
    }
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }
}
