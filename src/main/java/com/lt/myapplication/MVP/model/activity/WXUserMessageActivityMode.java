/*
 * Caches three separate paged lists and merges each new page into its own list. Each method
 * follows the same rule and returns a new List<Object> copy of its merged list. Paging one list
 * never resets the other two.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WXUserMessageContract;
import com.lt.myapplication.json_bean.GiveableCouponListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXOrderDealListBean;

import java.util.ArrayList;
import java.util.List;

public class WXUserMessageActivityMode implements WXUserMessageContract.Model {
    List<GiveableCouponListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<WXOrderDealListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<WXActivityListBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();

    @Override
    public List<Object> getListMode(GiveableCouponListBean modeListBean, String num) {
        // page "1" replaces the cached list, later pages are appended
        if ("1".equals(num)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        // Copying into a new List<Object> widens the element type, and the list the caller gets
        // does not grow when later pages are appended to the cache.
        List<Object> ob = new ArrayList<>(listBeans);
        return ob;
    }

    @Override
    public List<Object> getListMode1(WXOrderDealListBean modeListBean, String num) {
        // The merge is the same as in getListMode but works on listBeans1, so coupon paging does
        // not affect this list.
        if ("1".equals(num)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        List<Object> ob = new ArrayList<>(listBeans1);
        return ob;
    }

    @Override
    public List<Object> getListMode2(WXActivityListBean modeListBean, String num) {
        // The merge works on listBeans2 only; a page "1" here leaves the coupon and order lists as
        // they are.
        if ("1".equals(num)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        List<Object> ob = new ArrayList<>(listBeans2);
        return ob;
    }
}
