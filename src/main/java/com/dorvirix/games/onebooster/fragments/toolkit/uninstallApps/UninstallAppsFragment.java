/*
 * Lists the user-installed apps from AppManager in a selectable list and uninstalls the selected
 * ones one at a time. The start button calls startUninstall, which opens the system uninstall
 * screen for the first selected app. onActivityResult removes that app from the selection, and
 * from the list if it was uninstalled, then calls uninstallNextSelectedApps again, so each
 * finished uninstall screen drives the next step. The static MainActivity flag is true from
 * onCreateView until onDestroyView.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.uninstallApps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.UninstallAppsAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentUninstallAppsBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.util.ArrayList;

public class UninstallAppsFragment extends BaseFragment {

    /**
     * Request code that lets onActivityResult tell uninstall results apart from other results this
     * fragment may receive.
     */
    private final int UNINSTALL_APP_REQUEST = 32113;
    private FragmentUninstallAppsBinding layout;
    private UninstallAppsAdapter adapter;
    private static final String TAG = "UninstallAppsFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_apps, container, false);
        initInterface();
        MainActivity.isOpenedUninstallAppsFragment = true;
        return layout.getRoot();
    }

    private void initInterface() {
        layout.back.setOnClickListener(view -> hide());
        initListRecyclerView(AppManager.getInstance().getUserAppList());
        layout.tvStartCleanAction.setOnClickListener(view -> startUninstall());
    }

    /**
     * If the RecyclerView already has an adapter, it is reused rather than replaced. The click
     * listener enables the start button only while at least one row is selected.
     */
    private void initListRecyclerView(ArrayList<AppObject> appObjects) {
        if (layout.recyclerView.getAdapter() == null) {
            adapter = new UninstallAppsAdapter();
            layout.recyclerView.setAdapter(adapter);
        } else {
            adapter = (UninstallAppsAdapter) layout.recyclerView.getAdapter();
        }
        adapter.setClickListener((view, position) ->
                layout.tvStartCleanAction.setEnabled(adapter.getSelectedPositions().size() != 0));
        adapter.setApps(appObjects);
    }

    private void startUninstall() {
        showProgress();
        adapter.setProgressForSelected(true);
        uninstallNextSelectedApps();
    }

    /**
     * Each pass acts only on index 0 of the selected positions, so the head of that list is always
     * the app being uninstalled. When the list is empty, it clears the row progress, updates the
     * button and ends the chain. Any exception is printed and ends the chain too.
     */
    private void uninstallNextSelectedApps() {
        try {
            if (adapter != null) {
                if (adapter.getSelectedPositions().size() != 0) {
                    int position = adapter.getSelectedPositions().get(0);
                    uninstallApp(
                            adapter.getApps().get(position).getPackageName()
                    );
                } else {
                    adapter.setProgressForSelected(false);
                    layout.tvStartCleanAction.setEnabled(adapter.getSelectedPositions().size() != 0);
                    hideProgress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uninstallApp(String packageName) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + packageName));
        // Asks the uninstaller to return a result, so RESULT_OK in onActivityResult means the
        // package was removed.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        // If no activity can handle the intent, nothing starts and no result arrives, so
        // onActivityResult never continues the loop.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, UNINSTALL_APP_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The size check makes sure there is a head entry that matches the app just sent to the
        // uninstaller.
        if (requestCode == UNINSTALL_APP_REQUEST && adapter.getSelectedPositions().size() > 0) {
            int position = adapter.getSelectedPositions().get(0);
            // On success the row leaves the app list and the selection, and the adapter is told it
            // was removed. The success toast shows only when this success empties the selection,
            // so a failed or cancelled last app shows no toast even if earlier ones succeeded.
            if (resultCode == Activity.RESULT_OK) {
                adapter.getApps().remove(position);
                adapter.getSelectedPositions().remove(0);
                adapter.decrementSelectedPosition(position);
                adapter.notifyItemRemoved(position);
                if (adapter.getSelectedPositions().size() == 0) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.uninstall_successfully), Toast.LENGTH_SHORT).show();
                }

            } else {
                // On cancel or failure the app stays listed but is deselected, and its row is
                // redrawn so it no longer shows as selected.
                adapter.getSelectedPositions().remove(0);
                adapter.notifyItemChanged(position);
            }
            uninstallNextSelectedApps();
        }
    }

    private void showProgress() {
    }

    private void hideProgress() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.isOpenedUninstallAppsFragment = false;
    }
}
