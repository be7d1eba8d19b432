/*
 * Lists pending storage-space renewal orders with a check mark per row and keeps the host
 * ZdRenewSpaceActivity's running totals in step with what is checked. Checked state lives in a
 * SparseBooleanArray keyed by adapter position. A row tap asks the activity's chechChoose whether
 * the order may be picked, then flips the mark and adds or subtracts price × years and the space
 * count through setAmount and setSpaceNum. Row buttons report to one listener with an action code.
 * The Context must be a ZdRenewSpaceActivity, and GlobalValue.userInfoBean must be loaded before
 * construction.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.jsonBean.PendingOrderBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ZdRenewSpaceActivity;

import java.util.ArrayList;
import java.util.List;

public class ZdSpaceRenewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PendingOrderBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;
    /**
     * Marks are keyed by position, not by item, and they survive update(). After the list is
     * replaced, they apply to whatever orders now sit at those positions until clearCheck() is
     * called.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Returned for every position by getItemViewType, so all rows share the single
     * item_zd_renew_space layout.
     */
    private static final int TYPE_ONE = 1;
    private String role;

    public ZdSpaceRenewAdapter(Context context, List<PendingOrderBean.InfoBean.ListBean> data) {
        this.mContext = context;
        this.mData = data;
        // Read once here, so a role change after construction is not seen by this adapter.
        role=GlobalValue.userInfoBean.getInfo().getUser().getRole();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_zd_renew_space, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int position) {
        if (myViewHolder instanceof MyViewHolder) {
            //设置字体颜色
            if (mData.get(position).getIsTimeOut()==1){
                ((MyViewHolder) myViewHolder).tv_content1.setTextColor(mContext.getResources().getColor(R.color.yellow1));
            }else {
                ((MyViewHolder) myViewHolder).tv_content1.setTextColor(mContext.getResources().getColor(R.color.login_black));
            }


            ((MyViewHolder) myViewHolder).tv_content0.setText(mData.get(position).getSerialNumber());
            ((MyViewHolder) myViewHolder).tv_content1.setText(mData.get(position).getExpireTimeStr() + "");
            ((MyViewHolder) myViewHolder).tv_content2.setText(mData.get(position).getSpance() + "");
            ((MyViewHolder) myViewHolder).tv_content3.setText(mData.get(position).getYears() + "");
            ((MyViewHolder) myViewHolder).tv_content4.setText(mData.get(position).getPrice() + "");
           // For role "25" the delete label is drawn gray; its click listener is still attached
           // below.
           if ("25".equals(role)){
               ((MyViewHolder) myViewHolder).bt_del.setTextColor(mContext.getResources().getColor(R.color.login_gray));
           }


            // The icon comes only from mSelectedPositions; the bean itself holds no selection flag
            // in this adapter.
            if (isItemChecked(position)) {
                ((MyViewHolder) myViewHolder).iv_wx_choose.setImageResource(R.mipmap.good_yes);

            } else {
                ((MyViewHolder) myViewHolder).iv_wx_choose.setImageResource(R.mipmap.good_no);
            }


            //判断是否是有效的 选择
            int type = ((ZdRenewSpaceActivity) mContext).chechChoose(mData.get(position).getPayStatus(), mData.get(position).getIsUnderReview());

            // A type of 0 from chechChoose means the order can be checked, and view2 and bt_xq are
            // then hidden. Any other value shows them.
            if (type == 0) {
                ((MyViewHolder) myViewHolder).view2.setVisibility(View.GONE);
                ((MyViewHolder) myViewHolder).bt_xq.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) myViewHolder).view2.setVisibility(View.VISIBLE);
                ((MyViewHolder) myViewHolder).bt_xq.setVisibility(View.VISIBLE);
            }

            //itemview 横条点击事件
            ((MyViewHolder) myViewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking is allowed whatever the type and subtracts the same product that
                    // checking added. For example, price 30 and years 2 give setAmount(false, 60).
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                        //统计总金额 设置空间数量
                        ((ZdRenewSpaceActivity) mContext).setAmount(false, mData.get(position).getPrice() * mData.get(position).getYears());
                        ((ZdRenewSpaceActivity) mContext).setSpaceNum(false,mData.get(position).getSpance());
                    } else {


                        // type is captured when the row was bound. Values 1 and 2 each show their
                        // own toast and leave the row unchecked; other non-zero values do nothing.
                        if (type == 0) {
                            setItemChecked(position, true);
                            //统计总金额 设置空间数量
                            ((ZdRenewSpaceActivity) mContext).setAmount(true, mData.get(position).getPrice() * mData.get(position).getYears());
                            ((ZdRenewSpaceActivity) mContext).setSpaceNum(true,mData.get(position).getSpance());
                        } else if (type == 1) {
                            ToastUtils.showLong(StringUtils.getString(R.string.space_renew_error1));
                        } else if (type == 2) {
                            ToastUtils.showLong(StringUtils.getString(R.string.space_renew_error2));

                        }

                    }
                    // Redraws every row, not just this one, after any tap including a refused one.
                    notifyDataSetChanged();
                }
            });

            //各种按钮点击事件
            ((MyViewHolder) myViewHolder).bt_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 0 is sent for bt_change, 1 for bt_del and 2 for bt_xq. The
                    // position is the one captured at bind time. A listener must be registered
                    // through SetOnclickLister before any button is tapped.
                    itemClickListerner.onClick(v, 0, position, mData.get(position));
                }
            });
            ((MyViewHolder) myViewHolder).bt_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, 1, position, mData.get(position));
                }
            });

            ((MyViewHolder) myViewHolder).bt_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, 2, position, mData.get(position));
                }
            });


        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for positions that were never set.
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions 0 to size−1 in order, so the result follows list order. Marks left at
     * positions beyond the current size are ignored.
     */
    public ArrayList<PendingOrderBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<PendingOrderBean.InfoBean.ListBean> selectItems = new ArrayList<PendingOrderBean.InfoBean.ListBean>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectItems.add(mData.get(i));
            }
        }
        return selectItems;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /// 更新
    public void update(List<PendingOrderBean.InfoBean.ListBean> date) {
        // A null list is ignored and the old data stays shown. The marks are kept either way.
        if (date != null) {
            mData = date;
            notifyDataSetChanged();
        }
    }

    //监听类
    public interface OnItemClickListerner {
        void onClick(View view, int type, int position, PendingOrderBean.InfoBean.ListBean item);
    }

    //通过接口设置监听
    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }


    public List<PendingOrderBean.InfoBean.ListBean> getData() {
        return mData;
    }

    public void clearCheck() {
        // Replaces the map without redrawing and without touching the activity's totals, so the
        // caller must refresh the list and reset the amounts itself.
        mSelectedPositions = new SparseBooleanArray();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_wx_choose;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_content0;
        TextView tv_content1;
        TextView tv_content2;
        TextView tv_content3;
        TextView tv_content4;
        TextView bt_del;
        TextView bt_change;
        TextView bt_xq;
        View view2;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_wx_choose = itemView.findViewById(R.id.iv_wx_choose);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_content0 = itemView.findViewById(R.id.tv_content0);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_content4 = itemView.findViewById(R.id.tv_content4);
            bt_change = itemView.findViewById(R.id.bt_change);
            bt_del=itemView.findViewById(R.id.bt_del);
            bt_xq = itemView.findViewById(R.id.bt_xq);
            view2 = itemView.findViewById(R.id.view2);

        }
    }
}
