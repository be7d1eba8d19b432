/*
 * Dialog with the MyDialog theme whose content, size and click wiring are set up in onCreate,
 * which runs on the first show. onCreate inflates the layout, centres the window, sets its width
 * to 80% of the screen width and makes this dialog the click listener of every id in
 * listenedItems. Clicks reach the listener only when one is set, and the dialog never dismisses
 * itself on a click.
 */
package com.lt.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lt.myapplication.R;

/**
 * Centred dialog showing the given layout. A click on any of the listened views is passed to the
 * OnCenterItemClickListener with this dialog, so the listener can read its fields and decide
 * whether to dismiss it.
 */
public class MyDialog2 extends Dialog implements View.OnClickListener {
    private final int layoutResID;
    /**
     * The caller's array is kept, not copied; every id in it must exist in the layout, because the
     * result of findViewById is used directly.
     */
    private final int[] listenedItems;
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        /**
         * Receives the dialog so that the handler can look up its views or dismiss it.
         */
        void OnCenterItemClick(MyDialog2 dialog, View view);
    }

    public MyDialog2(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.MyDialog);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    /**
     * Can be called before or after show, because onClick reads the field at click time.
     */
    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a screen 1080 px wide gives an 864 px dialog; the height is left unchanged.
        lp.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.8f);
        window.setAttributes(lp);
        // A touch outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
