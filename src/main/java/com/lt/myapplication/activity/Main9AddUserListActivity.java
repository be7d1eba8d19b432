/*
 * Shows the users chosen in Main9AddUserActivity and takes them through a two-step submit for
 * ruleId. onCreate reads ruleId and the serialized list from the intent, turns off refresh and
 * load-more, and shows the list in Main9AddUserAdapter at step numType 1. The menu button reopens
 * Main9AddUserActivity with add=1 for result 121, and onActivityResult merges the returned users
 * into the list. The push button has the presenter build a TotalBean from the adapter data. At
 * step 1, cancel uploads at once and confirm moves to step 2; at step 2, confirm calls
 * presenter.upData.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.MVP.contract.activity.Main9AddUserListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9AddUserListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9AddUserAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class Main9AddUserListActivity extends BaseActivity implements Main9AddUserListContract.View {


    int page = 1;

    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_menu;
    /**
     * Extra toolbar button, made visible in onCreate and used as the next/submit control.
     */
    TextView toolbar_push;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    Main9AddUserAdapter main9UserAdapter;
    private Context context = this;
    private QMUITipDialog loadingDialog;

    Main9AddUserListContract.Presenter presenter;
    /**
     * Users received from Main9AddUserActivity; users returned later are appended to this same
     * list.
     */
    ArrayList<YlUserListBean.InfoBean.ListBean> listBeans;
    int ruleId;
    /**
     * Step of the flow, 1 before confirming and 2 after; it is passed to the adapter and to
     * presenter.getJson.
     */
    int numType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_push.setVisibility(View.VISIBLE);
        toolbar_title.setText(getString(R.string.total_bl));
        toolbar_menu.setText(getString(R.string.yl_addUser1));
        toolbar_push.setText(getString(R.string.yl_next));
        Intent intent = getIntent();
        ruleId = intent.getIntExtra("ruleId", 0);
        // The list is fixed input from the intent, so neither pull gesture is offered.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Main9AddUserActivity puts the selection under "list", and it is read back here as an
        // ArrayList.
        listBeans = (ArrayList<YlUserListBean.InfoBean.ListBean>) intent.getSerializableExtra("list");
        presenter = new Main9AddUserListPresenter(this);
        initData();
    }

    private void initData() {
        // In step 1 the adapter starts from the same listBeans instance.
        main9UserAdapter = new Main9AddUserAdapter(this, listBeans, numType);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main9UserAdapter);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuId = menuItem.getItemId();
        if (menuId == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this)
                .unbind();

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 is the result code Main9AddUserActivity sets when it returns a selection, here after
        // being started with add=1.
        if (resultCode == 121) {
            if (data != null) {
                ArrayList<YlUserListBean.InfoBean.ListBean> listButList = (ArrayList<YlUserListBean.InfoBean.ListBean>) data.getSerializableExtra("list");
                listBeans.addAll(listButList);
                // The appended users stay in listBeans; the adapter is updated with what
                // Utils.removeDuplicationByTreeSet returns for the merged list, at the current
                // step.
                main9UserAdapter.update(Utils.removeDuplicationByTreeSet(listBeans), numType);
            }
        }
    }

    /**
     * Contract callback: cancel leads to Main9SettingActivity and confirm leads to
     * Main9AddListActivity with the same ruleId; either way this screen finishes.
     */
    @Override
    public void querySuccess() {
        DialogUtils.customDialog(this, R.string.yl_isAddMachine, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialogInterface, View view) {
                dialogInterface.dismiss();
                Intent intent = new Intent(Main9AddUserListActivity.this, Main9SettingActivity.class);
                startActivity(intent);
                finish();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                Intent intent = new Intent(Main9AddUserListActivity.this, Main9AddListActivity.class);
                intent.putExtra("ruleId", ruleId);
                startActivity(intent);
                finish();
            }
        }).show();
    }

    private void querySuccess1(TotalBean totalBean) {
        // In step 1, confirming only switches to step 2: the add-user menu is hidden, the title
        // changes and the adapter redraws its current data with numType 2.
        if (numType == 1) {
            toolbar_menu.setVisibility(View.GONE);
            toolbar_title.setText(getString(R.string.total_ylBl));
            numType = 2;
            main9UserAdapter.update(main9UserAdapter.getData(), numType);
        } else {
            loadingShow();
            // In step 2, the msg of the TotalBean built by getJson is sent for ruleId with the
            // action "add".
            presenter.upData(ruleId, "add", totalBean.getMsg());
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                Intent intent = new Intent(this, Main9AddUserActivity.class);
                intent.putExtra("add", 1);
                // Request code 121 together with add=1 makes Main9AddUserActivity return its
                // selection instead of opening another list screen.
                startActivityForResult(intent, 121);
                break;
            case R.id.toolbar_push:
                // An empty list is rejected before getJson or any upload runs.
                if (main9UserAdapter.getData().size() == 0) {
                    toast(getString(R.string.error_null));
                    return;
                }
                // presenter.getJson turns the rows for the current step into a TotalBean whose
                // code picks the branch below; codes not listed do nothing.
                TotalBean totalBean = presenter.getJson(main9UserAdapter.getData(), numType);
                switch (totalBean.getCode()) {
                    case 200:
                        // The dialog text depends on the step, and both listeners capture
                        // totalBean.
                        DialogUtils.customDialog(this, numType == 1 ? R.string.total_wh : R.string.ad_submit1, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialogInterface, View view) {
                                dialogInterface.dismiss();
                                // In step 1, cancel uploads at once and skips step 2; in step 2,
                                // cancel only closes the dialog.
                                if (numType == 1) {
                                    loadingShow();
                                    presenter.upData(ruleId, "add", totalBean.getMsg());
                                }
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                querySuccess1(totalBean);
                            }
                        }).show();
                        break;
                    case 201:
                        toast(getString(R.string.yl_wrong3));
                        break;
                    case 202:
                        toast(getString(R.string.yl_noMainAccount));
                        break;
                    case 404:
                        toast(getString(R.string.yl_wrong1));
                        break;
                    case 401:
                        toast(getString(R.string.yl_wrong2));
                        break;
                }
                break;

        }
    }
}
