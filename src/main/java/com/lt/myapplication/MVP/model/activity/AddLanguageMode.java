/*
 * Keeps one growing list of language-setting rows for paged loading. The message-list method
 * returns nothing.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddLanguageContract;
import com.lt.myapplication.json_bean.LanguageListBean;
import com.lt.myapplication.json_bean.LanguageSetListBean;

import java.util.ArrayList;
import java.util.List;

public class AddLanguageMode implements AddLanguageContract.Model {
	
	List<LanguageSetListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
	
	
	@Override
	public List<LanguageSetListBean.InfoBean.ListBean> getListMode(LanguageSetListBean modeListBean , String page) {
		
		// A response with a null list leaves the accumulated rows untouched and returns them. A
		// page of "1" replaces the rows, and any other page, null included, appends.
		if (modeListBean.getInfo().getList() != null) {
			if ("1".equals(page)) {
				listBeans.clear();
				listBeans = modeListBean.getInfo().getList();
			} else {
				listBeans.addAll(modeListBean.getInfo().getList());
			}
		}
		return listBeans;
	}
	
	/**
	 * Returns null for every input, so callers must handle a null list.
	 */
	@Override
	public List<LanguageListBean.InfoBean> getMessageList(LanguageListBean languageListBean) {
		return null;
	}
}
