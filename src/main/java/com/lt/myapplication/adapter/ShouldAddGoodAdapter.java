/*
 * Backs a two-level expandable checklist whose groups and children are LongDistance objects held
 * in maps under the keys "parentName" and "childName". A click on a group checkbox sets that group
 * and every child under it to the opposite of the group's bound state. A click on a child checkbox
 * toggles only that child, then sets the group flag to whether all of that group's children are
 * now checked. Both click paths then redraw the list and report to
 * onAllCheckedBoxNeedChangeListener whether every group flag is set. All check state lives in the
 * caller's LongDistance objects, not in the views, so it survives view recycling.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.LongDistance;

import java.util.List;
import java.util.Map;

public class ShouldAddGoodAdapter extends BaseExpandableListAdapter {
    Context context;

    /**
     * Each entry's "parentName" value must be a LongDistance; the group position is the index into
     * this list.
     */
    List<Map<String, Object>> parentMapList;
    /**
     * Outer index matches the group position in parentMapList, and each inner map holds the
     * child's LongDistance under "childName"; every group index must have an entry here or
     * getChildrenCount throws.
     */
    List<List<Map<String, Object>>> childMapList_list;
    private static final String TAG = "MyBaseEtAdapter";
    /**
     * Called directly by both checkbox click handlers, so it must be set before the user can click
     * any checkbox.
     */
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    OnCheckHasGoodsListener onCheckHasGoodsListener;

    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    /**
     * Stores the caller's lists by reference, so the check flags changed here are the same objects
     * the caller reads later.
     */
    public ShouldAddGoodAdapter(Context context, List<Map<String, Object>> parentMapList, List<List<Map<String, Object>>> childMapList_list) {
        super();
        this.parentMapList = parentMapList;
        this.childMapList_list = childMapList_list;
        this.context = context;
    }


    //二级列表中组的总条数
    @Override
    public int getGroupCount() {
        return parentMapList.size();
    }

    //二级列表中一个组中子元素的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        return childMapList_list.get(groupPosition).size();

    }

    //二级列表中获得一个实体类
    @Override
    public Object getGroup(int groupPosition) {
        return parentMapList.get(groupPosition);
    }

    //二级列表中获得一个子元素
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return childMapList_list.get(groupPosition).get(childPosition);
    }

    //二级列表中获得一个子元素ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and hasStableIds returns false, so ids say nothing about
        // identity once the data changes.
        return childPosition;
    }

    //二级列表中获得组元素ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //组元素和子元素的id是否稳定
    @Override
    public boolean hasStableIds() {
        return false;
    }

    //组view
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_longgroup, null);
            viewHolder = new GroupViewHolder();
            viewHolder.iv_icon = convertView.findViewById(R.id.iv_icon);
            viewHolder.tv_group = (TextView) convertView.findViewById(R.id.tv_group);

            viewHolder.cb_group = convertView.findViewById(R.id.cb_group);

            // The holder rides on the view's tag, so a recycled group view skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }


        // The cast fails if a group map lacks "parentName" or holds another type there.
        LongDistance longDistance = (LongDistance) parentMapList.get(groupPosition).get("parentName");
        String name = longDistance.getName();
        //设置组名字
        viewHolder.tv_group.setText(name);
        //设置组checkbox状态
        viewHolder.cb_group.setChecked(longDistance.isChecked());

        //这个变量只用于组checkbox点击时候,其他锁定的地方不要使用
        final boolean nowBeanChecked = longDistance.isChecked();

        //组checkbox点击事件
        viewHolder.cb_group.setOnClickListener(new View.OnClickListener() {
            // Uses nowBeanChecked, captured when the view was bound: a group bound as checked
            // passes false and clears itself and all its children. The following
            // notifyDataSetChanged rebinds the view, so the next click sees a freshly captured
            // value.
            @Override
            public void onClick(View v) {
                //根据用户选择,选择该组下的全部子元素
                setupOneParentAllChildChecked(!nowBeanChecked, groupPosition);

                //判断组checkbox是否全选
                boolean allParentIsChecked = dealAllParentIsChecked();
                // Evaluated only after the group and its children are updated, so the reported
                // value reflects the new state.
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(allParentIsChecked);

            }
        });
        return convertView;
    }

    //子元素view
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_longchild, null);
            viewHolder = new ChildViewHolder();

            viewHolder.iv_child = convertView.findViewById(R.id.iv_child);
            viewHolder.cb_child = convertView.findViewById(R.id.cb_child);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // The click handler below holds this model object directly, so it toggles the right child
        // even after the row is reused.
        final LongDistance goodsBean = (LongDistance) childMapList_list.get(groupPosition).get(childPosition).get("childName");
        //设置子元素名字
        viewHolder.tv_name.setText(goodsBean.getName());

        //设置子元素checkbox
        viewHolder.cb_child.setChecked(goodsBean.isChecked());

        // An OnClickListener is used rather than a checked-change listener because the setChecked
        // call during binding does not fire click listeners.
        viewHolder.cb_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //取反 设置子元素
                boolean isChecked = goodsBean.isChecked();
                // Toggles from the model's flag rather than the checkbox's state, so the model
                // stays the single source of truth.
                goodsBean.setChecked(!isChecked);

                //判断当前组下的 子元素是否全选
                boolean oneParentAllChildIsChecked = dealOneParentAllChildIsChecked(groupPosition);


                // The group flag becomes true only when no child is unchecked. For example, in a
                // group of 3 children with 2 checked, checking the third sets the group flag;
                // unchecking any one clears it.
                Log.d(TAG, "getChildView:onClick:  ==============");
                Log.d(TAG, "getChildView:onClick:isOneParentAllChildIsChecked:" + oneParentAllChildIsChecked);
                //设置组的checkbox
                ((LongDistance) parentMapList.get(groupPosition).get("parentName")).setChecked(oneParentAllChildIsChecked);
                //刷新数据
                notifyDataSetChanged();
                //判断组checkbox是否全选
                boolean allParentIsChecked = dealAllParentIsChecked();
                //把全选结果回调给显示全选的checkbox
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(allParentIsChecked);


            }
        });

        return convertView;
    }

    //子元素是否可以点击
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * 一个父级的全部子元素设置
     *
     * @param isChecked
     * @param groupPosition
     */
    private void setupOneParentAllChildChecked(boolean isChecked, int groupPosition) {

        // Writes the same flag to the group and to each of its children, then refreshes so every
        // visible row rebinds from the models.
        Log.d(TAG, "setupOneParentAllChildChecked: ============");
        Log.d(TAG, "setupOneParentAllChildChecked: groupPosition:" + groupPosition);
        Log.d(TAG, "setupOneParentAllChildChecked: isChecked：" + isChecked);
        //设置组的checkbox
        ((LongDistance) parentMapList.get(groupPosition).get("parentName")).setChecked(isChecked);

        List<Map<String, Object>> goodsBeen = childMapList_list.get(groupPosition);
        for (int i = 0; i < goodsBeen.size(); i++) {
            ((LongDistance) goodsBeen.get(i).get("childName")).setChecked(isChecked);
        }
        notifyDataSetChanged();


    }

    /**
     * 判断一个父级是否 全部子元素被选中
     *
     * @param groupPosition
     * @return
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {

        // Stops at the first unchecked child and returns false; a group with no children returns
        // true.
        Log.d(TAG, "dealOneParentAllChildIsChecked: ============");
        Log.d(TAG, "dealOneParentAllChildIsChecked: groupPosition：" + groupPosition);

        List<Map<String, Object>> goodsBeen = childMapList_list.get(groupPosition);
        for (int i = 0; i < goodsBeen.size(); i++) {

            boolean checked = ((LongDistance) goodsBeen.get(i).get("childName")).isChecked();
            if (!checked) {
                return false;
            }


        }

        return true;
    }

    /**
     * 判断组的 checkbox是否 全部被选中
     *
     * @return
     */
    public boolean dealAllParentIsChecked() {

        // Reads only group flags, not children, so it relies on both click paths keeping each
        // group flag in step with its children; an empty group list returns true.
        Log.d(TAG, "dealAllParentIsChecked: ============");

        for (int i = 0; i < parentMapList.size(); i++) {
            boolean checked = ((LongDistance) parentMapList.get(i).get("parentName")).isChecked();

            if (!checked) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全选/不全选回调
     */
    public interface OnAllCheckedBoxNeedChangeListener {
        /**
         * Receives true only when every group flag is set.
         */
        void onCheckedBoxNeedChange(boolean isAllChecked);
    }

    /**
     * 子元素选择或不选择的回调
     */
    public interface OnGoodsCheckedChangeListener {
        void onGoodsCheckedChange(int goodsTotalCount, double goodsTotalPrice);
    }

    public interface OnCheckHasGoodsListener {
        void onCheckHasGoods(boolean hasGoodsChecked);

    }


    /**
     * Cached lookups stored on a group view's tag; iv_icon is looked up but not set in
     * getGroupView.
     */
    class GroupViewHolder {
        ImageView iv_icon;
        TextView tv_group;
        CheckBox cb_group;
    }

    class ChildViewHolder {
        ImageView iv_child;
        CheckBox cb_child;
        TextView tv_name;
    }


}
