/*
 * Runs a staged boost screen. When the view is created it wires the exit dialog, builds a
 * BoostProcess from the subclass's subprocesses, starts it and preloads native and interstitial
 * ads. Subclasses supply the subprocesses, the dialog binding and its text, and they implement the
 * process callbacks. While the process is running, back presses pause it and toggle the exit
 * dialog, and closing the dialog resumes it. openResultFragment replaces this screen with a
 * ResultFragment, but only while state has not been saved. The process is released with the view.
 */
package com.dorvirix.games.onebooster.fragments.home;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.BoostProcess;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePhoneBoostFragment extends BaseFragment implements BoostProcess.OnProcessListener, OnBackPressedImpl {
    private BoostProcess boostProcess;
    /**
     * True from onSaveInstanceState until the next onStart, so openResultFragment skips fragment
     * transactions that would throw once state is saved.
     */
    private boolean isSaveInstance = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is wired before the process exists, which is why hideExitDialog null-checks
        // boostProcess.
        initExitDialog();
        initBoostProcess();

        //Load ads
        AdManager.getInstance().loadNativeAds(requireContext());
        AdManager.getInstance().loadInterstitialAd(requireContext());

    }

    public void initBoostProcess() {
        // getSubprocesses is first called here, after the view exists, so subclass implementations
        // may read their bindings.
        boostProcess = new BoostProcess(requireContext(), getSubprocesses());
        boostProcess.setAnimatorPauseListener(new Animator.AnimatorPauseListener() {
            @Override
            public void onAnimationPause(Animator animation) {
            }

            @Override
            public void onAnimationResume(Animator animation) {
            }
        });
        // OnProcessListener is not implemented in this abstract class, so concrete subclasses must
        // provide those callbacks.
        boostProcess.setOnProcessListener(this);
        boostProcess.start();
    }

    public void openResultFragment(int from) {

        if (!isSaveInstance) {
            try {
            // Pops the parent manager's top entry. For screens HomeFragment opens, that is the
            // entry that added this one, so back from the result skips the finished scan.
            getParentFragmentManager().popBackStack();
            requireActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(from))
                    .addToBackStack("ResultFragment")
                    .commit();
            AdManager.getInstance().showInterstitialAd(requireActivity());

            } catch (IllegalStateException e) {
                Log.e(BasePhoneBoostFragment.class.getSimpleName(), "Can not perform this action after onSaveInstanceState");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isSaveInstance = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstance = true;
    }

    public void initExitDialog() {
        // The subclass postfix fills the format slot in exit_cleaning_des.
        getExitDialogLayout().tvDialogExitDes.setText(String.format(getString(R.string.exit_cleaning_des), getExitDialogPostfix()));
        getExitDialogLayout().tvDialogLeftActioin.setOnClickListener(view -> hideExitDialog());
        // Confirms exit: hides this screen and posts ShowHomeFragmentEvent, which HomeFragment
        // uses to decide on the rate dialog.
        getExitDialogLayout().tvDialogRightActioin.setOnClickListener(view -> {
            hide();
            EventBus.getDefault().post(new ShowHomeFragmentEvent());
        });

        // Tapping the dialog's root area dismisses it the same way as the left action.
        getExitDialogLayout().root.setOnClickListener(view -> {
            hideExitDialog();
        });
    }

    private void hideExitDialog() {
        if(boostProcess != null){
            boostProcess.resume();
        }
        getExitDialogLayout().root.setVisibility(View.GONE);
    }

    private void showExitDialog() {
        getExitDialogLayout().root.setVisibility(View.VISIBLE);
    }

    private boolean isExitDialogGone() {
        return getExitDialogLayout().root.getVisibility() == View.GONE;
    }

    @Override
    public boolean onBackPressed() {
        // Example: the first back press pauses and shows the dialog. A second press pauses again,
        // then hides the dialog and resumes.
        if(!boostProcess.isCompleted()) {
            boostProcess.pause();
            if (isExitDialogGone()) {
                showExitDialog();
            }
            else{
                hideExitDialog();
            }
            return true;
        }

        // Once the process is complete, false leaves normal back handling to the caller.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (boostProcess != null) {
            boostProcess.release();
        }
    }

    public abstract BoostProcess.Subprocess[] getSubprocesses();

    public abstract String getExitDialogPostfix();

    public abstract DialogScaningExitBinding getExitDialogLayout();
}
