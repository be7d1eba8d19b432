/*
 * Shows a list of sales records in a RecyclerView using one of three row layouts. The layout is
 * picked once, from the selector number passed to the constructor, and is not picked per item.
 * Each element of the shared Object list is cast to the record type that matches that layout.
 * onBindViewHolder fills the row's text views and attaches click handlers that pass (view, row
 * position, cell code) to the single listener stored by SetOnclickLister. That listener has to be
 * set before the first tap. update swaps in a new list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.List;

/**
 * The generic holder type lets one adapter serve three unrelated holder classes. onBindViewHolder
 * tells them apart with instanceof instead of reading the view type again.
 */
public class SalesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate row layouts and as the Glide request context, so it has to outlive the
     * adapter's use.
     */
    private Context mContext;
    /**
     * Untyped on purpose so three record types can share one adapter. Every element has to be the
     * record type for the chosen layout: OrderBean.InfoBean.ListBean for 6003,
     * DeviceSaleBean.InfoBean.ListBean for 6005, PreOrderListBean.InfoBean.ListBean for 6004. Any
     * other type makes the cast in onBindViewHolder throw ClassCastException.
     */
    private List<Object> mData;
    /**
     * Stays null until SetOnclickLister is called. Every click handler calls it without a null
     * check, so a tap before then throws NullPointerException.
     */
    OnItemClickListerner itemClickListerner;

    /**
     * Returns the adapter's own list reference, not a copy. Changes made through it show up on the
     * next bind, but nothing calls notifyDataSetChanged for them.
     */
    public List<Object> getmData() {
        return mData;
    }

    /**
     * Layout selector, not a row index. It is set once in the constructor and read by
     * getItemViewType for every row, so all rows share one layout for the adapter's life.
     */
    int pos;

    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder. Each one
     * maps to exactly one layout and holder class.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THIRD = 3;
    // 构造方法
    public SalesListAdapter(Context mContext, List<Object> mData, int position) {
        // The list is kept by reference and the third argument becomes the layout selector pos.
        // Only 6003, 6004 or 6005 produce a usable view type.
        this.mContext = mContext;
        this.mData = mData;
        this.pos = position;
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Inflating against
        // parent still lets the layout's root LayoutParams take effect.
        if (viewType == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sales, parent, false));
        } else if (viewType == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_devicesales, parent, false));
        } else if (viewType == TYPE_THIRD) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_presale, parent, false));
        }
        // Reached only for view type -1, which getItemViewType returns when pos is none of the
        // three selectors. The adapter then has no holder to give.
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Ignores position, so every row gets the same type. Example: pos 6004 gives TYPE_THIRD,
        // which inflates item_presale into MyViewHolder3. pos 6003 gives TYPE_ONE, which uses
        // item_sales and MyViewHolder.
        if (pos == 6004) {
            return TYPE_THIRD;
        } else if (pos == 6003) {

            return TYPE_ONE;
        } else if (pos == 6005) {

            return TYPE_TWO;
        } else
            return -1;
    }

    // 数据绑定
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int position) {

        // These three instanceof blocks do not overlap, because each holder class extends
        // RecyclerView.ViewHolder directly. Exactly one block runs per bind.
        if (myViewHolder instanceof MyViewHolder) {
            final OrderBean.InfoBean.ListBean bean = (OrderBean.InfoBean.ListBean) mData.get(position);
            // Builds the goods image address by joining the stored HOST1 preference, the record's
            // operate value, the literal "/goods/" and the goods file name. For example, HOST1
            // "h/", operate "op" and goodsUrl "a.png" give "h/op/goods/a.png".
            String s = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/goods/" + bean.getGoodsUrl();
            // Glide shows pic_holder until the load finishes. Binding a recycled holder starts a
            // new request into the same ImageView, replacing the earlier one.
            Glide.with(mContext)
                    .load(s)
                    .placeholder(R.drawable.pic_holder)
                    .into(((MyViewHolder) myViewHolder).iv_goods_pic);
            ((MyViewHolder) myViewHolder).tv_device_code.setText(bean.getGoodsName());
            ((MyViewHolder) myViewHolder).tv_device_address.setText(bean.getCashNum()); //现金
            ((MyViewHolder) myViewHolder).tv_device_moneyPay.setText(bean.getCashMoney());
            ((MyViewHolder) myViewHolder).tv_sale_gzh.setText(bean.getWechatappNum()); //公众号
            ((MyViewHolder) myViewHolder).tv_sale_gzhPay.setText(bean.getWechatappMoney());
            ((MyViewHolder) myViewHolder).tv_device_insurance.setText(bean.getAlipayNum()); //支付宝
            ((MyViewHolder) myViewHolder).tv_sale_aliPay.setText(bean.getAlipayMoney());
            ((MyViewHolder) myViewHolder).tv_device_birthday.setText(bean.getWeichatscanNum()); //微信
            ((MyViewHolder) myViewHolder).tv_device_end.setText(bean.getWeichatscanMoney());
            ((MyViewHolder) myViewHolder).tv_device_sell.setText(bean.getWxminiNum()); //小程序
            ((MyViewHolder) myViewHolder).tv_sale_xcxPay.setText(bean.getWxminiMoney());
            ((MyViewHolder) myViewHolder).tv_device_mode.setText(bean.getUserDefinedNum()); //第三方
            ((MyViewHolder) myViewHolder).tv_sale_thirdPay.setText(bean.getUserDefinedMoney());
            ((MyViewHolder) myViewHolder).tv_sale_all.setText(bean.getTotalNum()); //合计
            ((MyViewHolder) myViewHolder).tv_sale_allPay.setText(bean.getTotalMoney());

            ((MyViewHolder) myViewHolder).tv_device_address.setOnClickListener(new View.OnClickListener() {
                // In this layout each of the fourteen cells has its own code, 1 to 14. They go in
                // count-then-amount pairs: cash 1–2, official account 3–4, Alipay 5–6, WeChat scan
                // 7–8, mini program 9–10, user-defined 11–12, total 13–14.
                @Override
                public void onClick(View v) {
                    // position is the final parameter captured at bind time. Listeners are
                    // replaced on every bind, so a recycled holder reports the row it now shows,
                    // not the row it showed before.
                    itemClickListerner.onClick(v, position, 1);
                }
            });

            ((MyViewHolder) myViewHolder).tv_device_moneyPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 2);
                }
            });
            ((MyViewHolder) myViewHolder).tv_sale_gzh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 3);
                }
            });
            ((MyViewHolder) myViewHolder).tv_sale_gzhPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 4);
                }
            });
            ((MyViewHolder) myViewHolder).tv_device_insurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 5);
                }
            });
            ((MyViewHolder) myViewHolder).tv_sale_aliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 6);
                }
            });
            ((MyViewHolder) myViewHolder).tv_device_birthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 7);
                }
            });
            ((MyViewHolder) myViewHolder).tv_device_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 8);
                }
            });
            ((MyViewHolder) myViewHolder).tv_device_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 9);
                }
            });
            ((MyViewHolder) myViewHolder).tv_sale_xcxPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 10);
                }
            });
            ((MyViewHolder) myViewHolder).tv_device_mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 11);
                }
            });
            ((MyViewHolder) myViewHolder).tv_sale_thirdPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 12);
                }
            });

            ((MyViewHolder) myViewHolder).tv_sale_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 13);
                }
            });
            ((MyViewHolder) myViewHolder).tv_sale_allPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 14);
                }
            });

        }
        // Device sales layout. It has no image and shows machine code, type and address followed
        // by per-channel counts and amounts. Here a count cell and its amount cell share one code.
        if (myViewHolder instanceof MyViewHolder2) {
            // Same cast rule as above: a non-DeviceSaleBean element in a 6005 adapter fails here.
            final DeviceSaleBean.InfoBean.ListBean bean = (DeviceSaleBean.InfoBean.ListBean) mData.get(position);
            ((MyViewHolder2) myViewHolder).tv_device_code.setText(bean.getMachineCode());
            ((MyViewHolder2) myViewHolder).tv_device_address.setText(bean.getMachineType());
            ((MyViewHolder2) myViewHolder).tv_device_moneyPay.setText(bean.getAddress());
            ((MyViewHolder2) myViewHolder).tv_device_birthday.setText(bean.getCashNum());
            ((MyViewHolder2) myViewHolder).tv_device_end.setText(bean.getCashMoney());
            ((MyViewHolder2) myViewHolder).tv_device_insurance.setText(bean.getWeichatscanNum());
            ((MyViewHolder2) myViewHolder).tv_sale_aliPay.setText(bean.getWeichatscanMoney());
            ((MyViewHolder2) myViewHolder).tv_device_mode.setText(bean.getAlipayNum());
            ((MyViewHolder2) myViewHolder).tv_sale_thirdPay.setText(bean.getAlipayMoney());
            ((MyViewHolder2) myViewHolder).tv_device_sell.setText(bean.getUserDefinedNum());
            ((MyViewHolder2) myViewHolder).tv_sale_xcxPay.setText(bean.getUserDefinedMoney());
            ((MyViewHolder2) myViewHolder).tv_sale_gzh.setText(bean.getWxminiNum()); //小程序
            ((MyViewHolder2) myViewHolder).tv_sale_gzhPay.setText(bean.getWxminiMoney());
            ((MyViewHolder2) myViewHolder).tv_sale_gzh1.setText(bean.getWechatappNum()); //公众号
            ((MyViewHolder2) myViewHolder).tv_sale_gzhPay1.setText(bean.getWechatappMoney());


            ((MyViewHolder2) myViewHolder).tv_sale_all.setText(bean.getTotalNum()); //合计
            ((MyViewHolder2) myViewHolder).tv_sale_allPay.setText(bean.getTotalMoney());
            ((MyViewHolder2) myViewHolder).tv_device_code.setOnClickListener(new View.OnClickListener() {
                // The device code cell reports 8, the one code outside the paired 1–7 range. The
                // machine type and address cells get no listener, so tapping them does nothing.
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 8);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_device_birthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cash count and cash amount both report 1. Then WeChat scan is 2, Alipay 3,
                    // user-defined 4, mini program 5, official account 6 and total 7. A listener
                    // has to look at v to tell the count cell from the amount cell.
                    itemClickListerner.onClick(v, position, 1);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_device_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 1);
                }
            });
           ((MyViewHolder2) myViewHolder).tv_device_insurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 2);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_aliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 2);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_device_mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 3);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_thirdPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 3);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_device_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 4);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_xcxPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 4);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_gzh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 5);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_gzhPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 5);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_gzh1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 6);
                }
            });
            ((MyViewHolder2) myViewHolder).tv_sale_gzhPay1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 6);
                }
            });

            ((MyViewHolder2) myViewHolder).tv_sale_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 7);
                }
            });
           ((MyViewHolder2) myViewHolder).tv_sale_allPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 7);
                }
            });
        }
        // Pre-order layout. It shows the goods image and name plus mini program, official account
        // and total figures only, and each count/amount pair shares one code.
        if (myViewHolder instanceof MyViewHolder3) {
            final PreOrderListBean.InfoBean.ListBean bean = (PreOrderListBean.InfoBean.ListBean) mData.get(position);
            // Same image address as the sales layout: HOST1 preference, then operate, "/goods/"
            // and goodsUrl.
            String s = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/goods/" + bean.getGoodsUrl();
            Glide.with(mContext)
                    .load(s)
                    .placeholder(R.drawable.pic_holder)
                    .into(((MyViewHolder3) myViewHolder).iv_goods_pic);
            ((MyViewHolder3) myViewHolder).tv_device_code.setText(bean.getGoodsName());
            ((MyViewHolder3) myViewHolder).tv_device_address.setText(bean.getWxminiNum() + ""); //小程序
            ((MyViewHolder3) myViewHolder).tv_device_moneyPay.setText(bean.getWxminiMoney() + "");
            ((MyViewHolder3) myViewHolder).tv_device_birthday.setText(bean.getWechatappNum() + ""); //公众号
            ((MyViewHolder3) myViewHolder).tv_device_end.setText(bean.getWechatappMoney() + "");

            ((MyViewHolder3) myViewHolder).tv_device_insurance.setText(bean.getTotalNum() + ""); //合计
            ((MyViewHolder3) myViewHolder).tv_sale_aliPay.setText(bean.getTotalMoney() );

            ((MyViewHolder3) myViewHolder).tv_device_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mini program cells report 1, official account cells report 2 and the two
                    // total cells report 3. These codes mean something different from the same
                    // numbers in the other two layouts, so a listener also needs to know the
                    // layout selector.
                    itemClickListerner.onClick(v, position, 1);
                }
            });

            ((MyViewHolder3) myViewHolder).tv_device_moneyPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 1);
                }
            });



            ((MyViewHolder3) myViewHolder).tv_device_birthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 2);
                }
            });
            ((MyViewHolder3) myViewHolder).tv_device_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 2);
                }
            });


            ((MyViewHolder3) myViewHolder).tv_device_insurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 3);
                }
            });
            ((MyViewHolder3) myViewHolder).tv_sale_aliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 3);
                }
            });


        }
    }
    /**
     * Caches the views of item_presale. Despite their names, tv_device_address and
     * tv_device_moneyPay hold the mini program count and amount during binding.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {

        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;   //公众号笔数
        TextView tv_device_end;  //公众号金额
        TextView tv_device_insurance;  //合计笔数
        TextView tv_sale_aliPay;  //合计金额

        ImageView iv_goods_pic;

        /**
         * Looks up every view once at creation so binding does no findViewById work. Each id has
         * to exist in item_presale, or the field stays null and the first setText on it throws.
         */
        public MyViewHolder3(View view) {
            super(view);
            iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
            tv_device_code = view.findViewById(R.id.tv_device_code);
            tv_device_address = view.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = view.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = view.findViewById(R.id.tv_device_birthday);
            tv_device_end = view.findViewById(R.id.tv_device_end);
            tv_device_insurance = view.findViewById(R.id.tv_device_insurance);
            tv_sale_aliPay = view.findViewById(R.id.tv_sale_aliPay);

        }
    }

    /**
     * Caches the views of item_devicesales. It has no image view and adds a second official
     * account pair, tv_sale_gzh1 and tv_sale_gzhPay1, for the wechatapp figures.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView tv_device_code; //设备识别码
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
        TextView tv_sale_gzh1;  //"公众号"笔数
        TextView tv_sale_gzhPay1;  //"公众号"金额
        TextView tv_sale_all;  //"合计"笔数
        TextView tv_sale_allPay;  //"合计"金额

        /**
         * All seventeen ids have to be present in item_devicesales. A missing id leaves its field
         * null and binding fails on it.
         */
        public MyViewHolder2(View view) {
            super(view);
            tv_device_code = view.findViewById(R.id.tv_device_code);
            tv_device_address = view.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = view.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = view.findViewById(R.id.tv_device_birthday);
            tv_device_end = view.findViewById(R.id.tv_device_end);
            tv_device_insurance = view.findViewById(R.id.tv_device_insurance);
            tv_sale_aliPay = view.findViewById(R.id.tv_sale_aliPay);
            tv_device_mode = view.findViewById(R.id.tv_device_mode);
            tv_sale_thirdPay = view.findViewById(R.id.tv_sale_thirdPay);
            tv_device_sell = view.findViewById(R.id.tv_device_sell);
            tv_sale_xcxPay = view.findViewById(R.id.tv_sale_xcxPay);
            tv_sale_gzh = view.findViewById(R.id.tv_sale_gzh);
            tv_sale_gzhPay = view.findViewById(R.id.tv_sale_gzhPay);
            tv_sale_gzh1 = view.findViewById(R.id.tv_sale_gzh1);
            tv_sale_gzhPay1 = view.findViewById(R.id.tv_sale_gzhPay1);
            tv_sale_all = view.findViewById(R.id.tv_sale_all);
            tv_sale_allPay = view.findViewById(R.id.tv_sale_allPay);
        }
    }

    /**
     * 自定义ViewHolder,得到每个布局控件的实例
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shows the goods name. It is the one text cell in this layout with no click handler.
         */
        TextView tv_device_code;
        TextView tv_device_address;   //"现金"笔数
        TextView tv_device_moneyPay;  //"现金"金额
        TextView tv_device_birthday;   //"微信"笔数
        TextView tv_device_end;  //"微信"金额
        TextView tv_device_insurance;  //"支付宝"笔数
        TextView tv_sale_aliPay;  //"支付宝"金额
        TextView tv_device_mode;  //"预留"笔数
        TextView tv_sale_thirdPay;  //"预留"金额
        TextView tv_device_sell;  //"小程序"笔数
        TextView tv_sale_xcxPay;  //"小程序"金额
        TextView tv_sale_gzh;  //"公众号"笔数
        TextView tv_sale_gzhPay;  //"公众号"金额
        TextView tv_sale_all;  //"合计"笔数
        TextView tv_sale_allPay;  //"合计"金额
        ImageView iv_goods_pic;

        /**
         * All fifteen text ids and iv_goods_pic have to exist in item_sales. The field comments
         * give the intended meaning of each cell, and onBindViewHolder decides which record value
         * each one actually shows.
         */
        public MyViewHolder(View view) {
            super(view);
            tv_device_code = view.findViewById(R.id.tv_device_code);
            tv_device_address = view.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = view.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = view.findViewById(R.id.tv_device_birthday);
            tv_device_end = view.findViewById(R.id.tv_device_end);
            tv_device_insurance = view.findViewById(R.id.tv_device_insurance);
            tv_sale_aliPay = view.findViewById(R.id.tv_sale_aliPay);
            tv_device_mode = view.findViewById(R.id.tv_device_mode);
            tv_sale_thirdPay = view.findViewById(R.id.tv_sale_thirdPay);
            tv_device_sell = view.findViewById(R.id.tv_device_sell);
            tv_sale_xcxPay = view.findViewById(R.id.tv_sale_xcxPay);
            tv_sale_gzh = view.findViewById(R.id.tv_sale_gzh);
            tv_sale_gzhPay = view.findViewById(R.id.tv_sale_gzhPay);
            tv_sale_all = view.findViewById(R.id.tv_sale_all);
            tv_sale_allPay = view.findViewById(R.id.tv_sale_allPay);
            iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        }
    }

    // 返回item的数量
    @Override
    public int getItemCount() {
        // Counts the list held now, so after update it reflects the new list. A null list passed
        // to the constructor or to update makes this throw.
        return mData.size();
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row with notifyDataSetChanged.
     * pos does not change, so the new list has to hold the same record type as the old one.
     */
    public void update(List<Object> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * pos is the row position captured when the row was bound. what is the cell code, and its
     * meaning depends on the layout: 1–14 for sales, 1–8 for device sales, 1–3 for pre-orders.
     */
    public interface OnItemClickListerner {
        void onClick(View v, int pos, int what);
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one too, because their
     * handlers read this field when clicked rather than at bind time.
     */
    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

}
