/*
 * Shows recipe tea sets as checkboxes and, when isVisable is true, lets the user pick exactly one
 * by tapping its row. The checked state lives in each DicTeaSetsBean, not in the view, so
 * onBindViewHolder copies isCheck into the checkbox. A tap rewrites the flags across mData before
 * redrawing. getmData returns the list with those flags, which is how a caller can read the
 * choice.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RecipeProportionListBean;

import java.util.List;

public class RecipeTeaAdapter extends RecyclerView.Adapter<RecipeTeaAdapter.MyViewHolder> {

    private Context mContext;
    private List<RecipeProportionListBean.DicTeaSetsBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * When false, tapping a row changes nothing and the checkboxes only show the stored state.
     */
    private boolean isVisable;


    public RecipeTeaAdapter(Context mContext, List<RecipeProportionListBean.DicTeaSetsBean> mData, boolean isVisable) {
        this.mContext = mContext;
        this.mData = mData;
        this.isVisable = isVisable;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recipe, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

        try {

            RecipeProportionListBean.DicTeaSetsBean dicTeaSetsBean = mData.get(i);
            myViewHolder.cb_check.setText(dicTeaSetsBean.getName());
            // Setting the checked state from the bean on every bind stops a recycled holder from
            // carrying another row's state.
            myViewHolder.cb_check.setChecked(dicTeaSetsBean.isCheck());

            // Single choice: tapping an item checks it and unchecks all others
            myViewHolder.ll_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isVisable) {
                        // Walks the whole list so that at most one flag stays true; for example,
                        // tapping row 2 of 4 leaves the flags false, false, true, false.
                        for (int j = 0; j < mData.size(); j++) {
                            mData.get(j).setCheck(j == i);
                        }
                        // A full redraw is needed because the previously checked row, wherever it
                        // sits, must repaint as unchecked.
                        notifyDataSetChanged();
                    }
                }
            });

        } catch (Exception e) {
            // Any exception while binding is printed, and the row may be left partly bound instead
            // of the app crashing.
            e.printStackTrace();
        }
    }


    public List<RecipeProportionListBean.DicTeaSetsBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<RecipeProportionListBean.DicTeaSetsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {


        CheckBox cb_check;
        LinearLayout ll_cb;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb_check = itemView.findViewById(R.id.cb_check);
            ll_cb = itemView.findViewById(R.id.ll_cb);

        }
    }


    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        this.itemClickListener = itemClickListerner;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
