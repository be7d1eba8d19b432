/*
 * A RecyclerView adapter that lists material slots, one row per slot, and switches each row
 * between an empty look and a filled look by whether the item's name is empty. Filled rows show
 * name, ratio, price, full and warn values, and load a picture from an address built from the
 * stored "HOST1" preference, the item's operator and its url. The list is shared by reference:
 * update swaps it whole, and the two reFrashOne overloads change one entry in place and redraw
 * only that row. Both paths end in a notify call, which makes RecyclerView call onBindViewHolder
 * again.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ChooseWlListBean;

import java.util.List;

/**
 * Holds the list it was given, not a copy, so outside changes to it show after the next notify
 * call.
 */
public class Main6ChooseCoffeeWlAdapter extends RecyclerView.Adapter<Main6ChooseCoffeeWlAdapter.MyViewHolder> {
    private Context mContext;
    private List<ChooseWlListBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;
    public Main6ChooseCoffeeWlAdapter(Context context, List<ChooseWlListBean.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the parent's layout
        // params, while RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_main6choosecofeewl, parent, false);
        return new MyViewHolder(inflate);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_material_pos.setText(mData.get(position).getPositionname());
        // A null or empty name means the slot has no material. INVISIBLE rather than GONE keeps
        // the row's layout size the same as a filled row.
        if (TextUtils.isEmpty(mData.get(position).getName())) {
            holder.tv_material_nameT.setVisibility(View.INVISIBLE);
            holder.tv_material_blT.setVisibility(View.INVISIBLE);
            holder.tv_material_priceT.setVisibility(View.INVISIBLE);
            holder.tv_material_fullT.setVisibility(View.INVISIBLE);
            holder.tv_material_name.setVisibility(View.INVISIBLE);
            holder.tv_material_bl.setVisibility(View.INVISIBLE);
            holder.tv_material_price.setVisibility(View.INVISIBLE);
            holder.tv_material_full.setVisibility(View.INVISIBLE);
            holder.tv_material_warm.setVisibility(View.INVISIBLE);
            holder.tv_material_warmT.setVisibility(View.INVISIBLE);
            // Loading the placeholder replaces any picture left in this recycled holder by an
            // earlier filled row.
            Glide.with(mContext).load(R.drawable.pic_holder).into(holder.iv_goods_pic);
        } else {
            // Every view must be made visible again, because this holder may come from a row that
            // the empty branch hid.
            holder.tv_material_nameT.setVisibility(View.VISIBLE);
            holder.tv_material_blT.setVisibility(View.VISIBLE);
            holder.tv_material_priceT.setVisibility(View.VISIBLE);
            holder.tv_material_fullT.setVisibility(View.VISIBLE);
            holder.tv_material_name.setVisibility(View.VISIBLE);
            holder.tv_material_bl.setVisibility(View.VISIBLE);
            holder.tv_material_price.setVisibility(View.VISIBLE);
            holder.tv_material_full.setVisibility(View.VISIBLE);
            holder.tv_material_warm.setVisibility(View.VISIBLE);
            holder.tv_material_warmT.setVisibility(View.VISIBLE);
            // Concatenating with "" makes setText take the text overload, so a number is shown as
            // digits and never read as a resource id.
            holder.tv_material_warm.setText("" + mData.get(position).getWarn());
            holder.tv_material_name.setText(mData.get(position).getName());
            holder.tv_material_bl.setText(mData.get(position).getProportion());
            holder.tv_material_price.setText(mData.get(position).getPrice() + "");
            holder.tv_material_full.setText(mData.get(position).getFull() + "");
            // For material type "3" the ratio is shown inside the label, after the water-ratio
            // text, and the value view is cleared.
            if ("3".equals(mData.get(position).getMaterial_type())) {
                holder.tv_material_bl.setText("");
                holder.tv_material_blT.setText(mContext.getString(R.string.good_ratio)+mContext.getString(R.string.pt_blWater)+"  "+mData.get(position).getProportion());
            }else {
                // The label text is reset here because a recycled holder may still carry the
                // longer type-3 label.
                holder.tv_material_blT.setText(mContext.getString(R.string.good_ratio));
                holder.tv_material_blT.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A tap on the ratio label shows a long toast explaining how the scale
                        // factor is set.
                        ToastUtils.showLong(StringUtils.getString(R.string.scale_factor_actual_grams_material_or_ml_formula_set_value));
                        LogUtils.e("---------");
                    }
                });
            }
            // The address is the plain joining of four parts; for example, prefix "H", operator
            // "op1" and url "a.png" give "Hop1/material/a.png".
            String host = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperator() + "/material/" + mData.get(position).getUrl();
            Glide.with(mContext).load(host).placeholder(R.drawable.pic_holder).into(holder.iv_goods_pic);
        }
    }
    /**
     * Returns the adapter's own list, so changes made through it affect what is bound.
     */
    public List<ChooseWlListBean.InfoBean.ListBean> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Replaces the list reference and redraws every row.
     */
    public void update(List<ChooseWlListBean.InfoBean.ListBean> tea1) {
        this.mData = tea1;
        notifyDataSetChanged(); //通知data的数据改变了
    }
    /**
     * Empties one slot: the new bean carries only the position name, so binding takes the
     * empty-name branch. pos must be a valid index, or get throws.
     */
    public void reFrashOne(int pos) {
        ChooseWlListBean.InfoBean.ListBean bean=new  ChooseWlListBean.InfoBean.ListBean();
        bean.setPositionname(mData.get(pos).getPositionname());
        mData.set(pos,bean);
        notifyItemChanged(pos);
    }
    /**
     * Precondition: an equal bean must already be in the list, because indexOf returns -1
     * otherwise and set then throws. The first equal entry is replaced and redrawn.
     */
    public void reFrashOne(ChooseWlListBean.InfoBean.ListBean bean) {
        mData.set(mData.indexOf(bean), bean);

        notifyItemChanged(mData.indexOf(bean));
    }

    /**
     * Stores the click callback for this adapter.
     */
    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

    /**
     * Callback that receives the clicked view, the row position and a type code.
     */
    public interface OnItemClickListerner {
        public void onClick(View v, int pos, int type);
    }

    /**
     * Caches the row's views once per holder. Each view ending in T is shown and hidden together
     * with its plain counterpart.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_goods_pic;
        TextView tv_material_pos, tv_material_name, tv_material_price, tv_material_bl, tv_material_full,tv_material_warm,
                tv_material_posT, tv_material_nameT, tv_material_priceT, tv_material_blT, tv_material_fullT,tv_material_warmT;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_material_pos = itemView.findViewById(R.id.tv_material_pos);
            tv_material_name = itemView.findViewById(R.id.tv_material_name);
            tv_material_price = itemView.findViewById(R.id.tv_material_price);
            tv_material_bl = itemView.findViewById(R.id.tv_material_bl);
            tv_material_full = itemView.findViewById(R.id.tv_material_full);
            tv_material_warm = itemView.findViewById(R.id.tv_material_warm);

            tv_material_posT = itemView.findViewById(R.id.tv_material_posT);
            tv_material_nameT = itemView.findViewById(R.id.tv_material_nameT);
            tv_material_priceT = itemView.findViewById(R.id.tv_material_priceT);
            tv_material_blT = itemView.findViewById(R.id.tv_material_blT);
            tv_material_fullT = itemView.findViewById(R.id.tv_material_fullT);
            tv_material_warmT = itemView.findViewById(R.id.tv_material_warmT);
        }
    }

}
