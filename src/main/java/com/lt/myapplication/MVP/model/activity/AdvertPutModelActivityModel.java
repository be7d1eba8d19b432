/*
 * Implements AdvertPutModelActivityContract.Model with no members or state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdvertPutModelActivityContract;

public class AdvertPutModelActivityModel implements AdvertPutModelActivityContract.Model{
}
