/*
 * Lists submitted repair orders. The backing list is typed as plain Objects, but every entry is
 * cast to a MaintainOrderList ListBean when bound. Each row shows the machine code, the maintain
 * code, and the create and update times. Only the change button stays active: it reports clicks
 * through OnItemClickListerner with type 3, while the delete button and a divider view are hidden
 * in every row. Rows can be replaced with update or removed one at a time with delDate.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.myapplication.R;

import java.util.List;

/**
 * 提交的      维修列表
 */
public class Main7RepairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * Holds Objects, yet onBindViewHolder casts each element to
     * MaintainOrderList.InfoBean.ListBean. Any other type in this list throws ClassCastException
     * when its row is bound.
     */
    private List<Object> mData;


    /**
     * The list is kept by reference, so delDate later removes entries from the caller's own list.
     */
    public Main7RepairListAdapter(Context mContext, List<Object> mData){
        this.mContext = mContext;
        this.mData = mData;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout and the same MyViewHolder, whatever the view type.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_repairlist,viewGroup,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, final int i) {

        // onCreateViewHolder always returns MyViewHolder, so this check always passes. It is what
        // makes the cast below valid.
        if (myViewHolder instanceof MyViewHolder) {
            MaintainOrderList.InfoBean.ListBean listBean = (MaintainOrderList.InfoBean.ListBean)mData.get(i);
            MyViewHolder h = (MyViewHolder) myViewHolder;
            h.tv_device_code.setText(listBean.getMachineCode());
            h.tv_device_wxCode.setText(listBean.getMaintainCode());
            // The moneyPay view shows the creation time and the birthday view shows the update
            // time, so the view names do not match what they display.
            h.tv_device_moneyPay.setText(listBean.getCreateTime());
            h.tv_device_birthday.setText(listBean.getUpdateTime());
            // The click reports type 3, the only type this adapter sends. The position i is the
            // one captured when the row was bound.
            h.tv_good_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                itemClickListerner.onClick(v,i,3);
                }
            });
        }
    }

    /**
     * Returns the live list, so callers can find the exact object to pass to delDate.
     */
    public  List<Object> getmData(){
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Unlike the other adapters, this does not check for null. A null list would make getItemCount
     * throw on the next layout.
     */
    public void update(List<Object> tea1){
        this.mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element equal to o and does nothing if there is none.
     * The whole list is then redrawn, which also refreshes the positions captured by the click
     * handlers.
     */
    public void delDate(Object o){
        mData.remove(o);
        notifyDataSetChanged();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_good_change;
        TextView tv_good_del;
        TextView tv_device_code;
        TextView tv_device_wxCode;
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;
        public View view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_wxCode = itemView.findViewById(R.id.tv_device_wxCode);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_good_change = itemView.findViewById(R.id.tv_good_change);
            tv_good_del = itemView.findViewById(R.id.tv_good_del);
            view = itemView.findViewById(R.id.view1);
            // Hiding the divider and the delete button here, once per holder, keeps them hidden in
            // every row, since binding never makes them visible again.
            view.setVisibility(View.GONE);
            tv_good_del.setVisibility(View.GONE);

        }
    }
    /**
     * Must be set before the change button is tapped, because the handler calls itemClickListerner
     * without a null check.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }
    OnItemClickListerner itemClickListerner;
    /**
     * 回调会传三个参数
     *   1. 按钮本身的那个view
     *   2. 点击的列表的数据是哪个position位置
     *   3. 回调一个type ，代表是哪个按钮被点击了
     */
    public interface OnItemClickListerner{
        public void onClick(View v,int position,int type);
    }
}
