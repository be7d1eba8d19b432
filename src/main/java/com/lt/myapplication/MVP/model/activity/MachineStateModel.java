/*
 * An empty model that fulfils the contract's Model type and has no data or methods of its own.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.MachineStateContract;

public class MachineStateModel implements MachineStateContract.Model {
}
