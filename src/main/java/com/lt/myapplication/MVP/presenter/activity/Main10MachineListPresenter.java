/*
 * Pages through a machine list whose source endpoint is fixed by the type given at construction.
 * Type 0 queries by user and rule, type 3 queries by rule alone, and any other value queries the
 * user's machines. The last of these also records the total money in text for getMenuList to
 * return. Every success converts the result through the model with the page and sets the total
 * count on the view. An empty list on page "1" shows search_finish1, while an empty later page
 * shows search_finish.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main10MachineListContract;
import com.lt.myapplication.MVP.model.activity.Main10MachineListModel;
import com.lt.myapplication.R;

import java.util.Map;

public class Main10MachineListPresenter implements Main10MachineListContract.Presenter {
    Main10MachineListContract.View view;
    Main10MachineListContract.Model model;
     /**
      * This stays null until a success for a type other than 0 or 3, and each such success
      * replaces it.
      */
     String text;
     /**
      * This is set once in the constructor and picks the endpoint for every later request.
      */
     int type;
    public Main10MachineListPresenter(Main10MachineListContract.View view,int type) {
        this.view=view;
        model=new Main10MachineListModel();
        this.type=type;
    }

    @Override
    public void getMachineList(String page, String rows, Map<String, Object> objectMap) {
        // Only 0 and 3 are tested; every other value, such as 1 or 2, falls through to the last
        // branch.
        if(type==0)
        {
            RetrofitClient.getRetrofitApi().getMachineListByUserIdAndRuleId(GlobalValue.token, LocalManageUtil.IsEnglish(),page, rows, objectMap).enqueue(new HttpCallBack<YlMachinList.InfoBean>() {
                @Override
                public void onSuccess(YlMachinList.InfoBean result, String msg) {
                    view.loadingDismiss();
                    // The model receives the page along with the result, so it can treat the first
                    // page differently from later ones.
                    view.initView(model.getMenuList1(result,page));
                    view.setNum(result.getTotal());
                    // Comparing "1" against page with equals avoids a NullPointerException if page
                    // is null. For example, a null page counts as a later page and shows
                    // search_finish.
                    if(result.getList().size()==0)
                    {
                        if(!"1".equals(page))
                        {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }else
                        {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });

        }else if(type==3)
        {
            RetrofitClient.getRetrofitApi().getMachineListByRuleId(GlobalValue.token, LocalManageUtil.IsEnglish(),page, rows, objectMap).enqueue(new HttpCallBack<YlMachinList.InfoBean>() {
                @Override
                public void onSuccess(YlMachinList.InfoBean result, String msg) {
                    view.loadingDismiss();
                    view.initView(model.getMenuList1(result,page));
                    view.setNum(result.getTotal());
                    if(result.getList().size()==0)
                    {
                        if(!"1".equals(page))
                        {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }else
                        {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        }
        else {
            RetrofitClient.getRetrofitApi().getUmsMachineListByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, objectMap)
                    .enqueue(new HttpCallBack<YlMachinList.InfoBean>() {
                        @Override
                        public void onSuccess(YlMachinList.InfoBean result, String msg) {
                            view.loadingDismiss();
                            // The total money is read here, before the view is updated, so
                            // getMenuList can return it once initView runs.
                            text= result.getTotalMoney()+"";
                            // This branch sets the count before initView, while the other two
                            // branches call initView first.
                            view.setNum(result.getTotal());
                            view.initView(model.getMenuList1(result,page));
                            if(result.getList().size()==0)
                            {
                                if(!"1".equals(page))
                                {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }else
                                {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                }
                            }

                        }

                        @Override
                        public void onError(int code, String msg) {
                            view.loadingDismiss();
                            ToastUtils.showLong(msg);
                        }
                    });
        }
    }

    /**
     * This returns the text cached by the last successful request, not a freshly built menu. It
     * gives null if no request of that kind has succeeded.
     */
    @Override
    public String getMenuList() {
        return text;
    }
}
