/*
 * Feeds a RecyclerView one of two kinds of row, chosen once by the constructor's pos argument.
 * With 1 each row shows a machine; with 2 each row shows a user with role and online state. The
 * list is typed as Object, so the caller must fill it with the bean class that matches pos,
 * because onBindViewHolder casts every element to that class. update swaps the list and redraws
 * all rows. Taps on machine rows go to the listener set by SetOnclickLister.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.NewUserList;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MapMachineListBean;

import java.util.List;

public class MapMachineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes compared with pos; only TYPE_ONE and TYPE_TWO have a layout in
     * onCreateViewHolder.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private Context mContext;
    private List<Object> mData;
    OnItemClickListerner itemClickListerner;
    /**
     * Returned as the view type for every row, so this one value picks both the layout and the
     * bean class the list must hold.
     */
    int pos;

    public MapMachineAdapter(Context mContext, List<Object> list, int pos) {
        this.mContext = mContext;
        this.mData = list;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_map, viewGroup, false));
        } else if (i == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_devicerenew, viewGroup, false));
        }
        return null;
    }

    // All items share the view type passed to the constructor
    @Override
    public int getItemViewType(int position) {
        return pos;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int position) {
        if (myViewHolder instanceof MyViewHolder) {
            // The cast assumes the list was filled for TYPE_ONE; an element of any other class
            // throws ClassCastException here.
            MapMachineListBean.InfoBean.ListBean homeStateChangeBean = (MapMachineListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder holder = (MyViewHolder) myViewHolder;
            holder.tvDeviceCode.setText(homeStateChangeBean.getMachine_code());
            holder.tvDeviceMode.setText(DeviceUtils.getDevice(homeStateChangeBean.getMachineEdition()));
            holder.tvDeviceSite.setText(homeStateChangeBean.getAddress());
            holder.tvDeviceCompanyCode.setText(homeStateChangeBean.getOperate1());
            holder.tvTotalNum.setText(homeStateChangeBean.getOperate());
            holder.tvOverTime.setText(homeStateChangeBean.getRemark1());

            // remark3 is parsed with the pattern yyyy-MM-dd and compared with the current time. A
            // date before now gives device_out; a later one gives device_on. For example, an
            // expiry date in the previous month yields a smaller value than currentTimeMillis, so
            // the row shows device_out.
            long time = Utils.getString2Date(homeStateChangeBean.getRemark3(), "yyyy-MM-dd");
            String string;
            if (time < System.currentTimeMillis()) {
                string = mContext.getString(R.string.device_out);
            } else {
                string = mContext.getString(R.string.device_on);
            }
            holder.tvStage.setText(string);
            holder.tvOutTime.setText(homeStateChangeBean.getRemark3());
            // Tapping the row hands the listener the list element for this row, unconverted.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, mData.get(position));
                }
            });

        }
        // MyViewHolder and MyViewHolder2 are separate subclasses, so at most one of the two
        // instanceof branches runs for a holder.
        if (myViewHolder instanceof MyViewHolder2) {
            // This cast expects the list to have been filled for TYPE_TWO with user beans.
            NewUserList.InfoBean.ListBean homeStateChangeBean = (NewUserList.InfoBean.ListBean) mData.get(position);
            MyViewHolder2 holder = (MyViewHolder2) myViewHolder;
            holder.tvDeviceCode.setText(Utils.isNotNull(homeStateChangeBean.getTrue_name()));
            int role_id = homeStateChangeBean.getRole_id();
            String roleName = "";
            // Only role ids 5, 6 and 22 map to a label; any other id leaves roleName as the empty
            // string.
            switch (role_id) {
                case 5: {
                    roleName = mContext.getString(R.string.admin_role12);
                    break;
                }
                case 6: {
                    roleName = mContext.getString(R.string.admin_role13);
                    break;
                }
                case 22: {
                    roleName = mContext.getString(R.string.admin_role11);
                    break;
                }
            }
            holder.tvDeviceAddress.setText(Utils.isNotNull(roleName));
            holder.tvDeviceBirthday.setText(Utils.isNotNull(homeStateChangeBean.getTelephone()));
            holder.tvDeviceEnd.setText(Utils.isNotNull(homeStateChangeBean.getEmail()));
            String s;
            // Only an online value of exactly 1 shows device_normal; 0 or any other value shows
            // device_offline.
            if (homeStateChangeBean.getOnline()==1){
                s = mContext.getString(R.string.device_normal);
            } else {
                s = mContext.getString(R.string.device_offline);
            }
            holder.tvDeviceInsurance.setText(Utils.isNotNull(s));
            holder.tvDeviceMode.setText(Utils.isNotNull(homeStateChangeBean.getOperate()));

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
     * Stores the given list reference itself and redraws every row. Because pos is unchanged, the
     * new list must hold the same bean class as the old one.
     */
    public void update(List<Object> tea1) {
        this.mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    /**
     * Receives the tapped row view and its list element, passed as Object.
     */
    public interface OnItemClickListerner {
        void onClick(View rootView, Object item);
    }

    /**
     * Holder for item_machine_map rows. ButterKnife.bind fills these fields through
     * MapMachineAdapter$MyViewHolder_ViewBinding, which assigns them directly, so they cannot be
     * private.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceCode;
        RelativeLayout rlStage;
        TextView tvDeviceMode;
        TextView tvDeviceSite;
        TextView tvDeviceCompanyCode;
        TextView tvTotalNum;
        TextView tvOverTime;
        TextView tvMachineState;
        TextView tvStage;
        TextView tvOutTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_devicerenew rows, filled the same way through its own binding class.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tvDeviceCode;
        TextView tvDeviceAddress;
        TextView tvDeviceBirthday;
        TextView tvDeviceEnd;
        TextView tvDeviceInsurance;
        TextView tvDeviceMode;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
