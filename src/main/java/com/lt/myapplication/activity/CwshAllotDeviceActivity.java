/*
 * Shows the machines bound to one user for an after-sales (role "23") or sales (role "25") staff
 * member, and lets that list be searched, paged, filtered by server and unbound. Every load goes
 * through the presenter's getModelListByState with the shared stringMap. initData seeds that map,
 * and the search box, close icon, server tabs, refresh and load-more handlers then edit it in
 * place. Results come back through initView2 into SaleMachineAdapter. Unbinding sends the selected
 * ids through bindAllot, and addSuccess reloads the current page. Machines are added in
 * CwshAddMachineListActivity, and a result code of 666 from any started activity triggers a
 * reload.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.MVP.contract.activity.CwshAllotDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.CwshAllotDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SaleMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CwshAllotDeviceActivity extends BaseActivity implements CwshAllotDeviceContract.View {
    @BindView(R.id.refresh_layout_xq)
    SmartRefreshLayout refreshLayoutXq;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.tv_status_fresh)
    TextView tv_status_fresh;
    private QMUITipDialog loadingDialog;
    CwshAllotDeviceContract.Presenter presenter;
    SaleMachineAdapter saleMachineAdapter;
    /**
     * Page number sent with every request. Search, clear, refresh and tab changes reset it to 1,
     * and only load-more increments it. initView2 also divides by it when deciding whether
     * load-more stays enabled.
     */
    int page = 1;
    String roleId, name;//当前登录人的组织
    BaseFragment mCurrentFragment;
    int position, userId;//用户列表点击的位置
    String serverName = "gn";
    String machineType = "";
    String modelName;
    String[] title1;

    /**
     * Set in onCreate from roleId: "bindAfter" for role "23", "bindSale" for role "25", and left
     * empty otherwise. Only the role "23" query in initData sends it.
     */
    String operType = "";

    /**
     * Query parameters shared by all list requests. Each handler overwrites only the keys it
     * changes, so filters such as machineCode and serverName persist across paging, refresh and
     * reloads until something replaces them.
     */
    Map<String, Object> stringMap = new HashMap<>();


    String machineCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwshallotdevice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // 添加返回按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = this.getIntent();
        // Defaults of 0 apply when the caller omits position or userId. roleId and name are null
        // when absent, and then neither role branch below or in initData matches.
        position = intent.getIntExtra("position", 0);
        userId = intent.getIntExtra("userId", 0);
        roleId = intent.getStringExtra("roleId");
        name = intent.getStringExtra("name");
        tv_status_fresh.setText(getString(R.string.ad_add));
        et_search.setHint(getString(R.string.YD_userName));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; returning false
                // leaves other editor actions to their default handling. An empty trimmed query
                // only shows a toast and sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        page = 1;
                        // The search text is sent as machineCode, and paging restarts at 1 so the
                        // result replaces the list from its top.
                        stringMap.put("machineCode", modelName);
                        stringMap.put("page", page);
                        presenter.getModelListByState(page, roleId, stringMap);
                    }
                    return true;
                }
                return false;
            }
        });
        // Role "23" also gets the device-search hint, but the hint set again further down in
        // onCreate replaces it.
        if ("23".equals(roleId)) {
            et_search.setHint(getString(R.string.device_searchContent));
            operType = "bindAfter";
        } else if ("25".equals(roleId)) {
            operType = "bindSale";
        }
        tv_num.setVisibility(View.GONE);
        saleMachineAdapter = new SaleMachineAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(saleMachineAdapter);
        // This hint overrides the role-specific one set above, so every role ends up showing the
        // same hint.
        et_search.setHint(getString(R.string.YD_userName));
        toolbar_title.setText(getString(R.string.cwsh_unbind3));
        refreshLayoutXq.setOnRefreshListener(refreshlayout -> {
            // The refresh spinner closes after a fixed 1000 ms, independent of when the request
            // actually finishes.
            refreshlayout.finishRefresh(1000);
            page = 1;
            stringMap.put("page", page);
            presenter.getModelListByState(page, roleId, stringMap);
        });
        refreshLayoutXq.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1000);
            // Advances to the next page with the same filters; the presenter's list reaches the
            // adapter through initView2.
            page++;
            stringMap.put("page", page);
            presenter.getModelListByState(page, roleId, stringMap);
        });
        initData();

    }

    @Override
    public void loadingShow() {
        // The loading dialog is created on first use and the same instance is reused for every
        // later request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setNum(int unreadNum) {
        // tv_num is hidden in onCreate, so this text is not visible unless that view is made
        // visible again.
        tv_num.setText(getString(R.string.device_num) + "  " + unreadNum);
    }

    @Override
    public void initView(List<AfterMachineBean.InfoBean.ListBean> listDetail) {

    }

    @Override
    public void initView2(List<SaleMachineBean.InfoBean.ListBean> listDetail) {
        saleMachineAdapter.update(listDetail);
        // Load-more stays enabled when the list size divided by the current page is a multiple of
        // 10. With page 2 and 20 items, 20 / 2 = 10 and 10 % 10 = 0, so it stays on. With page 1
        // and 7 items the result is 7, so it turns off. An empty list gives 0 and leaves it on.
        refreshLayoutXq.setEnableLoadMore(listDetail.size() / page % 10 == 0);
    }

    @Override
    public void addSuccess() {
        loadingShow();
        // Reloads the current page with the current filters and shows the loading dialog, which
        // stays up until loadingDismiss is called.
        presenter.getModelListByState(page, roleId, stringMap);

    }

    @OnClick({R.id.tv_status_fresh, R.id.iv_close, R.id.iv_search, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The close icon clears the search box. machineCode is set to an empty string
                // rather than removed from the map, and paging restarts at 1.
                et_search.setText("");
                modelName = "";
                loadingShow();
                page = 1;
                stringMap.put("machineCode", modelName);
                stringMap.put("page", page);
                presenter.getModelListByState(page, roleId, stringMap);
                break;
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                } else {
                    loadingShow();
                    page = 1;
                    stringMap.put("machineCode", modelName);
                    stringMap.put("page", page);
                    presenter.getModelListByState(page, roleId, stringMap);
                }
                break;
            case R.id.tv_del:
                //当前没有选择的机器时提示
                if (saleMachineAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                DialogUtils.customDialog(this, R.string.mode1_del, R.string.del_now, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        loadingShow();
                        String gnIds = "";
                        String xjpIds = "";
                        // Selected machines are split by getIsLocal: "1" goes to the gn list, and
                        // any other value, null included, goes to the xjp list. Each id is
                        // followed by a comma, so ids 5 and 8 give "5,8,". A side with no ids is
                        // sent as an empty string.
                        for (int i = 0; i < saleMachineAdapter.getSelectedItem().size(); i++) {
                            if ("1".equals(saleMachineAdapter.getSelectedItem().get(i).getIsLocal())) {
                                gnIds += saleMachineAdapter.getSelectedItem().get(i).getId() + ",";
                            } else {
                                xjpIds += saleMachineAdapter.getSelectedItem().get(i).getId() + ",";
                            }
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("idsGn", gnIds);
                        map.put("idsXjp", xjpIds);
                        map.put("userId", userId);
                        // Sends isBind as "0" together with the user and role whose list is shown.
                        map.put("isBind", "0");
                        map.put("roleId", roleId);
                        presenter.bindAllot(map);
                    }
                }).show();
                break;
            case R.id.tv_status_fresh://维修人员添加机器  销售人员绑定机器

                // Passes this user's role, id and name to the add screen. onActivityResult ignores
                // request code 100 and reacts only to result code 666.
                Intent intent = new Intent(CwshAllotDeviceActivity.this, CwshAddMachineListActivity.class);
                intent.putExtra("role", roleId);//角色Id
                intent.putExtra("userId", userId);
                intent.putExtra("name", name);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    /***
     * ToolBar 返回
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Android导航栏点击事件
        if (item.getItemId() == android.R.id.home) { // Android导航栏返回键
            // Hides the soft keyboard before closing, if it is showing.
            if (CommonUtils.isShowSoftInput(this)) {
                // 隐藏软键盘
                CommonUtils.hideSoftInput(this, et_search);
            }
            this.finish();
        }
        // Every menu item is reported as handled, not only the home button.
        return true;
    }

    public void initData() {
        // The presenter is created here, the last step of onCreate, so the listeners registered
        // earlier only reach it on later user actions.
        presenter = new CwshAllotDevicePresenter(this);
        loadingShow();
        // roleId goes into every query. For any role other than "23" or "25", no initial request
        // is sent. page is first stored as a String, and later handlers replace it with an
        // Integer.
        stringMap.put("roleId", roleId);
        if ("23".equals(roleId)) {//维修
            stringMap.put("page", page + "");
            stringMap.put("rows", "10");
            stringMap.put("userId", userId);
            stringMap.put("operType", operType);//返回人员绑定的机器 bindAfter-售后 bindSale-销售
            stringMap.put("opt", "admin");
            stringMap.put("serverName", "");
            presenter.getModelListByState(page, roleId, stringMap);
        } else if ("25".equals(roleId)) {//销售
            stringMap.put("page", page + "");
            stringMap.put("rows", "10");
            stringMap.put("userId", userId);
            stringMap.put("isBind", "");
            stringMap.put("serverName", "");
            presenter.getModelListByState(page, roleId, stringMap);
        }
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        // Each of the three tabs gets an inflated custom view carrying its title. The first tab is
        // styled as selected by hand, because it starts out selected.
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tabAt = main_tabLayout1.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab during adding does not send a request.
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 clears serverName, tab 1 sends "gn" and tab 2 sends "xjp". Each choice
                // resets paging to 1 before the shared reload below.
                switch (tab.getPosition()) {
                    case 0:
                        serverName = "";
                        page = 1;
                        stringMap.put("serverName", serverName);
                        stringMap.put("page", page);
                        break;
                    case 1:
                        serverName = "gn";
                        page = 1;
                        stringMap.put("serverName", serverName);
                        stringMap.put("page", page);
                        break;
                    case 2:
                        serverName = "xjp";
                        page = 1;
                        stringMap.put("serverName", serverName);
                        stringMap.put("page", page);
                        break;
                }
                loadingShow();
                presenter.getModelListByState(page, roleId, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning 666 reloads the unchanged page and filters, without showing
        // the loading dialog.
        if (resultCode == 666) {
            presenter.getModelListByState(page, roleId, stringMap);
        }
    }
}
