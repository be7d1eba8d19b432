/*
 * Drives a two-level expandable check list of groups (InfoBean) and their machines
 * (MachineListBean) for screen-off selection. Selection lives in the beans: the group flag is
 * isClick and the child flag is isOffChecked. A group checkbox tap pushes one value to the group
 * and all its children. A child row tap flips that child and recomputes its group as "all children
 * checked". Both taps then tell OnAllCheckedBoxNeedChangeListener whether every group is checked,
 * and each child row shows its machine code, an online-dependent title colour and screen-off state
 * text.
 */
package com.lt.myapplication.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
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

public class ScreenOffAdapter extends BaseExpandableListAdapter {

    private List<MoMaListBean.InfoBean> mListData;
    private Context context;
    private LayoutInflater mInflate;
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    private int postion2;


    /**
     * Keeps the caller's list by reference, so the isOffChecked and isClick changes made by taps
     * are visible to whoever reads getmListData.
     */
    public ScreenOffAdapter(List<MoMaListBean.InfoBean> mListData, Context context) {
        this.mListData = mListData;
        this.context = context;
        this.mInflate = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list without copying; the rows then reflect the check flags already stored in
     * those beans.
     */
    public void upData(List<MoMaListBean.InfoBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    /**
     * 返回一级条目的总数
     */
    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    /**
     * 获取一级条目下的二级条目的总数
     */
    @Override
    public int getChildrenCount(int i) {
        // Calls size() on the machine list directly, so each group must carry a non-null list.
        return mListData.get(i).getMachineList().size();
    }

    /**
     * 获取传入的条目对象
     */
    @Override
    public Object getGroup(int i) {
        return mListData.get(i);
    }


    /**
     * 获取二级条目对象
     */
    @Override
    public Object getChild(int i, int i1) {
        return mListData.get(i).getMachineList().get(i1);
    }

    /**
     * 获取bean对象在数组中的位置
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * 获取字条目在数组中的位置
     */
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }


    /**
     * False because ids are list positions, which change when upData replaces the data.
     */
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取组件view
     */
    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        final GroupViewHolder holder;
        // Inflates and caches the row's views only when no recycled view is passed in; otherwise
        // the cached holder is taken from the tag.
        if (view == null) {
            holder = new GroupViewHolder();
            view = mInflate.inflate(R.layout.item_file_group, viewGroup, false);
            holder.tvTitle = ((TextView) view.findViewById(R.id.tv_parent));
            holder.ivRight = ((ImageView) view.findViewById(R.id.iv_right));
            holder.cb1 = ((CheckBox) view.findViewById(R.id.cb1));
            view.setTag(holder);
        } else {
            holder = ((GroupViewHolder) view.getTag());
        }
        holder.tvTitle.setText(mListData.get(groupPosition).getName());
        ObjectAnimator animator;
        // With duration 0, the rotation jumps straight to 90 degrees for an expanded group or 0
        // for a collapsed one, resetting arrows on recycled rows.
        if (b) {
            animator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 0f, 90f);
        } else {
            animator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 90f, 0f);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(0);
        animator.start();
        holder.cb1.setChecked(mListData.get(groupPosition).isClick());

        // Read at bind time; because every tap triggers notifyDataSetChanged and a rebind, this
        // value is current when the checkbox is next tapped.
        final boolean nowBeanChecked = mListData.get(groupPosition).isClick();
        holder.cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group's children are set first, so the overall state passed to the listener
                // already counts this group. Example: a checked group tapped sets the group and
                // all children to false, and the listener gets false.
                setupOneParentAllChildChecked(!nowBeanChecked, groupPosition);
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (view == null) {
            childViewHolder = new ChildViewHolder();
            view = mInflate.inflate(R.layout.item_soff_child, viewGroup, false);
            childViewHolder.cb = (CheckBox) view.findViewById(R.id.cb);
            childViewHolder.rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
            childViewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            childViewHolder.tv_screen_state = (TextView) view.findViewById(R.id.tv_screen_state);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }

