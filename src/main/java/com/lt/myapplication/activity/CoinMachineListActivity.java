/*
 * Lists the machines for the current user's operate value ten at a time, supports search by
 * machine code, and opens a per-machine coin list when a row is tapped. onCreate reads operate
 * from the global user info and calls initData. initData creates an empty adapter, wires the row
 * click, refresh, load-more and keyboard-search listeners, then requests page 1. Every request
 * goes through getMachineList with the shared page, machineCode and operate fields. Results come
 * back through initView, which feeds the adapter and decides whether more pages may load, and
 * through setNum, which shows the device count.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineListByOperate;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.CoinMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CoinMachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CoinMachineListActivity extends BaseActivity implements CoinMachineListContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;


    CoinMachineListAdapter main9MachineListAdapter;
    /**
     * Current page. Refresh and both search paths reset it to 1, and load-more increments it.
     */
    int page = 1;
    private Context context = this;
    private QMUITipDialog loadingDialog;
    CoinMachineListContract.Presenter presenter;

    /**
     * Search filter sent with every request; empty means no filter. Refresh and load-more reuse
     * whatever was last searched.
     */
    String machineCode = "";
    String operate = "";
    @BindView(R.id.tv_money)
    TextView tv_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Hides the tab strip in this layout and shows the count label that setNum writes to.
        main_tabLayout1.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);
        // GlobalValue.userInfoBean and its nested info and user objects must already be set, or
        // this chain throws before the screen finishes creating.
        operate = GlobalValue.userInfoBean.getInfo().getUser().getOperate();

        etSearch.setHint(getString(R.string.device_searchContent));
        presenter = new CoinMachineListPresenter(this);
        initData();
    }


    private void initData() {
        // Starts with an empty list so the RecyclerView has an adapter before any result arrives;
        // initView later feeds it through update.
        main9MachineListAdapter = new CoinMachineListAdapter(CoinMachineListActivity.this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(linearLayoutManager);
        rv_sale_list.setAdapter(main9MachineListAdapter);
        main9MachineListAdapter.setMyClickListener(new CoinMachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, MachineListByOperate.InfoBean.ListBean listBean) {
                Intent intent1 = new Intent();
                intent1.setClass(CoinMachineListActivity.this, MachineCoinListActivity.class);
                // Only the tapped row's machine code is passed on, under the "machineCode" key.
                intent1.putExtra("machineCode", listBean.getMachineCode());
                startActivity(intent1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both listeners close their animation after a fixed 1000 ms, whenever the
                // response arrives.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList(page + "", "10", machineCode, operate);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getMachineList(page + "", "10", machineCode, operate);
            }
        });
        loadingShow();
        // First load. The literal "1" matches the starting page value, and "10" is the page size
        // every request here uses.
        presenter.getMachineList("1", "10", machineCode, operate);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, and returning true consumes it.
                // Any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    machineCode = etSearch.getText().toString().trim();
                    page = 1;
                    loadingShow();
                    presenter.getMachineList("1", "10", machineCode, operate);

                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the soft keyboard first if it is open, so it closes together with this
                // screen.
                if (CommonUtils.isShowSoftInput(CoinMachineListActivity.this)) {
                    CommonUtils.hideSoftInput(CoinMachineListActivity.this, etSearch);
                }
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again only to release that binding, which clears the bound view fields.
        ButterKnife.bind(this).unbind();
    }


    /**
     * Creates one loading dialog lazily and re-shows the same instance on later calls.
     */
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
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initView(List<MachineListByOperate.InfoBean.ListBean> listBeans) {
        main9MachineListAdapter.update(listBeans);
        // Uses integer arithmetic. 10 results on page 1 gives 10 % 10 = 0 and keeps load-more on.
        // 6 results gives 6 and turns it off. 0 results gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(listBeans.size() / page % 10 == 0);
    }

    @Override
    public void setNum(int num) {
        // Shows the label text, two spaces, then the count; a count of 25 gives the label followed
        // by "  25".
        tv_num.setText(getString(R.string.device_num) + "  " + num);
    }


    @OnClick({R.id.iv_search, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Sends the same query as the keyboard search action, but this path does not show
                // the loading dialog.
                machineCode = etSearch.getText().toString().trim();
                page = 1;
                presenter.getMachineList("1", "10", machineCode, operate);
                break;
            case R.id.iv_close:
                // Clears the filter and the field without reloading. The list keeps its current
                // rows until the next refresh or search, which then runs unfiltered.
                machineCode = "";
                etSearch.setText("");
                break;
        }
    }
}
