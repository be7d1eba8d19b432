/*
 * Lists sort entries by payment source, turning each entry's remark key into a localized label in
 * the item_pxlist layout. onBindViewHolder maps the key through a switch over fixed codes, and
 * keys not in the switch leave the label empty. update replaces the list and redraws, and getmData
 * returns the current one.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.SortListBean;

import java.util.List;

public class PxListAdapter extends RecyclerView.Adapter<PxListAdapter.MyViewHolder> {


    private Context mContext;
    /**
     * Each InfoBean supplies the remark key that picks its row's label.
     */
    private List<SortListBean.InfoBean> mData;
    OnItemClickListener itemClickListener;


    public PxListAdapter(Context mContext, List<SortListBean.InfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pxlist, parent, false);
        return new MyViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // This empty string remains as the label when no case matches the remark.
        String typeName = "";
        // Maps the payment source key to its display label
        switch (mData.get(position).getRemark()) {
            case "wx":
                typeName = mContext.getString(R.string.order_source1);
                break;
            case "zfb":
                typeName = mContext.getString(R.string.order_source2);

                break;
            case "zdy":
                typeName = mContext.getString(R.string.order_source3);

                break;

            case "zdy1":
                typeName = mContext.getString(R.string.order_source4);

                break;

            case "zdy2":
                typeName = mContext.getString(R.string.order_source5);
                break;

            case "xx":
                typeName = mContext.getString(R.string.order_source6);

                break;

            case "yl":
                // String numbering does not follow case order, for example "yl" maps to
                // order_source11 while "mlwx" maps to order_source10.
                typeName = mContext.getString(R.string.order_source11);
                break;
            case "mlwx":
                typeName = mContext.getString(R.string.order_source10);
                break;

            case "jh":
                typeName = mContext.getString(R.string.order_source13);
                break;
            case "twUU":
                typeName = mContext.getString(R.string.order_source16);

                break;
            case "twCC":
                typeName = mContext.getString(R.string.order_source15);
                break;
            case "zdb":
                // "zdb" and "zb" take their labels from the device_menu strings instead of the
                // order_source set.
                typeName = mContext.getString(R.string.device_menu11);
                break;
            case "vip":
                typeName = mContext.getString(R.string.order_source12);
                break;
            case "zb":
                typeName = mContext.getString(R.string.device_menu10);
                break;
            case "uuService":
                typeName = mContext.getString(R.string.order_source14);
                break;
        }
        holder.tv_list.setText(typeName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    public List<SortListBean.InfoBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Replaces the list reference and redraws every row; the new list must not be null, since
     * getItemCount calls size on it.
     */
    public void update(List<SortListBean.InfoBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tv_list;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_list = itemView.findViewById(R.id.tv_list);

        }
    }


    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        this.itemClickListener = itemClickListerner;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
