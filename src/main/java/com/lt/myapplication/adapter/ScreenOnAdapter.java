/*
 * Drives an expandable list in which each group is one InfoBean and its children are that bean's
 * machine list, and it keeps a two-level check state inside those same beans. A tap on a group
 * checkbox sets the group's click flag, and every child's on-checked flag, to the opposite of the
 * value shown when the row was bound. A tap on a child row flips that child and sets the group
 * flag to whether all of its children are now checked. After either tap the adapter redraws and
 * passes the registered listener whether every group is checked. Both click handlers call the
 * listener directly, so it must be set before the user can tap.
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

import io.vov.vitamio.utils.Log;

import java.util.List;

public class ScreenOnAdapter extends BaseExpandableListAdapter {
    /**
     * The beans are both the source of the rows and the store of check state; taps mutate them in
     * place, and getmListData hands back this same list.
     */
    private List<MoMaListBean.InfoBean> mListData;
    private LayoutInflater mInflate;
    private int postion2;
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    private Context context;
    /**
     * Only the reference is replaced and nothing is copied, so any check flags already set in the
     * new beans appear as they are.
     */
    public void upData(List<MoMaListBean.InfoBean> data)
    {
        mListData = data;
        notifyDataSetChanged();
    }
    public ScreenOnAdapter(List<MoMaListBean.InfoBean> mListData, Context context) {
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
        // Ids are plain positions and are unique only within one group; hasStableIds returning
        // false tells the list not to rely on them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled row carries its holder in the tag, so every field below is rebound on each
        // call rather than only at inflation.
        if (null != convertView) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = mInflate.inflate(R.layout.item_file_group, parent, false);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_parent);
            holder.ivRight = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.cb1=(CheckBox)convertView.findViewById(R.id.cb1) ;
            convertView.setTag(holder);
        }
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
        // With zero duration the arrow jumps straight to its end angle: 90 degrees when expanded,
        // 0 when collapsed. start() is still needed to apply that value.
        mAnimator.setDuration(0);
        mAnimator.start();
        holder.cb1.setChecked(mListData.get(groupPosition).isClick());
        // The flag is read at bind time. Each tap ends in notifyDataSetChanged, so the row is
        // rebound with a fresh value before it can be tapped again.
        final boolean nowBeanChecked = mListData.get(groupPosition).isClick();
        // The listener is replaced on every bind, so a recycled view always acts on the group
        // position it currently shows.
        holder.cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Example: group 2 shows unchecked, so the tap sets group 2 and each of its
                // machines to checked. The listener then gets true only if every other group's
                // flag is also set.
                setupOneParentAllChildChecked(!nowBeanChecked,groupPosition);
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });

        return convertView;
    }

    class GroupViewHolder {
        TextView tvTitle;
        ImageView ivRight;
        CheckBox cb1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (null != convertView) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = mInflate.inflate(R.layout.item_son_child, parent, false);
            holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
            holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_screen_state = (TextView) convertView.findViewById(R.id.tv_screen_state);
            convertView.setTag(holder);
        }

        // The online flag is compared as the string "0", which selects color_stage2. Any other
        // value, null included, selects color_stage3.
        if("0".equals(mListData.get(groupPosition).getMachineList().get(childPosition).getIsAndroidOnline()))
        {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage2));
        }
        else
        {
            holder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage3));
        }

        // Captured as final so the click handler below toggles exactly this child, even after the
        // row is recycled and rebound.
        final MoMaListBean.InfoBean.MachineListBean machineListBean = mListData.get(groupPosition).getMachineList().get(childPosition);
        if (machineListBean.isOnChecked()) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }
        holder.tvTitle.setText(machineListBean.getMachineCode());
        holder.tv_screen_state.setText(machineListBean.getScreenOnState());
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean onChecked=machineListBean.isOnChecked();
                // Example: a group has three machines and two are checked. Tapping the third makes
                // dealOneParentAllChildIsChecked return true, so the group flag becomes true.
                // Tapping any of them again sets it back to false.
                machineListBean.setOnChecked(!onChecked);
                boolean isChecked=dealOneParentAllChildIsChecked(groupPosition);
                mListData.get(groupPosition).setClick(isChecked);
                // The redraw is what makes the group checkbox reflect the flag that was just
                // recomputed.
                notifyDataSetChanged();
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });

        return convertView;
    }

    class ChildViewHolder {
        CheckBox cb;
        TextView tvTitle,tv_screen_state;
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

    /**
     * Sets the group flag and every child's on-checked flag to target. With an empty machine list,
     * only the group flag changes.
     */
    private void setupOneParentAllChildChecked(boolean target, int groupPosition) {
        mListData.get(groupPosition).setClick(target);
        List<MoMaListBean.InfoBean.MachineListBean> machineListBeans=mListData.get(groupPosition).getMachineList();
        for(int i=0;i<machineListBeans.size();i++)
        {
            machineListBeans.get(i).setOnChecked(target);
        }
        notifyDataSetChanged();
    }
    /**
     * Returns true only when every group's click flag is set, stopping at the first unset one. An
     * empty list returns true because the loop never runs.
     */
    public boolean dealAllParentIsChecked() {
        boolean isAllChecked = true;
        for (int i = 0; i < mListData.size(); i++) {
            if (!mListData.get(i).isClick()) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }
    /**
     * Returns true only when every machine in the group is on-checked. An empty machine list
     * returns true, and each call logs the position under the tag DDD.
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition)
    {
        Log.d("DDD", "dealOneParentAllChildIsChecked: ============");
        Log.d("DDD", "dealOneParentAllChildIsChecked: groupPosition："+groupPosition);
        boolean isAllChecked = true;
        List<MoMaListBean.InfoBean.MachineListBean> beanList=mListData.get(groupPosition).getMachineList();
        for (int i = 0; i < beanList.size(); i++) {
            if (!beanList.get(i).isOnChecked()) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }
    public void setOnAllCheckedBoxNeedChangeListener(
            OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    /**
     * Called after each group or child tap with the result of dealAllParentIsChecked, for example
     * to drive a select-all checkbox.
     */
    public interface OnAllCheckedBoxNeedChangeListener {
        public void onCheckedBoxNeedChange(boolean isAllChecked);
    }
}
