/*
 * Lists space order detail entries, filling five text views of item_zd_renew_space_info from each
 * entry: serial number, expiry text, space count, years and price. Data is kept by reference and
 * replaced through update, which redraws every row. The click listener can be stored through
 * SetOnclickLister, but no row binds it to a click.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.myapplication.R;

import java.util.List;

public class SpaceOrderXqAdapter extends RecyclerView.Adapter<SpaceOrderXqAdapter.MyViewHolder> {
    private List<SpaceOrderDetailBean.InfoBean.ListBean> mData;

    private Context mContext;
    OnItemClickListerner itemClickListerner;


    public SpaceOrderXqAdapter(Context context, List<SpaceOrderDetailBean.InfoBean.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder;

        // 调用LayoutInflater渲染view
        holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zd_renew_space_info, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        myViewHolder.tv_content0.setText(mData.get(position).getSerialNumber());
        // Appending "" turns each value into a String whatever its type, so numbers are shown as
        // text rather than being taken as resource ids by setText.
        myViewHolder.tv_content1.setText(mData.get(position).getExpireTimeStr() + "");
        myViewHolder.tv_content2.setText(mData.get(position).getSpaceNum() + "");
        myViewHolder.tv_content3.setText(mData.get(position).getYears() + "");
        myViewHolder.tv_content4.setText(mData.get(position).getPrice() + "");

    }

    public List<SpaceOrderDetailBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws all rows; the adapter keeps no copy of the old list.
     */
    public void update(List<SpaceOrderDetailBean.InfoBean.ListBean> ld) {
        mData = ld;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields match the bound values in order: tv_content0 holds the serial number, and
         * tv_content1 through tv_content4 hold the expiry text, space count, years and price.
         */
        TextView tv_content0, tv_content1, tv_content2, tv_content3, tv_content4;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_content0 = itemView.findViewById(R.id.tv_content0);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_content4 = itemView.findViewById(R.id.tv_content4);

        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

}
