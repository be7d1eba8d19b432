/*
 * Lists users. Each row shows the username, the role name and an optional mid, with a tick icon
 * that toggles on tap. Selection is kept in mSelectedPositions keyed by row position, and
 * getSelectedItem maps the marked positions back to the current list. MyViewHolder's constructor
 * binds the views through ButterKnife.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class AddUserAdapter extends RecyclerView.Adapter<AddUserAdapter.MyViewHolder> {

    private Context mContext;
    private List<YlUserListBean.InfoBean.ListBean> mData;

    public AddUserAdapter(Context context ,  List<YlUserListBean.InfoBean.ListBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public AddUserAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddUserAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adduser, parent, false));
    }

    @Override
    public void onBindViewHolder(AddUserAdapter.MyViewHolder holder, final int position) {
        holder.tvDeviceCode.setText(mData.get(position).getUsername());
        holder.tvDeviceAddress.setText(mData.get(position).getRoleName());
        // When mid is empty, both its label and its value are GONE, so the row shrinks; a reused
        // holder gets them back as VISIBLE.
        if(!TextUtils.isEmpty(mData.get(position).getMid())){
            holder.tvDeviceBirthday.setText(mData.get(position).getMid());
            holder.tvDeviceBirthdayT.setVisibility(View.VISIBLE);
            holder.tvDeviceBirthday.setVisibility(View.VISIBLE);
        }else {
            holder.tvDeviceBirthdayT.setVisibility(View.GONE);
            holder.tvDeviceBirthday.setVisibility(View.GONE);
        }

        // The icon is chosen on every bind, so notifyItemChanged after a toggle is enough to
        // redraw it.
        if (isItemChecked(position)) {
            holder.ivWxChoose.setImageResource(R.mipmap.good_yes);
        } else {
            holder.ivWxChoose.setImageResource(R.mipmap.good_no);
        }
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Tapping flips the flag at this position, so an unmarked row becomes marked and the
              // reverse; only that row is redrawn.
              if(isItemChecked(position)) {
                  setItemChecked(position, false);
              }else {
                  setItemChecked(position, true);
              }
              notifyItemChanged(position);
          }

      });

    }
    public List<YlUserListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {   //内部的条数
        return mData.size();
    }

    /**
     * Replaces the list by reference. Marks in mSelectedPositions are kept by position and are not
     * touched here; cleanChoose drops them.
     */
    public void update( List<YlUserListBean.InfoBean.ListBean>    dataBeans){
        this.mData = dataBeans;
        notifyDataSetChanged();
    }
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * Drops every mark without notifying, so the icons change only when rows are next bound.
     */
    public void cleanChoose(){
        mSelectedPositions.clear();
    }
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray returns false for a position that was never set, so untouched rows
        // read as unmarked.
        return mSelectedPositions.get(position);
    }
    /**
     * Walks positions 0 to size-1 of the current list and returns a new list of the marked items
     * in list order; marks at positions beyond the list are never visited.
     */
    public ArrayList<YlUserListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<YlUserListBean.InfoBean.ListBean>  itemlist1=new ArrayList<>();
        for(int i=0;i<mData.size();i++){
            if(isItemChecked(i)){
                itemlist1.add(mData.get(i));
            }
        }
        return itemlist1;
    }
    OnItemClickListerner itemClickListerner;
    OnPicClickListerner onPicClickListerner;

    public void SetOnclickLister(OnItemClickListerner itemClickListener) {
        this.itemClickListerner = itemClickListener;
    }
    public void SetPicclickLister(OnPicClickListerner itemClickListener) {
        this.onPicClickListerner = itemClickListener;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_wx_choose)
        ImageView ivWxChoose;
        @BindView(R.id.rl_message)
        RelativeLayout rlMessage;
        @BindView(R.id.tv_device_codeT)
        TextView tvDeviceCodeT;
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_addressT)
        TextView tvDeviceAddressT;
        @BindView(R.id.tv_device_address)
        TextView tvDeviceAddress;
        @BindView(R.id.tv_device_birthdayT)
        TextView tvDeviceBirthdayT;
        @BindView(R.id.tv_device_birthday)
        TextView tvDeviceBirthday;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; the fields are null
            // until this runs.
            ButterKnife.bind(this,itemView);


        }


    }
    public interface OnItemClickListerner {
        void onClick(View v,  int pos);
    }
    public interface OnPicClickListerner {
        void onClick(View v,  int pos);
    }
}
