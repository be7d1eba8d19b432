/*
 * A RecyclerView adapter over a list of untyped Objects, which draws one of two row layouts picked
 * by the pos code given to the constructor. For pos 2001, 2002 and 2007 every row is a mode row
 * built from ModeListBean.InfoBean.ListBean items and bound into MyViewHolder. For pos 6005 every
 * row is a sales row built from DeviceSaleBean.InfoBean.ListBean items and bound into
 * MyViewHolder2. The caller must fill mData with the bean type that matches pos, because binding
 * casts without checking. Taps on the six controls of a mode row go to the registered
 * OnButtonClickListerner with the row position and an action number from 1 to 6, while updateMode
 * and update swap one element or the whole list and notify the view.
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

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.ModeListBean;

import java.util.List;

public class ModesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Object> mData;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THIRD = 3;
    /**
     * The screen code is fixed at construction. It is the only input to getItemViewType, it
     * decides whether toggle images are drawn in onBindViewHolder, and it sets the starting
     * visibility inside the MyViewHolder constructor.
     */
    int pos;

    public ModesListAdapter(Context context, List<Object> mData, int pos) {
        this.mContext = context;
        this.mData = mData;
        this.pos = pos;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so TYPE_ONE inflates item_codemode for mode rows
        // and TYPE_TWO inflates item_devicesales for sales rows.
        if (viewType == TYPE_ONE) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_codemode, parent, false);
            return new MyViewHolder(view1);
        } else if (viewType == TYPE_TWO) {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_devicesales, parent, false);
            return new MyViewHolder2(view2);
        }
        // Reached for any viewType other than 1 or 2, which is the -1 that getItemViewType returns
        // when pos is none of its four handled codes.
        return null;
    }

    /**
     * The type depends only on pos and never on position, so all rows in one adapter share a
     * layout. For example, pos 6005 gives TYPE_TWO for every row, and 2001, 2002 or 2007 give
     * TYPE_ONE.
     */
    @Override
    public int getItemViewType(int position) {
        //根据条件选择要返回的type
        if (pos == 2001)
        {
            return TYPE_ONE;
        } else if (pos == 2002)
        {
            return TYPE_ONE;
        } else if (pos == 6005) {
            return TYPE_TWO;
        } else if (pos == 2007) {
            return TYPE_ONE;
        } else {
            return -1;
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Stays empty when the state is not one of "0" to "4", so the state field shows blank text
        // for unknown states.
        String stateContent = "";
        if (holder instanceof MyViewHolder) {
            // The cast assumes that the list holds mode beans whenever pos selects TYPE_ONE; any
            // other element type throws ClassCastException here.
            final ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Appending "" turns the id into text, so setText gets a string rather than a number,
            // which setText would treat as a string resource id.
            viewHolder.tv_device_code.setText(bean.getId() + "");
            viewHolder.tv_device_address.setText(bean.getName());
            viewHolder.tv_device_insurance.setText(bean.getLanguageName());
            //dz延伸功能*****************************************************************
            if (bean.getIsDzOpen() == 1) {
                viewHolder.ll_device_after.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_device_after.setVisibility(View.GONE);
            }
            // The same rule applies to the B block: only a flag of 1 shows it, and because the
            // holder constructor never shows this block for other codes, visibility comes from
            // this check alone.
            if (bean.getIsBOpen() == 1) {
                viewHolder.ll_device_B.setVisibility(View.VISIBLE);

            } else {
                viewHolder.ll_device_B.setVisibility(View.GONE);
            }


            // State strings "0" to "4" map in order to mode1_state1 to mode1_state5, so "2" shows
            // mode1_state3. Calling equals on the literal also tolerates a null state, which
            // simply falls through to empty text.
            if ("0".equals(bean.getState())) {
                stateContent = StringUtils.getString(R.string.mode1_state1).toString();
            } else if ("1".equals(bean.getState())) {
                stateContent = StringUtils.getString(R.string.mode1_state2).toString();
            } else if ("2".equals(bean.getState())) {
                stateContent = StringUtils.getString(R.string.mode1_state3).toString();
            } else if ("3".equals(bean.getState())) {
                stateContent = StringUtils.getString(R.string.mode1_state4).toString();
            } else if ("4".equals(bean.getState())) {
                stateContent = StringUtils.getString(R.string.mode1_state5).toString();
            }
            viewHolder.tv_device_end.setText(stateContent);
            viewHolder.tv_device_mode.setText(bean.getOperator());
            viewHolder.tv_device_sell.setText(bean.getRemark());
            // Toggle images are drawn only for pos 2002 and 2007; for 2001 both ImageViews keep
            // whatever the layout gives them.
            if (pos == 2002 || pos == 2007) {
                // An app value of "0" shows the closed image and "1" shows the open image. Any
                // other value leaves the image from the holder's previous bind in place, since
                // recycled holders are reused.
                if ("0".equals(bean.getApp())) {
                    StringUtils.getString(R.string.mode1_close).toString();
                    viewHolder.tv_device_after.setImageResource(R.mipmap.open_close);
                } else if ("1".equals(bean.getApp())) {
                    StringUtils.getString(R.string.mode1_open).toString();
                    viewHolder.tv_device_after.setImageResource(R.mipmap.open_open);
                }

                // is_b follows the same rule as app: 0 shows closed, 1 shows open, and other
                // values keep the earlier image.
                if (bean.getIs_b() == 0) {
                    viewHolder.tv_device_B.setImageResource(R.mipmap.open_close);
                } else if (bean.getIs_b() == 1) {
                    viewHolder.tv_device_B.setImageResource(R.mipmap.open_open);

                }
            }

            // Action numbers sent to the listener are 1 for make, 2 for good, 3 for shelf, 4 for
            // delete, 5 for the after toggle and 6 for the B toggle. Each passes the position
            // captured at bind time, and a listener must be registered through
            // SetOnButtonclickLister before any tap.
            viewHolder.bt_device_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 1);

                }
            });

            viewHolder.bt_device_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 2);
                }
            });

            viewHolder.bt_device_shelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 3);


                }
            });
            viewHolder.bt_device_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 4);
                }
            });

            viewHolder.tv_device_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 5);
                }
            });

            viewHolder.tv_device_B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 6);
                }
            });
        }
        // Sales rows carry no click handling. The cast assumes that the list holds DeviceSaleBean
        // items when pos is 6005, and each getter result is passed straight to setText.
        if (holder instanceof MyViewHolder2) {
            final DeviceSaleBean.InfoBean.ListBean bean = (DeviceSaleBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder2 viewHolder = (MyViewHolder2) holder;
            viewHolder.tv_device_code.setText(bean.getMachineCode());
            viewHolder.tv_device_address.setText(bean.getMachineType());
            viewHolder.tv_device_moneyPay.setText(bean.getAddress());
            viewHolder.tv_device_birthday.setText(bean.getCashNum());
            viewHolder.tv_device_end.setText(bean.getCashMoney());
            viewHolder.tv_device_insurance.setText(bean.getWeichatscanNum());
            viewHolder.tv_sale_aliPay.setText(bean.getWeichatscanMoney());
            viewHolder.tv_device_mode.setText(bean.getAlipayNum());
            viewHolder.tv_sale_thirdPay.setText(bean.getWeichatscanMoney());
            viewHolder.tv_device_sell.setText(bean.getUserDefinedNum());
            viewHolder.tv_sale_xcxPay.setText(bean.getUserDefinedMoney());
            viewHolder.tv_sale_gzh.setText(bean.getWxminiNum());
            viewHolder.tv_sale_gzhPay.setText(bean.getWxminiMoney());
            viewHolder.tv_sale_gzh1.setText(bean.getWechatappNum());
            viewHolder.tv_sale_gzhPay1.setText(bean.getWechatappMoney());
            viewHolder.tv_sale_all.setText(bean.getTotalNum());
            viewHolder.tv_sale_allPay.setText(bean.getTotalMoney());

        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it need a notify
     * call before they show.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This pos parameter shadows the field and is a list index. It must lie within 0 to size minus
     * 1 or List.set throws, and only that one row is rebound.
     */
    public void updateMode(int pos, Object tea1) {
        mData.set(pos, tea1);

        notifyItemChanged(pos);
    }

    /**
     * Replaces the list reference instead of copying the items, then redraws every row; later
     * changes to the passed list affect the adapter directly.
     */
    public void update(List<Object> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }


    //---------------设置点击事件------------------------------
    OnButtonClickListerner onButtonClickListener;//声明接口


    /**
     * Holds a single listener, so each call replaces the one set before.
     */
    public void SetOnButtonclickLister(OnButtonClickListerner onButtonClickListener) {

        this.onButtonClickListener = onButtonClickListener;
    }


    public interface OnItemClickListener {
        void onClick(View itemView, int pos);

        void onLongClick(View itemView, int pos);
    }

    /**
     * which carries the action number, from 1 to 6, set up in onBindViewHolder.
     */
    public interface OnButtonClickListerner {
        void onClick(View itemView, int pos, int which);


    }


    /**
     * A non-static inner class, so it can read the adapter's pos and mContext. For pos 2001 it
     * hides both extra blocks; for other codes it shows the after block and relabels the shelf
     * button with mode1_coffeeTitle1, leaving the B block as the layout has it until bind runs.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_device_end, tv_device_insurance, tv_device_mode, tv_device_sell, tv_device_afterT, bt_device_make, bt_device_good, bt_device_shelf, bt_device_del, tv_device_BT;
        ImageView tv_device_after, tv_device_B;
        LinearLayout ll_device_B, ll_device_after;

        public MyViewHolder(View view) {
            super(view);
            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
            tv_device_insurance = (TextView) view.findViewById(R.id.tv_device_insurance);
            tv_device_mode = (TextView) view.findViewById(R.id.tv_device_mode);
            tv_device_after = (ImageView) view.findViewById(R.id.tv_device_after);
            tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);
            tv_device_afterT = (TextView) view.findViewById(R.id.tv_device_afterT);
            bt_device_make = (TextView) view.findViewById(R.id.bt_device_make);

            bt_device_good = (TextView) view.findViewById(R.id.bt_device_good);
            bt_device_shelf = (TextView) view.findViewById(R.id.bt_device_shelf);
            bt_device_del = (TextView) view.findViewById(R.id.bt_device_del);
            tv_device_B = (ImageView) view.findViewById(R.id.tv_device_B);
            tv_device_BT = (TextView) view.findViewById(R.id.tv_device_BT);


            ll_device_B = (LinearLayout) view.findViewById(R.id.ll_device_B);
            ll_device_after = (LinearLayout) view.findViewById(R.id.ll_device_after);

            if (pos == 2001) {
                ll_device_after.setVisibility(View.GONE);
                ll_device_B.setVisibility(View.GONE);
            } else {
                ll_device_after.setVisibility(View.VISIBLE);
                bt_device_shelf.setText(mContext.getString(R.string.mode1_coffeeTitle1));
            }


        }
    }

    /**
     * Only caches the seventeen text views of a sales row; all filling happens in
     * onBindViewHolder.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_device_moneyPay, tv_device_birthday, tv_device_end, tv_device_insurance, tv_sale_aliPay, tv_device_mode, tv_sale_thirdPay, tv_device_sell, tv_sale_xcxPay, tv_sale_gzh, tv_sale_gzhPay, tv_sale_gzh1, tv_sale_gzhPay1, tv_sale_all, tv_sale_allPay;

        public MyViewHolder2(View view) {
            super(view);

            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) view.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
            tv_device_insurance = (TextView) view.findViewById(R.id.tv_device_insurance);
            tv_sale_aliPay = (TextView) view.findViewById(R.id.tv_sale_aliPay);
            tv_device_mode = (TextView) view.findViewById(R.id.tv_device_mode);
            tv_sale_thirdPay = (TextView) view.findViewById(R.id.tv_sale_thirdPay);

            tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);
            tv_sale_xcxPay = (TextView) view.findViewById(R.id.tv_sale_xcxPay);

            tv_sale_gzh = (TextView) view.findViewById(R.id.tv_sale_gzh);

            tv_sale_gzhPay = (TextView) view.findViewById(R.id.tv_sale_gzhPay);

            tv_sale_gzh1 = (TextView) view.findViewById(R.id.tv_sale_gzh1);
            tv_sale_gzhPay1 = (TextView) view.findViewById(R.id.tv_sale_gzhPay1);
            tv_sale_all = (TextView) view.findViewById(R.id.tv_sale_all);
            tv_sale_allPay = (TextView) view.findViewById(R.id.tv_sale_allPay);


        }
    }
}
