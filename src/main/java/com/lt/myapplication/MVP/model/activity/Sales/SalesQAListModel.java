/*
 * Empty model that only satisfies SalesQAListContract.Model and holds no state.
 */
package com.lt.myapplication.MVP.model.activity.Sales;

import com.lt.myapplication.MVP.contract.activity.Sales.SalesQAListContract;

public class SalesQAListModel implements SalesQAListContract.Model {
}
