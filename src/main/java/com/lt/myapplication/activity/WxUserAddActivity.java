/*
 * Lists users page by page, filtered by a phone search, so one can be added to the group whose id
 * came in the intent extra "groupid". Every list request goes through presenter.searchOrderList
 * with the page number, a fixed page size of 10, the group id and the current phone filter, and
 * results arrive in setList. Tapping a row sends that user's openId to addGroupUser, and
 * successfulMethod then closes the screen with result code 111. The refresh, load-more and search
 * handlers share page and phone.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WxUserAddContract;
import com.lt.myapplication.MVP.presenter.activity.WxUserAddPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UserGroupAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WxGroupAddListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WxUserAddActivity extends BaseActivity implements
        WxUserAddContract.View {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    private QMUITipDialog loadingDialog;
    WxUserAddContract.Presenter presenter;
    UserGroupAdapter userGroupAdapter;

    int page = 1;
    /**
     * Current search text; empty means no filter, and refresh and load-more reuse it.
     */
    String phone = "";

    /**
     * Defaults to 0 when the intent has no "groupid" extra.
     */
    int groupid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxgroup_add);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        groupid = getIntent().getIntExtra("groupid", 0);
        toolbar_title.setText(getText(R.string.good_add).toString());
        toolbar_menu.setVisibility(View.GONE);

        userGroupAdapter = new UserGroupAdapter(this, new ArrayList<>(), 3);

        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(userGroupAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(rv_sale_list.getItemAnimator())).setSupportsChangeAnimations(false);

        userGroupAdapter.SetOnclickLister(new UserGroupAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                loadingShow();
                // The adapter data is untyped, so the row is cast to the group-add item to read
                // its openId; the loading dialog stays until the presenter dismisses it.
                WxGroupAddListBean.InfoBean.ListBean listBean=(WxGroupAddListBean.InfoBean.ListBean) userGroupAdapter.getmData().get(position);
                presenter.addGroupUser(groupid,listBean.getOpenId());
            }
        });

        initData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //在菜单中，系统会自动为＂标题＂按钮生成的id为android.R.id.home，我们以此来识别＂标题＂按钮并响应。
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        presenter = new WxUserAddPresenter(this);
        loadingShow();
        // The first request fetches page 1 with an empty phone filter.
        presenter.searchOrderList("" + 1, "" + 10,groupid,phone);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 only when the network is connected; otherwise the
                // indicator just closes after one second.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("" + 1, "" + 10,groupid,phone);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request, so the following page is asked for, for
                // example 2 after the first load.
                page++;
                presenter.searchOrderList("" + page, "" + 10,groupid,phone);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {//判断是否为搜索的点击事件
                    phone = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) phone = "";
                    loadingShow();
                    page = 1;
                    presenter.searchOrderList("" + page, "" + 10,groupid,phone);
                    return true;
                }
                return false;
            }
        });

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
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Tapping the search field also runs a page-1 search with whatever text is in it.
     */
    @OnClick({R.id.et_search})
    public void onClick(View view) {
        phone = etSearch.getText().toString().trim();
        loadingShow();
        page = 1;
        presenter.searchOrderList("" + page, "" + 10,groupid,phone);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Only clears the text; no search starts, so phone keeps the previous filter until
                // the next search.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void successfulMethod() {
        setResult(111);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding straight away sets every bound view field to null before the
        // presenter is cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void setList(List<Object> list) {
        userGroupAdapter.update(list);
        // Load more stays enabled when the item count divided by the page number is a multiple of
        // 10. Page 1 with 10 items gives 10 and keeps it on, page 1 with 7 items gives 7 and turns
        // it off, and page 2 with 20 items gives 10 and keeps it on. Division is integer, and an
        // empty list gives 0, which also keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }
}
