/*
 * Lets the user edit the set of user accounts attached to one rule, identified by the int extra
 * "ruleId" (0 if absent). On start it shows the loading dialog and asks the presenter for the
 * rule's users, and initView puts them in the adapter. Users picked in Main9AddUserActivity come
 * back through onActivityResult, where they are appended with zeroed shares and deduplicated. The
 * isUpdata flag gates submission: the presenter validates the rows into a TotalBean, and only code
 * 200 leads to a confirmation dialog that sends the edit. When querySuccess runs, result 111 is
 * returned and the screen closes.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.MVP.contract.activity.Main9ChangeUserListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9ChangeUserListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9ChangeUserAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main9ChangeUserListActivity extends BaseActivity implements Main9ChangeUserListContract.View {

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.toolbar_push)
    TextView toolbar_push;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the confirmation dialog built by mShowDialog, which replaces it on each submit attempt
     * that passes validation.
     */
    Dialog dialog1;
    Main9ChangeUserAdapter main9UserAdapter;
    /**
     * Used only by the refresh and load-more listeners: refresh resets it to 1, and load-more
     * increments it before requesting.
     */
    int page = 1;
    Main9ChangeUserListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private Context context = this;
    /**
     * Passed unchanged to the adapter both when it is built and through update(int) at the end of
     * initData; nothing here changes it from 1.
     */
    int type = 1;
    int ruleId;
    /**
     * Set true once the list may differ from what was loaded, either by any adapter click callback
     * or by adding users. Submitting while it is false only shows the no-change toast.
     */
    boolean isUpdata = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_userlis);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_push.setVisibility(View.VISIBLE);
        toolbar_push.setText(getString(R.string.system_op_submit));
        toolbar_title.setText(getString(R.string.yl_userList));
        toolbar_menu.setText(getString(R.string.yl_addUser1));
        // Both gestures start disabled. initView keeps load-more off, as the whole list arrives in
        // one response.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        main_tabLayout.setVisibility(View.GONE);
        // A missing extra yields 0, which is then sent with every presenter request and with the
        // final upData call.
        ruleId = getIntent().getIntExtra("ruleId", 0);
        // Must exist before initData, because initData issues the first request through it.
        presenter = new Main9ChangeUserListPresenter(this);
        initData();
    }

    private void initData() {
        main9UserAdapter = new Main9ChangeUserAdapter(this, new ArrayList<>(), type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main9UserAdapter);
        // The callback carries no arguments, so any click the adapter reports marks the list as
        // changed.
        main9UserAdapter.setMyClickListener(new Main9ChangeUserAdapter.MyClickListener() {
            @Override
            public void onClick() {
                isUpdata = true;
            }
        });
        loadingShow();
        // The first request passes "1" and "10000", while the refresh and load-more listeners
        // below pass "10".
        presenter.getData("1", "10000", ruleId);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the spinner after a one-second delay, independent of
                // when the response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getData("1", "10", ruleId);
            }
        });
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getData(page + "", "10", ruleId);
            }
        });
        main9UserAdapter.update(type);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, not just home, is reported as handled because the method always returns
        // true.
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

    @Override
    public void loadingShow() {
        // The dialog is created once and reused; later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden, so repeated calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AccountUserListByRuleId.InfoBean.ListBean> body) {
        main9UserAdapter.update(body);
        // The whole list arrives in one response, so there is no further page to load.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; 121 matches the code toolbar_menu
        // passes to startActivityForResult. A null Intent is ignored.
        if (resultCode == 121 && data != null) {
            ArrayList<YlUserListBean.InfoBean.ListBean> infoBeans = (ArrayList<YlUserListBean.InfoBean.ListBean>) data.getSerializableExtra("list");
            // Works on a copy of the adapter's rows, so new users are appended after the existing
            // ones without touching the adapter's list directly.
            List<AccountUserListByRuleId.InfoBean.ListBean> listBeans = new ArrayList<>(main9UserAdapter.getData());
            for (YlUserListBean.InfoBean.ListBean s : infoBeans) {
                // Each returned user becomes a non-main, non-expired row with both percentages
                // "0", keeping its id, mid, username, tid and role name.
                AccountUserListByRuleId.InfoBean.ListBean bean = new AccountUserListByRuleId.InfoBean.ListBean();
                bean.setUserId(s.getId());
                bean.setIs_main(0);
                bean.setIs_expires(0);
                bean.setOtherPercent("0");
                bean.setPercent("0");
                bean.setMid(s.getMid());
                bean.setUsername(s.getUsername());
                bean.setTid(s.getTid());
                bean.setRoleName(s.getRoleName());
                listBeans.add(bean);
            }
            isUpdata = true;
            // The merged list goes through Utils.removeDuplicationByTreeSet before reaching the
            // adapter, and the list is marked changed even if no new row survives.
            main9UserAdapter.update(Utils.removeDuplicationByTreeSet(listBeans));
        }
    }

    @Override
    public void querySuccess() {
        setResult(111);
        finish();
    }

    @OnClick({R.id.toolbar_menu, R.id.toolbar_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                Intent intent = new Intent(this, Main9AddUserActivity.class);
                // The extras "change" true and "add" 1 go to the add screen; its answer returns
                // through onActivityResult.
                intent.putExtra("change", true);
                intent.putExtra("add", 1);
                startActivityForResult(intent, 121);
                break;
            case R.id.toolbar_push:
                if (isUpdata == false) {
                    toast(getString(R.string.yl_NoChange));
                } else {
                    // An empty list is rejected here, before the presenter validates anything.
                    if (main9UserAdapter.getData().size() == 0) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    // getJson returns a code and a message built from the rows; for code 200 that
                    // message is what gets submitted. Codes not listed below produce no feedback
                    // at all.
                    TotalBean bean = presenter.getJson(main9UserAdapter.getData());
                    switch (bean.getCode()) {
                        case 201:
                            toast(getString(R.string.yl_wrong3));
                            break;
                        case 202:
                            toast(getString(R.string.yl_noMainAccount));
                            break;
                        case 200:
                            mShowDialog(bean);
                            break;
                        case 401:
                            toast(getString(R.string.yl_wrong2));
                            break;
                        case 404:
                            toast(getString(R.string.yl_wrong1));
                            break;
                    }
                }
                break;
        }
    }

    private void mShowDialog(TotalBean bean) {
        // Cancel only closes the dialog. Confirm closes it, shows the loading dialog and sends the
        // rule id, the action "edit" and the validated message to presenter.upData.
        dialog1 = DialogUtils.customDialog(this, R.string.ad_submit1, -1, R.string.common_cancel,
                R.string.device_ok, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View dialogView) {

                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View dialogView) {

                        dialog.dismiss();
                        loadingShow();
                        presenter.upData(ruleId, "edit", bean.getMsg());
                    }
                });
        dialog1.show();
    }

}
