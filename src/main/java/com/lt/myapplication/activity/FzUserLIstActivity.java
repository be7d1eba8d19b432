/*
 * Lists sub-accounts in pages of 10, filtered by a login-account search term and one of three
 * tabs, and lets the user change a row's mid or tid, delete a row, or open AddMain9UserActivity to
 * add one. Every list request goes through presenter.getUserList with the fields page, userName
 * and isAccount, which hold the current query and are reused by pull-to-refresh, load-more and tab
 * changes. The presenter answers through setList, addSuccess and delSuccess, which update
 * FzUserListAdpter in place. Each search, edit or delete shows the loading dialog before calling
 * the presenter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.MVP.contract.activity.FzUserListContract;
import com.lt.myapplication.MVP.presenter.activity.FzUserListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.FzUserListAdpter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 子账号列表：查询、修改mid/tid和删除子账号
 */

public class FzUserLIstActivity extends BaseActivity implements FzUserListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.mainTabLayout1)
    TabLayout mainTabLayout1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created on the first loadingShow and reused afterwards.
     */
    private QMUITipDialog loadingDialog;
    FzUserListContract.Presenter presenter;
    FzUserListAdpter fzUserListAdpter;
    /**
     * Holds the most recent mid/tid edit dialog built by showMyDialog1.
     */
    Dialog delDialog;
    /**
     * 1-based page number; every new query resets it to 1, and only load-more raises it.
     */
    int page = 1;
    /**
     * Empty means no search term; kept across tab changes, refresh and load-more.
     */
    String userName = "";//查询用户名
    /**
     * Account-state filter set by the tabs: "" for the first tab, "0" for the second, "1" for the
     * third.
     */
    String isAccount = "";//查询账号状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_userlist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Created before the listeners below and the first request, all of which call it.
        presenter = new FzUserListPresenter(this);
        rl_search.setVisibility(View.VISIBLE);
        toolbar_menu.setText(getString(R.string.good_add));
        toolbar_title.setText(getText(R.string.yl_user).toString());
        et_good_name.setHint(getString(R.string.device_input) + getString(R.string.login_account));
        fzUserListAdpter = new FzUserListAdpter(new ArrayList<>(), this);
        // The adapter reports which action a row asked for through type: 1 edits mid, 2 edits tid,
        // 3 deletes after a confirm dialog.
        fzUserListAdpter.setMyClickListener(new FzUserListAdpter.MyClickListener() {
            @Override
            public void onClick(View view, int type, YlUserListBean.InfoBean.ListBean infoBean) {
                switch (type) {
                    case 1://修改mid
                        showMyDialog1(infoBean, R.string.yl_shNum, 1);
                        break;
                    case 2://修改tid
                        showMyDialog1(infoBean, R.string.yl_shNum2, 2);
                        break;
                    case 3://删除
                        DialogUtils.customDialog(FzUserLIstActivity.this, R.string.del_now, -1, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                // The confirm dialog closes first, then the loading dialog shows
                                // while the presenter deletes; the result arrives in delSuccess
                                // with the same row bean.
                                dialog.dismiss();
                                loadingShow();
                                presenter.delAccount(infoBean.getId(), infoBean);
                            }
                        })
                                .show();
                        break;
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(fzUserListAdpter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed after a delay whether or not a request is sent.
                refreshLayout.finishRefresh(1000);
                // Without a connection nothing is requested and page is left unchanged.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getUserList(1 + "", "10", userName, isAccount);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Asks for the next page with the current search term and tab filter; unlike
                // refresh, no connection check is made first.
                page++;
                presenter.getUserList(page + "", 10 + "", userName, isAccount);
            }
        });
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false lets other actions
                // keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        userName = et_good_name.getText().toString().trim();
                        loadingShow();
                        page = 1;
                        presenter.getUserList(1 + "", 10 + "", userName, isAccount);
                    } else
                        toast(getString(R.string.wChat_search));
                    return true;
                }
                return false;
            }
        });
        // The first page loads with no search term and no tab filter before the tabs are built.
        loadingShow();
        presenter.getUserList(1 + "", 10 + "", userName, isAccount);
        // Tab positions 0, 1 and 2 line up with the isAccount values handled in onTabSelected.
        String words[] = {getString(R.string.PT_all), getString(R.string.yl_member1), getString(R.string.yl_member2)};
        for (int i = 0; i < words.length; i++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(words[i]));
            TabLayout.Tab tab1 = mainTabLayout1.getTabAt(i);
            View rlTabView = View.inflate(this, R.layout.item_tabmenu, null);
            tab1.setCustomView(rlTabView);
            //获取自定义布局中的文字并设置文字内容
            TextView tv_item_menu = (TextView) tab1.getCustomView().findViewById(R.id.tv_item_menu);
            tv_item_menu.setText(words[i]);
            // The tab listener is added only after the loop, so the first tab's automatic
            // selection does not fire onTabSelected; its selected look is applied here by hand.
            if (i == 0) {
                tv_item_menu.setTextColor(getResources().getColor(R.color.white));
                tv_item_menu.setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab sets its filter and restarts at page 1, keeping the search term; e.g.
                // choosing the third tab while searching sends page "1", size "10", the same
                // userName and isAccount "1".
                switch (tab.getPosition()) {
                    case 0:
                        page = 1;
                        isAccount = "";
                        loadingShow();
                        presenter.getUserList(1 + "", 10 + "", userName, isAccount);
                        break;
                    case 1:
                        page = 1;
                        isAccount = "0";
                        loadingShow();
                        presenter.getUserList(1 + "", 10 + "", userName, isAccount);
                        break;
                    case 2:
                        page = 1;
                        isAccount = "1";
                        loadingShow();
                        presenter.getUserList(1 + "", 10 + "", userName, isAccount);
                        break;
                }
                // The selected tab gets white text on the button background, and onTabUnselected
                // undoes this, so only one tab looks selected.
                TextView tv_item_menu = (TextView) tab.getCustomView().findViewById(R.id.tv_item_menu);
                tv_item_menu.setTextColor(getResources().getColor(R.color.white));
                tv_item_menu.setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中状态
                TextView tv_item_menu = (TextView) tab.getCustomView().findViewById(R.id.tv_item_menu);
                tv_item_menu.setTextColor(getResources().getColor(R.color.result_view));
                tv_item_menu.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 修改mid或tid的弹窗，根据用户的id提交修改
     */
    private void showMyDialog1(YlUserListBean.InfoBean.ListBean infoBean, int hintId, int typeIndex) {
        // Pressing OK with an empty entry only shows a toast and leaves the dialog open; otherwise
        // the new value is sent for this row's id as mid when typeIndex is 1 and as tid otherwise,
        // with the other field empty.
        delDialog = DialogUtils.editDialog3(this, hintId, R.string.dialog_negative, R.string.dialog_positive,
                new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener2() {
                    @Override
                    public void onSure(Dialog dialog, View view, String shNumber) {
                        if (!TextUtils.isEmpty(shNumber)) {
                            loadingShow();
                            if (typeIndex == 1)
                                presenter.editMidByUserId(infoBean.getId(), shNumber, "", infoBean);
                            else
                                presenter.editMidByUserId(infoBean.getId(), "", shNumber, infoBean);
                            dialog.dismiss();
                        } else
                            toast(getString(R.string.goods_allMess));
                    }
                });
        // Input is capped at 15 characters for mid and 8 for tid; the filter is set before the
        // dialog is shown.
        EditText empty_title1 = (EditText) delDialog.findViewById(R.id.et_content);
        if (typeIndex == 1) {
            InputFilter[] filters = {new InputFilter.LengthFilter(15)};
            empty_title1.setFilters(filters);
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(8)};
            empty_title1.setFilters(filters);
        }
        delDialog.show();

    }

    @Override
    public void setList(List<YlUserListBean.InfoBean.ListBean> list) {
        fzUserListAdpter.updata(list);
        // Load-more stays enabled only when the list size divided by page is a multiple of 10: 10
        // rows on page 1 gives 10 and keeps it, 7 rows gives 7 and turns it off.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void addSuccess(String mid, String tid, YlUserListBean.InfoBean.ListBean listBean) {
        // The presenter returns the one field that was edited, the other being empty, so only that
        // field is written into the row bean before the adapter updates that row.
        if (!mid.isEmpty()) {
            listBean.setMid(mid);
        }
        if (!tid.isEmpty()) {
            listBean.setTid(tid);
        }
        fzUserListAdpter.updata(listBean);
    }

    @Override
    public void delSuccess(YlUserListBean.InfoBean.ListBean infoBean) {
        // Removes the deleted row from the adapter without reloading the list.
        fzUserListAdpter.deletData(infoBean);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the text box and the search term without requesting again; the next query
            // runs unfiltered by name.
            case R.id.iv_close:
                et_good_name.setText("");
                userName = "";
                break;
            case R.id.iv_search:
                // Same search as the keyboard's search action: a blank term only shows a toast.
                if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                    userName = et_good_name.getText().toString().trim();
                    loadingShow();
                    page = 1;
                    presenter.getUserList(1 + "", 10 + "", userName, isAccount);
                } else
                    toast(getString(R.string.wChat_search));
                break;
            case R.id.toolbar_menu:
                // Request code 121; onActivityResult reloads when the add screen answers with
                // result code 121.
                startActivityForResult(new Intent(FzUserLIstActivity.this, AddMain9UserActivity.class), 121);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 121 clears the search term and reloads page 1 under the current tab
        // filter, so the new account can show up.
        if (resultCode == 121) {//添加子帐号成功
            page = 1;
            userName = "";
            presenter.getUserList(1 + "", 10 + "", "", isAccount);
        }
    }

}
