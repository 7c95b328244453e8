/*
 * Lists captured notifications, and each row shows the posting app's icon, the title, the text and
 * a formatted time. As an ItemTouchHelperAdapter it supports swipe to dismiss: onItemDismiss
 * deletes the entry from the shared list, animates the removal and tells removeListener which
 * position was removed. Move requests are ignored, so the order never changes here.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.utils.ItemTouchHelperAdapter;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.util.ArrayList;

public class NotificationCleanedAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {

    private static final String TAG = "NotificationClean";
    private ArrayList<NotificationInfo> items = new ArrayList<>();

    private ClickListener removeListener;

    public void setRemoveListener(ClickListener removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * Stores the given list itself, so dismissals also remove entries from the caller's list.
     */
    public void setItems(ArrayList<NotificationInfo> items) {
        this.items = items;
    }

    public ArrayList<NotificationInfo> getItems() {
        return this.items;
    }

    @Override
    public void onItemMove(int posFrom, int posTo) {

    }

    @Override
    public void onItemDismiss(int position) {
        // The item is removed before notifyItemRemoved so that the count the RecyclerView reads
        // afterward already matches.
        items.remove(position);
        notifyItemRemoved(position);
        // Reports the old position after the entry is gone, so later items have shifted down; for
        // example, dismissing position 2 of five leaves four entries, and the former index 3 is
        // now at 2.
        if (removeListener != null)
            removeListener.onClick(null, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        NotificationInfo info = items.get(position);
        Context context = itemHolder.itemView.getContext();
        AppObject app = AppManager.getInstance().getApp(info.getPackageName());
        // The icon is set only when the package resolves to an app that has an icon; otherwise it
        // is cleared, since a recycled row still shows the previous notification's icon.
        if (app != null && app.getIcon() != null) {
            itemHolder.icon.setImageDrawable(app.getIcon());
        } else {
            itemHolder.icon.setImageDrawable(null);
        }

        itemHolder.title.setText(info.getTitle());
        itemHolder.text.setText(info.getText());
        // Turns the notification's getWhen time into display text through TimeUtils, using the
        // row's context.
        itemHolder.when.setText(TimeUtils.getTimeFormatText(context, info.getWhen()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four row views once per holder, so that binding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView text;
        TextView when;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_notification_list);
            title = itemView.findViewById(R.id.notification_title_tv);
            text = itemView.findViewById(R.id.notification_des_tv);
            when = itemView.findViewById(R.id.notification_date_tv);
        }
    }
}
