// Stand-in for RangeSeekBar (com.jaygoo.widget): a single-thumb seek bar over 0..100 that reports
// its value as the left value, and shows the value above the thumb while it is dragged.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.text.DecimalFormat;

public class RangeSeekBar extends SeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DecimalFormat indicatorFormat = new DecimalFormat("0");
    private boolean tracking;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(final OnRangeChangedListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values arrive as whole numbers 0..100, rightValue is always getMax(), and isLeft
                // is always true.
                listener.onRangeChanged(RangeSeekBar.this, progress, getMax(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                listener.onStartTrackingTouch(RangeSeekBar.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                listener.onStopTrackingTouch(RangeSeekBar.this, true);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tracking && getThumb() != null) {
            float x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX();
            canvas.drawText(indicatorFormat.format(getProgress()), x, textPaint.getTextSize(), textPaint);
        }
    }
}
