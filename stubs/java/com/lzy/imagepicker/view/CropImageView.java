// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker): only the crop-box shapes the settings name.
package com.lzy.imagepicker.view;

/**
 * A plain class here, not a view; the library's Style also has CIRCLE.
 */
public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
