// Stand-in for Android-PickerView (com.bigkoo.pickerview): the date/time picker. It inflates the
// caller's layout, puts one NumberPicker wheel per enabled field (year, month, day, hour, minute,
// second) into the layout's "timepicker" container (or below the layout when it has none), keeps the
// wheels inside the range date, and hands the picked date to the listener on returnData. It shows at
// the bottom of the activity, or in a Dialog when built with isDialog(true).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        final Context context = options.context;
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                apply(read());
            }
        };
        for (int i = 0; i < 6; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(onChange);
            // NumberPicker.setTextColor exists only from Android 10, so older devices keep the
            // default colour. It also colours every row of the wheel, unlike the library, which
            // colours only the centre item.
            if (options.textColorCenter != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) wheels[i].setTextColor(options.textColorCenter);
            if (!options.type[i]) continue;
            row.addView(wheels[i]);
            if (options.labels[i] != null && options.labels[i].length() > 0) {
                TextView label = new TextView(context);
                label.setText(options.labels[i]);
                label.setTextSize(options.contentTextSize);
                row.addView(label);
            }
        }

        View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        int boxId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View box = boxId == 0 ? null : custom.findViewById(boxId);
        if (box instanceof ViewGroup) {
            ((ViewGroup) box).addView(row);
            contentContainer.addView(custom);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(custom);
            column.addView(row);
            contentContainer.addView(column);
        }
        if (options.customListener != null) options.customListener.customLayout(custom);

        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        apply(clamp(date));

        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.outSideCancelable);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimePickerView.this.options.outSideCancelable) dismiss();
                }
            });
        }
    }

    private int offset(int i) {
        return i == 1 ? 1 : 0; // months show as 1..12
    }

    /** The date the wheels show now, with the day kept inside the month and the whole inside the range. */
    private Calendar read() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1,
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) return (Calendar) options.endDate.clone();
        return c;
    }

    /** Sets each wheel's bounds (narrowed at the range ends) and value from c. */
    private void apply(Calendar c) {
        boolean atStart = options.startDate != null, atEnd = options.endDate != null;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            // With no range set, the year wheel spans 100 years either side of the shown year,
            // while the library's default year range is fixed at 1900 to 2100.
            int lo = i == 0 ? c.get(f) - 100 : c.getActualMinimum(f);
            int hi = i == 0 ? c.get(f) + 100 : c.getActualMaximum(f);
            if (atStart) lo = options.startDate.get(f);
            if (atEnd) hi = options.endDate.get(f);
            int value = c.get(f);
            NumberPicker w = wheels[i];
            w.setMinValue(0);
            w.setMaxValue(hi + offset(i));
            w.setMinValue(lo + offset(i));
            w.setValue(value + offset(i));
            atStart = atStart && value == options.startDate.get(f);
            atEnd = atEnd && value == options.endDate.get(f);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (rootView.getParent() == null && options.context instanceof Activity) {
            ViewGroup decor = ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(read().getTime(), null);
    }

    /** The Dialog the picker shows in; null unless built with isDialog(true). */
    public Dialog getDialog() {
        return dialog;
    }

    /** The box holding the picker's content, a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
