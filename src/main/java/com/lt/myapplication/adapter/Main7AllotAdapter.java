/*
 * Binds a list of SaleAllotBean.InfoBean.ListBean records to rows inflated from
 * item_admin_account, filling each row with the username, remark, text, operate, space, SMS usage,
 * flow balance and passwd values. Three row buttons report taps to one MyClickListener with a type
 * code, the position and the record, so the hosting screen decides what each action does.
 * setMyClickListener has to be called before any of these buttons is tapped, because the handlers
 * call the listener field directly. update swaps in a new list reference and redraws every row,
 * and getData exposes that current list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.ClipeBoardUtil;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.SaleAllotBean;

import java.util.List;

public class Main7AllotAdapter extends RecyclerView.Adapter<Main7AllotAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaleAllotBean.InfoBean.ListBean> mData;
    /**
     * Receives every button tap from the rows; it is assigned only through setMyClickListener and
     * is read when a tap happens, not while binding.
     */
    MyClickListener listener;

    public Main7AllotAdapter(Context mContext, List<SaleAllotBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_account, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The record is captured here, so the copy handler below reads the passwd of the record
        // bound at this moment.
        final SaleAllotBean.InfoBean.ListBean listBean = mData.get(position);

        myViewHolder.tv_account.setText(Utils.isNotNull(listBean.getUsername()));
        myViewHolder.tv_remakes.setText(Utils.isNotNull(listBean.getRemark()));
        myViewHolder.tv_role.setText(Utils.isNotNull(listBean.getText()));
        myViewHolder.tv_number.setText(Utils.isNotNull(listBean.getOperate()));
        myViewHolder.tv_space.setText(Utils.isNotNull(listBean.getSpace() + ""));
        // Shown as used over total, for example 3 used of 100 gives "3/100"; each side is turned
        // into text by concatenating an empty string before it goes through Utils.isNotNull.
        myViewHolder.tv_sms.setText(Utils.isNotNull(listBean.getUsedSMSNum()+"")+"/"+Utils.isNotNull(listBean.getSms_num()+""));
        myViewHolder.tv_balance.setText(Utils.isNotNull(listBean.getFlow_balance() + ""));
        // The passwd is put in tv_c9 as plain text; whether it is masked is controlled only by the
        // cb_9 handler below.
        myViewHolder.tv_c9.setText(Utils.isNotNull(listBean.getPasswd()));

        // equals is called on the literal, so a null isLocal is handled; only the exact string "1"
        // picks Tz_FW1, and every other value picks Tz_FW2.
        if ("1".equals(listBean.getIsLocal())) {
            myViewHolder.tv_tel.setText(Utils.isNotNull(mContext.getString(R.string.Tz_FW1)));
        } else {
            myViewHolder.tv_tel.setText(Utils.isNotNull(mContext.getString(R.string.Tz_FW2)));
        }
        myViewHolder.tv_5.setText(Utils.isNotNull(mContext.getString(R.string.cwsh_fw)));
        myViewHolder.bt_change.setText(Utils.isNotNull(mContext.getString(R.string.device_title1)));
        myViewHolder.bt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 marks bt_change, 2 marks bt_recound and 3 marks bt_details; the record is
                // read again from mData at the bound position when the tap happens.
                listener.onClick(v, position, 1,mData.get(position));
            }
        });
        myViewHolder.bt_recound.setText(Utils.isNotNull(mContext.getString(R.string.device_title4)));
        myViewHolder.bt_recound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 2,mData.get(position));
            }
        });
        myViewHolder.bt_details.setText(Utils.isNotNull(mContext.getString(R.string.mode1_more)));
        myViewHolder.bt_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 3,mData.get(position));
            }
        });

        // The passwd is written to the clipboard even when it is empty; only the toast text
        // changes with emptiness.
        myViewHolder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipeBoardUtil.setClipeBoardContent(mContext, listBean.getPasswd());
                ToastUtils.showLong(TextUtils.isEmpty(listBean.getPasswd()) ? "No content can be copied" : "copy is success");

            }
        });
        // Checked reveals tv_c9 with HideReturnsTransformationMethod and unchecked masks it with
        // PasswordTransformationMethod; binding sets neither, so the masking changes only on this
        // click.
        myViewHolder.cb_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myViewHolder.cb_9.isChecked()) {
                    myViewHolder.tv_c9.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    myViewHolder.tv_c9.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    /**
     * A null list is ignored and the old data stays; otherwise the reference itself is replaced,
     * so later changes the caller makes to that list show up here after a notify call.
     */
    public void update(List<SaleAllotBean.InfoBean.ListBean> list) {
        if (list != null) {
            mData = list;
            notifyDataSetChanged();
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
    /**
     * Returns the live list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public List<SaleAllotBean.InfoBean.ListBean> getData(){
        return mData;
    }
    /**
     * type is 1, 2 or 3 for bt_change, bt_recound and bt_details.
     */
    public interface MyClickListener {
        void onClick(View v, int position, int type, SaleAllotBean.InfoBean.ListBean listBean);

    }

    /**
     * Every row view is looked up once when the holder is created so binding does no searching;
     * tv_role through tv_balance map to the ids tv_c3 through tv_c8.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView bt_change, bt_recound, bt_details, tv_account, tv_remakes, tv_role, tv_number, tv_tel, tv_space, tv_sms, tv_balance, tv_3, tv_4, tv_5,tv_c9,tv_copy;
        ImageView iv_wx_choose;
        View view2;
        CheckBox cb_9;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_change = itemView.findViewById(R.id.bt_change);
            bt_recound = itemView.findViewById(R.id.bt_recound);
            bt_details = itemView.findViewById(R.id.bt_details);
            iv_wx_choose = itemView.findViewById(R.id.iv_wx_choose);
            tv_account = itemView.findViewById(R.id.tv_account);
            tv_remakes = itemView.findViewById(R.id.tv_remakes);
            tv_role = itemView.findViewById(R.id.tv_c3);
            tv_number = itemView.findViewById(R.id.tv_c4);
            tv_tel = itemView.findViewById(R.id.tv_c5);
            tv_space = itemView.findViewById(R.id.tv_c6);
            tv_sms = itemView.findViewById(R.id.tv_c7);
            tv_balance = itemView.findViewById(R.id.tv_c8);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_5 = itemView.findViewById(R.id.tv_5);
            tv_c9=itemView.findViewById(R.id.tv_c9);
            tv_copy=itemView.findViewById(R.id.tv_copy);
            view2=itemView.findViewById(R.id.view2);
            cb_9=itemView.findViewById(R.id.cb_9);
        }
    }
}
