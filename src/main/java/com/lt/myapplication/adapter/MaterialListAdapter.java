/*
 * Shows a list of material groups in a RecyclerView, one item_materiallist row per bean. Each row
 * holds a name, six numeric figures, an image loaded by Glide, and four detail links. update
 * replaces the list and the machine type together and redraws everything. The machine type decides
 * whether the tvBlCs link and view3 are shown. Each link reports a distinct type number plus the
 * row's bean to the single listener registered through SetOnclickLister.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.http.retrofit.jsonBean.OrderMaterialGroupList;
import com.lt.myapplication.R;

import java.util.List;

public class MaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrderMaterialGroupList.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    int pos;
    /**
     * Machine type code, "01" until update supplies another. Only "03" changes the rows, hiding
     * tvBlCs and view3.
     */
    private String machineType = "01";

    public MaterialListAdapter(Context mContext, List<OrderMaterialGroupList.InfoBean.ListBean> dataList, int pos) {
        this.mContext = mContext;
        this.mData = dataList;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Every row uses the same layout; the view type argument is not consulted.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_materiallist, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int position) {
        // Any exception thrown while binding a row is printed and swallowed, so that row can stay
        // partly filled.
        try {
            // The numeric fields below are joined to "" so setText receives text; passing an int
            // to setText directly would be treated as a string resource id.
            if (myViewHolder instanceof MyViewHolder) {
                // Both branches set visibility because holders are reused: a row last bound while
                // the type was "03" would otherwise keep tvBlCs and view3 hidden.
                if ("03".equals(machineType)) {
                    ((MyViewHolder) myViewHolder).tvBlCs.setVisibility(View.GONE);
                    ((MyViewHolder) myViewHolder).view3.setVisibility(View.GONE);
                } else {
                    ((MyViewHolder) myViewHolder).tvBlCs.setVisibility(View.VISIBLE);
                    ((MyViewHolder) myViewHolder).view3.setVisibility(View.VISIBLE);
                }
                ((MyViewHolder) myViewHolder).tv3.setText(mData.get(position).getMaterialName());
                ((MyViewHolder) myViewHolder).tvTime.setText("" + mData.get(position).getReplenishmentNum());
                ((MyViewHolder) myViewHolder).tvMoney1.setText("" + mData.get(position).getReplenishmentPrice());
                ((MyViewHolder) myViewHolder).tvMoney2.setText("" + mData.get(position).getRecycleNum());
                ((MyViewHolder) myViewHolder).tvMoney3.setText("" + mData.get(position).getRecyclePrice());
                ((MyViewHolder) myViewHolder).tvMoney4.setText("" + mData.get(position).getOrderNum());
                ((MyViewHolder) myViewHolder).tvMoney5.setText("" + mData.get(position).getOrderPrice());
                // The image URL is the HOST1 value from SPUtils, then the bean's operate value,
                // then "/material/", then materialUrl. For example, host H, operate O and file F
                // give H + O + "/material/" + F.
                String s = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperate() + "/material/" + mData.get(position).getMaterialUrl();
                // pic_holder fills the ImageView while Glide loads the image.
                Glide.with(mContext).load(s).placeholder(R.drawable.pic_holder).into(((MyViewHolder) myViewHolder).ivSelect);
                ((MyViewHolder) myViewHolder).tvBlXq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The four links report types 1, 2, 3 and 4 (tvBlXq, tvHsXq, tvDdXq,
                        // tvBlCs) with the row's bean, so one listener tells them apart by the
                        // int.
                        itemClickListener.onClick(view, 1, mData.get(position));
                    }
                });
                ((MyViewHolder) myViewHolder).tvHsXq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onClick(view, 2, mData.get(position));
                    }
                });
                ((MyViewHolder) myViewHolder).tvDdXq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onClick(view, 3, mData.get(position));
                    }
                });
                ((MyViewHolder) myViewHolder).tvBlCs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onClick(view, 4, mData.get(position));
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<OrderMaterialGroupList.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Sets the list and the machine type together, then redraws all rows so each row applies the
     * "03" visibility rule with the new type.
     */
    public void update(List<OrderMaterialGroupList.InfoBean.ListBean> tea1, String machineType) {
        this.mData = tea1;
        this.machineType = machineType;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View rootView, int type, OrderMaterialGroupList.InfoBean.ListBean item);
    }

    /**
     * Holder for item_materiallist rows, filled by ButterKnife.bind through
     * MaterialListAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        TextView tv3;
        TextView tvTime;
        TextView tvMoney1;
        TextView tvMoney2;
        TextView tvMoney3;
        TextView tvMoney4;
        TextView tvMoney5;
        TextView tvBlXq;
        TextView tvHsXq;
        TextView tvDdXq;
        RelativeLayout rlItem;
        TextView tvBlCs;
        View view3;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
