/*
 * Lists APK version entries with three text fields per row. Taps on a row's update button go to
 * the MyClickListener together with the row's position and bean.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.ApkVersionBean;

import java.util.List;

public class UpdateApkAdapter extends RecyclerView.Adapter<UpdateApkAdapter.MyViewHolder> {

    private Context mContext;
    private List<ApkVersionBean.InfoBean.ListBean> mData;

    MyClickListener listener;




    public UpdateApkAdapter(Context mContext, List<ApkVersionBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_update_apk, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {

        // A null getUrl or getCode is replaced by an empty string before setText.
        holder.tv_version.setText(mData.get(i).getUrl()==null?"":mData.get(i).getUrl());
        holder.tv_up_content.setText(mData.get(i).getCode()!=null?mData.get(i).getCode():"");
        holder.tv_update_date.setText(Utils.isNotNull(mData.get(i).getGmtCreateStr()));

        holder.tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // listener is used without a null check, so setMyClickListener must be called
                // before the first tap. The position and bean are the ones captured when the row
                // was bound.
                listener.onClick(v,i,mData.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_version;
        TextView tv_up_content;
        TextView tv_update_date;
        TextView tv_update;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_version = (TextView) itemView.findViewById(R.id.tv_version);
            tv_up_content = (TextView) itemView.findViewById(R.id.tv_up_content);
            tv_update_date = (TextView) itemView.findViewById(R.id.tv_update_date);
            tv_update = (TextView) itemView.findViewById(R.id.tv_update);
        }
    }


    public void update(List<AdvertListBean.InfoBean.ListBean> list, boolean isRefresh) {

    }

    /*******一个样子的布局点击事件********/
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
    /**
     * Returns the same list object given to the constructor, so changes to it show up in
     * getItemCount.
     */
    public List<ApkVersionBean.InfoBean.ListBean> getData(){
        return mData;
    }
    public interface MyClickListener {
        void onClick(View view, int pos, ApkVersionBean.InfoBean.ListBean listBean);
    }
}
