/*
 * Fills RecyclerView rows with machine records and wires each row's buttons. The list handed to
 * the constructor is kept as the adapter's data, and update() later empties and refills that same
 * list. onBindViewHolder reads the record at the row's position and sets its text, colours and the
 * optional parameter block. It also sets the mainboard row, which only some user roles see. Taps
 * on three buttons go to the registered MyClickListener with an action code, while the mode area
 * opens Main6ModeActivity directly. canDo is read when each holder is built, to hide the action
 * buttons.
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
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main6ModeActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Main6MachineListAdapter extends RecyclerView.Adapter<Main6MachineListAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, look up strings and colours, and start the mode activity.
     */
    private Context mContext;
    /**
     * 数据
     */
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    /**
     * Gets taps from the state, terminal-operation and modify buttons; it has to be set through
     * setMyClickListener before any of those taps, because the handlers call it directly.
     */
    MyClickListener listener;
    /**
     * When false, every holder hides the terminal-operation and modify buttons and their two
     * separator views.
     */
    private boolean canDo;

    /**
     * The list is stored by reference, so update() later clears and refills the caller's own list.
     */
    public Main6MachineListAdapter(Context mContext, List<MachineParamMaintainBean.InfoBean.ListBean> mData, boolean canDo) {
        this.mContext = mContext;
        this.mData = mData;
        this.canDo = canDo;
    }

    @Override
    public Main6MachineListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_list_main6, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Main6MachineListAdapter.MyViewHolder myViewHolder, final int position) {
        final MachineParamMaintainBean.InfoBean.ListBean bean = mData.get(position);
        // Hands the online flag, order and machine code to DeviceUtils together with the two views
        // it fills.
        DeviceUtils.setMachineBackColorOrText(bean.getIs_android_online(), bean.getOrder(), bean.getMachine_code(), myViewHolder.mTvMachineCode, myViewHolder.mTvAndroidState);

        // Appending "" makes the model id text, so a numeric id is not taken as a string resource
        // id by setText.
        myViewHolder.tv_mode.setText(mData.get(position).getModel_id() + "");
        // remark3 is shown as the out time and is also the end date parsed below for the
        // in-service status.
        myViewHolder.tv_out_time.setText(Utils.isNotNull(mData.get(position).getRemark3()));
        myViewHolder.tv_production_date.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        myViewHolder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));
        myViewHolder.tv_zdl.setText(Utils.isNotNull(mData.get(position).getOperate()));
        myViewHolder.tv_yys.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        myViewHolder.tv_capk_version.setText(mData.get(position).getAndroid_version());

        // Both dates must be in yyyy-MM-dd form; any parse failure jumps to the catch, so the
        // status text is not set in that bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date start = simpleDateFormat.parse(mData.get(position).getRemark1());
            Date end = simpleDateFormat.parse(mData.get(position).getRemark3());

            long startTime = start.getTime();
            long endTime = end.getTime();

            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            // A parsed date is midnight at the start of that day, so adding 86,400,000 ms moves
            // the cutoff to the next midnight. The device therefore still shows as in service for
            // all of its end day and only shows as out once that next midnight has passed.
            long extTime = endTime + 24 * 60 * 60 * 1000;
            if (extTime < currentTimeMillis) {
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_out));
            } else {
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_on));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the values "0" and "1" set this text; any other value leaves whatever the view
        // already holds.
        if ("0".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time1));
        } else if ("1".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time2));
        }
        // Maintenance flag 0 gives a white background and stage 1 text, while 1 gives yellow and
        // stage 2. Both are set on each bind so a recycled row doesn't keep the last row's colour.
        if (mData.get(position).getIs_maintain() == 0) {
            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage1));
        } else if (mData.get(position).getIs_maintain() == 1) {
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage2));
            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.yellow1));
        }

        myViewHolder.tv_over_time.setText(mData.get(position).getRemark1());


        // The third argument tells the listener which button was tapped: 1 for machine state, 3
        // for terminal operation, 4 for modify.
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and the record is read
                // from mData again at tap time.
                listener.onClick(v, position, 1, mData.get(position));
            }
        });
        myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 3, mData.get(position));
            }
        });
        myViewHolder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 4, mData.get(position));
            }
        });
        /*进入模式*/
        myViewHolder.rl_tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Machine type "01" maps to mode position 2002, "02" to 2007 and "03" to 2001.
                // Each also passes isLocal, operate and the model id as text.
                Intent intent = new Intent();

                if (mData.get(position).getMachine_type().equals("01")) {
                    intent.setClass(mContext, Main6ModeActivity.class);
                    intent.putExtra("position", 2002);

                    intent.putExtra("isLocal", mData.get(position).getIsLocal());
                    intent.putExtra("operate", mData.get(position).getOperate());
                    intent.putExtra("modeId", mData.get(position).getModel_id() + "");

                } else if (mData.get(position).getMachine_type().equals("02")) {
                    intent.setClass(mContext, Main6ModeActivity.class);
                    intent.putExtra("position", 2007);
                    intent.putExtra("isLocal", mData.get(position).getIsLocal());
                    intent.putExtra("operate", mData.get(position).getOperate());
                    intent.putExtra("modeId", mData.get(position).getModel_id() + "");
                } else if (mData.get(position).getMachine_type().equals("03")) {
                    intent.setClass(mContext, Main6ModeActivity.class);
                    intent.putExtra("position", 2001);
                    intent.putExtra("isLocal", mData.get(position).getIsLocal());
                    intent.putExtra("operate", mData.get(position).getOperate());
                    intent.putExtra("modeId", mData.get(position).getModel_id() + "");
                }
                // For any other machine type no class was set, so the intent has no component and
                // nothing is started.
                if (intent.getComponent() != null) {
                    mContext.startActivity(intent);
                }
            }
        });

        myViewHolder.tv_11.setText(mData.get(position).getMachineVersion());
        // A spiral-knife flag of 0 shows "否" (no), and any other value shows "是" (yes).
        myViewHolder.tv_12.setText(mData.get(position).getIs_spiral_knife() == 0 ? "否" : "是");
        // With isArgMap 0 the parameter block is hidden; otherwise it shows S5, S11, S10, S8 and
        // S9 from the arg map in that order.
        if (mData.get(position).getIsArgMap() == 0) {
            myViewHolder.rl_main6.setVisibility(View.GONE);
        } else {
            MachineParamMaintainBean.InfoBean.ListBean.MachineArgMapBean machineArgMap = mData.get(position).
                    getMachineArgMap();
            myViewHolder.rl_main6.setVisibility(View.VISIBLE);
            myViewHolder.tv_13.setText(machineArgMap.getS5());
            myViewHolder.tv_14.setText(machineArgMap.getS11());
            myViewHolder.tv_15.setText(machineArgMap.getS10());
            myViewHolder.tv_16.setText(machineArgMap.getS8());
            myViewHolder.tv_17.setText(machineArgMap.getS9());
            // S26 equal to "0" shows "关" (off), and any other value, null included, shows "开"
            // (on).
            myViewHolder.tv_18.setText("0".equals(machineArgMap.getS26()) ? "关" : "开");
        }
        // Only roles "23" and "25" see the mainboard row, where is_new_mainboard 1 reads as new
        // board and anything else as old board.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23") ||
                GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("25")) {
            myViewHolder.ll_main_board.setVisibility(View.VISIBLE);
            myViewHolder.tv_main_board.setText(mData.get(position).getIs_new_mainboard() == 1 ? "新主板" : "旧主板");

        } else {
            myViewHolder.ll_main_board.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly, so changes made through getData() show up
        // after a notify call.
        return mData.size();
    }



    /**
     * Empties the held list, copies in the new items and redraws every row. Passing the adapter's
     * own list here would leave it empty, because clear() runs before addAll().
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> listData, boolean isPositioning) {
        mData.clear();
        mData.addAll(listData);
        notifyDataSetChanged();
    }


    /**
     * Looks up each child view once per inflated row so that binding doesn't search the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_materiel, tv_machine_state;
        TextView tv_device_mode;
        TextView tv_mode;
        TextView tv_device_companyCode;
        TextView tv_out_time;
        TextView tv_production_date;
        TextView tv_address;
        TextView tv_zdl, tv_yys;
        RelativeLayout rl_tv3;
        LinearLayout rl_tv4;

        TextView tv_device_w;
        TextView mTvMachineCode;
        TextView mTvAndroidState;
        TextView tv_device_site;
        TextView tv_over_time;
        TextView tv_terminal_operation, tv_modify;
        TextView tv_11, tv_12, tv_13, tv_14, tv_15, tv_16, tv_17, tv_18;
        RelativeLayout rl_main6;
        TextView tv_capk_version;
        View view1, view2;

        TextView tv_main_board;
        LinearLayout ll_main_board;
        RelativeLayout relativeLayout;

        /**
         * Casts are needed only on the older lines; the generic findViewById infers the field
         * type.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_capk_version = itemView.findViewById(R.id.tv_capk_version);
            tv_main_board = itemView.findViewById(R.id.tv_main_board);
            ll_main_board = itemView.findViewById(R.id.ll_main_board);
            tv_device_w = (TextView) itemView.findViewById(R.id.tv_device_w);
            mTvMachineCode = (TextView) itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState = (TextView) itemView.findViewById(R.id.tv_android_state);

            tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tv_mode = (TextView) itemView.findViewById(R.id.tv_mode);
            tv_device_site = (TextView) itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode = (TextView) itemView.findViewById(R.id.tv_device_companyCode);
            tv_out_time = (TextView) itemView.findViewById(R.id.tv_out_time);
            tv_over_time = (TextView) itemView.findViewById(R.id.tv_over_time);
            tv_production_date = (TextView) itemView.findViewById(R.id.tv_production_date);
            tv_over_time = (TextView) itemView.findViewById(R.id.tv_over_time);
            tv_machine_state = (TextView) itemView.findViewById(R.id.tv_machine_state);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_zdl = (TextView) itemView.findViewById(R.id.tv_zdl);
            tv_yys = (TextView) itemView.findViewById(R.id.tv_yys);
            rl_tv3 = (RelativeLayout) itemView.findViewById(R.id.rl_tv3);
            rl_tv4 = (LinearLayout) itemView.findViewById(R.id.rl_tv4);
            tv_terminal_operation = (TextView) itemView.findViewById(R.id.tv_terminal_operation);
            tv_modify = (TextView) itemView.findViewById(R.id.tv_modify);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);

            tv_11 = itemView.findViewById(R.id.tv_c11);
            tv_12 = itemView.findViewById(R.id.tv_c12);
            tv_13 = itemView.findViewById(R.id.tv_c13);
            tv_14 = itemView.findViewById(R.id.tv_c14);
            tv_15 = itemView.findViewById(R.id.tv_c15);
            tv_16 = itemView.findViewById(R.id.tv_c16);
            tv_17 = itemView.findViewById(R.id.tv_c17);
            tv_18 = itemView.findViewById(R.id.tv_c18);

            rl_main6 = itemView.findViewById(R.id.rl_main6);
            // canDo is checked once per holder, and later binds never show these views again.
            if (!canDo) {
                tv_terminal_operation.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
            relativeLayout = itemView.findViewById(R.id.rl_stage);
        }
    }

    /**
     * id carries the action code set in onBindViewHolder, and bean is the record of the tapped
     * row.
     */
    public interface MyClickListener {
        void onClick(View v, int position, int id, MachineParamMaintainBean.InfoBean.ListBean bean);
    }

    /**
     * Replaces any earlier listener; rows already bound pick up the new one, because their
     * handlers read the field at tap time.
     */
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list rather than a copy, so changes to it alter what the adapter shows
     * after the next notify.
     */
    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }

}
