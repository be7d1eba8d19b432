/*
 * Lists machines with their parameter details and up to three action buttons per row.
 * onBindViewHolder fills model, address, company code, stock count, expiry, SIM number, capacity
 * ratio and screen status, then routes clicks on the action views to the registered
 * MyClickListener with a type code of 1, 3 or 4. canDo, fixed at construction, is read in each new
 * view holder to hide the terminal-operation and modify actions with their two divider views.
 * update either refills the list in place or appends a page, notifying only the affected ranges.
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
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class MachineParamAdapter extends RecyclerView.Adapter<MachineParamAdapter.MyViewHolder> {

    private Context mContext;
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    /**
     * Read in the MyViewHolder constructor, so it shapes every holder this adapter creates.
     */
    private boolean canDo;

    public MachineParamAdapter(Context context, List<MachineParamMaintainBean.InfoBean.ListBean> data, boolean canDo) {
        mContext = context;
        mData = data;
        this.canDo = canDo;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_param, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MachineParamMaintainBean.InfoBean.ListBean listBean = mData.get(position);
        // DeviceUtils writes the machine code and Android online state into the two views from the
        // online flag, order and code.
        DeviceUtils.setMachineBackColorOrText(listBean.getIs_android_online(), listBean.getOrder(), listBean.getMachine_code(), holder.mTvMachineCode, holder.mTvAndroidState);

        // 设备型号
        holder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        // 运营地址
        holder.tv_device_site.setText(Utils.isNotNull(mData.get(position).getAddress()));
        // 运营公司码
        holder.tv_device_companyCode.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        // 备货份数
        holder.tv_total_num.setText(Utils.isNotNull(mData.get(position).getOperate()));
        // 过期时间
        holder.tv_over_time.setText(Utils.isNotNull(mData.get(position).getRemark1()));
        // sim卡号
        holder.tv_sim_card.setText(Utils.isNotNull(mData.get(position).getSim_card()));
        // 货道容量
        if (mData.get(position).getCapacity_ratio() == 0.0) {
            // A ratio of exactly 0.0 shows the error string instead of a percentage.
            holder.tv_capacity_ratio.setText(mContext.getString(R.string.machine_capacity_ratio_error));
        } else {
            // The fraction is scaled by 100 and truncated toward zero by the int cast, so 0.756
            // shows as 75% and 0.009 as 0%.
            holder.tv_capacity_ratio.setText((int) (mData.get(position).getCapacity_ratio() * 100) + "%");
        }
        // 锁屏状态
        if (getData().get(position).getScreen_status() == 0) {
            // Screen status 0 shows the closed text; any other value shows the open text.
            holder.tv_screen_status.setText(mContext.getString(R.string.mode1_close));
        } else {
            holder.tv_screen_status.setText(mContext.getString(R.string.mode1_open));
        }
        // sim卡号
        holder.tv_sim_card.setText(Utils.isNotNull(mData.get(position).getSim_card()));
        // 设备状态
        holder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            // Type codes 1, 3 and 4 let one listener tell the three actions apart; the row passed
            // is read from mData at click time using the position captured when the row was bound.
            @Override
            public void onClick(View view) {
                listener.onClick(view, position, 1, mData.get(position));
            }
        });
        // 终端操作
        holder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, position, 3, mData.get(position));
            }
        });
        // 修改参数
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, position, 4, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_materiel;
        TextView mTvMachineCode;
        TextView mTvAndroidState;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_device_companyCode;
        TextView tv_total_num;
        TextView tv_over_time;
        TextView tv_sim_card;
        TextView tv_capacity_ratio;
        TextView tv_screen_status;
        TextView tv_machine_state;
        TextView tv_terminal_operation;
        TextView tv_modify;
        View view1;
        View view2;
        RelativeLayout relativeLayout;

        public MyViewHolder(View view) {
            super(view);
            mTvMachineCode = view.findViewById(R.id.tv_machine_code);
            mTvAndroidState = view.findViewById(R.id.tv_android_state);
            tv_device_mode = view.findViewById(R.id.tv_device_mode);
            tv_device_site = view.findViewById(R.id.tv_device_site);
            tv_device_companyCode = view.findViewById(R.id.tv_device_companyCode);
            tv_total_num = view.findViewById(R.id.tv_total_num);
            tv_over_time = view.findViewById(R.id.tv_over_time);
            tv_sim_card = view.findViewById(R.id.tv_sim_card);
            tv_capacity_ratio = view.findViewById(R.id.tv_capacity_ratio);
            tv_screen_status = view.findViewById(R.id.tv_screen_status);
            tv_machine_state = view.findViewById(R.id.tv_machine_state);
            tv_terminal_operation = view.findViewById(R.id.tv_terminal_operation);
            tv_modify = view.findViewById(R.id.tv_modify);
            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            // Without permission the two actions and their dividers are hidden, so only the
            // machine-state action is left visible.
            if (!canDo) {
                tv_terminal_operation.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
            relativeLayout = view.findViewById(R.id.rl_stage);
        }
    }

    /**
     * mData is the list given to the constructor, so clear and addAll change that caller's list
     * too. On refresh the removal is notified before the insertion: 10 old rows and 5 new give a
     * removal of 0..10 then an insertion of 0..5. On append, 10 old rows and a page of 5 give an
     * insertion of 5 starting at 10. A null list leaves everything unchanged.
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> data, boolean isRefresh) {
        if (data != null) {
            if (isRefresh) {
                int oldSize = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, oldSize);
                mData.addAll(data);
                notifyItemRangeInserted(0, mData.size());
            } else {
                int oldSize = mData.size();
                mData.addAll(data);
                notifyItemRangeInserted(oldSize, data.size());
            }
        }
    }

    /**
     * Has to be set before any action is tapped, because the click handlers call it without
     * checking for null.
     */
    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean bean);
    }
}
