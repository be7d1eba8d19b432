// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the text header a layout may
// place inside a SmartRefreshLayout. SmartRefreshLayout writes its state text into it.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
