/*
 * Lists InfoBean entries as picture rows or text rows and lets the user tick any number of them.
 * The row kind comes from pos alone. Each row's ticked state lives in mSelectedPositions, keyed by
 * adapter position, and tapping a row flips that state and redraws only that row. getSelectedItem
 * later reads the ticks back as a list of the beans at those positions.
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

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UnSelectResourseList;

import java.util.ArrayList;
import java.util.List;

public class UIAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UnSelectResourseList.InfoBean> mData;

    UIAdapter2.OnItemClickListerner itemClickListerner;

    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;
    /**
     * Used unchanged as the view type of every row. Only 1 (pictures, item_uipic2) and 2 (text,
     * item_uimovie) get a holder from onCreateViewHolder.
     */
    int pos;

    /**
     * Maps a position to its ticked state. Keys are positions, not beans, so after update a tick
     * stays on whatever bean now sits at that index.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public UIAdapter2(Context Context, List<UnSelectResourseList.InfoBean> mData, int pos) {
        mContext = Context;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if(i==TYPE_ONE){
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_uipic2, viewGroup, false));
            return holder;
        }
        if(i==TYPE_TWO){
            MyViewHolder2 holder2 = new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_uimovie, viewGroup, false));
            return holder2;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        return pos;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {

        if(myViewHolder instanceof MyViewHolder){

            // iv_close serves as the tick mark: good_yes when checked, good_no otherwise. Both
            // branches set it because a recycled holder still shows the icon of the row it last
            // displayed.
            if (isItemChecked(position)) {
                ((MyViewHolder) myViewHolder).iv_close.setImageResource(R.mipmap.good_yes);}else {
                ((MyViewHolder) myViewHolder).iv_close.setImageResource(R.mipmap.good_no);}
            UnSelectResourseList.InfoBean  infoBean=mData.get(position);
            // For example, operate "a" and url "b.png" give the HOST1 preference value followed by
            // "a/advert/b.png".
            String url = SPUtils.getInstance().getString("HOST1") + infoBean.getOperate() + "/advert/" + infoBean.getUrl();
            Glide.with(mContext).load(url)
                    .placeholder(R.drawable.pic_holder)
                    .into(((MyViewHolder) myViewHolder).iv_ui_pic);

        }

        if(myViewHolder instanceof MyViewHolder2){

            if (isItemChecked(position)) {
                ((MyViewHolder2) myViewHolder).iv_close.setImageResource(R.mipmap.good_yes);}else {
                ((MyViewHolder2) myViewHolder).iv_close.setImageResource(R.mipmap.good_no);}

            UnSelectResourseList.InfoBean  movieData=mData.get(position);

            ((MyViewHolder2) myViewHolder).tv_ui_movie.setText(movieData.getUrl());
        }

        // A tap anywhere on the row toggles its tick. notifyItemChanged then rebinds just that row
        // so the icon switches without redrawing the rest of the list.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isItemChecked(position)){
                    setItemChecked(position,false);}
                else{setItemChecked(position,true);}
                notifyItemChanged(position);
            }
        });
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * SparseBooleanArray.get returns false for a key that was never put, so a position never
     * tapped reads as unticked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    public ArrayList<UnSelectResourseList.InfoBean> getSelectedItem() {

        ArrayList<UnSelectResourseList.InfoBean> mSelectedGoods = new ArrayList<>();
        // Walks every index of mData in order, so the result keeps list order. For example, ticks
        // at 0 and 2 of a three-item list return beans 0 and 2; an empty list or no ticks gives an
        // empty list.
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                UnSelectResourseList.InfoBean good = mData.get(i);
                mSelectedGoods.add(good);
            }
        }
        return mSelectedGoods;
    }


    public List<UnSelectResourseList.InfoBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<UnSelectResourseList.InfoBean> tea1) {
        // Only swaps the list and redraws; mSelectedPositions is left as it is.
        mData = tea1;
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_ui_pic;
        ImageView iv_close;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_ui_pic = (ImageView) itemView.findViewById(R.id.iv_ui_pic);
            iv_close = (ImageView) itemView.findViewById(R.id.iv_close);
        }
    }


    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_ui_movie;
        ImageView iv_close;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_ui_movie = (TextView) itemView.findViewById(R.id.tv_ui_movie);
            iv_close = (ImageView) itemView.findViewById(R.id.iv_close);
        }
    }


    /*条目点击事件*/
    public void SetOnclickLister(UIAdapter2.OnItemClickListerner Listerner) {

        this.itemClickListerner = Listerner;

    }

    public interface OnItemClickListerner {

        void onClick(View view, int position, int type);

    }

}
