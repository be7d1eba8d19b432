/*
 * Shows a list of operate entries as name-only rows and, when a row is tapped, opens a screen
 * chosen by the pos code given to the constructor. onCreateViewHolder inflates a row and hides its
 * selection image. onBindViewHolder writes the username and attaches a click handler, which reads
 * pos and the tapped entry's operate value to build an Intent. pos is fixed for the adapter's
 * life, so every row in one list opens the same screen, and only the operate extra differs from
 * row to row. update swaps the backing list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.UserListBean;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdminMachineBlRecordActivity;
import com.lt.myapplication.activity.AdminMachineListActivity;
import com.lt.myapplication.activity.AdminMaterialListActivity;
import com.lt.myapplication.activity.AdminOperationActivity;
import com.lt.myapplication.activity.AdminSeeModeActivity;
import com.lt.myapplication.activity.AdminSystemManagerActivity;
import com.lt.myapplication.activity.AdminUserRecordActivity;
import com.lt.myapplication.activity.AdminWeChat2Activity;
import com.lt.myapplication.activity.AdminWeChatActivity;
import com.lt.myapplication.activity.CwOperateMsgActivity;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class AdminPersonAdapter1 extends RecyclerView.Adapter<AdminPersonAdapter1.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied: the constructor and update store the caller's list and
     * getmData hands back the same object, so changes made outside show up after the next redraw.
     */
    private List<UserListBean.InfoBean.ResultListBean.OperateListBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * Screen code from the caller: it picks the switch branch in the click handler and, for some
     * branches, is passed on unchanged as the "position" extra.
     */
    private int pos;


    public AdminPersonAdapter1(Context context, List<UserListBean.InfoBean.ResultListBean.OperateListBean> data, int pos) {
        mContext = context;
        mData = data;
        this.pos = pos;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout params resolve.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_allotdevice1, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // position is final so the click handler below can capture it, and the handler looks the
        // entry up again by that index when the row is tapped.
        myViewHolder.tv_name.setText(mData.get(position).getUsername());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Each branch starts one activity with the row's operate value. The "position"
                // extra is pos itself for 3001, 3004 and 2005/2006/2008, and a fixed number for
                // the rest, with 6009 sending 7003. 6012 and 6013 send a "pos" extra of 1 and 3
                // instead of "position". A pos that matches no case leaves the tap doing nothing.
                switch (pos) {
                    case 3001:
                        intent.setClass(mContext, AdminMachineListActivity.class);
                        intent.putExtra("position",pos);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 3004:
                        intent.setClass(mContext, LongDistanceActivity.class);
                        intent.putExtra("position",pos);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6008:
                        intent.setClass(mContext, AdminOperationActivity.class);
                        intent.putExtra("position",6008);
                        intent.putExtra("operate",mData.get(position).getOperate());

                        mContext.startActivity(intent);
                        break;
                    case 6009:
                        intent.setClass(mContext, AdminWeChatActivity.class);
                        intent.putExtra("position",7003);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6011:
                        intent.setClass(mContext, AdminUserRecordActivity.class);
                        intent.putExtra("position",6011);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6012:
                        intent.setClass(mContext, AdminMaterialListActivity.class);
                        intent.putExtra("pos", 1);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6013:
                        intent.setClass(mContext, AdminMachineBlRecordActivity.class);
                        intent.putExtra("pos", 3);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 2005:
                    case 2006:
                    case 2008:
                        // The three codes share one activity, and pos is forwarded unchanged so
                        // the extra still tells them apart.
                        intent.setClass(mContext, AdminSeeModeActivity.class);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("position", pos);
                        mContext.startActivity(intent);
                        break;

                    case 7013:
                        intent.setClass(mContext, AdminWeChat2Activity.class);
                        intent.putExtra("position", 7013);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 70130:
                        // 70130 opens a different activity from 7013 but sends the same position
                        // extra, 7013.
                        intent.setClass(mContext, CwOperateMsgActivity.class);
                        intent.putExtra("position", 7013);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 10006:
                        intent.setClass(mContext, AdminSystemManagerActivity.class);
                        intent.putExtra("position",10006);
                        intent.putExtra("operate",mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                }

            }
        });
    }

    /**
     * Returns the live list rather than a copy, so edits through it change what the adapter shows.
     */
    public List<UserListBean.InfoBean.ResultListBean.OperateListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // mData must not be null; an empty list simply shows no rows.
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            img_choose = (ImageView) itemView.findViewById(R.id.img_choose);
            // The shared row layout has a selection image that this list never uses, so it is
            // hidden once, when the holder is created, not on every bind.
            img_choose.setVisibility(View.GONE);

        }
    }

    /**
     * Replaces the list reference and redraws all rows; notifyDataSetChanged gives no per-item
     * animations, and tap handlers are re-bound against the new list.
     */
    public void update(List<UserListBean.InfoBean.ResultListBean.OperateListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, AllotDeviceListBean.InfoBean.ListBean pos, int position);
    }
}
