/*
 * Shows a rule's machine codes. pos, fixed at construction, decides whether each row shows a
 * delete button (pos 1) or hides it (any other value). A delete removes the machine from the
 * adapter's own list and calls MyClickListener.onClick with no arguments. The caller then reads
 * the remaining machines through getData, which returns that same list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Machines of a split-account rule, one code per row. With pos 1 (setting the rule's machines)
 * each row has a delete button that drops the machine and reports the change; otherwise read-only.
 */
public class Main9SetMachineListAdapter extends RecyclerView.Adapter<Main9SetMachineListAdapter.MyViewHolder> {
    private Context mContext;
    private List<YlMachinList.InfoBean.ListBean> mData;
    /**
     * Only the value 1 shows the delete buttons; it is never changed after construction.
     */
    private int pos;
    MyClickListener listener;

    public Main9SetMachineListAdapter(Context context, List<YlMachinList.InfoBean.ListBean> mData, int pos) {
        this.mContext = context;
        this.mData = mData;
        this.pos = pos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9_set_machine_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_device_code.setText(mData.get(position).getMachineCode());
        // Visibility is set on every bind so a recycled row always matches pos.
        holder.tv_delete.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        holder.tv_delete.setOnClickListener(v -> {
            // The position is read from the holder at tap time, not taken from the bind-time
            // position, since earlier deletions shift rows without rebinding them; e.g. after row
            // 0 is deleted, the row bound as 2 sits at 1.
            int index = holder.getAdapterPosition();
            // A negative position (RecyclerView.NO_POSITION) means the row is no longer placed in
            // the adapter, so the tap is ignored.
            if (index < 0) {
                return;
            }
            // The list is the one handed in or set by update, held without copying, so the
            // caller's list shrinks as well.
            mData.remove(index);
            notifyItemRemoved(index);
            listener.onClick();
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<YlMachinList.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including the removals made by the delete buttons.
     */
    public List<YlMachinList.InfoBean.ListBean> getData() {
        return mData;
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
