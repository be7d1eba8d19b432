/*
 * Only the view declares members, the loading pair; Model and Presenter are empty interfaces.
 */
package com.lt.myapplication.MVP.contract.activity;

public interface ScreenshotActivityContract {
    interface Model {
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

    }

    interface Presenter {
    }
}
