/*
 * Empty model that meets WxIntegralAuditorContract and holds no state.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WxIntegralAuditorContract;

public class WxIntegralAuditorModel implements WxIntegralAuditorContract.Model {
}
