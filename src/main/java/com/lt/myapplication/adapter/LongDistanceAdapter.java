/*
 * Drives a two-level checkbox list for an ExpandableListView where each group and each child is a
 * LongDistance stored in a map. Groups sit under the key "parentName" and children under
 * "childName", and childMapList_list.get(g) holds the children of group g. Tapping a group box
 * sets the group and all its children to the opposite of the group's state. Tapping a child flips
 * that child and then marks the group checked only when all its children are checked. After either
 * change the adapter redraws and tells OnAllCheckedBoxNeedChangeListener whether every group is
 * now checked, so a caller can keep a select-all box in step; getChooseList reads back the names
 * of the checked children.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LongDistanceAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "MyBaseEtAdapter";
    OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    OnCheckHasGoodsListener onCheckHasGoodsListener;
    /**
     * Group rows; each map must hold a LongDistance under "parentName", because getGroupView and
     * the check helpers cast that value and call it.
     */
    List<Map<String, Object>> parentMapList;
    /**
     * One child list per group, indexed the same way as parentMapList; getChildrenCount and the
     * check helpers look up the list by group position.
     */
    List<List<Map<String, Object>>> childMapList_list;
    Context context;

    public LongDistanceAdapter(Context context, List<Map<String, Object>> parentMapList, List<List<Map<String, Object>>> childMapList_list) {
        this.parentMapList = parentMapList;
        this.childMapList_list = childMapList_list;
        this.context = context;
    }

    /*************************设置父选项已全部选择是否触发事件****************************************/
    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        // Both checkbox click handlers call this listener directly, so it has to be set before the
        // user can tap any box.
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }


    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean isAllCheckedNeedChangeToTrue);
    }

    public interface OnGoodsCheckedChangeListener {
        void onGoodsCheckedChange(int type, double totalMoney);
    }


    public interface OnCheckHasGoodsListener {
        void onCheckHasGoods(boolean hasCheckedGoods);
    }


    @Override
    public int getGroupCount() {
        return parentMapList.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return childMapList_list.get(groupPosition).size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return parentMapList.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childMapList_list.get(groupPosition).get(childPosition);
    }


    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and change whenever the lists change, which is why hasStableIds
        // reports false.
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

    /***************************刷新列表************************************/
    public void upDate(List<Map<String, Object>> parentMapList, List<List<Map<String, Object>>> childMapList_list) {
        // Replaces both lists together; they must stay aligned group for group, or
        // getChildrenCount and getChildView will index the wrong children.
        this.parentMapList = parentMapList;
        this.childMapList_list = childMapList_list;
        notifyDataSetChanged();
    }

    public List<String> getChooseList(){
        // Walks groups in order and children in order, so names come out in display order,
        // duplicates are kept, and an empty result means nothing is checked. Example: group A with
        // x checked and y unchecked, plus group B with z checked, gives ["x", "z"].
        List<String> chooseList=new ArrayList<>();
        for (int i=0;i<childMapList_list.size();i++){
            List<Map<String, Object>> childList=childMapList_list.get(i);
            for (int j=0;j<childList.size();j++){
                LongDistance bean= (LongDistance) childList.get(j).get("childName");
                boolean isChecked=bean.isChecked();
                if (isChecked){
                    chooseList.add(bean.getName());
                }
            }
        }
        return chooseList;
    }

    /***************************获取分组view************************************/
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Recycled rows carry their holder in the view tag, so inflating and findViewById run only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_longgroup, null);
            holder = new GroupViewHolder();
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_group = convertView.findViewById(R.id.tv_group);
            holder.cb_group = convertView.findViewById(R.id.cb_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }


        final LongDistance bean = (LongDistance) parentMapList.get(groupPosition).get("parentName");//获取本组对象
        String nowGroupName = bean.getName();//获取本组名
        holder.tv_group.setText(nowGroupName);//赋值组名
        holder.cb_group.setChecked(bean.isChecked());//设置组选中状态


        // Captured when the row is bound; every change ends in notifyDataSetChanged, so the row is
        // rebound with a fresh value before it can be tapped again.
        final boolean nowBeanChecked = bean.isChecked();//获取本组此时选中状态
        holder.cb_group.setOnClickListener(new View.OnClickListener() {//设置组中CheckBox点击事件，用于全选本组子项
            @Override
            public void onClick(View v) {
                // Example: a group shown unchecked calls this with true, which checks the group
                // and each of its children.
                setupOneParentAllChildChecked(!nowBeanChecked, groupPosition);//设置本组子项全选状态为非当前组状态
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());//处理它的父节点是否应为check
            }
        });
        return convertView;
    }


    /***************************** 获取子分组项view***********************************/
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_longchild, null);
            holder = new ChildViewHolder();
            holder.iv_child = convertView.findViewById(R.id.iv_child);
            holder.cb_child = convertView.findViewById(R.id.cb_child);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }


        final LongDistance goodsBean = (LongDistance) childMapList_list.get(groupPosition).get(childPosition).get("childName");

        /*****设置名字*******/
        holder.tv_name.setText(goodsBean.getName());
        /*****设置CheckBox是否需要check*******/
        holder.cb_child.setChecked(goodsBean.isChecked());
        /**********CheckBox点击事件**********/
        holder.cb_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only the model flag; the CheckBox is redrawn from the model when
                // notifyDataSetChanged rebinds the row.
                boolean isCheck = goodsBean.isChecked();
                goodsBean.setChecked(!isCheck);

                // The group is checked only when every child is, so unchecking any one child also
                // unchecks its group.
                boolean isOneParentAllChildIsChecked = dealOneParentAllChildIsChecked(groupPosition);//处理本子节点选框状态
                Log.d(TAG, "getChildView:onClick:  ==============");
                Log.d(TAG, "getChildView:onClick:isOneParentAllChildIsChecked:" + isOneParentAllChildIsChecked);
                Map<String, Object> parentMap = parentMapList.get(groupPosition);
                LongDistance bean = (LongDistance) parentMap.get("parentName");
                bean.setChecked(isOneParentAllChildIsChecked);
                // Redraws before notifying the listener, so the group row already shows its
                // recomputed state when the caller reacts.
                notifyDataSetChanged();

                // Example: with three groups all checked, unchecking one child in the second group
                // clears that group's flag, and the listener receives false.
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());//处理他的父节点选框状态
            }
        });

        return convertView;
    }

    /********************当点击组中选框时，设置整组的子元素状态***********************/
    private void setupOneParentAllChildChecked(boolean isChecked, int groupPosition) {
        Log.d(TAG, "setupOneParentAllChildChecked: ============");
        Log.d(TAG, "setupOneParentAllChildChecked: groupPosition:" + groupPosition);
        Log.d(TAG, "setupOneParentAllChildChecked: isChecked：" + isChecked);

        /*******************设置父选项选中状态*********************/
        Map<String, Object> map = parentMapList.get(groupPosition);
        LongDistance longDistance = (LongDistance) map.get("parentName");
        // The group flag is set directly here instead of being recomputed from its children.
        longDistance.setChecked(isChecked);


        /*******************设置子选项选中状态*********************/
        List<Map<String, Object>> mapList = childMapList_list.get(groupPosition);
        for (int position = 0; position < mapList.size(); position++) {
            Map<String, Object> longDistance_map = mapList.get(position);
            LongDistance bean = (LongDistance) longDistance_map.get("childName");
            bean.setChecked(isChecked);
        }

        notifyDataSetChanged();
    }


    /************************** 处理点击子节点时，他的全组子项是否应该被选中*********************************/
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        Log.d(TAG, "dealOneParentAllChildIsChecked: ============");
        Log.d(TAG, "dealOneParentAllChildIsChecked: groupPosition：" + groupPosition);
        //本分组下所有子节点
        List<Map<String, Object>> childMapList = childMapList_list.get(groupPosition);
        //遍历所有子节点，判断全组子节点是否选中
        int length = childMapList.size();
        // Stops at the first unchecked child; a group with no children returns true.
        for (int position = 0; position < length; position++) {
            Map<String, Object> childMap = childMapList.get(position);
            LongDistance bean = (LongDistance) childMap.get("childName");
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }



    /***************************  处理所有父节点是否被选中**************************************/
    public boolean dealAllParentIsChecked() {
        Log.d(TAG, "dealAllParentIsChecked: ============");
        int length = parentMapList.size();
        // Reads only the group flags, not the children; with no groups at all it returns true.
        for (int position = 0; position < length; position++) {
            Map<String, Object> setupMap = parentMapList.get(position);
            LongDistance bean = (LongDistance) setupMap.get("parentName");
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so the ExpandableListView still accepts child
        // clicks alongside the checkbox handling.
        return true;
    }

    class GroupViewHolder {
        TextView tv_group;
        CheckBox cb_group;
        ImageView iv_icon;
    }

    class ChildViewHolder {
        ImageView iv_child;
        CheckBox cb_child;
        TextView tv_name;
    }
}
