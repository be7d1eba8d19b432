/*
 * Shows a list of user account entries, each with a check mark, circular avatar, bind-status label
 * and text fields. Checked rows are tracked in a SparseBooleanArray keyed by adapter position.
 * Tapping a row toggles its check and rebinds every row; getSelectedItem then collects the checked
 * entries in list order. Taps on the modify, jl and message views go to one MyClickListener with a
 * state code of 1, 2 or 3. Checks are keyed by position, not by entry, so after update swaps the
 * list they stay on the same positions until cleanChoose runs.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class AccMnagAdapter extends RecyclerView.Adapter<AccMnagAdapter.MyViewHolder> {

    private List<UserAccListBean.InfoBean.ListBean> mData;
    MyClickListener listener;
    private Context mContext;
    /**
     * Missing keys read as false, so a position never tapped counts as unchecked.
     */
    SparseBooleanArray mSelectedis = new SparseBooleanArray();

    public AccMnagAdapter(Context context, List<UserAccListBean.InfoBean.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AccMnagAdapter.MyViewHolder holder = new AccMnagAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_acc_mnag, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final AccMnagAdapter.MyViewHolder myViewHolder, final int i) {
        // Holders are not reused, so listeners and image loads set below never land on a row that
        // is showing another position. The cost is creating new holders instead of recycling them.
        myViewHolder.setIsRecyclable(false); //去掉重用
        if (isItemChecked(i)) {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes); //设置当前被选中的状态
        } else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_no); //设置当前是没有被选中的状态
        }
        // 图片
        if (!TextUtils.isEmpty(mData.get(i).getPhotoUrl())) {
            //如果需要圆形图片  需要使用RequestOptions
            //使用RequestOptions.circleCropTransform() 解析成圆形
            //如果需要设置占位图片，解析成功之前显示的图片
            RequestOptions options = RequestOptions.circleCropTransform();

            // Only a non-empty photo URL starts a load; otherwise iv_pic keeps whatever the layout
            // gives it.
            Glide.with(mContext).load(mData.get(i).getPhotoUrl()).apply(options)
                    .placeholder(R.drawable.pic_holder).into(myViewHolder.iv_pic);
        }

        // 绑定信息
        if (mData.get(i).getIsBindInfo() == 1) {
            myViewHolder.tv_message.setText(mContext.getString(R.string.device_failBD));
            myViewHolder.tv_message.setTextColor(mContext.getResources().getColor(R.color.yellow1));
        } else {
            myViewHolder.tv_message.setText(mContext.getString(R.string.sh_unBind));
            myViewHolder.tv_message.setTextColor(mContext.getResources().getColor(R.color.login_gray));

        }

        // 铺设数据
        // 账号
        myViewHolder.tv_account.setText(mData.get(i).getUsername());
        // 备注
        String gmt_create = mData.get(i).getRemark();

        // A null remark is shown as empty text.
        if (null == gmt_create)
            gmt_create = "";

        myViewHolder.tv_mark.setText(gmt_create);
        // 角色
        myViewHolder.tv_js.setText(mData.get(i).getRoleName());
        // 操作员
        myViewHolder.tv_operator.setText(mData.get(i).getOperate());
        // 见流
        myViewHolder.tv_jl.setText(mContext.getString(R.string.sale_operation));

        /**
         * 子项修改单击事件
         */
        myViewHolder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // setMyClickListener must have been called before a tap reaches this handler. i is
                // the position captured at bind time.
                listener.onClick(v, i, mData.get(i), 1);
            }
        });

        /**
         * 子项修见流单击事件
         */
        myViewHolder.tv_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onClick(v, i, mData.get(i), 2);
            }
        });
        /**
         * 子项解邦定单击事件
         */
        myViewHolder.tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps on the label reach the listener only while the entry's isBindInfo is 1;
                // otherwise they are ignored.
                if (mData.get(i).getIsBindInfo() == 1)
                    listener.onClick(v, i, mData.get(i), 3);
            }
        });

        /**
         * 子项整条单击事件
         */
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItemChecked(i)) {
                    setItemChecked(i, false);
                } else {
                    setItemChecked(i, true);
                }
                // Rebinds every row so the tapped row's check image switches between good_yes and
                // good_no.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<UserAccListBean.InfoBean.ListBean> data, boolean isRefresh) {
        // A null list is ignored and the current one is kept. Checks are not cleared here.
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加 item 到SparseBooleanArray中
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedis.put(position, isChecked);
    }

    /**
     * 判断当前 item 是否已被选中
     */
    private boolean isItemChecked(int position) {
        return mSelectedis.get(position);
    }

    /**
     * Walks positions 0 to size-1, so keys beyond the list are skipped. For example, checks at 0
     * and 2 in a three-entry list give [entry0, entry2].
     */
    public ArrayList<UserAccListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<UserAccListBean.InfoBean.ListBean> items = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                items.add(mData.get(i));
            }
        }

        return items;
    }

    /**
     * 清除选择!
     */
    public void cleanChoose() {
        // Only clears the check state; the caller must notify the adapter for the check images to
        // redraw.
        mSelectedis.clear();
    }


    // 设置 item 单击事件
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_choose,iv_pic;
        TextView tv_account, tv_mark, tv_js, tv_operator, tv_modify, tv_jl, tv_message;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
            tv_account = (TextView) itemView.findViewById(R.id.tv_account);
            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            tv_js = (TextView) itemView.findViewById(R.id.tv_js);
            tv_operator = (TextView) itemView.findViewById(R.id.tv_operator);
            tv_modify = (TextView) itemView.findViewById(R.id.tv_modify);
            tv_jl = (TextView) itemView.findViewById(R.id.tv_jl);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }

    // 向外公开方法 获取list数据
    public List<UserAccListBean.InfoBean.ListBean> getData() {
        // Returns the adapter's own list, so changes to it show after the next notify.
        return mData;
    }

    //单击事件相关接口
    public interface MyClickListener {
        /**
         * state is 1 for modify, 2 for jl, and 3 for the message label (only for entries whose
         * isBindInfo is 1).
         */
        void onClick(View v, int postion, UserAccListBean.InfoBean.ListBean data, int state);
    }
}
