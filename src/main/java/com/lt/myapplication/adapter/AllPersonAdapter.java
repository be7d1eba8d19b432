/*
 * Binds person entries into RecyclerView rows showing a role icon, role name, username, remark,
 * money and an optional first user name. Rows are grouped visually by role: the header block rl1
 * shows only on the first row of a run of equal roles, and the footer block rl3 only on the last,
 * so entries of one role must be adjacent in the list. Tapping a row opens PayScaleListActivity
 * for that entry. The start and over dates set through setStartDate and setOverDate before the tap
 * are passed along with it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.PayScaleListActivity;
import com.lt.myapplication.bean.AllFenZhangPersonBean;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class AllPersonAdapter extends RecyclerView.Adapter<AllPersonAdapter.MyViewHolder> {

    private Context mContext;
    private List<AllFenZhangPersonBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * Both dates start empty, so a tap before the setters are called sends empty strings as the
     * date extras.
     */
    private String startDate="";
    private String overDate="";

    public AllPersonAdapter(Context mContext, List<AllFenZhangPersonBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public AllPersonAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllPersonAdapter.MyViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_allperson,parent,false);

        holder = new AllPersonAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllPersonAdapter.MyViewHolder holder,final int position) {
        // The role is switched on as a String, so each entry must have a non-null role, or the
        // switch throws NullPointerException.
        switch (mData.get(position).getRole()) {
            case "3":
                holder.iv_title.setImageResource(R.mipmap.yj_dl);
                break;
            case "5":
                holder.iv_title.setImageResource(R.mipmap.yj_qx);
                break;
            case "6":
                holder.iv_title.setImageResource(R.mipmap.yj_pt);
                break;
            // Any role other than "3" or "5" falls back to the same icon as "6".
            default:
                holder.iv_title.setImageResource(R.mipmap.yj_pt);
                break;
        }
        holder.tv_title.setText(Utils.isNotNull(mData.get(position).getRoleName()));
        holder.tv_name.setText(Utils.isNotNull(mData.get(position).getUsername()));

        holder.tv_remake.setText(Utils.isNotNull(mData.get(position).getRemark()));
        // Concatenating with an empty string turns the money value into text for setText.
        holder.tv_money.setText(mData.get(position).getMoney()+"");
        // Header rule, traced for roles ["3","3","5"]: row 0 is first and shows rl1, row 1 matches
        // row 0 and hides it, and row 2 differs from row 1 and shows it.
        if (position>0){
            if (mData.get(position).getRole().equals(mData.get(position-1).getRole())){
                holder.rl1.setVisibility(View.GONE);
            }else {
                holder.rl1.setVisibility(View.VISIBLE);
            }
        }else {
            holder.rl1.setVisibility(View.VISIBLE);
        }
        // The footer mirrors the header against the next row. For ["3","3","5"], row 0 hides rl3,
        // and rows 1 and 2 show it, because row 2 is last.
        if (position<mData.size()-1){
            if (mData.get(position).getRole().equals(mData.get(position+1).getRole())){
                holder.rl3.setVisibility(View.GONE);
            }else {
                holder.rl3.setVisibility(View.VISIBLE);
            }
        }else {
            holder.rl3.setVisibility(View.VISIBLE);
        }
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous row left.
        if (mData.get(position).getFirstUserName()!=null){
            holder.tv_firstname.setVisibility(View.VISIBLE);
            holder.tv_firstname.setText(mData.get(position).getFirstUserName());
        }else {
            holder.tv_firstname.setVisibility(View.GONE);
        }
        // A fresh listener is attached on every bind. It captures this bind's position, and update
        // rebinds every row through notifyDataSetChanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, PayScaleListActivity.class);
                // Every row sends the same fixed role and pos extras; only userId varies with the
                // entry.
                intent.putExtra("role","2");
                intent.putExtra("pos", 12003);
                intent.putExtra("userId",mData.get(position).getId()+"");
                intent.putExtra("startDate",startDate);
                intent.putExtra("overDate",overDate);
                mContext.startActivity(intent);
            }
        });
    }

    public List<AllFenZhangPersonBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The given list reference replaces the current one without copying. getmData then returns
     * that same list.
     */
    public void update(List<AllFenZhangPersonBean.InfoBean.ListBean> tea1){
        this.mData = tea1;
        notifyDataSetChanged();
    }
    public interface OnItemClickListener{
        void onClick(View view, AllotDeviceListBean.InfoBean tea1, int pos);

    }
    public void SetOnclickLister(AllPersonAdapter.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_title;
        TextView tv_title,tv_name,tv_remake,tv_money,tv_firstname;
        RelativeLayout rl1,rl3;

        /**
         * Child views are looked up once per inflated row, so binding only sets values.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_title = itemView.findViewById(R.id.iv_title);
            tv_title = itemView.findViewById(R.id.tv_title);
            rl1 = itemView.findViewById(R.id.rl1);
            rl3 = itemView.findViewById(R.id.rl3);
            tv_firstname = itemView.findViewById(R.id.tv_firstname);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_remake = itemView.findViewById(R.id.tv_remake);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }
}
