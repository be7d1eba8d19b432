/*
 * Binds machine records of type SaleAllotMechineBean.InfoBean.ListBean to item_machine_list rows.
 * Each row shows the machine code and Android state through DeviceUtils, plus model, dates,
 * address, operate values, expiry, activation and maintenance stage. canDo is read when each
 * holder is created and hides the operation and modify controls. type is read at bind time and
 * decides whether rl_tv4 opens Main6ModeActivity or the button row is hidden. Taps on
 * tv_machine_state, tv_terminal_operation and tv_modify go to MyClickListener with codes 1, 3 and
 * 4, and update refills the one final list in place before redrawing all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main6ModeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Main7AllotMachineListAdapter extends RecyclerView.Adapter<Main7AllotMachineListAdapter.MyViewHolder> {
    private Context mContext;
    private final List<SaleAllotMechineBean.InfoBean.ListBean> mData;
    private boolean canDo;//机器能否操作 激活 详情
    private int type;//1.走这里的都是分配的 2.销售机器 3.搜索全部机器  2,3可以看到更多详情

    /**
     * The list is kept as the same object the caller passed in; because the field is final, update
     * refills it rather than replacing it.
     */
    public Main7AllotMachineListAdapter(Context mContext, List<SaleAllotMechineBean.InfoBean.ListBean> mData, boolean canDo, int type) {
        this.mContext = mContext;
        this.mData = mData;
        this.canDo = canDo;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        SaleAllotMechineBean.InfoBean.ListBean listBean = mData.get(position);
        //机器编号颜色与android终端一样
        DeviceUtils.setMachineBackColorOrText(listBean.getIs_android_online(), listBean.getOrder(), listBean.getMachine_code(), myViewHolder.mTvMachineCode,myViewHolder.mTvAndroidState);
        // model_id is made into text by concatenation, so a numeric id of 12 shows as "12".
        myViewHolder.tv_mode.setText(mData.get(position).getModel_id() + "");
        myViewHolder.tv_out_time.setText(Utils.isNotNull(mData.get(position).getRemark3()));
        myViewHolder.tv_production_date.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        myViewHolder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));
        myViewHolder.tv_zdl.setText(Utils.isNotNull(mData.get(position).getOperate()));
        myViewHolder.tv_yys.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        // A null value, or one that does not match yyyy-MM-dd, in remark1 or remark3 makes parse
        // throw; the catch then skips setting the expiry text for this bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 出库日期(remark3)加一天已早于当前时间则显示过期
        try {
            Date endTime = sdf.parse(mData.get(position).getRemark1());
            Date startTime = sdf.parse(mData.get(position).getRemark3());
            long endTimel = endTime.getTime();
            // One day is 86,400,000 ms, so if remark3 parses to midnight of some day D, secTime1
            // is midnight of D+1. From then on the comparison below picks device_out, and before
            // that it picks device_on.
            long secTime1 = startTime.getTime() + 24 * 60 * 60 * 1000;

            Calendar instance = Calendar.getInstance();
            long currentTime = instance.getTimeInMillis();
            if (secTime1 < currentTime) {
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_out));//已过期
            } else {
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_on));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only "0" and "1" set the text; any other enable value, including null, leaves
        // tv_device_w as it was.
        if ("0".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time1));//未激活
        } else if ("1".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time2));//已激活
        }
        //维护阶段
        if (mData.get(position).getIs_maintain() == 0) {
            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage1));
            myViewHolder.tv_terminal_operation.setText(mContext.getString(R.string.sh_repairListTitle));
        } else if (mData.get(position).getIs_maintain() == 1) {
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage2));
            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.yellow1));
            myViewHolder.tv_terminal_operation.setText(mContext.getString(R.string.sh_stage2));
        }
        // remark1 is shown exactly as received, without parsing or formatting.
        myViewHolder.tv_over_time.setText(mData.get(position).getRemark1());

        // Codes 1, 3 and 4 mark tv_machine_state, tv_terminal_operation and tv_modify; each
        // handler reads the record again from mData at the bound position when tapped.
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 1,mData.get(position));
            }
        });
        myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 3,mData.get(position));
            }
        });
        myViewHolder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 4,mData.get(position));
            }
        });


        // For type 1 the button row and its divider are hidden and rl_tv4 gets no handler from
        // this bind; any other type makes rl_tv4 open Main6ModeActivity.
        if (type==1){//分配管理
            myViewHolder.li_button.setVisibility(View.GONE);
            myViewHolder.v_1.setVisibility(View.GONE);
        }else {
            myViewHolder.rl_tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    // machine_type picks the position extra: "01" sends 2002, "02" sends 2007 and
                    // "03" sends 2001. isLocal, operate and modeId (model_id as text) are sent the
                    // same way in all three cases.
                    if (mData.get(position).getMachine_type().equals("01")) {//吧椅
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("position", 2002);
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("modeId", mData.get(position).getModel_id() + "");
                    } else if (mData.get(position).getMachine_type().equals("02")) {//商用机
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("position", 2007);
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("modeId", mData.get(position).getModel_id() + "");
                    } else if (mData.get(position).getMachine_type().equals("03")) {//家用机
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("position", 2001);
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("modeId", mData.get(position).getModel_id() + "");
                    }
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    /**
     * The same list instance is cleared and refilled because mData is final, so the list the
     * caller handed to the constructor changes with it.
     */
    public void update(List<SaleAllotMechineBean.InfoBean.ListBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Assigned through setMyClickListener and read only when one of the three tracked views is
     * tapped.
     */
    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View v, int position, int type, SaleAllotMechineBean.InfoBean.ListBean listBean);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_device_w, tv_device_mode, tv_mode, tv_device_companyCode, tv_device_site, tv_out_time, tv_over_time,
                tv_production_date, tv_machine_state, tv_address, tv_zdl, tv_yys, tv_terminal_operation, tv_modify, mTvMachineCode, mTvAndroidState;
        TextView  tv_materiel;
        RelativeLayout rl_tv3;
        LinearLayout rl_tv4, li_button;
        android.view.View view1, view2, v_1;
        RelativeLayout relativeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_w = itemView.findViewById(R.id.tv_device_w);
            mTvMachineCode = itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState = itemView.findViewById(R.id.tv_android_state);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_mode = itemView.findViewById(R.id.tv_mode);
            tv_device_site = itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode = itemView.findViewById(R.id.tv_device_companyCode);
            tv_out_time = itemView.findViewById(R.id.tv_out_time);
            tv_over_time = itemView.findViewById(R.id.tv_over_time);
            tv_production_date = itemView.findViewById(R.id.tv_production_date);
            tv_over_time = itemView.findViewById(R.id.tv_over_time);
            tv_machine_state = itemView.findViewById(R.id.tv_machine_state);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_zdl = itemView.findViewById(R.id.tv_zdl);
            tv_yys = itemView.findViewById(R.id.tv_yys);
            rl_tv3 = itemView.findViewById(R.id.rl_tv3);
            rl_tv4 = itemView.findViewById(R.id.rl_tv4);
            li_button = itemView.findViewById(R.id.li_button);
            tv_terminal_operation = itemView.findViewById(R.id.tv_terminal_operation);
            tv_modify = itemView.findViewById(R.id.tv_modify);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            v_1 = itemView.findViewById(R.id.v_1);
            // canDo is fixed at construction, so hiding these views once per holder is enough, and
            // binding never has to show them again.
            if (!canDo) {//隐藏
                tv_terminal_operation.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);

                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
            relativeLayout = itemView.findViewById(R.id.rl_stage);


        }
    }

    /**
     * Returns the live list rather than a copy; any edit to it must be followed by a notify call
     * before it appears on screen.
     */
    public List<SaleAllotMechineBean.InfoBean.ListBean> getData(){
        return mData;
    }
}
