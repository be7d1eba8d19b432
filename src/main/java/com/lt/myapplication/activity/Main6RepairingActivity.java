/*
 * Shows a paged, filterable list of repair orders and sends a tap on an order to either a detail
 * screen or an edit screen. Every filter change (status tab, region tab, search text,
 * pull-to-refresh, load-more, or coming back from an edit) writes into the shared stringMap and
 * the page field, then asks the presenter for a page. Results come back through the contract's
 * View callbacks, setList and setNum. Views must be bound in onCreate before any listener runs.
 * The adapter starts empty and is filled only through setList.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.myapplication.MVP.contract.activity.Main6RepairingContract;
import com.lt.myapplication.MVP.presenter.activity.Main6RepairingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.SalesReview.RepairDetailsActivity;
import com.lt.myapplication.adapter.Main6RepairingAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.adapter.FilterBean;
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

/**
 * Serves as the View half of Main6RepairingContract. The presenter is built with this activity in
 * onCreate and reports list data, counts and loading state back through the overridden callbacks.
 */
public class Main6RepairingActivity extends BaseActivity implements Main6RepairingContract.View {

    /**
     * This field and the other view fields are assigned by ButterKnife.bind in onCreate and set
     * back to null on unbind, so no view may be used after onDestroy.
     */
    TextView toolbarMenu;
    Toolbar toolbar;
    RecyclerView rvSaleList;
    SmartRefreshLayout refreshLayout;

    private QMUITipDialog loadingDialog;
    Main6RepairingContract.Presenter presenter;
    TextView toolbarTitle;
    TextView tv_del;
    RelativeLayout rl_mian;


