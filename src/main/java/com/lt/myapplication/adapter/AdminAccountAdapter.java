/*
 * Shows one row per account from a list of UserAccListBean entries, filling five text fields and
 * wiring three buttons in each row. Every button reports to the single OnItemClickListener set
 * through SetOnclickLister, passing the row position, its entry and a type code, so the screen
 * tells the actions apart by that code. update swaps in a new list and rebinds every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public class AdminAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserAccListBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListener itemClickListener;
    /**
     * The only view type, so every row is inflated from the same item_admin_account layout.
     */
    private static final int TYPE_ONE = 1;

    public AdminAccountAdapter(Context mContext, List<UserAccListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    /**
     * The second parameter is the view type, not a position; it is ignored because every row
     * shares one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int pos) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_account, viewGroup, false));
    }


    /**
     * 公共部分绑定数据
     * @param myViewHolder
     * @param pstion
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int pstion) {
        if (myViewHolder instanceof MyViewHolder) {
            final UserAccListBean.InfoBean.ListBean listBean = mData.get(pstion);
            final MyViewHolder  holder = (MyViewHolder) myViewHolder;
            // Appending "" turns each getter result into a String, so a null field shows as the
            // text "null" and non-String values need no cast.
            holder.tv_account.setText(listBean.getUsername()+"");
            holder.tv_remakes.setText(listBean.getRemark()+"");
            holder.tv_role.setText(listBean.getRole()+"");
            holder.tv_number.setText(listBean.getId()+"");
            holder.tv_tel.setText(listBean.getTelephone()+"");
            // Type codes sent to the listener are 0 for bt_change, 1 for bt_recound and 2 for
            // bt_details. SetOnclickLister must be called before any tap, since each handler calls
            // itemClickListener directly.
            holder.bt_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v,pstion,mData.get(pstion),0);
                }
            });
            holder.bt_recound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v,pstion,mData.get(pstion),1);
                }
            });
            holder.bt_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details tap reaches the listener only when isBindInfo is 0; any other
                    // value makes the tap do nothing. The check reads the listBean captured when
                    // the row was bound.
                    if (listBean.getIsBindInfo() == 0){
                    itemClickListener.onClick(v,pstion,mData.get(pstion),2);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled row only sets
     * text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bt_change,bt_recound,bt_details;
        ImageView iv_wx_choose;
        TextView tv_account,tv_remakes,tv_role,tv_number,tv_tel;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_change = (TextView) itemView.findViewById(R.id.bt_change);
            bt_recound = (TextView) itemView.findViewById(R.id.bt_recound);
            bt_details = (TextView) itemView.findViewById(R.id.bt_details);
            tv_account = itemView.findViewById(R.id.tv_account);
            tv_remakes = itemView.findViewById(R.id.tv_remakes);
            tv_role = itemView.findViewById(R.id.tv_role);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_tel = itemView.findViewById(R.id.tv_tel);
        }
    }
    /**
     * A null list is ignored and the old rows stay; otherwise the list reference is replaced and
     * every row rebinds.
     */
    public void update(List<UserAccListBean.InfoBean.ListBean> mDatas) {
        if (mDatas != null) {
        this.mData = mDatas;
            notifyDataSetChanged();
        }
    }

    /**
     暴露接口类
     */
    public interface OnItemClickListener {
        void onClick( View v, int pstion, UserAccListBean.InfoBean.ListBean listBean,int type);
    }

    public void SetOnclickLister(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;

    }
}
