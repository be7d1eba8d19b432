/*
 * Shows a list as either picture rows or text rows, all of one kind chosen by the int pos given to
 * the constructor. getItemViewType turns pos into a view type, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills each row from mData and wires its close icon to the
 * listener set through SetOnclickLister. delmData and update change mData and then redraw every
 * row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UIResourceListBean;

import java.util.List;

public class UIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds mixed bean types. Picture rows cast their element to AdvertListBean and text rows cast
     * to MediaListBean, so an element of the other type makes the cast throw ClassCastException.
     */
    private List<Object> mData;

    UIAdapter.OnItemClickListerner itemClickListerner;
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;


    /**
     * Fixes the view type of every row and is passed back to the listener as the type argument.
     * pos 1 and 3 give picture rows; pos 2 and 4 give text rows.
     */
    int pos;

    public UIAdapter(Context Context, List<Object> mData, int pos) {
        mContext = Context;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if(i==TYPE_ONE){
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_uipic1, viewGroup, false));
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

        // Every position gets the same type. pos 3 maps to TYPE_ONE and pos 4 to TYPE_TWO, while
        // any other value is returned as it stands, so pos 1 and 2 reach the same two types
        // directly.
        if(pos==3){
            return TYPE_ONE;
        }
        if(pos==4){
            return TYPE_TWO;
        }

        return pos;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {

        if (myViewHolder instanceof MyViewHolder) {
            UIResourceListBean.InfoBean.AdvertListBean data = (UIResourceListBean.InfoBean.AdvertListBean) mData.get(position);

            String url = "";
            // The path segment depends on pos. For pos 1 the URL is the HOST1 preference value +
            // op + "/advert/" + url; for pos 3, the other picture case, it uses "/ad/" instead.
            if (pos == 1) {
                 url =  SPUtils.getInstance().getString("HOST1") + data.getOp() + "/advert/" + data.getUrl();
            }else {
                 url = SPUtils.getInstance().getString("HOST1") + data.getOp() + "/ad/" + data.getUrl();
            }

            Glide.with(mContext).load(url)
                    .placeholder(R.drawable.pic_holder)
                    .into(((MyViewHolder) myViewHolder).iv_ui_pic);

            ((MyViewHolder) myViewHolder).iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row position captured when the row was bound, together with pos
                    // as the type argument.
                    itemClickListerner.onClick(v, position,pos);
                }
            });

        }

        if(myViewHolder instanceof MyViewHolder2){
            UIResourceListBean.InfoBean.MediaListBean movieData = (UIResourceListBean.InfoBean.MediaListBean) mData.get(position);

            ((MyViewHolder2) myViewHolder).tv_ui_movie.setText(movieData.getUrl());

            ((MyViewHolder2) myViewHolder).iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position,pos);
                }
            });
        }

    }

    public List<Object> getmData() {
        return mData;
    }

    public void delmData(int position) {

        mData.remove(position);
        // notifyDataSetChanged rebinds all visible rows, which also re-creates their close-icon
        // listeners so the position they report matches the shifted list after the removal.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<Object> tea1) {
        // Replaces the list reference itself; later calls to getmData, delmData and getItemCount
        // act on tea1.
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
    public void SetOnclickLister(UIAdapter.OnItemClickListerner Listerner) {

        this.itemClickListerner = Listerner;

    }

    public interface OnItemClickListerner {

        void onClick(View view, int position,int type);
    }
}
