/*
 * Empty model for the APK update screen, adding no members to its contract.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.UpdateApkActivityContract;

public class UpdateApkActivityModel implements UpdateApkActivityContract.Model {
}
