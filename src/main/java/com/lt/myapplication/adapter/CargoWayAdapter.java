/*
 * Builds one cargo-way row per list entry, each hosting a single freshly inflated slot view. The
 * slot's width is a fraction of the measuredWidth passed to the constructor. Binding does not read
 * the bean contents; only the position decides the width. getData exposes the same list that
 * drives getItemCount.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class CargoWayAdapter extends RecyclerView.Adapter<CargoWayAdapter.MyViewHolder> {
    private Context mContext;
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    /**
     * Width in pixels from which each slot width is derived, since LayoutParams.width is in
     * pixels.
     */
    private int measuredWidth;

    public CargoWayAdapter(Context mContext, List<MachineParamMaintainBean.InfoBean.ListBean> mData, int measuredWidth) {
        this.mContext = mContext;
        this.mData = mData;
        this.measuredWidth = measuredWidth;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cargo_way, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LinearLayout h_container = holder.ll_container;
        // A new slot view is inflated on every bind. removeAllViews below drops the slot from this
        // holder's previous bind, so the container always holds exactly one.
        RelativeLayout itemChild = (RelativeLayout) View.inflate(mContext, R.layout.item_cargo_individual, null);
        RelativeLayout rl_individual = (RelativeLayout) itemChild.findViewById(R.id.rl_individual);
        ViewGroup.LayoutParams pms = rl_individual.getLayoutParams();
        // the third slot is half as wide as the others
        if (position == 2) {
            // Integer division: with measuredWidth 1000, position 2 gets 125 and every other
            // position gets 250.
            pms.width = measuredWidth / 8;
        } else {
            pms.width = measuredWidth / 4;
        }
        // The params object is changed in place, and setting it again makes the view pick up the
        // new width.
        rl_individual.setLayoutParams(pms);
        h_container.removeAllViews();
        h_container.addView(itemChild);
    }

    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> tea, boolean isIncrease) {
    }

    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(View mView, int pos, int leOrRi, MachineParamMaintainBean.InfoBean.ListBean item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cargo_num;
        LinearLayout ll_container;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_cargo_num = (TextView) itemView.findViewById(R.id.tv_cargo_num);
            ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

}
