/*
 * Builds its whole layout in code inside onCreate: a white ListView of the given names, then a
 * separate cancel row 8 dp lower on a grey background. It places the window full-width at the
 * bottom of the screen. A tap on a name runs this class's onItemClick, which closes the dialog and
 * passes the same tap arguments on, so the listener reads the choice from position in the list it
 * supplied.
 */
package com.lt.myapplication.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom sheet listing the given names with a cancel row below. Tapping a name closes the dialog
 * and hands the tap to the listener.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {
    private final Activity mActivity;
    private final SelectDialogListener mListener;
    /**
     * The list given by the caller is handed straight to the adapter, so its order decides which
     * position each name reports.
     */
    private final List<String> mName;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mName = names;
        // Tapping outside the sheet closes it without any call to the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = mActivity.getResources().getDisplayMetrics().density;
        // One row height in pixels, 96 px at density 2, shared by every name row and by the cancel
        // row so they look alike.
        int rowHeight = (int) (48 * density);

        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        ListView listView = new ListView(mActivity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, mName) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast relies on android.R.layout.simple_list_item_1 having a TextView as its
                // root view.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                // A minimum height rather than a fixed one, so a long name can wrap and make its
                // row taller.
                tv.setMinHeight(rowHeight);
                return tv;
            }
        });
        listView.setOnItemClickListener(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(mActivity);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setBackgroundColor(Color.WHITE);
        // Cancel only dismisses. The listener is not told, just as for a tap outside.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        cancelParams.topMargin = (int) (8 * density);
        root.addView(cancel, cancelParams);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // The transparent window background removes the default dialog frame, so the grey root
            // and its white rows fill the window edge to edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Width MATCH_PARENT with BOTTOM gravity makes a full-width sheet. WRAP_CONTENT height
            // lets the list decide how tall it is.
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissing before the listener runs means the listener can open another dialog or screen
        // without this sheet still showing.
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
    }
}
