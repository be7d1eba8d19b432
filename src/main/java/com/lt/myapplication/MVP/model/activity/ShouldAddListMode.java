package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ShouldAddListContract;

/**
 * Has no members; it compiles only because the contract's Model declares no methods.
 */
public class ShouldAddListMode implements ShouldAddListContract.Model {
}
