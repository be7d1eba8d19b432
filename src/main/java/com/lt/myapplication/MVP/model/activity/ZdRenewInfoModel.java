/*
 * Empty model that meets ZdRenewInfoContract and holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ZdRenewInfoContract;

public class ZdRenewInfoModel implements ZdRenewInfoContract.Model {
}
