/*
 * Shows the history of rules for the rule number passed as the "ruleNo" extra, with the int extra
 * "class" (0 if absent) selecting how both the presenter and the adapter behave. On start it shows
 * the loading dialog and requests page 1 through the presenter. initView hands each response to
 * the adapter and decides whether load-more is available. Tapping an entry opens a detail list for
 * that entry's id, with the target screen chosen from the adapter's type code and class1. A search
 * field reruns the page-1 request when a non-empty machine id is entered.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.HistoryRuleList;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9HistoryContract;
import com.lt.myapplication.MVP.presenter.activity.Main9HistoryPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9HistoryAdapter;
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

public class Main9HistoryActivity extends BaseActivity implements Main9HistoryContract.View {

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Built with class1 so the adapter works in the same mode as the presenter.
     */
    Main9HistoryAdapter main9MachineListAdapter;
    /**
     * Reset to 1 on refresh and search and incremented before each load-more request; initView
     * divides by it.
     */
    int page = 1;
    Main9HistoryContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private Context context = this;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * A value of 1 routes taps to the Main10 screens. Any other value, including the default 0,
     * uses the alternatives in the click listener.
     */
    int class1;
    String machineId = "";
    /**
     * Only stage gets the "" initializer; ruleNo stays null until onCreate reads it, and stays
     * null if the extra is absent.
     */
    String ruleNo, stage = "";
    ArrayList<YlMachinList.InfoBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Receives the trimmed search text under "machineCode" on each search action, overwriting the
     * previous value, even when it is empty.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        ruleNo = intent.getStringExtra("ruleNo");
        class1 = intent.getIntExtra("class", 0);
        toolbar_menu.setVisibility(View.GONE);
        toolbar_title.setText(getString(R.string.yl_history));
        etSearch.setHint(getString(R.string.device_machine_id));
        // Both gestures start off; initView is the only place that can turn load-more on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        presenter = new Main9HistoryPresenter(this, class1);
        initData();
    }


    private void initData() {
        main9MachineListAdapter = new Main9HistoryAdapter(this, new ArrayList<>(), class1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main9MachineListAdapter);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Refresh always asks for "1" and "10", the same arguments as the initial load and
                // the search.
                presenter.getMachineList("1", "10", ruleNo);
            }
        });
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Like finishRefresh, this ends the indicator after one second regardless of the
                // response.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getMachineList(page + "", "10", ruleNo);
            }
        });
        main9MachineListAdapter.setMyClickListener(new Main9HistoryAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int type1, HistoryRuleList.InfoBean.ListBean bean) {
                // For type1 1, class1 == 1 opens the machine list and anything else opens
                // Main9UserListActivity. For type1 2, class1 == 1 opens the sub-account list and
                // anything else opens the machine list. Other type1 values do nothing, and every
                // target gets the tapped entry's id as "ruleId".
                if (type1 == 1) {
                    if (class1 == 1) {
                        Intent intent = new Intent(Main9HistoryActivity.this, Main10MachineListActivity.class);
                        intent.putExtra("ruleId", bean.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Main9HistoryActivity.this, Main9UserListActivity.class);
                        intent.putExtra("ruleId", bean.getId());
                        startActivity(intent);
                    }
                } else if (type1 == 2) {
                    if (class1 == 1) {
                        Intent intent = new Intent(Main9HistoryActivity.this, Main10SubAccountListActivity.class);
                        intent.putExtra("ruleId", bean.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Main9HistoryActivity.this, Main10MachineListActivity.class);
                        intent.putExtra("ruleId", bean.getId());
                        startActivity(intent);
                    }

                }

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false so their default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("machineCode", machineId);
                    // Empty input shows the machine-id hint as a toast and sends no request, but
                    // the empty value has already been stored in the map.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        // The search restarts from page 1, so the load-more check in initView
                        // divides by 1 again.
                        page = 1;
                        presenter.getMachineList("1", "10", ruleNo);
                    }
                    return true;
                }
                return false;
            }
        });
        loadingShow();
        presenter.getMachineList("1", "10", ruleNo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard first if it is showing, so it is not left open after finishing.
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
        // Created once on first use; later calls reuse the same dialog.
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
    public void initView(List<HistoryRuleList.InfoBean.ListBean> body) {
        main9MachineListAdapter.update(body);
        // Same rule as the other list screens. A full page of 10 items on page 1 gives 10, so
        // load-more is enabled. Fewer than 10 items, or an empty list, disable it.
        refreshLayout.setEnableLoadMore(!body.isEmpty() && body.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to the superclass; no result is handled on this screen.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void querySuccess() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
