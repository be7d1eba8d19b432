/*
 * Shows one of three kinds of settings rows in a RecyclerView. The kind is set once for the whole
 * list by the pos given to the constructor: getItemViewType returns pos for every row, so
 * onCreateViewHolder builds the same holder kind for all items. Kind 1 rows show a goods image
 * with a status label and a status button. Kind 2 rows show a named color swatch, and kinds 3 and
 * 4 show a picture with an optional size. onBindViewHolder casts each mData element to the bean
 * class of that kind. Taps go to the single OnButtonClickListerner set through
 * SetOnButtonclickLister, with an action number saying which part was tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WXUIListBean;

import java.util.List;

public class WXUIAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ONE = 1;  //图片
    private static final int TYPE_TWO = 2;  //colors
    private static final int TYPE_THIRD=3;
    private Context mContext;
    /**
     * Holds the rows. onBindViewHolder casts each element to GoodsTypeListBean, WXUIColor or
     * WXUIPic depending on pos, so a list holding any other class throws ClassCastException.
     */
    private List<Object> mData;
    OnButtonClickListerner onButtonClickListener;
    WXUIListBean.InfoBean.WxColorBean color;
    /**
     * The fixed view type for every row. onBindViewHolder also checks it to decide whether picture
     * rows show the close icon.
     */
    int pos;

    public WXUIAdAdapter(Context context, List<Object> data,int pos) {
        mContext = context;
        mData = data;
        this.pos=pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType always equals pos here. For example, pos 4 fails the first two tests and is
        // caught by the pos == 4 check, giving MyViewHolder3 on the same item_wxuipic layout that
        // kind 1 uses.
        if (viewType == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.item_wxuipic, parent, false));
        } else if(viewType == TYPE_TWO){
            return new MyViewHolder2(LayoutInflater.from(mContext).
                    inflate(R.layout.item_wxuicolor, parent, false));
        }else if(viewType == TYPE_THIRD||pos == 4){
            return new MyViewHolder3(LayoutInflater.from(mContext).
                    inflate(R.layout.item_wxuipic, parent, false));
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the list never mixes row kinds.
        return pos;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            WXUIListBean.InfoBean.GoodsTypeListBean good=(WXUIListBean.InfoBean.GoodsTypeListBean)mData.get(position);
            // An empty url shows the add image and hides the close icon, while a non-empty one
            // loads the picture and shows the icon. Both branches set both views, so a recycled
            // holder keeps nothing from its previous row.
            if (!TextUtils.isEmpty(good.getUrl())){
                // The image URL is the HOST1 preference value, then the operator, then /mini/,
                // then the item url. With HOST1 h/, operator op and url a.png it becomes
                // h/op/mini/a.png.
                String url=SPUtils.getInstance().getString("HOST1")+good.getOperator()+"/mini/"+good.getUrl();
                Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(((MyViewHolder) holder).iv_ui_1);
                ((MyViewHolder) holder).iv_close_1.setVisibility(View.VISIBLE);
            }else {
                ((MyViewHolder) holder).iv_ui_1.setImageResource(R.mipmap.uiset_add);
                ((MyViewHolder) holder).iv_close_1.setVisibility(View.GONE);
            }
            ((GradientDrawable)((MyViewHolder) holder).btn_pic_sh1.getBackground()).setColor(Color.parseColor("#FF8E3E"));
            ((MyViewHolder) holder).tv_pic_name.setText(good.getName());
            String s="";
            // Switching on a null String throws NullPointerException, so a null code is turned
            // into an empty string first. Any code outside 0 to 3 leaves the label empty.
            String code1=(TextUtils.isEmpty(good.getCode()))?"":good.getCode();
            switch (code1){
                case "0":
                    s=mContext.getString(R.string.wChat_stage1);
                    break;
                case "1":
                    s=mContext.getString(R.string.wChat_stage2);
                    break;
                case "2":
                    s=mContext.getString(R.string.wChat_stage3);
                    break;
                case "3":
                    s=mContext.getString(R.string.wChat_stage4);
                    break;
            }
            ((MyViewHolder) holder).tv_pic_sh1.setText(s);
            // Calling equals on the literal is null-safe. Code 1 hides the status button; any
            // other code, null included, shows it.
            if ("1".equals(good.getCode())){
                ((MyViewHolder) holder).btn_pic_sh1.setVisibility(View.GONE);
            }else {
                ((MyViewHolder) holder).btn_pic_sh1.setVisibility(View.VISIBLE);
            }

            ((MyViewHolder) holder).iv_ui_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 1 is a tap on the image, reported with the position captured at this
                    // bind.
                    onButtonClickListener.onClick(v,position,1);
                }
            });
            ((MyViewHolder) holder).btn_pic_sh1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 2 is a tap on the status button.
                    onButtonClickListener.onClick(v,position,2);
                }
            });
            ((MyViewHolder) holder).iv_close_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 3 is a tap on the close icon.
                    onButtonClickListener.onClick(v,position,3);
                }
            });
        }
        if (holder instanceof MyViewHolder2) {
            WXUIColor color=(WXUIColor)mData.get(position);
            ((MyViewHolder2) holder).tv_color_name.setText(color.getName());
            ((MyViewHolder2) holder).tv_pic_name.setText(color.getColor());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // swatch then falls back to #FF8E3E, the color kind 1 rows give their status button,
            // while the text still shows the raw string.
            try {
                ((GradientDrawable)((MyViewHolder2) holder).btn_pic_color.getBackground()).setColor(Color.parseColor(color.getColor()));
            }catch (Exception e){
                e.printStackTrace();
                ((GradientDrawable)((MyViewHolder2) holder).btn_pic_color.getBackground()).setColor(Color.parseColor("#FF8E3E"));
            }
            ((MyViewHolder2) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on a color row reports action 1.
                    onButtonClickListener.onClick(v,position,1);
                }
            });
        }
        if (holder instanceof MyViewHolder3) {
            WXUIPic color=(WXUIPic)mData.get(position);
            if (!TextUtils.isEmpty(color.getUrl())){
                Glide.with(mContext).load(color.getUrl()).placeholder(R.drawable.pic_holder).into(((MyViewHolder3) holder).iv_ui_1);
                // The close icon is made visible only for kind 3. For kind 4 this branch leaves
                // the icon's visibility as it was.
                if (pos==3){
                    ((MyViewHolder3) holder).iv_close_1.setVisibility(View.VISIBLE);
                }

            }else {
                ((MyViewHolder3) holder).iv_ui_1.setImageResource(R.mipmap.uiset_add);
                ((MyViewHolder3) holder).iv_close_1.setVisibility(View.GONE);
            }
            ((MyViewHolder3) holder).tv_pic_name.setText(color.getName());
            // The size label is filled and shown only when the bean has a size, and hidden
            // otherwise.
            if (!TextUtils.isEmpty(color.getSize())){
                ((MyViewHolder3) holder).iv_pic_size.setText(color.getSize());
                ((MyViewHolder3) holder).iv_pic_size.setVisibility(View.VISIBLE);
            }else {
                ((MyViewHolder3) holder).iv_pic_size.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For picture rows, action 1 is a tap on the whole row and action 2 is a tap
                    // on the close icon.
                    onButtonClickListener.onClick(v,position,1);
                }
            });

            ((MyViewHolder3) holder).iv_close_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v,position,2);
                }
            });
        }
    }

    /**
     * Returns the live list, so callers read and change the same object the adapter binds from.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces one element and redraws only that row. The index must lie inside the list, or
     * List.set throws.
     */
    public void updateMode(int pos, Object tea) {
        mData.set(pos, tea);
        notifyItemChanged(pos);
    }

    //直接更新全部
    public void update(List<Object> data) {
        // Keeps the passed list itself rather than a copy, then redraws every row.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Does the same replacement as updateMode, but redraws all rows instead of one.
     */
    public void update1(int pos, Object tea) {
        mData.set(pos, tea);
        notifyDataSetChanged();
    }

    public void SetOnButtonclickLister(OnButtonClickListerner onButtonCliclListener) {
        this.onButtonClickListener = onButtonCliclListener;
    }
    public void setColor(WXUIListBean.InfoBean.WxColorBean color) {
    }


    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_ui_1,iv_close_1;
        TextView tv_pic_name,tv_pic_sh1,btn_pic_sh1;
        public MyViewHolder(View view) {
            super(view);
            iv_ui_1=(ImageView)view.findViewById(R.id.iv_ui_1);
            iv_close_1=(ImageView)view.findViewById(R.id.iv_close_1);
            tv_pic_name=(TextView) view.findViewById(R.id.tv_pic_name);
            tv_pic_sh1=(TextView) view.findViewById(R.id.tv_pic_sh1);
            btn_pic_sh1=(TextView) view.findViewById(R.id.btn_pic_sh1);
        }
    }
    //自定义ViewHolder
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_color_name,btn_pic_color,tv_pic_name;
        public MyViewHolder2(View view) {
            super(view);
            tv_color_name=(TextView) view.findViewById(R.id.tv_color_name);
            btn_pic_color=(TextView) view.findViewById(R.id.btn_pic_color);
            tv_pic_name=(TextView) view.findViewById(R.id.tv_pic_name);
        }
    }
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        ImageView iv_ui_1,iv_close_1;
        TextView tv_pic_name,tv_pic_sh1,iv_pic_size,btn_pic_sh1;
        public MyViewHolder3(View view) {
            super(view);
            iv_ui_1=view.findViewById(R.id.iv_ui_1);
            tv_pic_name=view.findViewById(R.id.tv_pic_name);
            tv_pic_sh1=view.findViewById(R.id.tv_pic_sh1);
            iv_pic_size=view.findViewById(R.id.iv_pic_size);
            btn_pic_sh1=view.findViewById(R.id.btn_pic_sh1);
            iv_close_1=view.findViewById(R.id.iv_close_1);
            // These two views are hidden once here because onBindViewHolder never sets them for
            // picture rows, which share item_wxuipic with goods rows.
            btn_pic_sh1.setVisibility(View.GONE);
            tv_pic_sh1.setVisibility(View.GONE);
        }
    }

    /**
     * viewPos is the action number from onBindViewHolder: 1, 2 or 3 for goods rows, 1 for color
     * rows, and 1 or 2 for picture rows.
     */
    public interface OnButtonClickListerner {
        void onClick(View v, int pos,int viewPos);
    }

    //声明一个OnItemClickListener接口
    public interface OnItemClickListener {
        void onClick(View view, int pos);

        void onLongClick(View view, int pos);
    }
}
