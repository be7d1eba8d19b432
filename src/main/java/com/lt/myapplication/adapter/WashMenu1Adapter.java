/*
 * Shows a plain list of wash menu entries, one text row per List2Bean using its test name. Each
 * tap is passed, with its position, to the MyClickListener set through setMyClickListener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WashMenuBean;

import java.util.List;

public class WashMenu1Adapter extends RecyclerView.Adapter<WashMenu1Adapter.MyViewHolder> {

    private Context mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder; getData returns this same list object.
     */
    private List<WashMenuBean.InfoBean.List2Bean> mData;
    MyClickListener listener ;

    public WashMenu1Adapter(Context context, List<WashMenuBean.InfoBean.List2Bean> data) {
        mContext = context;
        mData = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_washmenu, and viewType is not consulted.
        return new MyViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_washmenu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_menu_name.setText(mData.get(position).getTest_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                listener.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    public void setMyClickListener(MyClickListener myClickListener){
                this.listener=myClickListener;
    }

    public void update(List<String> mData) {
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_menu_name;
        ImageView iv_pic1;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_pic1=itemView.findViewById(R.id.iv_pic1);
            // The picture view of the layout is hidden once, at creation, because rows here show
            // only text.
            iv_pic1.setVisibility(View.GONE);
            tv_menu_name=itemView.findViewById(R.id.tv_menu_name);
        }
    }
    public interface MyClickListener{
        void onClick(View view,int pos);
    }
    public List<WashMenuBean.InfoBean.List2Bean> getData() {
        return mData;
    }
}
