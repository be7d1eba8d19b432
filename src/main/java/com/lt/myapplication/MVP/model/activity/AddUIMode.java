/*
 * Implements AddUIContract.Model with no members, so it holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddUIContract;

public class AddUIMode implements AddUIContract.Model{
}
