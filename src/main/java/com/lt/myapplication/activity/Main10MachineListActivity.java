/*
 * Lists the user's machines page by page, ten per page, through a presenter, with pull to refresh,
 * load-more and search by machine code. Filters live in stringObjectMap, which every request
 * reuses: ruleId from the Intent, if present, and the last searched machine code. The presenter
 * answers through initView with the rows to show and through setNum with the total count. Tapping
 * a row opens the sub-account list for that machine.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main10MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main10MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main10MachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

//我的设备界面
public class Main10MachineListActivity extends BaseActivity implements Main10MachineListContract.View {

    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    Main10MachineListAdapter main9MachineListAdapter;
    int page = 1;
    private Context context = this;
    Main10MachineListContract.Presenter presenter;
    String[] title1;
    /**
     * type comes from the Intent (default 0) and changes the adapter, the presenter and whether
     * the rl_1 block and money text show; ruleId is -1 when absent.
     */
    int type,ruleId;
    private QMUITipDialog loadingDialog;
    String machineId = "";
    String stage = "";
    /**
     * Always passed as "0" to the adapter's update.
     */
    String isAccount ="0";
    /**
     * Extra request parameters; changes made by search or close remain in effect for later refresh
     * and load-more calls.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_machinelist);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        //显示返回按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        main_tabLayout1.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        if (type==1){
            rl_1.setVisibility(View.VISIBLE);
        }
        ruleId = intent.getIntExtra("ruleId",-1);
        // Without a ruleId extra no ruleId is sent, so requests are not filtered by rule.
        if (ruleId!=-1){
            stringObjectMap.put("ruleId",ruleId);
        }

        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main10MachineListPresenter(this,type);
        initData();
    }

    private void initData() {
        // The adapter starts empty and fills when the presenter calls initView.
        main9MachineListAdapter = new Main10MachineListAdapter(this,new ArrayList<>(),type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(linearLayoutManager);
        rv_sale_list.setAdapter(main9MachineListAdapter);

        main9MachineListAdapter.setMyClickListener(new Main10MachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, YlMachinList.InfoBean.ListBean bean) {
                Intent intent = new Intent();
                intent.setClass(Main10MachineListActivity.this,Main10SubAccountListActivity.class);
                intent.putExtra("ruleId",bean.getRuleId());
                intent.putExtra("machineCode",bean.getMachineCode());
                startActivity(intent);


            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation ends after a 1000 ms delay no matter when the data
                // arrives; the page resets to 1 before the request.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList(page+"", "10",stringObjectMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request and is not rolled back if the load fails.
                page++;
                presenter.getMachineList(page + "", "10",stringObjectMap);
            }
        });

        loadingShow();
        // The first request uses page 1 and the filters already in the map, which at this point
        // hold only ruleId, if one was given.
        presenter.getMachineList(page+"", "10",stringObjectMap);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The code goes into the map before the empty check, so an empty search still
                    // sets an empty machine code for later refresh and load-more calls, although
                    // no request is sent now.
                    stringObjectMap.put("machineCode",machineId);
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "10",stringObjectMap);
                    }
                    // Returning true consumes the search action; other editor actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //左上角返回按钮
        int id = item.getItemId();
        if (id == android.R.id.home){
            // The soft keyboard is hidden before leaving so it does not stay open after the screen
            // closes.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<YlMachinList.InfoBean.ListBean> body) {

        if (type == 1) {
            // Only type 1 shows the text the presenter builds from getMenuList.
            tv_money.setText(presenter.getMenuList());
        }
        main9MachineListAdapter.update(body,isAccount);

        // Load-more stays enabled when body.size() / page, in integer division, is a multiple of
        // 10: 20 rows on page 2 gives 10, so it stays on; 15 rows on page 2 gives 7, so it turns
        // off; an empty list gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(!(body.size() / page % 10 != 0));
    }

    @Override
    public void setNum(int total) {
        // Shows the total count after the device_num label with two spaces between them.
        tv_num.setText(getString(R.string.device_num)+"  "+total);
    }

    @OnClick({R.id.iv_search,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                // Close clears the field and the filter but sends no request; the next refresh or
                // load-more lists all machines again.
                machineId = "";
                stringObjectMap.put("machineCode","");
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode",machineId);
                // An empty code shows a hint toast; otherwise the list restarts at page 1, this
                // time without showing the loading dialog.
                if (machineId.isEmpty()){
                    ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                }else {
                    page = 1;
                    presenter.getMachineList("1", "10",stringObjectMap);
                }
                break;
        }
    }
}
