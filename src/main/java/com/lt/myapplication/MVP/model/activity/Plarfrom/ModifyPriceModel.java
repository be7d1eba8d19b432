/*
 * Filters the entries of a ModifyPriceBean down to those with a non-empty getTaste_name() and
 * returns them in their original order in a new list.
 */
package com.lt.myapplication.MVP.model.activity.Plarfrom;

import android.text.TextUtils;

import com.lt.myapplication.MVP.contract.activity.Platfrom.ModifyPriceContract;
import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;

import java.util.ArrayList;

public class ModifyPriceModel implements ModifyPriceContract.Model {
    @Override
    public ArrayList<ModifyPriceBean.ListBean> setDate(ModifyPriceBean t) {
        ArrayList<ModifyPriceBean.ListBean>lb=new ArrayList<>();
        for (ModifyPriceBean.ListBean bean:t.getList()){
            // TextUtils.isEmpty is true for null or zero-length text, so those entries are
            // dropped, while a name made only of spaces is kept.
            if (!TextUtils.isEmpty(bean.getTaste_name()))
                lb.add(bean);
        }
        return lb;
    }
}
