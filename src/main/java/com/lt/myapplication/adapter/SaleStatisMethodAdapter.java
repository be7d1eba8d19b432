/*
 * Shows a list of untyped objects using one of two row kinds, chosen by the pos given to the
 * constructor. With pos 1 every item is cast to a RepresentativeBean list item and its username is
 * shown. With pos 2 every item is cast to a MachineSaleStaticListBean list item and its machine
 * code and address are shown. Both kinds inflate the same layout. A tap reports the row position
 * and the kind (1 or 2) to the listener set through SetOnclickLister, which must be set before the
 * first tap.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.MachineSaleStaticListBean;
import com.lt.Utils.http.retrofit.jsonBean.RepresentativeBean;
import com.lt.myapplication.R;

import java.util.List;

public class SaleStatisMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    OnItemClickListerner itemClickListerner;
    private List<Object> mData;
    /**
     * Serves as the view type of every row, so one list holds a single row kind. Every object in
     * mData must match that kind, or the cast in onBindViewHolder throws ClassCastException.
     */
    int pos;
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;

    public SaleStatisMethodAdapter(Context mContext, List<Object> mData, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salestatic, parent, false));
        } else if (viewType == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_salestatic, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // every item uses the view type passed in the constructor
        return pos;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class decides which cast applies; because pos is fixed, only one of the two
        // branches ever runs for a given list.
        if (holder instanceof MyViewHolder) {
            RepresentativeBean.InfoBean.ListBean listBean = (RepresentativeBean.InfoBean.ListBean) mData.get(position);
            ((MyViewHolder) holder).tv_status_name.setText(listBean.getUsername());
            (holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The third argument, 1, tells the listener that the tapped row is a
                    // representative row.
                    itemClickListerner.onClick(holder.itemView, position, 1);
                }
            });
        }

        if (holder instanceof MyViewHolder2) {
            MachineSaleStaticListBean.InfoBean.ListBean listBean = (MachineSaleStaticListBean.InfoBean.ListBean) mData.get(position);
            ((MyViewHolder2) holder).tv_status_name.setText(listBean.getMachineCode());
            ((MyViewHolder2) holder).tv_status_address.setText(listBean.getAddress());
            (holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The third argument, 2, marks a machine row, so one listener can handle both
                    // kinds.
                    itemClickListerner.onClick(holder.itemView, position, 2);
                }
            });
        }

    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 获取不同的数据
    public void update(List<Object> tea1) {
        // Replaces the list reference; the new items must match the same pos kind.
        this.mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) removes the first element that is equal to the argument, not an element
     * at an index; if none matches, the list is unchanged but all rows are still redrawn.
     */
    public void delDate(Object remove) {
        mData.remove(remove);
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_status_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_status_name = (TextView) itemView.findViewById(R.id.tv_status_name);
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView tv_status_name;
        TextView tv_status_address;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_status_name = (TextView) itemView.findViewById(R.id.tv_status_name);
            tv_status_address = (TextView) itemView.findViewById(R.id.tv_status_address);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position, int num);
    }
}
