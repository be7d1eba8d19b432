/*
 * Shows a paged device list in a RecyclerView and lets the user reload, page through and filter
 * it. onCreate binds the views and sets up the toolbar, and initData creates the presenter and
 * adapter and requests page 1. The presenter then calls back into initView and the loading
 * methods. Pull-to-refresh resets the page to 1, and load-more moves to the next page. Every
 * request sends the shared objectMap as its filters. That map is rebuilt when another screen
 * returns result code 600, and a returned scan result with RESULT_OK triggers a fresh page-1
 * request.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CjDeviceActivity extends BaseActivity implements DeviceActivityContract.View {
  /**
   * Page of the most recent request: it starts at 1, refresh resets it to 1, and load-more
   * increments it before asking for the next page.
   */
  int page = 1;
  private QMUITipDialog loadingDialog;
  final int CAMERA_OK = 1;
  int postion = 0;
  BaseFragment mCurrentFragment;
  DeviceAdapter deviceAdapter;
  String modelName;
  /**
   * Filter parameters shared by every getData call: initData seeds serverName with an empty value,
   * and a result with code 600 replaces the whole contents.
   */
  Map<String, Object> objectMap = new HashMap<>();
  DeviceActivityContract.Presenter presenter;
  @BindView(R.id.tv_toolbar_title)
  TextView rlSearch;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rv_sale_list)
  RecyclerView rv_sale_list;
  @BindView(R.id.li_main)
  RelativeLayout liMain;
  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activty_cj_device);
    ButterKnife.bind(this);
    String position = getIntent().getStringExtra("position");
    setSupportActionBar(toolbar);
    // requireNonNull fails at once if setSupportActionBar left no action bar; the next two calls
    // rely on that check.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setTitle("");
    // The refresh listeners below call presenter, so the presenter must be created in initData
    // before they can fire.
    initData(position, 1);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // The spinner closes after one second whatever the request outcome.
        refreshlayout.finishRefresh(1000);
        // Without a connection the refresh sends nothing and leaves page unchanged.
        if (NetworkUtils.isConnected()) {
          page = 1;
          presenter.getData(1, "0", objectMap);
        }

      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore(1000);
        // No connectivity check here, so page advances even when offline.
        page++;
        presenter.getData(page, "0", objectMap);
      }
    });
  }


  @Override
  public void loadingShow() {
    // The dialog is created on first use and reused on later calls.
    if (null == loadingDialog) {
      loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, CjDeviceActivity.this);
      loadingDialog.show();
    } else {
      loadingDialog.show();
    }
  }

  @Override
  public void loadingDismiss() {
    // Does nothing if loadingShow was never called or the dialog is already hidden.
    if (!(null == loadingDialog)) {
      if (loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
  }


  @Override
  public void initView(List<DeviceBean.InfoBean.ListBean> info) {
    deviceAdapter.update(info);
    // Integer arithmetic: 20 items on page 2 gives 10 % 10 = 0, so load-more stays on; 15 items on
    // page 1 gives 15, so it turns off; an empty list gives 0, so it stays on.
    refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
  }

  @Override
  public void setNum(int num) {

  }

  @OnClick({R.id.tv_toolbar_title})
  public void onClick(View view) {
    switch (view.getId()) {
      // Title taps are matched but trigger no action.
      case R.id.tv_toolbar_title:
        break;
    }
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;

    }
    // Returning true for every item marks all menu selections as handled, and super is never
    // called.
    return true;
  }

  public void initData(String position, int SearchType) {
    presenter = new DeviceActivityPresenter(this);
    // The adapter starts empty; initView fills it once the presenter responds.
    deviceAdapter = new DeviceAdapter(CjDeviceActivity.this, new ArrayList<>());
    rv_sale_list.setLayoutManager(new LinearLayoutManager(CjDeviceActivity.this));
    rv_sale_list.setAdapter(deviceAdapter);
    objectMap.put("serverName", "");
    presenter.getData(1, "0", objectMap);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 600 carries "mylist", whose index picks the filter key; blank entries are skipped, so
    // after clear() their keys are absent. For example, ["A1", "", "X"] yields machineCode=A1 and
    // address=X.
    if (resultCode == 600) {
      if (null != data) {
        objectMap.clear();
        List<String> mylist = data.getStringArrayListExtra("mylist");
        for (int j = 0; j < mylist.size(); j++) {
          if (!TextUtils.isEmpty(mylist.get(j))) {
            upDateObjectMap(j, mylist.get(j));
          }
        }
        loadingShow();
        presenter.getData(1, "0", objectMap);
      }
    }

    if (resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      String codedContent = bundle.getString("codedContent");
      // A code is accepted only if it starts with https, ends with CM or SM, and contains at least
      // two '&'.
      if (((codedContent.startsWith("https") && codedContent.endsWith("CM")) || (codedContent.startsWith("https") && codedContent.endsWith("SM")))
          && codedContent.indexOf("&", codedContent.indexOf("&") + 1) != -1) {
        // For text starting with https that contains a=11&b=22&…CM, macCode1 is 11 (between the
        // first '=' and the first '&') and macCode2 is 22 (between the second '=' and the second
        // '&').
        String macCode1 = codedContent.substring(codedContent.indexOf("=") + 1, codedContent.indexOf("&"));
        String macCode2 = codedContent.substring(codedContent.indexOf("=", codedContent.indexOf("=") + 1) + 1, codedContent.indexOf("&", codedContent.indexOf("&") + 1));
        loadingShow();
        presenter.getData(1, "0", objectMap);
      } else {
        // Codes that fail the format check show a long toast and send no request.
        ToastUtils.showLong("错误");
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // ButterKnife.bind creates a fresh binding on this activity and unbinds it at once, which
    // nulls the @BindView fields.
    ButterKnife.bind(this).unbind();
  }

  /**
   * Translates a position in the returned filter list to a request key; an index outside 0 to 10
   * adds nothing.
   */
  public void upDateObjectMap(int i, String s) {
    switch (i) {
      case 0:
        objectMap.put("machineCode", s);
        break;
      case 1:
        objectMap.put("machineType", s);
        break;
      case 2:
        objectMap.put("address", s);
        break;
      case 3:
        objectMap.put("productionDate", s);
        break;
      case 4:
        objectMap.put("operate2", s);
        break;
      case 5:
        objectMap.put("operate1", s);
        break;
      case 6:
        objectMap.put("modelName", s);
        break;
      case 7:
        objectMap.put("enable", s);
        break;
      case 8:
        objectMap.put("overReservesDate", s);
        break;
      case 9:
        objectMap.put("isOverStatus", s);
        break;
      case 10:
        objectMap.put("overProtectionDate", s);
        break;
    }
  }
}
