/*
 * Shows one tappable name per entry of the list given to the constructor, and a tap hands the
 * view, the position and that entry to the registered MyClickListener. The list is kept by
 * reference: it drives getItemCount, and getData returns that same list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

public class MachineTestAdapter extends RecyclerView.Adapter<MachineTestAdapter.MyViewHolder> {

    private Context mContext;
    private List<MachineGetclcs.InfoBean.ListBean> mData;

    public MachineTestAdapter(Context context, List<MachineGetclcs.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ter_ope, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_name.setText(mData.get(position).getName());
        // Only the name text is clickable, not the whole row.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any tap, and the entry is read from mData at
                // click time using the position captured when the row was bound.
                listener.onClick(view, position, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public void update(List<AdvertListBean.InfoBean.ListBean> data, boolean isRefresh) {}

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MachineGetclcs.InfoBean.ListBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, MachineGetclcs.InfoBean.ListBean bean);
    }
}
