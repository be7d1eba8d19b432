/*
 * Lists the users attached to one rule, in pages of 10 fetched through the presenter, with an
 * optional machine-code filter. The rule id comes from the "ruleId" intent extra and is 0 when the
 * extra is absent. initData makes the first request once, during onCreate. After that, refresh,
 * search and results from other screens reload page 1, and load-more requests the next page. The
 * presenter hands rows to initView, which also uses the row count and the current page to decide
 * whether load-more stays enabled.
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
import com.lt.myapplication.MVP.contract.activity.Main9UserListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9UserListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9UserAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main9UserListActivity extends BaseActivity implements Main9UserListContract.View {
    /**
     * 1-based page number last requested. initView divides by it, so it must never fall below 1.
     */
    int page = 1;

    Main9UserAdapter main9UserAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.et_good_name)
    EditText etSearch;

    Main9UserListContract.Presenter presenter;
    private Context context = this;
    /**
     * Machine-code filter sent with every request. It stays empty until a search applies a code.
     */
    String machineId = "";
    String stage = "";
    /**
     * Each search or clear writes the current code here under the key "machineCode".
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    private QMUITipDialog loadingDialog;

    /**
     * Set once in onCreate and sent unchanged with every list request.
     */
    int ruleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.yl_userList));
        // The menu text is hidden, so this screen has no add action, and no click handler is bound
        // to it.
        toolbar_menu.setVisibility(View.GONE);
        ruleId = getIntent().getIntExtra("ruleId", 0);
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main9UserListPresenter(this);
        initData();

    }

    private void initData() {
        main9UserAdapter = new Main9UserAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(main9UserAdapter);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishRefresh(1000);
            // Resetting page before the request means initView divides the fresh first page's row
            // count by 1.
            page = 1;
            presenter.getMachineList("1", "10", ruleId, machineId);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1000);
            // Incremented before the request. For example, from page 1 this requests "2", and
            // initView then divides the returned row count by 2.
            page = page + 1;
            presenter.getMachineList(page + "", "10", ruleId, machineId);
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Applies the typed code on the keyboard's search action and returns true to
                // consume it. Any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("machineCode", machineId);
                    // An empty code shows a toast and sends no request, while the rows already
                    // shown stay on screen.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "10", ruleId, machineId);
                    }


                    return true;
                }
                return false;
            }
        });
        // The only initial load happens here, after all the listeners are registered.
        loadingShow();
        presenter.getMachineList("1", "10", ruleId, machineId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard if it is showing before the activity finishes.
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
        // Creates the dialog on first use and reuses it after that.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AccountUserListByRuleId.InfoBean.ListBean> body) {
        main9UserAdapter.update(body);
        // Integer arithmetic, and page is never below 1. Examples: page 1 with 10 items gives 10 %
        // 10 = 0, so load-more stays on. Page 1 with 7 items gives 7, so it turns off. Page 2 with
        // 15 items gives 7, so it turns off. An empty list turns it off.
        refreshLayout.setEnableLoadMore(!body.isEmpty() && body.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each reload of page 1 resets page, which the load-more check in initView uses.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", ruleId, machineId);
        }
        // A result for request 111 that also carries code 121 passes both checks and sends two
        // identical page-1 requests.
        if (requestCode == 111) {
            page = 1;
            presenter.getMachineList("1", "10", ruleId, machineId);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", ruleId, machineId);
                }
                break;

        }
    }


}
