/*
 * Shows a list of device settings in a RecyclerView, using one of three row layouts that the
 * constructor picks for the whole list: a read-only name and value row, an editable number row
 * with range checks, or a row with an on/off switch. Edits and switch changes are written straight
 * back into the DeviceSettingBean objects in mData, and isAllRight keeps the result of the latest
 * range check. A caller reads both back through getmData and getAllRight. Row taps go to the
 * listener registered with SetOnclickLister, and update and update1 swap in new data and redraw.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.DeviceSettingBean;

import java.util.List;

/**
 * Adapter whose every row uses the single layout chosen by pos. Type "01" checks edited numbers
 * against each bean's own min and max, and type "03" checks them against fixed bounds per row
 * position.
 */
public class DeviceSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values that onCreateViewHolder maps to item_device_setting1, item_device_setting2
     * and item_device_setting3 respectively.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private Context mContext;
    private List<DeviceSettingBean> mData;
    /**
     * Set only by update. While it is 0, which is also its value before any update call, switch
     * rows whose sensing is "s41" are hidden.
     */
    int isBOpen;
    /**
     * One flag shared by all editable rows, so it holds only the outcome of the most recent
     * checked edit. For example, if row 1 fails and row 2 then passes, getAllRight returns true.
     */
    boolean isAllRight = true;
    /**
     * Must be registered through SetOnclickLister before any row is tapped, because every click
     * handler calls it directly.
     */
    DeviceSettingAdapter.OnItemClickListerner itemClickListerner;
    /**
     * Returned by getItemViewType for every position, so it fixes the layout and holder type for
     * all rows at once.
     */
    int pos;
    /**
     * Compared in onTextChanged. Only "01" and "03" lead to validation, and with any other value
     * typed edits are neither checked nor stored.
     */
    private String type;

    /**
     * The list is kept by reference, not copied, so accepted edits change the caller's beans. pos
     * should be one of TYPE_ONE, TYPE_TWO or TYPE_THREE.
     */
    public DeviceSettingAdapter(Context context, List<DeviceSettingBean> data, int pos, String type) {
        this.mContext = context;
        this.mData = data;
        this.pos = pos;
        this.type = type;
    }


    /**
     * Inflates the layout that matches the view type, which is always pos, and wraps it in the
     * matching holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if(i==TYPE_ONE){
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_device_setting1, viewGroup, false);
            return new MyViewHolder(itemView);
        }else if(i==TYPE_TWO) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_device_setting2, viewGroup, false);
            return new MyViewHolder2(itemView);
        }else if(i==TYPE_THREE){
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_device_setting3, viewGroup, false);
            return new MyViewHolder3(itemView);

        }
        // Reached when pos is not 1, 2 or 3, in which case no holder is created.
        return null;
    }

    /**
     * Ignores position, so every row in the list shares one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return pos;
    }

    /**
     * Reports whether the last range check in an editable row passed. It starts as true, so with
     * no edits it returns true.
     */
    public boolean getAllRight(){
        return isAllRight;
    }

    /**
     * Binds the row by checking the holder's class, then sets texts, visibility and listeners.
     * Each listener captures the bind-time position and uses it to reach the same bean later.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        if (myViewHolder instanceof MyViewHolder) {
            MyViewHolder viewHolder=(MyViewHolder)myViewHolder;
            viewHolder.tv_s2.setText(mData.get(position).getName());
            viewHolder.tv_s2_t.setText(mData.get(position).getValue());
            // Forwards taps on a read-only row to the registered listener along with the row
            // position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, position);
                }
            });
        }
        if (myViewHolder instanceof MyViewHolder2) {
            MyViewHolder2 viewHolder=(MyViewHolder2)myViewHolder;
            // The layout params are changed in place and set back on the item view further down,
            // so the RecyclerView measures the new height.
            RecyclerView.LayoutParams params  = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            String sensing = mData.get(position).getSensing();
            // Rows whose sensing is "s15" or "s16" get GONE plus a zero height, so they take up no
            // space. Every other row is given a wrapped height and full width again, which undoes
            // any hiding left from an earlier bind.
            if("s15".equals(sensing)||"s16".equals(sensing)){
                viewHolder.itemView.setVisibility(View.GONE);
                params.height = 0;
            }else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            viewHolder.itemView.setLayoutParams(params);
            // Keeps this holder out of the recycle pool, so the text watcher added below stays
            // with the row it was bound for instead of moving to another position's holder.
            viewHolder.setIsRecyclable(false);
            ((MyViewHolder2) myViewHolder).tv_s3.setText(mData.get(position).getName());
            ((MyViewHolder2) myViewHolder).tv_tip3.setText(mData.get(position).getMess());
            // Shows whole numbers without a decimal part. "5.0" parses to 5.0, truncates to 5, the
            // two match, and the field shows "5". "2.5" truncates to 2, which does not match, so
            // it shows "2.5". A value that cannot be parsed only prints a stack trace and leaves
            // the field text as it was.
            try {
                double amount = Double.valueOf(mData.get(position).getValue());
                int value = (int) amount;
                if (value == amount) {
                    ((MyViewHolder2) myViewHolder).et_s3.setText("" + value);
                } else {
                    ((MyViewHolder2) myViewHolder).et_s3.setText("" + amount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((MyViewHolder2) myViewHolder).et_s3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                // Validates and stores each edit as it is typed. A value that passes clears the
                // red background, sets isAllRight to true and writes the raw text into the bean. A
                // value that fails paints the field red, sets isAllRight to false, shows the
                // bean's message as a toast and leaves the bean unchanged.
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (start >= 0) {
                        try {
                            int value;
                            int max;
                            int min;
                            float newValue;
                            // Integer rows are checked against the bean's own getMin and getMax,
                            // with both ends allowed. For example, with min 1 and max 10, "10" is
                            // stored and "11" is rejected.
                            if (type.equals("01")) {
                                try {
                                    max = mData.get(position).getMax();
                                    min = mData.get(position).getMin();
                                    // Text that is not a whole number, such as "", "-" or "1.5",
                                    // throws NumberFormatException here. The exception is logged,
                                    // so nothing is stored and the background and isAllRight stay
                                    // as they were.
                                    value = Integer.valueOf(charSequence.toString());
                                    // Row 0 is stored without any bounds check, as long as the
                                    // text parses as an integer.
                                    if (position != 0) {
                                        if (value > max) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (value < min) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                    } else {
                                        mData.get(position).setValue(charSequence.toString());
                                    }

                                } catch (NumberFormatException e) {
                                    Log.e("ontextchanged", "==" + e.toString());
                                }
                            } else if (type.equals("03")) {
                                // A lone "-" that the user has just typed returns without storing
                                // anything. Longer negative input such as "-10" skips this branch
                                // and is parsed by Float.valueOf below as -10.0.
                                if (charSequence.length() == 1 && charSequence.charAt(0) == '-') {
                                    if (charSequence.length() > 1) {
                                        newValue = -Integer.valueOf(charSequence.toString().substring(1, charSequence.length()));
                                        System.out.println(newValue);
                                    } else {
                                        return;
                                    }
                                } else {
                                    // An emptied field returns early, so clearing the text leaves
                                    // the bean's old value and the current background in place.
                                    if (charSequence.toString().isEmpty()) {
                                        return;
                                    }
                                    // Text that is not a float, such as "abc", throws here. The
                                    // outer catch prints it and nothing is stored.
                                    newValue = Float.valueOf(charSequence.toString());
                                }

                                // Each case accepts its range with both ends included. Row 1 and
                                // row 6 accept -25 to -2, row 2 -45 to -20, row 3 10 to 25, row 4
                                // 5 to 25, row 5 and row 10 1 to 10, row 7 0 to 1, row 8 0 to
                                // 10000000, and row 9 0 to 10. Row 0, like any position above 10,
                                // has no bounds: row 0 is stored unchecked and the higher
                                // positions are neither checked nor stored.
                                switch (position) {
                                    case 0:
                                        mData.get(position).setValue(charSequence.toString());
                                        break;
                                    // Example: "-10" gives -10.0, which is not above -2 and not
                                    // below -25, so it is stored. "-1" is above -2, so the field
                                    // turns red and the bean keeps its old value.
                                    case 1:
                                        if (newValue > -2) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < -25) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }

                                        break;
                                    case 2:
                                        if (newValue > -20) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < -45) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                        break;
                                    case 3:
                                        if (newValue > 25) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 10) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }

                                        break;
                                    case 4:
                                        if (newValue > 25) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 5) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                        break;
                                    case 5:
                                        if (newValue > 10) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 1) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                        break;
                                    case 6:
                                        if (newValue > -2) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < -25) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }

                                        break;
                                    case 7:
                                        if (newValue > 1) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 0) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                        break;
                                    // (int) Math.pow(10, 7) is 10000000, so values from 0 up to
                                    // ten million are accepted.
                                    case 8:
                                        if (newValue > (int) Math.pow(10, 7)) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 0) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                        break;
                                    case 9:
                                        if (newValue > 10) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 0) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }
                                        break;
                                    case 10:
                                        if (newValue > 10) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (newValue < 1) {
                                            isAllRight = false;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            isAllRight = true;
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(charSequence.toString());
                                        }

                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Replaces any click listener set for this row, so taps on the editable row also reach
            // the registered listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, position);
                }
            });
        }
        // Switch rows are hidden when sensing is "s40", "s48" or "s50", and also for "s41" while
        // isBOpen is 0. All other rows are shown at wrapped height and full width.
        if (myViewHolder instanceof MyViewHolder3) {
            MyViewHolder3 viewHolder=(MyViewHolder3) myViewHolder;
            RecyclerView.LayoutParams params  = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            String sensing = mData.get(position).getSensing();
            if((isBOpen==0&&"s41".equals(sensing))||"s40".equals(sensing)||"s48".equals(sensing)||"s50".equals(sensing)){
                viewHolder.itemView.setVisibility(View.GONE);
                params.height = 0;
            }else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            viewHolder.itemView.setLayoutParams(params);
            viewHolder.tv_s25.setText(mData.get(position).getName());
            // The switch state comes from the bean's isOpen, and the label beside it starts with
            // the bean's value text.
            viewHolder.sw_s25.setChecked(mData.get(position).isOpen());
            viewHolder.tv_nf_25.setText(mData.get(position).getValue());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, position);
                }
            });
            // Reads the switch after the click has toggled it. It stores "1" or "0" through
            // setOpenValue and changes the label to the open or close string, while the bean's
            // value text stays as it was.
            viewHolder.sw_s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(((MyViewHolder3)myViewHolder).sw_s25.isChecked()){
                        mData.get(position).setOpenValue("1");
                        ((MyViewHolder3)myViewHolder).tv_nf_25.setText(mContext.getString(R.string.mode1_open));
                    }else {
                        mData.get(position).setOpenValue("0");
                        ((MyViewHolder3)myViewHolder).tv_nf_25.setText(mContext.getString(R.string.mode1_close));
                    }
                }
            });
        }
    }

    /**
     * Returns the same list the adapter edits in place, so values accepted in rows and switch
     * changes can be read from it.
     */
    public List<DeviceSettingBean> getmData() {
        return mData;
    }

    /**
     * One row per bean. Rows that are hidden still count here and just take up zero height.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the whole list and the flag that controls "s41" rows, then rebinds every row so
     * both changes show at once.
     */
    public void update(List<DeviceSettingBean> tea, int isBOpen) {
        this.mData = tea;
        this.isBOpen = isBOpen;
        notifyDataSetChanged();
    }
    /**
     * Replaces one bean and redraws only that row. pos must be a valid index in the current list,
     * because List.set throws otherwise.
     */
    public void update1(DeviceSettingBean tea,int pos) {
        mData.set(pos,tea);
        notifyItemChanged(pos);
    }

    /**
     * Holder for the read-only layout, holding a name text and a value text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_s2,tv_s2_t;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_s2 = itemView.findViewById(R.id.tv_s2);
            tv_s2_t = itemView.findViewById(R.id.tv_s2_t);
        }
    }

    /**
     * Holder for the editable layout: the name, the number field that gets the text watcher, and
     * the tip text filled from the bean's message.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_s3;
        EditText et_s3;
        TextView tv_tip3;
        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_s3 = itemView.findViewById(R.id.tv_s3);
            et_s3 = itemView.findViewById(R.id.et_s3);
            tv_tip3 = itemView.findViewById(R.id.tv_tip3);
        }
    }
    /**
     * Holder for the switch layout: the name, the switch, and the label whose text changes when
     * the switch is clicked.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_s25;
        Switch sw_s25;
        TextView tv_nf_25;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_s25 = itemView.findViewById(R.id.tv_s25);
            sw_s25 = itemView.findViewById(R.id.sw_s25);
            tv_nf_25 = itemView.findViewById(R.id.tv_nf_25);
        }
    }
    /**
     * Callback that gets the clicked view and the row position captured when the row was bound.
     */
    public interface OnItemClickListerner {
        void onClick(View v, int pos);
    }

    /**
     * Holds one listener at a time, and calling it again replaces the previous listener for all
     * rows.
     */
    public void SetOnclickLister(DeviceSettingAdapter.OnItemClickListerner onItemClickListener) {
        this.itemClickListerner = onItemClickListener;
    }
}