    Main6RepairingAdapter systemManagerAdapter;
    TabLayout main_tabLayout1;
    TabLayout main_tabLayout2;
    EditText etGoodName;
    TextView tv_num;
    private Dialog editDialg;
    /**
     * serverName, machineCode and isFinish hold the current filter values, which are copied into
     * stringMap. serverName is empty for the "all" tab, and isFinish is "0" for the in-progress
     * tab and "1" for the processed tab.
     */
    String serverName = "";
    String machineCode = "";
    String isFinish = "0";
    /**
     * Holds the request parameters shared by every getRepairList call. Keys stay in the map
     * between calls, so changing one filter keeps the others unless they are overwritten.
     */
    Map<String, Object> stringMap = new HashMap<>();
    /**
     * One-based page number. It is reset to 1 on every filter change and raised only by load-more.
     */
    int page = 1;
    /**
     * Read from the launching intent. It decides which screen an order tap opens.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairing);
        ButterKnife.bind(this);
        Intent intent1 = getIntent();
        setSupportActionBar(toolbar);

        // Defaults to 0 when the extra is absent, so only an explicit 7 routes taps to the detail
        // screen.
        pos = intent1.getIntExtra("position", 0);
        // Must come after setSupportActionBar. Without an action bar, requireNonNull throws here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarMenu.setVisibility(View.GONE);
        toolbarTitle.setText(getText(R.string.sh_make).toString());

        etGoodName.setHint("机器编码/售后账号/维修编号");
        main_tabLayout1.setVisibility(View.VISIBLE);
        presenter = new Main6RepairingPresenter(this);

        tv_del.setVisibility(View.GONE);
        main_tabLayout1.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);


        systemManagerAdapter = new Main6RepairingAdapter(this, new ArrayList<>());
        systemManagerAdapter.setMyClickListener(new Main6RepairingAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int postion, int type, RepairingOrderList.InfoBean.ListBean salesReviewBean) {
                if (pos == 7) {
                    Intent intent = new Intent(Main6RepairingActivity.this, RepairDetailsActivity.class);
                    intent.putExtra("machineCode", salesReviewBean.getMachineCode());
                    intent.putExtra("id", String.valueOf(salesReviewBean.getId()));
                    intent.putExtra("isLocal", salesReviewBean.getIsLocal());
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(Main6RepairingActivity.this, AddRepairActivity.class);
                    intent.putExtra("machineCode", salesReviewBean.getMachineCode());
                    intent.putExtra("isAuthorized", isFinish);
                    intent.putExtra("id", salesReviewBean.getId() + "");
                    intent.putExtra("isLocal", salesReviewBean.getIsLocal());
                    // Opened for a result so that a save can trigger a reload. onActivityResult
                    // checks only the result code, not this request code of 300.
                    startActivityForResult(intent, 300);
                }
            }
        });
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(systemManagerAdapter);

        String[] mTabTitle = {"处理中", "已处理"};

        // The tab listener is attached only after the tabs exist, so no request fires during
        // setup. That is why the first tab's highlight is applied here by hand.
        for (int i = 0; i < 2; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(mTabTitle[i]));
            TabLayout.Tab tab = main_tabLayout2.getTabAt(i);
            tab.setCustomView(View.inflate(Main6RepairingActivity.this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTabTitle[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                int position = tab.getPosition();
                page = 1;
                // This entry is replaced below, after the tab position has been mapped to
                // isFinish.
                stringMap.put("isFinish", "0");
                switch (position) {
                    case 1:
                        isFinish = "1";
                        break;
                    case 0:
                        isFinish = "0";
                        break;
                }
                stringMap.put("page", page);
                stringMap.put("isFinish", isFinish);
                // Passes the literal 1, which equals page after the reset above.
                presenter.getRepairList("" + 1, stringMap);

                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        String[] mTabTitle1 = {getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};

        for (int i = 0; i < 3; i++) {

            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(mTabTitle1[i]));
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTabTitle1[i]);

            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Positions 0, 1 and 2 map to "", "gn" and "xjp". The value is stored both in the
                // field and in stringMap.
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
                }
                // Shows the loading dialog before the request, as the status tab does. Search,
                // refresh and load-more do not show it.
                loadingShow();
                stringMap.put("serverName", serverName);
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList("" + page, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Reacts only to the keyboard's search action and returns true to consume it. If the text
        // is blank, it shows a toast and leaves the previous criteria in stringMap unchanged.
        etGoodName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    machineCode = etGoodName.getText().toString().trim();
                    stringMap.put("criteria", machineCode);
                    page = 1;
                    stringMap.put("page", page);
                    presenter.getRepairList("" + page, stringMap);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                return true;
            }
            return false;
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed one-second delay, whether or not the
                // request has finished.
                refreshLayout.finishRefresh(1000);
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList("" + page, stringMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is incremented before the request, so with page 1 the next call asks
                // for page 2. The adapter then receives whatever list the presenter passes to
                // setList.
                page++;
                stringMap.put("page", page);
                presenter.getRepairList("" + page, stringMap);
            }
        });
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Sends the first request when the screen opens. It does not write a "page" key into
     * stringMap; the page goes only as the first argument, "1".
     */
    public void initData() {
        loadingShow();
        stringMap.put("serverName", serverName);
        stringMap.put("criteria", machineCode);
        stringMap.put("isFinish", isFinish);
        presenter.getRepairList("" + 1, stringMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and then unbinding clears the view fields and click listeners held for
        // this activity.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses it. Calling this again while it is already showing
        // just calls show again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The isShowing guard makes this a no-op when no dialog exists or when it is already
        // hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<RepairingOrderList.InfoBean.ListBean> fixList) {
        systemManagerAdapter.update(fixList);
        // Load-more stays enabled while size divided by page is a multiple of 10. For example, 20
        // items on page 2 gives 10, which is enabled, while 15 items on page 2 gives 7, which is
        // disabled. An empty list gives 0 and also keeps load-more enabled.
        refreshLayout.setEnableLoadMore((fixList.size() / page) % 10 == 0);

    }

    @Override
    public void setNum(int num) {
        // Shows the count passed by the presenter after a fixed label meaning "repair count".
        tv_num.setText("维修数量  " + num);
    }

    @Override
    public void setAfterSaleList(ArrayList<FilterBean> mSaleTimeItem) {

    }

    @Override
    public void adSuccess() {

    }

    /**
     * Attached to the search and close icons by the binding class. The search icon repeats the
     * keyboard search. The close icon clears the text and the criteria, then reloads page 1 with
     * the other filters kept.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    page = 1;
                    machineCode = etGoodName.getText().toString().trim();
                    stringMap.put("criteria", machineCode);
                    stringMap.put("page", page);
                    presenter.getRepairList("" + page, stringMap);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.iv_close:
                page = 1;
                etGoodName.setText("");
                machineCode = "";
                stringMap.put("criteria", "");
                stringMap.put("page", page);
                presenter.getRepairList("" + page, stringMap);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads page 1 with the current filters only when the returning screen sets result code
        // 121. Any other result leaves the list as it is.
        if (resultCode == 121) {
            loadingShow();
            page = 1;
            stringMap.put("page", page);
            presenter.getRepairList("" + page, stringMap);
        }
    }
}
