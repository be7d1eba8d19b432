/*
 * Lists HadExpireOperateList rows from item_main7_outtimeuser, showing each row's username,
 * telephone and count. Taps on two buttons are forwarded to a MyClickListener with action 1 or 2
 * and the row's bean. update swaps in the caller's list object and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.myapplication.R;

import java.util.List;

/**
 * @Package com.lt.myapplication.adapter
 */
public class Main7OutTimeAdapter extends RecyclerView.Adapter<Main7OutTimeAdapter.MyViewHolder> {

    private List<HadExpireOperateList.InfoBean.ListBean> mData;
    private Context mContext;
    public Main7OutTimeAdapter(Context context, List<HadExpireOperateList.InfoBean.ListBean> data) {
        super();
        this.mContext = context;
        this.mData = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main7_outtimeuser,
                parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_device_code.setText(mData.get(position).getUsername());
        myViewHolder.tv_device_mode.setText(mData.get(position).getTelephone());
        // The count is joined with "" so that setText receives text rather than a resource id.
        myViewHolder.tv_device_site.setText(mData.get(position).getCount()+"");
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 1 comes from tv_machine_state and action 2 from tv_terminal_operation.
                // The position is fixed at bind time, and listener must be set before a tap.
                listener.onClick(v,position,1,mData.get(position));
            }
        });
        myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,position,2,mData.get(position));
            }
        });
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored; otherwise the adapter adopts the caller's list object itself, so
     * getData afterwards returns that same object.
     */
    public void update(List<HadExpireOperateList.InfoBean.ListBean> list) {
        if (list != null) {
            mData = list;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_device_code ;
        TextView tv_device_mode ;
        TextView tv_device_site;
        TextView tv_machine_state ;
        TextView tv_terminal_operation;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code=itemView.findViewById(R.id.tv_device_code);
            tv_device_mode=itemView.findViewById(R.id.tv_device_mode);
            tv_device_site=itemView.findViewById(R.id.tv_device_site);
            tv_machine_state=itemView.findViewById(R.id.tv_machine_state);
            tv_terminal_operation=itemView.findViewById(R.id.tv_terminal_operation);

        }

    }
    public interface MyClickListener{
        void onClick(View v, int position, int action, HadExpireOperateList.InfoBean.ListBean info);
    }
    MyClickListener listener;
    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }

    public List<HadExpireOperateList.InfoBean.ListBean> getData() {
        return mData;
    }
}
