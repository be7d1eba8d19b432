/*
 * Shows one of several paged lists, chosen by the "position" intent extra. 6007, 6008 and 6010
 * each set a title, and only 6008 shows the machine-code search bar, a count line and a toolbar
 * action. Every query goes to the presenter's searchOrderList with the page number, page size "10"
 * and the machineCode filter. The presenter answers through setList and setNum. The page and
 * machineCode fields are shared by the search box, the search icon, pull-to-refresh and load-more,
 * and each of them sets these fields before querying.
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

public class OperationActivity extends BaseActivity implements OperationContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    OperationListAdapter operationListAdapter;
    /**
     * page is the 1-based page last requested. pos holds the list kind from the "position" extra,
     * and is 0 when that extra is absent.
     */
    int pos, page = 1;
    /**
     * The machine-code filter sent with every query. It is empty at start, then holds what the
     * search box contained at the last search.
     */
    String machineCode = "";
    private QMUITipDialog loadingDialog;
    OperationContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);//绑定不能忘记。否则会控件绑定不上。
        // Read before the views are set up, because the switch below, the adapter and the item
        // click all depend on it. A value other than 6007, 6008 or 6010 leaves the title unset and
        // makes no extra view visible.
        pos = getIntent().getIntExtra("position", 0);
        setSupportActionBar(toolbar);
        et_good_name.setHint(getString(R.string.device_searchContent));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);  //显示HomeAsUp按钮
        getSupportActionBar().setHomeButtonEnabled(true);       //设置HomeButton可以按
        getSupportActionBar().setTitle("");
        switch (pos) {
            case 6007:
                toolbar_title.setText(getText(R.string.sale_operation).toString());
                break;
            case 6008:
                toolbar_title.setText(getText(R.string.money_title).toString());
                rl_search.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.VISIBLE);
                toolbar_menu.setText(getString(R.string.sale_allPay));
                et_good_name.setHint(getString(R.string.device_searchContent));
                et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                        //修改回车键功能
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            machineCode = et_good_name.getText().toString().trim();
                            loadingShow();
                            page = 1;
                            presenter.searchOrderList(page + "", "10", machineCode);
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case 6010:
                toolbar_title.setText(getText(R.string.bank_title).toString());
                break;
        }

        // The adapter gets pos as well as an empty starting list.
        operationListAdapter = new OperationListAdapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(operationListAdapter);
        operationListAdapter.SetOnclickLister(new OperationListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // Only the 6008 list opens a detail screen, passing the tapped row's machine code
                // and total. The row is read back from the adapter's data by position.
                if (pos == 6008) {
                    CrashListBean.InfoBean.ListBeanX listBeanX = operationListAdapter.getmData().get(position);
                    Intent intent = new Intent(OperationActivity.this, MachineCrashActivity.class);
                    intent.putExtra("machineCode", listBeanX.getMachineCode());
                    intent.putExtra("total", listBeanX.getTotalMoney());
                    startActivity(intent);
                }
            }
        });
        initData();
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
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<CrashListBean.InfoBean.ListBeanX> list) {
        // The adapter gets a copy of the list, so the adapter and the caller never share one list
        // object.
        List<CrashListBean.InfoBean.ListBeanX> data = new ArrayList(list);
        operationListAdapter.update(data);
        // Load-more stays enabled only when list.size()/page is a multiple of 10. For example, 10
        // rows on page 1 gives 10 % 10 = 0, so it is enabled, and 4 rows gives 4, so it is
        // disabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setNum(int num) {
        tv_num.setText(getString(R.string.device_num) + "  " + num);
    }


    @OnClick(value = {R.id.toolbar_menu, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                if (pos == 6008) {
                    // The toolbar action only acts for the 6008 list, where it opens
                    // AllCrashActivity.
                    startActivity(AllCrashActivity.class);
                }
                break;
            // Unlike the keyboard search, the icon also queries when the box is empty, sending an
            // empty machineCode and restarting from page 1.
            case R.id.iv_search:
                loadingShow();
                machineCode = et_good_name.getText().toString().trim();
                page = 1;
                presenter.searchOrderList(page + "", "10", "" + machineCode);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        if (menu.getItemId() == android.R.id.home) {
            // Hides the keyboard first if it is showing, then closes the screen.
            if (CommonUtils.isShowSoftInput(OperationActivity.this)) {
                CommonUtils.hideSoftInput(OperationActivity.this, et_good_name);
            }
            finish();
        }
        return true;
    }

    /**
     * Creates the presenter, loads page 1 with the current machineCode, wires refresh and
     * load-more, and installs the keyboard search handler.
     */
    public void initData() {
        presenter = new OperationPresenter(this);
        loadingShow();
        presenter.searchOrderList("1", "10", machineCode);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner ends after one second regardless of the response. When offline, no
                // request is made and page is left as it was.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList(page + "", "10", machineCode);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page advances before the request, and the filter in machineCode is kept while
                // the next page is fetched.
                page++;
                presenter.searchOrderList(page + "", "10", machineCode);
            }
        });

        //修改回车键功能
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty or blank entry shows a toast and sends nothing. Returning true
                    // consumes the search action in both cases.
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        machineCode = et_good_name.getText().toString().trim();
                        page = 1;
                        presenter.searchOrderList(page + "", "10", machineCode);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 700 && data != null) {
            String firstTime = data.getStringExtra("firstTime");
            String lastTime = data.getStringExtra("lastTime");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind(this) creates a fresh binding whose unbind() nulls the bound views and clears their
        // click listeners. The presenter's work is cancelled after that.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Clearing the text does not query again, and machineCode keeps the last searched value
        // until the next search.
        et_good_name.setText("");
    }
}
