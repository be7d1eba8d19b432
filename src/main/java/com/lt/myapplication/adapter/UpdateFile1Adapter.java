/*
 * Shows a list of resource entries as rows with a title and a delete icon. The icon appears only
 * for entries whose id is the string "6000" and that are not at position 0. Tapping the icon opens
 * a confirmation dialog built with BaseDialog.Builder. The list is held by reference, replaced as
 * a whole through update(), and returned as the same live object by getData().
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.dialog.BaseDialog;
import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ApkVersionBean;

import java.util.List;

public class UpdateFile1Adapter extends RecyclerView.Adapter<UpdateFile1Adapter.MyViewHolder> {
    private Context mContext;
    private List<ResourceTypeList.InfoBean.ListBeanX.ListBean> mData;
    MyClickListener listener;

    /**
     * The list is stored as passed, not copied, so any change the caller makes to it appears on
     * the next bind or refresh.
     */
    public UpdateFile1Adapter(Context context, List<ResourceTypeList.InfoBean.ListBeanX.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @NonNull
    @Override
    public UpdateFile1Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new UpdateFile1Adapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_update_pic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UpdateFile1Adapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_item_title.setText(mData.get(i).getName());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Visibility is set in both branches because row views are recycled, and setting it in
        // only one branch would leave an earlier row's icon state behind. Example: id "6000" at
        // position 3 shows the icon, while the same id at position 0 hides it.
        if ("6000".equals(mData.get(i).getId())&&i!=0){
            myViewHolder.iv_del.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_del.setVisibility(View.GONE);
        }
        myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is inflated from R.layout.dialog_change, its title and text fields
                // are filled from the delete strings, and it is sized with the values 80 and 35
                // through setPercentWidthAndHeight before it is shown.
                new BaseDialog.Builder(mContext)
                        .setContentView(R.layout.dialog_change)
                        .setClickListener(R.id.btn_cancel,true)
                        .setText(R.id.tv_title, mContext.getString(R.string.ad_delete))
                        .setText(R.id.et_name, mContext.getString(R.string.del_now))
                        .setPercentWidthAndHeight(80,35)
                        .setClickListener(R.id.btn_ensure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, so every visible row is rebound from the
     * new list rather than updated item by item.
     */
    public void update(List<ResourceTypeList.InfoBean.ListBeanX.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(UpdateFile1Adapter.MyClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_title;
        ImageView iv_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item_title = itemView.findViewById(R.id.tv_item_title);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    public List<ResourceTypeList.InfoBean.ListBeanX.ListBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, ApkVersionBean.InfoBean.ListBean bean);
    }

}
