/*
 * Lists machines for Main7AddMachineListActivity and relies on that activity for decisions and
 * actions. When binding in type 0, it asks the activity whether each machine is already checked
 * and sets the icon from that; it also colours the row by audit state. A row click either shows an
 * error toast for bound machines or passes the machine to the activity's addMachine. In type 1,
 * tapping the date opens the activity's date dialog. A separate position-keyed selection array is
 * filled by AllCheck and read by getSelectedItem.
 */
package com.lt.myapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main7AddMachineListActivity;

import java.util.ArrayList;
import java.util.List;

public class SaleAddAllotMachineAdapter extends RecyclerView.Adapter<SaleAddAllotMachineAdapter.MyViewHolder> {

    private List<AfterMachineBean.InfoBean.ListBean> mData;
    private Main7AddMachineListActivity mContext;
    private String role;
    /**
     * 0 lets the icon depend on the activity's check; any other value always shows the yes icon
     * and enables the date dialog.
     */
    private int mType = 0;
    /**
     * Keyed by list position, not by item; a position never written reads as false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    public SaleAddAllotMachineAdapter(Main7AddMachineListActivity context, List<AfterMachineBean.InfoBean.ListBean> list, String role, int mType) {
        mContext = context;
        mData = list;
        this.role = role;
        this.mType = mType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sale_addmachine, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        if (mType == 0) {
            // A machine the activity reports as already checked gets the no icon.
            if (mContext.checkMachine(mData.get(position).getMachine_code())) {
                myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
            } else {
                myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);
            }
        } else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);
        }
        myViewHolder.tv_code.setText(mData.get(position).getMachine_code());
        myViewHolder.tv_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        myViewHolder.tv_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        // Audit state 0 uses the stage-3 colour on all three texts; any other state uses stage-2.
        if (mData.get(position).getAudit_state() == 0) {
            myViewHolder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
            myViewHolder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
            myViewHolder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
        } else {
            myViewHolder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
            myViewHolder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
            myViewHolder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
        }

        // The status is captured at bind time, while the row data is read from the current list
        // when clicked.
        final int finalStatus = mData.get(position).getAduitStatus();
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 and 2 both block adding; status 2 also names the current holder after a
                // colon. Any other status hands the machine, the type and the position to the
                // activity.
                if (finalStatus == 1) {
                    ToastUtils.showLong(StringUtils.getString(R.string.cw_bindingError3));
                } else if (finalStatus == 2) {
                    String operate = mData.get(position).getOperate();
                    ToastUtils.showLong(StringUtils.getString(R.string.cw_bindingError) + ":" + Utils.isNotNull(operate));
                } else {
                    mContext.addMachine(mData.get(position), mType, position);
                }
            }
        });

        myViewHolder.tv_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 1 reacts to a date tap.
                if (mType == 1) {
                    mContext.showDataDialog(position);
                }
            }
        });

    }

    public List<AfterMachineBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps two records in step: the array entry and the item's own choose flag.
     */
    private void setItemChecked(int position, boolean check) {
        mSelectedPositions.put(position, check);
        mData.get(position).setChoose(check);
    }

    /**
     * Reads only the array, so a choose flag set on an item elsewhere is not seen here.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions in order, so with three rows and positions 0 and 2 checked it returns those
     * two items in list order.
     */
    public ArrayList<AfterMachineBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<AfterMachineBean.InfoBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }

    /**
     * Writes every position with the same value, then redraws once.
     */
    public void AllCheck(boolean check) {
        for (int i = 0; i < mData.size(); i++) {
            if (check) {
                setItemChecked(i, true);
            } else {
                setItemChecked(i, false);
            }
        }
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        TextView tv_code, tv_style, tv_birthday;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_style = itemView.findViewById(R.id.tv_style);
            tv_birthday = itemView.findViewById(R.id.tv_birthday);
        }
    }

    //定义接口
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Set by SetOnclickLister.
     */
    OnItemClickListener itemClickListener;

    /**
     * Replaces the list and redraws, and leaves the position-keyed selection array as it was.
     */
    public void update(List<AfterMachineBean.InfoBean.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    //第二步：提供一个公共的方法把OnItemClickLister暴露给外界
    public void SetOnclickLister(OnItemClickListener onclickLister) {
        this.itemClickListener = onclickLister;
    }
}
