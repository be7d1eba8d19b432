/*
 * Shows a searchable, paged list of users for an admin screen, with a title chosen from the
 * "position" code passed in the launching intent. Searches, the close button, pull-to-refresh and
 * load-more all reset or advance the shared page counter and then call
 * presenter.getUserListByAdmin with the current name. The presenter calls back into initView,
 * which hands the rows to the adapter and decides whether more pages may be loaded. A single
 * lazily created loading dialog is shown before most requests and hidden through loadingDismiss.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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
import com.lt.myapplication.adapter.AdminPersonAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.AllotDeviceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdminPensonActivity extends BaseActivity implements AdminPersonContract.View {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_status_fresh)
    TextView tvStatusFresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayoutXq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    BaseFragment mCurrentFragment;

    AdminPersonContract.Presenter presenter;

    AdminPersonAdapter adminPersonAdapter;
    /**
     * Screen code read from the intent; it picks the toolbar title and is also passed to the
     * adapter.
     */
    int position;

    /**
     * One-based page number sent with each request; searches and refreshes set it back to 1 and
     * load-more increments it.
     */
    int page = 1;

    /**
     * Passed once to the adapter through setType; it is never changed after that.
     */
    int type = 2005;//默认type

    /**
     * Current search text shared by every request path; it stays null until a search or the close
     * button assigns it, so a pull-to-refresh before then passes null to the presenter.
     */
    String modelName;
    List<String> nameList = new ArrayList<>();
    int modelType;
    int stage = 0;//默认0

    /**
     * Created on first use by loadingShow and reused afterwards, so at most one dialog instance
     * exists per activity.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_person);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        // With no "position" extra this is 0, which getTitle does not list, so the title is then
        // empty.
        position = intent.getIntExtra("position", 0);

        toolbar_title.setText(getTitle(position));
        et_search.setHint(getString(R.string.YD_userName));

        // The keyboard's search key runs the same checks as the search icon, and returning true
        // consumes only that action.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    // An empty or all-space entry shows a hint toast and sends no request.
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        // A new search always starts again from the first page.
                        page = 1;
                        loadingShow();
                        presenter.getUserListByAdmin(modelName, page);
                    }
                    return true;
                }
                return false;
            }
        });
        // The list starts empty; rows arrive later through initView.
        adminPersonAdapter = new AdminPersonAdapter(this, new ArrayList<UserListBean.InfoBean.ResultListBean>(), position);
        adminPersonAdapter.setType(type);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(adminPersonAdapter);

        adminPersonAdapter.SetOnclickLister(new AdminPersonAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, AllotDeviceListBean.InfoBean listBean, int position) {
            }

        });

        // Runs after the adapter is attached, so the first response has somewhere to go; it also
        // creates the presenter that the listeners above rely on.
        initData();
    }

    @Override
    public void loadingShow() {
        // The first call builds the dialog; later calls only show the existing one.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<UserListBean.InfoBean.ResultListBean> info) {
        adminPersonAdapter.update(info);
        // Load-more stays on while size divided by page leaves no remainder mod 10: page 1 with 10
        // rows gives 10 % 10 = 0 (enabled), 7 rows gives 7 (disabled), 0 rows gives 0 (enabled);
        // page 2 with 20 rows gives 10 % 10 = 0 (enabled).
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView2(List<SaleAllotOperateBean.InfoBean.ListBean> info) {

    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the search reloads the first page with an empty name instead of leaving the
            // last results.
            case R.id.iv_close:
                et_search.setText("");
                modelName = "";
                page = 1;
                    loadingShow();
                    presenter.getUserListByAdmin(modelName, page);
                break;
            // Same rules as the keyboard search: blank input only shows a toast.
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                } else {
                    page = 1;
                    loadingShow();
                    presenter.getUserListByAdmin(modelName, page);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //返回键被点击时触发事件
        if (id == android.R.id.home) {
            // The soft keyboard is hidden before finishing so it does not stay open over the
            // previous screen.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_search);
            }
            this.finish();
        }
        // Every menu item is reported as handled, not only the home button.
        return true;
    }

    public void initData() {
        // The presenter must exist before any request; it is created here rather than in a field
        // initializer.
        presenter = new AdminPersonPresenter(this);
        loadingShow();
        // The first load passes an empty string directly because modelName has not been set yet.
        presenter.getUserListByAdmin("",page);

        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner stops after one second whatever the request does.
                refreshlayout.finishRefresh(1000);
                // With no connection the refresh only stops the spinner and keeps the current page
                // and rows.
                if (NetworkUtils.isConnected()) {
                        page = 1;
                        presenter.getUserListByAdmin(modelName, page);

                }
            }
        });

        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The page is advanced before the request and is not checked for connectivity,
                // unlike refresh.
                page++;

                presenter.getUserListByAdmin(modelName, page);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds the views again and immediately releases the returned binding.
        ButterKnife.bind(this).unbind();
    }


    /**
     * Maps the screen code to a title string resource; several codes, such as 7013 and 70130,
     * share one title.
     */
    private String getTitle(int position) {
        String string = "";
        switch (position) {
            case 6001:
                string = getString(R.string.order_orderTitle);
                break;
            case 6004:
                string = getString(R.string.sale_saleYsTitle);
                break;
            case 6005://设备销售记录
                string = getString(R.string.sale_deviceSaleTitle);
                break;
            case 6003:
                string = getString(R.string.sale_saleTitle);
                break;
            case 2005://咖啡仓
                string = getString(R.string.mode1_coffeyCk);
                break;
            case 2006://条码仓
                string = getString(R.string.mode1_codeCk);
                break;
            case 6009:
                string = getString(R.string.admin_title1);
                break;
            case 2008:
                string = getString(R.string.mode1_teaWh);
                break;
            case 3001:
                string = getString(R.string.device_title1);
                break;
            case 3004:
                string = getString(R.string.device_title3);
                break;
            case 7013:
                string = getString(R.string.wChat_title13);
                break;
            case 6008://余额
                string = getString(R.string.money_title);
                break;
            case 6011:
                string = getString(R.string.YD_RecordTitle1);
                break;
            case 6012:
                string = getString(R.string.YD_RecordTitle2);
                break;
            case 6013:
                string = getString(R.string.YD_RecordTitle3);
                break;
            case 10006:
                string = getString(R.string.system_title6);
                break;
            case 70130:
                string = getString(R.string.wChat_title13);
                break;
            // Any code not listed leaves the title as an empty string.
            default:
                break;
        }
        return string;
    }
}
