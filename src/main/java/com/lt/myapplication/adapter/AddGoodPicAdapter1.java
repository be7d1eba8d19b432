/*
 * Shows a list of AddGoodPic entries as rows with a picture, a close icon and a name field, and
 * writes name edits and removals straight back into the list it was given. An entry with a URL
 * loads its picture through Glide, and an entry without one shows the add icon. The visiable flag
 * decides, when each holder is created, whether the name field is shown. The close flag decides
 * whether rows with a picture get the close icon. Row taps go to the listener set with
 * SetOnclickLister, so it must be set before any row is tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;

import java.util.List;

public class AddGoodPicAdapter1 extends RecyclerView.Adapter<AddGoodPicAdapter1.MyViewHolder> {

        private Context mContext;
        private List<AddGoodPic> mData;
        /**
         * Set only by the constructor and read once per holder in MyViewHolder's constructor.
         */
        private boolean visiable;
    /**
     * When false, the close icon is never made visible, so pictures cannot be removed from a row.
     */
    private boolean close;

        OnItemClickListener itemClickListener;

        public AddGoodPicAdapter1(Context context,List<AddGoodPic> teabeans,boolean visiable,boolean close){
            mContext=context;
            mData=teabeans;
            this.visiable=visiable;
            this.close=close;
        }

        @Override
        public AddGoodPicAdapter1.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            AddGoodPicAdapter1.MyViewHolder holder=new AddGoodPicAdapter1.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mypic,viewGroup,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final AddGoodPicAdapter1.MyViewHolder myViewHolder, final int position) {
            if(!TextUtils.isEmpty(mData.get(position).getUrl())){
                String url=mData.get(position).getUrl();
                // The pic_bg placeholder shows until the load finishes, so a recycled row does not
                // briefly show the previous picture.
                Glide.with(mContext).load(url).placeholder(R.drawable.pic_bg).into(myViewHolder.iv_goods_pic);
                // iv_close is only ever made visible here. It goes back to GONE in its own click
                // handler and whenever the row is bound to an empty entry.
                if(close){
                    myViewHolder.iv_close.setVisibility(View.VISIBLE);
                }
            }else{
                // Cancels any load still pending on a recycled view, so a late picture cannot
                // overwrite the add icon.
                Glide.with(mContext).clear(myViewHolder.iv_goods_pic);
                myViewHolder.iv_goods_pic.setImageResource(R.mipmap.add);
                myViewHolder.iv_close.setVisibility(View.GONE);
            }
            // A recycled holder still holds, in its tag, the watcher from its previous binding. It
            // is removed before setText, otherwise setting this entry's name would be written into
            // the previous position's entry.
            if(myViewHolder.et_good_name.getTag() instanceof TextWatcher){
                myViewHolder.et_good_name.removeTextChangedListener((TextWatcher) myViewHolder.et_good_name.getTag());
            }
            myViewHolder.et_good_name.setText(mData.get(position).getName());
            // The new watcher is tied to this position and is kept in the tag so that the next
            // bind can detach it.
            TextSwitcher watcher=new TextSwitcher(myViewHolder,position);
            myViewHolder.et_good_name.addTextChangedListener(watcher);
            myViewHolder.et_good_name.setTag(watcher);
            myViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myViewHolder.iv_close.setVisibility(View.GONE);
                    // Empties the entry in place rather than removing it, so the list keeps its
                    // size. notifyItemChanged then rebinds the row, which takes the empty-URL
                    // branch and shows the add icon.
                    mData.get(position).setUrl("");
                    mData.get(position).setPicName("");
                    mData.get(position).setName("");
                    notifyItemChanged(position);
                }
            });
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the entry object itself, so the listener can change it directly in
                    // the adapter's list.
                    itemClickListener.onClick(view,mData.get(position),position);
                }
            });

        }

        /**
         * Returns the adapter's own list, including names typed into rows, rather than a copy.
         */
        public List<AddGoodPic> getmData(){
            return mData;
        }
        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Keeps the given list by reference and redraws every row, so later edits and removals
         * change tea1 itself.
         */
        public void update(List<AddGoodPic> tea1){
            mData=tea1;
            notifyDataSetChanged();
        }

        public void SetOnclickLister(OnItemClickListener itemClickListener){
            this.itemClickListener=itemClickListener;
        }
        public interface OnItemClickListener{
            void onClick(View v,AddGoodPic teabean,int position);
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            ImageView iv_goods_pic,iv_close;
            EditText et_good_name;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv_goods_pic=itemView.findViewById(R.id.iv_goods_pic);
                et_good_name=itemView.findViewById(R.id.et_good_name);
                iv_close=itemView.findViewById(R.id.iv_close);
                if(visiable){
                    et_good_name.setVisibility(View.VISIBLE);
                }else{
                    et_good_name.setVisibility(View.GONE);
                }

            }
        }

    /**
     * TextWatcher bound to one list index. Only afterTextChanged does any work.
     */
    class TextSwitcher implements TextWatcher{
        private MyViewHolder myViewHolder;
        private int pos;

        public TextSwitcher(MyViewHolder myViewHolder,int pos){
            this.myViewHolder=myViewHolder;
            this.pos=pos;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s!=null){
                Log.e("DDDDDDDDDDD11","afterTextChanged: -->"+mData.get(pos).getName()+"...."+pos);
                // After each edit, the whole current text of the field becomes the name of the
                // entry at pos.
                mData.get(pos).setName(s.toString());
                Log.e("DDDDDDDDDDD","afterTextChanged: -->"+mData.get(pos).getName()+"...."+pos);
            }
        }
    }
}
