/*
 * Shows a paged list of the account users tied to one rule and lets the user filter that list by a
 * machine id. The rule comes in through the ruleId and name extras. Every load goes through the
 * presenter's getData with a page number, a page size of 10, the ruleId and the current machineId.
 * The presenter answers through loadingShow, loadingDismiss and initView. The page field is
 * shared: the load-more listener increments it before each request, refresh, search and returned
 * results reset it to 1, and initView divides by it to decide whether load-more stays enabled.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.MVP.contract.activity.Main9RuleListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9RoleListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9RuleListAdapter;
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

public class Main9RuleListActivity extends BaseActivity implements Main9RuleListContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;

    /**
     * Created in initData with an empty list; initView hands each response to its update method.
     */
    Main9RuleListAdapter main9RuleListAdapter;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_good_name)
    EditText etSearch;
    @BindView(R.id.tv_name)
    TextView tv_name;

    Main9RuleListContract.Presenter presenter;


    /**
     * 1-based number of the last page requested; it starts at 1, matching the first request in
     * initData.
     */
    int page = 1;
    private QMUITipDialog loadingDialog;
    private Context context = this;
    int ruleId;
    /**
     * Machine id filter sent with every request; an empty string requests the unfiltered list.
     */
    String machineId = "";
    String stage = "";
    String name = "";
    Map<String, Object> stringObjectMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_rulelist);
        ButterKnife.bind(this);
        //-----自定标题栏代码-----
        setSupportActionBar(toolbar);
        //noinspection all
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        //--------init--------
        Intent intent = getIntent();
        // Falls back to 0 when the launching intent carries no ruleId.
        ruleId = intent.getIntExtra("ruleId", 0);
        name = intent.getStringExtra("name");
        tv_name.setText(name);
        etSearch.setHint(getString(R.string.cwSh_hintAudit));
        // The presenter must exist before initData runs, because initData sends the first request.
        presenter = new Main9RoleListPresenter(this);
        initData();

    }

    private void initData() {
        main9RuleListAdapter = new Main9RuleListAdapter(this, new ArrayList<AccountUserListByRuleId.InfoBean.ListBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(main9RuleListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull animation is closed after 1000 ms whether or not the response has
                // arrived by then.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getData("1", "10", ruleId, machineId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Pre-increment, so the first load-more asks for page 2 and page then holds the
                // number of the page just requested.
                presenter.getData(++page + "", "10", ruleId, machineId);
            }
        });
        //搜索框点击监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the EditText handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // machineId has already been overwritten with the empty text here, so no
                    // request is sent now but later refreshes and load-mores run unfiltered.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.good_wright));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getData("1", "10", ruleId, machineId);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The first load uses page 1 and the still-empty machineId, so it fetches the unfiltered
        // list.
        loadingShow();
        presenter.getData("1", "10", ruleId, machineId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing so it does not stay on screen over the previous
            // activity.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(Main9RuleListActivity.this, etSearch);
            }
            this.finish();
        }
        // Returns true for every item, so no menu item is passed on to the superclass.
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is built on the first call and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The null check covers a dismiss that arrives before any loadingShow.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void initView(List<AccountUserListByRuleId.InfoBean.ListBean> body) {
        main9RuleListAdapter.update(body);
        // Load-more stays enabled when body size divided by page is a multiple of 10. For example,
        // 10 rows on page 1 gives 10 and keeps it on, 7 rows on page 1 gives 7 and turns it off,
        // and an empty body gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore((body.size() / page) % 10 == 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent, so when both the result code is 121 and the request code
        // is 111, page 1 is requested twice.
        if (resultCode == 121) {
            page = 1;
            presenter.getData("1", "10", ruleId, machineId);
        }
        if (requestCode == 111) {
            page = 1;
            presenter.getData("1", "10", ruleId, machineId);
        }

    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clears the filter and the search box but sends no request; the next refresh or
                // load-more fetches the unfiltered list.
                machineId = "";
                stringObjectMap.put("machineCode", "");
                etSearch.setText(machineId);
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                // An empty box shows a toast and sends no request, but machineId is already empty,
                // so later refreshes run unfiltered.
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getData("1", "10", ruleId, machineId);
                }
                break;
        }
    }
}
