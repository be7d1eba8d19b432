/*
 * Implements BaiDuMapActivityContract.Model with no members or state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.BaiDuMapActivityContract;

public class BaiDuMapActivityModel implements BaiDuMapActivityContract.Model{

}
