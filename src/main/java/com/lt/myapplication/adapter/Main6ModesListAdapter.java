/*
 * Shows one of two row layouts in a RecyclerView, chosen once for the whole list by the pos code
 * passed to the constructor: codes 2001, 2002 and 2007 show mode rows from ModeListBean items, and
 * 6005 shows per-machine sales rows from DeviceSaleBean items. getItemViewType maps pos to a view
 * type, and onCreateViewHolder inflates the matching layout into MyViewHolder or MyViewHolder2.
 * onBindViewHolder then casts each mData element to the bean type of that holder. Button taps in
 * mode rows go to the listener given through SetOnButtonclickLister, with the row position and a
 * flag. The caller can replace the whole list through update or one element through updateMode.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.ModeListBean;

import java.util.List;

//模式列表与销售数据的适配器，布局由 pos 决定
public class Main6ModesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are typed Object but must all be the bean type that matches pos, because
     * onBindViewHolder casts them without checking; the list is held by reference, not copied.
     */
    private List<Object> mData;
    private Context mContext;
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;

    /**
     * Screen code that fixes the row layout and which mode fields are shown; it does not change
     * after construction, so every row of one adapter uses the same layout.
     */
    int pos;

    public Main6ModesListAdapter(Context mContext, List<Object> mData, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates per view type; a type other than TYPE_ONE or TYPE_TWO yields null.
        if (viewType == TYPE_ONE)
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main6codemode, parent, false));
        if (viewType == TYPE_TWO)
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_devicesales, parent, false));
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position and decides by pos alone: 2001, 2002 and 2007 give TYPE_ONE, 6005 gives
        // TYPE_TWO, and any other code gives -1.
        if (pos == 2001)
            return TYPE_ONE;
        else if (pos == 2002)
            return TYPE_ONE;
        else if (pos == 6005)//销售数据
            return TYPE_TWO;
        else if (pos == 2007)
            return TYPE_ONE;

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class, not pos, picks the branch, so a TYPE_ONE layout always reads mData as
        // ModeListBean.InfoBean.ListBean.
        if (holder instanceof MyViewHolder) {
            ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Appending an empty string turns the id into text for setText.
            myViewHolder.tv_device_code.setText(bean.getId() + "");
            myViewHolder.tv_device_address.setText(bean.getName());
            myViewHolder.tv_device_insurance.setText(bean.getLanguageName());
            myViewHolder.tv_device_sell.setText(bean.getRemark());
            // Each listener captures the position this row was bound with; the caller gets flag 1
            // for this button, 2 for bt_device_good and 4 for bt_device_del, and must tell the
            // buttons apart by that flag.
            myViewHolder.bt_device_make.setOnClickListener(new View.OnClickListener() {//制作设置
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 1);
                }
            });
            myViewHolder.bt_device_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 2);
                }
            });
            // Only 2002 and 2007 screens show mode fields; for 2001 the holder constructor already
            // hid them, and nothing here turns them back on.
            if (pos == 2002 || pos == 2007) {
                // A label and its value are shown together only when the matching switch flag
                // equals 1; any other value hides both with GONE so they take no space. Both
                // branches set visibility because a recycled holder keeps the state of the row it
                // last showed.
                if (bean.getIsDzOpen() == 1) {
                    myViewHolder.tv_device_mode1T.setVisibility(View.VISIBLE);
                    myViewHolder.tv_device_mode1.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.tv_device_mode1T.setVisibility(View.GONE);
                    myViewHolder.tv_device_mode1.setVisibility(View.GONE);
                }
                if (bean.getIsBOpen() == 1) {
                    myViewHolder.tv_device_mode2T.setVisibility(View.VISIBLE);
                    myViewHolder.tv_device_mode2.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.tv_device_mode2T.setVisibility(View.GONE);
                    myViewHolder.tv_device_mode2.setVisibility(View.GONE);
                }
                // The text reads closed when the value is the string "0" and open for anything
                // else, including null, since equals is called on the literal.
                myViewHolder.tv_device_mode1.setText("0".equals(bean.getApp()) ? mContext.getString(R.string.mode1_close) : mContext.getString(R.string.mode1_open));
                // getIs_b is turned into a string before the comparison, so a value of 0 gives "0"
                // and the closed text, while 1 or any other value gives the open text.
                myViewHolder.tv_device_mode2.setText("0".equals(bean.getIs_b() + "") ? mContext.getString(R.string.mode1_close) : mContext.getString(R.string.mode1_open));
                Log.e("DDDDDD", "onBindViewHolder: -->" + bean.getApp() + "....." + bean.getIs_b());
            }
            myViewHolder.bt_device_del.setOnClickListener(new View.OnClickListener() {//删除
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 4);
                }
            });
        }
        // Sales rows copy each bean field straight into its TextView, with no buttons or
        // listeners.
        if (holder instanceof MyViewHolder2) {
            DeviceSaleBean.InfoBean.ListBean bean = (DeviceSaleBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            myViewHolder2.tv_device_code.setText(bean.getMachineCode());
            myViewHolder2.tv_device_address.setText(bean.getMachineType());
            myViewHolder2.tv_device_moneyPay.setText(bean.getAddress());
            myViewHolder2.tv_device_birthday.setText(bean.getCashNum());
            myViewHolder2.tv_device_end.setText(bean.getCashMoney());
            myViewHolder2.tv_device_insurance.setText(bean.getWeichatscanNum());
            myViewHolder2.tv_sale_aliPay.setText(bean.getWeichatscanMoney());
            myViewHolder2.tv_device_mode.setText(bean.getAlipayNum());
            myViewHolder2.tv_sale_thirdPay.setText(bean.getAlipayMoney());
            myViewHolder2.tv_device_sell.setText(bean.getUserDefinedNum());
            myViewHolder2.tv_sale_xcxPay.setText(bean.getUserDefinedMoney());
            myViewHolder2.tv_sale_gzh.setText(bean.getWxminiNum());
            myViewHolder2.tv_sale_gzhPay.setText(bean.getWxminiMoney());
            myViewHolder2.tv_sale_gzh1.setText(bean.getWechatappNum());
            myViewHolder2.tv_sale_gzhPay1.setText(bean.getWechatappMoney());
            myViewHolder2.tv_sale_all.setText(bean.getTotalNum());
            myViewHolder2.tv_sale_allPay.setText(bean.getTotalMoney());

        }
    }


    /**
     * Returns the same list the adapter draws from, so changes made to it appear only after a
     * notify call.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // mData must be non-null; an empty list shows no rows.
        return mData.size();
    }

    /**
     * Replaces element i in the shared list and redraws only that row; i must be within 0 to
     * size-1, or List.set throws.
     */
    public void updateMode(int i, Object b) {
        mData.set(i, b);
        notifyItemChanged(i);
    }

    /**
     * Swaps in a new list reference and redraws every row, since no per-item change information is
     * given.
     */
    public void update(List<Object> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for the 6005 sales layout; it looks up all seventeen text fields once, so binding
     * needs no further searches.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_sale_aliPay;
        TextView tv_device_mode;
        TextView tv_sale_thirdPay;
        TextView tv_device_sell;
        TextView tv_sale_xcxPay;
        TextView tv_sale_gzh;
        TextView tv_sale_gzhPay;
        TextView tv_sale_gzh1;
        TextView tv_sale_gzhPay1;
        TextView tv_sale_all;
        TextView tv_sale_allPay;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_sale_aliPay = itemView.findViewById(R.id.tv_sale_aliPay);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_sale_thirdPay = itemView.findViewById(R.id.tv_sale_thirdPay);
            tv_device_sell = itemView.findViewById(R.id.tv_device_sell);
            tv_sale_xcxPay = itemView.findViewById(R.id.tv_sale_xcxPay);
            tv_sale_gzh = itemView.findViewById(R.id.tv_sale_gzh);
            tv_sale_gzhPay = itemView.findViewById(R.id.tv_sale_gzhPay);
            tv_sale_gzh1 = itemView.findViewById(R.id.tv_sale_gzh1);
            tv_sale_gzhPay1 = itemView.findViewById(R.id.tv_sale_gzhPay1);
            tv_sale_all = itemView.findViewById(R.id.tv_sale_all);
            tv_sale_allPay = itemView.findViewById(R.id.tv_sale_allPay);
        }
    }

    /**
     * Holder for the mode layout used by 2001, 2002 and 2007.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_insurance;
        TextView tv_device_sell;
        TextView bt_device_make;
        TextView bt_device_good;
        TextView bt_device_del;

        TextView tv_device_mode1T;
        TextView tv_device_mode1;
        TextView tv_device_mode2T;
        TextView tv_device_mode2;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_device_sell = itemView.findViewById(R.id.tv_device_sell);
            bt_device_make = itemView.findViewById(R.id.bt_device_make);
            bt_device_good = itemView.findViewById(R.id.bt_device_good);
            bt_device_del = itemView.findViewById(R.id.bt_device_del);

            tv_device_mode1T = itemView.findViewById(R.id.tv_device_mode1T);
            tv_device_mode1 = itemView.findViewById(R.id.tv_device_mode1);
            tv_device_mode2T = itemView.findViewById(R.id.tv_device_mode2T);
            tv_device_mode2 = itemView.findViewById(R.id.tv_device_mode2);
            // On the 2001 screen the four mode views are hidden once at creation; because pos is
            // fixed, no holder of that adapter needs them visible again.
            if (pos == 2001) {
                tv_device_mode1T.setVisibility(View.GONE);
                tv_device_mode1.setVisibility(View.GONE);
                tv_device_mode2T.setVisibility(View.GONE);
                tv_device_mode2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before a mode-row button is tapped, since the click handlers call the
     * listener without checking it.
     */
    public void SetOnButtonclickLister(OnButtonClickListerner listerner) {
        this.onButtonClickListener = listerner;
    }

    OnButtonClickListerner onButtonClickListener;

    /**
     * pos is the row position and flag names the button: 1 make, 2 good, 4 delete.
     */
    public interface OnButtonClickListerner {
        void onClick(View view, int pos, int flag);
    }

    public interface OnItemClickListener {
        void onClick(View view, int pos);

        void onLongClick(View view, int pos);
    }
}
