/*
 * Lists clean reports from CleanReportRepository newest first with their total size, or an
 * empty-state message when there are none. A broadcast receiver for the "action_automatic_clean"
 * action is registered on the activity in onCreate and unregistered in onDestroy. A broadcast that
 * arrives while the fragment is visible rebuilds the list and the empty state from the repository.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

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
import com.dorvirix.games.onebooster.adapters.CleanReportAdapter;
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningReportBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.repositories.auto_clean.CleanReportRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.util.ArrayList;
import java.util.Collections;

public class ViewPagerReportCleaningFragment extends BaseFragment {
    public static final String ARG_PAGE = "ARG_PAGE";

    private static final String TAG = "ViewPagerReportCleaning";
    private VpFragmentCleaningReportBinding layout;
    private CleanReportAdapter adapter;
    private CleanReportReceiver cleanReportReceiver;
    private CleanReportRepository cleanReportRepository;
    private int mPage;

    public static ViewPagerReportCleaningFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ViewPagerReportCleaningFragment fragment = new ViewPagerReportCleaningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
        cleanReportReceiver = new CleanReportReceiver();
        IntentFilter intentFilter = new IntentFilter("action_automatic_clean");
        // Registered on the activity in onCreate rather than with the view, so broadcasts keep
        // arriving while no view exists; onDestroy must unregister it.
        requireActivity().registerReceiver(cleanReportReceiver, intentFilter);
        cleanReportRepository = new CleanReportRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_cleaning_report, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        initReportList();
        updateEmptyState();
    }

    /**
     * Builds a new adapter on every call, replacing the one on the list. Reversing a new ArrayList
     * leaves the collection returned by getAll in its own order.
     */
    private void initReportList() {
        adapter = new CleanReportAdapter();
        // newest reports first
        ArrayList<CleanReport> reportModels = new ArrayList<>(cleanReportRepository.getAll());
        Collections.reverse(reportModels);
        adapter.setItems(reportModels);
        layout.rvAutoReport.setAdapter(adapter);
        layout.tvTotalCleansize.setText(SizeUtil.getFileSize(adapter.getTotalSize()));
    }

    private void updateEmptyState(){
        // Reads the repository again instead of the adapter, so the check follows whatever getAll
        // returns at this moment.
        boolean isEmpty = cleanReportRepository.getAll().size() == 0;
        layout.tvEmptyCleanReport.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        layout.scrollviewCleanReport.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding points at a view tree that is being destroyed, so it is dropped here; the
        // receiver's isVisible check keeps it from being used afterwards.
        layout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        // Skips unregistering when the fragment has no activity or the receiver was never made.
        if (activity != null && cleanReportReceiver != null) {
            activity.unregisterReceiver(cleanReportReceiver);
        }
        layout = null;
        cleanReportRepository = null;
        adapter = null;
        cleanReportReceiver = null;
    }

    class CleanReportReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // isVisible is false once the view is gone or hidden, so initInterface, which
            // dereferences layout, is reached only while the view exists.
            if(isVisible())
                initInterface();
            Log.d(TAG, "onReceive: CleanReportReceiver");
        }
    }
}
