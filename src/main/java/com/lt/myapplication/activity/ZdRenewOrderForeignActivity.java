/*
 * Shows a paged list of renewal orders and lets the user filter, search, open details or invoices,
 * and start payment. The int extra "position" sets the toolbar title; only mode 3006 also loads
 * the user's operate value and handles row actions. Every query goes through
 * presenter.searchOrderList with the shared fields page, orderNo, auditStatus and operate, and any
 * new filter or search resets page to 1. The presenter reports back through setList, goToPay and
 * loadingDismiss. The presenter is created in initData, so initData must run before any listener
 * that calls presenter can fire.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RenewOrderContract;
import com.lt.myapplication.MVP.presenter.activity.RenewOrderPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ZdRenewOrderForeignAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.RenewListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ZdRenewOrderForeignActivity extends BaseActivity implements RenewOrderContract.View {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.bt_all)
    Button btAll;
    @BindView(R.id.bt_no)
    Button btNo;
    @BindView(R.id.bt_yes)
    Button btYes;
    @BindView(R.id.rl_button)
    LinearLayout rlButton;
    @BindView(R.id.bt_pay)
    Button btPay;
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
    Dialog dialog;
    private QMUITipDialog loadingDialog;
    private TimePickerView pvCustomTime;
    RenewOrderContract.Presenter presenter;

    /**
     * Screen mode read from the intent; it defaults to 0, and no case in onCreate's switch matches
     * 0, so the title text stays unset.
     */
    int pos;
    /**
     * One-based page index sent with a fixed page size of "10"; it is reset to 1 on each new query
     * and only grows through load-more.
     */
    int page=1;
    /**
     * Search key sent with every query; the filter buttons set it back to "".
     */
    String orderNo="";
    /**
     * Status filter; the buttons set "", "0", "1" or "2", and it is passed through unchanged.
     */
    String auditStatus="";
    /**
     * Only mode 3006 fills this from the logged-in user; in every other mode "" is sent.
     */
    String operate="";

    ZdRenewOrderForeignAdapter deviceMessAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_renew_order_foreign);
        ButterKnife.bind(this);
        pos=getIntent().getIntExtra("position",0);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);  //设置返回键可用
        getSupportActionBar().setTitle("");

        switch (pos){
            case 3002:
                toolbar_title.setText(getText(R.string.device_title2).toString());
                break;
            case 3005:
                toolbar_title.setText(getText(R.string.device_title4).toString());
                break;
            case 3006:
                // GlobalValue.userInfoBean and its nested info must already be loaded before this
                // screen is opened with 3006, or this chain of getters throws.
                operate=GlobalValue.userInfoBean.getInfo().getUser().getOperate();
                toolbar_title.setText(getText(R.string.device_renewList).toString());
                break;
        }
        toolbar_menu.setVisibility(View.GONE);
        // The adapter starts empty and gets the screen mode, so rows can be built per mode;
        // setList later fills it.
        deviceMessAdapter=new ZdRenewOrderForeignAdapter(ZdRenewOrderForeignActivity.this,new ArrayList<RenewListBean.InfoBean.ListBean>(),pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(ZdRenewOrderForeignActivity.this));
        rv_sale_list.setAdapter(deviceMessAdapter);

        // Must run after the adapter is attached, because it shows the loading dialog and requests
        // page 1 at once.
        initData();

        deviceMessAdapter.SetOnclickLister(new ZdRenewOrderForeignAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, Object msg, int pos) {
                // The outer pos is the screen mode, while the inner pos is the action index from
                // the adapter; clicks are handled only in mode 3006.
                switch (ZdRenewOrderForeignActivity.this.pos){
                    case 3006:
                        RenewListBean.InfoBean.ListBean bean= (RenewListBean.InfoBean.ListBean) msg;
                        if(pos==1){
                            Intent intent=new Intent(ZdRenewOrderForeignActivity.this,RenewListActivity.class);
                            intent.putExtra("orderNo",bean.getOrderNo());
                            startActivity(intent);
                        }else if(pos==2){
                            // Opens the invoice screen with request code 100; onActivityResult
                            // reloads only when the result code is 111, so this request alone
                            // doesn't refresh the list.
                            Intent intent=new Intent(ZdRenewOrderForeignActivity.this,InvoiceActivity.class);
                            intent.putExtra("id",bean.getId());
                            intent.putExtra("invoiceId",bean.getInvoiceId());
                            intent.putExtra("orderNo",bean.getOrderNo());
                            intent.putExtra("type","2");
                            startActivityForResult(intent,100);
                        }else if(pos==3){
                            // Opens the invoice screen in editable mode with request code 111.
                            Intent intent = new Intent(ZdRenewOrderForeignActivity.this, InvoiceActivity.class);
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("canChange", true);
                            startActivityForResult(intent, 111);
                        }else if(pos==4){
                            loadingShow();
                            // The pay request's result arrives in goToPay.
                            presenter.payRenewOrder(""+bean.getOrderNo());
                        }
                        break;
                }
            }
        });

        // This listener replaces the one initData set just before, so this one is the listener
        // that takes effect: an IME search with a non-empty key starts a page-1 query.
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        // An input of only spaces counts as empty after trim and shows a prompt
                        // instead of a query.
                        if(!TextUtils.isEmpty(etGoodName.getText().toString().trim())){
                            page=1;
                            String key=etGoodName.getText().toString().trim();
                            orderNo=key;
                            loadingShow();
                            // Searches by the typed key and keeps it as orderNo, so later refresh
                            // and load-more calls use the same key.
                            presenter.searchOrderList(""+page,"10",key,auditStatus,operate);
                        }else{
                            toast(getString(R.string.wChat_search));
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void setList(List<RenewListBean.InfoBean.ListBean> list) {
        // Copies the list before handing it to the adapter, so the adapter doesn't hold the
        // caller's list.
        List<RenewListBean.InfoBean.ListBean> data=new ArrayList<>(list);
        deviceMessAdapter.update(data);
        // Load-more stays on while list size divided by page, in integer math, is a multiple of
        // 10. For example, 10 rows on page 1 gives 10 and stays on; 7 rows gives 7 and turns it
        // off; 20 rows on page 2 gives 10 and stays on. An empty list gives 0, which also leaves
        // it on.
        refreshLayout.setEnableLoadMore((list.size()/page)%10==0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Hides the keyboard before finish so it doesn't stay up over the previous screen.
                if(CommonUtils.isShowSoftInput(ZdRenewOrderForeignActivity.this)){
                    CommonUtils.hideSoftInput(ZdRenewOrderForeignActivity.this,etGoodName);
                }
                finish();
                break;

            case R.id.tv_renew2:
                // The dialog is built once and reused, so later openings show the same instance.
                if (dialog == null) {
                    dialog = DialogUtils.editDialog(this,R.string.order_searchRenew4, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener2() {
                        @Override
                        public void onSure(Dialog dialog, View v,String content) {
                            // Whatever is typed, even an empty string, becomes the new search key,
                            // and page 1 is queried again with the current status filter.
                            orderNo=content;
                            loadingShow();
                            page=1;
                            presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
                            dialog.dismiss();
                        }
                    });

                }
                dialog.show();
                break;
        }
        // Returns true for every menu item, including ids not handled here.
        return true;
    }

    @Override
    public void goToPay(ZdPayBean.InfoBean result) {
        Intent intent = new Intent(this, ZdPayActivity.class);
        // Payment starts only when the server returned a non-empty QR code. Amount and order
        // number are converted to strings by concatenation, so a null becomes "null".
        if(!result.getOrder().getQrcode().isEmpty()){
            intent.putExtra("payCode",result.getOrder().getQrcode());
            intent.putExtra("price",""+result.getOrder().getAmount());
            intent.putExtra("orderNo",""+result.getOrder().getOrderNo());
            startActivity(intent);
        }else{
            toast(R.string.error_error);
        }
    }

    @Override
    public void delSuccess() {

    }

    public void initData() {
        // The presenter is created here, before any listener that uses it can run.
        presenter=new RenewOrderPresenter(this);
        loadingShow();
        page=1;
        presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after one second whether or not the request runs; when
                // there is no network, nothing is reloaded.
                refreshLayout.finishRefresh(1000);
                if(NetworkUtils.isConnected()){
                    page=1;
                    presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page grows even if the request fails, so the next load-more asks for the
                // page after it.
                page++;
                presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
            }
        });

        // onCreate replaces this listener when it sets its own right after initData returns.
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        if(TextUtils.isEmpty(etGoodName.getText().toString().trim())){
                            toast(getString(R.string.wChat_search));
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // Creates the loading dialog on first use and reuses it after that.
        if (loadingDialog == null) {
            //这里使用自定义对话框
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Only dismisses a dialog that is showing, so it can be called when none was ever created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.iv_search, R.id.bt_all, R.id.bt_no, R.id.bt_yes, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same as the IME search in onCreate: trims the key, keeps it as orderNo and queries
            // page 1.
            case R.id.iv_search:
                if(!TextUtils.isEmpty(etGoodName.getText().toString().trim())){
                    page=1;
                    String key=etGoodName.getText().toString().trim();
                    orderNo=key;
                    loadingShow();
                    presenter.searchOrderList(""+page,"10",key,auditStatus,operate);
                }else{
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.bt_all:
                // Each filter button highlights itself, clears the other three, then queries page
                // 1 with its own status value.
                btAll.setBackground(getDrawable(R.drawable.button_ss));
                btNo.setBackgroundResource(0);
                btYes.setBackgroundResource(0);
                btPay.setBackgroundResource(0);
                btAll.setTextColor(getResources().getColor(R.color.white));
                btNo.setTextColor(getResources().getColor(R.color.color_333333));
                btYes.setTextColor(getResources().getColor(R.color.color_333333));
                btPay.setTextColor(getResources().getColor(R.color.color_333333));
                // The search key is cleared, but the text in etGoodName stays as typed.
                orderNo="";
                auditStatus="";
                loadingShow();
                page=1;
                presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
                break;
            case R.id.bt_no:
                btAll.setBackgroundResource(0);
                btNo.setBackground(getDrawable(R.drawable.button_ss));
                btYes.setBackgroundResource(0);
                btPay.setBackgroundResource(0);
                btAll.setTextColor(getResources().getColor(R.color.color_333333));
                btNo.setTextColor(getResources().getColor(R.color.white));
                btYes.setTextColor(getResources().getColor(R.color.color_333333));
                btPay.setTextColor(getResources().getColor(R.color.color_333333));
                orderNo="";
                auditStatus="0";
                loadingShow();
                page=1;
                presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
                break;
            case R.id.bt_yes:
                btAll.setBackgroundResource(0);
                btNo.setBackgroundResource(0);
                btYes.setBackground(getDrawable(R.drawable.button_ss));
                btPay.setBackgroundResource(0);
                btAll.setTextColor(getResources().getColor(R.color.color_333333));
                btNo.setTextColor(getResources().getColor(R.color.color_333333));
                btYes.setTextColor(getResources().getColor(R.color.white));
                btPay.setTextColor(getResources().getColor(R.color.color_333333));
                orderNo="";
                auditStatus="1";
                loadingShow();
                page=1;
                presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
                break;
            case R.id.bt_pay:
                btAll.setBackgroundResource(0);
                btNo.setBackgroundResource(0);
                btYes.setBackgroundResource(0);
                btPay.setBackground(getDrawable(R.drawable.button_ss));
                btAll.setTextColor(getResources().getColor(R.color.color_333333));
                btNo.setTextColor(getResources().getColor(R.color.color_333333));
                btYes.setTextColor(getResources().getColor(R.color.color_333333));
                btPay.setTextColor(getResources().getColor(R.color.white));
                orderNo="";
                auditStatus="2";
                loadingShow();
                page=1;
                presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code. Any child screen that returns 111 reloads
        // page 1 with the current filters.
        if(resultCode==111){
            page=1;
            presenter.searchOrderList(""+page,"10",orderNo,auditStatus,operate);
        }
    }
}
