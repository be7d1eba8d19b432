/*
 * Implements AdvertPutMachineActivityContract.Model with no members or state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdvertPutMachineActivityContract;

public class AdvertPutMachineActivityModel implements AdvertPutMachineActivityContract.Model{
}
