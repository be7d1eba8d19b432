/*
 * Empty Model implementation for ScrOffFragmentContract; it adds no state or behaviour.
 */
package com.lt.myapplication.MVP.model.fragment;

import com.lt.myapplication.MVP.contract.fragment.ScrOffFragmentContract;

public class ScrOffFragmentModel implements ScrOffFragmentContract.Model {
}
