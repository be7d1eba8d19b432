/*
 * Marker contract for the points screen: implementers supply nothing, and the type only names the
 * model's role.
 */
package com.lt.myapplication.MVP.contract.activity;

/**
 * Contract of the points screen's model. Unlike WXIntegralContract.Model it declares no methods,
 * which is what IntegralMode implements.
 */
public interface IntegralContract {
    interface Model {
    }
}
