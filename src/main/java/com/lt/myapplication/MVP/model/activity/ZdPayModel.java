/*
 * Empty model that meets ZdPayContract and holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ZdPayContract;

public class ZdPayModel implements ZdPayContract.Model {
}
