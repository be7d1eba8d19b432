/*
 * Lets the user pick machines from a paged list and passes the selection on. It either opens the
 * machine-list setup screen or hands the selection back to the caller as a result. onCreate reads
 * ruleId and the change flag from the intent and asks the presenter for the first page of 20 rows,
 * which arrives in initView and goes to the adapter. Refresh, load-more, both search actions and
 * onActivityResult all reuse the filters in stringObjectMap, so a machine code put there by a
 * search stays in effect until close clears it.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9AddListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9AddListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddListAdapter;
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

public class Main9AddListActivity extends BaseActivity implements Main9AddListContract.View {

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.bt_add)
    TextView bt_add;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;

    AddListAdapter addListAdapter;

    /**
     * The page last requested. Refresh and search reset it to 1, and load-more advances it before
     * asking for that page.
     */
    int page = 1;
    private Context context = this;

    String machineId = "";
    /**
     * When false, the selection opens Main9SetMachineListActivity. When true, the selection goes
     * back to the caller with result code 121.
     */
    boolean change;
    String stage = "";
    Main9AddListContract.Presenter presenter;
    /**
     * Request filters. isAccount is set to 0 once in onCreate, and machineCode is added or
     * replaced by search and close.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    int ruleId;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_addlist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no ruleId; the value is only forwarded to the next
        // screen.
        ruleId = intent.getIntExtra("ruleId", 0);
        toolbar_menu.setVisibility(View.GONE);
        change = intent.getBooleanExtra("change", false);
        toolbar_title.setText(getString(R.string.ad_add));
        bt_add.setText(getString(R.string.system_op_submit));
        etSearch.setHint(getString(R.string.device_searchContent));
        presenter = new Main9AddListPresenter(this);
        stringObjectMap.put("isAccount", "0");
        loadingShow();
        presenter.getMachineList("1", "20", stringObjectMap);
        initData();
    }

    private void initData() {
        addListAdapter = new AddListAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(addListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the spinner on a fixed delay rather than when the
                // response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList("1", "20", stringObjectMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is advanced before the request. For example, after the first page the
                // next pull asks for page 2, with the same 20-row size and the same filters.
                page++;
                presenter.getMachineList(page + "", "20", stringObjectMap);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The code is stored before the empty check. An empty search therefore removes
                    // the filter for later refresh and load-more requests, even though it sends no
                    // request now.
                    stringObjectMap.put("machineCode", machineId);
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        Main9AddListActivity.this.loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "20", stringObjectMap);
                    }
                    // Only the search action is consumed; other editor actions keep their default
                    // handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, Main9AddListActivity.this);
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
    public void querySuccess() {

    }

    @Override
    public void initView(List<YlMachinList.InfoBean.ListBean> body) {
        addListAdapter.update(body);

    }

    @OnClick({R.id.bt_add, R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                machineId = "";
                // Clears the filter in the map as well as in the box, but the list is not reloaded
                // until the next request.
                stringObjectMap.put("machineCode", "");
                etSearch.setText("");
                break;
            // Filters the same way as the keyboard search action, but does not show the loading
            // dialog and uses a different message for empty input.
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_input));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "20", stringObjectMap);
                }
                break;
            case R.id.bt_add:
                if (!change) {
                    // The selected rows travel as an ArrayList extra together with pos 1 and
                    // ruleId. This screen then closes, so going back from the new screen skips it.
                    ArrayList<YlMachinList.InfoBean.ListBean> selectedItem = addListAdapter.getSelectedItem();
                    Intent intent2 = new Intent(this, Main9SetMachineListActivity.class);
                    intent2.putExtra("pos", 1);
                    intent2.putExtra("list", selectedItem);
                    intent2.putExtra("ruleId", ruleId);
                    startActivity(intent2);
                    finish();
                } else {

                    ArrayList<YlMachinList.InfoBean.ListBean> selectedItem = addListAdapter.getSelectedItem();
                    Log.e(TAG, "onViewClicked: --》" + selectedItem.size());
                    Intent intent2 = new Intent();
                    intent2.putExtra("list", selectedItem);
                    // Result code 121 marks a returned selection, and onActivityResult below
                    // treats the same code as a reason to reload.
                    setResult(121, intent2);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent, so a result with request code 111 and result code 121
        // triggers two identical page-1 requests.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "20", stringObjectMap);
        }
        if (requestCode==111){
            presenter.getMachineList("1", "20", stringObjectMap);
        }
    }
}
