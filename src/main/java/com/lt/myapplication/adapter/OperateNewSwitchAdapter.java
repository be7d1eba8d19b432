/*
 * Shows a list of MachineSetDataBean.Info1Bean entries as switch rows: each row shows text1 with
 * value1, plus a text2 label next to a switch that reflects value2. Tapping a switch writes "1" or
 * "0" back into that entry's value2, so the list from getData carries the user's edits. update
 * swaps in a new list and redraws every row. Rows are shaded in alternating blocks of 16.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineSetDataBean;
import com.lt.myapplication.json_bean.TerOpeData;

import java.util.List;

public class OperateNewSwitchAdapter extends RecyclerView.Adapter<OperateNewSwitchAdapter.MyViewHolder> {
    private Context mContext;
    private List<MachineSetDataBean.Info1Bean> mData;
    /**
     * Whether switches accept taps; applied to every bound switch through setClickable.
     */
    private boolean mClick;

    public OperateNewSwitchAdapter(Context context, List<MachineSetDataBean.Info1Bean> ter, boolean isClick) {
        mContext = context;
        mData = ter;
        mClick = isClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ter_switch, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.aSwitch.setClickable(mClick);
        // Rows are shaded in bands of 16. For example, position 5 gives 5/16=0 and 0%2=0, so gray;
        // position 20 gives 20/16=1 and 1%2=1, so white; position 40 gives 2, so gray again.
        if (position / 16 % 2 == 0) {
            myViewHolder.rl_main.setBackgroundColor(mContext.getResources().getColor(R.color.line_gray));
        } else {
            myViewHolder.rl_main.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // Only the exact string "0.00" hides a row; "0" or "0.0" stay visible. A hidden row is set
        // to GONE and also collapsed to zero size. The item view's params come from the
        // RecyclerView, so the cast holds.
        if (mData.get(position).getValue1().equals("0.00")) {
            myViewHolder.itemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) myViewHolder.itemView.getLayoutParams();
            params.height = 0;
            params.width = 0;
            myViewHolder.itemView.setLayoutParams(params);
        } else {
            // Holders are reused across positions, so visibility and size are set on both branches.
            myViewHolder.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) myViewHolder.itemView.getLayoutParams();
            // Restores the size recorded when the holder was created, so a reused holder that was
            // collapsed for a "0.00" row gets its layout size back.
            params.height = myViewHolder.rawHeight;
            params.width = myViewHolder.rawWidth;
            myViewHolder.itemView.setLayoutParams(params);
            myViewHolder.tv_name.setText(mData.get(position).getText2() + ":");
            // Only the exact string "1" checks the switch; any other value, including null, leaves
            // it unchecked, since equals is called on the literal.
            if ("1".equals(mData.get(position).getValue2())) {
                myViewHolder.aSwitch.setChecked(true);
            } else {
                myViewHolder.aSwitch.setChecked(false);
            }
            myViewHolder.tv_nf_mess.setText(mData.get(position).getText1() + ":");
            myViewHolder.tv_nf_value.setText(mData.get(position).getValue1());
            // A new listener is set on each bind so that taps write into the entry for the
            // position being bound now.
            myViewHolder.aSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CompoundButton toggles its state before running the click listener, so
                    // isChecked here is the state the user just chose.
                    if (myViewHolder.aSwitch.isChecked()) {
                        mData.get(position).setValue2("1");
                    } else {
                        mData.get(position).setValue2("0");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_nf_value;
        TextView tv_nf_mess, tv_name;
        Switch aSwitch;
        RelativeLayout rl_main;
        int rawWidth, rawHeight;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_nf_value = itemView.findViewById(R.id.tv_nf_value);
            tv_nf_mess = itemView.findViewById(R.id.tv_nf_mess);
            tv_name = itemView.findViewById(R.id.tv_nf_64);
            aSwitch = itemView.findViewById(R.id.sw_s64);
            rl_main = itemView.findViewById(R.id.rl_main);
            // Taken from the params given at inflation and before any bind collapses the row;
            // these may be MATCH_PARENT or WRAP_CONTENT constants rather than pixel sizes.
            rawWidth = itemView.getLayoutParams().width;
            rawHeight = itemView.getLayoutParams().height;
        }
    }

    /**
     * Stores the caller's list reference and triggers a full redraw, so later changes to that list
     * show on the next bind.
     */
    public void update(List<MachineSetDataBean.Info1Bean> msgs) {
        mData = msgs;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View v, int i, TerOpeData.InfoBean bean);
    }

    /**
     * Returns the same list the rows write into, including any value2 changes made by toggling
     * switches.
     */
    public List<MachineSetDataBean.Info1Bean> getData() {
        return mData;
    }
}
