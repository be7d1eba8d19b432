// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the text footer a layout may
// place inside a SmartRefreshLayout. SmartRefreshLayout writes its state text into it.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
