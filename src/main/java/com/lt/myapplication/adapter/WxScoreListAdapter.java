/*
 * Turns a list of untyped objects into rows for four screens, picked by two ints set at
 * construction. position1 picks the points-mall screen (7010) or the platform goods screen (any
 * other value), and pos picks one of two row kinds in each. Because getItemViewType returns pos
 * for every row, onCreateViewHolder inflates one of four layouts, MyViewHolder looks up only the
 * views that layout holds, and onBindViewHolder casts each item to the bean type for that mode. In
 * the pending-audit goods mode, tapping a row toggles its entry in a selection map that
 * getSelectedItem reads, and three buttons report through OnItemClickListener. update swaps the
 * list and pos.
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

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WxScoreListBean;
import com.lt.myapplication.json_bean.WxUserGiveListBean;

import java.util.ArrayList;
import java.util.List;

public class WxScoreListAdapter extends RecyclerView.Adapter<WxScoreListAdapter.MyViewHolder> {
    private Context mContext;
    private List<Object> mData;
    /**
     * position1 stays fixed for the adapter's life: 7010 selects the points-mall screen, and any
     * other value selects the platform goods screen. pos (1 or another value) selects the row kind
     * and doubles as the view type, and update can change it.
     */
    int position1, pos;
    /**
     * Must be set through SetOnclickLister before any row button is tapped, because the click
     * handlers call it directly.
     */
    OnItemClickListener itemClickListener;

    public WxScoreListAdapter(Context mContext, List<Object> mData, int position, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
        this.position1 = position;
    }

    /**
     * viewType is always pos (see getItemViewType). For example, position1 7010 with pos 2
     * inflates item_wxusersendlist, while position1 0 with pos 1 inflates item_wxgoodauditor.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (position1 == 7010) {//积分商城列表页
            if (viewType==1){
                MyViewHolder hold = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_integralsave, parent, false));
                return hold;
            }else {
                MyViewHolder hold = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxusersendlist, parent, false));
                return hold;
            }
        } else {
            if (viewType==1){
                MyViewHolder hold = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxgoodauditor, parent, false));
                return hold;
            }else {
                MyViewHolder hold = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxgoodauditor1, parent, false));
                return hold;
            }

        }
    }
/**
 * Every row gets the same type, so the whole list uses one layout. After update changes pos,
 * RecyclerView keeps holders of the old type apart and creates new ones, whose constructor then
 * reads the new pos.
 */
