/*
 * Implements AdjustVolumeActivityContract.Model with no members and holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdjustVolumeActivityContract;

public class AdjustVolumeActivityModel implements AdjustVolumeActivityContract.Model{
}
