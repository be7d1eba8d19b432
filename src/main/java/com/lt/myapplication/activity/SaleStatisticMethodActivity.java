/*
 * Shows a searchable, paged list that a presenter fetches and hands back through initView or
 * initView1, which replace the adapter's rows. The int extra "pos" is read once in onCreate and is
 * given to both the presenter and the adapter. It also decides whether the search text is sent to
 * getUserList as the third argument (pos 1) or the fourth. The fields adName and page hold the
 * current search term and page number, which search, pull-to-refresh, load-more and the clear icon
 * all share. Each first-page request resets page to 1, and load-more increments it.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineSaleStaticListBean;
import com.lt.Utils.http.retrofit.jsonBean.RepresentativeBean;
import com.lt.myapplication.MVP.contract.activity.SaleStaticMethodActivityContract;
import com.lt.myapplication.MVP.presenter.activity.SaleStaticMethodPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SaleStatisMethodAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SaleStatisticMethodActivity extends BaseActivity implements SaleStaticMethodActivityContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private QMUITipDialog loadingDialog;

    private SaleStaticMethodActivityContract.Presenter presenter;
    private SaleStatisMethodAdapter adapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout1)
    RefreshLayout refreshLayout;
    int pos;// 1 按名称搜索，其他按设备编号搜索
    String adName = "";//搜索的广告商名字
    /**
     * Page number last requested; load-more increments it before calling the presenter, and the
     * initView methods divide the row count by it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstinvestor);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Defaults to 0 when the extra is absent, which selects the device-code search mode and
        // its hint.
        pos = getIntent().getIntExtra("pos", 0);
        // requireNonNull throws if there is no action bar, so setSupportActionBar must run first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        if (pos != 1) {
            etSearch.setHint(getString(R.string.device_srCode));
        }
        presenter = new SaleStaticMethodPresenter(this, pos);
        adapter = new SaleStatisMethodAdapter(this, new ArrayList<>(), pos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.SetOnclickLister(new SaleStatisMethodAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int pospos, int m) {
                // pospos is the adapter index; the row is cast to RepresentativeBean's ListBean,
                // and its operate value and its id (as a string) are passed to
                // PayScaleListActivity.
                RepresentativeBean.InfoBean.ListBean info = (RepresentativeBean.InfoBean.ListBean) adapter.getmData().get(pospos);
                Intent intent = new Intent();
                intent.setClass(SaleStatisticMethodActivity.this, PayScaleListActivity.class);
                intent.putExtra("role", "22");
                intent.putExtra("operate", info.getOperate());
                intent.putExtra("userId", info.getId() + "");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The dialog goes up before the first request, which asks for page 1 with 10 rows and no
        // search term; it only comes down through loadingDismiss.
        loadingShow();
        presenter.getUserList("1", "10", "", "");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning false leaves other
                // actions to default handling. An empty term shows a toast and sends no request,
                // so clearing a search goes through the icon instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adName = etSearch.getText().toString().trim();
                    if (adName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.system_acc_search));
                    } else {
                        page = 1;
                        if (pos == 1) presenter.getUserList("1", "10", adName, "");
                        else presenter.getUserList("1", "10", "", adName);
                    }
                    return true;
                } else return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the refresh animation after one second whether or not a request is sent;
                // with no connection, page and the list stay unchanged.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    if (pos == 1) presenter.getUserList("1", "10", adName, "");
                    else presenter.getUserList("1", "10", "", adName);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // After the first load-more this asks for page 2 with the same term and a size of
                // 10.
                page++;
                if (pos == 1) presenter.getUserList(page + "", "10", adName, "");
                else presenter.getUserList(page + "", "10", "", adName);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the keyboard before finishing; the method returns true for every item, so
                // none fall through to the superclass.
                if (CommonUtils.isShowSoftInput(this))
                    CommonUtils.hideSoftInput(this, etSearch);
                SaleStatisticMethodActivity.this.finish();
                return true;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // Creates the dialog on the first call and reuses it on later calls.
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
    public void initView(List<RepresentativeBean.InfoBean.ListBean> info) {
        // Load-more stays enabled when the row count divided by page is a multiple of 10. For
        // example, 20 rows on page 2 gives 10, so it is enabled, while 15 rows on page 2 gives 7
        // by integer division, so it is disabled. An empty list gives 0, which is enabled.
        List newAllInvestor = new ArrayList<>(info);
        adapter.update(newAllInvestor);
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0 ? true : false);
    }

    @Override
    public void initView1(List<MachineSaleStaticListBean.InfoBean.ListBean> info) {
        // Same handling as initView for machine sale rows, with the same load-more rule.
        List newAllInvestor = new ArrayList<>(info);
        adapter.update(newAllInvestor);
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0 ? true : false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard check runs after super.onBackPressed has started finishing the activity.
        if (CommonUtils.isShowSoftInput(this))
            CommonUtils.hideSoftInput(this, etSearch);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // The icon acts as a clear button: it does nothing when the box is empty, and otherwise
        // empties the box and the term and reloads page 1 unfiltered.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            etSearch.setText("");
            adName = "";
            page = 1;
            if (pos == 1) presenter.getUserList(page + "", "10", adName, "");
            else presenter.getUserList(page + "", "10", "", adName);
        }
    }
}
