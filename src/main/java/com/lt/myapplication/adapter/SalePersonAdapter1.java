/*
 * Lists the users nested under one outer row of SalePersonAdapter, showing each name and remark
 * with the selection icon hidden. A tap builds an Intent whose target activity and extras depend
 * only on the pos fixed at construction, while the tapped row supplies the operate value, plus
 * isLocal in one branch. Every branch that starts an activity passes operate, and most also pass a
 * screen code. For a pos that no case matches, taps do nothing.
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

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdminMachineBlRecordActivity;
import com.lt.myapplication.activity.AdminMachineListActivity;
import com.lt.myapplication.activity.AdminMaterialListActivity;
import com.lt.myapplication.activity.AdminOperationActivity;
import com.lt.myapplication.activity.AdminSystemManagerActivity;
import com.lt.myapplication.activity.AdminUserRecordActivity;
import com.lt.myapplication.activity.AdminWeChat2Activity;
import com.lt.myapplication.activity.AdminWeChatActivity;
import com.lt.myapplication.activity.CwOperateMsgActivity;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.activity.Main6ModeActivity;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class SalePersonAdapter1 extends RecyclerView.Adapter<SalePersonAdapter1.MyViewHolder> {
    private Context mContext;
    private List<SaleAllotOperateBean.InfoBean.ListBean.UserVoListBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * Screen code chosen by the caller; it is the same for every row, so all rows in one list open
     * the same kind of screen.
     */
    private int pos;

    public SalePersonAdapter1(Context context, List<SaleAllotOperateBean.InfoBean.ListBean.UserVoListBean> mDatas, int pos) {
        mContext = context;
        mData = mDatas;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_allotdevice1, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(mData.get(position).getUsername());
        holder.tv_remake.setText(Utils.isNotNull(mData.get(position).getRemark()));
        // The remark is made visible on each bind, whatever the inflated layout sets by default.
        holder.tv_remake.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Switches on the adapter-wide pos, not the row position; the row position only
                // chooses whose operate and isLocal values go into the extras.
                switch (pos) {
                    case 6008:
                        intent.setClass(mContext, AdminOperationActivity.class);
                        // The position extra here matches the case value, as it does for 6011 and
                        // 10006.
                        intent.putExtra("position", 6008);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6011://个人信息
                        intent.setClass(mContext, AdminUserRecordActivity.class);
                        intent.putExtra("position", 6011);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6012://物料信息
                        intent.setClass(mContext, AdminMaterialListActivity.class);
                        // This screen gets its code under the key "pos" with the value 1, not
                        // under "position".
                        intent.putExtra("pos", 1);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6013:
                        intent.setClass(mContext, AdminMachineBlRecordActivity.class);
                        // Also uses the key "pos", here with the value 3.
                        intent.putExtra("pos", 3);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 3001:
                        intent.setClass(mContext, AdminMachineListActivity.class);
                        // Forwards pos itself, which in this branch is always 3001.
                        intent.putExtra("position", pos);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 10006://系统管理
                        intent.setClass(mContext, AdminSystemManagerActivity.class);
                        intent.putExtra("position", 10006);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 70130:
                        intent.setClass(mContext, CwOperateMsgActivity.class);
                        // Sends the same position value, 7013, that case 7013 sends, while opening
                        // a different activity, so that extra alone does not tell the two cases
                        // apart.
                        intent.putExtra("position", 7013);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 7013://微信
                        intent.setClass(mContext, AdminWeChat2Activity.class);
                        intent.putExtra("position", 7013);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    // Three pos values share one branch; the forwarded pos (2001, 2002 or 2007) is
                    // what lets Main6ModeActivity tell them apart. It also gets isLocal and a
                    // fixed role of 25.
                    case 2002:
                    case 2001:
                    case 2007:
                        intent.setClass(mContext, Main6ModeActivity.class);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        intent.putExtra("isLocal", mData.get(position).getIsLocal());
                        intent.putExtra("position", pos);
                        intent.putExtra("role", 25);
                        mContext.startActivity(intent);
                        break;
                    case 3004:
                        intent.setClass(mContext, LongDistanceActivity.class);
                        // Forwards pos, which in this branch is always 3004.
                        intent.putExtra("position", pos);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    case 6009://微信
                        intent.setClass(mContext, AdminWeChatActivity.class);
                        // Sends 7003 as the position extra rather than the case value 6009.
                        intent.putExtra("position", 7003);
                        intent.putExtra("operate", mData.get(position).getOperate());
                        mContext.startActivity(intent);
                        break;
                    // Any other pos leaves the Intent unused and starts nothing.
                    default:
                        break;
                }

            }
        });
    }

    public List<SaleAllotOperateBean.InfoBean.ListBean.UserVoListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 获取不同的数据
    public void update(List<SaleAllotOperateBean.InfoBean.ListBean.UserVoListBean> tea1) {
        // Swaps in the caller's list reference and redraws all rows.
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_remake;
        ImageView img_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_remake = itemView.findViewById(R.id.tv_remake);
            img_choose = itemView.findViewById(R.id.img_choose);
            // Hidden on every holder, since rows in this list are opened, not selected.
            img_choose.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, AllotDeviceListBean.InfoBean.ListBean userListBean, int position);
    }
}
