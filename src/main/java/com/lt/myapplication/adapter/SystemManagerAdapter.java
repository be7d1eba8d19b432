/*
 * Shows one of three row kinds in a RecyclerView, chosen once for the whole list by the pos value
 * given to the constructor: 10006 gives member rows, 10005 a system-setting form, and 10004
 * operator rows. getItemViewType maps pos to a view type, onCreateViewHolder inflates the matching
 * layout into its holder, and onBindViewHolder fills that holder by casting each mData element to
 * the bean class for that row kind. Button taps go to the registered OnItemClickListener with the
 * row position and a small action code. Member rows also keep a checked flag per position in
 * mSelectedPositions, and getSelectedItem reads those flags to collect the checked elements of
 * mData.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OperatorStorge;
import com.lt.myapplication.json_bean.VipCardListBean;

import java.util.ArrayList;
import java.util.List;

public class SystemManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //区分不同的条目的
    private static final int TYPE_SIX = 6;//会员管理
    private static final int TYPE_FIVE = 5;//系统设定
    private static final int TYPE_FOUR = 4;//操作员管理

    private Context mContext;
    /**
     * The list is untyped so one adapter can hold member, operator or other beans, but every
     * element must be the bean class that matches pos, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private List<Object> mData;
    /**
     * Set through SetOnclickLister. The button handlers call it with no null check, so it must be
     * set before any button is tapped.
     */
    private OnItemClickListener onItemClickListener;

    public void SetOnclickLister(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Picks the row kind for every position (see getItemViewType) and is never reassigned after
     * construction.
     */
    int pos;

    public SystemManagerAdapter(Context mContext, List<Object> mData, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SIX) {
            return new MyViewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_member_mag, parent, false));
        } else if (viewType == TYPE_FIVE) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_sys_set, parent, false));
        } else if (viewType == TYPE_FOUR) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_sys_op, parent, false));
        }
        return null;
    }

    /**
     * Each listener captures the position passed here, so a tap reports the position the row had
     * at its last bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder3) {
            final MyViewHolder3 holder = (MyViewHolder3) viewHolder;
            // For operator rows the bean fields go straight into the text views, and + "" turns
            // space into a String so setText shows it as text.
            final OperatorStorge.InfoBean.ListBean bean = (OperatorStorge.InfoBean.ListBean) mData.get(position);
            holder.tv_op_no.setText(bean.getOperate());
            holder.tv_op_user.setText(bean.getTrue_name());
            holder.tv_op_account.setText(bean.getUsername());
            holder.tv_op_contain.setText(bean.getSpace() + "");
            //修改
            holder.bt_op_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 3 means modify here. The codes are only unique within one row kind, so
                    // the listener must also know which pos the adapter was built with.
                    onItemClickListener.onClick(v, position, 3);
                }
            });
        } else if (viewHolder instanceof MyViewHolder2) {
            // The setting form binds nothing from mData, and its four inputs are only read when
            // copy is tapped.
            final MyViewHolder2 viewHolder2 = (MyViewHolder2) viewHolder;
            //复制
            viewHolder2.bt_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s1 = viewHolder2.et_model_source.getText().toString().trim();
                    String s2 = viewHolder2.et_model_no.getText().toString().trim();
                    String s3 = viewHolder2.et_model_go.getText().toString().trim();
                    String s4 = viewHolder2.et_model_name.getText().toString().trim();
                    // All four fields are required after trimming. For example, a name of only
                    // spaces trims to empty, so the tip toast is shown and the listener is not
                    // called with code 1.
                    if (s1.isEmpty() || s2.isEmpty() || s3.isEmpty() || s4.isEmpty()) {
                        ToastUtils.showShort(StringUtils.getString(R.string.system_set_tip1));
                    } else {
                        onItemClickListener.onClick(v, position, 1);
                    }
                }
            });

        } else if (viewHolder instanceof MyViewHolder1) {
            // This element must be a VipCardListBean.InfoBean.ListBean, which holds when pos is
            // 10006.
            VipCardListBean.InfoBean.ListBean bean = (VipCardListBean.InfoBean.ListBean) mData.get(position);
            final MyViewHolder1 holder = (MyViewHolder1) viewHolder;
            //卡号
            holder.tv_device_code.setText(bean.getCard_num());
            //会员昵称
            holder.tv_mem_nick.setText(bean.getUsername());
            //国家
            holder.tv_mem_country.setText(bean.getCountry());
            //省份
            holder.tv_mem_province.setText(bean.getProvince());
            //城市
            holder.tv_mem_city.setText(bean.getCity());
            //手机号
            holder.tv_mem_phone.setText(bean.getTelephone());
            //电子邮箱
            holder.tv_mem_email.setText(bean.getEmail());
            //余额
            holder.tv_mem_recharge.setText(bean.getBalance() + "");
            //创建时间
            holder.tv_mem_create.setText(Utils.isNotNull(bean.getGmtStr()));
            //创建人
            holder.tv_mem_num.setText(bean.getOperator());
            //选中
            if (isItemChecked(position)) {
                // Both branches set the icon on every bind, because a recycled holder would
                // otherwise keep the icon of the row it showed before.
                holder.iv_choose.setImageResource(R.mipmap.good_yes);
            } else {
                holder.iv_choose.setImageResource(R.mipmap.good_no);
            }
            //选中点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row flips this position's flag.
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    // Rebinding this one position redraws its icon from mSelectedPositions.
                    notifyItemChanged(position);
                }
            });
            //授信
            holder.btn_ad_sx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Member rows use codes 1, 2 and 3 for their three buttons.
                    onItemClickListener.onClick(v, position, 1);
                }
            });

            //变更
            holder.btn_ad_bh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(v, position, 2);
                }
            });
            //推广
            holder.btn_ad_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(v, position, 3);
                }
            });
        }
    }

    //各条目的选中状态
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    //设置为选中状态
    private void setItemChecked(int position, boolean isChecked) {
        // Flags are keyed by adapter position, not by bean, so they stay on a position even when
        // the element there changes.
        mSelectedPositions.put(position, isChecked);
    }

    //判断是否已经是选中状态
    private boolean isItemChecked(int position) {
        // A position that was never put reads as false, so unchecked is the default.
        return mSelectedPositions.get(position);
    }

    //得到选中的item
    public ArrayList<Object> getSelectedItem() {
        // Walks positions 0 to size-1 of the current mData. For example, after updata swaps the
        // list, a flag left on position 2 selects the new element at index 2.
        ArrayList<Object> adverts = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                adverts.add(mData.get(i));
            }
        }
        return adverts;
    }

    //清除选中的item
    public void cleanChoose() {
        // Only the flags are cleared here. Rows already on screen keep their checked icon until
        // they are rebound.
        mSelectedPositions.clear();
    }

    //更新数据
    public void updata(List<Object> mData2) {
        // Replaces the list reference but leaves mSelectedPositions as it is. Call cleanChoose as
        // well to start with nothing selected.
        mData = mData2;
        notifyDataSetChanged();
    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //根据列表种类实现recyclerView的多布局
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. Any other pos yields -1, for which onCreateViewHolder
        // returns null.
        if (pos == 10006) {
            return TYPE_SIX;
        } else if (pos == 10005) {
            return TYPE_FIVE;
        } else if (pos == 10004) {
            return TYPE_FOUR;
        }
        return -1;
    }

    //会员
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_mem_nick;
        TextView tv_mem_country;
        TextView tv_mem_province;
        TextView tv_mem_city;
        TextView tv_mem_phone;
        TextView tv_mem_email;
        TextView tv_mem_recharge;
        TextView tv_mem_create;
        TextView tv_mem_num;
        TextView btn_ad_sx;
        TextView btn_ad_bh;
        TextView btn_ad_tg;
        ImageView iv_choose;

        /**
         * Looks up each child view once here, so binding does not search the view tree again.
         */
        public MyViewHolder1(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_mem_nick = (TextView) itemView.findViewById(R.id.tv_mem_nick);
            tv_mem_country = (TextView) itemView.findViewById(R.id.tv_mem_country);
            tv_mem_province = (TextView) itemView.findViewById(R.id.tv_mem_province);
            tv_mem_city = (TextView) itemView.findViewById(R.id.tv_mem_city);
            tv_mem_phone = (TextView) itemView.findViewById(R.id.tv_mem_phone);
            tv_mem_email = (TextView) itemView.findViewById(R.id.tv_mem_email);
            tv_mem_recharge = (TextView) itemView.findViewById(R.id.tv_mem_recharge);
            tv_mem_create = (TextView) itemView.findViewById(R.id.tv_mem_create);
            tv_mem_num = (TextView) itemView.findViewById(R.id.tv_mem_num);
            btn_ad_sx = (TextView) itemView.findViewById(R.id.btn_ad_sx);
            btn_ad_bh = (TextView) itemView.findViewById(R.id.btn_ad_bh);
            btn_ad_tg = (TextView) itemView.findViewById(R.id.btn_ad_tg);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * Holds the inputs of the system-setting form. Typed text lives in these EditTexts, not in
     * mData.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        EditText et_model_source;
        EditText et_model_no;
        EditText et_model_go;
        EditText et_model_name;
        Button bt_copy;

        public MyViewHolder2(View itemView) {
            super(itemView);
            et_model_source = (EditText) itemView.findViewById(R.id.et_model_source);
            et_model_no = (EditText) itemView.findViewById(R.id.et_model_no);
            et_model_go = (EditText) itemView.findViewById(R.id.et_model_go);
            et_model_name = (EditText) itemView.findViewById(R.id.et_model_name);
            bt_copy = (Button) itemView.findViewById(R.id.bt_copy);
        }
    }

    /**
     * Holds the operator row views. bt_op_modify is looked up as a TextView, and only its click
     * listener is used.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_op_no;
        TextView tv_op_user;
        TextView tv_op_account;
        TextView tv_op_contain;
        TextView bt_op_modify;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_op_no = (TextView) itemView.findViewById(R.id.tv_op_no);
            tv_op_user = (TextView) itemView.findViewById(R.id.tv_op_user);
            tv_op_account = (TextView) itemView.findViewById(R.id.tv_op_account);
            tv_op_contain = (TextView) itemView.findViewById(R.id.tv_op_contain);
            bt_op_modify = (TextView) itemView.findViewById(R.id.bt_op_modify);
        }
    }

    //条目中的点击事件
    public interface OnItemClickListener {
        /**
         * position is the adapter position at the last bind. type is an action code whose meaning
         * depends on the row kind: 1, 2 or 3 for the member buttons, 1 for copy on the setting
         * form, and 3 for modify on operator rows.
         */
        void onClick(View v, int position, int type);

    }

}
