/*
 * Lists the operator's cash-handling users and lets a tap open one user's records. onCreate builds
 * an empty adapter and registers the item click handler. It then asks the presenter for the users
 * of the logged-in user's operator. The result returns through initView, which either shows a
 * not-found toast or fills the adapter. The loading dialog is shown before the request and reused
 * on later calls.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.CashUserListByOperate;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinPersonContract;
import com.lt.myapplication.MVP.presenter.activity.CoinPersonPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CoinPersonAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Cash report by person: the users of the operator who handled machine cash. Tapping one opens
 * that user's cash records in MachineCoinListActivity ("name" and "Id").
 */
public class CoinPersonActivity extends BaseActivity implements CoinPersonContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    CoinPersonContract.Presenter presenter;
    CoinPersonAdapter adapter;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_person);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.cwSh_personBb));
        adapter = new CoinPersonAdapter(this, new ArrayList<CashUserListByOperate.InfoBean.Map2Bean.ListBean>());
        // The click handler receives the tapped row's bean, so no lookup by position is needed.
        adapter.setMyClickListener(new CoinPersonAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, CashUserListByOperate.InfoBean.Map2Bean.ListBean bean) {
                Intent intent = new Intent(CoinPersonActivity.this, MachineCoinListActivity.class);
                intent.putExtra("name", bean.getUsername());
                // The keys "name" and "Id" must match what MachineCoinListActivity reads. Changing
                // either key breaks that screen.
                intent.putExtra("Id", bean.getId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new CoinPersonPresenter(this);
        loadingShow();
        // Depends on GlobalValue.userInfoBean having been filled earlier. A null anywhere in this
        // chain throws a NullPointerException here.
        presenter.getUserList(GlobalValue.userInfoBean.getInfo().getUser().getOperate());
    }

    @Override
    public void initView(CashUserListByOperate.InfoBean bean) {
        // A missing map, a missing list and an empty list are all treated alike: a toast and no
        // adapter update, so rows already on screen stay.
        if (bean.getMap2() == null || bean.getMap2().getList() == null || bean.getMap2().getList().size() == 0) {
            toast(getString(R.string.search_finish1));
            return;
        }
        adapter.update(bean.getMap2().getList());
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            // Built once on first use. Later calls reuse the same dialog.
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Guarded so that dismissing with no dialog yet, or one already hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen. Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
