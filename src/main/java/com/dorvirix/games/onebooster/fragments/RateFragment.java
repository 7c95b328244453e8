/*
 * Shows a star-rating prompt whose emoji and action button follow the chosen rating. Five stars
 * closes the prompt and starts the Play in-app review flow, while fewer stars closes it and opens
 * a feedback email carrying device details. The rating listener only updates the UI; the click
 * handler reads the bar's rating again to choose the path.
 */
package com.dorvirix.games.onebooster.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogEvaluatoinGuideBinding;

public class RateFragment extends BaseFragment {
    private static final String TAG = "RateFragment";
    private DialogEvaluatoinGuideBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.dialog_evaluatoin_guide, container, false);

        initInterface();

        return layout.getRoot();
    }

    private void initInterface() {
        layout.dialogClose.setOnClickListener(view -> hide());
        // A maximum of 5 and a step of 1 keep ratings to whole values from 0 to 5.
        layout.ratingBarView.setMax(5);
        layout.ratingBarView.setStepSize(1);
        layout.ratingBarView.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int[] drawable = {R.drawable.ic_evlation_one_star, R.drawable.ic_evlation_two_star, R.drawable.ic_evlation_three_star, R.drawable.ic_evlation_four_star, R.drawable.ic_evlation_five_star};
                // Ratings of 0 and 1 both show the first emoji. Higher ratings index from zero, so
                // a rating of 3 shows drawable[2].
                if (ratingBar.getRating() <= 1) {
                    layout.imgEvaluationEmoj.setImageResource(drawable[0]);
                } else {
                    layout.imgEvaluationEmoj.setImageResource(drawable[(int) ratingBar.getRating() - 1]);
                }
                // The action stays disabled until at least one star is chosen.
                if (ratingBar.getRating() > 0) {
                    layout.tvEvaluationAction.setEnabled(true);
                } else {
                    layout.tvEvaluationAction.setEnabled(false);
                }
                // At 0 stars neither branch runs, so the label keeps its previous text while the
                // button is disabled.
                if (ratingBar.getRating() > 0 && ratingBar.getRating() < 5)
                    layout.tvEvaluationAction.setText(getString(R.string.feedback));
                else if (ratingBar.getRating() == 5)
                    layout.tvEvaluationAction.setText(getString(R.string.rate_us));

            }
        });
        layout.tvEvaluationAction.setOnClickListener(view -> {
            // Only exactly five stars leads to the review flow; any other enabled rating sends
            // feedback by email.
            if (layout.ratingBarView.getRating() == 5) {
                hide();
                showNativeRateDialog();
            } else {
                hide();
                // The device manufacturer and model are joined into the phone-model field of the
                // email body.
                composeEmail("contact@mail.example",
                        Build.MANUFACTURER + " " + Build.MODEL,
                        "1.0.26",
                        "en");
            }
        });
    }

    private void showNativeRateDialog() {
        Log.d(TAG, "showNativeRateDialog: ");
        Activity activity = requireActivity();
        // A ReviewInfo must be requested first, and launchReviewFlow needs it together with the
        // activity.
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                Log.d(TAG, "showNativeRateDialog: 1");
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                // Completion is only logged, because the review API does not report whether the
                // user saw or submitted a review.
                flow.addOnCompleteListener(flowTask -> {
                    Log.d(TAG, "showNativeRateDialog: 3");
                });
            } else {
                // There was some problem, only log it
                Log.d(TAG, "showNativeRateDialog: 2");
                Log.d(TAG, "showNativeRateDialog: error : " + task.getException().getStackTrace().toString());
            }
        });
    }

    /**
     * Builds a mailto URI with subject and body as query parameters. Each part goes through
     * Uri.encode, so spaces, newlines and '&' in the text cannot break the URI. The body lists
     * phone model, app version and language, each on its own line under a debug-log header.
     */
    public void composeEmail(String emailAddress, String phone_model, String app_version, String language) {
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:" + Uri.encode(String.valueOf(emailAddress))
                + "?subject=" + Uri.encode(getString(R.string.one_booster) + " Feedback") + "&body="
                + Uri.encode("--debug log--\n" +
                String.format(getString(R.string.phone_model), phone_model) + "\n" +
                String.format(getString(R.string.app_version), app_version) + "\n" +
                String.format(getString(R.string.app_language), language) + "\n"
        )));
        // The chooser is started only when some app can handle the mailto intent; otherwise the
        // click does nothing.
        if (email.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(email, "Feedback..."));
        }
    }
}
