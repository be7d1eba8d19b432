/*
 * Lists goods by taste name, each with an editable price, and copies every edit back into the
 * matching ModifyPriceBean.ListBean so the list holds the typed prices.
 */
package com.lt.myapplication.adapter.AfterSale;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.Utils.MoneyTextWatcher;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;

import java.util.List;

public class ModifyPriceAdapter extends BaseQuickAdapter<ModifyPriceBean.ListBean, BaseViewHolder> {
    public ModifyPriceAdapter(int layoutResId, List<ModifyPriceBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyPriceBean.ListBean item) {
        Context context = helper.itemView.getContext();
        EditText mEtPrice = helper.getView(R.id.et_price);
        // The watcher added in an earlier bind is kept in the EditText's tag under R.id.et_price.
        // It is removed first; otherwise a recycled field would keep writing into the item it
        // showed before.
        Object oldPriceWatcher = mEtPrice.getTag(R.id.et_price);
        if (oldPriceWatcher instanceof TextWatcher) {
            mEtPrice.removeTextChangedListener((TextWatcher) oldPriceWatcher);
        }
        // The text is set while no watcher is attached, so loading the stored price writes nothing
        // back to any item.
        helper.setText(R.id.tv_goods_tatse,item.getTaste_name())
                .setText(R.id.et_price,item.getPrice());
        // MoneyTextWatcher handles edits. Typed prices are written back to the item.
        TextWatcher priceWatcher = new MoneyTextWatcher(mEtPrice) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                item.setPrice(s.toString());
            }
        };
        mEtPrice.addTextChangedListener(priceWatcher);
        // Stored so that the next bind of this view can find and remove this watcher.
        mEtPrice.setTag(R.id.et_price, priceWatcher);
    }
}
