/*
 * Shows the devices tied to one user passed in by intent, with a search box, four type tabs,
 * pull-to-refresh, paging and batch removal. Every list request goes through the presenter's
 * getData with the current page, search term, operType, userId, myRole, operate and machineType.
 * initView, setNum and delSuccess are the View callbacks that receive results. The page field is
 * reset to 1 on search, refresh, tab change and after a removal, and load-more increments it.
 * ButterKnife binding in onCreate must come before any view access.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.DeviceListContract;
import com.lt.myapplication.MVP.presenter.activity.DeviceListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MyDeviceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 设备管理
 */
public class DeviceListActivity extends BaseActivity implements DeviceListContract.View {
    Toolbar toolbar;
    RefreshLayout refreshLayout;//刷新控件
    RecyclerView rv_sale_list;
    EditText et_search;
    TextView tv_search;
    TextView toolbar_title;
    TextView tv_num;
    TabLayout mainTabLayout1;
    MyDeviceAdapter deviceAdapter;
    DeviceListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * Page number of the next request; load-more increments it before sending, so after one
     * load-more the request asks for page 2.
     */
    int page = 1;
    String operType;//操作类型(bindSale / bindAfter / bindAgent)
    String operate;//放入列表做判断类型
    String modelName;//查询字段
    BaseFragment mCurrentFragment;
    /**
     * Type filter sent with every request; it is set from the selected tab and is empty on the
     * first tab.
     */
    String machineType = "";//设备型号
    /**
     * Holds the comma-joined codes of the last batch delete and is empty before one. Tab changes
     * do not send it as the search term.
     */
    String machineCode = "";//设备编号
    int postion = 0;
    /**
     * Role of the user being managed, read from the intent; it decides operType here and the
     * unbind operType used in batch removal.
     */
    String role;
    String name;//新增设备用到的
    /**
     * Role of the logged-in user; "7" turns batch removal into unbinding and sends the add button
     * to CwAddMachineListActivity. It stays null if the user info lookup throws.
     */
    String myRole;
    /**
     * Defaults to 0 when the intent has no userId extra.
     */
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_device);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String position = intent.getStringExtra("position");
        userId = intent.getIntExtra("userId", 0);
        operate = intent.getStringExtra("operate");
        name = intent.getStringExtra("name");
        role = intent.getStringExtra("role");

        tv_num.setVisibility(View.VISIBLE);
        mainTabLayout1.setVisibility(View.VISIBLE);
        // Maps the managed user's role to operType: "23" gives bindAfter, "25" gives bindSale and
        // "2" gives bindAgent. Any other value leaves operType null, and that null is then sent
        // with each request.
        if ("23".equals(role)) {
            operType = "bindAfter";
        } else if ("25".equals(role)) {
            operType = "bindSale";
        } else if ("2".equals(role)) {
            operType = "bindAgent";
        }
        //角色
        try {
            // Any exception from the user info chain is caught and printed, leaving myRole null so
            // no role-7 branch is taken.
            myRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar did not install an action bar, before the
        // two unchecked calls below.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Creates the presenter and adapter and sends the first page-1 request with an empty
        // search term and empty machineType, so both exist before any listener below can use them.
        initData(position, 1);
        et_search.setHint(getString(R.string.device_searchContent));
        tv_search.setText(getString(R.string.good_add));
        toolbar_title.setText(getString(R.string.device1_menu1));
        //输入框搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for other actions
                // lets the default editor behaviour run. Empty input shows a toast and sends
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    if (modelName.isEmpty())
                        ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                    else {
                        page = 1;
                        loadingShow();
                        presenter.getData(1, modelName, operType, userId, myRole, operate, machineType, "admin");
                    }

                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 1000 ms whatever the request does, and with
                // no network connection no request is sent. The search term goes out empty, so a
                // refresh drops a typed filter but keeps the tab's machineType.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getData(1, "", operType, userId, myRole, operate, machineType, "admin");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, load-more has no connectivity check; page is advanced first, so
                // from page 1 this asks for page 2.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getData(page, "", operType, userId, myRole, operate, machineType, "admin");
            }
        });

        String[] mains = new String[]{
                getString(R.string.PT_all),
                getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)
        };
        // Builds four tabs, each with a custom view. Only tab 0 is styled as selected here,
        // because the selection listener is attached after the tabs exist and does not run for it.
        for (int i = 0; i < 4; i++) {
            //添加tab菜单
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(mains[i]));
            //获取Tab
            TabLayout.Tab tab = mainTabLayout1.getTabAt(i);
            //自定义tab布局
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(mains[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout1.setScrollPosition(0, 0f, true);
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                List<String> strings = new ArrayList<>();
                // Maps tab position to machineType: 0 gives empty, 1 gives "01", 2 gives "03", 3
                // gives "02".
                if (tab.getPosition() == 0) {
                    machineType = "";
                } else if (tab.getPosition() == 1) {
                    machineType = "01";
                } else if (tab.getPosition() == 2) {
                    machineType = "03";
                } else if (tab.getPosition() == 3) {
                    machineType = "02";
                }
                // A tab change restarts at page 1 with an empty search term and shows no loading
                // dialog.
                page = 1;
                presenter.getData(page, "", operType, userId, myRole, operate, machineType, "admin");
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
    public void loadingShow() {
        // The dialog is created on first use and reused afterwards, so repeated calls show the
        // same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initView(List<DeviceList1Bean.InfoBean.ListBean> list) {
        deviceAdapter.update(list);
    }

    @Override
    public void delSuccess() {
        // After a removal the adapter's checked items are cleared and page 1 is reloaded with the
        // current tab filter but no search term.
        loadingShow();
        deviceAdapter.cleanCheck();
        page = 1;
        presenter.getData(1, "", operType, userId, myRole, operate, machineType, "admin");
    }

    @Override
    public void setNum(int num) {
        // Shows the label, two spaces, then the count; for example, a count of 12 appears after
        // the label as "  12".
        tv_num.setText(getString(R.string.device_num) + "  " + num);
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Same rule as the keyboard search: empty input only shows a toast, otherwise page 1
            // is requested with the typed term.
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty())
                    ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                else {
                    page = 1;
                    loadingShow();
                    presenter.getData(1, modelName, operType, userId, myRole, operate, machineType, "admin");
                }
                break;
            case R.id.tv_del: //批量删除
                // With nothing selected, a toast is shown and the method returns before any dialog
                // opens.
                if (deviceAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                DialogUtils.customDialog(this, R.string.mode1_del, R.string.del_now, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                // Joins the selected codes with a comma after each one, so codes A
                                // and B give "A,B,".
                                machineCode = "";
                                for (int i = 0; i < deviceAdapter.getSelectedItem().size(); i++) {
                                    machineCode += deviceAdapter.getSelectedItem().get(i).getMachine_code() + ",";
                                }
                                // When the logged-in role is "7", the devices are unbound rather
                                // than deleted. The unbind operType is chosen from the managed
                                // user's role the same way as in onCreate. This local operType
                                // shadows the field and is empty for other roles.
                                if ("7".equals(myRole)) {
                                    String operType = "";
                                    if ("23".equals(role)) {
                                        operType = "unbindAfter";
                                    } else if ("25".equals(role)) {
                                        operType = "unbindSale";
                                    } else if ("2".equals(role)) {
                                        operType = "unbindAgent";
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("machineCodes", machineCode);
                                    map.put("userId", userId);
                                    map.put("operType", operType);
                                    presenter.bindMachine(map);
                                } else
                                    presenter.delDevice(machineCode, userId);
                            }
                        }).show();
                break;
            case R.id.iv_close: //关闭输入框
                et_search.setText("");
                break;
            // Opens the add-device screen with request code 666 and passes name, userId and role;
            // role "7" also gets operate and a different screen.
            case R.id.tv_search:
                intent.putExtra("name", name);
                intent.putExtra("userId", userId);
                intent.putExtra("role", role);
                if ("7".equals(myRole)) {
                    intent.putExtra("operate", operate);
                    intent.setClass(this, CwAddMachineListActivity.class);
                } else {
                    intent.setClass(this, AddMachineListActivity.class);
                }
                startActivityForResult(intent, 666);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回按钮
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the soft keyboard first if it is showing.
                if (CommonUtils.isShowSoftInput(this)) {
                    //隐藏软键盘
                    CommonUtils.hideSoftInput(this, et_search);
                }
                this.finish();
                break;
            default:
                break;
        }
        // Returns true for every item, including ones it does not handle.
        return true;
    }

    // 获取数据
    public void initData(String position, int leval) {
        // Presenter and adapter are created fresh on each call; the adapter starts empty and is
        // filled through initView.
        presenter = new DeviceListPresenter(this);
        deviceAdapter = new MyDeviceAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(deviceAdapter);
        loadingShow();
        presenter.getData(1, "", operType, userId, myRole, operate, machineType, "admin");
    }


    //activity回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the result code, not the request code, is 666, so the add screen
        // must return 666 as its result.
        if (resultCode == 666) {//刷新数据
            presenter.getData(1, "", operType, userId, myRole, operate, machineType, "admin");
        }
    }

    @Override
    protected void onDestroy() {
        // ButterKnife.bind here makes a new binding and unbinds it at once, which nulls the view
        // fields and detaches the click listeners before presenter.Cancel runs.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
