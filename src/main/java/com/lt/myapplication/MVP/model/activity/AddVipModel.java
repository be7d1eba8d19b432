/*
 * Implements AddVipContract.Model with no members, so it holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddVipContract;

public class AddVipModel implements AddVipContract.Model{
}
