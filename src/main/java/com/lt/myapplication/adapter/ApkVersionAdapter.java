/*
 * Feeds an ExpandableListView with a two-level list: each group is an InfoBean whose name titles
 * the row, and each child is one entry of that bean's machine list. Every count and row is read
 * from mListData at call time. Replacing that list through upData, followed by
 * notifyDataSetChanged, keeps the view in step with it. Group and child rows are recycled, and
 * each keeps its holder in the row's tag so views are looked up only once per inflated row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.List;

/**
 * Models as groups, their machines as children; each machine row shows its code and the apk
 * version the machine reported.
 */
public class ApkVersionAdapter extends BaseExpandableListAdapter {
    /**
     * Backing list read on every count, lookup and bind; the adapter keeps the reference it was
     * given, so entries changed in that list show after the next refresh.
     */
    private List<MoMaListBean.InfoBean> mListData;
    /**
     * Built once from the constructor's context and reused for every newly inflated row.
     */
    private LayoutInflater mInflate;
    /**
     * Needed to resolve the online and offline background colors in getChildView.
     */
    private Context context;

    public ApkVersionAdapter(List<MoMaListBean.InfoBean> mListData, Context context) {
        this.mListData = mListData;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    /**
     * Swaps in the new list and makes the view rebuild every group and child from it.
     */
    public void upData(List<MoMaListBean.InfoBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes straight from the group's machine list, so the number of rows
        // under a group follows that list.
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

    /**
     * Ids are plain positions, which matches hasStableIds returning false: a row's id changes
     * whenever the list order changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the position inside its group, so children of different groups
        // share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled row already carries the holder set in its tag when it was first inflated, so
        // only new rows are inflated and searched for views.
        if (null != convertView) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = mInflate.inflate(R.layout.item_file_group, parent, false);
            holder.tvTitle = convertView.findViewById(R.id.tv_parent);
            holder.ivRight = convertView.findViewById(R.id.iv_right);
            holder.cb1 = convertView.findViewById(R.id.cb1);
            // The group layout's check box is hidden because this list offers no selection.
            holder.cb1.setVisibility(View.GONE);
            convertView.setTag(holder);
        }
        holder.tvTitle.setText(mListData.get(groupPosition).getName());
        // The arrow turns 90 degrees while the group is expanded and returns to 0 when collapsed;
        // recycled rows get reset here too.
        holder.ivRight.setRotation(isExpanded ? 90 : 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (null != convertView) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = mInflate.inflate(R.layout.item_upapk_child, parent, false);
            holder.cb = convertView.findViewById(R.id.cb);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tv_up_state = convertView.findViewById(R.id.tv_up_state);
            // The child layout's check box is hidden for the same reason as the group's.
            holder.cb.setVisibility(View.GONE);
            convertView.setTag(holder);
        }
        MoMaListBean.InfoBean.MachineListBean machineListBean = mListData.get(groupPosition).getMachineList().get(childPosition);
        // Only an online flag equal to "0" gives color_stage2; any other value, null included,
        // falls to color_stage3.
        if ("0".equals(machineListBean.getIsAndroidOnline())) {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage2));
        } else {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage3));
        }
        holder.tvTitle.setText(machineListBean.getMachineCode());
        // The version text is shown exactly as the machine reported it.
        holder.tv_up_state.setText(machineListBean.getVersion());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's views; cb1 is kept only so it can be hidden.
     */
    class GroupViewHolder {
        TextView tvTitle;
        ImageView ivRight;
        CheckBox cb1;
    }

    class ChildViewHolder {
        CheckBox cb;
        TextView tvTitle, tv_up_state;
    }
}
