/*
 * Model placeholder that satisfies its contract, with no fields or methods.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CwAddAccActivityContract;

public class CwAddAccActivityModel implements CwAddAccActivityContract.Model {
}
