/*
 * Contract for a media preview: the presenter downloads a file, and the view gets progress and
 * calls to show or play it.
 */
package com.lt.myapplication.MVP.contract.activity;

/**
 * 预览媒体页(图片/视频)
 */
public interface AdPreviewActivityContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initVideoView(String link);

        void initBanner(String link);

        void setDlProgress(int progress);

        void play(String link);
    }
    interface Presenter{
        /**
         * isVideo is the one flag in the call that tells the two media kinds apart.
         */
        void downLoadFile(String url, String token, boolean isVideo);
    }


}
