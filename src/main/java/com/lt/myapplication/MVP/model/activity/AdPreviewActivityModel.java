/*
 * Empty Model for the advert preview contract; it adds no members.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdPreviewActivityContract;

public class AdPreviewActivityModel implements AdPreviewActivityContract.Model {
}
