/*
 * Shows a paged list of the user's account rules, where each row offers three actions that open
 * other screens. onCreate sets up the adapter, routes row clicks, and installs the pull-to-refresh
 * and load-more listeners. It then shows the loading dialog and asks the presenter for page 1 with
 * a page size of 10. Rows come in through initView, which fills the adapter and decides whether
 * load-more stays enabled. The page field is shared by the refresh listener, the load-more
 * listener and initView.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.AccountRuleListByUserId;
import com.lt.myapplication.MVP.contract.activity.MySubAccountContract;
import com.lt.myapplication.MVP.presenter.activity.MySubAccountPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MySubAccountAdpter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MySubAccountActivity extends BaseActivity implements MySubAccountContract.View {
    Toolbar toolbar;
    TextView toolbar_title, toolbar_menu;
    ImageView ivSearch, ivClose;
    EditText et_good_name;
    RefreshLayout refreshLayout;
    RecyclerView rvList;
    RelativeLayout rl_search;

    MySubAccountContract.Presenter presenter;
    MySubAccountAdpter fzUserListAdpter;
    /**
     * One-based page counter: refresh resets it to 1, load-more increments it before each request,
     * and initView divides by it.
     */
    int page = 1;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        // Binding has to follow setContentView, because views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        // requireNonNull throws a NullPointerException straight away if no action bar was
        // installed by the line above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        presenter = new MySubAccountPresenter(this);

        toolbar_menu.setVisibility(View.GONE);
        toolbar_title.setText(getText(R.string.yl_fzMy).toString());
        // The adapter starts empty and is filled later through initView.
        fzUserListAdpter = new MySubAccountAdpter(new ArrayList<AccountRuleListByUserId.InfoBean.ListBean>(), this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(fzUserListAdpter);
        fzUserListAdpter.setListener(new MySubAccountAdpter.MyClickListener() {
            @Override
            public void onClick(View v, AccountRuleListByUserId.InfoBean.ListBean listBean, int now) {
                // now tells which row action was tapped; any value other than 1, 2 or 3 does
                // nothing.
                if (now == 3) {
                    //定时提现历史
                    Intent scaleIntent = new Intent(MySubAccountActivity.this, Main9HistoryActivity.class);
                    scaleIntent.putExtra("ruleNo", listBean.getRuleNo());
                    scaleIntent.putExtra("class", 1);
                    startActivity(scaleIntent);
                } else if (now == 2) {
                    //查看分账比例
                    Intent scaleIntent = new Intent(MySubAccountActivity.this, PayScaleInfoActivity.class);
                    // Start and end dates are sent empty, and the rule id is sent as a String
                    // here, whereas the machine-list branch sends it as the raw id value.
                    scaleIntent.putExtra("type", 12003);
                    scaleIntent.putExtra("startDate", "");
                    scaleIntent.putExtra("overDate", "");
                    scaleIntent.putExtra("name", listBean.getName());
                    scaleIntent.putExtra("ruleId", listBean.getId() + "");
                    startActivity(scaleIntent);
                } else if (now == 1) {
                    Intent intent = new Intent();
                    intent.setClass(MySubAccountActivity.this, Main10MachineListActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ruleId", listBean.getId());
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the animation after one second whether or not a request
                // is made; when offline nothing is fetched and page keeps its value.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    loadingShow();
                    presenter.getUserList("1", 10 + "");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more neither checks connectivity nor shows the loading dialog. page is
                // bumped before the request, so the first load-more after a refresh asks for page
                // 2.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getUserList(page + "", 10 + "");
            }
        });
        // The first load shows the dialog and requests page 1 of size 10, the same parameters a
        // refresh uses.
        this.loadingShow();
        presenter.getUserList(1 + "", 10 + "");

    }


    @Override
    public void loadingShow() {
        // The dialog is created once, on first use, and the same instance is reused for every
        // later show.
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
    public void initView(List<AccountRuleListByUserId.InfoBean.ListBean> beanList) {
        fzUserListAdpter.upData(beanList);
        // Load-more stays enabled while size divided by page (integer division) is a multiple of
        // 10. With page 2 and 20 rows, 20/2 = 10 and 10 % 10 = 0, so it stays on. With 15 rows,
        // 15/2 = 7, so it turns off. An empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore((beanList.size() / page) % 10 == 0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so each menu selection is reported as handled whether or
        // not it was the home button.
        return true;
    }

    /**
     * Dispatches by view id: close clears the query field, and search with an empty or
     * whitespace-only query shows a prompt toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                et_good_name.setText("");
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                    this.toast(getString(R.string.wChat_search));
                }

                break;

            case R.id.toolbar_menu:
                this.startActivity(AddMain9UserActivity.class);
                break;
        }
    }


}
