/*
 * Backs an expandable list in which each user is a group showing the account name, and that user's
 * machines are the children showing their machine codes. Counts and items are read straight from
 * the bean list on every call, so after the list is changed, updata must be called to redraw it.
 * Ids are just positions and are declared unstable.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.List;

/**
 * Users as groups (account), their machines as children (machine code).
 */
public class UserMachineListAdapter extends BaseExpandableListAdapter {
    private List<MaterialGetUserList.InfoBean> mListData;
    private LayoutInflater mInflate;

    public UserMachineListAdapter(List<MaterialGetUserList.InfoBean> mListData, Context context) {
        this.mListData = mListData;
        mInflate = LayoutInflater.from(context);
    }

    public void updata(List<MaterialGetUserList.InfoBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    public List<MaterialGetUserList.InfoBean> getData() {
        return mListData;
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each user's machine list must be non-null; an empty list gives a group with no children.
        return mListData.get(groupPosition).getMachineList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getMachineList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which is why hasStableIds returns false: a row's id changes
        // whenever the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.item_file_group, parent, false);
            // The layout's check box is hidden once, when the view is inflated; a recycled view
            // was also made here, so it is already hidden.
            convertView.findViewById(R.id.cb1).setVisibility(View.GONE);
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_parent);
        ImageView ivRight = convertView.findViewById(R.id.iv_right);
        tvTitle.setText(mListData.get(groupPosition).getUsername());
        // The arrow sits at 0 degrees when the group is closed and at 90 when it is open. It is
        // set on every bind because views are reused between groups.
        ivRight.setRotation(isExpanded ? 90 : 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.item_file_child, parent, false);
            // As for groups, the child's check box is hidden only when the view is first made.
            convertView.findViewById(R.id.cb).setVisibility(View.GONE);
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        tvTitle.setText(mListData.get(groupPosition).getMachineList().get(childPosition).getMachine_code());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on machine rows reach the list view's child click listener.
        return true;
    }
}
