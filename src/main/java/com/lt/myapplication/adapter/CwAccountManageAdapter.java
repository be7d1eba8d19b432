/*
 * Shows a list of user accounts, one card per entry, each with a tick mark and three action
 * buttons. onBindViewHolder fills a card from the bean at its position, draws the tick from
 * mSelectedPositions and wires the row and the buttons. A row tap flips that position's flag and
 * rebinds every row; a button tap goes to the listener set through SetOnclickLister.
 * getSelectedItem reads the flags back against the current list, and initChecked clears them.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class CwAccountManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UserAccListBean.InfoBean.ListBean> mData;
    /**
     * The only value getItemViewType returns, so onCreateViewHolder always takes the branch that
     * builds a MyViewHolder.
     */
    private static final int TYPE_ONE = 1;


    /**
     * Tick state keyed by adapter position, not by entry; a position that was never put reads as
     * false, so new rows start unticked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * Stores the caller's list reference itself, so entries the caller adds to that list appear
     * after the next notify.
     */
    public CwAccountManageAdapter(Context mContext, List<UserAccListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }


    @Override
    public int getItemViewType(int position) {


        return TYPE_ONE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder corn;
        switch (viewType) {
            case TYPE_ONE:
                corn = new CwAccountManageAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cwlist, parent, false));
                break;

            default:
                corn = null;
        }


        return corn;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CwAccountManageAdapter.MyViewHolder) {
            final UserAccListBean.InfoBean.ListBean bean = mData.get(position);
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv_account.setText(Utils.isNotNull(bean.getUsername()));
            myViewHolder.tv_remakes.setText(Utils.isNotNull(bean.getRemark()));

            myViewHolder.tv_role.setText(Utils.isNotNull(bean.getRoleName()));
            myViewHolder.tv_number.setText(Utils.isNotNull(bean.getOperate()));
            myViewHolder.tv_name.setText(Utils.isNotNull(bean.getTrueName()));
            myViewHolder.tv_tel.setText(Utils.isNotNull(bean.getTelephone()));
            // Only rows whose role is the string "23" show the machine count and its label. Other
            // rows set both views to GONE, which also hides them when a recycled card last showed
            // a "23" row.
            if ("23".equals(bean.getRole())) {
                myViewHolder.tv_num.setVisibility(View.VISIBLE);
                // Appending "" turns whatever getMachineNum returns into a String, so setText
                // receives text.
                myViewHolder.tv_num.setText(bean.getMachineNum() + "");
                myViewHolder.tv_numT.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_num.setVisibility(View.GONE);
                myViewHolder.tv_numT.setVisibility(View.GONE);
            }
            // Both branches set an image because holders are recycled and would otherwise keep the
            // tick of the row they showed before.
            if (isItemChecked(position)) {
                myViewHolder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                myViewHolder.iv_wx_choose.setImageResource(R.mipmap.good_no);
            }

            // The position captured here is the one at bind time. notifyDataSetChanged after each
            // toggle rebinds every row, so the tick images and listeners match the current flags.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
            // last argument tells the listener which button was pressed: 0, 1 or 2
            myViewHolder.bt_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position, mData.get(position), 0);
                }
            });
            myViewHolder.bt_recound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position, mData.get(position), 1);
                }
            });
            myViewHolder.bt_already_recound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, position, mData.get(position), 2);
                }
            });


        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key that is absent, which is how unseen
        // positions count as unticked.
        return mSelectedPositions.get(position);
    }

    /**
     * 获取选中的 item
     */
    public ArrayList<UserAccListBean.InfoBean.ListBean> getSelectedItem() {
        // Walks only positions 0 to size-1 of the current list, so flags beyond its end are
        // ignored; with 5 rows and ticks at 2 and 7, only the row at 2 is returned.
        ArrayList<UserAccListBean.InfoBean.ListBean> selectedItems = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectedItems.add(mData.get(i));
            }
        }
        return selectedItems;
    }

    public void initChecked() {
        // Each stored key is set to false rather than removed; putting an existing key keeps the
        // size and key order, so the index loop stays valid. Nothing is notified, so tick images
        // change only when rows are next bound.
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            setItemChecked(mSelectedPositions.keyAt(i), false);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored. Otherwise the reference is swapped and every row is rebound, and the
     * tick flags stay on the same positions, whatever entries now sit there.
     */
    public void update(List<UserAccListBean.InfoBean.ListBean> datas) {
        if (datas != null) {
            mData = datas;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView bt_change, bt_recound, bt_already_recound;
        ImageView iv_wx_choose;
        TextView tv_account, tv_remakes;
        TextView tv_role, tv_number, tv_name,tv_tel;
        TextView tv_num, tv_numT;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_change = (TextView) itemView.findViewById(R.id.bt_change);
            bt_recound = (TextView) itemView.findViewById(R.id.bt_recound);
            iv_wx_choose = (ImageView) itemView.findViewById(R.id.iv_wx_choose);
            tv_account = (TextView) itemView.findViewById(R.id.tv_account);
            tv_remakes = (TextView) itemView.findViewById(R.id.tv_remakes);
            tv_role = (TextView) itemView.findViewById(R.id.tv_role);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_tel = (TextView) itemView.findViewById(R.id.tv_tel);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_numT = (TextView) itemView.findViewById(R.id.tv_numT);
            bt_already_recound = (TextView) itemView.findViewById(R.id.bt_already_recound);
        }
    }


    OnItemClickListener itemClickListener;

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onClick(View view, int position, UserAccListBean.InfoBean.ListBean itemList, int isbind);
    }

    public void SetOnclickLister(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
