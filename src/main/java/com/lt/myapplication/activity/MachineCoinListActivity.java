/*
 * Lists coin records page by page for either a person or a machine, depending on which intent
 * extra the caller sent, and shows a total. The mode (type) and key (id) are fixed in onCreate and
 * given to both MachineCoinListPresenter and MachineCoinAdapter. Each request sends a page number,
 * page size "10" and id, and results return through initView. Pull-to-refresh restarts at page 1,
 * load-more moves to the next page, and tapping a row opens CoinOrderListActivity for that record.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.RashRecordListByUserId;
import com.lt.myapplication.MVP.contract.activity.MachineCoinListContract;
import com.lt.myapplication.MVP.presenter.activity.MachineCoinListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MachineCoinAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MachineCoinListActivity extends BaseActivity implements MachineCoinListContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MachineCoinListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private MachineCoinAdapter adapter;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String Name;
    String machineCode;
    /**
     * Last page requested; refresh sets it back to 1 and load-more increments it before asking.
     */
    int page = 1;
    /**
     * Request key: the "Id" int extra as text in person mode, or the machine code in machine mode.
     * It stays null if neither extra is present.
     */
    String id;
    /**
     * 0 when no extra matched, 1 for a name, 2 for a machine code.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_coinlist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        Name = intent.getStringExtra("name");
        machineCode = intent.getStringExtra("machineCode");
        // A non-empty name selects person mode and reads "Id" with a default of 0, so a missing
        // extra makes id "0".
        if (!TextUtils.isEmpty(Name)) {
            toolbarTitle.setText(Name);
            type = 1;
            id = intent.getIntExtra("Id", 0) + "";
            tvTitle.setText(getString(R.string.cwSh_personOrder));
        }
        // Checked after the name, so when both extras are present machine mode wins and its code
        // replaces id, type and the title.
        if (!TextUtils.isEmpty(machineCode)) {
            toolbarTitle.setText(machineCode);
            id = machineCode;
            type = 2;
        }
        presenter = new MachineCoinListPresenter(this, type);
        adapter = new MachineCoinAdapter(this, new ArrayList<>(), type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setMyClickListener(new MachineCoinAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int type, RashRecordListByUserId.InfoBean.ListBean listBean) {
                // The row's own machine code and its id, converted to a string, identify the
                // record for the next screen.
                Intent intent = new Intent(MachineCoinListActivity.this, CoinOrderListActivity.class);
                intent.putExtra("machineCode", listBean.getMachineCode());
                intent.putExtra("recordId", listBean.getId() + "");
                startActivity(intent);
            }
        });
        loadingShow();
        // The first page is requested as the literal "1", which matches page's starting value.
        presenter.getUserCoinList("1", "10",  id);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 1000 ms, whatever the request returns.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getUserCoinList("1", "10", id);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Incremented before the call, so the first load-more asks for page 2.
                page++;
                presenter.getUserCoinList(page + "", "10", id);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<RashRecordListByUserId.InfoBean.ListBean> info, String total) {
        // An empty or null total leaves the previous count on screen.
        if (!TextUtils.isEmpty(total)) {
            tv_total_num.setText(total);
        }
        adapter.update(info);
    }

    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();

    }
}