        // The literal goes first, so a null online value does not throw and takes the color_stage3
        // branch, as does any value other than "0".
        if ("0".equals(mListData.get(groupPosition).getMachineList().get(i1).getIsAndroidOnline())) {
            childViewHolder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage2));
        } else {
            childViewHolder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage3));
        }

        // The bean is captured as final so the row's click handler toggles the same object that
        // was bound.
        final MoMaListBean.InfoBean.MachineListBean machineListBean = mListData.get(groupPosition).getMachineList().get(i1);
        if (machineListBean.isOffChecked()) {
            childViewHolder.cb.setChecked(true);
        } else {
            childViewHolder.cb.setChecked(false);
        }
        childViewHolder.tvTitle.setText(machineListBean.getMachineCode());
        // Shows the bean's screen-off state text as is.
        childViewHolder.tv_screen_state.setText(machineListBean.getScreenOffState());


        // Unlike the group checkbox, the whole row toggles the child. Example: with two unchecked
        // children, one tap leaves the group unchecked, and a second tap on the other child checks
        // the group.
        childViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = machineListBean.isOffChecked();
                machineListBean.setOffChecked(!checked);
                //获得当前父条目下（groupPosition）所有的二级条目是否都被click——true
                boolean clicked = dealOneParentAllChildIsChecked(groupPosition);

                //设置当前父条目的clicked——只要当前父条目下若存在一个false，就为false
                mListData.get(groupPosition).setClick(clicked);
                //更新数据
                notifyDataSetChanged();
                //更新总check状态
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });
        return view;
    }

    /**
     * Exposes the live list so callers can collect the children whose isOffChecked is true.
     */
    public List<MoMaListBean.InfoBean> getmListData() {
        return mListData;
    }

    class GroupViewHolder {
        TextView tvTitle;
        ImageView ivRight;
        CheckBox cb1;
    }

    class ChildViewHolder {
        CheckBox cb;
        RelativeLayout rlItem;
        TextView tvTitle;
        TextView tv_screen_state;
    }

    //设置一级目录及其下所有二级目录的选中状态
    private void setupOneParentAllChildChecked(boolean isChecked, int groupPosition) {
        //设置当前父条目的click
        mListData.get(groupPosition).setClick(isChecked);
        // Writes isOffChecked only; the voice flag used for volume selection is left as it was.
        List<MoMaListBean.InfoBean.MachineListBean> machineListBeans = mListData.get(groupPosition).getMachineList();
        for (int i = 0; i < machineListBeans.size(); i++) {
            machineListBeans.get(i).setOffChecked(isChecked);
        }
        //更新界面
        notifyDataSetChanged();
    }

    //判断所有一级目录是否都为选中状态
    public boolean dealAllParentIsChecked() {
        // Stops at the first group whose isClick is false; with no groups the result is true.
        for (int i = 0; i < mListData.size(); i++) {
            //只要其中有一个一级目录为false，就为false
            if (mListData.get(i).isClick()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断一级条目下的子条目[二级标题]是否全选
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        Log.d("DDD", "dealOneParentAllChildIsChecked: ============");
        Log.d("DDD", "dealOneParentAllChildIsChecked: groupPosition：" + groupPosition);
        //获得当前父条目下的所有子条目
        List<MoMaListBean.InfoBean.MachineListBean> machineListBeans = mListData.get(groupPosition).getMachineList();
        // Any unchecked child makes the result false, while a group with an empty machine list
        // counts as fully checked.
        for (int i = 0; i < machineListBeans.size(); i++) {
            MoMaListBean.InfoBean.MachineListBean machineListBean = machineListBeans.get(i);
            if (machineListBean.isOffChecked()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * Must be called before the first tap, since both click handlers invoke this listener without
     * a null check.
     */
    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean allCheckedBoxState);
    }

    /**
     * Reporting children as selectable lets the list deliver child clicks, alongside the row click
     * handler set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
