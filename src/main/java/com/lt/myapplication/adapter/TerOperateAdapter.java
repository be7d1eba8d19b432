/*
 * Shows each TerOpeData.InfoBean as a single text row taken from getText. Taps on that text go to
 * the MyClickListener with the position and the bean. The list is set at construction, and getData
 * returns the same list the adapter reads.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.TerOpeData;

import java.util.List;

/**
 * 终端操作适配器
 */
public class TerOperateAdapter extends RecyclerView.Adapter<TerOperateAdapter.MyViewHolder> {



    private Context mContext;
    /**
     * Read directly by onBindViewHolder, getItemCount and getData, so changes made to it need a
     * notify call before they appear.
     */
    private List<TerOpeData.InfoBean> mData;

    public TerOperateAdapter(Context mContext, List<TerOpeData.InfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void update(List<AdvertListBean.InfoBean.ListBean> mData, boolean reflash){}

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ter_ope, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        viewHolder.tv_name.setText(mData.get(position).getText());
        // Only the text view carries the listener, so a tap elsewhere in the row does nothing.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read from mData at tap time, using the position captured at bind.
                listener.onClick(v,position,mData.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public MyViewHolder(View itemView) {

            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
    /**
     * Called on every tap with no null check, so setMyClickListener must run before the rows can
     * be tapped.
     */
    MyClickListener listener;
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
    public List<TerOpeData.InfoBean> getData() {
        return mData;
    }

    //控制点击
    public interface MyClickListener {
        /**
         * 参数意义: 点击的view  条目的位置 条目的数据
         */
        void onClick(View v, int position, TerOpeData.InfoBean bean);
    }
}
