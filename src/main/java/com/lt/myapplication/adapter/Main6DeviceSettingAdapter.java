/*
 * Shows a list of DeviceSettingBean rows in a RecyclerView and checks user edits in place. One of
 * three row layouts is used for the whole list, chosen by the constructor's pos: a read-only
 * name/value row, an editable numeric row or a switch row. Numeric rows check typed text against
 * ranges for each row and write the outcome back into each bean's check flag and value. Switch
 * rows write an open value of "1" or "0". The caller's list is the one edited, so results are read
 * back through getmData or getAllRight, and SetOnclickLister must be called before any row is
 * clicked.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.DeviceSettingBean;

import java.util.List;

public class Main6DeviceSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, held by reference. Binding and the text watchers write check flags,
     * values and open values straight into these beans, and update swaps the whole reference.
     */
    private List<DeviceSettingBean> mData;
    /**
     * Receives every row click with the position captured at bind time. It is only set through
     * SetOnclickLister and is called without a null check, so it must be set before the first
     * click.
     */
    OnItemClickListerner itemClickListerner;
    /**
     * View type returned for every row, so it picks one layout (1, 2 or 3) for the whole list; any
     * other value makes onCreateViewHolder return null.
     */
    int pos;
    /**
     * Rule set for numeric rows. "01" uses each bean's min and max, with fixed rules at positions
     * 0 and 14. "03" uses fixed ranges at positions 0 to 10. Any other value leaves only the
     * rejection of empty or decimal text.
     */
    private String type;

    /**
     * Stores the arguments without copying the list. getItemViewType and the watchers read pos and
     * type later, so both act on every row alike.
     */
    public Main6DeviceSettingAdapter(Context mContext, List<DeviceSettingBean> mData, int pos, String type) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
        this.type = type;
    }

    /**
     * type值
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;

    /**
     * Inflates the layout for the view type shared by the whole list: 1 gives a name/value row, 2
     * an editable numeric row and 3 a switch row; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 判断是返回哪个类型的布局
        if (viewType == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_setting1, parent, false));
        } else if (viewType == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_device_setting2, parent, false));
        } else if (viewType == TYPE_THREE) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_device_setting3, parent, false));
        }

        return null;
    }

    /**
     * Ignores position and returns the constructor's pos, so every row shares one layout and
     * onBindViewHolder only ever enters one of its three branches for a given adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return pos;
    }

    /**
     * True only when every bean has its check flag set, and true for an empty list. Flags are set
     * when numeric rows are bound and by their text watchers, so beans whose rows were never bound
     * keep the flag they arrived with.
     */
    public boolean getAllRight() {
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Binds by holder class. Each branch installs click listeners that capture the bound position,
     * so a later click reports the position as it was at bind time.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, final int position) {
        if (myViewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder1 = (MyViewHolder) myViewHolder;
            myViewHolder1.tv_s2.setText(mData.get(position).getName());
            myViewHolder1.tv_s2_t.setText(mData.get(position).getValue());

            myViewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position);
                }
            });
        }
        // Numeric row: masks the s3 field or hides the row according to its sensing key, shows the
        // stored value as a whole number and marks range errors, then attaches a watcher that
        // checks each edit.
        if (myViewHolder instanceof MyViewHolder2) {
            MyViewHolder2 myViewHolder1 = (MyViewHolder2) myViewHolder;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) myViewHolder1.itemView.getLayoutParams();
            String sensing = mData.get(position).getSensing();
            //当有s15、s16 高度设置为0，不可见
            // 设置隐藏子设备密码，设置只有这些角色才可以看见
            if ("s3".equals(sensing)) {
                // Reads the signed-in user's role from the global user info; every object in this
                // chain must be non-null whenever an s3 row is bound.
                String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
                // Roles 6, 10, 11 and 23 see the s3 value as plain text. For any other role, e.g.
                // "5", the field shows masked characters and cannot take focus.
                boolean isChild = !("6".equals(role) || "10".equals(role) || "11".equals(role) || "23".equals(role));
                if (isChild) {
                    myViewHolder1.et_s3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    myViewHolder1.et_s3.setFocusable(false);
                }
            }
            // Rows keyed s15 or s16 stay in the list but take no space, through zero height plus
            // GONE. Every other row is reset to wrap-content height and full width, so a rebind
            // after data changes restores a row that had been hidden.
            if ("s15".equals(sensing) || "s16".equals(sensing)) {
                myViewHolder1.itemView.setVisibility(View.GONE);
                lp.height = 0;
            } else {
                myViewHolder1.itemView.setVisibility(View.VISIBLE);
                lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            myViewHolder1.itemView.setLayoutParams(lp);
            // Keeps this holder out of the recycled pool, so its EditText, which gets another
            // TextWatcher on every bind, is not handed to a different row while its watchers still
            // point at this position.
            myViewHolder1.setIsRecyclable(false);
            myViewHolder1.tv_s3.setText(mData.get(position).getName());
            myViewHolder1.tv_tip3.setText(mData.get(position).getMess());
            try {
                // Seeds the field from the stored value, which is parsed as a double and
                // truncated, e.g. "12.7" shows as 12 and "-3.9" as -3.
                String et_s = mData.get(position).getValue();
                if (!TextUtils.isEmpty(et_s)) {
                    int intValue = Double.valueOf(et_s).intValue();
                    int maxi = mData.get(position).getMax();
                    int mini = mData.get(position).getMin();
                    ((MyViewHolder2) myViewHolder).et_s3.setText("" + intValue);
                    // The range is checked only when both min and max are non-zero. With min 5,
                    // max 30 and value 40 the row turns invalid and red. With min 0 the check flag
                    // stays as it was.
                    if (mini != 0 && maxi != 0) {
                        if (intValue < mini || intValue > maxi) {
                            mData.get(position).setCheck(false);
                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                        } else {
                            mData.get(position).setCheck(true);
                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                        }
                    }
                } else {
                    // An empty stored value counts as invalid, whatever the bean's range.
                    mData.get(position).setCheck(false);
                    ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                }
            } catch (Exception e) {
                // A stored value that is not a number, e.g. "abc", makes Double.valueOf throw and
                // also marks the row invalid.
                mData.get(position).setCheck(false);
                myViewHolder1.et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                e.printStackTrace();
            }
            // Every keystroke checks the whole text again. Passing text stores the value and
            // clears the red background. Failing text sets check to false and paints the field
            // red, and the bean keeps its last passing value, except at position 0 of type "01".
            myViewHolder1.et_s3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text, or text with a dot, skips all rules and goes to the final else,
                    // which marks the row invalid. Decimals such as "12.5" are never accepted,
                    // even in type "03".
                    if (!s.toString().contains(".") && !TextUtils.isEmpty(s.toString())) {
                        try {
                            // Type "01" parses the text as an int before the switch. Text
                            // Integer.valueOf rejects, such as "-", "1a" or the eleven digits
                            // "12345678901", throws here and is only logged, leaving check, value
                            // and background as they were.
                            if (type.equals("01")) {
                                try {
                                    int f;
                                    int mmax = mData.get(position).getMax();
                                    int mmin = mData.get(position).getMin();
                                    f = Integer.valueOf(s.toString());
                                    // Rules depend on the adapter position: positions 0 and 14
                                    // have fixed rules, and every other position uses the bean's
                                    // own min and max.
                                    switch (position) {
                                        case 0:
                                            // Position 0 stores the text before checking it, so
                                            // rejected text is kept too. It passes at exactly 8
                                            // characters or when it is not all digits: "12345678"
                                            // and "-12" pass, and "1234" fails.
                                            mData.get(position).setValue(s.toString());
                                            if (s.length() == 8 || !s.toString().matches("[0-9]+")) {
                                                mData.get(position).setCheck(true);
                                                ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);

                                            } else {
                                                mData.get(position).setCheck(false);
                                                ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));

                                            }
                                            break;
                                        case 14:
                                            // Position 14 accepts 0 to 10,000,000 inclusive.
                                            // 10000001 fails the upper bound and -1 the lower,
                                            // each showing the bean's message as a long toast;
                                            // only passing text is stored.
                                            if (f > (int) Math.pow(10, 7)) {
                                                mData.get(position).setCheck(false);
                                                ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                                ToastUtils.showLong(mData.get(position).getMess());

                                            } else {
                                                if (f < 0) {
                                                    mData.get(position).setCheck(false);
                                                    ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                                    ToastUtils.showLong(mData.get(position).getMess());
                                                } else {
                                                    mData.get(position).setCheck(true);
                                                    ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                                    mData.get(position).setValue(s.toString());
                                                }
                                            }
                                            break;
                                        default:
                                            // Inclusive range taken from the bean. With min 1 and
                                            // max 100, 0 and 101 fail with a toast, while 1 and
                                            // 100 pass and are stored.
                                            if (f > mmax) {
                                                mData.get(position).setCheck(false);
                                                ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                                ToastUtils.showLong(mData.get(position).getMess());

                                            } else {
                                                if (f < mmin) {
                                                    mData.get(position).setCheck(false);
                                                    ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                                    ToastUtils.showLong(mData.get(position).getMess());
                                                } else {
                                                    mData.get(position).setCheck(true);
                                                    ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                                    mData.get(position).setValue(s.toString());
                                                }
                                            }
                                            break;
                                    }
                                } catch (NumberFormatException e) {
                                    Log.e("ontextchanged", "==" + e.toString());
                                }
                            } else if (type.equals("03")) {
                                float f;
                                // Type "03" parses as a float. A lone minus sign returns at once,
                                // so the user can begin a negative number without the row being
                                // marked invalid or changed.
                                if (s.length() == 1 && s.charAt(0) == '-') {
                                    if (s.length() <= 1) {
                                        return;
                                    }
                                    f = -Integer.valueOf(s.toString().substring(1, s.length()));
                                    System.out.println(f);

                                } else if (!s.toString().isEmpty()) {
                                    // Other text goes through Float.valueOf, e.g. "-12" gives
                                    // -12.0. Text it cannot parse throws into the outer catch,
                                    // with no change to the row.
                                    f = Float.valueOf(s.toString());
                                } else {
                                    return;
                                }
                                // Fixed inclusive ranges for each position. Positions above 10
                                // match no case, so their edits change nothing.
                                switch (position) {
                                    // Same 8-character-or-non-digit rule as in type "01", but here
                                    // only accepted text is stored.
                                    case 0:
                                        if (s.length() == 8 || !s.toString().matches("[0-9]+")) {
                                            mData.get(position).setCheck(true);
                                            mData.get(position).setValue(s.toString());
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                        } else {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                        }
                                        break;
                                    // Position 1 accepts -25 to -2. -1 fails as too high and -26
                                    // as too low, each with a toast, while -10 passes and is
                                    // stored.
                                    case 1:
                                        if (f > -2) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < -25) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 2 accepts -45 to -20, so -30 passes while -19 and
                                    // -46 fail.
                                    case 2:
                                        if (f > -20) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < -45) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 3 accepts 10 to 25. Both bounds are inclusive
                                    // because only values strictly above or below them fail.
                                    case 3:
                                        if (f > 25) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 10) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 4 accepts 5 to 25, e.g. 5 passes and 4 fails as too
                                    // low.
                                    case 4:
                                        if (f > 25) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 5) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 5 accepts 1 to 10, so 0 fails.
                                    case 5:
                                        if (f > 10) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 1) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 6 uses the same -25 to -2 range as position 1.
                                    case 6:
                                        if (f > -2) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < -25) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 7 accepts 0 to 1. Since dotted text is rejected
                                    // before parsing, only 0 and 1 can pass.
                                    case 7:
                                        if (f > 1) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 0) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 8 accepts 0 to 10,000,000, the same bounds as
                                    // position 14 of type "01".
                                    case 8:
                                        if (f > (int) Math.pow(10, 7)) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 0) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    // Position 9 accepts 0 to 10, and position 10 below accepts 1
                                    // to 10.
                                    case 9:
                                        if (f > 10) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 0) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                    case 10:
                                        if (f > 10) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else if (f < 1) {
                                            mData.get(position).setCheck(false);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                                            ToastUtils.showLong(mData.get(position).getMess());
                                        } else {
                                            mData.get(position).setCheck(true);
                                            ((MyViewHolder2) myViewHolder).et_s3.setBackground(null);
                                            mData.get(position).setValue(s.toString());
                                        }
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Float parse failures and any other exceptions from either rule set
                            // end here, leaving check, value and background as they were.
                            e.printStackTrace();
                        }
                    } else {
                        // Reached only for empty or dotted text, which marks the row invalid
                        // without changing the stored value.
                        mData.get(position).setCheck(false);
                        ((MyViewHolder2) myViewHolder).et_s3.setBackgroundColor(mContext.getResources().getColor(R.color.color_warnred));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Same click forwarding as the read-only rows, reporting the position captured at this
            // bind.
            myViewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position);
                }
            });

        }
        // Switch row: hides the row according to its sensing key, then shows the name, the switch
        // state from isOpen and the value text.
        if (myViewHolder instanceof MyViewHolder3) {
            MyViewHolder3 myViewHolder1 = (MyViewHolder3) myViewHolder;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) myViewHolder1.itemView.getLayoutParams();
            // Rows keyed s40, s48 and s50 are always hidden. An s41 row is hidden while isBOpen is
            // 0, which is its value until update passes something else.
            String sensing = mData.get(position).getSensing();
            //当有s41 不显示
            if ((isBOpen == 0 && "s41".equals(sensing)) || "s40".equals(sensing) || "s48".equals(sensing) || "s50".equals(sensing)) {
                myViewHolder1.itemView.setVisibility(View.GONE);
                lp.height = 0;
            } else {
                myViewHolder1.itemView.setVisibility(View.VISIBLE);
                lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            myViewHolder1.itemView.setLayoutParams(lp);
            myViewHolder1.tv_s25.setText(mData.get(position).getName());
            // The switch shows isOpen, while clicks below write setOpenValue. This adapter never
            // changes isOpen itself, so a rebind draws the switch from isOpen again.
            myViewHolder1.sw_s25.setChecked(mData.get(position).isOpen());
            myViewHolder1.tv_nf_25.setText(mData.get(position).getValue());
            myViewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position);
                }
            });
            // A click listener rather than a checked-change listener, so setChecked during binding
            // writes nothing. Only user taps record "1" or "0" and swap the label to the open or
            // close string.
            myViewHolder1.sw_s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((MyViewHolder3) myViewHolder).sw_s25.isChecked()) {
                        mData.get(position).setOpenValue("1");
                        ((MyViewHolder3) myViewHolder).tv_nf_25.setText(mContext.getString(R.string.mode1_open));
                    } else {
                        mData.get(position).setOpenValue("0");
                        ((MyViewHolder3) myViewHolder).tv_nf_25.setText(mContext.getString(R.string.mode1_close));
                    }
                }
            });
        }
    }

    /**
     * Returns the list the adapter edits, not a copy, so callers read the checked values and flags
     * from it.
     */
    public List<DeviceSettingBean> getmData() {
        return mData;
    }

    /**
     * Counts every bean, including the hidden rows (s15, s16, s40, s48, s50, and s41 while isBOpen
     * is 0), which take zero height.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the new list reference without copying it and stores isBOpen, then redraws all
     * rows. For numeric rows this runs the seeding checks again.
     */
    public void update(List<DeviceSettingBean> tea1, int isBOpen) {
        mData = tea1;
        this.isBOpen = isBOpen;
        notifyDataSetChanged();
    }

    /**
     * Here pos is a row index, not the view-type field of the same name. It must be within the
     * current list or List.set throws, and only that row is rebound.
     */
    public void update1(DeviceSettingBean tea1, int pos) {
        mData.set(pos, tea1);
        notifyItemChanged(pos);
    }

    /**
     * Holder for type 1 rows: a name text and a value text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_s2, tv_s2_t;

        public MyViewHolder(View inflate) {
            super(inflate);
            tv_s2 = (TextView) inflate.findViewById(R.id.tv_s2);
            tv_s2_t = (TextView) inflate.findViewById(R.id.tv_s2_t);
        }
    }

    /**
     * Holder for type 2 rows: a name, an editable value field and a tip text that shows the bean's
     * message.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_s3;
        EditText et_s3;
        TextView tv_tip3;

        public MyViewHolder2(View inflate) {
            super(inflate);
            tv_s3 = (TextView) inflate.findViewById(R.id.tv_s3);
            et_s3 = (EditText) inflate.findViewById(R.id.et_s3);
            tv_tip3 = (TextView) inflate.findViewById(R.id.tv_tip3);
        }
    }

    /**
     * Holder for type 3 rows: a name, an on/off switch and a text showing the value or the
     * open/close label.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_s25, tv_nf_25;
        Switch sw_s25;

        public MyViewHolder3(View inflate) {
            super(inflate);
            tv_s25 = (TextView) inflate.findViewById(R.id.tv_s25);
            sw_s25 = (Switch) inflate.findViewById(R.id.sw_s25);
            tv_nf_25 = (TextView) inflate.findViewById(R.id.tv_nf_25);
        }
    }

    /**
     * Stores the one listener used by every row. Bound listeners read this field when clicked, so
     * calling again also changes what rows bound earlier will call.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    /**
     * Callback receiving the clicked row view and the adapter position captured when that row was
     * bound.
     */
    public interface OnItemClickListerner {
        void onClick(View v, int position);
    }

    /**
     * Controls whether s41 switch rows are shown. It starts at 0, which hides them, and update is
     * the method here that sets it.
     */
    int isBOpen;

}
