/*
 * Shows a list of wash-menu entries, each with a name from the bean list and an icon picked by
 * position from one of two fixed icon arrays. The constructor relabels the last entry according to
 * isAssist. setAssist later relabels that same entry again and redraws, so its text follows an
 * on/off choice. A tap on a row goes to the MyClickListener set through setMyClickListener,
 * together with the position bound to that row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WashMenuBean;

import java.util.List;

public class WashMenuAdapter extends RecyclerView.Adapter<WashMenuAdapter.MyViewHolder> {

    private Context mContext;
    private List<WashMenuBean.InfoBean.List1Bean> mData;
    private String type;

    /**
     * Icon table used when type is "03". Row i gets menupic[i], so the order of the list must
     * match the order of this array.
     */
    int[] menupic = {R.mipmap.menu_1, R.mipmap.menu_2, R.mipmap.menu_2, R.mipmap.bl_km
            , R.mipmap.menu_3, R.mipmap.menu_3,R.mipmap.menu_3,R.mipmap.menu_4, R.mipmap.menu_4,
             R.mipmap.menu_3,R.mipmap.bl_km,R.mipmap.main2_save,R.mipmap.main2_money,R.mipmap.ceshi,R.mipmap.menu_2};
    /**
     * Icon table for every other type value, also read by row index.
     */
    int[] menupicCoffice = {R.mipmap.menu_1, R.mipmap.menu_2, R.mipmap.menu_2, R.mipmap.bl_km
            , R.mipmap.menu_3, R.mipmap.menu_4, R.mipmap.menu_4,R.mipmap.main2_save,R.mipmap.main2_money,R.mipmap.ceshi,R.mipmap.menu_2};


    MyClickListener listener;
    public interface MyClickListener {
        void onClick(View v, int pos);
    }

    /**
     * Keeps the caller's list without copying it, so getData returns the same objects. The list
     * must not be empty, because its last element is read at once. Example: isAssist "1" gives the
     * last entry the cwSh_come6 text, while any other value, null included, gives cwSh_come5.
     */
    public WashMenuAdapter(Context context, String type, List<WashMenuBean.InfoBean.List1Bean> list,String isAssist) {
        this.mContext = context;
        WashMenuBean.InfoBean.List1Bean bean = list.get(list.size()-1);
        bean.setTest_name(context.getString("1".equals(isAssist)?R.string.cwSh_come6:R.string.cwSh_come5));
        this.mData = list;
        this.type = type;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_washmenu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        final int[] mipmap;
        // "03".equals(type) also works when type is null, and a null type falls through to
        // menupicCoffice.
        if ("03".equals(type)) {
            mipmap = menupic;
        } else {
            mipmap = menupicCoffice;
        }
        myViewHolder.tv_menu_name.setText(mData.get(i).getTest_name());
        myViewHolder.iv_pic1.setImageResource(mipmap[i]);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position i that was captured when this row was bound.
                listener.onClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic1;
        TextView tv_menu_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_pic1 = itemView.findViewById(R.id.iv_pic1);
            tv_menu_name = itemView.findViewById(R.id.tv_menu_name);
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public void update(List<String> list) {
    }
    public List<WashMenuBean.InfoBean.List1Bean> getData() {
        return mData;
    }

    /**
     * Rewrites the name of the last entry in place and redraws the whole list. true selects
     * cwSh_come6 and false selects cwSh_come5, the same rule the constructor applies to isAssist.
     */
    public void setAssist(boolean isSelect) {
        if (isSelect) {
            WashMenuBean.InfoBean.List1Bean bean = mData.get(mData.size()-1);
            bean.setTest_name(mContext.getString(R.string.cwSh_come6));
        } else {
            WashMenuBean.InfoBean.List1Bean bean = mData.get(mData.size()-1);
            bean.setTest_name(mContext.getString(R.string.cwSh_come5));
        }
        notifyDataSetChanged();
    }
}
