package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CargoWayActivityContract;

/**
 *  货道列表
 */

public class CargoWayActivityModel implements CargoWayActivityContract.Model {
}
