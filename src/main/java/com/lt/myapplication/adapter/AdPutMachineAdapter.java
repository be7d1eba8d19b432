/*
 * Shows machine records as rows with a tap-to-toggle selection mark, showing each record's code,
 * model id, put state and date. The adapter holds the caller's list by reference and keeps each
 * row's selection on the bean itself through setSelect and isSelect. Row clicks write that flag,
 * and getSelectData and getData later read it back. update either refills the same list in place
 * or appends to it, and reports matching range notifications so the RecyclerView animates only the
 * affected rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdMachines;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告投放机型的适配器
 */
public class AdPutMachineAdapter extends RecyclerView.Adapter<AdPutMachineAdapter.MyViewHolder>{
    private Context mContext;
    private List<AdMachines.InfoBean.ListBean> mData;

    public AdPutMachineAdapter(Context mContext, List<AdMachines.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder=new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ad_put_machine,viewGroup,false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The model id is a number, so the appended empty string turns it into text for setText.
        myViewHolder.tv_machine_id.setText(mData.get(position).getMachine_code());
        myViewHolder.tv_machine_mode.setText(mData.get(position).getModel_id()+"");
        // A flag equal to "0" shows the not-put string; any other value shows the put string.
        myViewHolder.tv_put_state.setText(
                (mData.get(position).getSy_eg_flag().equals("0"))?mContext.getResources().getString(R.string.device_no_put)
                        :mContext.getResources().getString(R.string.device_yes_put));
        // The date arrives as epoch milliseconds, and SimpleDateFormat formats a Long as that
        // instant in the device's default time zone; for example 0 gives "1970-01-01" in a UTC
        // zone.
        long time=mData.get(position).getSy_eg_date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String tim = format.format(time);
        myViewHolder.tv_time.setText(tim);
        // The click flips the bean's select flag, and notifyItemChanged rebinds only this row so
        // the icon set below reflects the new value; it uses the position captured when the row
        // was bound.
        myViewHolder.rl_item .setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                mData.get(position).setSelect(!mData.get(position).isSelect());
                notifyItemChanged(position);
            }
        });
        // The icon is reset on every bind because recycled holders still carry the previous row's
        // image.
        if(mData.get(position).isSelect()){
            myViewHolder.iv_select.setImageResource(R.mipmap.good_yes);
        }else{
            myViewHolder.iv_select.setImageResource(R.mipmap.good_no);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * A null list changes nothing. On refresh the same list object is cleared and refilled: with 5
     * rows and 3 new ones it reports removal of 0..4, then insertion of 0..2. On append with 5
     * rows and 3 new ones it reports insertion starting at 5 with count 3.
     */
    public void update(List<AdMachines.InfoBean.ListBean> list, boolean isRefresh) {
        if (list != null) {
            if (isRefresh) {
                int beforeSize = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, beforeSize);
                mData.addAll(list);
                notifyItemRangeInserted(0, mData.size());
            } else {
                int beforeSize = this.mData.size();
                mData.addAll(list);
                notifyItemRangeInserted(beforeSize, list.size());
            }
        }
    }
    /**
     * 获取选中的数据
     */
    public List<AdMachines.InfoBean.ListBean> getSelectData(){
        List<AdMachines.InfoBean.ListBean> selectData=new ArrayList<>();
        for(int i=0;i<mData.size();i++){
           if(mData.get(i).isSelect()){
               selectData.add(mData.get(i));
           }
        }
        return selectData;
    }
    public void setMyClickListener(MyClickListener listener){
        this.listener=listener;
    }
    MyClickListener listener;
    /**
     * Returns the adapter's live list, so selection flags and later updates show through it.
     */
    public List<AdMachines.InfoBean.ListBean> getData(){
        return mData;
    }

    public interface MyClickListener{
        void onClick(View v, int position, int id, AdvertListBean.InfoBean.ListBean bean);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_machine_id,tv_machine_mode,tv_put_state,tv_time;
        ImageView iv_select;
        RelativeLayout rl_item;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_machine_id=(TextView) itemView.findViewById(R.id.tv_machine_id);
            tv_machine_mode=(TextView) itemView.findViewById(R.id.tv_machine_mode);
            tv_put_state=(TextView) itemView.findViewById(R.id.tv_put_state);
            tv_time=(TextView) itemView.findViewById(R.id.tv_time);
            iv_select=(ImageView) itemView.findViewById(R.id.iv_select);
            rl_item=(RelativeLayout)itemView.findViewById(R.id.rl_item);
        }
    }
}
