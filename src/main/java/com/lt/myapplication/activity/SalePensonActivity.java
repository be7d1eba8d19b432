/*
 * Lists entries for sale in pages and lets the user filter them by name, through an MVP presenter
 * that calls back into this activity. onCreate sets the toolbar title from the intent's position
 * code, wires the search box and the adapter, and then initData creates the presenter and loads
 * page 1 with an empty name. A search from the keyboard or the search icon stores the text in
 * modelName and reloads page 1. The close icon clears the filter and reloads. Refresh and
 * load-more reuse modelName. Results arrive in initView2, which replaces the adapter data and
 * decides whether more pages can be loaded.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.Utils.http.retrofit.jsonBean.UserListBean;
import com.lt.myapplication.MVP.contract.activity.AdminPersonContract;
import com.lt.myapplication.MVP.presenter.activity.AdminPersonPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SalePersonAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SalePensonActivity extends BaseActivity implements AdminPersonContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_status_fresh)
    TextView tvStatusFresh;


    /**
     * The 1-based page last requested; each new search, clear or refresh resets it to 1, and
     * load-more increments it.
     */
    int page = 1;
    BaseFragment mCurrentFragment;

    AdminPersonContract.Presenter presenter;
    SalePersonAdapter adminPersonAdapter;

    private QMUITipDialog loadingDialog;

    /**
     * Code from the intent's "position" extra (default 0); it picks the title and is passed to the
     * adapter.
     */
    int position;

    /**
     * A fixed type code handed to the adapter in onCreate.
     */
    int type = 2005;
    List<String> nameList = new ArrayList<>();

    int stage = 0;

    /**
     * The current name filter; it stays null until a search or the close icon sets it, and refresh
     * and load-more send it as it is.
     */
    String modelName;

    int modelType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_person);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        position = getIntent().getIntExtra("position", 0);
        toolbar_title.setText(getTitle(position));
        et_search.setHint(getString(R.string.YD_userName));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Reacts only to the keyboard's search action; returning true marks that action as
                // handled, and any other action returns false so the default handling runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    // An empty or all-space query shows a hint toast and sends no request, leaving
                    // the current list and page unchanged.
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));

                    } else {
                        page = 1;
                        loadingShow();
                        presenter.getModelForSale(modelName, page);
                    }

                    return true;
                }

                return false;
            }
        });
        // Starts with an empty list; data arrives later through initView2.
        adminPersonAdapter = new SalePersonAdapter(this, new ArrayList<>(), position);
        adminPersonAdapter.setType(type);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(adminPersonAdapter);
        // Must run last: it creates the presenter that the search listener above relies on, though
        // that listener can fire only after onCreate has returned.
        initData();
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
    public void initView2(List<SaleAllotOperateBean.InfoBean.ListBean> ListBeans) {
        adminPersonAdapter.update(ListBeans);
        // Integer division: page 1 with 10 rows gives 10 % 10 = 0 and keeps load-more on, while 7
        // rows gives 7 and turns it off; an empty result gives 0 and keeps it on.
        if (ListBeans.size() / page % 10 == 0) {
            refreshLayoutXq.setEnableLoadMore(true);
        } else {
            refreshLayoutXq.setEnableLoadMore(false);
        }
    }

    @Override
    public void initView(List<UserListBean.InfoBean.ResultListBean> result_list) {

    }

    @OnClick({R.id.iv_search, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing sets modelName to the empty string, not null, and reloads page 1 with no
            // filter.
            case R.id.iv_close:
                et_search.setText("");
                modelName = "";
                page = 1;
                loadingShow();
                presenter.getModelForSale(modelName, page);
                break;
            // Same rule as the keyboard search: an empty query only shows a toast.
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                } else {
                    page = 1;
                    loadingShow();
                    presenter.getModelForSale(modelName, page);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Hides the soft keyboard before closing, so it does not stay open over the
                // previous screen.
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, et_search);
                }
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }

    public void initData() {
        // The presenter is created here, so no presenter call may run before initData.
        presenter = new AdminPersonPresenter(this);
        loadingShow();
        // The first load passes an explicit empty name, because modelName is still null at this
        // point.
        presenter.getModelForSale("", page);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after 1000 ms regardless of the request; with no network
                // nothing is reloaded.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getModelForSale(modelName, page);
                }
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is incremented before the request and is not rolled back if it fails.
                page++;
                presenter.getModelForSale(modelName, page);
            }
        });

    }

    //region 销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and at once unbinds, which nulls the bound view fields.
        ButterKnife.bind(this).unbind();
    }
    //endregion

    private String getTitle(int position) {
        // Any position code not listed below leaves the title as an empty string.
        String titleDes = "";
        switch (position) {
            case 6001:
                titleDes = getString(R.string.order_orderTitle);
                break;
            case 6003:
                titleDes = getString(R.string.sale_saleTitle);
                break;
            case 6004:
                titleDes = getString(R.string.sale_saleYsTitle);
                break;
            case 6012:
                titleDes = getString(R.string.YD_RecordTitle2);
                break;
            case 6011:
                titleDes = getString(R.string.YD_RecordTitle1);
                break;
            case 6013:
                titleDes = getString(R.string.YD_RecordTitle3);
                break;
            case 6005:
                titleDes = getString(R.string.sale_deviceSaleTitle);
                break;
            case 2001:
                titleDes = getString(R.string.mode1_codeCk);
                break;
            case 2002:
                titleDes = getString(R.string.mode1_coffeyCk);
                break;
            case 2007:
                titleDes = getString(R.string.mode1_teaWh);
                break;
            case 3001:
                titleDes = getString(R.string.device_title1);
                break;
            case 3004:
                titleDes = getString(R.string.device_title3);
                break;
            case 6008:
                titleDes = getString(R.string.money_title);
                break;
            case 6009:
                titleDes = getString(R.string.admin_title1);
                break;
            case 7013:
                titleDes = getString(R.string.wChat_title13);
                break;
            // Both 7013 and 70130 map to the same title string.
            case 70130:
                titleDes = getString(R.string.wChat_title13);
                break;
            case 10006:
                titleDes = getString(R.string.system_title6);
                break;
            default:
                break;
        }
        return titleDes;
    }
}
