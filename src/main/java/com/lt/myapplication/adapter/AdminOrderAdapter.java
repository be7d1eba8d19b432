/*
 * Shows per-operator sales totals (operator, total money, count) as RecyclerView rows. Two values
 * given at construction control every row. pos picks the first button's title from one of four
 * codes. type picks the header text and whether a second button is shown. Each button passes the
 * row position, the operator string and 0 or 1 to the listener set by SetOnclickLister. setType
 * changes type afterwards, and update replaces the whole list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;
import com.lt.myapplication.R;

import java.util.List;

public class AdminOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OperateListBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * type 1 shows bt_2 with the main_title6 header, and any other value hides bt_2 and uses
     * main_title4. pos is fixed at construction and only chooses bt_1's title.
     */
    private int type,pos;

    public AdminOrderAdapter(Context context, List<OperateListBean.InfoBean.ListBean> data,int type,int pos) {
        mContext = context;
        mData = data;
        this.type = type;
        this.pos = pos;
    }

    public interface OnItemClickListener {
        void onClick(View view, int pos,String item,int type);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_order, parent, false));
    }

    /**
     * 在RecycleView 滚动的时候会多次调用本方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            OperateListBean.InfoBean.ListBean bean = mData.get(position);
            // Starts empty, so a pos other than 6001, 6003, 6004 or 6005 leaves bt_1 with no text.
            String title = "";
            switch (pos){
                case 6001:
                    title = mContext.getString(R.string.admin_list7);
                    break;
                case 6003:
                    title = mContext.getString(R.string.sale_saleTitle);
                    break;
                case 6004:
                    title = mContext.getString(R.string.sale_saleYsTitle);
                    break;
                case 6005:
                    title = mContext.getString(R.string.sale_deviceSaleTitle);
                    break;
            }
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bt_1.setText(title);
            // Visibility is set in both branches because holders are reused; a row drawn under one
            // type must not keep the other type's bt_2 state.
            if (type==1){
                myViewHolder.tv_1.setText(mContext.getString(R.string.main_title6));
                myViewHolder.bt_2.setVisibility(View.VISIBLE);
            }else{
                myViewHolder.tv_1.setText(mContext.getString(R.string.main_title4));
                myViewHolder.bt_2.setVisibility(View.GONE);
            }

            myViewHolder.tv_c1.setText(mData.get(position).getOperate());
            // Joining with an empty string turns the number into text, so setText shows the
            // digits; an int passed alone would be read as a string resource id.
            myViewHolder.tv_c2.setText(""+mData.get(position).getTotalMoney());
            myViewHolder.tv_c3.setText(""+mData.get(position).getCount());
            myViewHolder.bt_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last argument tells the listener which button was tapped: 0 for bt_1, 1
                    // for bt_2.
                    itemClickListener.onClick(view,position,mData.get(position).getOperate(),0);
                }
            });
            myViewHolder.bt_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClick(view,position,mData.get(position).getOperate(),1);
                }
            });



        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<OperateListBean.InfoBean.ListBean> list) {
        // Ignores null; otherwise keeps the new list by reference and redraws all rows, since
        // sizes can differ.
        if (null == list) {
            return;
        }

            mData=list;
            notifyDataSetChanged();
    }
    /**
     * Only stores the value; rows already on screen keep their old header and button state until
     * they are bound again, e.g. after update or another notify call.
     */
    public void setType(int type){
        this.type = type;
    }
    /**
     * Returns the live backing list, not a copy.
     */
    public List<OperateListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type for every row.
        return 1;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_1,tv_c1,tv_c2,tv_c3;
        TextView bt_1,bt_2;
        public MyViewHolder(View itemView) {
            super(itemView);
            bt_1 = itemView.findViewById(R.id.bt_1);
            bt_2 = itemView.findViewById(R.id.bt_2);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
        }
    }


    public void SetOnclickLister(OnItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }
}
