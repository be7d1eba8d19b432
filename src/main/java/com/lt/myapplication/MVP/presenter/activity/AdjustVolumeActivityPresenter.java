/*
 * Implements AdjustVolumeActivityContract.Presenter with an empty body.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.myapplication.MVP.contract.activity.AdjustVolumeActivityContract;

public class AdjustVolumeActivityPresenter implements AdjustVolumeActivityContract.Presenter {
}
