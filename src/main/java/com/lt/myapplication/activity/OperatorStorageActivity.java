/*
 * Shows one operator's storage list with total space, used space and expiry time, and lets the
 * user search, refresh, load more pages and edit an item's space through a dialog. The activity is
 * the View side of OperatorStorageContract: it sends requests through
 * presenter.getOperatorCount(pageText, keyword) and editOperateSpace, and gets results back
 * through setList, adSuccess and the loading methods. Handlers share two fields, page and keyword.
 * Every new query (search, refresh, restart, after an edit, first load) sets page to 1, while
 * load-more increments page and reuses the stored keyword. ButterKnife binding has to run in
 * onCreate before any view field or listener is touched.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.OperatorStorageContract;
import com.lt.myapplication.MVP.presenter.activity.OperatorStoragePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SystemManagerAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.OperatorStorge;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OperatorStorageActivity extends BaseActivity implements OperatorStorageContract.View {
    /**
     * Created in onCreate after the views are bound, and cancelled in onDestroy.
     */
    OperatorStorageContract.Presenter presenter;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayout;
    SystemManagerAdapter systemManagerAdapter;
    private QMUITipDialog loadingDialog;
    private Dialog editDialg;//弹框输入框
    /**
     * Last requested page, sent as text such as "1". setList also divides by it when deciding
     * whether load-more stays enabled.
     */
    int page = 1;
    /**
     * Keyword of the list being shown. Load-more asks for the next page with it.
     */
    private String keyword = "";
    /**
     * Read from the "position" extra, defaulting to 0, and passed to the adapter. The item click
     * callback's own pos parameter shadows this field.
     */
    private int pos;
    @BindView(R.id.tv_maxSpace)
    TextView tvMaxSpace;
    @BindView(R.id.tv_useSpace)
    TextView tvUseSpace;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_size)
    LinearLayout llSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_storage);
        // Must run before the toolbar, search box and list are used, since those fields stay null
        // until binding fills them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        setSupportActionBar(toolbar);
        pos = intent.getIntExtra("position", 0);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//右上角添加返回图标
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");//取消原本Header上左上方的title
        toolbarMenu.setVisibility(View.GONE);
        rl_search.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getText(R.string.system_title4).toString());
        llSize.setVisibility(View.VISIBLE);

        presenter = new OperatorStoragePresenter(this);
        systemManagerAdapter = new SystemManagerAdapter(this, new ArrayList<Object>(), pos);
        systemManagerAdapter.SetOnclickLister(new SystemManagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos, int tag) {
                // Here pos indexes the adapter's data, and the cast expects every item in that
                // data to be a ListBean.
                OperatorStorge.InfoBean.ListBean fbean = (OperatorStorge.InfoBean.ListBean) systemManagerAdapter.getmData().get(pos);
                DialogUtils.editDialog(OperatorStorageActivity.this, R.string.system_op_contain, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View v) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener2() {
                    @Override
                    public void onSure(Dialog dialog, View v, String content) {
                        // Empty input only shows a toast and keeps the dialog open.
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                loadingShow();
                                // parseInt runs before editOperateSpace is called. Input such as
                                // "abc", or a number too large for an int, throws first, so no
                                // request is sent. The loading dialog is hidden, an error toast is
                                // shown, and the return skips dismiss so the user can correct the
                                // value.
                                presenter.editOperateSpace(fbean.getId(), Integer.parseInt(content), fbean.getOperate());
                            } catch (NumberFormatException e) {
                                loadingDismiss();
                                toast(getString(R.string.error_error));
                                e.printStackTrace();
                                return;
                            }
                            // The dialog closes only once the request has been sent.
                            dialog.dismiss();
                        } else
                            toast(getString(R.string.goods_allMess));
                    }
                }).show();
            }
        });
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(systemManagerAdapter);
        initData();
    }

    @OnClick({R.id.iv_search, R.id.iv_close, R.id.tv_add, R.id.tv_renew})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent(this, PayInfoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_renew:
                Intent intent1 = new Intent(this, ZdRenewSpaceActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.iv_search:
                // An empty trimmed box shows a toast and sends nothing. Otherwise the list
                // restarts at page 1, and the typed text is stored so later load-more pages use
                // the same filter.
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    loadingShow();
                    page = 1;
                    keyword = etGoodName.getText().toString().trim();
                    presenter.getOperatorCount("1", keyword);
                } else
                    toast(getString(R.string.wChat_search));
                break;
            case R.id.iv_close:
                // Only empties the box. The shown list and the stored keyword stay as they are
                // until the next query.
                etGoodName.setText("");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The soft keyboard is hidden before the screen closes.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etGoodName);
            }
            finish();
        }
        // Returns true for every item, so any menu selection counts as handled here.
        return true;
    }

    @BindView(R.id.et_good_name)
    EditText etGoodName;

    public void initData() {
        loadingShow();
        // First load: page "1" with an empty keyword, sent before the refresh and search listeners
        // are attached.
        presenter.getOperatorCount("1", "");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops after 1000 ms whatever the response. When offline, a refresh
                // sends nothing.
                refreshLayout.finishRefresh(1000);

                if (NetworkUtils.isConnected()) {
                    page = 1;
                    // Unlike search, refresh accepts an empty box, which gives the unfiltered list
                    // and stores "" as the keyword.
                    keyword = etGoodName.getText().toString().trim();
                    presenter.getOperatorCount("1", keyword);

                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is advanced before the request, so after two load-mores it is sent as
                // "3". The request carries the keyword of the list being shown.
                page++;
                presenter.getOperatorCount(page + "", keyword);
            }
        });
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Same check and reset as the search button, triggered by the keyboard's
                        // search action.
                        if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                            loadingShow();
                            page = 1;
                            keyword = etGoodName.getText().toString().trim();
                            presenter.getOperatorCount("1", keyword);
                        } else
                            toast(getString(R.string.wChat_search));
                        // Consumes only the search action. Returning false for other actions
                        // leaves them to the default handling.
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads the first unfiltered page, even if text is still in the
        // search box.
        page = 1;
        keyword = "";
        presenter.getOperatorCount("1", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new binding is created here, and its unbind nulls the view fields and removes the
        // click listeners. After that, the presenter's Cancel runs.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * 加载框
     */
    @Override
    public void loadingShow() {
        // The dialog is built once on first use and then reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    /**
     * 隐藏
     */
    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<Object> mlist, OperatorStorge beans) {
        systemManagerAdapter.updata(mlist);
        // Enables load-more when size / page is a multiple of 10. Examples: 20 items on page 2
        // give 10 % 10 = 0, so it is enabled. 15 items on page 2 give 7, so it is disabled. An
        // empty list on page 1 gives 0, so it is enabled.
        refreshLayout.setEnableLoadMore(mlist.size() / page % 10 == 0);  //只有当page取到的数据=pageSize*page时，加载更多才可用
        // Appending "" turns the value into text. If the value is an int, setText then shows its
        // digits instead of treating it as a string resource id.
        tvMaxSpace.setText(beans.getInfo().getSpaceTotal() + "");
        tvUseSpace.setText(beans.getInfo().getSpaceUsed() + "");
        tvTime.setText(beans.getInfo().getExpireTime() + "");
    }

    @Override
    public void adSuccess() {
        // After a successful edit, reloads the first unfiltered page with the loading dialog
        // shown.
        loadingShow();
        page = 1;
        keyword = "";
        presenter.getOperatorCount("1", "");
    }
}
