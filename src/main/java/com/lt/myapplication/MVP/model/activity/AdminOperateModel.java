/*
 * Implements AdminOperateContract.Model with no members, so it holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdminOperateContract;

public class AdminOperateModel implements AdminOperateContract.Model{
}
