/*
 * Lists the goods of one plan, each with its name, price, picture and a flow of taste tags, and
 * routes taps either to other screens or to the host's listener. The constructor fixes the mode
 * flags and reads the user's role, which must already be loaded in GlobalValue. onBindViewHolder
 * hides editing controls according to those flags and parses the comma-separated taste names and
 * ids into parallel lists. It adds a trailing add-taste tag when allowed and builds a TagAdapter
 * whose tags open FlavorActivity, GoodsAddShelfActivity or RecipeActivity. Taste deletions and the
 * price, delete and picture taps go to OnItemClickListerner, which must be set before any tap.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.FlavorActivity;
import com.lt.myapplication.activity.GoodsAddShelfActivity;
import com.lt.myapplication.activity.RecipeActivity;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.lt.myapplication.ui.YesOrNoDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangModeAdapter extends RecyclerView.Adapter<ChangModeAdapter.MyViewHolder> {

    //声明一个存储内容的容器。
    private List<HasGoodsListBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListerner itemClickListerner;
    /**
     * Any one of isDefault, isFreezer and isAfterSales hides the add-taste tag and every delete
     * icon. isDefault or isAfterSales also hides the price, delete, change and push controls.
     */
    boolean isDefault;
    /**
     * modelType picks the tag target: 3 opens GoodsAddShelfActivity, 1 or 2 opens RecipeActivity
     * (2 sets isTea), and any other value does nothing on a taste tap. A value of 3 also switches
     * the push label.
     */
    int modelId;
    int modelType;
    //是不是查看 可写
    boolean isVisable;
    /**
     * isB is only forwarded to RecipeActivity. isLocal is forwarded as well, and it also picks the
     * fixed image host for roles 23 and 25.
     */
    int isB;
    boolean isFreezer, isAfterSales;
    String isLocal;
    String role;//角色

    //加入一个构造方法，方便往Adapter中传递必要的参数。
    public ChangModeAdapter(Context context, List<HasGoodsListBean.InfoBean.ListBean> mData, boolean isFreezer, boolean isAfterSales, boolean isDefault, int modelId, int modelType, Boolean isVisable, int isB, String isLocal) {
        mContext = context;
        this.mData = mData;
        this.isAfterSales = isAfterSales;
        this.isFreezer = isFreezer;
        this.isDefault = isDefault;
        this.modelId = modelId;
        this.modelType = modelType;
        this.isVisable = isVisable;
        this.isB = isB;
        this.isLocal = isLocal;
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
    }

    //创建ViewHolder并及进行相应的赋值操作，组成Item View。
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_changemodegoods, parent, false));
    }

    //绑定ViewHolder，并对其相应的数据进行适配
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int itemPosition) {
        //默认方案不允许修改和推荐
        if (isDefault || isAfterSales) {
            myViewHolder.bt_changePrice.setVisibility(View.GONE);
            myViewHolder.bt_del.setVisibility(View.GONE);
            myViewHolder.tv_change.setVisibility(View.GONE);
            myViewHolder.tv_push.setVisibility(View.GONE);
        } else {
            // Every visibility is set on both branches because holders are recycled; this
            // overrides the hiding the holder constructor did from isVisable.
            myViewHolder.bt_changePrice.setVisibility(isVisable ? View.VISIBLE : View.GONE);
            myViewHolder.bt_del.setVisibility(isVisable ? View.VISIBLE : View.GONE);
            myViewHolder.tv_change.setVisibility(isVisable ? View.VISIBLE : View.GONE);
            myViewHolder.tv_push.setVisibility(View.VISIBLE);
        }
        if (modelType == 3) {
            myViewHolder.tv_push.setText(mContext.getString(R.string.mode1_pushHD));
        } else {
            myViewHolder.tv_push.setText(mContext.getString(R.string.mode1_pushPF));

        }
        myViewHolder.tv_device_code.setText(mData.get(itemPosition).getGoods_name());
        String taste_names = mData.get(itemPosition).getTaste_names();//口味的名称集合
        String ids = mData.get(itemPosition).getIds();//口味的id集合
        List<String> tidList = new ArrayList<>();//口味的显示集合
        List<String> tidList1 = new ArrayList<>();//口味的id集合
        List<Boolean> isEditList = new ArrayList<>();//是否可修改

        // Names and ids are split on ',' and read at the same index, so ids must split into at
        // least as many pieces as names. Example: names "Hot,,Iced" with ids "0,,5" give tags Hot
        // and Iced, ids 0 and 5, and editable flags false and true.
        if (!TextUtils.isEmpty(taste_names)) {
            String[] taste_name = taste_names.split(",");
            String[] taste_ids = ids.split(",");
            for (int i = 0; i < taste_name.length; i++) {
                if (!TextUtils.isEmpty(taste_name[i])) {
                    tidList.add(taste_name[i]);
                    // tidList1 holds each taste's value from ids, read at the same index as its
                    // name. That id is what later reaches onDelGoodsTaste, RecipeActivity
                    // and GoodsAddShelfActivity. Empty names are skipped, so tidList and tidList1
                    // stay aligned.
                    tidList1.add(taste_ids[i]);
                    // isEditList is filled unless isFreezer and isAfterSales are both true. In
                    // that case it stays empty, which is why later reads check its size first. An
                    // id of "0" marks the fixed default taste, which cannot be edited.
                    if (!isFreezer || !isAfterSales) {
                        if (taste_ids[i].equals("0")) {
                            isEditList.add(false);//默认口味不可修改
                        } else {
                            isEditList.add(true);//非默认口味可修改
                        }
                    }
                }
            }
        }
        // The add-taste tag with id "-1" is appended only in editable plans and only when there
        // are not already eight tags; with three tastes it becomes the fourth tag. It has no
        // isEditList entry, so the size checks below skip it.
        if (tidList.size() != 8 && !isDefault && !isFreezer && !isAfterSales) {
            tidList.add(StringUtils.getString(R.string.the_new_taste));
            tidList1.add("-1");
        }
        final List<String> finalTidList = tidList;
        final List<String> finalTidList1 = tidList1;
        myViewHolder.mFlowLayout.setAdapter(new TagAdapter<String>(finalTidList) {
            @Override
            public View getView(FlowLayout parent, int position, String s1) {
                final View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodstastbutton,
                        myViewHolder.mFlowLayout, false);
                ImageView iv_del = view.findViewById(R.id.iv_del);

                // The delete icon is hidden on the trailing add tag, on every tag in default,
                // freezer or after-sales plans, and on tastes flagged as not editable.
                if ((finalTidList1.get(position).equals("-1") && position == finalTidList.size() - 1) || isDefault || isFreezer || isAfterSales) {
                    iv_del.setVisibility(View.GONE);
                }
                if (isFreezer && isAfterSales) {

                } else if (isEditList.size() - 1 >= position){
                    if (!isEditList.get(position)) {
                        iv_del.setVisibility(View.GONE);
                    }
                }

                iv_del
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new YesOrNoDialog(mContext, StringUtils.getString(R.string.are_you_sure_to_delete_this_taste),
                                                StringUtils.getString(R.string.device_ok), true, StringUtils.getString(R.string.common_cancel), new YesOrNoDialog.OnAction() {
                                            @Override
                                            public void onSuccess(YesOrNoDialog mYesDialog) {//删除口味
                                                // On confirm, the listener first gets the parsed id.
                                                // The tag is then removed from every parallel list
                                                // at the same index so the lists stay aligned, and
                                                // the flow redraws from the shortened lists. The
                                                // bean's own taste strings are left unchanged.
                                                itemClickListerner.onDelGoodsTaste(modelId, mData.get(itemPosition).getGoods_id(),Integer.parseInt(finalTidList1.get(position)));
                                                finalTidList.remove(position);
                                                finalTidList1.remove(position);
                                                if (isFreezer && isAfterSales) {

                                                } else {
                                                    isEditList.remove(position);
                                                }
                                                myViewHolder.mFlowLayout.getAdapter().notifyDataChanged();
                                            }

                                            @Override
                                            public void onClose(YesOrNoDialog mYesDialog) {

                                            }
                                        }).show();
                            }
                        });
                final TextView mTextView = (TextView) view.findViewById(R.id.bt_basic_button);
                mTextView.setText(s1);
                // Editable tastes show yellow and the default taste grey; the add tag has no flag
                // and keeps the layout's colour.
                if (isEditList.size() - 1 >= position) {
                    mTextView.setTextColor(mContext.getResources().getColor(isEditList.get(position) ? R.color.yellow1 : R.color.color_999999));
                }
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add tag is recognised by both its last position and its "-1" id, and
                        // it opens FlavorActivity for this goods and plan.
                        if (position == finalTidList.size() - 1 && finalTidList1.get(position).equals("-1")) {//添加口味
                            mContext.startActivity(new Intent(mContext, FlavorActivity.class).
                                    putExtra("goodsId", mData.get(itemPosition).getGoods_id()).
                                    putExtra("modelId", modelId));
                        } else if (modelType == 3) {//活动
                            // Activity plans pass the taste id as a String under stateId, together
                            // with the goods picture URL built from the HOST1 preference. Types 1
                            // and 2 instead pass the id as an Integer under tasteId.
                            Intent intent = new Intent(mContext, GoodsAddShelfActivity.class);
                            intent.putExtra("goodsId", mData.get(itemPosition).getGoods_id());
                            intent.putExtra("stateId", finalTidList1.get(position));
                            intent.putExtra("modelId", modelId);
                            intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + mData.get(itemPosition).getOperator() + "/goods/" + mData.get(itemPosition).getGoods_url());
                            intent.putExtra("price", "" + mData.get(itemPosition).getPrice());
                            intent.putExtra("name", mData.get(itemPosition).getGoods_name());
                            intent.putExtra("isVisable", isVisable);
                            intent.putExtra("isLocal", isLocal);
                            mContext.startActivity(intent);
                        } else if (modelType == 1 || modelType == 2) {//1普通  2 常温活动
                            Intent intent = new Intent(mContext, RecipeActivity.class);
                            intent.putExtra("modelId", modelId);
                            intent.putExtra("isB", isB);
                            intent.putExtra("isTea", modelType == 2);
                            intent.putExtra("goodsId", mData.get(itemPosition).getGoods_id());
                            intent.putExtra("tasteId", Integer.valueOf(finalTidList1.get(position)));
                            intent.putExtra("isVisable", isVisable);
                            intent.putExtra("isLocal", isLocal);
                            intent.putExtra("isDefault", isDefault);
                            intent.putExtra("isAfterSales", isAfterSales);
                            mContext.startActivity(intent);
                        }

                    }
                });
                return view;
            }
        });

        // Picture taps report type 3 only when the list is editable and the plan is not the
        // default one.
        myViewHolder.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更换
                if (isVisable && !isDefault)//权限判断
                    itemClickListerner.onClick(view, itemPosition, 3);
            }
        });
        Log.e("DDDDDDDDD", "onBindViewHolder: -->" + taste_names);
        myViewHolder.tv_device_moneyPay.setText(mData.get(itemPosition).getPrice() + "");
        // The image host is the HOST1 preference, except for roles "23" and "25", which use one of
        // two fixed hosts chosen by whether isLocal is "1". The operator, "/goods/" and goods_url
        // follow the host. Glide shows pic_bg until the image loads.
        String url1 = SPUtils.getInstance().getString("HOST1");
        if ("23".equals(role) || "25".equals(role)) {
            if ("1".equals(isLocal)) {
                url1 = "http://203.0.113.10:8000/";
            } else {
                url1 = "https://www.vending-host.example/";
            }
        }
        String url = url1 + mData.get(itemPosition).getOperator() + "/goods/" + mData.get(itemPosition).getGoods_url();
        Glide.with(mContext).load(url).placeholder(R.drawable.pic_bg).into(myViewHolder.iv_goods_pic);
        // The delete and price buttons report types 1 and 2 with the row position; whether they
        // are shown was decided above.
        myViewHolder.bt_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListerner.onClick(view, itemPosition, 1);

            }
        });
        myViewHolder.bt_changePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListerner.onClick(view, itemPosition, 2);

            }
        });
    }

    public List<HasGoodsListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<HasGoodsListBean.InfoBean.ListBean> tea1) {
        this.mData = tea1;
        notifyDataSetChanged();

    }

    /**
     * The bean is looked up in mData by equals and must be present, because its index is used
     * directly to replace that row and redraw only it.
     */
    public void update1(HasGoodsListBean.InfoBean.ListBean listBean) {
        //刷新
        int index = mData.indexOf(listBean);
        mData.set(index, listBean);
        notifyItemChanged(index);

    }

    /**
     * Replaces the bean at pos and redraws only that row.
     */
    public void refrashOne(int pos, HasGoodsListBean.InfoBean.ListBean listBean) {
        //刷新
        mData.set(pos, listBean);
        notifyItemChanged(pos);

    }
    /**
     * Removes the first element equal to listBean and redraws all rows, so later positions shift
     * down by one.
     */
    public void DelOne(int pos, HasGoodsListBean.InfoBean.ListBean listBean) {
        //刷新
        mData.remove(listBean);
        notifyDataSetChanged();

    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    /**
     * The adapter sends these type codes: 1 from bt_del, 2 from bt_changePrice and 3 from the
     * goods picture.
     */
    public interface OnItemClickListerner {
        /**
         * @param position
         * @param type     1 删除商品  2 更换价格
         */
        void onClick(View view, int position, int type);

        /**
         * @param modelId  方案id
         * @param goodId   商品id
         * @param tasteId  口味id
         */
        void onDelGoodsTaste(int modelId, int goodId, int tasteId);
    }

    /**
     * 创建ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_moneyPay, tv_push, tv_change;
        ImageView iv_goods_pic;
        TextView bt_del, bt_changePrice;
        TagFlowLayout mFlowLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_push = itemView.findViewById(R.id.tv_push);
            tv_change = itemView.findViewById(R.id.tv_change);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            bt_del = itemView.findViewById(R.id.bt_del);
            bt_changePrice = itemView.findViewById(R.id.bt_changePrice);
            mFlowLayout = itemView.findViewById(R.id.id_flowlayout);
            // Initial hiding by isVisable; onBindViewHolder sets these same views again on every
            // bind.
            if (!isVisable) {
                bt_changePrice.setVisibility(View.GONE);
                bt_del.setVisibility(View.GONE);
                tv_change.setVisibility(View.GONE);
            }
        }
    }
}
