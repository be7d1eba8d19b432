/*
 * Shows a paged device list that can be refreshed, extended and filtered through a separate search
 * screen. initData creates the presenter and adapter and sends the first request. Every request is
 * presenter.getData with a page number, a fixed "0" and the shared objectMap, and results return
 * through initView and setNum. DeviceSearchActivity is started for a result. A result code of 600
 * carrying a "mylist" string list rebuilds objectMap from it through upDateObjectMap before page 1
 * is reloaded.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.DeviceActivityContract;
import com.lt.myapplication.MVP.presenter.activity.DeviceActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.DeviceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.DeviceBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceActivity extends BaseActivity implements DeviceActivityContract.View {
    int page = 1;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    DeviceActivityContract.Presenter presenter;
    DeviceAdapter deviceAdapter;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.rl_search)
    TextView rl_search;
    @BindView(R.id.tv_search)
    TextView tv_search;

    BaseFragment mCurrentFragment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    int postion = 0;
    private QMUITipDialog loadingDialog;
    /**
     * Filters for every getData call. It starts with an empty serverName and is cleared and
     * rebuilt after each search, so earlier filters do not carry over.
     */
    Map<String, Object> objectMap = new HashMap<>();
    String modelName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_main_device);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String s = intent.getStringExtra("position");
        setSupportActionBar(toolbar);
        // 添加返回按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData(s, 1);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishRefresh(1000);
            // Refresh resets to page 1 and reloads only when the network is connected. Otherwise
            // the spinner still closes after 1000 ms and the list is left as it was.
            if (NetworkUtils.isConnected()) {
                page = 1;
                presenter.getData(1, "0", objectMap);
            }

        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more has no connectivity check. It increments page before requesting it with
            // the same filters.
            refreshlayout.finishLoadMore(1000);
            page++;
            presenter.getData(page, "0", objectMap);

        });

    }

    @Override
    public void loadingShow() {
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
    public void initView(List<DeviceBean.InfoBean.ListBean> listDetail) {
        deviceAdapter.update(listDetail);
        if (refreshLayout != null) {
            // Load-more stays on when size / page, using integer division, is a multiple of 10.
            // For example, 30 items on page 3 gives 10 and keeps it on, while 25 items on page 3
            // gives 8 and turns it off. The call is skipped when the view reference is null.
            refreshLayout.setEnableLoadMore(listDetail.size() / page % 10 == 0);
        }
    }

    @Override
    public void setNum(int num) {
        if (rl_search != null) {
            // The count is shown in the rl_search view, prefixed with the device_num label.
            rl_search.setText(getString(R.string.device_num) + "  " + num);
        }
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent searchIntent = new Intent(DeviceActivity.this, DeviceSearchActivity.class);
                // The request code 600 is passed here, but onActivityResult checks only the result
                // code.
                startActivityForResult(searchIntent, 600);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Android导航栏点击事件
        if (item.getItemId() == android.R.id.home) { // Android导航栏返回键
            finish();
        }
        return true;
    }

    public void initData(String position, int type) {
        presenter = new DeviceActivityPresenter(this);
        deviceAdapter = new DeviceAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(deviceAdapter);
        objectMap.put("serverName", "");
        // The first load shows no loading dialog. The page travels as the first argument and is
        // not stored in objectMap.
        presenter.getData(1, "0", objectMap
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 600) {
            //点击搜索返回后调用数据
            if (data != null) {
                // Clearing first drops every earlier filter, including the serverName key set in
                // initData.
                objectMap.clear();
                List<String> mylist = data.getStringArrayListExtra("mylist");
                // The index i selects the query key in upDateObjectMap. Empty or null entries are
                // skipped, so their key is left out of the query.
                for (int i = 0; i < mylist.size(); i++) {
                    if (!TextUtils.isEmpty(mylist.get(i))) {
                        upDateObjectMap(i, mylist.get(i));
                    }
                }
                loadingShow();
                page = 1;
                presenter.getData(1, "0", objectMap);
            }


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    public void upDateObjectMap(int position, String content) {
        // Positions 0 through 10 map to fixed query keys in the order the returned list is read.
        // Any other index is ignored, so list entries after position 10 add nothing.
        switch (position) {
            case 0:
                objectMap.put("machineCode", content);
                break;
            case 1:
                objectMap.put("machineType", content);
                break;
            case 2:
                objectMap.put("address", content);
                break;
            case 3:
                objectMap.put("productionDate", content);
                break;
            case 4:
                objectMap.put("operate2", content);
                break;
            case 5:
                objectMap.put("operate1", content);
                break;
            case 6:
                objectMap.put("modelName", content);
                break;
            case 7:
                objectMap.put("enable", content);
                break;
            case 8:
                objectMap.put("overReservesDate", content);
                break;
            case 9:
                objectMap.put("isOverStatus", content);
                break;
            case 10:
                objectMap.put("overProtectionDate", content);
                break;

            default:
                break;

        }
    }
}
