/*
 * A RecyclerView adapter that shows each AdAddVideoBean as one line of text holding its video
 * name. A tap on that text goes to the MyClickListener registered through setMyClickListener,
 * together with the row's current adapter position and the bean at that position. The adapter
 * keeps the list passed to its constructor, and getData returns that same list, so callers that
 * change it must notify the adapter themselves.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdAddVideoBean;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

public class AdvertAdd2Adapter extends RecyclerView.Adapter<AdvertAdd2Adapter.MyViewHolder>{
    /**
     * Assigned straight from the constructor argument, so it is the caller's list object, and
     * getItemCount follows its size.
     */
    private List<AdAddVideoBean> mData;
    private Context mContext;

    /**
     * Must be set through setMyClickListener before any row is tapped, because onClick calls it
     * without a null check.
     */
    MyClickListener listener;

    public AdvertAdd2Adapter(Context context, List<AdAddVideoBean> datas){
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advert_add2,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_url.setText(mData.get(i).getVideoName());
        myViewHolder.tv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row's current position when the tap happens, and the bean read from the
                // list at that position.
                int pos = myViewHolder.getAdapterPosition();
                // NO_POSITION (-1) means the holder is no longer bound to a row, for example when
                // it was removed before the tap was handled. Returning here keeps mData.get from
                // being called with -1.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onClick(v,pos,mData.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<AdvertListBean.InfoBean.ListBean> tea1, boolean isRefresh){
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_url;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_url = itemView.findViewById(R.id.tv_url);
        }
    }


    public void setMyClickListener(MyClickListener myClickListener){
        this.listener = myClickListener;
    }
    public interface MyClickListener{
        void onClick(View v,int pos,AdAddVideoBean bean);
    }

    public List<AdAddVideoBean> getData() {
        return mData;
    }

}
