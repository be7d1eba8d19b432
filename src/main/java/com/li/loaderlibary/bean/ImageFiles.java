/*
 * Groups a list of ImageItem entries with a path, a name and a cover item, and can be serialized.
 */
package com.li.loaderlibary.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFiles implements Serializable {
    public String path;
    public String name;
    public ArrayList<ImageItem> images;
    public ImageItem cover;

    /**
     * Two groups are equal when path and name match ignoring case; any other object falls back to
     * identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageFiles) {
            ImageFiles other = (ImageFiles) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        }
        return super.equals(o);
    }
}
