/*
 * Implements AdvertAdd2Contract.Model with no members, so it holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdvertAdd2Contract;

public class AdvertAdd2Mode implements AdvertAdd2Contract.Model{
}
