/*
 * setPower stores the four amounts and asks for a redraw. onDraw then works inside the padding and
 * half the border stroke, and picks the axis from the shape. It chooses the fill colour by
 * comparing remain with the two limits. ratio turns each amount into a share of full, and the same
 * share gives both the fill length and each mark's place. The fill is drawn first, then the safe
 * and warn marks over it, and the border last. The Paints and the RectF are made once and reused
 * on every draw.
 */
package com.lt.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Level gauge of one material box. It fills with remain / full from the bottom (or from the left
 * when wider than tall), and draws marks at the safe value and the warn value. The fill is red at or
 * below the warn value, orange at or below the safe value and green above it.
 */
public class Progress extends View {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * safeValue, warnValue, remain and full share one unit. ratio divides each by full, so they
     * must be on the same scale to line up.
     */
    private int safeValue;
    private int warnValue;
    private int remain;
    private int full;

    public Progress(Context context) {
        this(context, null);
    }

    public Progress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Progress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels; at xhdpi (density 2) the border and the marks are 2 px wide.
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#999999"));
        mFillPaint.setStyle(Paint.Style.FILL);
        mMarkPaint.setStrokeWidth(density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a slim upright gauge.
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the wanted size only when the parent leaves it free. At density 2 with
        // no padding, wrap_content gives 40 x 160 px, while an exact or smaller limit from the
        // parent wins.
        int width = resolveSize((int) (20 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (80 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * safeValue and warnValue are amounts like remain; remain and full come as text and count as 0
     * when not numbers.
     */
    public void setPower(int safeValue, int warnValue, String remain, String full) {
        this.safeValue = safeValue;
        this.warnValue = warnValue;
        // Text that is null or not a whole number becomes 0 through parse's catch-all. A full of 0
        // then makes every ratio 0, leaving an empty gauge with no marks.
        this.remain = parse(remain);
        this.full = parse(full);
        invalidate();
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gives a share of full clamped to 0..1, for example 30 of 120 gives 0.25 and 150 of 120 gives
     * 1. It returns 0 when full is 0 or negative, which also avoids dividing by zero.
     */
    private float ratio(int value) {
        if (full <= 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, value / (float) full));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the rectangle's edge, so moving the edges in by half its width
        // keeps the whole border inside the view.
        float inset = mBorderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        // Padding larger than the view leaves no room, so nothing is drawn at all.
        if (right <= left || bottom <= top) {
            return;
        }
        // A square area counts as vertical, so the gauge fills from the bottom then.
        boolean vertical = bottom - top >= right - left;
        // The warn check comes first, so with safe 50 and warn 20 a remain of 20 is red, 35 is
        // orange and 51 is green. If warnValue is above safeValue, orange can never show.
        if (remain <= warnValue) {
            mFillPaint.setColor(Color.parseColor("#FA3A3A"));
        } else if (remain <= safeValue) {
            mFillPaint.setColor(Color.parseColor("#FFA500"));
        } else {
            mFillPaint.setColor(Color.parseColor("#4CAF50"));
        }
        float level = ratio(remain);
        if (vertical) {
            // The fill rises from the bottom edge. With a 160 px inner height and level 0.25, its
            // top sits 40 px above the bottom.
            mRect.set(left, bottom - (bottom - top) * level, right, bottom);
        } else {
            mRect.set(left, top, left + (right - left) * level, bottom);
        }
        canvas.drawRect(mRect, mFillPaint);
        // Marks are drawn after the fill so they stay visible on top of it. The border is drawn
        // last over both.
        mMarkPaint.setColor(Color.parseColor("#FFA500"));
        drawMark(canvas, ratio(safeValue), vertical, left, top, right, bottom);
        mMarkPaint.setColor(Color.parseColor("#FA3A3A"));
        drawMark(canvas, ratio(warnValue), vertical, left, top, right, bottom);
        mRect.set(left, top, right, bottom);
        canvas.drawRect(mRect, mBorderPaint);
    }

    private void drawMark(Canvas canvas, float level, boolean vertical, float left, float top, float right, float bottom) {
        // A mark is skipped when its value is 0 or less, or when full is not positive, since a
        // line on the zero edge would lie on the border.
        if (level <= 0f) {
            return;
        }
        if (vertical) {
            float y = bottom - (bottom - top) * level;
            canvas.drawLine(left, y, right, y, mMarkPaint);
        } else {
            float x = left + (right - left) * level;
            canvas.drawLine(x, top, x, bottom, mMarkPaint);
        }
    }
}
