/*
 * Satisfies its contract's model interface with an empty body and no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CwChangeMachineContract;

public class CwChangeMachineModel implements CwChangeMachineContract.Model {

}
