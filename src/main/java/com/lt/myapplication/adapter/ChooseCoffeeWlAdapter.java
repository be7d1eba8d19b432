/*
 * Shows the slots of a coffee machine as a list of cards, one per slot, and reports button taps to
 * one caller-supplied listener as a position plus an action code. A slot whose name is empty is
 * drawn as an empty card with only an add-material button. A filled slot shows its material
 * details and an image loaded from a host stored in SPUtils. The list is shared with the caller:
 * update swaps it, while reFrashOne edits it in place and redraws one row. SetOnclickLister must
 * be called before any button is tapped, because every handler calls the listener without a null
 * check.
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

public class ChooseCoffeeWlAdapter extends RecyclerView.Adapter<ChooseCoffeeWlAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Same list object the caller passed in, not a copy; both reFrashOne overloads change it in
     * place, so the caller sees those changes too.
     */
    private List<ChooseWlListBean.InfoBean.ListBean> mData;

    /**
     * Stays null until SetOnclickLister is called; each click handler below dereferences it
     * directly.
     */
    OnItemClickListerner itemClickListerner;

    public ChooseCoffeeWlAdapter(Context mContext, List<ChooseWlListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_choosecofeewl, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The slot label is set for every row, empty or filled.
        holder.tv_material_pos.setText(mData.get(position).getPositionname());
        // An empty or null name marks a slot with no material loaded; reFrashOne(int) produces
        // exactly this state.
        if (TextUtils.isEmpty(mData.get(position).getName())) {
            // INVISIBLE keeps the hidden views' space, so empty and filled cards share one height.
            // Both branches set every view, because a recycled holder may still show the other
            // state.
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
            holder.tv_material_safeT.setVisibility(View.INVISIBLE);
            holder.tv_material_safe.setVisibility(View.INVISIBLE);
            holder.view3.setVisibility(View.INVISIBLE);
            holder.btn_set_safe.setVisibility(View.INVISIBLE);
            holder.btn_ensure.setText(mContext.getString(R.string.mode1_coffeeWl));//加料
            // Without this, a recycled holder would keep the previous material's picture.
            Glide.with(mContext).load(R.drawable.pic_holder).into(holder.iv_goods_pic);
            // Action 2 means the add-material button on an empty slot.
            holder.btn_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(holder.btn_ensure, position,2);
                }
            });
            // The empty listener replaces any action-3 listener left from a filled binding of this
            // recycled holder, so cancel does nothing on an empty slot.
            holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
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
            holder.tv_material_safeT.setVisibility(View.VISIBLE);
            holder.tv_material_safe.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.VISIBLE);
            holder.btn_set_safe.setVisibility(View.VISIBLE);

            // Concatenating with "" makes the argument a String, so a numeric value is shown as
            // text and not taken as a resource id by setText.
            holder.tv_material_safe.setText(""+mData.get(position).getSafeValue());
            holder.tv_material_warm.setText(""+mData.get(position).getWarn());

            holder.tv_material_name.setText(mData.get(position).getName());
            holder.tv_material_bl.setText(mData.get(position).getProportion());
            holder.tv_material_price.setText(mData.get(position).getPrice() + "");
            holder.tv_material_full.setText(mData.get(position).getFull() + "");

            // Material type "3" moves the proportion out of the value field and into the label
            // after the water caption.
            if ("3".equals(mData.get(position).getMaterial_type())) { //水
                holder.tv_material_bl.setText("");
                holder.tv_material_blT.setText(mContext.getString(R.string.good_ratio) +mContext.getString(R.string.pt_blWater) +"  "+mData.get(position).getProportion());
            } else {
                // Other types show only the ratio caption; tapping it shows a toast with the
                // scale-factor explanation.
                holder.tv_material_blT.setText(mContext.getString(R.string.good_ratio));
                holder.tv_material_blT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showLong(StringUtils.getString(R.string.scale_factor_actual_grams_material_or_ml_formula_set_value));
                        LogUtils.e("---------");
                    }
                });
            }
            // The URL is the HOST1 preference + operator + "/material/" + file name, for example
            // "h/" + "op" + "/material/" + "a.png" gives "h/op/material/a.png".
            String path = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperator() + "/material/" + mData.get(position).getUrl();
            Glide.with(mContext).load(path).placeholder(R.drawable.pic_holder).into(holder.iv_goods_pic);

            // On a filled slot the same button is relabelled as delete and reports action 1
            // instead of 2.
            holder.btn_ensure.setText(mContext.getString(R.string.goods_del_title));
            holder.btn_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(holder.btn_ensure, position,1);
                }
            });

            holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 3 is cancel on a filled slot.
                    itemClickListerner.onClick(holder.btn_cancel, position,3);
                }
            });

            holder.btn_set_safe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 4 is the set-safe-value button, shown only on filled slots.
                    itemClickListerner.onClick(holder.btn_set_safe, position,4);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 刷新数据
     */
    public void update(List<ChooseWlListBean.InfoBean.ListBean> mData1) {
        // Replaces the reference without copying and redraws every row.
        mData = mData1;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show up at the next bind.
     */
    public List<ChooseWlListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    public void reFrashOne(int position){
        // Clears a slot by putting a fresh bean that keeps only id and positionname, so the next
        // bind takes the empty-slot branch because the name is empty.
        ChooseWlListBean.InfoBean.ListBean dataBean = new ChooseWlListBean.InfoBean.ListBean();
        dataBean.setId(mData.get(position).getId());
        dataBean.setPositionname(mData.get(position).getPositionname());
        mData.set(position,dataBean);

        notifyItemChanged(position);
    }

    public void reFrashOne(ChooseWlListBean.InfoBean.ListBean listBean){
       // indexOf uses the bean's equals, so the bean must already be in the list; the matching
       // element is swapped for the given one and that row is redrawn.
       mData.set(mData.indexOf(listBean),listBean);
        notifyItemChanged(mData.indexOf(listBean));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_goods_pic;//物料图片
        TextView tv_material_pos;//货道
        TextView tv_material_name;//物料名字
        TextView tv_material_price;//物料价格
        TextView tv_material_bl;//物料比例
        TextView tv_material_full;//可加次数
        TextView tv_material_warm;//报警值
        TextView tv_material_posT;//货道
        TextView tv_material_nameT;//物料名字
        TextView tv_material_priceT;//物料价格
        TextView tv_material_blT;//物料比例
        TextView tv_material_fullT;//可加次数
        TextView tv_material_warmT;//报警值
        View view3;
        TextView tv_material_safeT;
        TextView tv_material_safe;
        TextView btn_ensure;
        TextView btn_cancel;
        TextView btn_set_safe;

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
            view3 = itemView.findViewById(R.id.view3);
            tv_material_safeT = itemView.findViewById(R.id.tv_material_safeT);
            tv_material_safe = itemView.findViewById(R.id.tv_material_safe);
            btn_set_safe = itemView.findViewById(R.id.btn_set_safe);
            btn_ensure = itemView.findViewById(R.id.btn_ensure);
            btn_cancel = itemView.findViewById(R.id.btn_cancel);
        }
    }

    /**
     * Must be called before the first tap.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner1) {
        itemClickListerner = itemClickListerner1;
    }

    /**
     * Action codes: 1 delete on a filled slot, 2 add on an empty slot, 3 cancel, 4 set safe value.
     */
    public interface OnItemClickListerner {
        void onClick(View view, int position,int action);
    }
}
