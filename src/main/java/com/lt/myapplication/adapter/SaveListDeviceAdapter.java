/*
 * Lists machines from a SaveShouldAddListBean supply machine list, showing each one's code and
 * address. Taps are passed to the listener set through SetOnclickLister, along with the row
 * position. onClick calls that listener directly, so SetOnclickLister must run before any row can
 * be tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.SaveShouldAddListBean;

import java.util.List;

public class SaveListDeviceAdapter extends RecyclerView.Adapter<SaveListDeviceAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaveShouldAddListBean.InfoBean.SuppleMachineListBean> mData;
    OnItemClickListerner itemClickListerner;

    public SaveListDeviceAdapter(Context context, List<SaveShouldAddListBean.InfoBean.SuppleMachineListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlistdevice, parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each row reads only the machine code and the address.
        holder.tv_add_name.setText(mData.get(position).getMachineCode());
        holder.tv_add_address.setText(mData.get(position).getAddress());
        // Every bind replaces the recycled view's listener, so a tap always reports the position
        // of the row last bound to that view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the bind that created this listener.
                itemClickListerner.onClick(view, position);
            }
        });
    }

    public List<SaveShouldAddListBean.InfoBean.SuppleMachineListBean> getmData() {
        return mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_add_name, tv_add_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_add_name = itemView.findViewById(R.id.tv_add_name);
            tv_add_address = itemView.findViewById(R.id.tv_add_address);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }


    /**
     * The list reference is replaced and every row rebinds, which also refreshes the positions
     * captured by the listeners.
     */
    public void update(List<SaveShouldAddListBean.InfoBean.SuppleMachineListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }
}
