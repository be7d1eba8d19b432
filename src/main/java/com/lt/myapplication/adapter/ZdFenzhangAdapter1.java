/*
 * Shows one row per pay type, each with a name and an editable scale, and writes valid typed
 * numbers straight back into the bean list it was given. getPayScaleJson later serializes that
 * same list, so it reflects every edit made through the rows. Each bind removes the holder's
 * previous TextWatcher before setting text, then attaches a new one tied to the new position.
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

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.PayScaleBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZdFenzhangAdapter1 extends RecyclerView.Adapter<ZdFenzhangAdapter1.MyViewHolder> {
    private Context mContext;
    private List<PayScaleBean.InfoBean.ListBean> mData;

    public ZdFenzhangAdapter1(Context mContext, List<PayScaleBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder hold = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zd_fenzhang, parent, false));
        return hold;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_title.setText(mData.get(position).getName());
        // Must run before setText. Otherwise the old watcher would fire on the recycled field and
        // write this row's value into the bean of the row the holder showed before.
        if (holder.watcher != null) {
            holder.et_content.removeTextChangedListener(holder.watcher);
        }
        // A scale of 0 is treated as unset, and the field is shown empty.
        if (mData.get(position).getScale() != 0) {
            holder.et_content.setText("" + mData.get(position).getScale());
        } else {
            holder.et_content.setText("");
        }
        // Only non-empty text that Utils.isNumber accepts updates the bean. For example, typing
        // "12.5" sets scale to 12.5, while clearing the field leaves the last stored scale
        // unchanged.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && Utils.isNumber(s.toString())) {
                    mData.get(position).setScale(Double.parseDouble(s.toString()));
                }
            }
        };
        holder.et_content.addTextChangedListener(holder.watcher);
    }

    public List<PayScaleBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        EditText et_content;
        TextWatcher watcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            et_content = (EditText) itemView.findViewById(R.id.et_content);
        }
    }

    /**
     * 获取支付方式分账比例Json，各项以"&&&"分隔
     */
    public String getPayScaleJson() {
        // Each item adds an object such as {"payTypeId":"3","scale":"12.0"} followed by "&&&",
        // with both values as strings, and a trailing separator after the last item. An empty list
        // returns "".
        String paycoin_str = "";
        for (int i = 0; i < mData.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("payTypeId", "" + mData.get(i).getId());
                jsonObject.put("scale", "" + mData.get(i).getScale());
                paycoin_str += jsonObject.toString() + "&&&";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return paycoin_str;
    }
}
