/*
 * Lets the user pick users from a paged, searchable list and passes the selection on. onCreate
 * reads ruleId, add and change from the launching intent, binds the views and asks the presenter
 * for page 1 with 10 users. The presenter answers through setList and the loading dialog
 * callbacks. Pull-to-refresh, load-more and the search box all call getUserList with the shared
 * page and username fields. On submit, add and change decide whether the selection opens
 * Main9AddUserListActivity or goes back to the caller with result code 121.
 */
package com.lt.myapplication.activity;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.MVP.contract.activity.Main9AddUserContract;
import com.lt.myapplication.MVP.presenter.activity.Main9AddUserPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddUserAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main9AddUserActivity extends BaseActivity implements Main9AddUserContract.View {


    /**
     * Current page: reset to 1 on refresh or a new search, incremented by load-more, and also used
     * by setList to decide whether more pages may exist.
     */
    int page = 1;

    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_menu;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    AddUserAdapter addUserAdapter;
    private Context context = this;
    private QMUITipDialog loadingDialog;
    String stage = "";
    /**
     * Search term sent with every page request; empty means no filter. The close icon clears it
     * but does not start a new request.
     */
    String username = "";
    EditText etSearch;
    TextView bt_add;
    /**
     * Passed on unchanged to Main9AddUserListActivity when this screen starts the flow.
     */
    int ruleId;
    /**
     * Main9AddUserListActivity sets this to 1 when it opens this screen, so the selection is
     * returned as a result instead of opening another list screen; it defaults to 0.
     */
    int add;
    /**
     * When true the selection is always returned as a result, whatever the value of add.
     */
    boolean change;

    Main9AddUserContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_adduser);
        // Fills the view fields and click listeners; it must follow setContentView because the
        // binding searches the decor view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull fails at once if no action bar was set up from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        ruleId = intent.getIntExtra("ruleId", 0);
        add = intent.getIntExtra("add", 0);
        change = intent.getBooleanExtra("change", false);
        toolbar_title.setText(getString(R.string.yl_newUser));
        toolbar_menu.setVisibility(View.GONE);
        bt_add.setText(R.string.system_op_submit);
        etSearch.setHint(getString(R.string.cwSh_hintAudit));
        presenter = new Main9AddUserPresenter(this);
        loadingShow();
        presenter.getUserList("1", "10", username);
        initData();
    }

    private void initData() {
        addUserAdapter = new AddUserAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(addUserAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes on a 1000 ms timer, not when the data arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                // A refresh reloads page 1 with the current username filter.
                presenter.getUserList("1", "10", username);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Example: after two load-more pulls, page is 3 and the request asks for page "3"
                // with size 10.
                page++;
                presenter.getUserList("" + page, "10", username);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false lets other
                // actions keep their default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    username = etSearch.getText().toString().trim();
                    if (username.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));

                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getUserList("1", "10", username);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuId = menuItem.getItemId();
        if (menuId == android.R.id.home) {
            // Hides the keyboard first so it does not stay open after the screen closes.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every item, so no menu item reaches the superclass.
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
        // The dialog is created on the first call and reused by later calls.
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
    public void setList(List<YlUserListBean.InfoBean.ListBean> list, String username) {
        // A filtered result first clears the adapter's current choices; an unfiltered one keeps
        // them.
        if (TextUtils.isEmpty(username)) {
            addUserAdapter.update(list);
        } else {
            addUserAdapter.cleanChoose();
            addUserAdapter.update(list);
        }

        // Load-more stays enabled only when list.size() / page, in integer division, is a multiple
        // of 10. For example, 10 items on page 1 gives 10 and enables it, 25 items on page 2 gives
        // 12 and disables it, and an empty list gives 0 and enables it.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0 ? true : false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                username = "";
                // Only the search box and the filter are cleared; the shown list stays until the
                // next request.
                etSearch.setText("");
                break;
            case R.id.iv_search:
                username = etSearch.getText().toString().trim();
                if (username.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    loadingShow();
                    page = 1;
                    presenter.getUserList("1", "10", username);
                }
                break;
            case R.id.bt_add:
                // Nothing is sent or returned while no user is selected.
                if (addUserAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.dialog_choose));
                    return;
                }
                if (!change) {
                    if (add == 0) {
                        // This path starts the flow: the selection and ruleId go to the list
                        // screen, and this screen finishes so that Back does not return here.
                        Intent intent = new Intent(this, Main9AddUserListActivity.class);
                        intent.putExtra("list", addUserAdapter.getSelectedItem());
                        intent.putExtra("ruleId", ruleId);
                        startActivity(intent);
                        finish();
                    } else {
                        // This path returns to the caller: Main9AddUserListActivity checks for
                        // result code 121 in onActivityResult before merging the list.
                        Intent intent = new Intent();
                        intent.putExtra("list", addUserAdapter.getSelectedItem());
                        setResult(121, intent);
                        finish();
                    }

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("list", addUserAdapter.getSelectedItem());
                    setResult(121, intent);
                    finish();
                }

                break;
        }
    }
}
