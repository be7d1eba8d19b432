/*
 * Builds a Dialog from a layout resource. A Builder records texts, click listeners,
 * dismiss-on-click ids, size percentages and gravity. create() inflates the layout, wraps it in a
 * BaseDialog with the MyDialog style, applies those settings to the views and the window, and
 * returns the dialog without showing it. Each create() inflates a new view, so one Builder can
 * produce several separate dialogs, and getView and setClickListener then work on that dialog's
 * own views.
 */
package com.lt.Utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.R;

/**
 * Dialog built from a layout with a Builder: texts and click listeners by view id, size as a
 * percentage of the screen, centred or at the bottom.
 */
public class BaseDialog extends Dialog {
    /**
     * The inflated root given to setContentView; getView and setClickListener search under it, so
     * ids outside this layout are not found.
     */
    private final View contentView;

    private BaseDialog(Context context, View contentView) {
        super(context, R.style.MyDialog);
        this.contentView = contentView;
        setContentView(contentView);
    }

    public View getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        private final SparseArray<Boolean> dismissOnClick = new SparseArray<>();
        private int widthPercent;
        private int heightPercent;
        private boolean fromBottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            clickListeners.put(viewId, listener);
            return this;
        }

        /**
         * With true, a click on the view just closes the dialog.
         */
        public Builder setClickListener(int viewId, boolean dismiss) {
            dismissOnClick.put(viewId, dismiss);
            return this;
        }

        /**
         * Width and height as percentages of the screen's width and height; 0 keeps the
         * layout's own size.
         */
        public Builder setPercentWidthAndHeight(int widthPercent, int heightPercent) {
            this.widthPercent = widthPercent;
            this.heightPercent = heightPercent;
            return this;
        }

        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public BaseDialog create() {
            // The layout is inflated with a null parent, so the root's own layout_width and
            // layout_height are not applied; the window size set below takes their place.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            final BaseDialog dialog = new BaseDialog(context, view);
            for (int i = 0; i < texts.size(); i++) {
                ((TextView) view.findViewById(texts.keyAt(i))).setText(texts.valueAt(i));
            }
            // Dismiss handlers are attached before the custom listeners. If one id is in both
            // maps, the listener from setClickListener(int, OnClickListener) replaces the dismiss
            // handler, because a view keeps only one OnClickListener.
            for (int i = 0; i < dismissOnClick.size(); i++) {
                // An entry stored as false attaches nothing, so the view keeps whatever handler
                // the layout or a later loop gives it.
                if (dismissOnClick.valueAt(i)) {
                    view.findViewById(dismissOnClick.keyAt(i)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                view.findViewById(clickListeners.keyAt(i)).setOnClickListener(clickListeners.valueAt(i));
            }
            // Gravity and size are set on the window after the content view is in place; nothing
            // here calls show().
            Window window = dialog.getWindow();
            window.setGravity(fromBottom ? Gravity.BOTTOM : Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            ScreenSizeUtils screen = ScreenSizeUtils.getInstance(context);
            // Multiplication comes before division so integer math keeps precision. For example, a
            // 1080-pixel screen at 80 percent gives 1080 * 80 / 100 = 864. A value of 0 or below
            // leaves the window's existing width.
            if (widthPercent > 0) {
                lp.width = screen.getScreenWidth() * widthPercent / 100;
            }
            // Same rule as width. For example, a 1920-pixel screen height at 50 percent gives 960.
            if (heightPercent > 0) {
                lp.height = screen.getScreenHeight() * heightPercent / 100;
            }
            window.setAttributes(lp);
            return dialog;
        }
    }
}
