/*
 * Lists machines, each row showing code, online state, model, operation label and address. Taps on
 * the state, terminal operation and modify views go to one listener with type codes 1, 2 and 4.
 * canDo, fixed at construction, hides the operation and modify views and their dividers in every
 * holder. update either replaces the rows or appends a page, changing the list given to the
 * constructor in place.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class CjMachineParamAdapter extends RecyclerView.Adapter<CjMachineParamAdapter.MyViewHolder> {


    private Context mContext;
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    /**
     * Read only when a holder is built, so it applies to every row for the life of the adapter.
     */
    private boolean canDo;

    public CjMachineParamAdapter(Context mContext, List<MachineParamMaintainBean.InfoBean.ListBean> mData, boolean canDo) {
        this.mContext = mContext;
        this.mData = mData;
        this.canDo = canDo;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cj_machine_param, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        MachineParamMaintainBean.InfoBean.ListBean bean = mData.get(position);
        // Hands the online flag, order and machine code, plus the code and state views, to
        // DeviceUtils, which fills those two views.
        DeviceUtils.setMachineBackColorOrText(bean.getIs_android_online(),bean.getOrder(),bean.getMachine_code(),
                myViewHolder.mTvMachineCode,myViewHolder.mTvAndroidState);

        // Model and operation label are set only when the machine type is non-empty. Otherwise
        // these views are cleared. Type "01" or "02" shows
        // wash_menu1; any other type shows device_replenishment.
        if (!TextUtils.isEmpty(mData.get(position).getMachine_type())) {
            myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
            // equals is called on the type, which the isEmpty check above has already shown to be
            // non-null.
            myViewHolder.tv_terminal_operation.setText(mData.get(position).getMachine_type().equals("01")
                    || mData.get(position).getMachine_type().equals("02") ? mContext.getString(R.string.wash_menu1) : mContext.getString(R.string.device_replenishment));
        } else {
            myViewHolder.tv_device_mode.setText("");
            myViewHolder.tv_terminal_operation.setText("");
        }

        // The address is set on every bind, including for beans with no machine type.
        myViewHolder.tv_device_site.setText(mData.get(position).getAddress());

        /**
         * 设备状态
         */
        myViewHolder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 means the state view. This adapter sends only 1, 2 and 4, and a listener
                // must be set with setMyClickListener before any tap.
                listener.onClick(v, position, 1,mData.get(position));
            }
        });

        /**
         * 终端操作
         */
        myViewHolder.tv_terminal_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When canDo is false this view is gone, so only the state and modify taps can
                // reach the listener. Modify is also gone, so only the state tap is left.
                listener.onClick(v, position, 2,mData.get(position));
            }
        });

        /**
         * 修改
         */
        myViewHolder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 4,mData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置是否刷新，加载
     * @param list
     * @param refresh
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean refresh) {
        // A null list is ignored, so the current rows stay for both refresh and load.
        if (list!=null){
            if (refresh) {
                // The old size is taken before clearing so the removal notice covers every old
                // row. The new rows are then announced from index 0. For example, 5 old and 3 new
                // rows give removed 0 to 4, then inserted 0 to 2.
                int size = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, size);
                mData.addAll(list);
                notifyItemRangeInserted(0, mData.size());
            } else {
                // The size before addAll is the index of the first new row. For example, 10 rows
                // plus a page of 10 gives an insert at index 10 with count 10.
                int size = mData.size();
                mData.addAll(list);
                notifyItemRangeInserted(size, list.size());
            }

        }

    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener{
        void onClick(View v, int position,int  type, MachineParamMaintainBean.InfoBean.ListBean bean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvMachineCode;//柜机编号
        TextView mTvAndroidState;//Android端状态
        TextView tv_device_mode;//设备型号
        TextView tv_device_site;//所属位置
        TextView tv_machine_state;//设备状态
        TextView tv_terminal_operation;//终端操作
        TextView tv_modify;//修改
        View view1;
        View view2;
        RelativeLayout relativeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvMachineCode = (TextView) itemView.findViewById(R.id.tv_machine_code);
            mTvAndroidState = (TextView) itemView.findViewById(R.id.tv_android_state);
            tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tv_device_site = (TextView) itemView.findViewById(R.id.tv_device_site);
            tv_machine_state = (TextView) itemView.findViewById(R.id.tv_machine_state);
            tv_terminal_operation = (TextView) itemView.findViewById(R.id.tv_terminal_operation);
            tv_modify = (TextView) itemView.findViewById(R.id.tv_modify);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);

            // Runs once per holder. Holders are reused only within this adapter, where canDo stays
            // the same, so the hidden views stay correct.
            if (!canDo){
                tv_terminal_operation.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }

            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_stage);


        }
    }

    /**
     * Returns the live list that update changes in place, not a copy.
     */
    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
