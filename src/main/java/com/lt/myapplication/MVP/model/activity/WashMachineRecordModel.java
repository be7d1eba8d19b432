/*
 * Has no members, so the Model interface it implements has no methods that must be written here.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WashMachineRecordContract;

public class WashMachineRecordModel implements WashMachineRecordContract.Model {
}
