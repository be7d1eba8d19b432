/*
 * Model for the IoT card order contract, with no members of its own.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.IoTCardOrderContract;

public class IoTCardOrderModel implements IoTCardOrderContract.Model{
}
