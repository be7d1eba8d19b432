/*
 * Hands back the shelf rows of a response without paging.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.HasShelfContract;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

public class HasShelfMode implements HasShelfContract.Model {


    @Override
    public List<ShelvesListBean.InfoBean.ListBean> getAllShelf(ShelvesListBean shelvesListBean) {
        // Either branch yields the response's own list, not a copy, or null when the response has
        // none.
        if (shelvesListBean.getInfo().getList()!=null){
            return shelvesListBean.getInfo().getList();
        }
        return null;
    }
}
