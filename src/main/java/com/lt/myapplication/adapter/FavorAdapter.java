/*
 * Binds each taste entry's name to a text view and its check flag to the cb_check box. cb_check is
 * registered as a child click target, so taps on the box reach the adapter's item child click
 * listener.
 */
package com.lt.myapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.GoodsTasteBean;

import java.util.List;

public class FavorAdapter extends BaseQuickAdapter<GoodsTasteBean.InfoBean, BaseViewHolder> {

    public FavorAdapter( int layoutResId, List<GoodsTasteBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTasteBean.InfoBean item) {
        helper.setText(R.id.tv_content,item.getTasteName());

        helper.addOnClickListener(R.id.cb_check);
        helper.setChecked(R.id.cb_check,item.isCheck());
    }
}
