/*
 * One media store entry held in public fields, and Serializable so it can be put into an Intent or
 * Bundle; two entries are equal when their paths match ignoring case and their add times match,
 * which lets a selection list find and remove an entry.
 */
package com.li.loaderlibary.bean;

import java.io.Serializable;

/**
 * One picture or video row from the media store, filled by ImageSource and VideoSource.
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String type;
    public long addTime;

    /**
     * Two items are the same file when path and add time agree; the selection list relies on this.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem other = (ImageItem) o;
            return this.path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Lower-casing keeps the hash consistent with the case-insensitive path match in equals;
        // add time can be left out because equal items always share a path.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
