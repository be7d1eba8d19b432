/*
 * Keeps four paged lists for the WeChat activity screens, one per response type, and builds a list
 * of menu labels. Each getListMode* call either restarts its list on page "1" or appends that
 * page's items. It then hands back a fresh copy, so the caller never holds the field itself.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.WeChatActivityContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXUserListBean;

import java.util.ArrayList;
import java.util.List;

public class WeChatActivityMode implements WeChatActivityContract.Model {
    /**
     * After a page-1 call this field is the response's own list object, so later pages append into
     * that object.
     */
    List<WXGoodListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<DiscountListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<WXActivityListBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();
    List<WXUserListBean.InfoBean.ListBean> listBeans3 = new ArrayList<>();
    /**
     * Resource ids for the five menu labels, in display order.
     */
    int[] menu = {R.string.wChat_userSend1, R.string.wChat_userSend2, R.string.wChat_userSend3,
            R.string.wChat_userMore1, R.string.wChat_userMore2};

    @Override
    public List<Object> getListMode(WXGoodListBean modeListBean, String page1) {
        // Page "1" restarts the list and any other page string appends, including null. For
        // example, 10 items on page 1 and then 10 on page 2 give 20. A null list on page 1 makes
        // the next append throw NullPointerException.
        if ("1".equals(page1)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        // The copy keeps the caller's list apart from the field, so a later page-1 clear does not
        // empty what the caller shows.
        return new ArrayList<>(listBeans);

    }

    @Override
    public List<Object> getListMode1(DiscountListBean modeListBean, String page1) {
        if ("1".equals(page1)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return new ArrayList<>(listBeans1);
    }

    @Override
    public List<Object> getListMode2(WXActivityListBean modeListBean, String page1) {
        if ("1".equals(page1)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        return new ArrayList<>(listBeans2);
    }

    @Override
    public List<Object> getListMode3(WXUserListBean modeListBean, String page1) {
        if ("1".equals(page1)) {
            listBeans3.clear();
            listBeans3 = modeListBean.getInfo().getList();
        } else {
            listBeans3.addAll(modeListBean.getInfo().getList());
        }
        return new ArrayList<>(listBeans3);
    }

    @Override
    public List<String> getMoreMenuList() {
        // Resolves each id in array order, so the labels keep the order of menu.
        List<String> menuLists = new ArrayList<>();
        for (int resId : menu) {
            menuLists.add(StringUtils.getString(resId));
        }
        return menuLists;
    }
}
