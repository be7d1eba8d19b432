/*
 * Model for the integral contract that declares no fields or methods.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.IntegralContract;

public class IntegralMode implements IntegralContract.Model {

}
