/*
 * Shows a paged record list filtered by device type through three tabs, and by a date range and
 * user name picked on a search screen. All filters live in objectMap, which every
 * presenter.getVipCount call sends along with a page number as a String. Tab changes, refresh,
 * load-more and search results each change objectMap or page, then request again. onCreate reads
 * pos and member from the intent, seeds objectMap, builds the adapter and then calls initData.
 * initData makes the first request and sets up the listeners and tabs, and setList hands returned
 * rows to the adapter.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.NewRecordContract;
import com.lt.myapplication.MVP.presenter.activity.NewRecordPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.NewRecordAdapter;
import com.lt.myapplication.base.BaseActivity;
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

public class NewRecordActivity extends BaseActivity implements NewRecordContract.View {
    Toolbar toolbar;
    TextView toolbarTitle, toolbarMenu, tv_del;


    /**
     * Request filters shared by every getVipCount call; the keys used here are type, machineType,
     * startDate, overDate and username.
     */
    Map<String, Object> objectMap = new HashMap<>();
    /**
     * Current device-type code, kept outside objectMap so it survives when onActivityResult
     * rebuilds the map.
     */
    String machineType = "01";
    TabLayout main_tabLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvSaleList;
    NewRecordContract.Presenter presenter;
    NewRecordAdapter newRecordAdapter;
    /**
     * One-based page number, reset to 1 by refresh, tab changes, search results and adSuccess, and
     * incremented by load-more.
     */
    int page = 1;
    String[] title;
    private int pos;
    private QMUITipDialog loadingDialog;

    private int member;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newrecord);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        // Both extras default to 1 when absent. pos only picks the type filter (2 gives 1,
        // anything else gives 0), and member is passed to the adapter.
        pos = intent.getIntExtra("pos", 1);
        member = intent.getIntExtra("member", 1);


        toolbarMenu.setText(getString(R.string.screening));
        toolbarTitle.setText(getText(R.string.YD_blRecord2).toString());
        title = new String[]{getString(R.string.device_style1),
                getString(R.string.device_style2), getString(R.string.device_style3)};
        tv_del.setVisibility(View.GONE);

        if (pos == 2) {
            objectMap.put("type", 1);
        } else {
            objectMap.put("type", 0);
        }

        // Starts at 01 because the first tab, which maps to 01, is the one that starts selected.
        objectMap.put("machineType", "01");
        presenter = new NewRecordPresenter(this);
        newRecordAdapter = new NewRecordAdapter(this, new ArrayList<Object>(), member);
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(newRecordAdapter);
        newRecordAdapter.SetOnclickLister(new NewRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        initData();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:

                // The search screen is started with code 333, and onActivityResult accepts its
                // reply when the result code is 333.
                this.startActivityForResult(new Intent(this, NewRecordSearchActivity.class), 333);

                break;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    public void initData() {
        this.loadingShow();
        // The first request for page 1 goes out with the initial filters before the listeners and
        // tabs are set up.
        presenter.getVipCount("1", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike tab selection, refresh does not show the loading dialog; when offline
                // nothing is fetched and page is left unchanged.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getVipCount("1", objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is incremented before the request, with the current filters still in
                // objectMap.
                page++;
                presenter.getVipCount(page + "", objectMap);
            }
        });

        // Each tab gets a custom view from item_tabmenu whose tv_item_menu repeats the title; all
        // highlight styling is applied to that text view rather than to the tab.
        for (int i = 0; i < title.length; i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title[i]);
            // The selection listener is attached only after this loop, so the first tab, which
            // TabLayout selects when it is added, gets no callback; it is highlighted here by hand
            // instead.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to codes 0 → 01, 1 → 03 and 2 → 02, so the codes do not follow tab
                // order; only machineType is replaced, and any date or user filters stay.
                if (tab.getPosition() == 0) {
                    machineType = "01";
                } else if (tab.getPosition() == 1) {
                    machineType = "03";
                } else if (tab.getPosition() == 2) {
                    machineType = "02";
                }

                objectMap.put("machineType", machineType);
                // Switching tabs restarts paging at 1 and shows the loading dialog before
                // requesting.
                page = 1;
                loadingShow();
                presenter.getVipCount(page + "", objectMap);
                Log.e(TAG, "onTabSelected: -->" + objectMap.toString());
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }

            // Puts back the result_view text colour and removes the background, undoing the
            // highlight set in onTabSelected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Reselecting the current tab triggers no request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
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
    public void setList(List<Object> beanList) {
        newRecordAdapter.update(beanList);
    }

    @Override
    public void adSuccess() {
        // Shows the loading dialog and resets page to 1, but makes no request itself.
        this.loadingShow();
        page = 1;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list extra is read as start date, end date and user name at indices 0 to 2, so it
        // must hold at least three entries or get throws.
        if (resultCode == 333 && data != null) {
            List<String> starTime = data.getStringArrayListExtra("list");
            // The map is rebuilt from scratch, so type and the current machineType are put back
            // before the new search fields are added.
            objectMap.clear();
            if (pos == 2) {
                objectMap.put("type", 1);
            } else {
                objectMap.put("type", 0);
            }

            objectMap.put("machineType", machineType);
            objectMap.put("startDate", starTime.get(0));
            objectMap.put("overDate", starTime.get(1));
            objectMap.put("username", starTime.get(2));

            page = 1;
            // The search result restarts at page 1 without showing the loading dialog.
            presenter.getVipCount("1", objectMap);
        }
    }
}
