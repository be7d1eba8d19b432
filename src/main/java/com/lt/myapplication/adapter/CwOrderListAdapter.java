/*
 * Binds renewal order records into a single row layout showing the order number, times, count,
 * amount, source, operator, invoice state and order status. Each row has two buttons. Each button
 * reports the bean at its position and a type code to the OnItemClickListerner registered through
 * SetOnclickLister: 1 for machine details and 2 for invoice details. update replaces the backing
 * list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

/**
 * Every element is a RenewListBean.InfoBean.ListBean, bound as one order row.
 */
public class CwOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RenewListBean.InfoBean.ListBean> mData;


    public CwOrderListAdapter(Context context, List<RenewListBean.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only one layout is used, so the viewType value (always 3 from getItemViewType) is not
        // consulted.
        return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_cw_order_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        RenewListBean.InfoBean.ListBean data = mData.get(position);

        // The cast holds because onCreateViewHolder only creates MyViewHolder3.
        MyViewHolder3 holder = (MyViewHolder3) myViewHolder;
        holder.tv_content1.setText(data.getOrderNo());
        holder.tv_content7.setText(data.getPayTime()  );
        holder.tv_content4.setText(data.getGmtCreate());
        // Count and amount are concatenated with "" so setText receives a String rather than a
        // number it could take for a resource id.
        holder.tv_content3.setText(data.getCount() + "");
        holder.tv_content5.setText(data.getAmount() + "");
        holder.tv_content6.setText(data.getSource());
        // Both branches set the label and the visibility of the button and divider because
        // recycled holders keep whatever the previous row set. A value of 1 shows order_fp3 with
        // the invoice button, and any other value shows order_fp4 with both hidden.
        if (data.getIsNeedInvoice()==1){
            holder.tv_content9.setText(mContext.getString(R.string.order_fp3));
            holder.bt_order_fpMessage.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
        }else {
            holder.tv_content9.setText(mContext.getString(R.string.order_fp4));
            holder.bt_order_fpMessage.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is GONE, so it only fires for rows where
        // isNeedInvoice is 1.
        holder.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from mData when the click happens, not when the row was bound,
                // so it comes from whatever list update last installed.
                itemClickListerner.onClick(view,mData.get(position),2);
            }
        });

        // Status 0 maps to order_stage2 and every other status maps to order_stage1.
        if ( data.getStatus()==0) {
            // StringUtils.getString resolves the resource through the utility library's
            // application context rather than mContext.
            holder.tv_content8.setText(StringUtils.getString(R.string.order_stage2).toString());
        } else {
            holder.tv_content8.setText(StringUtils.getString(R.string.order_stage1).toString());
        }
        holder.tv_content2.setText(data.getOperator() );
        holder.bt_machineDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 marks the machine-details button, so the listener can tell it apart from
                // the invoice button's type 2.
                itemClickListerner.onClick(view,mData.get(position),1);
            }
        });
    }

    public List<RenewListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The caller's list object itself becomes the data source, so later edits to it appear only
     * after another notify call.
     */
    public void update(List<RenewListBean.InfoBean.ListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }


    /**
     * The holder stores every field it binds, so onBindViewHolder never calls findViewById again
     * on a recycled row.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_content1, tv_content4, tv_content3, tv_content5, tv_content8, tv_content6, tv_content10,tv_content2,tv_content7,tv_content9;
        TextView  bt_machineDetails,bt_order_fpMessage;
        View view1;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content7 = itemView.findViewById(R.id.tv_content7);
            tv_content4 = itemView.findViewById(R.id.tv_content4);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_content9 = itemView.findViewById(R.id.tv_content9);
            tv_content5 = itemView.findViewById(R.id.tv_content5);
            tv_content6 = itemView.findViewById(R.id.tv_content6);
            tv_content8 = itemView.findViewById(R.id.tv_content8);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            bt_machineDetails = itemView.findViewById(R.id.bt_machineDetails);
            bt_order_fpMessage=itemView.findViewById(R.id.bt_order_fpMessage);
            view1=itemView.findViewById(R.id.view1);
        }
    }


    OnItemClickListerner itemClickListerner;

    public void SetOnclickLister(OnItemClickListerner itemClickListener) {
        this.itemClickListerner = itemClickListener;
    }

    public interface OnItemClickListerner {
        void onClick(View view, Object item,int type);
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is the same for every position, so RecyclerView treats all rows as
        // interchangeable for recycling.
        return 3;
    }
}
