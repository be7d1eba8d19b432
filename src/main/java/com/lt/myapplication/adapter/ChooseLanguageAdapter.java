/*
 * Lists language entries as a caption plus a value field, and the constructor's pos decides which
 * bean class each element is cast to. For pos 1 and 2, typing in a row writes the text straight
 * back into that row's bean, so the caller reads the edits through getmData. For pos 3 to 6 the
 * field is disabled and only shows the value. Each holder keeps its current TextWatcher so that
 * rebinding can detach it before new text is set.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.json_bean.LanguageFLListBean;

import java.util.List;

public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.MyViewHolder>{

    private Context mContext;
    private List<Object>  mData;
    /**
     * Only the values 1 to 6 bind anything; any other value leaves rows with whatever the layout
     * or a previous binding put there.
     */
    private int pos;

    OnItemClickListener itemClickListener;

    public ChooseLanguageAdapter(Context mContext,List<Object> mData,int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos =pos; // selects the item type held in mData and whether values can be edited
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_changelanguage,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // a recycled row must not keep writing into the bean of its previous position
        if (holder.textWatcher != null) {
            // This removal must come before the setText calls below; otherwise setting the new
            // row's text would fire the old watcher and overwrite the previous row's bean.
            holder.et_device_address.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }
        if (pos==1){
            LanguageFLListBean.InfoBean.List1Bean bean= (LanguageFLListBean.InfoBean.List1Bean) mData.get(position);
            holder.tv_device_code.setText(bean.getRemark());
            // The text is set before the watcher is attached, so showing the stored value does not
            // write it back.
            holder.et_device_address.setText(bean.getValue());
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bean is looked up again by the position captured at bind time, so each
                    // edit lands in the element at that index.
                    LanguageFLListBean.InfoBean.List1Bean bean1= ((LanguageFLListBean.InfoBean.List1Bean) mData.get(position));
                    bean1.setValue(s.toString());
                }
            };
            // Held in holder.textWatcher so the next bind of this holder can detach it.
            holder.et_device_address.addTextChangedListener(holder.textWatcher);
        }else if (pos==2){
            LanguageFLListBean.InfoBean.List2Bean bean= (LanguageFLListBean.InfoBean.List2Bean) mData.get(position);
            holder.tv_device_code.setText(bean.getRemark());
            holder.et_device_address.setText(bean.getValue());
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    LanguageFLListBean.InfoBean.List2Bean bean1= ((LanguageFLListBean.InfoBean.List2Bean) mData.get(position));
                    bean1.setValue(s.toString());
                }
            };
            holder.et_device_address.addTextChangedListener(holder.textWatcher);
        }else if (pos==3){
            // pos 3 and 4 both hold ModelView.Languages and are read-only.
            ModelView.Languages bean= (ModelView.Languages) mData.get(position);
            holder.tv_device_code.setText(bean.getRemark());
            holder.et_device_address.setText(bean.getValue());
            holder.et_device_address.setEnabled(false);
        }else if (pos==4){
            ModelView.Languages bean= (ModelView.Languages) mData.get(position);
            holder.tv_device_code.setText(bean.getRemark());
            holder.et_device_address.setText(bean.getValue());
            holder.et_device_address.setEnabled(false);
        }else if (pos==5){
            // pos 5 and 6 show List1Bean and List2Bean like pos 1 and 2, but with the field
            // disabled and no watcher.
            LanguageFLListBean.InfoBean.List1Bean bean= (LanguageFLListBean.InfoBean.List1Bean) mData.get(position);
            holder.tv_device_code.setText(bean.getRemark());
            holder.et_device_address.setText(bean.getValue());
            holder.et_device_address.setEnabled(false);
        }else if (pos==6){
            LanguageFLListBean.InfoBean.List2Bean bean= (LanguageFLListBean.InfoBean.List2Bean) mData.get(position);
            holder.tv_device_code.setText(bean.getRemark());
            holder.et_device_address.setText(bean.getValue());
            holder.et_device_address.setEnabled(false);
        }
    }

    public List<Object> getmData() {
        // The same list the watchers write into, so it holds any values typed in pos 1 or 2.
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 刷新数据
     */
    public void update(List<Object> mData1) {
        // Replaces the reference and redraws all rows; later edits go into the new list.
        mData = mData1;
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_code;
        EditText et_device_address;
        /**
         * Null until a pos 1 or 2 bind; cleared at the start of every bind.
         */
        TextWatcher textWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
             tv_device_code=itemView.findViewById(R.id.tv_device_code);
             et_device_address=itemView.findViewById(R.id.et_device_address);
        }
    }


    public void SetOnclickLister(OnItemClickListener itemClickListener1){
        itemClickListener=itemClickListener1;
    }

    public interface OnItemClickListener{
        void onClick(View view, int position);
    }
}
