/*
 * Base for screens that close themselves. hide pops the activity's back stack when its fragment
 * manager is still usable, then fires an optional hide listener once. onBackPressed defaults to
 * false, leaving back handling to the caller.
 */
package com.dorvirix.games.onebooster.fragments;

import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;

public abstract class BaseFragment extends Fragment implements OnBackPressedImpl {
    private OnHideListener onHideListener;

    public void hide() {
        // The pop is skipped once the fragment manager is destroyed or its state is saved, since
        // popping then would throw; the hide listener still fires in the second case.
        if (getActivity() != null
                && !requireActivity().getSupportFragmentManager().isDestroyed()) {
            if (requireActivity().getSupportFragmentManager() != null
                    && !requireActivity().getSupportFragmentManager().isStateSaved()) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
            onHide();
        }
    }

    private void onHide() {
        if (onHideListener != null) {
            onHideListener.onHide();
            // Cleared after firing, so one listener is notified at most once.
            onHideListener = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface OnHideListener {
        void onHide();
    }
}
