/*
 * Keeps the colour being edited as an HSV triple plus an alpha value. Each slider writes one of
 * those channels through its change listener, then rebuilds the colour with getColor, repaints the
 * preview and reports the colour to the listener. The AlertDialog is built once in the constructor
 * and only shown by show(). OK reports the current colour, while Cancel, back or a tap outside
 * report a cancel.
 */
package com.lt.myapplication.view.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

/**
 * Colour picker: a preview swatch above hue, saturation and brightness sliders (and an opacity
 * slider when alpha is supported). It starts on the given colour.
 */
public class ColorPickerDialog {
    private final AlertDialog mDialog;
    private final OnColorPickerListener mListener;
    private final boolean mSupportAlpha;
    /**
     * Hue is in degrees and saturation and brightness run from 0 to 1. This array is shared by all
     * the slider listeners and by getColor.
     */
    private final float[] mHsv = new float[3];
    private int mAlpha;
    private final View mPreview;

    public ColorPickerDialog(Context context, int defaultColor, boolean supportAlpha, OnColorPickerListener listener) {
        mListener = listener;
        mSupportAlpha = supportAlpha;
        Color.colorToHSV(defaultColor, mHsv);
        // Without alpha support the colour is always fully opaque, whatever alpha defaultColor
        // carries.
        mAlpha = supportAlpha ? Color.alpha(defaultColor) : 0xFF;

        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        mPreview = new View(context);
        root.addView(mPreview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        // The last argument picks the channel that onProgressChanged writes: 0 for hue, 1 for
        // saturation, 2 for brightness and 3 for alpha.
        addSlider(context, root, 360, (int) mHsv[0], 0);
        // Saturation and brightness are shown as 0..100 and cut down, not rounded, so 0.999 starts
        // the slider at 99.
        addSlider(context, root, 100, (int) (mHsv[1] * 100), 1);
        addSlider(context, root, 100, (int) (mHsv[2] * 100), 2);
        if (supportAlpha) {
            addSlider(context, root, 255, mAlpha, 3);
        }
        // The preview is set by hand because addSlider sets each slider's progress before it adds
        // the listener, so building the dialog fires no change callback.
        mPreview.setBackgroundColor(getColor());

        mDialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onColorConfirm(ColorPickerDialog.this, getColor());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onColorCancel(ColorPickerDialog.this);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mListener != null) {
                            mListener.onColorCancel(ColorPickerDialog.this);
                        }
                    }
                })
                .create();
    }

    private void addSlider(Context context, LinearLayout root, int max, int progress, final int channel) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                switch (channel) {
                    case 0:
                        // The hue slider goes up to 360, and it is held at 359 so the hue stays
                        // inside HSV's range that stops below 360.
                        mHsv[0] = Math.min(value, 359);
                        break;
                    case 1:
                        // Slider 75 becomes saturation 0.75. Going through the slider loses the
                        // fractional digits the starting colour had.
                        mHsv[1] = value / 100f;
                        break;
                    case 2:
                        mHsv[2] = value / 100f;
                        break;
                    default:
                        // Only the alpha slider, channel 3, reaches this branch, since any other
                        // channel number is never created.
                        mAlpha = value;
                        break;
                }
                // Every slider move builds the colour anew from all channels, so the preview and
                // onColorChange always show the full current colour.
                int color = getColor();
                mPreview.setBackgroundColor(color);
                if (mListener != null) {
                    mListener.onColorChange(ColorPickerDialog.this, color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * context.getResources().getDisplayMetrics().density);
        root.addView(seekBar, lp);
    }

    private int getColor() {
        // Ignores mAlpha when alpha is off. The constructor already set it to 0xFF in that case,
        // so the result is the same.
        return Color.HSVToColor(mSupportAlpha ? mAlpha : 0xFF, mHsv);
    }

    public void show() {
        mDialog.show();
    }
}
