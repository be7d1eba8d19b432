/*
 * Empty Model for the add-account contract; it adds no members.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddAccActivityContract;

public class AddAccActivityModel implements AddAccActivityContract.Model {
}
