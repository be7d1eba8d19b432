/*
 * Shows one row per expired-operation entry, putting each entry's username and telephone into an
 * inflated item layout. Two buttons in each row report clicks through one shared MyClickListener:
 * machine-state sends type 1 and terminal-operation sends type 2. Each click passes the row
 * position and that row's ListBean. The row list is replaced wholesale by update and can be read
 * back through getData.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.myapplication.R;

import java.util.List;

public class Main7OutTimeSpaceAdapter extends RecyclerView.Adapter<Main7OutTimeSpaceAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * Backing list for every row. getItemCount calls size() on it directly, so it must not be
     * null.
     */
    private List<HadExpireOperateList.InfoBean.ListBean> mData;


    /**
     * The list is stored as given, not copied, so it must not be null. Any later change to it only
     * shows after notifyDataSetChanged.
     */
    public Main7OutTimeSpaceAdapter(Context mContext,List<HadExpireOperateList.InfoBean.ListBean> mData){
        this.mContext = mContext;
        this.mData = mData;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false lets the row take its layout params
        // from the RecyclerView without being added to it twice.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_main7_outtimespace,viewGroup,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {



        // The row shows the username in the code view and the telephone in the mode view.
        myViewHolder.tv_device_code.setText(mData.get(i).getUsername());
        myViewHolder.tv_device_mode.setText(mData.get(i).getTelephone());
        // Position i is captured when the row is bound. A click therefore reports the index and
        // item from that bind, and update's full refresh rebinds rows so the two stay in step.
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,1,mData.get(i));
            }
        });
        myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,2,mData.get(i));
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument is ignored, so the current rows stay. A non-null list replaces the old one
     * and redraws every row.
     */
    public void update(List<HadExpireOperateList.InfoBean.ListBean> data ) {
        if (data != null) {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Must be called before any button in a row is tapped, since both click handlers call listener
     * without a null check.
     */
    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }
    MyClickListener listener;
    public interface MyClickListener{
        /**
         * type is 1 for the machine-state button and 2 for the terminal-operation button. data is
         * the ListBean at position when the row was bound.
         */
        public void onClick(View v, int position, int type, HadExpireOperateList.InfoBean.ListBean data);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_code;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_machine_state;
        TextView tv_terminal_operation;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_site = itemView.findViewById(R.id.tv_device_site);
            tv_machine_state = itemView.findViewById(R.id.tv_machine_state);
            tv_terminal_operation = itemView.findViewById(R.id.tv_terminal_operation);


        }
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it show only after a
     * refresh.
     */
    public List<HadExpireOperateList.InfoBean.ListBean> getData(){
        return mData;
    }
}
