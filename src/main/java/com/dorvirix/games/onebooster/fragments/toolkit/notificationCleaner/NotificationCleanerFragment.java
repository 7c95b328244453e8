/*
 * Shows the notifications kept in NotificationListCleanerRepository in a RecyclerView, in the
 * reverse of their stored order, with swipe-to-remove. A receiver registered on the activity
 * refreshes the list when BoosterNotificationListenerService broadcasts its action. Removing one
 * row writes the adapter's list back to the store in stored order. Clean-all slides the visible
 * rows out and records how many items there were. It then empties the store and, after one second,
 * hides this screen and shows ResultFragment. The empty-state views are always derived from the
 * store, not from the adapter.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.NotificationCleanedAdapter;
import com.dorvirix.games.onebooster.adapters.utils.SimpleItemTouchHelperCallback;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.repositories.common.LastCleanNotificationRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.FirstLaunchNotificationCleanerRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationListCleanerRepository;
import com.dorvirix.games.onebooster.services.BoosterNotificationListenerService;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class NotificationCleanerFragment extends BaseFragment {
    private static final String TAG = "NotificationCleanerFrag";
    private FragmentNotificationCleanerBinding layout;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives any single view of this
     * fragment.
     */
    private NotificationReceiver nReceiver;
    private NotificationListCleanerRepository notificationListCleanerRepository;

    public NotificationCleanerFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter(BoosterNotificationListenerService.NOTIFICATION_LISTENER_ACTION);
        // Registration and unregistration both use the hosting activity and must stay paired.
        requireActivity().registerReceiver(nReceiver,filter);

        // Opening this screen clears the first-launch flag.
        new FirstLaunchNotificationCleanerRepository(requireContext()).set(false);

        notificationListCleanerRepository = new NotificationListCleanerRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_cleaner, container, false);
        initInterface();
        return layout.getRoot();
    }

    /**
     * Built once, on the first list update, and then reused for every later refresh.
     */
    private NotificationCleanedAdapter adapter;

    private void initInterface() {
        layout.back.setOnClickListener(view -> hide());
        layout.setting.setOnClickListener(view -> getParentFragmentManager().beginTransaction()
                .add(R.id.frame_layout_full, new NotificationCleanerSettingFragment())
                .addToBackStack("NotificationCleanerSettingFragment")
                .commit());
        layout.clean.setOnClickListener(view -> cleanAllNotification());
        onNotificationListUpdate();
    }

    private void cleanAllNotification() {
        // Same notification id that updateEmptyState cancels.
        NotificationManagerCompat.from(requireContext()).cancel(BoosterNotificationListenerService.NOTIFICATION_ID);

        // getChildCount counts only the rows currently laid out, not every adapter item.
        final int count = layout.recyclerView.getChildCount();
        int width = getResources().getDisplayMetrics().widthPixels;
        if (adapter.getItemCount() != 0) {
            for (int i = 0; i < count; i++) {
                // Skips child views past the item count.
                if (i < adapter.getItemCount()) {
                    // staggered slide-out, delay eased over the visible rows
                    float x = (((float) i) / count) - 1f;
                    layout.recyclerView.getChildAt(i).animate()
                            .translationX(-width)
                            .setDuration(300)
                            .setStartDelay((int) ((x * x * x * x * x + 1f) * 600f))
                            .start();
                }
            }
        }

        // The adapter still holds the old list here, so the saved count is the number of items
        // shown before clearing. Clearing the store does not touch the adapter.
        new LastCleanNotificationRepository(requireContext()).set(adapter.getItemCount());
        notificationListCleanerRepository.clear();

        // 1000 ms covers the longest slide-out, which is under 600 ms of delay plus 300 ms of run
        // time. Any exception from the transaction, such as requireActivity throwing once the
        // fragment is detached, is printed and swallowed.
        new Handler().postDelayed(() -> {
            hide();
            try {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(ResultFragment.FROM_NOTIFICATION_CLEANER))
                        .addToBackStack("ResultFragment")
                        .commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
    }

    class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the fragment is not visible are dropped. The list only
            // catches up on the next refresh.
            if (isVisible()) {
                onNotificationListUpdate();
            }
        }
    }

    public void onNotificationListUpdate() {

        if (adapter == null) {
            adapter = new NotificationCleanedAdapter();
            layout.recyclerView.setAdapter(adapter);
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(layout.recyclerView);
            layout.recyclerView.setItemAnimator(new SlideInLeftAnimator());
        }

        // The store's list is copied before reversing, so the repository's own list is not
        // reordered.
        ArrayList<NotificationInfo> list = new ArrayList<>(notificationListCleanerRepository.getAll());

        Collections.reverse(list);
        adapter.setItems(list);

        // A full rebind, since the whole list is replaced.
        adapter.notifyDataSetChanged();

        // The listener is replaced on each refresh. After a swipe it reverses the adapter's
        // remaining items back into stored order and overwrites the whole store. For example,
        // displayed C,B after removing A is saved as B,C.
        adapter.setRemoveListener((holder, position) -> {
            ArrayList<NotificationInfo> items = new ArrayList<>(adapter.getItems());
            Collections.reverse(items);
            notificationListCleanerRepository.setAll(items);
            updateEmptyState();
        });

        updateEmptyState();
    }

    /**
     * Reads the store, not the adapter, so it reflects what was last saved. INVISIBLE keeps each
     * view's layout space. An empty store also cancels the listener service's notification.
     */
    public void updateEmptyState() {
        ArrayList<NotificationInfo> list = new ArrayList<>(notificationListCleanerRepository.getAll());
        layout.notNotification.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        layout.clean.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (list.isEmpty()) {
            NotificationManagerCompat.from(requireContext()).cancel(BoosterNotificationListenerService.NOTIFICATION_ID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(nReceiver);
    }
}
