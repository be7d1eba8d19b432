/*
 * Lists messages with title, content and creation time, greys out read ones, and hands a tapped
 * message and its position to OnItemClickListener. Data comes in through the constructor or
 * update, which swap the list reference and redraw all rows; getmData returns that same list. The
 * listener must be set with SetOnclickLister before rows are tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MainMessageListBean;

import java.util.List;

/**
 * 消息
 */

public class MainMessageAdapter extends RecyclerView.Adapter<MainMessageAdapter.MyViewHolder> {
    private Context mContext;
    private List<MainMessageListBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;

    public MainMessageAdapter(Context context, List<MainMessageListBean.InfoBean.ListBean> mList) {
        mContext = context;
        mData = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mainmessage, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_message_title.setText(mData.get(position).getTitle());
        myViewHolder.tv_message.setText(mData.get(position).getContent());
        // An isRead of 1 paints all three texts color_bc. Any other value, 0 included, uses
        // color_333333 for the title and color_999999 for content and time. Both branches set
        // every color because a recycled holder keeps the colors of its previous message.
        if(mData.get(position).getIsRead()==1){//0未读 1 已读
            myViewHolder.tv_message_title.setTextColor(mContext.getResources().getColor(R.color.color_bc));
            myViewHolder.tv_message.setTextColor(mContext.getResources().getColor(R.color.color_bc));
            myViewHolder.tv_message_time.setTextColor(mContext.getResources().getColor(R.color.color_bc));
        }else{
            myViewHolder.tv_message_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            myViewHolder.tv_message.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            myViewHolder.tv_message_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        myViewHolder.tv_message_time.setText(Utils.isNotNull(mData.get(position).getCreateTimeStr()));
        // The click listener is replaced on every bind, so a reused holder reports the position it
        // was last bound to.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is looked up by the bound position at tap time, so it comes from the
                // list held then, not at bind time.
                itemClickListener.onClick(v, mData.get(position),position);
            }
        });
    }

    public List<MainMessageListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<MainMessageListBean.InfoBean.ListBean> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickLister) {
        this.itemClickListener = itemClickLister;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_message_pic;
        TextView tv_message_title;
        TextView tv_message_time;
        TextView tv_message;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_message_pic = (ImageView)itemView.findViewById(R.id.iv_message_pic);
            tv_message_title = (TextView) itemView.findViewById(R.id.tv_message_title);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            tv_message_time = (TextView)itemView.findViewById(R.id.tv_message_time);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, MainMessageListBean.InfoBean.ListBean menu, int num);
    }
}
