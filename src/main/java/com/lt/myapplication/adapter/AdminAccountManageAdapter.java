/*
 * Shows account rows and adapts each one to the account's role string. The role picks the
 * bt_change label and the type code it reports, and it hides columns and the details button for
 * some roles. Each bind first makes every optional view visible and restores the details label
 * before the role switch hides or relabels parts, because a recycled row still carries the last
 * role's changes. Taps go to the OnItemClickListener set through SetOnclickLister as a position,
 * the entry and a type code from 0 to 4, and update replaces the list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public class AdminAccountManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserAccListBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListener itemClickListener;
    private static final int TYPE_ONE = 1;

    public AdminAccountManageAdapter(Context mContext, List<UserAccListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int pos) {

        // The switch is on the view type. getItemViewType always returns TYPE_ONE, so this
        // adapter's own types never reach the null return below.
        switch (pos) {
            case TYPE_ONE:
                return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_account, viewGroup, false));


        }
        return null;
    }


    /**
     * 公共部分绑定数据
     * @param myViewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        if (myViewHolder instanceof MyViewHolder) {
            final UserAccListBean.InfoBean.ListBean listBean = mData.get(position);
            final MyViewHolder  holder = (MyViewHolder) myViewHolder;
            // Here tv_role shows getRoleName and tv_number shows getOperate, each passed through
            // Utils.isNotNull before display.
            holder.tv_account.setText(Utils.isNotNull(listBean.getUsername()));
            holder.tv_remakes.setText(Utils.isNotNull(listBean.getRemark()));
            holder.tv_role.setText(Utils.isNotNull(listBean.getRoleName()));
            holder.tv_number.setText(Utils.isNotNull(listBean.getOperate()));
            holder.tv_tel.setText(Utils.isNotNull(listBean.getTelephone()));
            // Reset every view that the role switch may hide, so a recycled holder that last
            // showed a role "10" row does not keep its columns hidden.
            holder.tv_3.setVisibility(View.VISIBLE);
            holder.tv_4.setVisibility(View.VISIBLE);
            holder.tv_5.setVisibility(View.VISIBLE);
            holder.tv_role.setVisibility(View.VISIBLE);
            holder.tv_number.setVisibility(View.VISIBLE);
            holder.tv_tel.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.bt_details.setVisibility(View.VISIBLE);
            // detailsText is the label read from the layout when the holder was built; restoring
            // it undoes the repair-list label that role "23" sets.
            holder.bt_details.setText(holder.detailsText);
            int type =0;

            // Roles 10, 11, 7, 25 and 23 get the modify label and report type 0 from bt_change.
            // Every other role, such as "8", gets the see-password label and reports type 3.
            if ("10".equals(listBean.getRole())||"11".equals(listBean.getRole())||"7".equals(listBean.getRole())||"25".equals(listBean.getRole())||"23".equals(listBean.getRole())){
                holder.bt_change.setText(mContext.getString(R.string.system_acc_modify));
                type = 0;
            }else {
                holder.bt_change.setText(mContext.getString(R.string.admin_seePassword));
                type = 3;
            }
            // getRole() must not be null here, since a switch on a null String throws
            // NullPointerException.
            switch (listBean.getRole()){

                case "8":
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                    break;
                // Cases "3", "4" and "5" have no break and run on into "6", so each of them ends
                // with view2 and bt_details hidden, the same result as "8".
                case "3":
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                case "4":
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                case "5":
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                case "6":
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                    break;
                // Roles 7 and 25 keep the role column and its label but hide the last two columns,
                // view2 and the details button.
                case "7":
                case "25":
                    holder.tv_4.setVisibility(View.GONE);
                    holder.tv_5.setVisibility(View.GONE);
                    holder.tv_number.setVisibility(View.GONE);
                    holder.tv_tel.setVisibility(View.GONE);
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                    break;
                // Role 23 hides the last two columns but keeps the details button, relabelled as a
                // repair list; tapping it sends type 4 below.
                case "23":
                    holder.tv_4.setVisibility(View.GONE);
                    holder.tv_5.setVisibility(View.GONE);
                    holder.tv_number.setVisibility(View.GONE);
                    holder.tv_tel.setVisibility(View.GONE);
                    holder.bt_details.setText(mContext.getString(R.string.sh_RepairList));
                    break;
                // Roles 10 and 11 hide all three labelled columns, their labels, view2 and the
                // details button.
                case "11":
                case "10":
                    holder.tv_3.setVisibility(View.GONE);
                    holder.tv_4.setVisibility(View.GONE);
                    holder.tv_5.setVisibility(View.GONE);
                    holder.tv_role.setVisibility(View.GONE);
                    holder.tv_number.setVisibility(View.GONE);
                    holder.tv_tel.setVisibility(View.GONE);
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);
                    break;
                case "33":
                case "34":
                    holder.view2.setVisibility(View.GONE);
                    holder.bt_details.setVisibility(View.GONE);

                    break;
            }
            // An anonymous listener can only capture final locals, so the chosen code is copied
            // here.
            final int finalType = type;
            holder.bt_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SetOnclickLister must have been called before any tap, since each handler
                    // calls itemClickListener directly.
                    itemClickListener.onClick(v,position,mData.get(position), finalType);
                }
            });
            holder.bt_recound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v,position,mData.get(position),1);
                }
            });
            // Role 23 always sends type 4. Other roles send type 2 only when the current entry's
            // isBindInfo is 0, and otherwise the tap does nothing.
            holder.bt_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("23".equals(listBean.getRole())){
                        itemClickListener.onClick(v,position,mData.get(position),4);
                    }else if (mData.get(position).getIsBindInfo() == 0){
                        itemClickListener.onClick(v,position,mData.get(position),2);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bt_change,bt_recound,bt_details;
        TextView tv_3,tv_4,tv_5;
        ImageView iv_wx_choose;
        TextView tv_account,tv_remakes,tv_role,tv_number,tv_tel,tv_idNumber,tv_name;
        View view2;
        /**
         * Holds the original details label from the inflated layout, so each bind can restore it.
         */
        CharSequence detailsText;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_change = (TextView) itemView.findViewById(R.id.bt_change);
            bt_recound = (TextView) itemView.findViewById(R.id.bt_recound);
            bt_details = (TextView) itemView.findViewById(R.id.bt_details);
            detailsText = bt_details.getText();
            iv_wx_choose = (ImageView) itemView.findViewById(R.id.iv_wx_choose);
            tv_account = (TextView) itemView.findViewById(R.id.tv_account);
            tv_remakes = (TextView) itemView.findViewById(R.id.tv_remakes);
            // The role switch hides tv_role, tv_number and tv_tel together with tv_3, tv_4 and
            // tv_5 as column pairs.
            tv_role = (TextView) itemView.findViewById(R.id.tv_c3);
            tv_number = (TextView) itemView.findViewById(R.id.tv_c4);
            tv_tel = (TextView) itemView.findViewById(R.id.tv_c5);
            tv_3 = (TextView) itemView.findViewById(R.id.tv_3);
            tv_4 = (TextView) itemView.findViewById(R.id.tv_4);
            tv_5 = (TextView) itemView.findViewById(R.id.tv_5);
            view2 = itemView.findViewById(R.id.view2);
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
