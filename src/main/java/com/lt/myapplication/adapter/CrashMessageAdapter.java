/*
 * Shows sale records, one per SaleStaticMessageListBean.InfoBean.ListBean, with order number,
 * price, machine code, address, user id, payment and modify times, and a goods picture fetched by
 * Glide. The picture address is built from a host value stored in SPUtils under the key HOST1 plus
 * the record's operate and goodsUrl fields. update replaces the whole list, and getData returns
 * it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lt.Utils.http.retrofit.jsonBean.SaleStaticMessageListBean;
import com.lt.myapplication.R;

import java.util.List;

public class CrashMessageAdapter extends RecyclerView.Adapter<CrashMessageAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaleStaticMessageListBean.InfoBean.ListBean> mData;
    MyClickListener listener;

    public CrashMessageAdapter(Context context, List<SaleStaticMessageListBean.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public CrashMessageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CrashMessageAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_carshmessage, parent, false));
    }

    @Override
    public void onBindViewHolder(CrashMessageAdapter.MyViewHolder holder, final int i) {
        holder.tv_account.setText(mData.get(i).getOrderNo());
        // Concatenation with an empty string hands setText text even if the price getter returns a
        // number, which setText(int) would otherwise take as a resource id.
        holder.tv_mark.setText(mData.get(i).getOrderPrice()+"");
        holder.tv_js.setText(mData.get(i).getMachine_code());
        holder.tv_operator.setText(mData.get(i).getAddress());
        holder.tv_user.setText(mData.get(i).getUserid());
        holder.tv_payTime.setText(mData.get(i).getPayment_time());
        holder.tv_outTime.setText(mData.get(i).getGmt_modify());
        // pic_bg shows while the image loads. Starting a new Glide load into a recycled iv_pic
        // replaces the request made for its previous row.
        RequestOptions options=new RequestOptions()
                .placeholder(R.drawable.pic_bg);
        // The address is HOST1 + operate + "/goods/" + goodsUrl; for example, host H, operate 12
        // and goodsUrl a.png give H12/goods/a.png.
        String imaUrl= SPUtils.getInstance().getString("HOST1")+mData.get(i).getOperate()+"/goods/"+mData.get(i).getGoodsUrl();
        Glide.with(mContext).load(imaUrl).apply(options).into(holder.iv_pic);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_account, tv_mark, tv_js, tv_operator, tv_user, tv_payTime,tv_outTime;
        ImageView iv_pic;

        public MyViewHolder(View view) {
            super(view);
            tv_account = (TextView) view.findViewById(R.id.tv_account);
            tv_mark = (TextView) view.findViewById(R.id.tv_mark);
            tv_js = (TextView) view.findViewById(R.id.tv_js);
            tv_operator = (TextView) view.findViewById(R.id.tv_operator);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_payTime = (TextView) view.findViewById(R.id.tv_payTime);
            tv_outTime = (TextView) view.findViewById(R.id.tv_outTime);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);

        }

    }

    /**
     * Swaps the list reference and redraws all rows.
     */
    public void update(List<SaleStaticMessageListBean.InfoBean.ListBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public interface MyClickListener {
        void onClick(View view, int position, SaleStaticMessageListBean.InfoBean.ListBean bean,int type);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.listener = myClickListener;
    }

    public List<SaleStaticMessageListBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
