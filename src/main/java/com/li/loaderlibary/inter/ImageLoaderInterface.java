/*
 * Callback that hands a caller a list of ImageFiles groups.
 */
package com.li.loaderlibary.inter;

import com.li.loaderlibary.bean.ImageFiles;

import java.util.List;

public interface ImageLoaderInterface {
    void onImagesLoaded(
            List<ImageFiles> imageFiles);
}
