/*
 * Empty ScreenshotActivityContract model: no fields and no methods.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ScreenshotActivityContract;

public class ScreenshotActivityModel implements ScreenshotActivityContract.Model {
}
