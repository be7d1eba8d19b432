/*
 * Loads and saves the goods prices of one operator's machine. getTastePrice fetches a
 * ModifyPriceBean and gives the view the unified-price flag and value, plus the data built from
 * the bean by ModifyPriceModel.setDate. updateGoodsPriceByGoodsId sends either one unified price
 * or a per-goods price string.
 */
package com.lt.myapplication.MVP.presenter.activity.Plarfrom;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Platfrom.ModifyPriceContract;
import com.lt.myapplication.MVP.model.activity.Plarfrom.ModifyPriceModel;
import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;
import com.lt.myapplication.json_bean.TotalBean;

public class ModifyPricePresenter implements ModifyPriceContract.Presenter {

    ModifyPriceContract.View view;
    ModifyPriceContract.Model model;

    public ModifyPricePresenter(ModifyPriceContract.View view) {
        this.view = view;
        // The model is only used to turn the fetched bean into the form the view shows.
        model = new ModifyPriceModel();
    }

    @Override
    public void getTastePrice(int operatorId, int machineIdObj) {
        RetrofitClient.getRetrofitApi().getTastePrice(GlobalValue.token, LocalManageUtil.IsEnglish(), operatorId, machineIdObj).enqueue(new HttpCallBack<ModifyPriceBean>() {
            @Override
            public void onSuccess(ModifyPriceBean result, String msg) {
                // The view is updated before the loading indicator closes, and getTastePrice reads
                // the bean's fields without a null check.
                view.getTastePrice(result.getIsUnifiedPrice(),result.getUnifiedPrice(),model.setDate(result));
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void updateGoodsPriceByGoodsId(boolean hasUnifiedPrice, String unifiedPrice, int operatorId, int machineIdObj, String goodsArrayObj) {
        // The two modes are sent as a pair of arguments that exclude each other. With
        // hasUnifiedPrice true, unifiedPrice is sent and the goods string is "". With it false,
        // the price is sent as "-1" and goodsArrayObj carries the prices. For example, false with
        // unifiedPrice "5" sends "-1" and the goods array.
        RetrofitClient.getRetrofitApi().updateGoodsPriceByGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), !hasUnifiedPrice?"-1":unifiedPrice, operatorId, machineIdObj, hasUnifiedPrice?"":goodsArrayObj).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.editSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
