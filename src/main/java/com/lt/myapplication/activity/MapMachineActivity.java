/*
 * Shows a paged, pull-to-refresh list fetched through MapMachinePresenter and drawn by
 * MapMachineAdapter. onCreate reads the mode and code from the Intent, sets the title and adapter
 * view type from the mode, then requests page 1 at once with the loading dialog showing. Refresh
 * resets page to 1, and load-more advances it before asking again. The presenter answers through
 * the MapMachineContract.View methods: initView hands rows to the adapter and decides whether more
 * pages may follow, and the loading methods show and hide one reused dialog.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.MapMachineContract;
import com.lt.myapplication.MVP.presenter.activity.MapMachinePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MapMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MapMachineListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Opened from a map marker. "pos" 1 lists the machines near the machine "machineCode"; any other
 * value lists the staff near the user "userId". Ten rows per page. A machine row opens its state
 * screen.
 */
public class MapMachineActivity extends BaseActivity implements MapMachineContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    /**
     * Created after the adapter in onCreate, so its replies always find the adapter and refresh
     * layout ready.
     */
    MapMachineContract.Presenter presenter;
    MapMachineAdapter mapMachineAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Mode read from the Intent; it is 1 when the extra is missing.
     */
    int pos;
    /**
     * Page last requested. Refresh sets it back to 1, and load-more raises it before sending.
     */
    int page = 1;
    /**
     * The machine code for pos 1, otherwise the user id; the presenter sends it to the matching
     * endpoint.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_machine);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // After setSupportActionBar the action bar is the toolbar's wrapper, so this check covers
        // the two unchecked calls that follow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        // A missing extra defaults to 1, the machine mode.
        pos = intent.getIntExtra("pos", 1);
        if (pos == 1) {
            // getStringExtra yields null when the extra is absent, and code is passed on to the
            // presenter unchanged in that case.
            code = intent.getStringExtra("machineCode");
            toolbar_title.setText(getString(R.string.s2_map_near_machine));
        } else {
            code = intent.getStringExtra("userId");
            toolbar_title.setText(getString(R.string.total_fjPerson));
        }

        // The adapter draws machine rows for view type 1 and user rows for view type 2.
        mapMachineAdapter = new MapMachineAdapter(this, new ArrayList<>(), pos == 1 ? 1 : 2);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(mapMachineAdapter);
        // Every clicked item is cast to a machine row, whose machine code and operate1 value are
        // handed to MachineStateActivity.
        mapMachineAdapter.SetOnclickLister(new MapMachineAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View rootView, Object item) {
                MapMachineListBean.InfoBean.ListBean bean = (MapMachineListBean.InfoBean.ListBean) item;
                Intent intent = new Intent(MapMachineActivity.this, MachineStateActivity.class);
                intent.putExtra("machineCode", bean.getMachine_code());
                intent.putExtra("operate1", bean.getOperate1());
                startActivity(intent);
            }
        });

        presenter = new MapMachinePresenter(this);
        // Shown before the first request; hiding it is left to loadingDismiss.
        loadingShow();
        // Page and size go as strings. The first call sends "1" directly, matching the page
        // field's starting value.
        presenter.getMachineList("1", "10", code, pos);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header closes after one second whether or not data has come back.
                refreshlayout.finishRefresh(1000);
                // Without a network the refresh only closes the header, and page keeps its current
                // value.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getMachineList("1", "10", code, pos);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more has no network check and also closes its footer after one second.
                refreshlayout.finishLoadMore(1000);
                // Raised before the request, so after page 1 the next call asks for "2".
                page++;
                presenter.getMachineList(page + "", "10", code, pos);
            }
        });
    }

    @Override
    public void initView(List<Object> mDatas) {
        mapMachineAdapter.update(mDatas);
        // Load-more stays on only when size divided by page is a multiple of ten. For example,
        // page 1 with 10 rows gives 10 % 10 = 0, so it stays on. Page 2 with 15 rows gives 7 % 10
        // = 7, so it turns off. An empty list gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(mDatas.size() / page % 10 == 0);
    }

    @Override
    public void loadingShow() {
        // Built once on first use and reused on every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // The null check covers a dismiss that comes before any show, and isShowing skips a dialog
        // that is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu events are consumed, but only the home arrow
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once nulls the @BindView fields through a fresh binding
        // object.
        ButterKnife.bind(this).unbind();
        // presenter is assigned in onCreate, so this relies on onCreate having reached that point.
        presenter.Cancel();
    }
}
