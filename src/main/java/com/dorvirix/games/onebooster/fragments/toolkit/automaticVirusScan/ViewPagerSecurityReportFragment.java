/*
 * Lists the stored antivirus reports in reverse of the repository's order and lets a tap on a
 * risky top report open the antivirus screen for its still-installed apps. onCreate reads the page
 * argument, creates the repository and registers a receiver for the "action_automatic_antivirus"
 * broadcast on the activity. onCreateView then builds the list and switches between the empty
 * message and the list. Each broadcast rebuilds the list and empty state while the fragment is
 * visible. The receiver is tied to onCreate and onDestroy rather than to the view, so it outlives
 * each view the fragment creates.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.AntivirusReportAdapter;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecurityReportBinding;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class ViewPagerSecurityReportFragment extends BaseFragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    private static final String TAG = "ViewPagerSecurityReport";
    private int mPage;
    private VpFragmentSecurityReportBinding layout;
    private AntivirusReportRepository antivirusReportRepository;
    private AntivirusReportAdapter adapter;
    private AntivirusReportReceiver antivirusReportReceiver;

    public ViewPagerSecurityReportFragment() {
    }

    public static ViewPagerSecurityReportFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ViewPagerSecurityReportFragment fragment = new ViewPagerSecurityReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
        antivirusReportReceiver = new AntivirusReportReceiver();
        IntentFilter intentFilter = new IntentFilter("action_automatic_antivirus");
        // Registered on the activity, so onDestroy must unregister it from the same activity.
        requireActivity().registerReceiver(antivirusReportReceiver, intentFilter);
        antivirusReportRepository = new AntivirusReportRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_security_report,
                container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        initReportList();
        updateEmptyState();
    }

    private void initReportList() {
        adapter = new AntivirusReportAdapter();
        // Reverses a copy, so the collection returned by getAll is not reordered in place.
        ArrayList<AntivirusReport> reports = new ArrayList<>(antivirusReportRepository.getAll());
        Collections.reverse(reports);
        adapter.setItems(reports);
        // Only the first row reacts, and only when it is a TYPE_RISK report; taps on other rows or
        // other report types do nothing.
        adapter.setClickListener((view, position) -> {
            if (position == 0) {
                if (adapter.getItemCount() > 0 && adapter.getItems().get(0).getType() == AntivirusReport.TYPE_RISK) {
                    // Copied so that removing uninstalled packages does not change the report held
                    // by the adapter.
                    ArrayList<String> packages = new ArrayList<>(adapter.getItems().get(0).getPackages());
                    // Drop packages that are no longer installed
                    for (Iterator<String> iterator = packages.iterator(); iterator.hasNext(); ) {
                        String packageName = iterator.next();
                        if (AppManager.getInstance().getApp(packageName) == null) iterator.remove();
                    }
                    // If every package has been uninstalled the tap is ignored rather than opening
                    // the screen with an empty list. For example, packages [a, b] with b
                    // uninstalled pass on just ["a"].
                    if (packages.size() <= 0) return;
                    Bundle bundle = new Bundle();
                    // The cast requires the host to be MainActivity; the null check skips
                    // navigation when the fragment is no longer attached.
                    MainActivity activity = (MainActivity) getActivity();
                    bundle.putStringArrayList("packages", packages);
                    if (activity != null) {
                        activity.replaceFragment(R.id.frame_layout_full, AntivirusFragment.class, bundle,
                                "AntivirusFragment");
                    }
                }
            }
        });
        layout.rvAutoReport.setAdapter(adapter);
    }

    private void updateEmptyState() {
        // Reads the repository again instead of the adapter; an empty repository shows the empty
        // message and hides the scroll view, and any report reverses that.
        boolean isEmpty = antivirusReportRepository.getAll().size() == 0;
        layout.tvEmptyCleanReport.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        layout.scrollviewCleanReport.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding along with the view; onCreateView inflates a fresh one.
        layout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null && antivirusReportReceiver != null) {
            activity.unregisterReceiver(antivirusReportReceiver);
        }
        layout = null;
        antivirusReportRepository = null;
        adapter = null;
        antivirusReportReceiver = null;
    }

    /**
     * Inner, not static, so it can call the fragment's isVisible and initInterface. Each rebuild
     * creates a new adapter and reloads the reports from the repository.
     */
    class AntivirusReportReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isVisible is false once the view is gone or hidden, which keeps initInterface from
            // using a null layout.
            if (isVisible())
                initInterface();
            Log.d(TAG, "onReceive: AntivirusReportReceiver");
        }
    }
}
