/*
 * Shows machine parameter rows in a RecyclerView, binding each element of mData to an
 * item_machine_param row. onBindViewHolder fills the code and online state through DeviceUtils,
 * then the model, address, two operate fields and the remark1 expiry text. It also wires two
 * buttons that report the view, the position, an action code (1 or 3) and the element to the
 * listener from setMyClickListener. update either replaces all rows or appends a page, and it
 * sends range notifications instead of a full redraw. It changes mData in place, so the list
 * handed to the constructor must be mutable.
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

/**
 * 设备参数维护适配器
 */
public class Main11MachineParamAdapter extends RecyclerView.Adapter<Main11MachineParamAdapter.MyViewHolder> {
    private Context mContext;
    private List<MachineParamMaintainBean.InfoBean.ListBean>  mData;
    /**
     * update clears and appends to this same list, so it must be mutable and non-null, and those
     * changes show in the caller's list too.
     */
    public Main11MachineParamAdapter(Context mContext, List<MachineParamMaintainBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData=mData;
    }
    MyClickListener listener;
    public interface MyClickListener{
        void onClick(View view, int postion, int type, MachineParamMaintainBean.InfoBean.ListBean bean);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_param,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        MachineParamMaintainBean.InfoBean.ListBean bean = mData.get(position);
        /*设备号状态*/
        DeviceUtils.setMachineBackColorOrText(bean.getIs_android_online(), bean.getOrder(),
                bean.getMachine_code(), myViewHolder.mTvMachineCode,myViewHolder.mTvAndroidState);
        /*机型*/
        myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        /*安装地点*/
        myViewHolder.tv_device_site.setText(mData.get(position).getAddress());
        /*设备厂家编码*/
        String operate1 = mData.get(position).getOperate1();
        myViewHolder.tv_device_companyCode.setText(operate1);
        /*运营状态*/
          String operate = mData.get(position).getOperate();
          myViewHolder.tv_total_num.setText(operate);
        /*免费期限(到期时间)*/
        myViewHolder.tv_over_time.setText(mData.get(position).getRemark1());
        /*电机得道*/
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one kept from bind time, and listener must be set before a tap.
                listener.onClick(v,position, 1,mData.get(position));
            }
        });
        /*终端操作*/
        myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,position, 3,mData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * 更新数据
     * @param list
     * @param isRefresh true 刷新  false 加载更多
     */
    public void  update(List<MachineParamMaintainBean.InfoBean.ListBean>list, boolean isRefresh){
        // A null list is ignored: nothing changes and nothing is notified.
        if(list != null){
            if(isRefresh){//刷新
                // The old size is read before clear so the removed range covers every old row;
                // with 10 old and 20 new rows, 10 rows from 0 are removed, then 20 from 0 are
                // inserted.
                int size = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0,size);
                mData.addAll(list);
                notifyItemRangeInserted(0,mData.size());
            }else {//加载更多
                // New rows go after the old ones: with 20 rows and a page of 10, the insert is
                // reported at 20 with count 10.
                int size = mData.size();
                mData.addAll(list);
                notifyItemRangeInserted(size,list.size());
            }
        }
    }
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
    public  List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_materiel;
        TextView mTvMachineCode; //设备号
        TextView mTvAndroidState; //状态
        TextView  tv_device_mode; //机型
         TextView  tv_device_site; //安装地址
          TextView  tv_device_companyCode;
        TextView  tv_total_num;
         TextView  tv_over_time; //到期时间,免费期限
        TextView  tv_machine_state;
        TextView  tv_terminal_operation; //终端操作


        TextView  	tv_modify;
        View	view1;
        View	view2;
        RelativeLayout relativeLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvMachineCode = itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState = itemView.findViewById(R.id.tv_android_state);
            tv_device_mode=itemView.findViewById(R.id.tv_device_mode);
            tv_device_site=itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode=itemView.findViewById(R.id.tv_device_companyCode);
            tv_total_num=itemView.findViewById(R.id.tv_total_num);
            tv_over_time=itemView.findViewById(R.id.tv_over_time);
            tv_machine_state=itemView.findViewById(R.id.tv_machine_state);
            tv_terminal_operation = itemView.findViewById(R.id.tv_terminal_operation);
            tv_modify = itemView.findViewById(R.id.tv_modify);
            view1 = itemView.findViewById(R.id.view1);

            view2 = itemView.findViewById(R.id.view2);
            // tv_modify and view2 are hidden for every row here, and nothing in binding shows them
            // again.
            tv_modify.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            relativeLayout=itemView.findViewById(R.id.rl_stage);
        }
    }

}
