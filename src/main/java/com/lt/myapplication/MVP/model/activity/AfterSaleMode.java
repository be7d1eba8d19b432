/*
 * Implements AfterSaleContract.Model with no members, so it holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AfterSaleContract;

public class AfterSaleMode implements AfterSaleContract.Model{
}
