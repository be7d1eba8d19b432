/*
 * Binds machine records into RecyclerView rows that show model, dates, address, operators,
 * warranty and install state, and lets the user tick rows. Tapping a row flips its position in
 * mSelectedPositions and redraws it, and getSelectedItem later walks the current list to collect
 * the ticked records. Three row buttons report to a MyClickListener with codes 1, 3 and 4, so
 * setMyClickListener must be called before any of them is tapped. The rl_tv4 area opens
 * Main6ModeActivity with an extra chosen by machine type.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main6ModeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SaleAllotMachineListAdapter extends RecyclerView.Adapter<SaleAllotMachineListAdapter.MyViewHolder> {

    private Context mContext;
    private List<SaleAllotMechineBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;

    /**
     * Callback taking the tapped view and its adapter position, stored through SetOnclickLister.
     */
    public interface OnItemClickListerner {
        void onClick(View view1, int position);
    }


    MyClickListener listener;
    /**
     * Read once when the adapter is built, so GlobalValue.userInfoBean and its nested info and
     * user must already be filled by then.
     */
    String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();

    public SaleAllotMachineListAdapter(Context mContext, List<SaleAllotMechineBean.InfoBean.ListBean> list) {
        this.mContext = mContext;
        this.mData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_xsmachine, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The tick image comes from mSelectedPositions, so a notifyItemChanged after a toggle is
        // enough to repaint it.
        if (isItemChecked(position)) {
            holder.iv_choose.setImageResource(R.mipmap.good_yes);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.good_no);
        }
        // Joining with "" turns the model id into text whatever its type.
        holder.tv_mode.setText("" + mData.get(position).getModel_id());
        holder.tv_out_time.setText(Utils.isNotNull(mData.get(position).getRemark3()));
        holder.tv_production_date.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        holder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));
        holder.tv_zdl.setText(Utils.isNotNull(mData.get(position).getOperate()));
        holder.tv_yys.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        holder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        // Both dates are expected as yyyy-MM-dd; a new formatter is made on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(mData.get(position).getRemark1());
            Date date1 = simpleDateFormat.parse(mData.get(position).getRemark3());
            //如果过保时间小于当前时间
            long time = date.getTime();
            // One day (86,400,000 ms) is added to the remark3 date, which parses to midnight at
            // its start, so a row flips to device_out only at midnight after that day ends and the
            // whole end day still shows device_on.
            if ((date1.getTime() + 1000 * 60 * 60 * 24) < Calendar.getInstance().getTimeInMillis()) {
                holder.tv_device_companyCode.setText(mContext.getString(R.string.device_out));
            } else {
                holder.tv_device_companyCode.setText(mContext.getString(R.string.device_on));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only "0" and "1" set the text; any other enable value leaves tv_device_w as it was.
        if ("0".equals(mData.get(position).getEnable())) {
            holder.tv_device_w.setText(mContext.getString(R.string.xs_Time1));
        } else if ("1".equals(mData.get(position).getEnable())) {
            holder.tv_device_w.setText(mContext.getString(R.string.xs_Time2));
        }
        //如果安装调试状态为0
        if (mData.get(position).getIs_maintain() == 0) {
            holder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_device_site.setText(mContext.getString(R.string.sh_stage1));
            holder.tv_terminal_operation.setText(mContext.getString(R.string.sh_repairListTitle));
        } else if (mData.get(position).getIs_maintain() == 1) {
            holder.tv_device_site.setText(mContext.getString(R.string.sh_stage2));
            holder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.yellow1));
            holder.tv_terminal_operation.setText(mContext.getString(R.string.sh_stage2));
        }
        holder.tv_over_time.setText(mData.get(position).getRemark1());
        final SaleAllotMechineBean.InfoBean.ListBean object = mData.get(position);
        // The online flag, order and machine code go to DeviceUtils together with the two views it
        // colours or labels.
        DeviceUtils.setMachineBackColorOrText(object.getIs_android_online(),
                object.getOrder(),object.getMachine_code(),
                holder.mTvMachineCode,holder.mTvAndroidState);

        // Each handler keeps the position from this bind and sends the record at that position
        // with a code naming the button: 1 for machine state, 3 for terminal operation, 4 for
        // modify.
        holder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 1, mData.get(position));
            }
        });

        holder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClick(v, position, 3, mData.get(position));
            }
        });
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 4, mData.get(position));
            }
        });

        holder.rl_tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Machine type "01" sends position 2002, "02" sends 2007 and "03" sends 2001; each
                // also passes isLocal, operate and the model id as text.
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
                // Any other machine type never calls setClass, so the intent has no component and
                // nothing is started.
                if (intent.getComponent() != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        // Toggles only this position and redraws only this row.
        holder.itemView.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isItemChecked(position)){
                    setItemChecked(position,false);
                }else{
                    setItemChecked(position,true);
                }
                notifyItemChanged(position);
            }
        });
    }
    /**
     * Ticks are keyed by adapter position, not by record, and an absent key counts as unticked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    //设置条目选中
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    //清除选中条目
    public void cleanCheck(){
        // Clears the ticks without notifying the adapter, so the caller must refresh rows for the
        // tick images to change.
        mSelectedPositions.clear();
    }

    //获取条目选中状态
    private boolean isItemChecked(int position){
        // SparseBooleanArray.get returns false for a position that was never set.
        return mSelectedPositions.get(position);
    }

    //返回选中条目
    public ArrayList<SaleAllotMechineBean.InfoBean.ListBean> getSelectedItem(){
        ArrayList<SaleAllotMechineBean.InfoBean.ListBean> selectItems = new ArrayList<>();
        for(int i=0;i<mData.size();i++){
            if(isItemChecked(i)){
                selectItems.add(mData.get(i));
            }

        }
        return selectItems;
    }

    public List<SaleAllotMechineBean.InfoBean.ListBean> getmData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list but keeps mSelectedPositions, so existing ticks stay on the same positions
     * of the new list.
     */
    public void update(List<SaleAllotMechineBean.InfoBean.ListBean> list) {

        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up every row view once per holder so binds only set text, images and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_materiel, tv_device_w, tv_device_mode, tv_zdl, tv_yys,
                tv_mode, tv_device_site, tv_device_companyCode, tv_production_date,
                tv_out_time, tv_over_time, tv_machine_state, tv_address, tv_terminal_operation,
                tv_modify;
        TextView mTvMachineCode;
        TextView mTvAndroidState;
        RelativeLayout relativeLayout, rl_tv3;
        View view1, view2, v_1;
        LinearLayout rl_tv4;
        LinearLayout li_button;
        ImageView iv_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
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
            li_button = (LinearLayout) itemView.findViewById(R.id.li_button);
            tv_terminal_operation = (TextView) itemView.findViewById(R.id.tv_terminal_operation);
            tv_modify = (TextView) itemView.findViewById(R.id.tv_modify);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            v_1 = itemView.findViewById(R.id.v_1);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_stage);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }

    public void SetOnclickLister(OnItemClickListerner onItemClickListerner) {

        itemClickListerner = onItemClickListerner;
    }

    /**
     * Code is 1, 3 or 4 depending on which button in the row was tapped; bean is the record at
     * pos.
     */
    public interface MyClickListener {

        void onClick(View v, int pos, int code, SaleAllotMechineBean.InfoBean.ListBean bean);
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

}
