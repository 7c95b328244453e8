/*
 * Plays the scan animation, with a repeat count of 1, then replaces itself with
 * LargeFilesCleanerFragment in the full-screen container. The swap runs from the animation end
 * listener. If the fragment's state is already saved at that moment, the listener sets
 * replayOnResume instead. onResume then restarts the animation, so the end listener fires again at
 * a time when transactions are allowed.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerAnimBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;

public class LargeFileCleanerAnimationFragment extends BaseFragment {

    private static final String TAG = "LargeFileCleanerAnimation";
    private FragmentLargeFilesCleanerAnimBinding layout;
    /**
     * Set only by the end listener when the animation finished after state was saved. onResume
     * clears it and acts on it once.
     */
    private boolean replayOnResume;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_large_files_cleaner_anim, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface(){

        initAnimation();
        layout.back.setOnClickListener(v -> hide());

    }

    private void initAnimation(){

        // A repeat count of 1 makes the animation play twice in total before onAnimationEnd fires.
        startAnim("big_file_scan.json", "bigfile/", 1);

        layout.lotti.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A screen already removed swaps nothing. Once its state is saved (the app went to
                // the background) no transaction may run, so the animation plays again on resume.
                if (!isAdded() || isStateSaved()) {
                    replayOnResume = isAdded();
                    return;
                }
                // Pops the current top entry before adding the list screen under its own
                // back-stack name.
                getParentFragmentManager().popBackStack();
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new LargeFilesCleanerFragment()).addToBackStack("LargeFilesCleanerFragment").commit();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (replayOnResume) {
            replayOnResume = false;
            // Replaying makes onAnimationEnd run again, now after the state is restored, so the
            // swap is tried again.
            layout.lotti.playAnimation();
        }
    }

    /**
     * Passing a null folder or a repeat of -1 leaves the view's current image folder or repeat
     * count unchanged.
     */
    private void startAnim(String anim, String folder, int repeat){
        layout.lotti.setAnimation(anim);

        if (folder != null){
            layout.lotti.setImageAssetsFolder(folder);
        }
        if (repeat != -1){
            layout.lotti.setRepeatCount(repeat);
        }

        layout.lotti.playAnimation();
    }
}