@Override
public int getItemViewType(int position) {
    return pos;
}


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, which leaves the row partly
        // filled. That covers a ClassCastException when an item does not match the bean type for
        // the current mode, or a view this layout did not look up.
        try {
            // Starts empty, so a status or audit code with no matching case shows blank text.
            String wChat_state = "";
            if (position1 == 7010) {//积分商城列表页
                if (pos == 1) {//积分商城
                    final WxScoreListBean.InfoBean.ListBean bean = (WxScoreListBean.InfoBean.ListBean) mData.get(position);
                    holder.tv_device_code.setText(bean.getNick_name());
                    // Concatenating with "" turns the value into a String before it reaches
                    // setText.
                    holder.tv_device_address.setText("" + bean.getPoints());
                    holder.tv_device_moneyPay.setText("" + bean.getSendpoints());
                    holder.tv_device_birthday.setText("" + bean.getPrice());
                    holder.tv_device_end.setText("" + bean.getRank1());
                    holder.tv_device_insurance.setText(bean.getOperator());
                    holder.tv_device_income.setText(bean.getPoints_no());
                    holder.tv_device_tiem.setText(Utils.isNotNull(bean.getGmt_create_str()));
                } else {//投放记录
                    final WxUserGiveListBean.InfoBean.ListBean bean = (WxUserGiveListBean.InfoBean.ListBean) mData.get(position);
                    holder.tv_machine_id.setText(bean.getNickname());
                    holder.tv_machine_mode.setText(bean.getOpenid());
                    holder.tv_put_state.setText(bean.getOperator());
                    holder.tv_time.setText(Utils.isNotNull(bean.getGmtModifyStr()));
                    // Status codes 1, 2 and 3 map to the three send-stage strings. Any other code
                    // leaves the stage text empty.
                    switch (bean.getStatus()) {
                        case 1:
                            wChat_state = mContext.getString(R.string.YD_SendStage1);
                            break;
                        case 2:
                            wChat_state = mContext.getString(R.string.YD_SendStage2);
                            break;
                        case 3:
                            wChat_state = mContext.getString(R.string.YD_SendStage3);
                            break;
                        default:
                            break;
                    }

                    holder.tv_stage.setText(wChat_state);
                    holder.tv_num.setText("" + bean.getPoints());
                }
            } else {//平台商品列表
                if (pos == 1) {//待审核
                    // Selection, row taps and the three action buttons exist only in this
                    // pending-audit branch.
                    final WXGoodListBean.InfoBean.ListBean good_bean = (WXGoodListBean.InfoBean.ListBean) mData.get(position);
                    holder.tv_device_code.setText(good_bean.getName());
                    holder.tv_device_address.setText(good_bean.getOperator());
                    holder.tv_device_moneyPay.setText(good_bean.getTypename());
                    holder.tv_device_birthday.setText(good_bean.getSmallTypeName());
                    holder.tv_good_price.setText(""+good_bean.getPrice());
                    holder.tv_good_jf.setText("" + good_bean.getPoints());
                    holder.tv_good_activity.setText(good_bean.getActivityName());

                    // Audit codes 0 to 3 map to the four stage strings. Any other value leaves
                    // tv_good_stage blank.
                    switch (good_bean.getAudit()) {
                        case 0:
                            wChat_state = mContext.getString(R.string.wChat_stage1);
                            break;
                        case 1:
                            wChat_state = mContext.getString(R.string.wChat_stage2);
                            break;
                        case 2:
                            wChat_state = mContext.getString(R.string.wChat_stage3);
                            break;
                        case 3:
                            wChat_state = mContext.getString(R.string.wChat_stage4);
                            break;
                        default:
                            break;
                    }
                    holder.tv_good_stage.setText(wChat_state);
                    // No separator is inserted between the stored HOST1 value and the operator.
                    // For example, operator "op1" and url "a.jpg" give HOST1 + "op1/goods/a.jpg",
                    // so HOST1 must already end with a separator.
                    String URL = SPUtils.getInstance().getString("HOST1")
                            + good_bean.getOperator() + "/goods/" + good_bean.getUrl();
                    Glide.with(mContext).load(URL).placeholder(R.drawable.pic_holder)
                            .into(holder.iv_goods_pic);
                    // The icon is set from the selection map on every bind, because a recycled
                    // holder would otherwise keep the icon of the row it showed before.
                    if (isItemChecked(position)){
                        holder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
                    }else {
                        holder.iv_wx_choose.setImageResource(R.mipmap.good_no);
                    }
                    // The position is captured as final at bind time. The tap flips that index in
                    // mSelectedPositions, and notifyDataSetChanged rebinds all rows so the icon
                    // redraws.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isItemChecked(position)){
                                setItemChecked(position,false);
                            }else {
                                setItemChecked(position,true);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    holder.btn_ad_sx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The third argument is an action code: 0 for btn_ad_sx, 1 for
                            // btn_ad_bh, 2 for btn_ad_tg. The listener receives the row index and
                            // the code, not the bean.
                            itemClickListener.onClick(v, position, 0);
                        }
                    });
                    holder.btn_ad_bh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(v, position, 1);
                        }
                    });
                    holder.btn_ad_tg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(v, position, 2);
                        }
                    });
                } else {//全部商品
                    // Binds the same fields as the pending branch, but has no selection icon or
                    // action buttons. Only tv_stage_xq reacts to taps.
                    final WXGoodListBean.InfoBean.ListBean good_bean = (WXGoodListBean.InfoBean.ListBean) mData.get(position);
                    holder.tv_device_code.setText(good_bean.getName());
                    holder.tv_device_address.setText(good_bean.getOperator());
                    holder.tv_device_moneyPay.setText(good_bean.getTypename());
                    holder.tv_device_birthday.setText(good_bean.getSmallTypeName());
                    holder.tv_good_price.setText(""+good_bean.getPrice());
                    holder.tv_good_jf.setText("" + good_bean.getPoints());
                    holder.tv_good_activity.setText(good_bean.getActivityName());

                    switch (good_bean.getAudit()) {
                        case 0:
                            wChat_state = mContext.getString(R.string.wChat_stage1);
                            break;
                        case 1:
                            wChat_state = mContext.getString(R.string.wChat_stage2);
                            break;
                        case 2:
                            wChat_state = mContext.getString(R.string.wChat_stage3);
                            break;
                        case 3:
                            wChat_state = mContext.getString(R.string.wChat_stage4);
                            break;
                        default:
                            break;
                    }
                    holder.tv_good_stage.setText(wChat_state);
                    String URL = SPUtils.getInstance().getString("HOST1")
                            + good_bean.getOperator() + "/goods/" + good_bean.getUrl();
                    Glide.with(mContext).load(URL).placeholder(R.drawable.pic_holder)
                            .into(holder.iv_goods_pic);
                    holder.tv_stage_xq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Also reports action code 0, the same code btn_ad_sx sends in pending
                            // mode, so the listener has to know which mode is showing to tell the
                            // two apart.
                            itemClickListener.onClick(v, position, 0);
                        }
                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * An inner class, so its constructor reads the adapter's current position1 and pos. Views that
     * the current mode does not use stay null, and onBindViewHolder only touches those of the same
     * mode.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_device_moneyPay, tv_device_birthday,
                tv_device_insurance, tv_device_end, tv_device_income, tv_device_tiem,
                tv_machine_id, tv_machine_mode, tv_put_state, tv_time, tv_stage, tv_num;
        TextView btn_ad_sx, btn_ad_bh, btn_ad_tg;

        ImageView iv_wx_choose,iv_goods_pic;
        TextView tv_good_price,tv_good_jf,tv_good_activity,tv_good_stage;
        TextView tv_stage_xq;

        public MyViewHolder(View itemView) {
            super(itemView);
            if (position1 == 7010) {//积分商城列表页
                if (pos == 1) {//积分商城
                    tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
                    tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
                    tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
                    tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
                    tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
                    tv_device_insurance = (TextView) itemView.findViewById(R.id.tv_device_insurance);
                    tv_device_income = (TextView) itemView.findViewById(R.id.tv_device_income);
                    tv_device_tiem = (TextView) itemView.findViewById(R.id.tv_device_tiem);
                } else {//投放记录
                    tv_machine_id = (TextView) itemView.findViewById(R.id.tv_machine_id);
                    tv_machine_mode = (TextView) itemView.findViewById(R.id.tv_machine_mode);
                    tv_put_state = (TextView) itemView.findViewById(R.id.tv_put_state);
                    tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                    tv_stage = (TextView) itemView.findViewById(R.id.tv_stage);
                    tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                }
            } else {//平台商品列表
                if (pos==1){//待审核
                    btn_ad_sx= (TextView) itemView.findViewById(R.id.btn_ad_sx);
                    btn_ad_bh= (TextView) itemView.findViewById(R.id.btn_ad_bh);
                    btn_ad_tg= (TextView) itemView.findViewById(R.id.btn_ad_tg);
                    iv_wx_choose= (ImageView) itemView.findViewById(R.id.iv_wx_choose);
                    iv_goods_pic= (ImageView) itemView.findViewById(R.id.iv_goods_pic);
                    tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
                    tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
                    tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
                    tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
                    tv_good_price = (TextView) itemView.findViewById(R.id.tv_good_price);
                    tv_good_jf = (TextView) itemView.findViewById(R.id.tv_good_jf);
                    tv_good_activity = (TextView) itemView.findViewById(R.id.tv_good_activity);
                    tv_good_stage = (TextView) itemView.findViewById(R.id.tv_good_stage);
                }else {
                    tv_stage_xq= (TextView) itemView.findViewById(R.id.tv_stage_xq);
                    iv_goods_pic= (ImageView) itemView.findViewById(R.id.iv_goods_pic);
                    tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
                    tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
                    tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
                    tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
                    tv_good_price = (TextView) itemView.findViewById(R.id.tv_good_price);
                    tv_good_jf = (TextView) itemView.findViewById(R.id.tv_good_jf);
                    tv_good_activity = (TextView) itemView.findViewById(R.id.tv_good_activity);
                    tv_good_stage = (TextView) itemView.findViewById(R.id.tv_good_stage);
                }

            }
        }
    }

    /**
     * 清空选中状态
     */
    public void cleanDate() {
        // Clears only the selection map and does not rebind. Icons that are already drawn change
        // only on the next bind, unless the caller notifies.
        mSelectedPositions.clear();
    }

    /**
     * 更新数据的方法
     */
    public void update(List<Object> tea1, int pos) {
        // The selection map is not cleared here. Selected indices still point at whatever items
        // now sit at those positions until cleanDate is called.
        this.mData = tea1;
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * 接口回调
     */
    public interface OnItemClickListener {
        /**
         * Here pos is the action code (0, 1 or 2), not the adapter's pos field.
         */
        void onClick(View v, int position, int pos);
    }

    /**
     * 接口回调
     */
    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Keyed by adapter index, not by item. get returns false for an absent key, so every row
     * starts unselected, and unchecking stores false rather than removing the key.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * 设置item的选中状态
     */
    private void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }
    /**
     * 获取item的选中状态
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks indices from 0 to size-1 in list order. For example, with indices 0 and 2 checked in a
     * 3-item list it returns [item0, item2]. Checked indices at or beyond the list size are
     * ignored.
     */
    public ArrayList<Object> getSelectedItem() {
        ArrayList<Object> selectItem = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectItem.add(mData.get(i));
            }
        }
        return selectItem;
    }
}
