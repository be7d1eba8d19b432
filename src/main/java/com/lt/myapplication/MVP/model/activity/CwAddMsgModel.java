/*
 * Provides its contract's model type and adds no state or logic.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CwAddMsgContract;

public class CwAddMsgModel implements CwAddMsgContract.Model {
}
