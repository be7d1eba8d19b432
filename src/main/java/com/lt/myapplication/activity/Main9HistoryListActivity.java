/*
 * Shows a paged list of machines fetched through Main9SetMachineListPresenter, filtered by the
 * ruleId passed in the Intent and optionally by a machine code typed into the search box. Every
 * request reads the same stringObjectMap, so "ruleId" (set once at start) and "machineCode" (set
 * by search or clear) apply to refresh, load-more and search alike. Pages of 10 are requested, and
 * page records the last one asked for. The presenter answers through initView, loadingShow and
 * loadingDismiss.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9SetMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9SetMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9SetMachineListAdapter;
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

public class Main9HistoryListActivity extends BaseActivity implements Main9SetMachineListContract.View {
    EditText etSearch;
    private QMUITipDialog loadingDialog;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    RelativeLayout rl_search;
    Toolbar toolbar;
    TextView toolbar_title;
    Main9SetMachineListContract.Presenter presenter;
    Main9SetMachineListAdapter main9MachineListAdapter;
    ArrayList<YlMachinList.InfoBean.ListBean> listBeans;
    /**
     * Last page number requested. Refresh and search reset it to 1, load-more raises it, and
     * initView divides by it.
     */
    int page = 1;
    private Context context = this;
    int pos;
    String machineId = "";
    String stage = "";
    /**
     * Filter parameters shared by all list requests. Entries are overwritten in place, so a
     * request keeps any key that was not replaced.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    int ruleId;
    TextView toolbar_menu;
    TextView toolbar_push;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_menu.setVisibility(View.GONE);
        toolbar_title.setText(getString(R.string.device1_menu1));
        // Both extras default to 0 when absent. ruleId becomes the fixed list filter and pos is
        // handed to the adapter.
        ruleId=getIntent().getIntExtra("ruleId",0);
        pos=getIntent().getIntExtra("pos",0);
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main9SetMachineListPresenter(this);
        // Runs last because it uses the presenter and the view fields set up above.
        initData();
    }

    private void initData() {
        // Starts with an empty list; rows arrive later through initView.
        main9MachineListAdapter = new Main9SetMachineListAdapter(this, new ArrayList<>(),pos);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main9MachineListAdapter);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Refresh always asks for page 1 with the current filters, including whatever
                // machineCode was last stored.
                presenter.getMachineList("1", "10", stringObjectMap);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is raised before the request, so the first load-more after a refresh asks
                // for page 2.
                page += 1;
                presenter.getMachineList(page + "", "10", stringObjectMap);
            }
        });
        main9MachineListAdapter.setMyClickListener(new Main9SetMachineListAdapter.MyClickListener() {
            @Override
            public void onClick() {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The code is stored before the empty check. An empty search therefore also
                    // clears the filter for later refreshes, even though no request is sent here.
                    stringObjectMap.put("machineCode", machineId);
                    boolean isEmpty = machineId.isEmpty();
                    if (isEmpty) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        page = 1;
                        loadingShow();
                        presenter.getMachineList("1", "10", stringObjectMap);
                    }
                    // Returning true consumes the search action; any other IME action falls
                    // through with false.
                    return true;
                }
                return false;
            }
        });
        loadingShow();
        // ruleId is put once and never removed, so every later request is scoped to it.
        stringObjectMap.put("ruleId",ruleId);
        presenter.getMachineList("1", "10", stringObjectMap);
        rl_search.setVisibility(View.VISIBLE);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing so it does not stay up after the screen closes.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every item, so no selection reaches the superclass.
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void initView(List<YlMachinList.InfoBean.ListBean> body) {
        main9MachineListAdapter.update(body);
        // Load more stays on when (size / page) % 10 is 0. On page 1, 10 rows give 10 % 10 = 0
        // (on) and 7 rows give 7 (off); on page 2, 20 rows give 10, then 0 (on). With integer
        // division an empty list gives 0, which also leaves it on.
        refreshLayout.setEnableLoadMore(body.size() / page % 10 == 0);
    }


    @Override
    public void querySuccess() {

    }
    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing resets the stored code but sends no request, so the unfiltered list
                // appears on the next refresh or search.
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                // Unlike the keyboard search, this path shows no loading dialog and uses a
                // different empty-code message.
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap);
                }
                break;

        }
    }
}
