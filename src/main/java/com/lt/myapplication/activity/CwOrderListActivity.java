/*
 * Shows the order list that a presenter fetches ten rows per page, with pull-to-refresh, load-more
 * and an order-code search box. onCreate wires the adapter, the refresh listeners and the search
 * handlers, then asks for page 1 with an empty filter. The presenter answers through setList and
 * the loading dialog methods. Every request path shares page and stage: refresh and search reset
 * page to 1, load-more increments it, and each request sends stage as the search text.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.CwOrderListContract;
import com.lt.myapplication.MVP.presenter.activity.CwOrderListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwOrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.RenewListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CwOrderListActivity extends BaseActivity implements CwOrderListContract.View {

    /**
     * setList fills it with a copy of the presenter's list.
     */
    CwOrderListAdapter cwOrderListAdapter;
    TextView toolbarTitle;
    Toolbar toolbar;
    EditText etSearch;
    ImageView ivSearch;
    RelativeLayout rlSearch;
    RecyclerView rvSaleList;
    SmartRefreshLayout refreshLayoutXq;
    ImageView ivClose;
    /**
     * One-based page of the last request. setList divides by it to decide whether more pages may
     * exist.
     */
    int page=1;
    CwOrderListContract.Presenter presenter;
    private Context context = this;
    String machineId = "";
    Map<String, Object> stringObjectMap = new HashMap<>();
    private QMUITipDialog loadingDialog;
    /**
     * Current search text, where empty means no filter. Refresh and load-more keep sending
     * whatever was searched last.
     */
    String stage="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_invoice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");


        getIntent();
        etSearch.setHint(getString(R.string.order_orderCode));
        presenter = new CwOrderListPresenter(this);
        // The dialog shown here stays up until the view's loadingDismiss is called.
        loadingShow();
        cwOrderListAdapter = new CwOrderListAdapter(this, new ArrayList<RenewListBean.InfoBean.ListBean>());
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(cwOrderListAdapter);
        cwOrderListAdapter.SetOnclickLister(new CwOrderListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, Object o, int i) {
                RenewListBean.InfoBean.ListBean bean = (RenewListBean.InfoBean.ListBean) o;
                if (i == 1) {
                    Intent intent;
                    intent = new Intent(CwOrderListActivity.this, RenewListActivity.class);
                    intent.putExtra("orderNo", bean.getOrderNo());
                    intent.putExtra("isLocal", bean.getIsLocal());
                    startActivity(intent);
                } else if (i == 2) {

                    Intent intent = new Intent(CwOrderListActivity.this, InvoiceActivity.class);
                    intent.putExtra("orderNo", bean.getOrderNo());
                    intent.putExtra("invoiceId", bean.getInvoiceId());
                    startActivity(intent);

                }
            }

        });
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after one second whether or not a response has arrived.
                // Without a connection nothing is requested, so page and the list stay as they
                // were.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page=1;
                    presenter.searchOrderList("1", "10", stage);
                }
            }
        });

        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before it is requested, e.g. page 1 asks for "2" with the
                // same stage filter. Unlike refresh, this path does not check connectivity.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(page + "", "10", stage);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed. Other actions return false so the
                // EditText handles them.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // stage is overwritten before the empty check. An empty submission therefore
                    // clears the filter that later refreshes send, even though no request is made
                    // now.
                    stage=etSearch.getText().toString().trim();
                    if (stage.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page=1;
                        presenter.searchOrderList("1", "10", stage);
                    }
                    return true;
                }
                return false;
            }
        });
        presenter.searchOrderList("1", "10", stage);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow hides an open soft keyboard before closing the screen. True is returned
        // for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, etSearch);
                }
                finish();

                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused, so repeated calls re-show the same instance.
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
    public void setList(List<RenewListBean.InfoBean.ListBean> list) {
        ArrayList<RenewListBean.InfoBean.ListBean> listBeanArrayList = new ArrayList<>(list);
        cwOrderListAdapter.update(listBeanArrayList);
        // Load-more stays enabled only when rows divided by page (integer division, then modulo)
        // is a multiple of ten. For example, page 2 with 20 rows gives 10 % 10 = 0, so it stays
        // enabled. With 15 rows the result is 7, which disables it.
        refreshLayoutXq.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 121 resets page and reloads page 1. Request code 111 reloads page 1 without
        // resetting page. The checks are independent, so a return that matches both sends two
        // requests.
        if (resultCode == 121) {
            page = 1;
            presenter.searchOrderList("1", "10", stage);
        }
        if (requestCode == 111) {
            presenter.searchOrderList("1", "10", stage);
        }

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing resets the text box and the machineCode entry but not stage. Refresh
                // and load-more still send the last searched text until a new search runs.
                machineId = "";
                stringObjectMap.put("machineCode", "");
                etSearch.setText(machineId);
                break;
            case R.id.iv_search:
                // Works like the keyboard search, except that no loading dialog is shown.
                stage=etSearch.getText().toString().trim();
                if (stage.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                } else {
                    page=1;
                    presenter.searchOrderList("1", "10", stage);
                }
                break;
            default:
                break;
        }
    }

}
