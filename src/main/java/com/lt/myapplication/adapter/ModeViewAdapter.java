/*
 * Shows a list of strings in one of two row styles chosen by pos. With pos 1, Glide loads each
 * string as an image into item_uipic rows; with pos 2, each string is shown as text in
 * item_uimovie rows with the close icon hidden. getItemViewType returns pos for every row, so
 * onCreateViewHolder chooses the style through the view type and onBindViewHolder chooses it
 * through the holder class. update replaces the list and redraws all rows.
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

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;

import java.util.List;

public class ModeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private Context mContext;
    private List<String> mData;
    /**
     * Must equal TYPE_ONE or TYPE_TWO for onCreateViewHolder to build a holder. It is set only in
     * the constructor, since no method here changes it.
     */
    int pos;
    OnItemClickListerner itemClickListerner;

    public ModeViewAdapter(Context mContext, List<String> mData,int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if(i == TYPE_ONE){
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_uipic,viewGroup,false));
        }else if(i == TYPE_TWO){
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_uimovie,viewGroup,false));
        }
        return null;
    }

    // every item uses the same view type, chosen by pos
    @Override
    public int getItemViewType(int position) {
        return pos;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, final int i) {
        // The instanceof checks route binding by holder class, which matches the layout chosen
        // from the view type, so each row gets either an image load or a text set.
        if(myViewHolder instanceof MyViewHolder){
            Glide.with(mContext).load(mData.get(i)).into(((MyViewHolder) myViewHolder).iv_ui_pic);
        }
        if(myViewHolder instanceof MyViewHolder2){
            ((MyViewHolder2) myViewHolder).tv_ui_movie.setText(mData.get(i));
        }
    }


    public List<String> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_ui_pic;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_ui_pic = itemView.findViewById(R.id.iv_ui_pic);
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder{
        TextView tv_ui_movie;
        ImageView iv_close;

        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
            tv_ui_movie = itemView.findViewById(R.id.tv_ui_movie);
            iv_close = itemView.findViewById(R.id.iv_close);
            // The close icon in item_uimovie is hidden once, when the holder is created, so these
            // rows show only the text.
            iv_close.setVisibility(View.GONE);
        }
    }

    public void update(List<String> list){
        this.mData = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListerner {
        void onClick(View v, Object path);
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

}
