/*
 * Shows cash-list records in a RecyclerView whose row layout is chosen once, through the pos
 * constructor argument, and used for every row. With pos 6008 each row uses item_money, filled by
 * MyViewHolder2 with the total, four per-type cash amounts, the machine code and the machine
 * edition. With pos 6007 or 6010, rows inflate item_operation or item_bank, but binding writes
 * nothing into them. Tapping li_mess reports the view and position to the OnItemClickListerner
 * registered through SetOnclickLister.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.CrashListBean;

import java.util.List;

public class OperationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CrashListBean.InfoBean.ListBeanX> mData;

    /**
     * pos stays fixed for the adapter's life and decides the view type of every row.
     */
    public OperationListAdapter(Context context, List<CrashListBean.InfoBean.ListBeanX> tea1, int pos) {
        mContext = context;
        mData = tea1;
        this.pos = pos;
    }

    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THIRD = 3;
    int pos;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Maps each view type to its layout and holder class: 1 gives item_operation, 2 gives
        // item_money and 3 gives item_bank.
        if (i == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_operation, viewGroup, false));
        } else if (i == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_money, viewGroup, false));
        } else if (i == TYPE_THIRD) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_bank, viewGroup, false));
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows share one type. Any pos other than the three listed
        // yields -1, which matches no branch in onCreateViewHolder.
        if (pos == 6008) {
            return TYPE_TWO;
        } else if (pos == 6007) {
            return TYPE_ONE;
        } else if (pos == 6010) {
            return TYPE_THIRD;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        // Dispatches on the holder's class; only MyViewHolder2 has fields to fill.
        if (myViewHolder instanceof MyViewHolder) {
        } else if (myViewHolder instanceof MyViewHolder2) {
            CrashListBean.InfoBean.ListBeanX data = mData.get(position);
            MyViewHolder2 holder = (MyViewHolder2) myViewHolder;
            holder.tv_all.setText(data.getTotalMoney());
            // Each cash entry's cashType picks one field: 1 is tv_yb_jsAll, 2 is tv_zb_jsAll, 3 is
            // tv_yb_zlAll and 4 is tv_zb_zlAll. Other types are skipped, and a repeated type
            // overwrites the earlier value. A field whose type is absent is left empty.
            holder.tv_yb_jsAll.setText("");
            holder.tv_zb_jsAll.setText("");
            holder.tv_yb_zlAll.setText("");
            holder.tv_zb_zlAll.setText("");
            // Worked example: entries (type 1, 10), (type 3, 5), (type 1, 12) end with tv_yb_jsAll
            // "12", tv_yb_zlAll "5", and tv_zb_jsAll and tv_zb_zlAll empty.
            for (int i = 0; i < data.getList().size(); i++) {
                String jine = "";
                // String concatenation turns whatever getTotalMoney returns into display text.
                jine += data.getList().get(i).getTotalMoney();
                int type = data.getList().get(i).getCashType();
                switch (type) {
                    case 1:
                        holder.tv_yb_jsAll.setText(jine);
                        break;
                    case 2:
                        holder.tv_zb_jsAll.setText(jine);
                        break;
                    case 3:
                        holder.tv_yb_zlAll.setText(jine);
                        break;
                    case 4:
                        holder.tv_zb_zlAll.setText(jine);
                        break;

                }
            }
            // The edition value is translated to display text by DeviceUtils.getDevice, as in the
            // other record adapters.
            holder.tv_machine_code.setText(data.getMachineCode());
            holder.tv_machine_type.setText(DeviceUtils.getDevice(data.getMachineEdition()));
            // A listener is set per bind, capturing this bind's position; it calls the
            // OnItemClickListerner stored by SetOnclickLister.
            holder.li_mess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position);
                }
            });
        } else if (myViewHolder instanceof MyViewHolder3) {
        }
    }
    /**
     * Returns the list currently backing the rows.
     */
    public List<CrashListBean.InfoBean.ListBeanX> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the item_money views; all of them are looked up once here and reused on each rebind.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        LinearLayout li_mess;
        TextView tv_all;
        TextView tv_yb_jsAll;
        TextView tv_yb_zlAll;
        TextView tv_zb_jsAll;
        TextView tv_zb_zlAll;
        TextView tv_machine_code;
        TextView tv_machine_type;

        public MyViewHolder2(View itemView) {
            super(itemView);
            li_mess = itemView.findViewById(R.id.li_mess);
            tv_all = itemView.findViewById(R.id.tv_all);
            tv_yb_jsAll = itemView.findViewById(R.id.tv_yb_jsAll);
            tv_yb_zlAll = itemView.findViewById(R.id.tv_yb_zlAll);
            tv_zb_jsAll = itemView.findViewById(R.id.tv_zb_jsAll);
            tv_zb_zlAll = itemView.findViewById(R.id.tv_zb_zlAll);
            tv_machine_code = itemView.findViewById(R.id.tv_machine_code);
            tv_machine_type = itemView.findViewById(R.id.tv_machine_type);
        }
    }

    class MyViewHolder3 extends RecyclerView.ViewHolder {
        ImageView iv_plan_pic;
        TextView tv_health_name, tv_health_mes;
        TextView tv_plan_day;

        public MyViewHolder3(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row under the same view type.
     */
    public void update(List<CrashListBean.InfoBean.ListBeanX> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    OnItemClickListerner itemClickListerner;

    public interface OnItemClickListerner {
        void onClick(View v, int i);
    }

    /**
     * Stores the callback used by the li_mess click listeners attached in onBindViewHolder.
     */
    public void SetOnclickLister(OnItemClickListerner onclick) {
        itemClickListerner = onclick;
    }


}
