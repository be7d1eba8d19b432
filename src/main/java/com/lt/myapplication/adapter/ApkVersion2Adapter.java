/*
 * Backs an expandable list whose groups are TestBean entries and whose children are the entries of
 * each group's getOneList. Both view methods reuse convertView when given one. Group rows only
 * rotate an arrow to show expansion, and child rows only mirror the child's checked flag. A flag
 * changed in the list returned by getmListData therefore shows once the list view redraws its
 * rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TestBean;

import java.util.List;

/**
 * Groups of TestBean, children TestBean.One; each child row shows its checked state in R.id.cb.
 */
public class ApkVersion2Adapter extends BaseExpandableListAdapter {
    private List<TestBean> mListData;
    private LayoutInflater mInflate;

    public ApkVersion2Adapter(List<TestBean> mListData, Context context) {
        this.mListData = mListData;
        mInflate = LayoutInflater.from(context);
    }

    public List<TestBean> getmListData() {
        return mListData;
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mListData.get(groupPosition).getOneList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getOneList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: an id does not follow
        // its item when the list changes.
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
            // The group checkbox is hidden only at inflation; a reused view was inflated here and
            // already has it hidden.
            convertView.findViewById(R.id.cb1).setVisibility(View.GONE);
        }
        ImageView ivRight = convertView.findViewById(R.id.iv_right);
        // The arrow sits at 90 degrees when expanded and 0 when collapsed; it is set on every call
        // so reused rows follow the current state.
        ivRight.setRotation(isExpanded ? 90 : 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.item_file_child, parent, false);
        }
        CheckBox cb = convertView.findViewById(R.id.cb);
        // The check state is written on every call, so a reused row never shows another child's
        // state; taps on the box are not handled here.
        cb.setChecked(mListData.get(groupPosition).getOneList().get(childPosition).isChecked());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // true lets the list view report child clicks to its listener.
        return true;
    }
}
