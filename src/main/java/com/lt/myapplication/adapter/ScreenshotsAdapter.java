/*
 * Shows the same group and machine tree as a display-only expandable list: each group shows its
 * name and an arrow, and each machine shows its code, an online color and a checkbox bound to its
 * shot-checked flag. The adapter attaches no click handlers and never writes to the beans. Any
 * change to those flags shows only when the list is rebound, for example through upData or
 * notifyDataSetChanged. Rows are recycled through view holders stored in each view's tag.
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

public class ScreenshotsAdapter extends BaseExpandableListAdapter {
    /**
     * The rows read straight from these beans, and getmListData returns this same list, so flags
     * that a caller sets on it appear on the next redraw.
     */
    private List<MoMaListBean.InfoBean> mListData;
    private LayoutInflater mInflate;
    private int postion2;
    private Context context;
    public void upData(List<MoMaListBean.InfoBean> data)
    {
        // Only the reference is replaced and nothing is copied, then the list is redrawn.
        mListData = data;
        notifyDataSetChanged();
    }
    public ScreenshotsAdapter(List<MoMaListBean.InfoBean> mListData, Context context) {
        this.mListData = mListData;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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
        // Ids are plain positions and are unique only within one group, which is why hasStableIds
        // returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (null != convertView) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = mInflate.inflate(R.layout.item_file_group, parent, false);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_parent);
            holder.cb1=(CheckBox)convertView.findViewById(R.id.cb1) ;
            holder.ivRight=(ImageView)convertView.findViewById(R.id.iv_right) ;
            convertView.setTag(holder);
        }
        // The group layout includes a checkbox, and other adapters use that layout with the
        // checkbox in use. It is hidden on every bind, including recycled rows, because this list
        // has no group selection.
        holder.cb1.setVisibility(View.GONE);
        holder.tvTitle.setText(mListData.get(groupPosition).getName());
        //根据isExpand值为group组元素添加指定的图标
        ObjectAnimator mAnimator;
        if (isExpanded) {
            // 开启动画
            mAnimator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 0, 90);
        } else {
            // 结束动画
            mAnimator = ObjectAnimator.ofFloat(holder.ivRight, "rotation",  90,0);
        }
        LinearInterpolator lin = new LinearInterpolator();
        mAnimator .setInterpolator(lin);
        // With zero duration the arrow jumps straight to its end angle, 90 degrees when expanded
        // and 0 when collapsed, and start() applies that value.
        mAnimator.setDuration(0);
        mAnimator.start();
        return convertView;
    }

    class GroupViewHolder {
        TextView tvTitle;
        CheckBox cb1;
        ImageView ivRight;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (null != convertView) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = mInflate.inflate(R.layout.item_shots_child, parent, false);
            holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
            holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        }
        // The same machine bean that the online check below reads again by position.
        final MoMaListBean.InfoBean.MachineListBean mould = mListData.get(groupPosition).getMachineList().get(childPosition);

        // Only the string "0" selects color_stage2. Any other value, null included, selects
        // color_stage3.
        if("0".equals(mListData.get(groupPosition).getMachineList().get(childPosition).getIsAndroidOnline()))
        {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage2));
        }
        else
        {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage3));
        }
        // The checkbox is set in both branches so that a recycled row never keeps the state of the
        // machine it showed before.
        if (mould.isShotChecked()) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }
        holder.tvTitle.setText(mould.getMachineCode());
        return convertView;
    }

    class ChildViewHolder {
        CheckBox cb;
        TextView tvTitle;
        RelativeLayout rlItem;
    }
    public List<MoMaListBean.InfoBean> getmListData()
    {
        return mListData;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
