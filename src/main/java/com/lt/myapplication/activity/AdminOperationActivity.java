/*
 * Displays a paged list of operation records whose setup depends on the "position" extra. The
 * values 6007, 6008 and 6010 each choose a title. Only 6008 also shows the search bar and count
 * label, labels the toolbar menu, and makes list items and the menu open other screens.
 * Pull-to-refresh, load-more, the keyboard search and the search icon all call searchOrderList
 * with the shared page, machineCode and operateName fields and a fixed page size of "10". The
 * presenter returns rows through setList and a total through setNum. The presenter is created in
 * initData at the end of onCreate and cancelled in onDestroy.
 */
package com.lt.myapplication.activity;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.OperationContract;
import com.lt.myapplication.MVP.presenter.activity.OperationPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.OperationListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.CrashListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdminOperationActivity extends BaseActivity implements OperationContract.View {
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    OperationContract.Presenter presenter;
    OperationListAdapter operationListAdapter;
    int pos;
    private QMUITipDialog loadingDialog;
    int page = 1;
    /**
     * Holds the last submitted search text. Refresh and load-more reuse it, so paging stays within
     * the same filter.
     */
    String machineCode = "";
    /**
     * Comes from the "operate" extra. getStringExtra gives null when the extra is absent, and that
     * value is passed on unchanged to every request.
     */
    String operateName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("position", 0);
        operateName = intent.getStringExtra("operate");
        setSupportActionBar(toolbar);
        et_good_name.setHint(getString(R.string.device_machine_id));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // There is no default case, so any other pos value sets no title here and shows none of
        // the 6008-only widgets.
        switch (pos) {
            case 6007:
                toolbar_title.setText(getText(R.string.sale_operation).toString());
                break;
            case 6008:
                toolbar_title.setText(getText(R.string.money_title).toString());
                rl_search.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.VISIBLE);
                toolbar_menu.setText(getString(R.string.sale_allPay));
                break;
            case 6010:
                toolbar_title.setText(getText(R.string.bank_title).toString());
                break;
        }
        // The adapter starts empty and also receives pos, so it can vary its rows by screen type.
        operationListAdapter = new OperationListAdapter(this, new ArrayList(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(operationListAdapter);
        operationListAdapter.SetOnclickLister(new OperationListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // Only 6008 reacts to taps. It reads the tapped row from the adapter's current
                // data and passes that row's machine code and total to MachineCrashActivity.
                if (pos == 6008) {
                    CrashListBean.InfoBean.ListBeanX listBeanX = operationListAdapter.getmData().get(position);
                    Intent intent = new Intent(AdminOperationActivity.this, MachineCrashActivity.class);
                    intent.putExtra("machineCode", listBeanX.getMachineCode());
                    intent.putExtra("total", listBeanX.getTotalMoney());
                    startActivity(intent);
                }
            }
        });
        initData();
    }

    @Override
    public void setNum(int num) {
        // Shows the label, two spaces, then the count, for example label + "  " + 25.
        tv_num.setText(getString(R.string.device_num) + "  " + num);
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
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setList(List<CrashListBean.InfoBean.ListBeanX> infoBean) {
        // Copies the rows into a raw ArrayList before handing them to the adapter's update.
        ArrayList arrayList = new ArrayList(infoBean);
        operationListAdapter.update(arrayList);
        // Load-more stays enabled only when size / page is a multiple of 10. For example, 20 rows
        // on page 2 gives 10 % 10 = 0, so it is enabled. 15 rows on page 2 gives 7, so it is
        // disabled. An empty list gives 0 and keeps it enabled.
        refreshLayout.setEnableLoadMore(infoBean.size() / page % 10 == 0);//限制翻页-决定是否可加载更多
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Hides the soft keyboard before closing, but only when it is showing.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_good_name);
            }
            finish();
        }
        return true;
    }

    public void initData() {
        // The presenter is created here, before any listener below can fire, and onDestroy depends
        // on it being non-null. Each request sends page as a string.
        presenter = new OperationPresenter(this);
        page = 1;
        presenter.searchOrderList(page + "", "10", machineCode, operateName);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the animation after a delay whatever the request
                // outcome. When offline, no request is made and page is left as it was.
                refreshLayout.finishRefresh(1000);
                //刷新加载数据
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList(page + "", "10", machineCode, operateName);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page without a connectivity check and keeps the current
                // machineCode and operateName.
                refreshLayout.finishLoadMore(1000);
                page += 1;
                presenter.searchOrderList(page + "", "10", machineCode, operateName);
            }
        });
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard path requires non-empty text before it stores machineCode and
                    // restarts from page 1.
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        machineCode = et_good_name.getText().toString().trim();
                        page = 1;
                        presenter.searchOrderList(page + "", "10", machineCode, operateName);
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_search, R.id.toolbar_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // Unlike the keyboard path, the icon accepts empty text, which resets machineCode
                // to an empty string. Only this path shows the loading dialog.
                loadingShow();
                machineCode = et_good_name.getText().toString().trim();
                page = 1;
                presenter.searchOrderList(page + "", "10", machineCode, operateName);
                break;
            case R.id.toolbar_menu:
                // The toolbar menu opens AllCrashActivity only on the 6008 screen.
                if (pos == 6008) {
                    startActivity(AllCrashActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 700) {//选中了时间
            if (intent != null) {
                String timeS = intent.getStringExtra("firstTime");
                String timeE = intent.getStringExtra("lastTime");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's work when the screen is destroyed.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Only the field is cleared. machineCode keeps the previous search until the next search,
        // so refresh and load-more still use the old filter.
        et_good_name.setText("");
    }
}
