/*
 * Caches the goods rows of a paged list and merges each page response into them, then returns the
 * merged list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WXAddGoodsContract;
import com.lt.myapplication.json_bean.WXAddGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class WXAddGoodsMode implements WXAddGoodsContract.Model {
    List<WXAddGoodsListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<WXAddGoodsListBean.InfoBean.ListBean> getListMode(WXAddGoodsListBean modeListBean, String num) {
        // page "1" replaces the cached list, later pages are appended
        if ("1".equals(num)) {
            listBeans.clear();
            // From here the field points at this response's own list, so pages after 1 are
            // appended to that list object.
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
