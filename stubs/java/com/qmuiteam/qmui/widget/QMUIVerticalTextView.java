// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui): a TextView that shows its text top to bottom,
// one character per line.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class QMUIVerticalTextView extends TextView {
    public QMUIVerticalTextView(Context context) {
        super(context);
    }

    public QMUIVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > 1 && text.toString().indexOf('\n') < 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                if (i > 0) sb.append('\n');
                sb.append(text.charAt(i));
            }
            text = sb;
        }
        super.setText(text, type);
    }
}
