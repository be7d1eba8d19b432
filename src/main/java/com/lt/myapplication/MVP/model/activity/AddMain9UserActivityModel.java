/*
 * Empty Model for the add-Main9-user contract; it adds no members.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddMain9UserContract;

public class AddMain9UserActivityModel implements AddMain9UserContract.Model {
}
