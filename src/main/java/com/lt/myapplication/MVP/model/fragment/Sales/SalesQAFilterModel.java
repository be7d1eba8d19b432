/*
 * Empty model that only satisfies SalesQAFilterContract.Model and holds no state.
 */
package com.lt.myapplication.MVP.model.fragment.Sales;

import com.lt.myapplication.MVP.contract.fragment.Sales.SalesQAFilterContract;

public class SalesQAFilterModel implements SalesQAFilterContract.Model{
}
