/*
 * Shows a paged, filterable list of machines and opens detail screens from its rows, acting as the
 * view side of Main6MachineListContract. onCreate reads the operator name from the intent, seeds
 * the shared filter map and asks the presenter for page 1 with 10 rows. The contract callbacks
 * initView, refreshAdapter and querySuccess then fill the list. Status tabs, the machine-code
 * search, pull-to-refresh and load-more all write into the same stringObjectMap and call
 * getMachineList again, so a filter set by one control stays in force for the others.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.myapplication.MVP.contract.activity.Main6MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main6MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminMachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 机器状态查询
 */

public class AdminMachineListActivity extends BaseActivity implements Main6MachineListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    boolean canDo;
    /**
     * Current 1-based page. Every fresh query resets it to 1 and requests "1"; only load-more
     * increments it.
     */
    int page=1;
    String[] title1;
    AdminMachineListAdapter MachineParamAdapter;
    private Context context = this;
    String machineId="";
    String stage="";
    String operate="";
    /**
     * Filter map sent with every request, holding operateName, serverName, status and machineCode.
     * Each put overwrites the earlier value, so the map holds the latest choice from each control.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    Main6MachineListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // operate comes from the launching intent and becomes the operateName filter below;
        // getStringExtra yields null if the extra is absent.
        operate=intent.getStringExtra("operate");
        canDo=intent.getBooleanExtra("canDo",true);
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter =new Main6MachineListPresenter(this);
        // The dialog is shown before the first request, and initView dismisses it.
        loadingShow();
        stringObjectMap.put("operateName",operate);
        stringObjectMap.put("serverName","");
        // First load asks for page 1 of 10 rows before any status key is in the map, and it is the
        // only call here that passes true as the fourth argument.
        presenter.getMachineList("1","10",stringObjectMap,true,stage);
        initData();
    }

    private void initData() {
        // Tab order fixes which status code onTabSelected chooses, so adding or reordering titles
        // here must be matched in the switch below.
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.PT_yunWei), getString(R.string.device_offline),getString(R.string.device_wrong), getString(R.string.device_normal),getString(R.string.device_lack_material)};
        for (int i = 0; i < title1.length; i++) {
            //绑定标签
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            //通过tablayout.getTabAt(i)来获取对应的标签
            TabLayout.Tab targetTab = main_tabLayout1.getTabAt(i);
            //给每个标签都设置一个自定义布局
            @SuppressLint("InflateParams") View tabView = LayoutInflater.from(this).inflate(R.layout.item_tabmenu, null);
            // Each tab gets the item_tabmenu layout so its text colour and background can be
            // restyled by hand in the select and unselect callbacks.
            targetTab.setCustomView(tabView);
            //设置每个标签的内容
            TextView textView = targetTab.getCustomView().findViewById(R.id.tv_item_menu);
            textView.setText(title1[i]);
            //设置第一个为选中状态
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // This listener is attached after the tabs are added, so the automatic first selection
        // sends no extra request.
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView  textView = tab.getCustomView().findViewById(R.id.tv_item_menu);
                //设置选中状态的颜色
                page=1;
                // Each position writes one status value into the shared map; for example tab 1
                // puts "3" and tab 2 puts "0", while tab 0 replaces it with an empty string. Every
                // case then reloads page 1, keeping any machineCode already in the map.
                switch (tab.getPosition()){
                    case 0:
                        stringObjectMap.put("status", "");
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 1:
                        stringObjectMap.put("status", "3");
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 2:
                        stringObjectMap.put("status", "0");
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 3:
                        stringObjectMap.put("status", "2");
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 4:
                        stringObjectMap.put("status", "1");
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 5:
                        stringObjectMap.put("status", "4");
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    default:
                        break;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置未选中状态下的颜色
                TextView textView = tab.getCustomView().findViewById(R.id.tv_item_menu);
                // Restores the unselected look with the result_view text colour and no background.
                textView.setTextColor(getResources().getColor(R.color.result_view));
                textView.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        main_tabLayout2.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the soft keyboard if it is showing, then finishes. True is returned
        // for every item, including unknown ones.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this))
                CommonUtils.hideSoftInput(this, etSearch);
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again to obtain an Unbinder and releases it at once, clearing the injected view
        // fields.
        ButterKnife.bind(this).unbind();
    }

    private QMUITipDialog loadingDialog;
    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused on later calls.
        if (loadingDialog==null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog was created or when it is already hidden.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(final List<MachineParamMaintainBean.InfoBean.ListBean> objects) {
        loadingDismiss();
        // Every call builds a new adapter and replaces the layout manager, the adapter and all
        // listeners below, so the list restarts from the given objects.
        MachineParamAdapter=new AdminMachineListAdapter(this,objects);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(MachineParamAdapter);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after a fixed 1000 ms delay rather than when the
                // response arrives.
                refreshLayout.finishRefresh(1000);
                page=1;
                presenter.getMachineList("1","10",stringObjectMap,false,stage);
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page advances before the request and is sent as a string, so page 1 becomes "2".
                page = page + 1;
                presenter.getMachineList("" + page,"10",stringObjectMap,false,stage);
            }
        });
        MachineParamAdapter.setMyClickListener(new AdminMachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, int viewId,MachineParamMaintainBean.InfoBean.ListBean myBean) {
                // viewId is a code from the adapter, not an Android view id. Code 1 opens
                // MachineStateActivity with the row's code, model, operate1 and type, and code 4
                // opens Main6OperatingDataActivity with only the machine code; other codes are
                // ignored.
                switch (viewId){
                    case 1:
                        Intent intent = new Intent(context, MachineStateActivity.class);
                        intent.putExtra("machineCode", myBean.getMachine_code());
                        intent.putExtra("modelId", myBean.getModel_id());
                        intent.putExtra("operate1", myBean.getOperate1());
                        intent.putExtra("type", myBean.getMachine_type());
                        context.startActivity(intent);
                        break;
                    case 4:
                        Intent intent2 = new Intent(AdminMachineListActivity.this, Main6OperatingDataActivity.class);
                        intent2.putExtra("machineCode", myBean.getMachine_code());
                        startActivity(intent2);
                        break;
                        default:
                            break;
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId=etSearch.getText().toString().trim();
                    // machineCode is stored even when the input is empty. An empty search
                    // therefore only shows a toast, but it also replaces the code filter used by
                    // later tab, refresh and load-more requests.
                    stringObjectMap.put("machineCode",machineId);
                    if (machineId.isEmpty()){
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    }else {
                        //搜索接口
                        page=1;
                        loadingShow();
                        presenter.getMachineList("1","10",stringObjectMap,false,stage);
                    }
                    // Returning true consumes the search action; any other IME action falls
                    // through to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView2(AfterMachineAllBean.InfoBean body) {

    }

    @Override
    public void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> data, boolean is_refresh) {
        // Load-more stays enabled when the item count divided by page (integer division) is a
        // multiple of 10. For example, 20 items on page 2 give 20/2 = 10 and 10 % 10 = 0, so it is
        // enabled. 15 items on page 2 give 7, so it is disabled, and an empty list gives 0, so it
        // stays enabled.
        MachineParamAdapter.update(data,is_refresh);
        //根据当前数据得到当前View的状态
        refreshLayout.setEnableLoadMore(data.size()/page % 10==0);
    }

    @Override
    public void setNum(int size) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 121 resets paging and reloads page 1. Request code 111 reloads page 1
        // without resetting page, and when both match, two requests are sent.
        if (resultCode==121){
            page=1;
            presenter.getMachineList("1","10",stringObjectMap,false,stage);
        }
        if (requestCode==111){
            presenter.getMachineList("1","10",stringObjectMap,false,stage);
        }
    }

    @Override
    public void querySuccess(MachineParamMaintainBean body) {
        // Replaces the contents of the adapter created in initView with the returned list, passing
        // true as the refresh flag.
        MachineParamAdapter.update(body.getInfo().getList(),true);
    }

    @OnClick({R.id.iv_close,R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing resets only the text and the code filter; no request is sent until the
                // next query.
                machineId="";
                stringObjectMap.put("machineCode", "");
                etSearch.setText("");
                break;
            case R.id.iv_search:
                // Same flow as the keyboard search action, but it shows no loading dialog and uses
                // a different toast for empty input.
                machineId=etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode",machineId);
                if (machineId.isEmpty()){
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                }else {
                    page=1;
                    presenter.getMachineList("1","10",stringObjectMap,false,stage);
                }
                break;
        }
    }
}
