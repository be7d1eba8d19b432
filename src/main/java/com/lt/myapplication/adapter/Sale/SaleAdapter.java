/*
 * Binds each question-and-answer info item into a BaseQuickAdapter row and shows only its question
 * text, using the layout resource id the caller passes in.
 */
package com.lt.myapplication.adapter.Sale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Sale.SalesQABean;

import java.util.List;

public class SaleAdapter extends BaseQuickAdapter<SalesQABean.InfoBean, BaseViewHolder> {
    public SaleAdapter(int layoutResId, List<SalesQABean.InfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SalesQABean.InfoBean item) {
        // Nothing else from the item is written to the row view.
        helper.setText(R.id.tv_problem,item.getQuestion());
    }
}
