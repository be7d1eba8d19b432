/*
 * Lists fault classes as radio rows and keeps a single selection in the items' check flags. A tap
 * marks only that row, redraws the list and then tells the listener which class was chosen. update
 * replaces the list, and getData returns it.
 */
package com.lt.myapplication.adapter.Sale;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.FaultMangementBean;

import java.util.List;

public class FaultMangementClassAdapter extends RecyclerView.Adapter<FaultMangementClassAdapter.MyViewHolder>  {
    private Context mContext;
    private List<FaultMangementBean.InfoBean.ListBean> mData;
    public FaultMangementClassAdapter(Context mContext, List<FaultMangementBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fault_management_class, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.mRbClassName.setText(mData.get(i).getName());
        // Set from the data on every bind, so a recycled row never keeps an old selection.
        myViewHolder.mRbClassName.setChecked(mData.get(i).isCheck());
        myViewHolder.mRbClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the listener so the callback already sees the new flags. For
                // example, with three classes and row 2 tapped, the flags become false, false,
                // true.
                setRecCheck(i);
                // setMyClickListener must be called before any row is tapped.
                listener.onClick(v,i, mData.get(i));
            }
        });
    }
    /**
     * Walks every item, sets only position to true, then redraws all rows, because the previously
     * checked row can be anywhere. On an empty list nothing is set.
     */
    private void setRecCheck(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setCheck(i == position ? true : false);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Same type for every row, so all rows share one holder kind.
        return -1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    //刷新
    public void update(List<FaultMangementBean.InfoBean.ListBean> data) {
        // Swaps in the new list reference and redraws; that list's check flags decide which row
        // appears selected.
        this.mData = data;
        notifyDataSetChanged();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rb_class_name)
        RadioButton mRbClassName;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MyClickListener {
        void onClick(View view, int position, FaultMangementBean.InfoBean.ListBean item);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }


    public List<FaultMangementBean.InfoBean.ListBean> getData() {
        return mData;
    }



}
