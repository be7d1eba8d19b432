/*
 * Backs a two-level expandable list in which each group is an InfoBean and each child is one entry
 * of that group's machine list. Check state is kept inside the beans, not the views: the group
 * flag is isClick and the child flag is isVoiceChecked. A group checkbox tap sets the group and
 * all of its children to one value. A child row tap flips that child and then recomputes the group
 * flag as "all children checked". After either tap, the adapter reports whether every group is
 * checked through OnAllCheckedBoxNeedChangeListener. Each child row also shows its machine code,
 * an online-dependent title colour and volume text that opens OnClickListener.
 */
package com.lt.myapplication.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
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
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.json_bean.MoMaListBean;

import io.vov.vitamio.utils.Log;

import java.util.List;

public class AdjustVolumeAdapter extends BaseExpandableListAdapter {

    private List<MoMaListBean.InfoBean> mListData;
    private Context context;
    private LayoutInflater mInflate;
    OnClickListener onClickListener;
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    private int postion2;


    /**
     * The list is held by reference, so the check flags written by the click handlers land in the
     * caller's beans and can be read back through getmListData.
     */
    public AdjustVolumeAdapter(List<MoMaListBean.InfoBean> mListData, Context context) {
        this.mListData = mListData;
        this.context = context;
        this.mInflate = LayoutInflater.from(context);
    }

    //更新数据
    public void upData(List<MoMaListBean.InfoBean> mListData) {
        // Replaces the reference rather than copying, so the check state shown afterwards is
        // whatever the new beans already carry.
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
        // Assumes every group's machine list is non-null, since size() is called on it directly.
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
        // Ids are plain positions, so they shift whenever the list is replaced, which is why
        // hasStableIds reports false.
        return i;
    }

    /**
     * 获取字条目在数组中的位置
     */
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }


    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取组件view
     */
    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        final GroupViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated once and its
        // children are cached in the holder tag for later reuse.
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
        // b is the expanded flag; with zero duration the animator simply snaps the arrow to 90
        // degrees when expanded or 0 when collapsed, so a recycled row never keeps another group's
        // arrow angle.
        if (b) {
            animator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 0f, 90f);
        } else {
            animator = ObjectAnimator.ofFloat(holder.ivRight, "rotation", 90f, 0f);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(0);
        animator.start();

        holder.cb1.setChecked(mListData.get(groupPosition).isClick());
        // The value is captured at bind time; every toggle calls notifyDataSetChanged, which
        // rebinds the row, so the captured value matches the bean at the next tap. Example: an
        // unchecked group tapped sets itself and all children to true.
        final boolean nowBeanChecked = mListData.get(groupPosition).isClick();
        holder.cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Children are updated before dealAllParentIsChecked runs, so the reported overall
                // state already includes this group's new flag; the listener must be set before
                // any tap.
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
            view = mInflate.inflate(R.layout.item_adjvol_child, viewGroup, false);
            childViewHolder.cb = (CheckBox) view.findViewById(R.id.cb);
            childViewHolder.rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
            childViewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            childViewHolder.tv_data = (TextView) view.findViewById(R.id.tv_data);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }

        // The literal is compared first, so a null online flag does not throw and falls into the
        // else branch with color_stage3.
        if ("0".equals(mListData.get(groupPosition).getMachineList().get(i1).getIsAndroidOnline())) {
            childViewHolder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage2));
        } else {
            childViewHolder.tvTitle.setBackgroundColor(context.getResources().getColor(R.color.color_stage3));
        }

        final MoMaListBean.InfoBean bean = mListData.get(groupPosition);
        final MoMaListBean.InfoBean.MachineListBean machineListBean = mListData.get(groupPosition).getMachineList().get(i1);
        // Copies the group's model id into the child on every bind, so the bean later handed to
        // OnClickListener carries its group's model id.
        machineListBean.setModelId(bean.getModelId());
        if (machineListBean.isVoiceChecked()) {
            childViewHolder.cb.setChecked(true);
        } else {
            childViewHolder.cb.setChecked(false);
        }
        childViewHolder.tvTitle.setText(machineListBean.getMachineCode());

        // A voice of -1 shows the "get" prompt; otherwise the remote_voice label is followed by
        // the number, e.g. 5 gives the label then "5". A non-empty volumeValue set below overrides
        // both.
        if (machineListBean.getVoice() == -1) {
            childViewHolder.tv_data.setText(MyApplication.getContext().getString(R.string.remote_apk_get));
        } else {
            childViewHolder.tv_data.setText(MyApplication.getContext().getString(R.string.remote_voice) + machineListBean.getVoice());
        }
        if (!TextUtils.isEmpty(machineListBean.getVolumeValue())) {
            childViewHolder.tv_data.setText(machineListBean.getVolumeValue());
        }

        // Forwards the bound child bean; OnClickListener must be set via SetOnClickListener before
        // this text is tapped.
        childViewHolder.tv_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(machineListBean);
            }
        });
        childViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: children A checked and B unchecked, with the group unchecked. Tapping B
                // makes both children checked, so the group becomes checked, and the listener
                // receives true only if every other group is also checked.
                boolean voiceChecked = machineListBean.isVoiceChecked();
                machineListBean.setVoiceChecked(!voiceChecked);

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


    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Stores the handler used by the volume text on each child row.
     */
    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the live list, including the voice and group check flags set by taps.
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
        TextView tv_data;
    }

    /**
     * Receives the tapped child bean, whose model id has already been filled in from its group.
     */
    public interface OnClickListener {
        void onClick(MoMaListBean.InfoBean.MachineListBean machineListBean);
    }

    //设置一级目录及其下所有二级目录的选中状态
    private void setupOneParentAllChildChecked(boolean isChecked, int groupPosition) {
        //设置当前父条目的click
        mListData.get(groupPosition).setClick(isChecked);
        // An empty machine list leaves only the group flag changed.
        List<MoMaListBean.InfoBean.MachineListBean> machineListBeans = mListData.get(groupPosition).getMachineList();
        for (int i = 0; i < machineListBeans.size(); i++) {
            machineListBeans.get(i).setVoiceChecked(isChecked);
        }
        //更新界面
        notifyDataSetChanged();
    }

    //判断所有一级目录是否都为选中状态
    public boolean dealAllParentIsChecked() {
        // Short-circuits on the first unchecked group; an empty group list yields true.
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
    public boolean dealOneParentAllChildIsChecked(int groupName) {
        // The parameter is a group position despite its name. The check returns false at the first
        // unchecked child and true for a group with no children.
        Log.d("DDD", "dealOneParentAllChildIsChecked: ============");
        Log.d("DDD", "dealOneParentAllChildIsChecked: groupPosition：" + groupName);
        //获得当前父条目下的所有子条目
        List<MoMaListBean.InfoBean.MachineListBean> machineListBeans = mListData.get(groupName).getMachineList();
        for (int i = 0; i < machineListBeans.size(); i++) {
            MoMaListBean.InfoBean.MachineListBean machineListBean = machineListBeans.get(i);
            if (machineListBean.isVoiceChecked()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * Required before any group checkbox or child row is tapped, because both handlers call it
     * without a null check.
     */
    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean allCheckedBoxState);
    }
}
