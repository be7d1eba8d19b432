/*
 * Shows users as expandable rows: each row has a username and a nested RecyclerView listing that
 * user's operate entries through AdminPersonAdapter1. Whether a row is expanded is kept on the
 * bean through getShow/setShow, so it does not depend on which holder is reused. Tapping the name
 * flips that flag and redraws the list. The pos given at construction is passed to every nested
 * adapter.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lt.Utils.http.retrofit.jsonBean.UserListBean;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class AdminPersonAdapter extends RecyclerView.Adapter<AdminPersonAdapter.MyViewHolder> {

    OnItemClickListener itemClickListener;
    private Context mContext;
    private List<UserListBean.InfoBean.ResultListBean> mData;
    private int type = 0;
    private int pos;

    public AdminPersonAdapter(Context context, List<UserListBean.InfoBean.ResultListBean> data, int pos) {
        mContext = context;
        mData = data;
        this.pos=pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_person, parent, false));
    }

    /**
     * 在RecycleView 滚动的时候会多次调用本方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        UserListBean.InfoBean.ResultListBean bean = mData.get(position);
        holder.tv_name.setText(bean.getUsername());
        // Visibility is taken from the bean each time, so a recycled holder shows the state of its
        // current user, not its previous one.
        if (mData.get(position).getShow()){
            holder.recyclerView.setVisibility(View.VISIBLE);
        }else{
            holder.recyclerView.setVisibility(View.GONE);
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses if expanded. Otherwise it expands only when the user has at least one
                // operate entry; with none, a toast is shown and the row stays closed.
                if (mData.get(position).getShow()){
                    mData.get(position).setShow(false);
                }else{
                    if (mData.get(position).getOperateList().size()==0){
                        //没有
                        Toast.makeText(mContext, R.string.search_finish1, Toast.LENGTH_SHORT).show();
                    }else{
                        mData.get(position).setShow(true);
                    }

                }
                // Rebinds all rows so the visibility check above runs again with the changed flag.
                notifyDataSetChanged();
            }
        });
        // A new nested adapter is made on each bind, wrapping this user's operate list together
        // with the shared pos.
        AdminPersonAdapter1 adp = new AdminPersonAdapter1(mContext,mData.get(position).getOperateList(),pos);
        holder.recyclerView.setAdapter(adp);
    }


    public List<UserListBean.InfoBean.ResultListBean> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<UserListBean.InfoBean.ResultListBean> tea1) {
        // Keeps the given list by reference and redraws every row.
        mData=tea1;

        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        RecyclerView recyclerView;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_1);
            recyclerView = itemView.findViewById(R.id.recycler);
            // Set once per holder when it is created, giving each nested list a vertical linear
            // layout.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }


    public void SetOnclickLister(OnItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }

    public interface OnItemClickListener {
        void onClick(View view, AllotDeviceListBean.InfoBean pos,int type);
    }

    public void setType(int type){
        this.type = type;
    }

}
