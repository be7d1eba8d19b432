/*
 * Empty Model for the add-UI2 contract; it adds no members.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddUI2Contract;

public class AddUI2Mode implements AddUI2Contract.Model {
}
