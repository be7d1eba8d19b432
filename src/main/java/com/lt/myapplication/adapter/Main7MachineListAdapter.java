/*
 * Shows machine records (MachineParamMaintainBean rows) as cards inflated from item_machine_list,
 * filling each card in onBindViewHolder from one bean. Taps on the card's buttons are reported
 * through MyClickListener with an action code. Two constructor flags shape every card: canDo is
 * applied in MyViewHolder when each holder is created, and type is checked on every bind to either
 * hide the button strip or let the mode area open Main6ModeActivity. The backing list is one
 * shared object, since update refills it in place and getData returns it.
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

/**
 * @Package com.lt.myapplication.adapter
 */
public class Main7MachineListAdapter extends RecyclerView.Adapter<Main7MachineListAdapter.MyViewHolder> {

    /**
     * Backing list for the rows; update clears and refills this same object rather than replacing
     * it, so the reference given to the constructor stays live.
     */
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    private Context mContext;
    /**
     * When false, each view holder hides the operation and modify buttons and their two dividers
     * as it is created, so the choice holds for the adapter's lifetime.
     */
    private boolean canDo;
    /**
     * A value of 1 hides the button strip and its divider on bind; any other value makes the mode
     * area open Main6ModeActivity.
     */
    private int type;


    public Main7MachineListAdapter(Context context, List<MachineParamMaintainBean.InfoBean.ListBean> data, boolean canDo,int type) {
        super();
        this.mContext = context;
        this.mData = data;
        this.canDo = canDo;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself; the
        // layout's ids are looked up once in MyViewHolder.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_list,
                parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        MachineParamMaintainBean.InfoBean.ListBean bean = mData.get(position);
        // DeviceUtils sets both the machine code text and the state label from the online flag,
        // the order value and the code.
        DeviceUtils.setMachineBackColorOrText(bean.getIs_android_online(), bean.getOrder(), bean.getMachine_code(),
                myViewHolder.mTvMachineCode, myViewHolder.mTvAndroidState);

        // Appending "" forces the String overload of setText, whatever type the model id has, so
        // it is never read as a resource id.
        myViewHolder.tv_mode.setText(mData.get(position).getModel_id() + "");
        // Each optional string field is passed through Utils.isNotNull before display; the remark3
        // value shown here is also the date the expiry check below reads.
        myViewHolder.tv_out_time.setText(Utils.isNotNull(mData.get(position).getRemark3()));
        myViewHolder.tv_production_date.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        myViewHolder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));
        myViewHolder.tv_zdl.setText(Utils.isNotNull(mData.get(position).getOperate()));
        myViewHolder.tv_yys.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));

        // A new formatter is made on each bind; it parses date-only strings, so each parsed Date
        // is local midnight of that day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // remark1 is parsed first, so a missing or malformed remark1 also stops the check and
            // leaves the status text unchanged even when remark3 is valid.
            Date jzTime = simpleDateFormat.parse(mData.get(position).getRemark1());
            Date date = simpleDateFormat.parse(mData.get(position).getRemark3());
            long jzTime1 = jzTime.getTime();
            long time = date.getTime();
            // Adds one day (86,400,000 ms) to remark3's midnight. For a remark3 of day D this
            // gives the midnight that starts day D+1, so the row reads as in service through all
            // of day D and as expired from the first moment of D+1.
            long l = time + 24 * 60 * 60 * 1000;
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (l < timeInMillis) {
                //当前时间超过截止日期一天即为过期
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_out));
            } else {
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_on));
            }
        } catch (Exception e) {
            // A null or unparsable date lands here; the status label then keeps whatever text a
            // recycled holder last displayed.
            e.printStackTrace();
        }

        // Only "0" and "1" map to labels; any other enable value leaves the text from the holder's
        // previous bind.
        if ("0".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time1));
        } else if ("1".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time2));
        }

        // Maintenance flag 0 gives a white background with the stage-one label and the repair-list
        // title. Flag 1 gives a yellow background with the stage-two text on both labels. Other
        // values change nothing.
        if (mData.get(position).getIs_maintain() == 0) {

            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage1));
            myViewHolder.tv_terminal_operation.setText(mContext.getString(R.string.sh_repairListTitle));
        } else if (mData.get(position).getIs_maintain() == 1) {
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage2));
            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.yellow1));
            myViewHolder.tv_terminal_operation.setText(mContext.getString(R.string.sh_stage2));
        }

        // remark1 is shown as received, without the Utils.isNotNull wrapping used for the other
        // fields.
        myViewHolder.tv_over_time.setText(mData.get(position).getRemark1());


        //点击事件
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action codes are 1 for machine state, 3 for terminal operation and 4 for modify.
                // The position is the one captured at this bind, and listener is read at tap time,
                // so setMyClickListener must have been called before any tap.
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


        // With type 1 the button strip and its divider are hidden and rl_tv4 gets no click
        // handler, so the mode screen cannot be opened from this list.
        if (type==1){
            myViewHolder.li_button.setVisibility(View.GONE);
            myViewHolder.v_1.setVisibility(View.GONE);
        }else {
            myViewHolder.rl_tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //模式
                    Intent intent = new Intent();
                    // Machine types "01", "02" and "03" each open Main6ModeActivity with a
                    // different fixed position extra (2002, 2007, 2001). Each also passes isLocal,
                    // operate and the model id as text.
                    if (mData.get(position).getMachine_type().equals("01")) {
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("position", 2002);
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("modeId", mData.get(position).getModel_id()+"");
                    } else if (mData.get(position).getMachine_type().equals("02")) {
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("position", 2007);
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("modeId", mData.get(position).getModel_id()+"");
                    } else if (mData.get(position).getMachine_type().equals("03")) {
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("position", 2001);
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("modeId", mData.get(position).getModel_id()+"");
                    }
                    // The intent has a component only if one of the types above matched, so any
                    // other machine type makes the tap do nothing instead of starting an implicit
                    // intent.
                    if (intent.getComponent() != null) {
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // The global user's role is read on every bind; only roles "23" and "25" see the mainboard
        // row, whose label depends on whether getIs_new_mainboard() equals 1.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")||GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("25")){
            myViewHolder.ll_main_board.setVisibility(View.VISIBLE);
            myViewHolder.tv_main_board.setText(mData.get(position).getIs_new_mainboard() == 1  ? "新主板":"旧主板");
        }else {
            myViewHolder.ll_main_board.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the rows in place and redraws all of them, so a list obtained earlier from getData
     * reflects the new contents.
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean isRefresh) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one card, looked up once when the holder is created and reused across
     * binds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMachineCode;
        TextView mTvAndroidState;
        TextView tv_materiel;
        TextView tv_mode;
        TextView tv_device_site;
        TextView tv_device_companyCode;
        TextView tv_device_mode;
        TextView tv_device_w;
        TextView tv_out_time;
        TextView tv_over_time;
        TextView tv_production_date;
        TextView tv_machine_state;
        TextView tv_address;
        TextView tv_zdl;
        TextView tv_yys;
        TextView tv_terminal_operation;
        TextView tv_modify;
        TextView tv_main_board;
        LinearLayout ll_main_board;
        View view1;
        View view2;
        View v_1;
        RelativeLayout rl_tv3;
        LinearLayout rl_tv4;
        LinearLayout li_button;
        RelativeLayout relativeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_main_board = itemView.findViewById(R.id.tv_main_board);
            ll_main_board = itemView.findViewById(R.id.ll_main_board);
            tv_device_w = itemView.findViewById(R.id.tv_device_w);
            mTvMachineCode = (TextView) itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState = (TextView) itemView.findViewById(R.id.tv_android_state);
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
            // Applied per holder at creation, not per bind, so canDo hides these buttons and
            // dividers on every card the adapter makes.
            if (!canDo) {
                tv_terminal_operation.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_stage);
        }
    }

    /**
     * Receives card taps: action tells which button was pressed and info is that row's bean.
     */
    public interface MyClickListener {
        void onClick(View v, int position, int action, MachineParamMaintainBean.InfoBean.ListBean info);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live backing list, not a copy; changes made through it reach the screen only
     * after a notify call.
     */
    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
