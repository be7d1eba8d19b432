/*
 * Shows a list of operators' SMS allotments with total and used SMS counters, and lets the user
 * give an operator more SMS through an input dialog. Every list load goes through the presenter's
 * getOperatorCount with a page number as a string and a keyword; setList then fills the adapter
 * and both counters. The fields page and keyword are shared by search, pull-to-refresh, load-more,
 * onRestart and adSuccess. All of them except load-more reset page to 1, while load-more sends
 * page+1 with the stored keyword.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.OperatorStorageContract;
import com.lt.myapplication.MVP.presenter.activity.OperatorStoragePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllotMsgAdapter;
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

/**
 * 分配短信页面
 */
public class AllotMsgActivity extends BaseActivity implements OperatorStorageContract.View {
    /**
     * Page number sent with each list request: set to 1 by search, refresh, onRestart and
     * adSuccess and raised by one on each load-more, so two load-mores after a search ask for page
     * 3.
     */
    int page = 1;
    /**
     * Read from the "position" intent extra, 0 when absent, and used only as an adapter argument.
     */
    private int pos;
    /**
     * Keyword of the list being shown. Load-more asks for the next page with it.
     */
    private String keyword = "";
    /**
     * These view fields carry no annotations; ButterKnife.bind in onCreate fills them through
     * AllotMsgActivity_ViewBinding, so they are null before that call.
     */
    TextView toolbarMenu;
    Toolbar toolbar;
    RecyclerView rvSaleList;
    SmartRefreshLayout refreshLayout;
    TextView toolbarTitle;
    RelativeLayout rl_search;
    EditText etGoodName;
    LinearLayout llSize;
    TextView tvMaxSpace;
    TextView tvUseSpace;
    ImageView ivSearch;
    ImageView ivClose;

    TextView tvNum;

    TabLayout mainTabLayout1;
    TextView tvMaxSpaceT;
    TextView tvUseSpaceT;
    TextView tvAdd;
    TextView toolbarPush;

    AllotMsgAdapter systemManagerAdapter;

    OperatorStorageContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        // Binding must precede setSupportActionBar and every use of the view fields below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        setSupportActionBar(toolbar);
        pos= intent.getIntExtra("position", 0);
        // requireNonNull throws at once if the theme gives no action bar; the next two calls rely
        // on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarMenu.setVisibility(View.GONE);
        rl_search.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getText(R.string.cwsh_msg).toString());
        llSize.setVisibility(View.VISIBLE);
        tvMaxSpaceT.setText(getString(R.string.allot_msgSize1));
        tvUseSpaceT.setText(getString(R.string.allot_msgSize2));
        //表格栏
        presenter=new OperatorStoragePresenter(this);
        // The adapter starts empty; rows arrive only through setList.
        systemManagerAdapter = new AllotMsgAdapter(this, new ArrayList<>(),pos);
        systemManagerAdapter.SetOnclickLister(new AllotMsgAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int postion, int tag) {
                // The row is read when the dialog opens, and the callback keeps that object, so
                // the amount goes to that row's operator.
                OperatorStorge.InfoBean.ListBean modelListBean = (OperatorStorge.InfoBean.ListBean) systemManagerAdapter.getmData().get(postion);
                DialogUtils.editDialog(AllotMsgActivity.this, R.string.allot_msgSize3, R.string.dialog_negative, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View v, String title) {
                                // An empty entry only shows a toast and leaves the dialog open for
                                // another try.
                                if (!TextUtils.isEmpty(title)) {
                                    try {
                                        // Any NumberFormatException, from this entry or from
                                        // either counter's text parsed below, lands in the catch,
                                        // which hides the loading dialog and keeps the input
                                        // dialog open.
                                        int k = Integer.valueOf(title);
                                        loadingShow();
                                        //技术已无可分配的短信了
                                        if (Integer.valueOf(tvMaxSpace.getText().toString()) < Integer.valueOf(tvUseSpace.getText().toString()) + k) {
                                            toast(getString(R.string.renew_more));
                                            loadingDismiss();
                                            dialog.dismiss();
                                            return;
                                        }
                                        // The request carries the session token, the language
                                        // flag, the amount and the chosen row's getOperate value.
                                        SmsOrderParam smsOrderBean = new SmsOrderParam();
                                        smsOrderBean.getBaseParam().setToken(GlobalValue.token);
                                        smsOrderBean.getBaseParam().setLanguage(LocalManageUtil.IsEnglish());
                                        smsOrderBean.getSmsOrderParam().setTotalNum(k);
                                        smsOrderBean.getSmsOrderParam().setOperator(modelListBean.getOperate());
                                        presenter.allotSmsNum(smsOrderBean);
                                    } catch (NumberFormatException e) {
                                        loadingDismiss();
                                        toast(getString(R.string.error_error));
                                        e.printStackTrace();
                                        return;
                                    }
                                    // Reached only after the request is sent; this path does not
                                    // hide the loading dialog.
                                    dialog.dismiss();
                                } else {
                                    toast(getString(R.string.goods_allMess));
                                }

                            }
                        }).show();
            }
        });
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(systemManagerAdapter);
        initData();

    }
    /**
     * Click handler attached by AllotMsgActivity_ViewBinding to the search icon, clear icon and
     * add button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    loadingShow();
                    page = 1;
                    keyword = etGoodName.getText().toString().trim();
                    // A new search restarts at page 1 and stores the keyword so later load-mores
                    // keep the same filter.
                    presenter.getOperatorCount("1",keyword);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.iv_close:
                // Clearing sends no request and leaves keyword as it was, so load-more still
                // follows the last search until a refresh or new search.
                etGoodName.setText("");
                break;
            case R.id.tv_add://添加短信
                // Opens the purchase screen with type 2; if this activity is stopped meanwhile,
                // coming back runs onRestart, which reloads page 1.
                Intent intent = new Intent(this, PayInfoActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * toolbar监听
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden, when shown, before the screen closes.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etGoodName);
            }
            finish();
        }
        // Every item reports handled; only home has an effect.
        return true;
    }

        /**
         * Asks for page 1 with no keyword, then installs the refresh, load-more and
         * keyboard-search listeners.
         */
        public void initData() {
        presenter.getOperatorCount("1","");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the animation after one second whatever the reply;
                // offline, nothing else happens.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    // Refresh re-reads the box, so text typed but never searched becomes the
                    // keyword here.
                    keyword = etGoodName.getText().toString().trim();
                    presenter.getOperatorCount("1",keyword);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As with refresh, the load-more animation ends after one second regardless of the
                // reply.
                refreshLayout.finishLoadMore(1000);
                // There is no network check here. The request carries the keyword of the list
                // being shown.
                page = page+1;
                presenter.getOperatorCount(page+"",keyword);
            }});

        //监听软键盘的搜索事件
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                        loadingShow();
                        page = 1;
                        keyword = etGoodName.getText().toString().trim();
                        presenter.getOperatorCount("1",keyword);
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen drops the search and asks for the first unfiltered page, though
        // the search box keeps its text.
        page=1;
        keyword = "";
        presenter.getOperatorCount("1","");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
    private QMUITipDialog loadingDialog;
    private Dialog editDialg;
    @Override
    public void loadingShow() {
        // The loading dialog is built on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }
    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists or it is already hidden, so error paths can call it
        // freely.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<Object> list,OperatorStorge operatorStorge) {
        // The counters set here are the values the allot check in the item dialog parses.
        systemManagerAdapter.updata(list);
        tvMaxSpace.setText(operatorStorge.getInfo().getSmsTotal()+"");
        tvUseSpace.setText(operatorStorge.getInfo().getSmsUsed()+"");
    }

    @Override
    public void adSuccess() {
        // Clears any search and reloads page 1 with the loading dialog shown.
        loadingShow();
        page=1;
        keyword = "";
        presenter.getOperatorCount("1","");
    }
}
