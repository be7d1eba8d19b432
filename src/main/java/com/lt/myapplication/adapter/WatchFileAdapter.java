/*
 * Feeds an ExpandableListView with a two-level list: each InfoBean is a group titled by its name,
 * and each entry of its machine list is a child row showing the machine code. Counts and items are
 * read from the current list on every call, so the list set by the constructor or upData, and
 * returned by getmListData, should only change shape together with a notifyDataSetChanged. Rows
 * reuse inflated views through holder objects kept in each view's tag, and each bind resets every
 * field it shows so that recycled rows don't keep stale state.
 */
package com.lt.myapplication.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.List;

public class WatchFileAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, as assigned, so changes made to these beans by other code appear on the
     * next redraw.
     */
    private List<MoMaListBean.InfoBean> mListData;
    private LayoutInflater mInflate;
    private Context context;
    private int postion2;

    public WatchFileAdapter(List<MoMaListBean.InfoBean> mListData, Context context) {
        this.mListData = mListData;
        this.context = context;
        this.mInflate = LayoutInflater.from(context);
    }

    /**
     * 绑定数据
     */
    public void upData(List<MoMaListBean.InfoBean> data) {
        // Replaces the whole list and asks the list view to rebind; data must not be null, because
        // getGroupCount calls size on it, while an empty list simply yields zero groups.
        this.mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Precondition: every group's machine list is non-null, since its size is read directly.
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
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only together with the group
        // position.
        return childPosition;
    }

    /**
     * Ids are bare positions that shift whenever the list is replaced or reordered, which is why
     * ids are reported as unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // The first use inflates the group row and caches its three subviews in a holder; a
        // recycled row takes the holder from its tag instead of searching the layout again.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = mInflate.inflate(R.layout.item_file_group, parent, false);
            holder.cb1 = convertView.findViewById(R.id.cb1);
            holder.tvTitle = convertView.findViewById(R.id.tv_parent);
            holder.ivRight = convertView.findViewById(R.id.iv_right);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The group checkbox is hidden on every bind, recycled rows included.
        holder.cb1.setVisibility(View.GONE);
        holder.tvTitle.setText(mListData.get(groupPosition).getName());
        ObjectAnimator animator;
        // The arrow is set to 90 degrees when expanded and to 0 degrees when collapsed; with a
        // zero duration the animator jumps straight to the end value, so a recycled row always
        // shows the right angle with no visible motion.
        if (isExpanded) {
            animator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 0f, 90f);
        } else {
            animator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 90f, 0f);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(0);
        animator.start();

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = mInflate.inflate(R.layout.item_file_child, parent, false);
            holder.cb = convertView.findViewById(R.id.cb);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.rlItem = convertView.findViewById(R.id.rl_item);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        String isAndroidOnline = mListData.get(groupPosition).getMachineList().get(childPosition).getIsAndroidOnline();
        // Only the exact string "0" chooses color_stage2; any other value, null included, falls to
        // color_stage3.
        if ("0".equals(isAndroidOnline)) {//离线
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage2));
        } else {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage3));
        }
        MoMaListBean.InfoBean.MachineListBean bean = mListData.get(groupPosition).getMachineList().get(childPosition);
        // The checkbox is set both ways on every bind, so a recycled row never keeps the checked
        // state of the machine it showed before.
        if (bean.isShotChecked()) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }
        holder.tvTitle.setText(bean.getMachineCode());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach a child-click listener if one is set.
        return true;
    }

    class GroupViewHolder {
        TextView tvTitle;
        CheckBox cb1;
        ImageView ivRight;
    }

    class ChildViewHolder {
        TextView tvTitle;
        CheckBox cb;
        RelativeLayout rlItem;
    }

    public List<MoMaListBean.InfoBean> getmListData() {
        return mListData;
    }
}
