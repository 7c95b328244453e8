/*
 * Backs an expandable junk-scan list in which each JunkGroup in mGroups is a header row and its
 * JunkModel entries are the child rows. While progressMode is true, a header shows a spinner until
 * its position is passed to addCompleteGroups, and then a finished mark. Once progressMode is
 * false, headers show the group size and a selection checkbox. Tapping a header or a child flips
 * its selected flag, rebinds the list and signals cbClickListener. Long-pressing an app row
 * records it, and a later AddToStorageCleanerWhiteListEvent removes that row from every group.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.event.AddToStorageCleanerWhiteListEvent;
import com.dorvirix.games.onebooster.event.OpenFragmentAddAppToWhiteListEvent;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.junk.AppJunkModel;
import com.dorvirix.games.onebooster.models.junk.JunkGroup;
import com.dorvirix.games.onebooster.models.junk.JunkModel;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JunkExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Callers fill this list through getGroups, and a header's position in it is also its id and
     * the key used in completedGroups.
     */
    private final ArrayList<JunkGroup> mGroups = new ArrayList<>();
    /**
     * Holds the group positions whose scan has finished; it is read only in progress mode, and
     * since only contains is checked, a duplicate entry changes nothing.
     */
    private final ArrayList<Integer> completedGroups = new ArrayList<>();
    private ClickListener cbClickListener;
    /**
     * Starts true, so every header shows a spinner until the caller switches to result mode with
     * setProgressMode(false).
     */
    private boolean progressMode = true;
    private Context mContext;

    private static final String TAG = "JunkExpandableListAdapt";
    /**
     * Holds the app row most recently long-pressed, so that deleteAppJunkModel knows which model
     * to drop when the whitelist event arrives.
     */
    private AppJunkModel lastClickAppJunkModel;

    public JunkExpandableListAdapter(Context context) {
        this.mContext = context;
        // Registering here makes deleteAppJunkModel receive AddToStorageCleanerWhiteListEvent from
        // the default bus for as long as this instance stays registered.
        EventBus.getDefault().register(this);
    }

    public void addCompleteGroups(int groupId) {
        this.completedGroups.add(groupId);
    }

    public void clearCompleteGroups() {
        this.completedGroups.clear();
    }

    public boolean isProgressMode() {
        return progressMode;
    }

    public void setProgressMode(boolean progressMode) {
        this.progressMode = progressMode;
    }

    public void setCbClickListener(ClickListener cbClickListener) {
        this.cbClickListener = cbClickListener;
    }

    public ArrayList<JunkGroup> getGroups() {
        return mGroups;
    }


    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the group's live model list, so a removal from that list shows in the count at the
        // next rebind.
        return mGroups.get(groupPosition).getModels().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).getModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so the third header has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new header is inflated only when the list has no recycled header view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_group_junk, null);
        }
        JunkGroup group = (JunkGroup) getGroup(groupPosition);
        ImageView arrow = convertView.findViewById(R.id.arrow);

        // Rotates the arrow 180 degrees while the group is expanded and back to 0 when it is
        // collapsed.
        arrow.setRotation(isExpanded ? 180 : 0);

        TextView name = convertView.findViewById(R.id.name);
        TextView description = convertView.findViewById(R.id.description);
        TextView size = convertView.findViewById(R.id.size);
        ImageView checkbox = convertView.findViewById(R.id.checkbox);
        ProgressBar progressBar = convertView.findViewById(R.id.progressbar);

        name.setText(group.getName());

        // A null description removes the line from the layout, and any non-null text, even empty,
        // is shown.
        if (group.getDescription() == null) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(group.getDescription());
        }
        if (progressMode) {
            // Matching is by position, so after addCompleteGroups(1) the second header shows the
            // green finished icon instead of a spinner.
            if (completedGroups.contains(groupPosition)) {
                checkbox.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                checkbox.setImageResource(R.drawable.ic_scan_finish_green);
            } else {
                // INVISIBLE keeps the checkbox's space reserved in the layout while the spinner is
                // shown.
                checkbox.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            // The size text is set only in result mode, using the group's getGroupSize turned into
            // text by SizeUtil.
            size.setText(SizeUtil.getFileSize(group.getGroupSize()));
            checkbox.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (group.isSelected()) {
                checkbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
            } else {
                checkbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
            }
            // The listener is set again on each bind so that it captures this position's group,
            // replacing any listener left on a recycled view.
            checkbox.setOnClickListener(view -> {
                group.setSelected(!group.isSelected());
                if (group.isSelected())
                    checkbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
                else
                    checkbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);

                // The tapped checkbox is redrawn right away, and then every visible row is rebound
                // from the updated flags.
                this.notifyDataSetChanged();


                // The arguments carry nothing, and the call only signals that a selection changed.
                if (cbClickListener != null)
                    cbClickListener.onClick(null, 0);
            });
        }

        return convertView;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The model is fetched before inflation because its type decides whether the second, cache
        // block of the row is shown.
        JunkModel model = (JunkModel) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_junk, null);
        }
        ConstraintLayout secondCl = convertView.findViewById(R.id.cl_second);
        View divider = convertView.findViewById(R.id.divider);
        if (model instanceof AppJunkModel) {
            secondCl.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            // For a non-app model the second block is hidden only when the model has a subtype,
            // and the rest of the binding below also handles only that case.
            if (model.getSubtype() != null) {
                secondCl.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
        ImageView icon = convertView.findViewById(R.id.icon);
        TextView name = convertView.findViewById(R.id.app_name);
        TextView size = convertView.findViewById(R.id.common_size);
        ImageView checkbox = convertView.findViewById(R.id.common_checkbox);
        if (model instanceof AppJunkModel) {
            AppJunkModel appModel = (AppJunkModel) model;
            TextView secondName = convertView.findViewById(R.id.second_name);
            TextView secondSize = convertView.findViewById(R.id.second_size);
            ImageView secondCheckbox = convertView.findViewById(R.id.second_checkbox);
            // Looks up the installed app by package name to supply its icon and the object sent
            // with the whitelist event.
            AppObject app = AppManager.getInstance().getApp(appModel.getAppPackageName());


            // A long press posts a request to open the add-to-whitelist screen for this app and
            // records the row, so that a following AddToStorageCleanerWhiteListEvent removes
            // exactly this model.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    EventBus.getDefault().post(new OpenFragmentAddAppToWhiteListEvent(app));
                    lastClickAppJunkModel = appModel;
                    return true;
                }
            });

            // Glide loads the app icon into the view, with the request tied to that ImageView.
            Glide.with(icon).load(app.getIcon()).into(icon);

            secondName.setText(R.string.str_cache);
            name.setText(appModel.getName());
            size.setText(SizeUtil.getFileSize(model.getSize()));
            // The main line and the cache line both show the same model size.
            secondSize.setText(SizeUtil.getFileSize(model.getSize()));
            // A transparent filter clears the gray tint that a recycled non-app row applies to the
            // icon.
            icon.setColorFilter(mContext.getResources().getColor(android.R.color.transparent));
            // Both checkboxes mirror the model's single selected flag.
            if (model.isSelected()) {
                checkbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
                secondCheckbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
            } else {
                checkbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
                secondCheckbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
            }
            // A tap anywhere on the row toggles the selection and redraws both checkboxes at once;
            // the listener is called before the full rebind.
            convertView.setOnClickListener(view -> {
                model.setSelected(!model.isSelected());
                if (model.isSelected()) {
                    checkbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
                    secondCheckbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
                } else {
                    checkbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
                    secondCheckbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
                }
                if (cbClickListener != null)
                    cbClickListener.onClick(null, 0);

                JunkExpandableListAdapter.this.notifyDataSetChanged();
            });
        } else {
            // A recycled app row would keep its long-press listener for the other app.
            convertView.setOnLongClickListener(null);
            // Each listed subtype maps to a drawable, with apkFiles and appResidual sharing one
            // icon and logFiles and tempFiles sharing another.
            if (model.getSubtype() != null) {
                if (model.getSubtype() == JunkModel.Subtype.apkFiles)
                    icon.setImageResource(R.drawable.ic_android_logo);
                else if (model.getSubtype() == JunkModel.Subtype.logFiles)
                    icon.setImageResource(R.drawable.ic_document);
                else if (model.getSubtype() == JunkModel.Subtype.adJunk)
                    icon.setImageResource(R.drawable.ic_ads_files);
                else if (model.getSubtype() == JunkModel.Subtype.appResidual)
                    icon.setImageResource(R.drawable.ic_android_logo);
                else if (model.getSubtype() == JunkModel.Subtype.tempFiles)
                    icon.setImageResource(R.drawable.ic_document);
                else if (model.getSubtype() == JunkModel.Subtype.freeUp)
                    icon.setImageResource(R.drawable.ic_free_up);
                // The generic icons are tinted gray here, and app rows remove the tint again when
                // they reuse this view.
                icon.setColorFilter(mContext.getResources().getColor(R.color.color_gray));
                name.setText(model.getName());
                size.setText(SizeUtil.getFileSize(model.getSize()));
                if (model.isSelected()) {
                    checkbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
                } else {
                    checkbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
                }
                // Works like the app-row toggle but with a single checkbox, and here the rebind
                // comes before the listener is told.
                convertView.setOnClickListener(view -> {
                    model.setSelected(!model.isSelected());
                    if (model.isSelected()) {
                        checkbox.setImageResource(R.drawable.ic_checkbox_circle_checked);
                    } else {
                        checkbox.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
                    }
                    JunkExpandableListAdapter.this.notifyDataSetChanged();
                    if (cbClickListener != null)
                        cbClickListener.onClick(null, 0);
                });
            }
        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Runs on the main thread because it changes the adapter's data and calls
     * notifyDataSetChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAppJunkModel(AddToStorageCleanerWhiteListEvent event) {
        // No app row of this list was long-pressed, so the event is not about this list.
        if (lastClickAppJunkModel == null) {
            return;
        }
        // The model is removed from each group by equality, so groups without it are unchanged,
        // and a group emptied this way stays as a header with no children.
        for (int i = 0; i < mGroups.size(); i++) {
            mGroups.get(i).getModels().remove(lastClickAppJunkModel);
            Log.d(TAG, "deleteAppJunkModel: lastClickAppJunkModel: " + lastClickAppJunkModel.getAppPackageName());
        }
        JunkExpandableListAdapter.this.notifyDataSetChanged();
        // Signals the change in the same way a checkbox tap does, since the row just removed may
        // have been counted as selected.
        if (cbClickListener != null)
            cbClickListener.onClick(null, 0);
    }

    /**
     * Adds up only the sizes of children whose own isSelected is true, and group flags are
     * ignored; for example, selected children of 300 and 700 bytes and an unselected one of 50
     * give 1000.
     */
    public long getSelectedSize() {
        long size = 0;

        for (JunkGroup group : mGroups) {
            for (JunkModel model : group.getModels()) {
                if (model.isSelected()) {
                    size += model.getSize();
                }
            }
        }

        return size;
    }
}
