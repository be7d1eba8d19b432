package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows accounts with username, remark and a check mark. Tapping a row toggles its check, stored
 * in a SparseBooleanArray keyed by position, and getSelectedItem collects the checked beans. The
 * change and record buttons pass the bean to the listener with type 0 or 1. Because checks are
 * keyed by index, not by bean, they stay on the same indexes when update swaps the list, until
 * initChecked clears them.
 */
public class CjAccountManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ONE = 1;

    private Context mContext;
    private List<UserAccListBean.InfoBean.ListBean> mData;

    public CjAccountManageAdapter(Context mContext, List<UserAccListBean.InfoBean.ListBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a MyViewHolder, so the instanceof test in onBindViewHolder always
        // passes.
        RecyclerView.ViewHolder holder = null;
        holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cj_account, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        if (holder1 instanceof MyViewHolder) {
            final UserAccListBean.InfoBean.ListBean bean = mData.get(position);
            final MyViewHolder holder = (MyViewHolder) holder1;
            // Prepending "" turns a null username or remark into the text "null" instead of
            // passing null to setText.
            holder.tv_account.setText("" + bean.getUsername());
            holder.tv_remakes.setText("" + bean.getRemark());

            if (isItemChecked(position)) {
                holder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                holder.iv_wx_choose.setImageResource(R.mipmap.good_no);
            }

            // The toggle flips the stored flag for this index. notifyDataSetChanged then rebinds
            // every row, so the check mark is redrawn from the array.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    notifyDataSetChanged();
                }
            });

            holder.bt_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The change button sends type 0 and the record button below sends type 1. A
                    // listener must be set with SetOnclickLister before either is tapped.
                    itemClickListener.onClick(v, position,mData.get(position),0);
                }
            });
            holder.bt_recound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position,mData.get(position),1);
                }
            });

        }

    }

    /**
     * Maps position to checked. Positions never stored read as false, because
     * SparseBooleanArray.get returns false for a missing key.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks the current list's indexes, so stored keys beyond its size are ignored. For example,
     * with keys 0 and 2 checked and 2 items, only item 0 is returned.
     */
    public ArrayList<UserAccListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<UserAccListBean.InfoBean.ListBean> data = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                data.add(mData.get(i));
            }
        }
        return data;
    }

    /**
     * Keys are set to false rather than removed, so the array keeps its size and order and the
     * loop reaches every key. Nothing is notified, so the check marks change only at the next
     * rebind.
     */
    public void initChecked() {
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            setItemChecked(mSelectedPositions.keyAt(i), false);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void update(List<UserAccListBean.InfoBean.ListBean> list) {
        // A null list is ignored and the current rows and checks stay.
        if (list != null) {
            mData = list;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bt_change,bt_recound;
        ImageView iv_wx_choose;
        TextView tv_account,tv_remakes;

        public MyViewHolder(View itemView) {
            super(itemView);

            bt_change = (TextView) itemView.findViewById(R.id.bt_change);
            bt_recound = (TextView) itemView.findViewById(R.id.bt_recound);
            iv_wx_choose = (ImageView) itemView.findViewById(R.id.iv_wx_choose);
            tv_account = (TextView) itemView.findViewById(R.id.tv_account);
            tv_remakes = (TextView) itemView.findViewById(R.id.tv_remakes);



        }
    }

    OnItemClickListener itemClickListener;

    /**
     * @param itemClickListerner 要设置的 itemClickListerner
     */
    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        this.itemClickListener = itemClickListerner;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    //点击事件接口
    public interface OnItemClickListener {
        void onClick(View v, int position,UserAccListBean.InfoBean.ListBean bean,int type);

    }
}
