/*
 * Shows one of three kinds of language rows in a RecyclerView, chosen once for the whole list by
 * the pos value given to the constructor. Type 1 shows LanguageListBean.InfoBean items with a
 * detail button and a choose button, type 2 shows LanguageMesBean.InfoBean remark/value pairs, and
 * type 3 shows ModelView.Languages name/value pairs. getItemViewType gives every row the same
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts each mData
 * entry to the bean class tied to that holder. The list passed in, or later through update, must
 * therefore hold only that class. Taps on type-1 rows go to OnItemClickListerner with code 1 for
 * details or 2 for choose.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.json_bean.LanguageListBean;
import com.lt.myapplication.json_bean.LanguageMesBean;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Untyped rows; onBindViewHolder casts each element to the bean class that matches pos.
     */
    private List<Object> mData;
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;
    /**
     * Display mode fixed by the caller: 1, 2 and 3 map to the three row layouts, and any other
     * value yields view type -1.
     */
    int pos;
    /**
     * Id of the selected language as text, compared with "" + getLanguage_id() of each type-1 row.
     */
    String language = "";

    public LanguageAdapter(Context mContext, List<Object> mData, int pos, String language) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
        // TextUtils.isEmpty treats null and "" alike, so the field keeps its empty default and
        // language.equals never runs on null.
        if (!TextUtils.isEmpty(language)) {
            this.language = language;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_language, viewGroup, false));
        }
        if (i == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_languagemess, viewGroup, false));
        }
        if (i == 3) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_languagemess, viewGroup, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends on pos only, never on position, so every row of one adapter shares
        // one layout.
        if (pos == 1) {
            return TYPE_ONE;
        }
        if (pos == 2) {
            return TYPE_TWO;
        }
        if (pos == 3) {
            return 3;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int i) {
        if (myViewHolder instanceof MyViewHolder) {
            final LanguageListBean.InfoBean bean = (LanguageListBean.InfoBean) mData.get(i);
            String id = "" + bean.getLanguage_id();
            // Example: language "7" and getLanguage_id() 7 give id "7", so the button shows the
            // already-chosen text in white on the filled background. Any other id gets a white
            // background with the choose text.
            if (language.equals(id)) {
                ((MyViewHolder) myViewHolder).bt_language_choose.setText(mContext.getString(R.string.mode1_hasChoose));
                ((MyViewHolder) myViewHolder).bt_language_choose.setBackground(mContext.getDrawable(R.drawable.item_languangebuttonbg));
                ((MyViewHolder) myViewHolder).bt_language_choose.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                ((MyViewHolder) myViewHolder).bt_language_choose.setText(mContext.getString(R.string.mode1_choose));
                ((MyViewHolder) myViewHolder).bt_language_choose.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                ((MyViewHolder) myViewHolder).bt_language_choose.setTextColor(mContext.getResources().getColor(R.color.yellow1));
            }
            ((MyViewHolder) myViewHolder).tv_device_code.setText(bean.getOperate());
            ((MyViewHolder) myViewHolder).tv_device_address.setText(bean.getName());
            ((MyViewHolder) myViewHolder).bt_language_xq.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reports the row position with code 1 for the detail button.
                    itemClickListerner.onClick(v, i, 1);
                }
            });
            ((MyViewHolder) myViewHolder).bt_language_choose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the language field at tap time, so tapping the row that is already
                    // selected sends nothing. After updateLanguage the listener fires for every
                    // row except the new selection.
                    if (!language.equals("" + bean.getLanguage_id())) {
                        itemClickListerner.onClick(v, i, 2);
                    }
                }
            });
        }
        if (myViewHolder instanceof MyViewHolder2) {
            LanguageMesBean.InfoBean bean = (LanguageMesBean.InfoBean) mData.get(i);
            String la = "";
            // The first remark is shown when LocalManageUtil.IsEnglish() returns "ch", otherwise
            // the second.
            if ("ch".equals(LocalManageUtil.IsEnglish())) {
                la = bean.getRemark1();
            } else {
                la = bean.getRemark2();
            }
            ((MyViewHolder2) myViewHolder).tv_device_code.setText(la);
            ((MyViewHolder2) myViewHolder).tv_device_address.setText(bean.getValue());
        }
        if (myViewHolder instanceof MyViewHolder3) {
            ModelView.Languages languages = (ModelView.Languages) mData.get(i);
            ((MyViewHolder3) myViewHolder).tv_device_code.setText(languages.getName());
            ((MyViewHolder3) myViewHolder).tv_device_address.setText(languages.getValue());
        }
    }

    public List<Object> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only stores the new id; rows already on screen keep their button style until the adapter is
     * rebound or refreshed.
     */
    public void updateLanguage(String language) {
        this.language = language;
    }

    /**
     * Replaces the list reference and redraws every row; the new list must hold the bean class for
     * the current pos.
     */
    public void update(List<Object> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    OnItemClickListerner itemClickListerner;

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;

    }

    public interface OnItemClickListerner {
        void onClick(View view, int position, int type);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView bt_language_xq;
        TextView bt_language_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            bt_language_xq = (TextView) itemView.findViewById(R.id.bt_language_xq);
            bt_language_choose = (TextView) itemView.findViewById(R.id.bt_language_choose);
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;


        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);

        }
    }

    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;


        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);

        }
    }
}
