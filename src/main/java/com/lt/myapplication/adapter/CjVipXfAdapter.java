/*
 * Displays VIP consumption records, one row per VipConsumptionBean.InfoBean.ListBean, showing
 * order number, payment time, machine code, goods name, amount, brewing time and a brewing status
 * turned into localized text. The list given to the constructor stays on screen until update
 * supplies a non-null replacement.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.VipConsumptionBean;
import com.lt.myapplication.R;

import java.util.List;

public class CjVipXfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows, read by adapter position in onBindViewHolder; the size of this list is the row
     * count.
     */
    private List<VipConsumptionBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListener itemClickListener;

    public CjVipXfAdapter(Context context, List<VipConsumptionBean.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cj_vip_xf, parent, false));
    }

    /**
     * Every row reports view type 1, matching the single layout inflated above.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            VipConsumptionBean.InfoBean.ListBean bean = mData.get(position);
            ((MyViewHolder) holder).tv_c1.setText(mData.get(position).getOrderNo());
            ((MyViewHolder) holder).tv_c2.setText(mData.get(position).getPaymentTime());
            ((MyViewHolder) holder).tv_c3.setText(mData.get(position).getMachineCode());
             ((MyViewHolder) holder).tv_c4.setText(mData.get(position).getGoodsName());
             ((MyViewHolder) holder).tv_c5.setText(mData.get(position).getPaymentAmount());
            ((MyViewHolder) holder).tv_c7.setText(mData.get(position).getBrewingTime());
            // Status codes map to strings: 0 to order_brewStatus1, 1 to order_brewStatus2, 2 to
            // order_brewStatus5, 10 to order_brewStatus3 and 11 to order_brewStatus4. Any other
            // code leaves the text empty, so a code of 5 shows a blank status.
            String status="";
            switch (mData.get(position).getBrewingStatus()){
                case 10:
                    status=mContext.getString(R.string.order_brewStatus3);
                    break;
                case 11:
                    status=mContext.getString(R.string.order_brewStatus4);
                    break;
                case 0:
                    status=mContext.getString(R.string.order_brewStatus1);
                    break;
                case 1:
                    status=mContext.getString(R.string.order_brewStatus2);
                    break;
                case 2:
                    status=mContext.getString(R.string.order_brewStatus5);
                    break;
            }
            ((MyViewHolder) holder).tv_c6.setText(status);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_1,tv_c1,tv_c2,tv_c3,tv_c4,tv_c5,tv_c6,tv_c7,bt_change;

        public MyViewHolder(View view) {
            super(view);
            tv_1 = (TextView) view.findViewById(R.id.tv_1);
            tv_c1 = (TextView) view.findViewById(R.id.tv_c1);
            tv_c2 = (TextView) view.findViewById(R.id.tv_c2);
            tv_c3 = (TextView) view.findViewById(R.id.tv_c3);
            tv_c4 = (TextView) view.findViewById(R.id.tv_c4);
            tv_c5 = (TextView) view.findViewById(R.id.tv_c5);
            tv_c6 = (TextView) view.findViewById(R.id.tv_c6);
            tv_c7 = (TextView) view.findViewById(R.id.tv_c7);
    }
    }

    public void update(List<VipConsumptionBean.InfoBean.ListBean> list){
        // A null list is ignored, so the current rows stay on screen instead of being cleared.
        if (list!=null){
            mData=list;
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int postion ,String type);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
