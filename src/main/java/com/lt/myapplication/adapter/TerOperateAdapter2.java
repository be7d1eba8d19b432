/*
 * Shows MachineSetDataBean.InfoBean rows, and onCreateViewHolder can inflate three layouts for the
 * view types ONE, TWO and THREE, each held by a holder that finds a tv_name text view.
 * getItemViewType returns ONE for every position, so only item_one_ope is inflated.
 * onBindViewHolder writes nothing, so rows show the layout as inflated. getData returns the list
 * the adapter counts.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.MachineSetDataBean;

import java.util.List;

/**
 * 终端操作适配器
 */
public class TerOperateAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MachineSetDataBean.InfoBean> mData;
    /**
     * These codes are the only values the switch in onCreateViewHolder accepts.
     */
    private static final int ONE=1;
    private static final int TWO=2;
    private static final int THREE=3;

    public TerOperateAdapter2(Context mContext, List<MachineSetDataBean.InfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to its own layout and holder class, and any other value returns
        // null.
        switch (viewType){
            case ONE:
                return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_one_ope, parent, false));
            case TWO:
                return new MyViewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_two_ope, parent, false));
            case THREE:
                return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_three_ope, parent, false));
            default:return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {



    }

    @Override
    public int getItemViewType(int position) {
        final MachineSetDataBean.InfoBean bean = mData.get(position);

        // Every position gets ONE, whatever its bean holds.
        return ONE;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * All three holders look up the same id, so each of the three layouts must contain a view with
     * id tv_name.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public MyViewHolder(View itemView) {

            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
    class MyViewHolder1 extends RecyclerView.ViewHolder {

        TextView tv_name;

        public MyViewHolder1(View itemView) {

            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView tv_name;

        public MyViewHolder2(View itemView) {

            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }


    /**
     * Stored through setMyClickListener. It takes an AdvertListBean.InfoBean.ListBean rather than
     * the MachineSetDataBean items this adapter lists.
     */
    MyClickListener listener;
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
    /**
     * Returns the same list the adapter counts, so callers that change it must notify the adapter.
     */
    public List<MachineSetDataBean.InfoBean> getData() {
        return mData;
    }

    //控制点击
    public interface MyClickListener {
        /**
         * 参数意义: 点击的view  条目的位置 点击的种类 条目的数据
         */
        void onClick(View v, int position, int TYPE, AdvertListBean.InfoBean.ListBean bean);
    }
    public void update(List<AdvertListBean.InfoBean.ListBean> mData, boolean reflash){}
}
