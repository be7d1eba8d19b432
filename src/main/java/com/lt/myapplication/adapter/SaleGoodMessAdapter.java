/*
 * Lists sale rows in one of four modes fixed by pos at construction, and pos picks the layout, the
 * views the holder looks up and the bean type each element is cast to when bound. Modes 1 and 2
 * expect SaleGoodListBean list items, mode 3 expects SaleCodeListBean1 items and mode 4 expects
 * PresellDetailList items, all held in an untyped List<Object>. The holder reads the outer pos, so
 * it finds only the views that its mode's layout and bind code use.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.PresellDetailList;
import com.lt.myapplication.json_bean.SaleCodeListBean1;
import com.lt.myapplication.json_bean.SaleGoodListBean;

import java.util.List;

public class SaleGoodMessAdapter extends RecyclerView.Adapter<SaleGoodMessAdapter.MyViewHolder> {

    private Context mContext;
    private List<Object> mData;
    OnItemClickListener itemClickListener;
    /**
     * Mode selector: 1 and 2 use item_salegoodmess, 3 uses item_salemachinemess and 4 uses
     * item_salegoodmess1; any other value inflates nothing and onCreateViewHolder returns null.
     */
    int pos;

    public SaleGoodMessAdapter(Context mContext, List<Object> list, int pos) {
        this.mContext = mContext;
        this.mData = list;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (pos == 1) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salegoodmess, parent, false));
        } else if (pos == 3) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salemachinemess, parent, false));
        }else if (pos == 2) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salegoodmess, parent, false));
        }else if (pos == 4) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salegoodmess1, parent, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // An element of the wrong type for the mode throws ClassCastException, which is caught and
        // printed here, leaving that row unfilled.
        try {
            // Mode 1 shows machine code and address in the first two columns, mode 2 shows goods
            // name and order price there; both fill user id, payment time and modify time.
            if (pos == 1 || pos == 2) {
                SaleGoodListBean.InfoBean.ListBean bean = (SaleGoodListBean.InfoBean.ListBean) mData.get(position);
                if (pos == 1) {
                    holder.tv_machine_id.setText(bean.getMachine_code());
                    holder.tv_machine_mode.setText(bean.getAddress());
                } else {
                    holder.tv_machine_id.setText(bean.getGoodsName());
                    holder.tv_machine_mode.setText(bean.getOrderPrice());
                }
                holder.tv_put_state.setText(bean.getUserid());
                holder.tv_time.setText(bean.getPayment_time());
                holder.tv_time_out.setText(bean.getGmt_modify());
            } else if (pos == 3) {
                SaleCodeListBean1.InfoBean.ListBean bean = (SaleCodeListBean1.InfoBean.ListBean) mData.get(position);
                holder.tv_machine_id.setText(bean.getName());
                // Joining with "" turns the quantity and price into text.
                holder.tv_machine_mode.setText(bean.getNum()+"");
                holder.tv_put_state.setText(bean.getPrice()+"");
            }else{
                PresellDetailList.InfoBean.ListBean bean= (PresellDetailList.InfoBean.ListBean) mData.get(position);
                holder.tv_machine_id.setText(bean.getUserid());
                holder.tv_machine_mode.setText(bean.getOrder_price()+"");
                // Each presale row shows the fixed count "1" in this column.
                holder.tv_put_state.setText("1");
                holder.tv_time.setText(bean.getPayment_time());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the whole list; the new elements must match the type for pos.
     */
    public void update(List<Object> list) {

        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Views absent from the current mode stay null, for example tv_time in mode 3, and the bind
     * code for that mode never touches them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_machine_id, tv_machine_mode, tv_put_state, tv_time, tv_time_out, tv_1, tv_2;


        public MyViewHolder(View itemView) {
            super(itemView);
            if (pos == 1 || pos == 2) {
                tv_machine_id = (TextView) itemView.findViewById(R.id.tv_machine_id);
                tv_machine_mode = (TextView) itemView.findViewById(R.id.tv_machine_mode);
                tv_put_state = (TextView) itemView.findViewById(R.id.tv_put_state);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_time_out = (TextView) itemView.findViewById(R.id.tv_time_out);
                tv_1 = (TextView) itemView.findViewById(R.id.tv_1);
                tv_2 = (TextView) itemView.findViewById(R.id.tv_2);
                // Mode 2 relabels the two header columns once when the holder is made, since it
                // shares mode 1's layout.
                if (pos == 2) {
                    tv_1.setText(mContext.getString(R.string.order_operatorName));
                    tv_2.setText(mContext.getString(R.string.bank_price));
                }
            } else if (pos == 3) {
                tv_machine_id = (TextView) itemView.findViewById(R.id.tv_machine_id);
                tv_machine_mode = (TextView) itemView.findViewById(R.id.tv_machine_mode);
                tv_put_state = (TextView) itemView.findViewById(R.id.tv_put_state);
            }else if(pos==4){
                tv_machine_id = (TextView) itemView.findViewById(R.id.tv_machine_id);
                tv_machine_mode = (TextView) itemView.findViewById(R.id.tv_machine_mode);
                tv_put_state = (TextView) itemView.findViewById(R.id.tv_put_state);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }
    }

    public void SetOnclickLister(OnItemClickListener onItemClickListener) {

        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClick(View v, AddGoodPic bean, int pos);
    }

}
