/*
 * Lists spaces whose term has ended, showing each entry's username, telephone and expiry time,
 * plus a label read from string resources. The machine-state button reports clicks as type 1 and
 * the terminal-operation button as type 2. Both go through the same MyClickListener with the row
 * position and its SpaceExpireOperateBean ListBean. The list can be swapped through update, which
 * ignores null, and read back through getData.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;
import com.lt.myapplication.R;

import java.util.List;

public class Main7SpaceExpireOperateAdapter extends RecyclerView.Adapter<Main7SpaceExpireOperateAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * Backing list for every row. It is read with size() and get() unguarded, so it must stay
     * non-null.
     */
    private List<SpaceExpireOperateBean.InfoBean.ListBean> mData;


    public Main7SpaceExpireOperateAdapter(Context mContext, List<SpaceExpireOperateBean.InfoBean.ListBean> mData){
        this.mContext = mContext;
        this.mData = mData;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the outtimeuser item layout, which contains the extra tv_3 label view looked up in
        // the holder.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_main7_outtimeuser,viewGroup,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // The label is reset from the device_end string on every bind, because recycled holders
        // may be reused for any position.
        myViewHolder.tv_3.setText(mContext.getString(R.string.device_end));
        myViewHolder.tv_device_code.setText(mData.get(i).getUsername()); //用户名
        myViewHolder.tv_device_mode.setText(mData.get(i).getTelephone()); //电话
        // Concatenating with an empty string turns the expiry value into text whatever its type,
        // so setText always gets a CharSequence and never a bare number, which TextView would read
        // as a resource ID.
        myViewHolder.tv_device_site.setText(""+mData.get(i).getExpireTime());

        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks the machine-state button. Both i and mData.get(i) come from the
                // position captured at bind time.
                listener.onClick(v,i,1,mData.get(i));
            }
        });
       myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Type 2 marks the terminal-operation button, passing the same position and
               // ListBean as the other handler.
               listener.onClick(v,i,2,mData.get(i));
           }
       });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored and the current rows stay shown. Otherwise every row is rebound from
     * the new list.
     */
    public void update(List<SpaceExpireOperateBean.InfoBean.ListBean> data ) {
        if (data != null) {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Must be called before rows can be tapped, since both click handlers call listener directly.
     */
    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }
    MyClickListener listener;
    public interface MyClickListener{
        public void onClick(View v, int position, int type, SpaceExpireOperateBean.InfoBean.ListBean data);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_code;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_machine_state;
        TextView tv_terminal_operation;
        TextView tv_3;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_site = itemView.findViewById(R.id.tv_device_site);
            tv_machine_state = itemView.findViewById(R.id.tv_machine_state);
            tv_terminal_operation = itemView.findViewById(R.id.tv_terminal_operation);
            tv_3 = itemView.findViewById(R.id.tv_3);







        }
    }
    /**
     * Returns the adapter's own list rather than a copy, so edits through it need update or a
     * notify call to appear.
     */
    public List<SpaceExpireOperateBean.InfoBean.ListBean> getData(){
        return mData;
    }
}
