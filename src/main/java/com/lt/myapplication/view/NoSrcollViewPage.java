/*
 * Pager with a swipe switch. setScanScroll stores a flag that both touch handlers check before
 * ViewPager's own code. While the flag is false, each handler returns false and swipes are
 * ignored. While it is true, which is the start state, touches get ViewPager's normal handling.
 */
package com.lt.myapplication.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off with setScanScroll(false).
 */
public class NoSrcollViewPage extends ViewPager {
    private boolean isCanScroll = true;

    public NoSrcollViewPage(Context context) {
        super(context);
    }

    public NoSrcollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off super is never called and ViewPager's
        // handling never sees any event of the gesture.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
