/*
 * A single-choice list over a machine's goods. The selected field holds the chosen position,
 * onBindViewHolder draws that row's icon as good_yes and all others as good_no, and a tap moves
 * the choice. getSelecet returns the chosen row, and getSelecet1 delegates to it. update resets
 * the choice so a position from an old list is never applied to a new one.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.GoodsNameListByMachineCode;
import com.lt.myapplication.R;

import java.util.List;

/**
 * The machine's goods with their taste, single choice: a tap marks the row; the chosen row gives
 * the goods id (getSelecet) and the taste id (getSelecet1) of the test cup to dispense.
 */
public class Main2TestCupAdapter extends RecyclerView.Adapter<Main2TestCupAdapter.MyViewHolder> {
    private Context mContext;
    private List<GoodsNameListByMachineCode.InfoBean.ListBean> mData;
    /**
     * -1 means nothing is chosen; getSelecet also treats any index outside the current list as no
     * choice.
     */
    private int selected = -1;

    public Main2TestCupAdapter(Context context, List<GoodsNameListByMachineCode.InfoBean.ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main2_test_cup, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        GoodsNameListByMachineCode.InfoBean.ListBean bean = mData.get(position);
        holder.tv_goods_name.setText(Utils.isNotNull(bean.getGoodsName()));
        holder.tv_taste_name.setText(Utils.isNotNull(bean.getTasteName()));
        // Every bind redraws the icon from selected, so recycled rows never keep a stale mark.
        holder.iv_choose.setImageResource(position == selected ? R.mipmap.good_yes : R.mipmap.good_no);
        holder.itemView.setOnClickListener(v -> {
            // The whole list is redrawn rather than one row because the previously chosen row must
            // also get its good_no icon back, and its position is no longer kept.
            selected = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A new list clears the choice.
     */
    public void update(List<GoodsNameListByMachineCode.InfoBean.ListBean> list) {
        mData = list;
        selected = -1;
        notifyDataSetChanged();
    }

    /**
     * The chosen goods, or null when nothing is chosen.
     */
    public GoodsNameListByMachineCode.InfoBean.ListBean getSelecet() {
        // Covers both -1 and a list that is shorter than the chosen index; e.g. with selected 4
        // and a 3-entry list, null is returned.
        if (selected < 0 || selected >= mData.size()) {
            return null;
        }
        return mData.get(selected);
    }

    /**
     * The chosen taste; a row is one goods in one taste, so this is the chosen row.
     */
    public GoodsNameListByMachineCode.InfoBean.ListBean getSelecet1() {
        // Returns the same entry and the same null as getSelecet.
        return getSelecet();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_goods_name, tv_taste_name;
        ImageView iv_choose;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_taste_name = itemView.findViewById(R.id.tv_taste_name);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }
}
