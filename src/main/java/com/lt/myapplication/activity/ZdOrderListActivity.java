/*
 * Shows a paged, filterable list of orders of one of three kinds, chosen by the "position" extra
 * (10008, 10009 or 10010), and lets the user invoice, pay for or delete each order. Filter values
 * live in activity fields; up to four tab rows, the search box and the refresh layout change them
 * and then call getData. getData copies them into the request object for the current kind and
 * hands it to the presenter. The presenter answers through the CheckOrderContract.View callbacks
 * (setList, goToPay, delSuccess, initView). onCreate must run initTable and initData before any
 * tab or refresh event, because initData creates the presenter that every query uses.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CheckOrderContract;
import com.lt.myapplication.MVP.presenter.activity.CheckOrderPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ZdOrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List screen for the CheckOrderContract view. Each request object is tied to one order kind, so
 * only the fields matching pos are ever sent.
 */
public class ZdOrderListActivity extends BaseActivity implements CheckOrderContract.View {

    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.swipe_refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_banlance)
    LinearLayout mLlBanlance;
    @BindView(R.id.et_goodName)
    EditText etGoodName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.main_TabLayout1)
    TabLayout mainTabLayout1;
    @BindView(R.id.main_TabLayout2)
    TabLayout mainTabLayout2;
    @BindView(R.id.main_TabLayout3)
    TabLayout mainTabLayout3;
    @BindView(R.id.main_TabLayout4)
    TabLayout mainTabLayout4;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    Dialog dialog;
    private QMUITipDialog loadingDialog;
    /**
     * One-based page number sent with each list query. Every filter change and search sets it back
     * to 1; load-more adds 1.
     */
    int page = 1;
    ZdOrderListAdapter deviceMessAdapter;
    /**
     * Order kind code from the "position" intent extra. It picks the title, the request object,
     * the invoice type codes and the pay orderType. 10010 alone shows the balance row and reloads
     * user info in onResume.
     */
    int pos;
    private TimePickerView pvCustomTime;
    /**
     * Created in initData. onResume for kind 10010 and all list, pay and delete calls depend on it
     * being set first.
     */
    CheckOrderContract.Presenter presenter;
    //【ALL为空】审核状态
    String auditStatus = "0";
    //【ALL为空 0未开票，1已开票】
    String isInvoice = "0";
    //【条件查询】
    String operator = "";
    //【ALL为空】支付状态
    String payStatus = "";
    //【条件查询】
    String orderNo = "";
    //【主动续费 ALL为空 1对公转帐，2在线支付】
    String payType = "1";
    //【条件查询】
    String criteria;
    //【条件查询】
    String operate = "";
    //【条件查询】
    String serverName;


    /**
     * These request objects live as long as the activity and are reused for both list and pay
     * requests. getData resets orderNo before every list query. Only 10010 has orderNo
     * overwritten with criteria in getData.
     */
    SmsOrderParam smsOrderParam = new SmsOrderParam();
    SpaceOrderParam spaceOrderParam = new SpaceOrderParam();
    FlowOrderParam mFlowOrderParam = new FlowOrderParam();
    /**
     * Comes from the "isSearch" extra. -1 means normal browsing with preset filters. Any other
     * value clears the preset filters in initTable, and 1 also swaps tab row 2 for tab row 3.
     */
    int isSearch = -1;

    /**
     * Reads the extras, sets up the toolbar, hides tab rows by role, then builds the tabs and
     * loads the first page. It wires the adapter's item actions and the search key last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_renew_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Defaults to 0 when absent, which matches none of the three kinds, so no title is set and
        // getData sends nothing.
        pos = intent.getIntExtra("position", 0);
        isSearch = intent.getIntExtra("isSearch", -1);
        // An "orderNo" extra becomes the initial search criteria and is also shown in the search
        // box.
        criteria = intent.getStringExtra("orderNo");
        etGoodName.setText(criteria);
        setSupportActionBar(toolbar);
        //左边回退键
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Role "2" keeps tab row 4 hidden. Abroad it also hides rows 1 and 2 and forces payType
        // "2", so only row 3 (audit status) stays; otherwise row 3 is hidden. Any other role hides
        // rows 1 and 2 and keeps rows 3 and 4.
        String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        deviceMessAdapter = new ZdOrderListAdapter(this, new ArrayList<>(), pos);
        if ("2".equals(role)) {
            if (SoftUtils.getServerAbroad()) {
                mainTabLayout1.setVisibility(View.GONE);
                payType = "2";
                mainTabLayout2.setVisibility(View.GONE);
            } else {
                mainTabLayout3.setVisibility(View.GONE);
            }
            mainTabLayout4.setVisibility(View.GONE);
        } else {
            mainTabLayout1.setVisibility(View.GONE);
            mainTabLayout2.setVisibility(View.GONE);
        }
        // initTable must run before initData. It may clear the filter defaults when isSearch is
        // not -1, and those defaults are what the first getData in initData sends.
        initTable();
        initData();
        toolbar_menu.setVisibility(View.GONE);

        switch (pos) {
            case 10008:
                toolbar_title.setText(getText(R.string.cwsh_msg).toString());
                break;
            case 10009:
                toolbar_title.setText(getText(R.string.space_renew).toString());
                break;
            case 10010:
                toolbar_title.setText(getText(R.string.Internet_of_things_card_order).toString());
                mLlBanlance.setVisibility(View.VISIBLE);
                break;
        }

        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(deviceMessAdapter);

        // type is the action picked in the adapter's row: 2 edits an invoice, 3 views an invoice,
        // 4 pays online and 5 deletes. mPos is the row index that delete needs later.
        deviceMessAdapter.SetOnclickLister(new ZdOrderListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, Object data, int type, int mPos) {
                CheckOrderBean.InfoBean.ListBean bean = (CheckOrderBean.InfoBean.ListBean) data;
                if (type == 2) {//开发票
                    Intent intent = new Intent(ZdOrderListActivity.this, InvoiceActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("invoiceId", bean.getInvoiceId());
                    intent.putExtra("orderNo", bean.getOrderNo());
                    intent.putExtra("canChange", true);
                    intent.putExtra("isInvoice", bean.getIsInvoice());
                    // The invoice screen gets a type code per order kind: 21, 20 or 99 for editing
                    // here, and 23, 22 or 100 for viewing below. Its result is handled in
                    // onActivityResult.
                    if (pos == 10008) {
                        intent.putExtra("type", "21");
                    } else if (pos == 10009) {
                        intent.putExtra("type", "20");
                    } else if (pos == 10010) {
                        intent.putExtra("type", "99");
                    }
                    startActivityForResult(intent, 100);
                } else if (type == 3) {//查看发票
                    Intent intent = new Intent(ZdOrderListActivity.this, InvoiceActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("orderNo", bean.getOrderNo());
                    intent.putExtra("canChange", true);

                    if (pos == 10008) {
                        intent.putExtra("type", "23");
                    } else if (pos == 10009) {
                        intent.putExtra("type", "22");
                    } else if (pos == 10010) {
                        intent.putExtra("type", "100");
                    }
                    startActivityForResult(intent, 111);
                } else if (type == 4) {//在线支付
                    // Payment reuses the long-lived request object and only swaps in this row's
                    // order number. The presenter's reply arrives in goToPay.
                    loadingShow();
                    if (pos == 10008) {
                        smsOrderParam.getSmsOrderParam().setOrderNo(bean.getOrderNo());
                        presenter.paySmsOrder(smsOrderParam);
                    } else if (pos == 10009) {
                        spaceOrderParam.getSpaceOrderParam().setOrderNo(bean.getOrderNo());
                        presenter.paySpaceOrder(spaceOrderParam);
                    } else if (pos == 10010) {
                        mFlowOrderParam.getFlowOrderParam().setOrderNo(bean.getOrderNo());
                        presenter.payFlowOrder(mFlowOrderParam);
                    }

                } else if (type == 5) {//删除订单
                    querySuccess(mPos, bean.getId() + "");
                }
            }
        });
        // Set after initData, so this listener replaces the one initData installs. A blank query
        // is refused with a toast instead of running an unfiltered search.
        etGoodName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“Search”键
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    page = 1;
                    criteria = etGoodName.getText().toString().trim();
                    getData();
                } else {
                    toast(getString(R.string.wChat_search));
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Hands the adapter a fresh copy of the result, then decides whether load-more stays on. For
     * example, page 1 with 10 rows gives 10 / 1 % 10 = 0, so it stays on, while 7 rows gives 7, so
     * it turns off. Page 2 with 20 rows gives 20 / 2 = 10, so it stays on. An empty list gives 0
     * and also leaves it on.
     */
    @Override
    public void setList(List<CheckOrderBean.InfoBean.ListBean> list) {
        List<CheckOrderBean.InfoBean.ListBean> mList = new ArrayList<>(list);
        deviceMessAdapter.update(mList);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    /**
     * Opens the QR payment screen only when the reply carries a non-empty QR code; otherwise it
     * shows an error toast. orderType is 3, 2 or 4 for kinds 10008, 10009 and 10010, and the
     * amount is passed as a string.
     */
    @Override
    public void goToPay(ZdPayBean.InfoBean result) {
        Intent intent = new Intent(this, ZdPayActivity.class);
        if (!result.getOrder().getQrcode().isEmpty()) {
            if (pos == 10008) {
                intent.putExtra("orderType", 3);
            } else if (pos == 10009) {
                intent.putExtra("orderType", 2);
            } else if (pos == 10010) {
                intent.putExtra("orderType", 4);
            }
            intent.putExtra("payCode", result.getOrder().getQrcode());
            intent.putExtra("price", result.getOrder().getAmount() + "");
            intent.putExtra("orderNo", result.getOrder().getOrderNo() + "");
            startActivity(intent);
        } else {
            toast(R.string.error_error);
        }
    }

    @Override
    public void auditSuccess(int pos) {

    }

    /**
     * Called after delete confirmation succeeds. pos is the row index captured when the row was
     * tapped. The whole list is redrawn after the removal.
     */
    @Override
    public void delSuccess(int pos) {
        deviceMessAdapter.getmData().remove(pos);
        deviceMessAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the balance text with the user's flow balance. It is used for kind 10010, where
     * onResume asks the presenter for user info.
     */
    @Override
    public void initView(UserInfoBean info) {
        if (mTvBalance != null) {
            mTvBalance.setText(info.getInfo().getUser().getFlowBalance());
        }
    }


    /**
     * The home arrow hides an open soft keyboard before finishing. Every menu item reports as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (CommonUtils.isShowSoftInput(this)) {//判断软键盘是否打开状态，打开则隐藏
                    CommonUtils.hideSoftInput(this, etGoodName);
                }
                this.finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Creates the presenter, fires the first query, then installs the pull-to-refresh and
     * load-more handlers. The refresh and load-more spinners close after a fixed 1000 ms whether
     * or not the request has finished.
     */
    public void initData() {
        presenter = new CheckOrderPresenter(this);
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                // Refresh re-queries only while a network is connected; load-more below bumps the
                // page without that check.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    getData();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                page += 1;
                getData();
            }
        });
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                    page = 1;
                    criteria = etGoodName.getText().toString().trim();
                    getData();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Binding again returns an Unbinder, which is released at once to clear the bound view fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * The dialog is built on first use and then reused for every later request.
     */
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
     * Refreshes the balance each time the screen returns, for example after PayInfoActivity, but
     * only for kind 10010.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pos == 10010) {
            presenter.getUserList();
        }
    }

    /**
     * Handler for the search, clear and top-up views. Search uses the trimmed box text even when
     * it is empty.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search://查询
                page = 1;
                criteria = etGoodName.getText().toString().trim();
                getData();
                break;
            case R.id.iv_close://清空搜索栏数据
                // Clears only the box and orderNo. criteria keeps its last value until the next
                // search, and the list is not reloaded here.
                etGoodName.setText("");//清空搜索栏
                orderNo = "";
                break;
            case R.id.tv_add://充值
                startActivity(new Intent(this, PayInfoActivity.class).putExtra("type", 3));
                break;
            default:
                break;
        }
    }

    /**
     * Reloads from page 1 when the invoice screen returns result code 666 or 111. The request code
     * is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 666 || resultCode == 111) {
            page = 1;
            getData();
        }
    }

    /**
     * Builds four tab rows with custom text views and attaches a listener to each row that
     * rewrites one filter and re-queries. Row 1 sets payType, row 2 sets isInvoice/payStatus, row
     * 3 sets auditStatus and row 4 sets serverName. Listeners are attached after the tabs are
     * added, so the library's automatic selection of tab 0 fires no query; tapping that tab
     * arrives as a reselect, which is why each reselect repeats the select logic.
     */
    @SuppressLint("ResourceAsColor")
    private void initTable() {
        String[] strings = {getString(R.string.renew_payType4),
                getString(R.string.renew_payType3)};

        String[] strings1 = {getString(R.string.order_searchRenew2),
                getString(R.string.order_searchRenew3),
                getString(R.string.order_pay2)};
        String[] strings2 = {getString(R.string.YD_GoodStage1),
                getString(R.string.mode1_state4),
                getString(R.string.mode1_state5)};

        String[] strings3 = {getString(R.string.PT_all),
                getString(R.string.Tz_FW1),
                getString(R.string.Tz_FW2)};

        // In search mode every preset filter becomes "", which the field notes describe as ALL, so
        // the first query is not narrowed by tab defaults.
        if (isSearch != -1) {
            payType = "";//支付方式      在线支付 / 对公转账
            payStatus = "";//支付状态
            isInvoice = "";//开票状态      已开票 / 未开票
            auditStatus = "";//审核状态
        }
        if (isSearch == 1) {
            mainTabLayout2.setVisibility(View.GONE);
            mainTabLayout3.setVisibility(View.VISIBLE);
        }


        for (int i = 0; i < 2; i++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(strings[i]));
            TabLayout.Tab tabAt = mainTabLayout1.getTabAt(i);
            //获取自定义的xml文件
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            //给自定义的布局中的TextView赋值
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(strings[i]);
            // The selected look (white text on button_bg) is painted by hand on tab 0 only when
            // browsing normally. In search mode no tab looks selected until the user taps one.
            if (isSearch == -1) {
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        payType = "1";//支付方式      在线支付 / 对公转账
                        mainTabLayout2.setVisibility(View.VISIBLE);
                        mainTabLayout3.setVisibility(View.GONE);
                        break;
                    // Pay type 2 shows row 3 (audit status) in place of row 2 (invoice/pay state).
                    // The filters of the hidden row keep their last values and are still sent.
                    case 1:
                        payType = "2";
                        mainTabLayout3.setVisibility(View.VISIBLE);
                        mainTabLayout2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                getData();
                //设置字体颜色
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                //背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Puts back the plain look: result_view text colour and no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        payType = "1";//支付方式      在线支付 / 对公转账
                        mainTabLayout2.setVisibility(View.VISIBLE);
                        mainTabLayout3.setVisibility(View.GONE);
                        break;
                    case 1:
                        payType = "2";
                        mainTabLayout3.setVisibility(View.VISIBLE);
                        mainTabLayout2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                getData();
                //设置字体颜色
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                //背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        });
        for (int i = 0; i < 3; i++) {
            mainTabLayout2.addTab(mainTabLayout2.newTab().setText(strings1[i]));
            TabLayout.Tab tabAt = mainTabLayout2.getTabAt(i);
            //获取自定义的xml文件
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            //给自定义的布局中的TextView赋值
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(strings1[i]);
            if (isSearch == -1) {
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }
        mainTabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        isInvoice = "0";
                        payStatus = "";
                        break;
                    // Tabs 0 and 1 filter on invoice state 0 or 1 with any pay status. Tab 2 drops
                    // the invoice filter and asks for payStatus "0" instead, so only one of the
                    // two filters is ever active.
                    case 1:
                        isInvoice = "1";
                        payStatus = "";
                        break;
                    case 2:
                        isInvoice = "";
                        payStatus = "0";//未支付
                        break;
                    default:
                        break;
                }
                getData();
                //设置字体颜色
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                //背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        isInvoice = "0";
                        payStatus = "";
                        break;
                    case 1:
                        isInvoice = "1";
                        payStatus = "";
                        break;
                    case 2:
                        isInvoice = "";
                        payStatus = "0";//未支付
                        break;
                    default:
                        break;
                }
                getData();
                // In mode 1 a reselected tab in this row re-queries but is not repainted as
                // selected.
                if (isSearch != 1) {
                    //设置字体颜色
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    //背景
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        });
        for (int i = 0; i < 3; i++) {
            mainTabLayout3.addTab(mainTabLayout3.newTab().setText(strings2[i]));
            TabLayout.Tab tabAt = mainTabLayout3.getTabAt(i);
            //获取自定义的xml文件
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            //给自定义的布局中的TextView赋值
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(strings2[i]);
            if (isSearch == -1) {
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }
        mainTabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        auditStatus = "0";
                        break;
                    case 1:
                        auditStatus = "1";
                        break;
                    case 2:
                        auditStatus = "2";
                        break;
                    default:
                        break;
                }
                getData();
                //设置字体颜色
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                //背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        auditStatus = "0";
                        break;
                    case 1:
                        auditStatus = "1";
                        break;
                    case 2:
                        auditStatus = "2";
                        break;
                    default:
                        break;
                }
                getData();
                //设置字体颜色
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                //背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        });
        // Row 4 highlights tab 0 even in search mode. serverName stays null until one of its tabs
        // is picked, and tab 0 then sends "".
        for (int i = 0; i < 3; i++) {
            mainTabLayout4.addTab(mainTabLayout4.newTab().setText(strings3[i]));
            TabLayout.Tab tabAt = mainTabLayout4.getTabAt(i);
            //获取自定义的xml文件
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            //给自定义的布局中的TextView赋值
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(strings3[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition(); //获取点击tab的下标位
                page = 1;
                switch (position) {
                    case 0:
                        serverName = "";
                        break;
                    case 1:
                        serverName = "gn";
                        break;
                    case 2:
                        serverName = "xjp";
                        break;
                    default:
                        break;
                }
                getData();
                //设置字体颜色
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                //背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Reselecting a server tab does nothing, unlike the other rows, so it does not
            // re-query.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Shows the loading dialog, copies page, criteria, serverName and the four status filters into
     * the request object for pos, and asks the presenter for that list. The reply comes back
     * through setList.
     */
    private void getData() {
        loadingShow();
        if (pos == 10009) {
            spaceOrderParam.getBaseParam().setPage(page);
            spaceOrderParam.getBaseParam().setCriteria(criteria);
            spaceOrderParam.getBaseParam().setServerName(serverName);
            spaceOrderParam.getSpaceOrderParam().setAuditStatus(auditStatus);
            spaceOrderParam.getSpaceOrderParam().setPayStatus(payStatus);
            spaceOrderParam.getSpaceOrderParam().setPayType(payType);
            spaceOrderParam.getSpaceOrderParam().setIsInvoice(isInvoice);
            spaceOrderParam.getSpaceOrderParam().setOrderNo(orderNo);
            presenter.getSpaceOrderList(spaceOrderParam);
        } else if (pos == 10008) {
            smsOrderParam.getBaseParam().setPage(page);
            smsOrderParam.getBaseParam().setCriteria(criteria);
            smsOrderParam.getBaseParam().setServerName(serverName);
            smsOrderParam.getSmsOrderParam().setAuditStatus(auditStatus);
            smsOrderParam.getSmsOrderParam().setPayStatus(payStatus);
            smsOrderParam.getSmsOrderParam().setPayType(payType);
            smsOrderParam.getSmsOrderParam().setIsInvoice(isInvoice);
            smsOrderParam.getSmsOrderParam().setOrderNo(orderNo);
            presenter.getSmsOrderList(smsOrderParam);
        } else if (pos == 10010) {
            mFlowOrderParam.getBaseParam().setPage(page);
            mFlowOrderParam.getBaseParam().setCriteria(criteria);
            mFlowOrderParam.getBaseParam().setServerName(serverName);
            mFlowOrderParam.getFlowOrderParam().setAuditStatus(auditStatus);
            // Kind 10010 sends the search text as its order number; the other two kinds send the
            // orderNo field.
            mFlowOrderParam.getFlowOrderParam().setOrderNo(criteria);
            mFlowOrderParam.getFlowOrderParam().setIsInvoice(isInvoice);
            mFlowOrderParam.getFlowOrderParam().setPayStatus(payStatus);
            mFlowOrderParam.getFlowOrderParam().setPayType(payType);
            presenter.getFlowOrderList(mFlowOrderParam);
        }
    }

    /**
     * Asks for confirmation first and only then sends the delete with the row index and order id.
     * Cancelling just closes the dialog.
     */
    private void querySuccess(int mPos, String id) {
        DialogUtils.customDialog(this, R.string.del_now, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                loadingShow();
                presenter.delSpaceOrder(mPos, id);
            }
        }).show();
    }
}
