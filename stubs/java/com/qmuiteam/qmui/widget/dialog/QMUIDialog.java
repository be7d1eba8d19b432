// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui): a message dialog (title, message, a row of
// action buttons) built in code by MessageDialogBuilder.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private String title, message;
        private final List<CharSequence> texts = new ArrayList<>();
        private final List<Integer> props = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> listeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** iconRes is not drawn by this stand-in. */
        public MessageDialogBuilder addAction(int iconRes, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
            texts.add(text);
            props.add(prop);
            listeners.add(listener);
            return this;
        }

        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(context, style);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            root.setBackgroundColor(Color.WHITE);
            if (title != null) {
                TextView t = new TextView(context);
                t.setText(title);
                t.setTextSize(18);
                t.setTextColor(Color.BLACK);
                root.addView(t);
            }
            if (message != null) {
                TextView m = new TextView(context);
                m.setText(message);
                m.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(m);
            }
            LinearLayout actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < texts.size(); i++) {
                final int index = i;
                Button b = new Button(context);
                b.setText(texts.get(i));
                b.setTextColor(props.get(i) == QMUIDialogAction.ACTION_PROP_NEGATIVE ? Color.GRAY : 0xFF1E88E5);
                b.setBackgroundColor(Color.TRANSPARENT);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listeners.get(index) != null) listeners.get(index).onClick(dialog, index);
                    }
                });
                actions.addView(b);
            }
            root.addView(actions);
            dialog.setContentView(root);
            return dialog;
        }
    }
}
