/*
 * Presents machines as a checkable list for choosing which to add. Checked state lives in
 * mSelectedPositions, a SparseBooleanArray keyed by list index rather than stored in the beans.
 * Rows whose bindAfter is 0 are drawn in color_stage3 and toggle their check when tapped. Rows
 * whose bindAfter is 1 show a toast with their bind_after value instead of toggling. AllCheck sets
 * every index at once, and getSelectedItem walks the current list to collect the checked beans in
 * list order.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed to its own MyViewHolder, so the bind methods need no casts.
 */
public class CwshAddAfterMachineAdapter extends RecyclerView.Adapter<CwshAddAfterMachineAdapter.MyViewHolder> {
    private Context mContext;
    private List<AfterMachineBean.InfoBean.ListBean> mData;
    private String role;
    //保存选中的位置
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    int type=0;

    public CwshAddAfterMachineAdapter(Context context, List<AfterMachineBean.InfoBean.ListBean> list,String role) {
        this.mContext = context;
        this.mData = list;
        this.role=role;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only item_addmachine is used, whatever viewType is passed.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addmachine, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        myViewHolder.tv_code.setText(mData.get(position).getMachine_code());
        myViewHolder.tv_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        myViewHolder.tv_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        // Both branches set the check image and all three text colors because recycled holders
        // keep the previous row's look. Only bindAfter 0 shows the stored check state; any other
        // value forces good_no and color_stage2.
        if (mData.get(position).getBindAfter()==0){
            myViewHolder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
            myViewHolder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
            myViewHolder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage3));

            // For example, after the row at index 2 is tapped once, mSelectedPositions holds 2
            // mapped to true, and this row shows good_yes.
            if (isItemChecked(position)) {
                myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);
            } else {
                myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
            }

        }else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
            myViewHolder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
            myViewHolder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
            myViewHolder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bindAfter value is read again at click time from mData, so a row replaced by
                // update is judged by its new bean.
                if (mData.get(position).getBindAfter()==1){
                    String bind_after = mData.get(position).getBind_after();
                    // Utils.isNotNull wraps the bind_after value before it is appended after the
                    // cw_bindingError text and a colon.
                    ToastUtils.showLong(mContext.getString(R.string.cw_bindingError)+":"+ Utils.isNotNull(bind_after));
                }else {//选中
                    // Tapping flips the flag, so two taps in a row leave the index unchecked
                    // again.
                    if (isItemChecked(position)) {//选中
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    // Only this row is redrawn, which is enough because a toggle changes no other
                    // index.
                    notifyItemChanged(position);
                }
            }
        });
    }

    public List<AfterMachineBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        TextView tv_code, tv_style, tv_birthday;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_style = itemView.findViewById(R.id.tv_style);
            tv_birthday = itemView.findViewById(R.id.tv_birthday);
        }
    }

    /**
     * 当前项选中 或 取消选中
     * @param position
     * @param isChecked
     */
    private void setItemChecked(int position, boolean isChecked) {
        // put overwrites any earlier flag for the index; unchecking stores false rather than
        // removing the key.
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * 判断该位置是否被选中
     * @param position
     * @return
     */
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for keys never stored, so untouched rows count as
        // unchecked.
        return mSelectedPositions.get(position);
    }

    /**
     * 获取选中的值
     * @return
     */
    public ArrayList<AfterMachineBean.InfoBean.ListBean> getSelectedItem() {
        // Only indexes from 0 to mData.size() - 1 are checked, so flags stored for indexes past
        // the current list end are never returned.
        ArrayList<AfterMachineBean.InfoBean.ListBean> selectedItem = new ArrayList<>();
        for(int i = 0; i < mData.size(); i++) {
            // For example, if indexes 0 and 2 are flagged true in a three-row list, the result is
            // the beans at 0 and 2, in that order.
            if (isItemChecked(i)) {
                selectedItem.add(mData.get(i));
            }
        }
        return selectedItem;
    }

    /**
     * 全选设置数据
     * @param isSelectAll
     */
    public void AllCheck(boolean isSelectAll){
        // This marks every index except rows with a bind value of 1, which stay unchecked.
        for(int i=0;i<mData.size();i++){
            // With isSelectAll true and bindAfter values [0, 1, 0], indexes 0 and 2 become true
            // and 1 false; with isSelectAll false, all three become false.
            if (isSelectAll && mData.get(i).getBindAfter()!=1) {
                setItemChecked(i, true);
            } else {
                setItemChecked(i, false);
            }
        }
        // A full redraw is needed because every index may have changed its check image.
        notifyDataSetChanged();
    }

    public void update(List<AfterMachineBean.InfoBean.ListBean> tea1) {
        // The new list is installed without changing mSelectedPositions, so existing flags apply
        // to whatever beans now sit at those indexes.
        mData = tea1;
        notifyDataSetChanged();
    }

    OnItemClickListener itemClickListener;

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(int i){
        type=i;
        // Setting type redraws every row through notifyDataSetChanged.
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
