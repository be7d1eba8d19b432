package com.lt.myapplication.adapter.AfterSale;

import android.content.Context;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.Utils.MoneyTextWatcher;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;

import java.util.List;

/**
 * One row per taste, each with an editable price.
 */
public class ModifyPriceAdapter extends BaseQuickAdapter<ModifyPriceBean.ListBean, BaseViewHolder> {
    public ModifyPriceAdapter(int layoutResId, List<ModifyPriceBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyPriceBean.ListBean item) {
        Context context = helper.itemView.getContext();
        EditText mEtPrice = helper.getView(R.id.et_price);
        helper.setText(R.id.tv_goods_tatse,item.getTaste_name())
                .setText(R.id.et_price,item.getPrice());
        // MoneyTextWatcher handles edits. Typed prices stay in the EditText, and nothing here
        // writes them back to the item.
        mEtPrice.addTextChangedListener(new MoneyTextWatcher(mEtPrice));
    }
}
