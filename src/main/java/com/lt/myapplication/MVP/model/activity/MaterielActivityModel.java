package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.MaterielActivityContract;

/**
 * Declares no members; the contract's Model needs nothing implemented here.
 */
public class MaterielActivityModel implements MaterielActivityContract.Model {
}
