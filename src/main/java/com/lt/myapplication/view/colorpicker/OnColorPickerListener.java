/*
 * Every slider move calls onColorChange. The dialog then ends with exactly one call to
 * onColorConfirm, from OK, or to onColorCancel, from Cancel, back or a tap outside.
 */
package com.lt.myapplication.view.colorpicker;

/**
 * Callbacks of ColorPickerDialog: every change while picking, then confirm or cancel.
 */
public interface OnColorPickerListener {
    void onColorCancel(ColorPickerDialog dialog);

    void onColorChange(ColorPickerDialog dialog, int color);

    void onColorConfirm(ColorPickerDialog dialog, int color);
}
