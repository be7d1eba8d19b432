/*
 * Empty SaveShouldAddListContract model: no fields and no methods.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.SaveShouldAddListContract;

public class SaveShouldAddListMode implements SaveShouldAddListContract.Model {
}
