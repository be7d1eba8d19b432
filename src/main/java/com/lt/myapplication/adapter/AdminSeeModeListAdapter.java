/*
 * Binds investigate entries into rows that show id, name, device type, a state label, language,
 * operator and remark, each with three action buttons. onBindViewHolder maps one bean onto its row
 * and shows the two open/closed columns only when pos is 2005 or 2008. It wires the buttons to the
 * listener registered through SetOnclickLister, passing action codes 3, 2 and 1. That listener has
 * to be set before any button is tapped, because the handlers call it directly.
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
 * Rows are InvestigateListBean.InfoBean.ListBean objects. pos decides
 * whether the two switch columns appear.
 */
public class AdminSeeModeListAdapter extends RecyclerView.Adapter<AdminSeeModeListAdapter.MyViewHolder> {

    private Context mContext;
    private List<InvestigateListBean.InfoBean.ListBean> mData;
    /**
     * Receives the button taps from every row; it is assigned only through SetOnclickLister.
     */
    OnItemClickListener itemClickListener;
    /**
     * Fixed for the adapter's life: 2005 and 2008 keep the open/closed columns, and any other
     * value hides them.
     */
    private int pos;
    public AdminSeeModeListAdapter(Context context, List<InvestigateListBean.InfoBean.ListBean> data, int pos) {
        mContext = context;
        mData = data;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cj_seemode, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        // Any exception while binding is printed and swallowed, so one bad bean leaves its row
        // partly filled instead of stopping the list.
        try {
            InvestigateListBean.InfoBean.ListBean bean = mData.get(position);

            // Concatenating gives setText a String whatever the id's type; an int passed directly
            // would be read as a resource id.
            myViewHolder.tv_device_code.setText(bean.getId() + "");
            myViewHolder.tv_device_address.setText(bean.getName());
            myViewHolder.tv_device_moneyPay.setText(DeviceUtils.getDevice(bean.getSmall_type()));
            // state stays empty for any code other than "0" to "3", so such rows show a blank
            // label. A null state makes the String switch throw, which the catch below absorbs.
            String state = "";
            switch (bean.getState()) {
                case "0":
                    state = mContext.getString(R.string.mode1_state1);
                    break;
                case "1":
                    state = mContext.getString(R.string.mode1_state2);
                    break;

                case "2":
                    state = mContext.getString(R.string.mode1_state3);
                    break;
                case "3":
                    state = mContext.getString(R.string.mode1_state4);
                    break;
            }
            myViewHolder.tv_device_birthday.setText(state);
            myViewHolder.tv_device_end.setText(bean.getLanguageName());
            myViewHolder.tv_device_op.setText(bean.getOperator());
            myViewHolder.tv_device_remark.setText(bean.getRemark());

            // The app flag reads as closed only when it equals "0", so null or any other value
            // shows open. is_b reads as closed only when it is 0.
            if (pos == 2005 || pos == 2008) {
                myViewHolder.tv_c1.setText("0".equals(bean.getApp()) ? mContext.getString(R.string.mode1_close) : mContext.getString(R.string.mode1_open));
                myViewHolder.tv_c2.setText(bean.getIs_b() == 0 ? mContext.getString(R.string.mode1_close) : mContext.getString(R.string.mode1_open));
            } else {
                // These views are hidden here but never made visible again in the other branch.
                // Because pos never changes, every holder of this adapter always takes the same
                // branch.
                myViewHolder.tv_1.setVisibility(View.GONE);
                myViewHolder.tv_2.setVisibility(View.GONE);
                myViewHolder.tv_c1.setVisibility(View.GONE);
                myViewHolder.tv_c2.setVisibility(View.GONE);

            }
            // Each button reports the row index and an action code: tv_investigate_yl sends 3,
            // tv_investigate_sp sends 2 and tv_investigate_yb sends 1, so the listener tells them
            // apart by the third argument.
            myViewHolder.tv_investigate_yl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position, 3);

                }
            });
            myViewHolder.tv_investigate_sp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position, 2);

                }
            });
            myViewHolder.tv_investigate_yb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position, 1);

                }
            });

            // The labels are the same for every row; they are reset on each bind along with the
            // handlers.
            myViewHolder.tv_investigate_yb.setText(R.string.good_gl);
            myViewHolder.tv_investigate_sp.setText(R.string.ad_preview);
            myViewHolder.tv_investigate_yl.setText(R.string.mode1_more);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<InvestigateListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // mData must not be null; an empty list shows no rows.
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_device_moneyPay, tv_device_birthday, tv_device_end, tv_device_op, tv_device_remark;
        TextView tv_c1, tv_c2, tv_1, tv_2;
        TextView tv_investigate_yl, tv_investigate_sp, tv_investigate_yb;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_op = (TextView) itemView.findViewById(R.id.tv_device_op);
            tv_device_remark = (TextView) itemView.findViewById(R.id.tv_device_remark);

            tv_c1 = (TextView) itemView.findViewById(R.id.tv_c1);
            tv_c2 = (TextView) itemView.findViewById(R.id.tv_c2);

            tv_1 = (TextView) itemView.findViewById(R.id.tv_1);
            tv_2 = (TextView) itemView.findViewById(R.id.tv_2);

            tv_investigate_yl = (TextView) itemView.findViewById(R.id.tv_investigate_yl);
            tv_investigate_sp = (TextView) itemView.findViewById(R.id.tv_investigate_sp);
            tv_investigate_yb = (TextView) itemView.findViewById(R.id.tv_investigate_yb);


        }
    }

    /**
     * Replaces the list reference and redraws all rows, re-creating every button handler against
     * the new list.
     */
    public void update(List<InvestigateListBean.InfoBean.ListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Callers get the row index in the second argument and the action code 1 to 3 in the
         * third, whatever the parameter names suggest.
         */
        void onClick(View view, int pos, int position);
    }
}
