/*
 * Shows a paged list of records for one card number taken from the launching intent, loaded
 * through a presenter that calls back into this view. onCreate binds the views and reads the
 * "cardNum" and "modelId" extras. It then sets up the recycler, the pull-to-refresh and load-more
 * listeners, and requests page 1 with a page size of 10. Each response arrives in setList, which
 * passes it to the adapter and uses its size to decide whether another page may be loaded. The
 * page field is shared by the listeners and setList, so it must equal the page last requested.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.VipSaveListContract;
import com.lt.myapplication.MVP.presenter.activity.VipSaveListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.VipSaveAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.VipSaveListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VipSaveListActivity extends BaseActivity implements VipSaveListContract.View {

    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView tv_code;
    /**
     * Page number of the last request, starting at 1; refresh resets it and load-more raises it
     * before sending.
     */
    int page = 1;
    int modelId;
    String cardNum = "";
    private VipSaveAdapter adapter;


    private QMUITipDialog loadingDialog;
    private VipSaveListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savelist);
        // Fills the view fields by id; until this runs they are null, so it must come before any
        // use of toolbar, tv_code or the lists.
        ButterKnife.bind(this);
        // Must run before getSupportActionBar, which otherwise has no toolbar to return.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // getStringExtra gives null when the extra is absent; that null is then shown and sent to
        // the presenter as the card number.
        cardNum = getIntent().getStringExtra("cardNum");
        modelId = getIntent().getIntExtra("modelId", 0);
        tv_code.setText(cardNum);
        presenter = new VipSaveListPresenter(this);
        adapter = new VipSaveAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh indicator after 1000 ms, whether or not the response has
                // arrived by then.
                refreshlayout.finishRefresh(1000);
                // Reset so that setList divides the new list size by 1.
                page = 1;
                presenter.getMachineList("1", "10", cardNum, "all");
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Raised before the request, so a second page is requested as "2" and setList
                // divides by 2.
                page++;
                presenter.getMachineList(page + "", "10", cardNum, "all");
            }
        });
        presenter.getMachineList("1", "10", cardNum, "all");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }

    @Override
    public void loadingShow() {
        // The dialog is created once on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();

        } else
            loadingDialog.show();

    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<VipSaveListBean.InfoBean.ListBean> list) {
        adapter.update(list);
        // Integer check: page 1 with 10 items gives 10/1=10, 10%10=0, so load-more stays on; 7
        // items gives 7, so it turns off; page 2 with 20 items gives 10, so it stays on; an empty
        // list gives 0, which also keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes a new binding and unbinds it at once, which sets the four view fields back to
        // null.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }


}
