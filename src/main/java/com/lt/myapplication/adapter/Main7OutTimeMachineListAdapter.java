/*
 * Displays MachineParamMaintainBean rows with the same item_machine_list layout as the main
 * machine list, with the same field, expiry, enable and maintenance rendering. It is read-only:
 * each view holder hides the button strip and blanks its divider, and binding attaches no click
 * handlers. canDo additionally hides the operation and modify buttons. update either replaces all
 * rows or appends a page, sending range notifications so RecyclerView updates only the affected
 * positions.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Package com.lt.myapplication.adapter
 */
public class Main7OutTimeMachineListAdapter extends RecyclerView.Adapter<Main7OutTimeMachineListAdapter.MyViewHolder> {

    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    private Context mContext;
    /**
     * When false, each holder hides the operation and modify buttons and both dividers at
     * creation, for every card this adapter makes.
     */
    private boolean canDo;

    public Main7OutTimeMachineListAdapter(Context context, List<MachineParamMaintainBean.InfoBean.ListBean> data,boolean canDo) {
        super();
        this.mContext = context;
        this.mData = data;
        this.canDo = canDo;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_list,
                parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The machine code and state label come from DeviceUtils using the bean's online flag,
        // order and code.
        MachineParamMaintainBean.InfoBean.ListBean bean = mData.get(position);
        DeviceUtils.setMachineBackColorOrText(bean.getIs_android_online(),bean.getOrder(),bean.getMachine_code(),
                myViewHolder.mTvMachineCode,myViewHolder.mTvAndroidState);

        // Appending "" forces the String overload of setText for the model id.
        myViewHolder.tv_mode.setText(mData.get(position).getModel_id()+"");
        myViewHolder.tv_out_time.setText(Utils.isNotNull(mData.get(position).getRemark3()));
        myViewHolder.tv_production_date.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        myViewHolder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));
        myViewHolder.tv_zdl.setText(Utils.isNotNull(mData.get(position).getOperate()));
        myViewHolder.tv_yys.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A null or malformed remark1 or remark3 throws here and is caught below, leaving the
            // status label as a recycled holder last set it.
            Date jzTime = simpleDateFormat.parse(mData.get(position).getRemark1());
            Date date = simpleDateFormat.parse(mData.get(position).getRemark3());
            long jzTime1 = jzTime.getTime();
            long time = date.getTime();
            // One day in milliseconds is added to remark3's local midnight. A remark3 of day D
            // becomes the first instant of D+1, and the card shows expired only once the current
            // time passes it.
            long l = time +24*60*60*1000;
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (l < timeInMillis){
                //当前时间超过截止日期一天即为过期
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_out));
            }else {
                myViewHolder.tv_device_companyCode.setText(mContext.getString(R.string.device_on));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Values other than "0" and "1" leave the label untouched.
        if ("0".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time1));
        } else if ("1".equals(mData.get(position).getEnable())) {
            myViewHolder.tv_device_w.setText(mContext.getString(R.string.xs_Time2));
        }

        // Only the stage label and background change here; the operation button's text is not set
        // by this adapter.
        if(mData.get(position).getIs_maintain()==0){

            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage1));
        }else if(mData.get(position).getIs_maintain()==1){
            myViewHolder.tv_device_site.setText(mContext.getString(R.string.sh_stage2));
            myViewHolder.rl_tv3.setBackgroundColor(mContext.getResources().getColor(R.color.yellow1));
        }

        myViewHolder.tv_over_time.setText(mData.get(position).getRemark1());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored and nothing is redrawn.
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean isRefresh) {
        if (list != null) {
            // On refresh, the old rows are reported removed before the new ones are added, so
            // positions never point at rows that are gone. For example, 20 old rows and 15 new
            // give notifyItemRangeRemoved(0, 20), then notifyItemRangeInserted(0, 15).
            if (isRefresh) {
                int size = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, size);

                mData.addAll(list);
                notifyItemRangeInserted(0, mData.size());
            } else{
                // When appending, the size is read before addAll so the insert starts at the old
                // end; 20 rows plus a 10-row page notify positions 20 to 29.
                int size = mData.size();
                mData.addAll(list);
                notifyItemRangeInserted(size, list.size());
            }
        }
    }

    /**
     * Holds one card's views, looked up once at creation; the visibility settings made here
     * persist for every bind of this holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMachineCode ;
        TextView mTvAndroidState ;
        TextView tv_materiel ;
        TextView tv_mode ;
        TextView tv_device_site;
        TextView tv_device_companyCode ;
        TextView tv_device_mode ;
        TextView tv_device_w ;
        TextView tv_out_time ;
        TextView tv_over_time ;
        TextView tv_production_date ;
        TextView tv_machine_state ;
        TextView tv_address ;
        TextView tv_zdl ;
        TextView tv_yys ;
        TextView tv_terminal_operation;
        TextView tv_modify;
        View view1;
        View view2;
        View v_1;
        RelativeLayout rl_tv3;
        LinearLayout rl_tv4;
        RelativeLayout relativeLayout;
        LinearLayout li_button;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_w=itemView.findViewById(R.id.tv_device_w);
            mTvMachineCode=(TextView)itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState=(TextView)itemView.findViewById(R.id.tv_android_state);
            tv_device_mode=itemView.findViewById(R.id.tv_device_mode);
            tv_mode=itemView.findViewById(R.id.tv_mode);
            tv_device_site=itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode=itemView.findViewById(R.id.tv_device_companyCode);
            tv_out_time=itemView.findViewById(R.id.tv_out_time);
            tv_over_time=itemView.findViewById(R.id.tv_over_time);
            tv_production_date=itemView.findViewById(R.id.tv_production_date);
            tv_over_time=itemView.findViewById(R.id.tv_over_time);
            tv_machine_state=itemView.findViewById(R.id.tv_machine_state);
            tv_address=itemView.findViewById(R.id.tv_address);
            tv_zdl=itemView.findViewById(R.id.tv_zdl);
            tv_yys=itemView.findViewById(R.id.tv_yys);
            rl_tv3=itemView.findViewById(R.id.rl_tv3);
            rl_tv4=itemView.findViewById(R.id.rl_tv4);
            tv_terminal_operation = itemView.findViewById(R.id.tv_terminal_operation);
            tv_modify = itemView.findViewById(R.id.tv_modify);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            v_1 = itemView.findViewById(R.id.v_1);

            if (!canDo){
                tv_terminal_operation.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
            relativeLayout = (RelativeLayout)itemView.findViewById(R.id.rl_stage);
            li_button = (LinearLayout)itemView.findViewById(R.id.li_button);
            // The strip is hidden on every holder regardless of canDo, so this list never shows
            // it. v_1 is made INVISIBLE, which keeps its space, while the main list uses GONE.
            li_button.setVisibility(View.GONE);
            v_1.setVisibility(View.INVISIBLE);
        }

    }
    public interface MyClickListener{
        void onClick(View v, int position, int action, MachineParamMaintainBean.InfoBean.ListBean info);
    }
    MyClickListener listener;
    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }

    /**
     * Returns the live backing list, not a copy; changes made through it need a notify call to
     * reach the screen.
     */
    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
