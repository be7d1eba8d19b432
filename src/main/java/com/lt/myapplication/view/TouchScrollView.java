/*
 * Scroll view that watches each gesture in onInterceptTouchEvent. It records where the finger went
 * down and refuses to take over a move that is clearly sideways, so the child under the finger
 * keeps that gesture. Every other event goes to ScrollView's own interception.
 */
package com.lt.myapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView that takes over a touch only for a vertical drag, so horizontally scrolling
 * children (tabs, lists) keep their sideways gestures.
 */
public class TouchScrollView extends ScrollView {
    /**
     * The system's minimum distance in pixels for a move to count as a drag. It is read once,
     * scaled for the screen's density.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public TouchScrollView(Context context) {
        this(context, null);
    }

    public TouchScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public TouchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is stored here and does not change until the next down, so every
                // later move is measured from it.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // With a touch slop of 16 px, a move of dx 20 and dy 5 returns false and the child
                // keeps the gesture. A move of dx 10 and dy 30 falls through to ScrollView, which
                // may start scrolling.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
