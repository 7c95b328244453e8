/*
 * Shows an about page with a literal version label, a back button that calls hide() inherited from
 * BaseFragment, and two entries that open legal pages inside the app's own web screen.
 */
package com.dorvirix.games.onebooster.fragments.mine.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAboutBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;

public class AboutFragment extends BaseFragment {

    FragmentAboutBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        // The version text is a literal, not read from the installed package, so it does not
        // follow the real package version on its own.
        layout.appVersion.setText("1.0.26");
        layout.back.setOnClickListener(view -> hide());
        layout.privacyPolicy.setOnClickListener(view -> {
            openWebActivity("https://www.publisher.example/privacy.html" );
        });
        layout.termsOfService.setOnClickListener(view -> {
            openWebActivity("https://www.publisher.example/tos.html");
        });
    }

    /**
     * Pages open in WebActivity rather than an external browser. The address is passed under the
     * "url" extra key, which the receiving activity has to read under the same name.
     */
    private void openWebActivity(String url){
        Intent webIntent = new Intent(getActivity(), WebActivity.class);
        webIntent.putExtra("url", url);
        startActivity(webIntent);
    }
}
