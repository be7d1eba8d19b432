/*
 * Shows machine maintenance records as RecyclerView rows. Each row shows the machine code and
 * online state (drawn by DeviceUtils), the device model, the enable state, the maintenance stage
 * and a remark. Taps on two views in a row go to the one listener given to setMyClickListener,
 * with type code 1 or 4. The list passed to the constructor is kept by reference and changed in
 * place by update, which sends range-based change notices, and getData returns that same list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class AdminMachineListAdapter extends RecyclerView.Adapter<AdminMachineListAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * The caller's list object itself: update adds and clears on it, so those changes are seen by
     * whoever else holds the list.
     */
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    /**
     * Called directly from the click handlers in onBindViewHolder, so setMyClickListener must run
     * before any row can be tapped.
     */
    MyClickListener listener;

    public AdminMachineListAdapter(Context context, List<MachineParamMaintainBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    public interface MyClickListener{
        /**
         * type is 1 when tv_machine_state was tapped and 4 when tv_modify was tapped; bean is the
         * record at pos.
         */
        void onClick(View view,int pos,int type,MachineParamMaintainBean.InfoBean.ListBean bean);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_machine_list, parent, false));
    }

    /**
     * 在RecycleView 滚动的时候会多次调用本方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //在公用方法内设置字体颜色，和字体背景
        MachineParamMaintainBean.InfoBean.ListBean bean = mData.get(position);
        DeviceUtils.setMachineBackColorOrText(bean.getIs_android_online(),bean.getOrder(),bean.getMachine_code(),holder.mTvMachineCode,holder.mTvAndroidState);
        holder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        // enable is a string, and only "0" and "1" set the text; any other value leaves whatever
        // text the recycled holder last showed.
        if ("0".equals(mData.get(position).getEnable())){
            holder.tv_device_companyCode.setText(mContext.getString(R.string.device_out));
        }else if ("1".equals(mData.get(position).getEnable())){
            holder.tv_device_companyCode.setText(mContext.getString(R.string.device_on));
        }
        // Likewise only stage values 0 and 1 write text; other values keep the text from the
        // holder's previous item.
        if (mData.get(position).getIs_maintain() == 0){
            holder.tv_device_site.setText(mContext.getString(R.string.sh_stage1));
        }
        else if (mData.get(position).getIs_maintain() == 1){
            holder.tv_device_site.setText(mContext.getString(R.string.sh_stage2));
        }
        holder.tv_over_time.setText(mData.get(position).getRemark1());

        // Listeners are set again on each bind, so a recycled view drops the old handler and
        // reports the position it is bound to now.
        holder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,position,1,mData.get(position));
            }
        });
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,position,4,mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * @param list
     * @param isRefresh 是否需要删除原来的数据
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean isRefresh) {
        // A null list is ignored and no notification is sent.
        if (null == list) {
            return;
        }
        if (isRefresh){
            // The old size is read before clear so the removed range matches what was on screen,
            // e.g. 10 old rows and 5 new ones give remove(0, 10) and then insert(0, 5).
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
            mData.addAll(list);
            notifyItemRangeInserted(0, mData.size());
        } else {
            // The size before addAll is the first new index, e.g. 10 rows plus 5 more gives
            // insert(10, 5).
            int size = mData.size();
            mData.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener=listener;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMachineCode;
        /** Android状态 */
        TextView mTvAndroidState;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_device_companyCode,tv_over_time, tv_machine_state,tv_modify;
        RelativeLayout relativeLayout;

        /**
         * Each view is looked up once per inflated row so that binding only sets values.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvMachineCode = itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState = itemView.findViewById(R.id.tv_android_state);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_site = itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode = itemView.findViewById(R.id.tv_device_companyCode);
            tv_over_time = itemView.findViewById(R.id.tv_over_time);
            tv_machine_state = itemView.findViewById(R.id.tv_machine_state);
            tv_modify = itemView.findViewById(R.id.tv_modify);
            relativeLayout = itemView.findViewById(R.id.rl_stage);
        }
    }
}
