/*
 * A presenter with no members of its own.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.myapplication.MVP.contract.activity.ScreenshotActivityContract;

public class ScreenshotActivityPresenter implements ScreenshotActivityContract.Presenter {
}
