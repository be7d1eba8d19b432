/*
 * Shows a paged list for one user, with the mode chosen by the pos extra. With pos 1 it shows a
 * search box, and tapping an item offers to send a coupon after a confirm dialog. With pos 2 it
 * shows another title and no search. onCreate reads the extras, sets up the toolbar and adapter,
 * and then initData creates the presenter with pos, loads page 1 of size 10, and wires
 * pull-to-refresh, load-more and the search key. The presenter answers through setList, and the
 * page field links load-more requests to the load-more switch in setList.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WXUserMessageContract;
import com.lt.myapplication.MVP.presenter.activity.WXUserMessagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WXUserMessageAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.GiveableCouponListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WXUserMessageActivity extends BaseActivity implements WXUserMessageContract.View {

    LinearLayout li_title1;
    Toolbar toolbar;
    View view2;
    TextView toolbar_title;
    TextView toolbar_menu;
    LinearLayout li_wx_up;
    LinearLayout li_wx_down;


    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    EditText et_search;
    LinearLayout li_wx_del;
    LinearLayout li_wx_ss;
    RelativeLayout rl_search;

    WXUserMessageContract.Presenter presenter;
    /**
     * Passed through to the adapter only.
     */
    String id;

    WXUserMessageAdapter wxUserMessageAdapter;
    /**
     * Mode from the intent, 0 when absent; it selects the title, the search bar, item-click
     * behaviour and the presenter's mode.
     */
    int pos;
    /**
     * Target user id, 0 when the extra is missing; it is sent with every page request and every
     * coupon send.
     */
    int WxUserId;
    private QMUITipDialog loadingDialog;
    /**
     * Current page, starting at 1; refresh resets it and load-more increments it before
     * requesting.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxgoodslist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        id = intent.getStringExtra("id");
        WxUserId = intent.getIntExtra("WxUserId", 0);
        setSupportActionBar(toolbar);
        //是否返回箭头
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Hides parts of the shared list layout that this screen does not use.
        li_title1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        toolbar_menu.setVisibility(View.GONE);
        if (pos == 1) {
            toolbar_title.setText(getString(R.string.wChat_userGiveYh));
        } else if (pos == 2) {
            toolbar_title.setText(getString(R.string.wChat_userSend3));
        }
        // The search bar appears only in mode 1.
        if (pos != 1) {
            rl_search.setVisibility(View.GONE);
        }
        wxUserMessageAdapter = new WXUserMessageAdapter(this, new ArrayList<>(), pos, id);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(wxUserMessageAdapter);
        wxUserMessageAdapter.SetOnclickLister(new WXUserMessageAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                if (pos == 1) {
                    DialogUtils.customDialog(
                            WXUserMessageActivity.this, R.string.wChat_userGive, R.string.Tz_send, R.string.common_cancel,
                            R.string.device_ok, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View button) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View button) {
                                    dialog.dismiss();
                                    loadingShow();
                                    // The cast assumes that in mode 1 the adapter holds
                                    // GiveableCouponListBean list beans; position is the index
                                    // reported by the adapter's click.
                                    GiveableCouponListBean.InfoBean.ListBean listBean = (GiveableCouponListBean.InfoBean.ListBean) wxUserMessageAdapter.getmData().get(position);
                                    presenter.sendYhCard(listBean.getCouponId(), WxUserId);
                                }
                            }
                    ).show();
                }
            }
        });
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        presenter = new WXUserMessagePresenter(this, pos);
        // Arguments are strings: "1" is the page number and "10" the page size.
        presenter.searchOrderList("1", "10", WxUserId);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after 1000 ms whether or not a request is sent; when
                // offline, page and data stay as they were.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", WxUserId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, load-more checks no connection and always advances page, for
                // example from 1 to 2, then requests "2".
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(page + "", "10", WxUserId);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action it hides the keyboard; non-empty text shows a
                // toast and consumes the event, while empty text returns false so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(WXUserMessageActivity.this, et_search);
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        toast("开始搜索");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again only to get an Unbinder, which clears the fields and click listeners.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused across calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void setList(List<Object> sList) {
        wxUserMessageAdapter.update(sList);
        // Load-more stays enabled while sList.size() / page is a multiple of 10. Size 10 on page 1
        // gives 10 % 10 = 0, so it is on; size 7 gives 7, so it is off; size 20 on page 2 gives 10
        // % 10 = 0, so it is on.
        refreshLayout.setEnableLoadMore(sList.size() / page % 10 == 0);
    }
}
