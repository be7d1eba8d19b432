/*
 * Shows timer schedule rows from MachineScreenLIst.InfoBean.RowsBean. Each row shows the weekday
 * setting turned into text by Utils.getWeekDay, the screen time, the voice setting, and an open or
 * close label taken from oper_type. Modify and delete taps go to the MyClickListener with the
 * position, the bean, and code 1 or 3. update replaces the list only when it is given a non-null
 * one.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.MachineScreenLIst;
import com.lt.myapplication.R;

import java.util.List;

/**
 * 定时开关界面适配器
 */
public class TimerScreenAdapter extends RecyclerView.Adapter<TimerScreenAdapter.MyViewHolder> {



    private Context mContext;
    private List<MachineScreenLIst.InfoBean.RowsBean> mData;

    public TimerScreenAdapter(Context mContext, List<MachineScreenLIst.InfoBean.RowsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_timer, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        // Marking the holder not recyclable keeps RecyclerView from reusing it for another row, so
        // each bind starts from views no other position has used.
        viewHolder.setIsRecyclable(false);
        viewHolder.tv_account.setText(Utils.getWeekDay(mContext,mData.get(position).getWeekday_set()));
        viewHolder.tv_mark.setText(mData.get(position).getScreen_time_set());
        // Adding "" turns the voice value into a String, so setText shows it as text.
        viewHolder.tv_js.setText(mData.get(position).getVoice_set()+"");
        // An oper_type of 1 shows the open label, and any other value, such as 0 or 2, shows
        // close.
        viewHolder.tv_operator.setText(mData.get(position).getOper_type()==1? mContext.getString(R.string.material_rw_open):mContext.getString(R.string.material_rw_close));

        //修改
        viewHolder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 means modify. The bean is read from mData at tap time, using the
                // bind-time position.
                listener.onClick(v,position,mData.get(position),1);
            }
        });

        //删除
        viewHolder.tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3 means delete. Codes 1 and 3 are the only ones this adapter sends.
                listener.onClick(v,position,mData.get(position),3);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_account;
        TextView tv_mark;
        TextView tv_js;
        TextView tv_operator;
        TextView tv_modify;
        TextView tv_message;

        public MyViewHolder(View itemView) {

            super(itemView);
            tv_account = (TextView) itemView.findViewById(R.id.tv_account);
            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            tv_js = (TextView) itemView.findViewById(R.id.tv_js);
            tv_operator = (TextView) itemView.findViewById(R.id.tv_operator);
            tv_modify = (TextView) itemView.findViewById(R.id.tv_modify);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }

public  interface MyClickListener{
        void onClick(View v , int position, MachineScreenLIst.InfoBean.RowsBean bean, int type);
    }

    //更新数据
    public void update(List<MachineScreenLIst.InfoBean.RowsBean> tea1){
        // A null list is ignored, and the old rows stay on screen with no redraw.
        if(tea1!=null) {
            mData = tea1;
            notifyDataSetChanged();
        }
    }

    /**
     * Called by both buttons with no null check, so it must be set before either can be tapped.
     */
    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }




    /**
     * Returns the list currently shown, which is the one passed to the constructor or to the last
     * update with a non-null list.
     */
    public List<MachineScreenLIst.InfoBean.RowsBean> getData() {
        return mData;
    }

}
