/*
 * Shows the "mine" tab: the total cleaned size read from a repository, plus a list of menu entries
 * routed by their numeric id. onCreateView inflates the binding, then initInterface fills the size
 * label and builds the adapter. The adapter's click listener either stacks a detail fragment over
 * the full-screen frame, with a back stack entry, or launches an external intent. The binding
 * exists only between onCreateView and onDestroyView, where it is cleared. The in-app update check
 * and the mail composer both need the fragment to be attached, since they call requireContext,
 * requireActivity or getString.
 */
package com.dorvirix.games.onebooster.fragments.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.MineAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentMineBinding;
import com.dorvirix.games.onebooster.fragments.mine.about.AboutFragment;
import com.dorvirix.games.onebooster.fragments.mine.manual.ManualFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.SettingFragment;
import com.dorvirix.games.onebooster.objects.Mine;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.util.ArrayList;

public class MineFragment extends Fragment {

    private static final String TAG = "MineFragment";
    private FragmentMineBinding layout;
    /**
     * Passed as the request code when starting the immediate update flow, so onActivityResult can
     * recognise that flow's result among others.
     */
    private final int UPDATE_REQUEST_CODE = 234;

    public MineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. The binding must exist before initInterface runs, since it writes
        // straight into the views.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        CommonCleanSizeRepository repository = new CommonCleanSizeRepository(requireContext());
        // The repository can return null, for example when nothing has been recorded yet. The
        // ternary then shows zero bytes, and it only unboxes cleanSize when it is non-null.
        Long cleanSize = repository.get();
        layout.size.setText(SizeUtil.getFileSize(cleanSize != null ? cleanSize : 0));
        initRecyclerView();
    }

    private void initRecyclerView() {
        MineAdapter adapter = new MineAdapter();
        ArrayList<Mine> mineList = new ArrayList<>();
        MainActivity.isPremium();
        // Clicks are dispatched on these ids, not on list positions, so entries can be reordered
        // or removed without changing the listener.
        mineList.add(new Mine(1, getString(R.string.users_manual), R.drawable.ic_user_manual));
        mineList.add(new Mine(2, getString(R.string.settings), R.drawable.ic_settings));
        mineList.add(new Mine(4, getString(R.string.update), R.drawable.ic_update));
        mineList.add(new Mine(5, getString(R.string.about), R.drawable.ic_about));
        adapter.setMines(mineList);

        adapter.setClickListener((itemView, position) -> {
            // The position is resolved through the adapter's own list, so the lookup follows
            // whatever setMines last received.
            Mine mine = adapter.getMines().get(position);
            // Transactions are committed only while isStateSaved is false, because committing
            // after state is saved throws. The intent-based branches need no such guard.
            if (mine.getId() == 1 && !isStateSaved()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDebug", false);
                // An analytics event is logged on each manual open, with an isDebug flag that is
                // always false here.
                App.firebaseAnalytics.logEvent("user_manual", bundle);

                // Using add rather than replace keeps this fragment underneath, and the back stack
                // entry lets back navigation pop the overlay off again.
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new ManualFragment())
                        .addToBackStack("ManualFragment").commit();
            } else if (mine.getId() == 2 && !isStateSaved()) {
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new SettingFragment())
                        .addToBackStack("SettingFragment").commit();
            } else if (mine.getId() == 3) {
                // Builds a feedback mail carrying the manufacturer and model joined by a space, a
                // literal version string and a fixed language code.
                composeEmail("contact@publisher.example",
                        Build.MANUFACTURER + " " + Build.MODEL,
                        "1.0.26",
                        "en");
            } else if (mine.getId() == 4) {
                openAppPage();
            } else if (mine.getId() == 5 && !isStateSaved()) {
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AboutFragment())
                        .addToBackStack("AboutFragment").commit();
            }
        });
        layout.recyclerView.setAdapter(adapter);
    }

    private String getAppUrl() {
        // The store details address is built from the running package name, so it follows whatever
        // application id the build uses.
        return "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
    }

    public void openAppPage() {
        openUrl(getAppUrl());
    }

    private void openUrl(String url) {
        // A null or empty url does nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK opens the handling store or browser app in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            requireActivity().startActivity(intent);
        }
    }

    private void checkAppUpdate() {
        Log.d(TAG, "checkAppUpdate: ");
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireContext());
        // The info query is asynchronous, and only a success listener is attached, so this
        // callback runs later and only when the query succeeds.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Only an available update that also allows the IMMEDIATE type starts the full-screen
            // flow. Every other case, including an update that allows only the flexible type,
            // shows the update toast instead.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // The outcome returns through the activity under UPDATE_REQUEST_CODE.
                    // setAllowAssetPackDeletion lets the update remove asset packs if storage runs
                    // short.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            requireActivity(),
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build(),
                            UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d(TAG, "checkAppUpdate: not update");
                Toast.makeText(getContext(), getString(R.string.update_toast), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void composeEmail(String addresses, String phone_model, String app_version, String deviceLanguage) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The address, subject and body are each Uri-encoded separately, so spaces, '&' or '?'
        // inside them cannot break the mailto query. For example, a model "ABC 12" becomes
        // "ABC%2012". ACTION_SENDTO with a mailto URI limits handlers to mail apps.
        intent.setData(Uri.parse("mailto:"
                + Uri.encode(String.valueOf(addresses))
                + "?subject="
                + Uri.encode(getString(R.string.one_booster) + " Feedback")
                + "&body="
                + Uri.encode("--debug log--"
                + '\n'
                + String.format(getString(R.string.phone_model), phone_model)
                + '\n'
                + String.format(getString(R.string.app_version), app_version)
                + '\n'
                + String.format(getString(R.string.app_language), deviceLanguage)
                + '\n')));

        PackageManager packageManager = getActivity().getPackageManager();
        // A null result means no installed app handles mailto. In that case nothing happens,
        // instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, "Feedback..."));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the update request code is handled here, and a result other than RESULT_OK, such as
        // a cancel, is only logged.
        switch (requestCode) {
            case UPDATE_REQUEST_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    Log.d(TAG, "onActivityResult: fail");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding once the view is gone stops the fragment from holding the old view
        // tree while it sits on the back stack.
        layout = null;
    }
}
