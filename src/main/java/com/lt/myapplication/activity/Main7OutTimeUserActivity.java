/*
 * Every list load goes through the presenter's getMachineList with a page number, a page size of
 * 10 and the current machineCode and serverName. Results come back through initView, which refills
 * the adapter and decides whether load-more stays enabled. The tab listener, the search and close
 * icons and load-more all update the shared page, machineCode and serverName fields before
 * requesting again. Each request therefore combines the latest tab and search. onCreate binds the
 * views and builds the presenter before initData attaches listeners, so the first page is
 * requested directly.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;
import com.lt.myapplication.MVP.contract.activity.Main7OutTimeUserContract;
import com.lt.myapplication.MVP.presenter.activity.Main7OutTimeUserPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main7OutTimeAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Sales (MainActivity7 rl_5): customers whose machines' service has expired, with the number of
 * such machines. Tabs filter by server name, the search bar by machine code; a row opens the
 * customer's expired machines (Main7OutTimeMachineListActivity) or calls the customer.
 */
public class Main7OutTimeUserActivity extends BaseActivity implements Main7OutTimeUserContract.View {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_machine_num)
    TextView tv_machine_num;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_machine_code_t)
    TextView tvMachineCodeT;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Created in onCreate. Every list request, including load-more, goes through it.
     */
    Main7OutTimeUserContract.Presenter presenter;

    /**
     * Starts empty. Its rows change only through update calls in initView.
     */
    Main7OutTimeAdapter MachineParamAdapter;

    String[] title1;
    private QMUITipDialog loadingDialog;
    /**
     * Last page requested. Tab changes, search and clear reset it to 1, and each load-more raises
     * it by one.
     */
    int page = 1;
    private Context context = this;
    /**
     * Filters sent with every request. They persist independently, so a search keeps the current
     * tab and a tab change keeps the current search text.
     */
    String machineCode = "";
    String serverName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_outtimeuser);
        // Must follow setContentView, because the views are looked up in the window's content.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar was set on the line above, so requireNonNull only guards the chained
        // calls against a null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        rlAll.setVisibility(View.GONE);
        toolbar_title.setText(getString(R.string.xs_outTime));
        etSearch.setHint(getString(R.string.device_machine_id));
        // Built before the first request below. initView may be called back on this activity as
        // soon as data arrives.
        presenter = new Main7OutTimeUserPresenter(this);
        loadingShow();
        // serverName is still "", the value the "all" tab sends.
        presenter.getMachineList("1", "10", machineCode, serverName);
        // Called after the first request, so that request does not wait on tab or adapter setup.
        initData();
    }

    private void initData() {

        // The tab order must match the cases in onTabSelected: 0 sends "", 1 sends "gn", 2 sends
        // "xjp".
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};

        // Builds one tab per title. Tab index i is both the title position and the position
        // onTabSelected switches on.
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab itemTab = main_tabLayout1.getTabAt(i);
            // A custom view replaces the default tab text. Selected and unselected styling is
            // therefore applied by hand in the listener.
            itemTab.setCustomView(View.inflate(Main7OutTimeUserActivity.this, R.layout.item_tabmenu, null));
            ((TextView) itemTab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);

            // The listener is added only after all tabs exist. TabLayout's automatic selection of
            // the first tab never reaches it, so tab 0 is styled here and loaded from onCreate.
            if (i == 0) {
                ((TextView) itemTab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) itemTab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Shown before the request so the user sees progress while the filter changes.
                loadingShow();
                // There is no default case. A position outside 0..2 reuses the previous
                // serverName.
                switch (position) {
                    case 0:
                        serverName = "";
                        break;
                    case 1:
                        serverName = "gn";
                        break;
                    case 2:
                        serverName = "xjp";
                        break;
                }
                // Reset so the next load-more asks for page 2 of the new filter.
                page = 1;
                // Always fetches the first ten rows. Load-more requests later pages with the same
                // filters.
                presenter.getMachineList("1", "10", machineCode, serverName);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).
                        setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Tapping the current tab again does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        MachineParamAdapter = new Main7OutTimeAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(MachineParamAdapter);

        // Pull-down refresh is off, so new data comes only from load-more, tabs and search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // finishLoadMore(1000) ends the footer animation after a one-second delay,
                // independent of when the data arrives.
                refreshlayout.finishLoadMore(1000);
                // From page 1 this sends "2", then "3" on the next load-more, always with the
                // current filters.
                page++;
                presenter.getMachineList(page + "", "10", machineCode, serverName);
            }
        });

        MachineParamAdapter.setMyClickListener(new Main7OutTimeAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int action, HadExpireOperateList.InfoBean.ListBean item) {
                // 1 opens the customer's expired machines, 2 places a call.
                switch (action) {
                    case 1:
                        startActivity(new Intent(Main7OutTimeUserActivity.this, Main7OutTimeMachineListActivity.class)
                                .putExtra("operateName", item.getUsername()));
                        break;
                    case 2:
                        // TextUtils.isEmpty treats both null and "" as missing, so either case
                        // shows a toast and places no call.
                        if (TextUtils.isEmpty(item.getTelephone())) {
                            toast(getString(R.string.xs_phoneNull));
                        } else {
                            rxPermissionTest(item.getTelephone());
                        }
                        break;
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the keyboard before finishing, if it is open, so it does not stay on screen after
        // the activity closes.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every item, so no menu item reaches the superclass.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses it for every later load.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, Main7OutTimeUserActivity.this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<HadExpireOperateList.InfoBean.ListBean> body, HadExpireOperateList.InfoBean info) {
        // Hands this response's rows to the adapter, which decides how they replace or extend the
        // list.
        MachineParamAdapter.update(body);
        // Integer arithmetic: with page 1 and 10 rows, 10/1 % 10 is 0 and load-more stays on. With
        // 7 rows the result is 7 and load-more turns off. With page 2 and 20 rows, 20/2 % 10 is 0,
        // so it stays on.
        refreshLayout.setEnableLoadMore(body.size() / page % 10 == 0);
    }

    @Override
    public void initView2(List<SpaceExpireOperateBean.InfoBean.ListBean> body) {
    }

    private void rxPermissionTest(String tel) {
        // Asks for CALL_PHONE, prompting only if it is not already granted. The result reaches the
        // consumer, which either calls or shows a refusal toast.
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            callPhone(tel);
                        } else {
                            toast(getString(R.string.xs_qx));
                        }
                    }
                });
    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        // CALL_PHONE is checked again because ACTION_CALL without it throws SecurityException.
        // Without the permission the call is dropped silently.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Both icons route here and are told apart by view id.
     */
    @OnClick({R.id.iv_search, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing drops only the machine-code filter. serverName keeps the selected tab's
                // value.
                machineCode = "";
                etSearch.setText("");
                page = 1;
                loadingShow();
                presenter.getMachineList("1", "10", machineCode, serverName);

                break;
            case R.id.iv_search:
                // Trimming makes a whitespace-only entry count as empty.
                String code = etSearch.getText().toString().trim();
                // An empty query shows a toast and sends no request.
                if (code.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    machineCode = code;
                    page = 1;
                    loadingShow();
                    presenter.getMachineList("1", "10", machineCode, serverName);
                }
                break;
        }
    }
}
