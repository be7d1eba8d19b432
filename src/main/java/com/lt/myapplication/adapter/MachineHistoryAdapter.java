/*
 * Shows a list of machine fault records, one row per record from the list held in mData.
 * onCreateViewHolder inflates the row layout, MyViewHolder finds its views once, and
 * onBindViewHolder fills them from the record at that position, showing or hiding the solve-time
 * and temperature rows. update swaps in a whole new list and redraws every row, and getData
 * returns the same list the adapter binds from.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.MalfunctionList;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public class MachineHistoryAdapter extends RecyclerView.Adapter<MachineHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference: rows are read by position and its size drives getItemCount, so a caller
     * that edits this list must notify the adapter.
     */
    private List<MalfunctionList.InfoBean.ListDTO> mData;

    public MachineHistoryAdapter(Context context, List<MalfunctionList.InfoBean.ListDTO> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params of the row root are resolved.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_history, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MalfunctionList.InfoBean.ListDTO dto = mData.get(position);

        holder.mTvMachineCode.setText(dto.getMachineCode());
        holder.mTvFailureTime.setText(dto.getCreateTime());
        holder.mTvFailureProblem.setText(dto.getFaultName());
        // A record with a non-empty solve time counts as solved: its solve-time row is shown and
        // the machine code is drawn opaque black; with a null or empty solve time the row is
        // hidden and the code turns opaque red. Both branches set visibility and color because a
        // recycled holder keeps whatever its previous row set.
        if (!TextUtils.isEmpty(dto.getSolveTime())) {
            holder.mLlFailureSolveTime.setVisibility(View.VISIBLE);
            holder.mTvFailureSolveTime.setText(dto.getSolveTime());
            holder.mTvMachineCode.setTextColor(0xFF000000);
        } else {
            holder.mLlFailureSolveTime.setVisibility(View.GONE);
            holder.mTvMachineCode.setTextColor(0xFFFF0000);
        }
        // The temperature row appears only when pos is 101 or 102; any other value hides it, so a
        // reused holder does not keep a stale temperature.
        if (dto.getPos() == 101 || dto.getPos() == 102) {
            holder.mLlTemperature.setVisibility(View.VISIBLE);
            holder.mTvTemperature.setText(Utils.isNotNull(dto.getTemperature()));
        } else {
            holder.mLlTemperature.setVisibility(View.GONE);
        }
        holder.mTvFailureRemark.setText(Utils.isNotNull(dto.getRemark()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMachineCode;
        TextView mTvFailureTime;
        TextView mTvFailureProblem;
        TextView mTvTemperature;
        TextView mTvFailureRemark;
        TextView mTvFailureSolveTime;
        LinearLayout mLlFailureSolveTime, mLlTemperature;

        public MyViewHolder(View view) {
            super(view);
            mTvMachineCode = view.findViewById(R.id.tv_machine_code);
            mTvFailureTime = view.findViewById(R.id.tv_failure_time);
            mTvFailureProblem = view.findViewById(R.id.tv_failure_problem);
            mTvTemperature = view.findViewById(R.id.tv_temperature);
            mTvFailureRemark = view.findViewById(R.id.tv_failure_remark);
            mTvFailureSolveTime = view.findViewById(R.id.tv_failure_solve_time);
            mLlFailureSolveTime = view.findViewById(R.id.ll_failure_solve_time);
            mLlTemperature = view.findViewById(R.id.ll_temperature);
        }
    }

    /**
     * A null list is ignored and the old data stays; otherwise the reference is replaced and every
     * row is rebound, since the new list may differ in any position.
     */
    public void update(List<MalfunctionList.InfoBean.ListDTO> data) {
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MalfunctionList.InfoBean.ListDTO> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, UserAccListBean.InfoBean.ListBean bean, int state);
    }
}
