/*
 * Edits a small set of goods picture slots, each showing an image or an add icon, a close button
 * and a name field. Names typed into a slot are written straight back into the shared list by
 * eight fixed TextWatcher inner classes, one per index 0 to 7. Holders are made non-recyclable so
 * each watcher stays on the field of the row it was attached for. Closing a slot clears its bean
 * and redraws all rows. isCanDel, set through setCanDel, decides whether slots can be cleared and
 * tapped and whether names can be edited.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;

import java.util.List;

/**
 * 加货商品图片
 */
public class AddGoodPicAdapter extends RecyclerView.Adapter<AddGoodPicAdapter.MyViewHolder> {
    private Context mContext;
    private List<AddGoodPic> mData;

    /**
     * Index k holds the watcher that writes into mData.get(k), so these watchers cover positions 0
     * to 7 only.
     */
    TextWatcher[] textSwitchers = {new TextSwitcher0(), new TextSwitcher1(), new TextSwitcher2(),
            new TextSwitcher3(), new TextSwitcher4(), new TextSwitcher5(), new TextSwitcher6(),
            new TextSwitcher7()};
    /**
     * Read once when each holder is created, this flag decides whether the name field is shown at
     * all.
     */
    private boolean visiable;
    /**
     * Deleting and picture taps are on by default; setCanDel changes this for later binds.
     */
    boolean isCanDel=true;

    public AddGoodPicAdapter(Context mContext, List<AddGoodPic> mData,boolean visiable) {
        this.mContext = mContext;
        this.mData = mData;
        this.visiable=visiable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mypic, viewGroup, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
       try {
           // A non-recyclable holder is never reused for another position, so the watcher added
           // below keeps writing to the index of the row it belongs to.
           myViewHolder.setIsRecyclable(false);
           // A slot with a URL loads it through Glide with a placeholder. An empty slot first
           // clears any Glide request on the view, so a pending load cannot overwrite the add icon
           // shown next.
           if (!TextUtils.isEmpty(mData.get(position).getUrl())) {
               String url = mData.get(position).getUrl();
               Glide.with(mContext)
                       .load(url).placeholder(R.drawable.pic_holder)
                       .into(myViewHolder.iv_goods_pic);
               myViewHolder.iv_close.setVisibility(View.VISIBLE);
           } else {
               Glide.with(mContext).clear(myViewHolder.iv_goods_pic);
               myViewHolder.iv_goods_pic.setImageResource(R.mipmap.add);
           }
           // When deleting is allowed, the close icon is shown even on empty slots, and picture
           // taps pass the slot's bean and position to itemClickListener. Otherwise the close icon
           // is hidden, the name field is disabled and no picture listener is set here.
           if (isCanDel) {
               myViewHolder.iv_close.setVisibility(View.VISIBLE);
               myViewHolder.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       itemClickListener.onClick(view, mData.get(position), position);
                   }
               });
           } else {
               myViewHolder.iv_close.setVisibility(View.GONE);
               myViewHolder.et_good_name.setEnabled(false);
           }
           // On a rebind, this setText fires the watcher added at an earlier bind, which writes
           // the same name back into the bean.
           myViewHolder.et_good_name.setText(mData.get(position).getName());
           // textSwitchers[position] needs a position below 8. A larger position throws, the catch
           // below prints the stack trace, and the rest of that row stays unbound.
           myViewHolder.et_good_name.addTextChangedListener(textSwitchers[position]);
           // Closing empties the slot's URL, picture name and name, and notifyDataSetChanged
           // rebinds every row so this slot shows the add icon and an empty name.
           myViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   myViewHolder.iv_close.setVisibility(View.GONE);
                   mData.get(position).setUrl("");
                   mData.get(position).setPicName("");
                   mData.get(position).setName("");
                   AddGoodPicAdapter.this.notifyDataSetChanged();
               }
           });
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Returns the live list, including the names typed so far.
     */
    public List<AddGoodPic> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_goods_pic, iv_close;
        EditText et_good_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            et_good_name = (EditText) itemView.findViewById(R.id.et_good_name);
            iv_close = (ImageView) itemView.findViewById(R.id.iv_close);
            if(visiable){
                et_good_name.setVisibility(View.VISIBLE);
            }else{
                et_good_name.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the reference and redraws every row; the watchers read the field when text changes,
     * so they write into the new list from then on.
     */
    public void update(List<AddGoodPic> mData) {
        this.mData = mData;
        notifyDataSetChanged();

    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(View v, AddGoodPic goodPic, int position);
    }

    /**
     * Only afterTextChanged acts; it copies the full text of the field into the bean at index 0.
     */
    class TextSwitcher0 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                // The mData field is read when the text changes, so the write goes to whatever
                // list update last installed.
                mData.get(0).setName(editable.toString());
            }
        }
    }

    class TextSwitcher1 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(1).setName(editable.toString());
            }
        }
    }

    class TextSwitcher2 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(2).setName(editable.toString());
            }
        }
    }

    class TextSwitcher3 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(3).setName(editable.toString());
            }
        }
    }

    class TextSwitcher4 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(4).setName(editable.toString());
            }
        }
    }

    class TextSwitcher5 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(5).setName(editable.toString());
            }
        }
    }

    class TextSwitcher6 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(6).setName(editable.toString());
            }
        }
    }

    /**
     * Handles the last slot, index 7; the classes above follow the same pattern for indexes 1 to
     * 6.
     */
    class TextSwitcher7 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                mData.get(7).setName(editable.toString());
            }
        }
    }

    /**
     * Takes effect only when rows are next bound, so rows already on screen keep their state until
     * a redraw.
     */
    public void setCanDel(boolean canDel) {
        isCanDel = canDel;
    }
}
