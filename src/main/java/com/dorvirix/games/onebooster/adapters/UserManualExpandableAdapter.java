/*
 * Adapts a list of UserManualGroup, each holding its own article list, to an ExpandableListView.
 * Counts and items are read from the stored list on every call and are not cached. Ids are plain
 * positions. Rows are inflated once and refilled when the list recycles them. The list is kept by
 * reference, so later changes to it are seen on the next call.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.user_manual.UserManualArticle;
import com.dorvirix.games.onebooster.models.user_manual.UserManualGroup;

import java.util.ArrayList;

/**
 * User manual: groups of articles. Group rows show the group name and an arrow of their own,
 * since the list's group indicator is removed; child rows show the article name.
 */
public class UserManualExpandableAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final ArrayList<UserManualGroup> mGroups;

    public UserManualExpandableAdapter(Context context, ArrayList<UserManualGroup> groups) {
        this.mContext = context;
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the size of the group's article list, so a group with no articles expands
        // to nothing.
        return mGroups.get(groupPosition).getArticles().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    /**
     * Returns the UserManualArticle itself; ManualFragment casts it.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).getArticles().get(childPosition);
    }

    /**
     * Positions serve as ids. A group at position 2 has id 2.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * A child id is only unique within its group: child 0 of group 1 and child 0 of group 2 both
     * get id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Because ids are positions, they stay tied to the same item only while the groups and
     * articles keep their order.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever it showed last. Only the name and arrow rotation are
        // reset, so anything new shown in the row must also be set here on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manual_group, parent, false);
        }
        UserManualGroup group = (UserManualGroup) getGroup(groupPosition);
        TextView name = convertView.findViewById(R.id.name);
        ImageView arrow = convertView.findViewById(R.id.arrow);

        name.setText(group.getName());
        // The arrow turns 180 degrees while the group is expanded and returns to 0 when it is
        // collapsed.
        arrow.setRotation(isExpanded ? 180 : 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Child rows use their own layout, so a recycled child view never comes from a group
            // row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manual_article, parent, false);
        }
        UserManualArticle article = (UserManualArticle) getChild(groupPosition, childPosition);
        TextView name = convertView.findViewById(R.id.name);
        name.setText(article.getName());
        return convertView;
    }

    /**
     * Children must be selectable, or the list never calls its child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
