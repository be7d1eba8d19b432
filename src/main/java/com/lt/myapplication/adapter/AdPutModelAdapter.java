/*
 * Shows model entries as selectable rows: the id, name, a device-type label and the operator, with
 * a tap-to-toggle mark. Selection lives on each bean's select flag. Row clicks flip it, and
 * getSelectData collects the beans whose flag is set. update refills the caller's list in place on
 * refresh or appends to it, reporting removed and inserted ranges so only the changed rows
 * animate.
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

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.UserIdModeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告投放：型号的适配器
 */
public class AdPutModelAdapter extends RecyclerView.Adapter<AdPutModelAdapter.MyViewHolder>{
    private Context mContext;
    private List<UserIdModeListBean.InfoBean.ListBean> mData;

    public AdPutModelAdapter(Context mContext, List<UserIdModeListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder=new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ad_put_model,viewGroup,false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The numeric id is turned into text by concatenating an empty string.
        myViewHolder.tv_machine_id.setText(mData.get(position).getId()+"");
        myViewHolder.tv_machine_mode.setText(mData.get(position).getName());
        // The small_type value goes through DeviceUtils.getDevice, and the text it returns fills
        // the put-state field.
        myViewHolder.tv_put_state.setText(DeviceUtils.getDevice(mData.get(position).getSmall_type()));
        // The operator is shown in the view that carries the time id in the layout.
        myViewHolder.tv_time.setText(mData.get(position).getOperator());
        // The click flips the bean's select flag using the position captured at bind time, and
        // notifyItemChanged rebinds just this row to redraw its icon.
        myViewHolder.rl_item .setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                mData.get(position).setSelect(!mData.get(position).isSelect());
                notifyItemChanged(position);
            }
        });
        // Both branches set an image, so a recycled holder never keeps the previous row's mark.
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
     * A null list is ignored. Refresh clears and refills the same list object, reporting removal
     * of all old rows and insertion of all new ones. Append reports insertion starting at the old
     * size; for example, 4 existing rows plus 2 new ones gives insertion at 4 with count 2.
     */
    public void update(List<UserIdModeListBean.InfoBean.ListBean> list, boolean isRefresh) {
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
    public List<UserIdModeListBean.InfoBean.ListBean> getSelectData(){
        List<UserIdModeListBean.InfoBean.ListBean> selectData=new ArrayList<>();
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
     * Returns the live backing list, not a copy.
     */
    public List<UserIdModeListBean.InfoBean.ListBean> getData(){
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
