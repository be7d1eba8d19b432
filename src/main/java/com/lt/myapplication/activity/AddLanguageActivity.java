/*
 * Shows a paged list of language entries loaded through an AddLanguagePresenter and lets the user
 * delete one, open one for editing, or start adding a new one. onCreate wires the list adapter,
 * then initData creates the presenter, requests the first page of ten, and installs
 * pull-to-refresh and load-more handlers that share the page counter. The presenter calls back
 * into Refrash with list data and into saveSuccess to reload from page one. It also calls
 * loadingShow and loadingDismiss around its requests.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AddLanguageContract;
import com.lt.myapplication.MVP.presenter.activity.AddLanguagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddLanguageAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.LanguageSetListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddLanguageActivity extends BaseActivity implements AddLanguageContract.View{

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;

    Dialog delDialog;
    private QMUITipDialog loadingDialog;
    AddLanguageContract.Presenter presenter;

    AddLanguageAdapter languageAdapter;
    int position = 1;

    /**
     * Current page number: reset to 1 by refresh and saveSuccess, and incremented by load-more.
     */
    int page = 1;

    String language;
    String name;
    /**
     * Replaced in onCreate by the intent's "role" extra, which is null if the extra is absent, and
     * then handed to the adapter.
     */
    String role = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The layout's tab bar is hidden on this screen.
        main_tabLayout1.setVisibility(android.view.View.GONE);

        role =  getIntent().getStringExtra("role");
        toolbar_title.setText(getString(R.string.mode1_languageTitle));
        toolbar_menu.setText(getString(R.string.good_add));
        languageAdapter = new AddLanguageAdapter(this,new ArrayList<>(),1);
        languageAdapter.setRole(role);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(languageAdapter);
        // The adapter reports a row index in data and an action in type. Type 1 asks for delete
        // confirmation; any other type opens ChangeLanguageActivity with that row's languageId.
        languageAdapter.SetOnclickLister((v, data, type) -> {
            if (type == 1) {
                delDialog = DialogUtils.customDialog(AddLanguageActivity.this, R.string.goods_del_title,R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, android.view.View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, android.view.View view) {
                        // The loading dialog is shown before the request, and the row's languageId
                        // is turned into a string for the presenter.
                        loadingShow();
                        presenter.delMode(languageAdapter.getmData().get(data).getLanguageId()+"");
                        dialog.dismiss();
                    }
                });
                delDialog.show();
            } else {
                startActivity(new Intent(AddLanguageActivity.this, ChangeLanguageActivity.class).putExtra("languageId",languageAdapter.getmData().get(data).getLanguageId()));
            }
        });
        initData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        // Returns true for every menu item, so none is passed on for further handling; only the
        // home/up item closes the screen.
        return true;
    }

    public void initData() {
        presenter = new AddLanguagePresenter(this);
        loadingShow();
        // The first request asks for page "1" with ten rows.
        presenter.searchOrderList("1","10");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after one second whether or not a request runs; the
                // reload itself only happens when the device reports a network connection.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1","10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Load-more has no connectivity check and advances page before requesting, so the
                // first scroll to the end asks for page 2.
                page++;
                presenter.searchOrderList(page+"","10");
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // The presenter is told to cancel when the screen is destroyed, as well as on back press.
        presenter.Cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.Cancel();
    }

    @Override
    public void Refrash(List<LanguageSetListBean.InfoBean.ListBean> list) {
        languageAdapter.update(list);
        // Load-more stays enabled only when the list size divided by page is a multiple of ten.
        // For example, 10 items on page 1 gives 10 % 10 = 0 (enabled), 7 items on page 1 gives 7
        // (disabled), 20 items on page 2 gives 0 (enabled), and an empty list also gives 0.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void saveSuccess() {
        page = 1;
        presenter.searchOrderList("1","10");
    }

    @OnClick({R.id.toolbar_menu})
    public void onClick(android.view.View view) {
        switch (view.getId()){
            case R.id.toolbar_menu:
                // Opens the add screen with request code 222; its reply is handled in
                // onActivityResult.
                startActivityForResult(new Intent(AddLanguageActivity.this, AddNewLanguageActivity.class),222);
                break;
        }
    }
    @Override
    public void loadingShow() {
        // The dialog is built once and reused, so later calls only show it again.
        if (loadingDialog==null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the first page only when the finished screen returned result code 222; the page
        // field is not changed here.
        if (resultCode == 222) {
            presenter.searchOrderList("1","10");
        }
    }
}
