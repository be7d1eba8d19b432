/*
 * Binds the same investigation fields as the List<Object> adapter, but from a typed list, so no
 * cast is needed. A null state is replaced by an empty string before the switch. A null state
 * therefore leaves the state text empty and still fills the remaining views and all three click
 * handlers. The layout is item_seemode, which adds the middle action.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

/**
 * Same rows as SeeModeList1Adapter plus a third action, so clicks report types 1, 2 and 3.
 */
public class SeeModeListAdapter extends RecyclerView.Adapter<SeeModeListAdapter.MyViewHolder> {


    private Context mContext;
    OnItemClickListener itemClickListener;
    /**
     * Held by reference, so changes made to the caller's list are seen here on the next bind.
     */
    private List<InvestigateListBean.InfoBean.ListBean> mData;

    public SeeModeListAdapter(Context mContext, List<InvestigateListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seemode, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any failure in this block is only
        // logged. Views not reached keep what the recycled holder showed before.
        try {
            InvestigateListBean.InfoBean.ListBean listBean = mData.get(position);
            holder.tv_device_code.setText(listBean.getId() + "");
            holder.tv_device_address.setText(listBean.getName());
            // The device type text comes from DeviceUtils.getDevice, given the entry's small type.
            holder.tv_device_moneyPay.setText(DeviceUtils.getDevice(listBean.getSmall_type()));

            String des = "";
            // Mapping null to an empty string avoids the NullPointerException a switch on a null
            // String would throw. For example, state "2" shows mode1_state3, while null or "7"
            // shows an empty string.
            switch (listBean.getState() == null ? "" : listBean.getState()) {
                case "0":
                    des = mContext.getString(R.string.mode1_state1);
                    break;
                case "1":
                    des = mContext.getString(R.string.mode1_state2);
                    break;
                case "2":
                    des = mContext.getString(R.string.mode1_state3);
                    break;
                case "3":
                    des = mContext.getString(R.string.mode1_state4);
                    break;
            }

            holder.tv_device_birthday.setText(des);
            holder.tv_device_end.setText(listBean.getLanguageName());
            holder.tv_device_op.setText(listBean.getOperator());

            holder.tv_device_remark.setText(listBean.getRemark());


            // setOnClickListener replaces the handler on every bind, so a recycled row reports its
            // current position and not an older one.
            holder.tv_investigate_yl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClick(view, position, 1);
                }
            });
            // The middle action reports type 2 and exists only in this adapter's layout.
            holder.tv_investigate_sp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClick(view, position, 2);
                }
            });
            holder.tv_investigate_yb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClick(view, position, 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<InvestigateListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void update(List<InvestigateListBean.InfoBean.ListBean> newDta) {
        this.mData = newDta;
        notifyDataSetChanged();
    }

    /**
     * 自定义viewholder，得到每个控件的对象
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_device_code, tv_device_address, tv_device_moneyPay, tv_device_birthday, tv_device_end, tv_device_op,
                tv_device_remark, tv_investigate_yl, tv_investigate_sp, tv_investigate_yb;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_op = (TextView) itemView.findViewById(R.id.tv_device_op);
            tv_device_remark = (TextView) itemView.findViewById(R.id.tv_device_remark);
            tv_investigate_yl = (TextView) itemView.findViewById(R.id.tv_investigate_yl);
            tv_investigate_sp = (TextView) itemView.findViewById(R.id.tv_investigate_sp);
            tv_investigate_yb = (TextView) itemView.findViewById(R.id.tv_investigate_yb);

        }
    }


    //设置回调接口
    public interface OnItemClickListener {
        void onClick(View view, int position, int type);
    }

    /**
     * Must be called before any action is tapped, since the handlers call the listener without a
     * null check.
     */
    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
