/*
 * Caches the rows of a paged score list and merges each page response into them, then returns a
 * copy typed as List<Object>.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WeChat2ActivityContract;
import com.lt.myapplication.json_bean.TestScoreListBean;

import java.util.ArrayList;
import java.util.List;

public class WeChat2ActivityMode implements WeChat2ActivityContract.Model {
    List<TestScoreListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<Object> getListMode(TestScoreListBean modeListBean, String num) {
        // page "1" replaces the cached list, later pages are appended
        if ("1".equals(num)) {
            listBeans.clear();
            // From here the field points at this response's own list, so later pages are appended
            // to it.
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        // The copy widens the element type, and later appends to the cache do not change the list
        // already returned.
        List<Object> ob = new ArrayList<>(listBeans);
        return ob;
    }
}
