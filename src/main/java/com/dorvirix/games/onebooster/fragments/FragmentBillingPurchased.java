/*
 * Shows the screen for a completed purchase. The back button calls hide. The two policy rows open
 * WebActivity with a fixed page passed in the "url" extra. The feedback row composes an email
 * whose body lists the device maker and model, a fixed app version and a language code.
 */
package com.dorvirix.games.onebooster.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.databinding.FragmentBillingPurchasedBinding;

public class FragmentBillingPurchased extends BaseFragment {
    private static final String TAG = "FragmentBillingPurchased";
    FragmentBillingPurchasedBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_purchased, container, false);

        initInterface();

        return layout.getRoot();
    }

    private void initInterface() {

        layout.back.setOnClickListener((View view)
                -> hide());
        layout.privacyPolicy.setOnClickListener((View view)
                -> openWebActivity("https://www.booster-app.example/privacy.html"));

        layout.termsOfService.setOnClickListener((View view)
                -> openWebActivity("https://www.booster-app.example/tos.html"));

        layout.billingFeedbackLayout.setOnClickListener((View view)
                -> composeEmail("contact@booster-app.example",
                Build.MANUFACTURER + " " + Build.MODEL,
                "1.0.26",
                "en"));
    }

    /**
     * WebActivity receives the page through the "url" extra; any other key would leave it without
     * a page.
     */
    private void openWebActivity(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void composeEmail(String addresses, String phone_model, String app_version, String language) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Everything is packed into one mailto URI, and the address, subject and body are each
        // URI-encoded so spaces and newlines survive. The body has a debug-log header line
        // followed by one formatted line each for model, version and language.
        intent.setData(Uri.parse("mailto:" + Uri.encode(String.valueOf(addresses))
                + "?subject="
                + Uri.encode(getString(R.string.one_booster) + " Feedback") + "&body="
                + Uri.encode("--debug log--\n"
                + String.format(getString(R.string.phone_model), phone_model) + "\n"
                + String.format(getString(R.string.app_version), app_version) + "\n"
                + String.format(getString(R.string.app_language), language) + "\n")));
        // The chooser opens only if some installed app handles ACTION_SENDTO. Otherwise the tap
        // silently does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Feedback..."));
        }
    }
}
