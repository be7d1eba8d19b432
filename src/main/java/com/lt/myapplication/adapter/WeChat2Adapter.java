/*
 * Shows one of several row layouts for a list of Object. A single pos code given at construction
 * picks the layout and the bean type for every row. getItemViewType maps pos to a view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder checks the holder class
 * before casting each list item to the bean that layout shows. Rows of the third kind have two
 * buttons that report the position and an action code, 1 or 2, to the listener set through
 * SetOnclickLister. update swaps in a new list and redraws all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TestScoreListBean;
import com.lt.myapplication.json_bean.WxShortMessageListBean;

import java.util.List;

public class WeChat2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * For the message layout, each item must be a WxShortMessageListBean.InfoBean. For the third
     * layout, each item must be a TestScoreListBean.InfoBean.ListBean. Any other class throws
     * ClassCastException at the casts in onBindViewHolder.
     */
    private List<Object> mData;
    OnItemClickListerner itemClickListerner;
    /**
     * Page code fixed for the adapter's lifetime. Only this value decides the layout of every row.
     */
    int pos;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 0x02;
    private static final int TYPE_THREE = 0x03;
    private static final int TYPE_FOUR = 0x04;

    public WeChat2Adapter(Context context, List<Object> list, int pos) {
        this.mContext = context;
        this.mData = list;
        this.pos = pos;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the value getItemViewType returned. So pos 7010 inflates item_integralsave, 7013
        // inflates item_message, and 7014 inflates item_integraltest.
        if (i == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_integralsave, viewGroup, false));
        } else if (i == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_message, viewGroup, false));
        } else if (i == TYPE_THREE) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_integraltest, viewGroup, false));
        }
        return null;
    }


//根据页面标识 pos 决定所有 item 的布局类型
    @Override
    public int getItemViewType(int position) {
        // Example: pos 7013 returns TYPE_TWO (2) for each row, and onCreateViewHolder turns that
        // into a MyViewHolder2.
        if (pos == 7010) {
            return TYPE_ONE;
        } else if (pos == 7013) {//消息
            return TYPE_TWO;
        } else if (pos == 7014) {
            return TYPE_THREE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int i) {

        // The holder class, not pos, selects the branch. A MyViewHolder row from the first layout
        // is not filled by either branch.
        if (myViewHolder instanceof MyViewHolder2) {
            WxShortMessageListBean.InfoBean listBean = (WxShortMessageListBean.InfoBean) mData.get(i);
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) myViewHolder;
            myViewHolder2.tv_device_code.setText(listBean.getOperator());
            // Appending "" turns the value into a String before it is passed to setText.
            myViewHolder2.tv_device_address.setText(listBean.getUsed() + "");
            myViewHolder2.tv_device_moneyPay.setText(listBean.getNum() + "");
        }
        if (myViewHolder instanceof MyViewHolder3) {
            TestScoreListBean.InfoBean.ListBean listBean = (TestScoreListBean.InfoBean.ListBean) mData.get(i);
            MyViewHolder3 myViewHolder2 = (MyViewHolder3) myViewHolder;
            myViewHolder2.tv_device_code.setText(listBean.getOperator());
            myViewHolder2.tv_device_address.setText(listBean.getNickname());
            myViewHolder2.tv_device_end.setText(Utils.isNotNull(listBean.getGmtModifyStr()));
            myViewHolder2.tv_device_insurance.setText(listBean.getPoints() + "");
            // tv_bh reports action 1 and tv_tg reports action 2, each with the bound position i.
            myViewHolder2.tv_bh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, i, 1);
                }
            });
            myViewHolder2.tv_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, i, 2);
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

    /**
     * Holder for the first layout. It looks up no child views, so its rows are inflated but
     * nothing is written into them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        Button bt_good_make;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the list reference rather than its contents. A list obtained earlier from getmData
     * no longer backs the adapter after this call.
     */
    public void update(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * position is the row index. pos is the action code: 1 for tv_bh, 2 for tv_tg.
     */
    public interface OnItemClickListerner {
        void onClick(View v, int position, int pos);
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_moneyPay;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
        }
    }


    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_tg, tv_bh;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_tg = itemView.findViewById(R.id.tv_tg);
            tv_bh = itemView.findViewById(R.id.tv_bh);

        }
    }


    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }
}
