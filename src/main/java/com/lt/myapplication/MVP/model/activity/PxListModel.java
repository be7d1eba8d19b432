/*
 * Empty PxListContract model: no fields and no methods.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.PxListContract;

public class PxListModel implements PxListContract.Model {
}
