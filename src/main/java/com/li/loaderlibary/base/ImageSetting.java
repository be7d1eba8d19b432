/*
 * Holds picker settings (crop flag, selection limit, camera flag, ticked items) in one lazily made
 * shared instance that the adapter reads through getParams. A Builder collects values into a fresh
 * params object, and create() installs that builder into the shared instance, so later getParams
 * calls see its values.
 */
package com.li.loaderlibary.base;

import com.li.loaderlibary.bean.ImageItem;

import java.util.ArrayList;

public class ImageSetting {
    public static final int RESULT_CODE_ITEMS =1004;
    public static final String EXTRA_RESULT_ITEMS ="extra_result_items";
    private static volatile ImageSetting mInstance;
    private Builder mBuilder;

    public ImageSetting() {
        mBuilder = new Builder();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, the inner
     * one keeps two threads from each making one, and volatile makes the finished object visible.
     */
    public static ImageSetting getInstance() {
        if (mInstance == null) {
            synchronized (ImageSetting.class) {
                if (mInstance == null)
                    mInstance = new ImageSetting();
            }
        }
        return mInstance;
    }

    public Builder.ImageLoaderParams getParams() {
        return mBuilder.P;
    }

    public static class Builder {
        private ImageLoaderParams P;
        public Builder() {
            P = new ImageLoaderParams();
        }
        public Builder setCroup(boolean croup){
            P.mCroup = croup;
            return this;
        }


        public Builder setLimit(int limit) {
            P.mLimit = limit;
            return this;
        }

        public Builder setShowCamera(boolean isShow) {
            P.mShowCamera = isShow;
            return this;
        }

        /**
         * Adding appends even if an equal item is already there; removing drops only the first
         * equal one.
         */
        public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
            if (isAdd) P.mSelectImageList.add(item);
            else P.mSelectImageList.remove(item);
        }

        /**
         * Returns the shared instance. Its getParams() reads the values set on this Builder.
         */
        public ImageSetting create() {
            ImageSetting setting = ImageSetting.getInstance();
            // This swaps in the builder's params, including a new empty selection list; code still
            // holding the old list keeps the old one.
            setting.mBuilder = this;
            return setting;
        }
        public static class ImageLoaderParams {
            public boolean mCroup = false;//裁减
            public int mLimit = 9;//图片的最大选择数量
            public boolean mShowCamera=true ;//拍照
            public ArrayList<ImageItem> mSelectImageList = new ArrayList<>();

        }
    }
}
