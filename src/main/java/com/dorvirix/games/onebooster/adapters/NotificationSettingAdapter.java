/*
 * Shows a mixed list of app rows and header rows, each with a switch, and keeps the checked flags
 * on the item models in step with user clicks. The caller hands in the list with setItems and the
 * adapter keeps it by reference, so the switches write into the caller's own objects. Every user
 * change ends with a call to the listener carrying the whole list. Clicking a social app's switch
 * re-evaluates the header switches, and clicking a header switch sets every social app to the
 * header's state.
 */
package com.dorvirix.games.onebooster.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationSettingApp;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationSettingHeader;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationSettingItem;

import java.util.ArrayList;

public class NotificationSettingAdapter extends RecyclerView.Adapter {

    private static final String TAG = "NotificationSetting";
    /**
     * Positions from RecyclerView index straight into this list, so headers and apps share one
     * index space in display order.
     */
    private ArrayList<NotificationSettingItem> items = new ArrayList<>();
    private NotificationSettingListener notificationSettingListener;

    public NotificationSettingAdapter() {
    }

    public void setNotificationSettingListener(NotificationSettingListener notificationSettingListener) {
        this.notificationSettingListener = notificationSettingListener;
    }

    /**
     * Replaces the list by reference without notifying the RecyclerView, so a caller that swaps
     * lists after attaching must refresh the view itself.
     */
    public void setItems(ArrayList<NotificationSettingItem> items) {
        this.items = items;
    }

    /**
     * Returns the live list, the same object the switches edit.
     */
    public ArrayList<NotificationSettingItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not an app is treated as a header, so type 2 covers every other
        // subclass.
        if (items.get(position) instanceof NotificationSettingApp) {
            return 1;   // app item
        } else {
            return 2;   // header
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: only type 1 gets the app layout, and every other value
        // gets the header layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_setting, parent, false);
            return new AppViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_setting_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The branch is chosen from the item's class rather than the holder's type; the casts hold
        // because getItemViewType built the holder from the same test.
        if (items.get(position) instanceof NotificationSettingApp) {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            NotificationSettingApp notificationSettingApp = (NotificationSettingApp) items.get(position);

            appViewHolder.icon.setImageDrawable(notificationSettingApp.getAppObject().getIcon());
            appViewHolder.name.setText(notificationSettingApp.getAppObject().getName());
            // Set on every bind because holders are reused and would otherwise keep the switch
            // state of an earlier row.
            appViewHolder.switchCompat.setChecked(notificationSettingApp.isChecked());

        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            NotificationSettingHeader notificationSettingHeader = (NotificationSettingHeader) items.get(position);

            headerViewHolder.name.setText(notificationSettingHeader.getName());
            headerViewHolder.switchCompat.setChecked(notificationSettingHeader.isChecked());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon;
        SwitchCompat switchCompat;

        public AppViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_notification);
            name = itemView.findViewById(R.id.notification_title_tv);
            switchCompat = itemView.findViewById(R.id.switchcompat_notificaiton_item);
            switchCompat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or rebound has no position and is left as it is.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The switch has already toggled by the time onClick runs, so its current
                    // state is the value the user chose.
                    NotificationSettingApp app = (NotificationSettingApp) items.get(getAdapterPosition());
                    app.setChecked(switchCompat.isChecked());

                    Log.d(TAG, "onCheckedChanged: ");

                    // Only social apps affect the header, and the posted update runs after this
                    // click handler returns. For example, with three social apps of which two are
                    // checked, checking the third makes isAllSocialAppSelected true and the header
                    // turns on.
                    if (app.isSocialApp()) {
                        v.post(() -> changeSelectionSocialAppHeader(isAllSocialAppSelected()));
                    }

                    if (notificationSettingListener != null) {
                        notificationSettingListener.onSettingChanged(getItems());
                    }
                }
            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        SwitchCompat switchCompat;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.notification_header_title);
            switchCompat = itemView.findViewById(R.id.switch_notification_header);
            switchCompat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The posted call redraws the social rows later, while the loop below updates
                    // their models at once, so the listener already sees the new flags.
                    v.post(() -> changeSelectionSocialApps(switchCompat.isChecked()));

                    for (NotificationSettingItem item : items) {
                        if (item instanceof NotificationSettingApp) {
                            NotificationSettingApp app = (NotificationSettingApp) item;
                            if (app.isSocialApp()) {
                                app.setChecked(switchCompat.isChecked());
                            }
                        }
                    }

                    if (notificationSettingListener != null) {
                        notificationSettingListener.onSettingChanged(getItems());
                    }
                }
            });
        }
    }

    /**
     * Sets every non-social app to the given state and redraws each changed row; headers and
     * social apps keep their flags. The counter advances for every item, headers included, so it
     * stays equal to the adapter position.
     */
    public void changeSelectionThirdPartyApps(boolean selection) {
        int i = 0;
        for (NotificationSettingItem viewModel : items) {
            if (viewModel instanceof NotificationSettingApp) {
                NotificationSettingApp app = (NotificationSettingApp) viewModel;
                if (!app.isSocialApp()) {
                    app.setChecked(selection);
                    notifyItemChanged(i);
                }
            }
            i++;
        }
    }

    public void changeSelectionSocialApps(boolean selection) {
        int i = 0;
        for (NotificationSettingItem viewModel : items) {
            if (viewModel instanceof NotificationSettingApp) {
                NotificationSettingApp app = (NotificationSettingApp) viewModel;
                if (app.isSocialApp()) {
                    app.setChecked(selection);
                    notifyItemChanged(i);
                }
            }
            i++;
        }
    }

    /**
     * Returns true when no social app is unchecked, including a list with no social apps. For
     * example, [header, checked social app, unchecked other app] gives true because non-social
     * apps are ignored.
     */
    public boolean isAllSocialAppSelected() {
        boolean isAllSelected = true;

        for (NotificationSettingItem e : items) {
            if (e instanceof NotificationSettingApp) {
                NotificationSettingApp app = (NotificationSettingApp) e;
                if (app.isSocialApp() && !app.isChecked()) {
                    isAllSelected = false;
                }
            }
        }
        return isAllSelected;
    }

    /**
     * Same test for non-social apps; headers and social apps never make it false.
     */
    public boolean isAllThirdPartyAppSelected() {
        boolean isAllSelected = true;

        for (NotificationSettingItem e : items) {
            if (e instanceof NotificationSettingApp) {
                NotificationSettingApp app = (NotificationSettingApp) e;
                if (!app.isSocialApp()) {
                    if (!app.isChecked()) {
                        isAllSelected = false;
                    }
                }
            }
        }
        return isAllSelected;
    }

    /**
     * Sets every header item in the list to the given state and redraws it.
     */
    private void changeSelectionSocialAppHeader(boolean selection) {
        int i = 0;
        for (NotificationSettingItem viewModel : items) {
            if (viewModel instanceof NotificationSettingHeader) {
                NotificationSettingHeader header = (NotificationSettingHeader) viewModel;
                header.setChecked(selection);
                notifyItemChanged(i);
            }
            i++;
        }
    }

    public interface NotificationSettingListener {
        void onSettingChanged(ArrayList<NotificationSettingItem> items);
    }
}
