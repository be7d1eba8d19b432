/*
 * Shows a paged, filterable list of machines fetched through Main6MachineListPresenter. onCreate
 * requests page 1 with a 10-row size. initView builds the adapter and wires the refresh,
 * load-more, row-click and search listeners, so refreshAdapter and querySuccess, which push later
 * data into that adapter, rely on initView having run first. The shared stringObjectMap holds the
 * active filters ("serverName", "enable" from the tabs, "machineCode" from the search box), and
 * every request reuses it. page tracks load-more progress and is set back to 1 whenever a filter
 * changes or the list is pulled to refresh.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.myapplication.MVP.contract.activity.Main6MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main6MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwMachineListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CwMachineListActivity extends BaseActivity implements Main6MachineListContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_tab_layout1)
    TabLayout mainTabLayout1;
    /**
     * Created in onCreate before any request; every list load goes through it with the same filter
     * map and stage.
     */
    Main6MachineListContract.Presenter presenter;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Tab labels in the order that onTabSelected's positions rely on: 0 is all, 1 and 2 set the
     * "enable" filter.
     */
    String[] title1;
    /**
     * Count of pages loaded so far; it is only advanced by load-more and is used in refreshAdapter
     * to decide whether more pages can exist.
     */
    int page = 1;
    private Context context = this;
    CwMachineListAdapter cwMachineListAdapter;
    Dialog dialog;
    String machineId = "";
    /**
     * Passed as the last argument of every request and never reassigned in this class, so it stays
     * empty.
     */
    String stage = "";
    /**
     * Filter map sent with every request; keys persist between calls, so a tab or search filter
     * stays active until overwritten or removed.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Read once from the launching Intent, defaulting to true when the extra is absent, and handed
     * to the adapter.
     */
    boolean canDo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle("");
        canDo = getIntent().getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main6MachineListPresenter(this);
        // The dialog shown here is dismissed in initView when the first result arrives.
        loadingShow();
        stringObjectMap.put("serverName", "");
        // First page, 10 rows; the boolean is true only here and for the "all" tab, false for
        // every other request.
        presenter.getMachineList("1", "10", stringObjectMap, true, stage);
        // Tabs are built after the first request; because the listener is attached only after all
        // tabs are added, the automatic selection of the first tab does not trigger a second load.
        initData();
    }

    private void initData() {
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.xs_Time1), getString(R.string.xs_Time2)};
        for (int i = 0; i < title1.length; i++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tab = mainTabLayout1.getTabAt(i);
            // Each tab gets a custom view so its label can be restyled; the first tab is styled as
            // selected by hand because the listener is not yet attached to do it.
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every case sends literal page "1" rather than the page field, after resetting
                // page so load-more restarts from 2; e.g. tab 2 puts enable=1 and keeps any
                // machineCode already in the map.
                switch (tab.getPosition()) {
                    case 0:
                        page = 1;
                        stringObjectMap.remove("enable");
                        presenter.getMachineList("1", "10", stringObjectMap, true, stage);
                        break;
                    case 1:
                        page = 1;
                        stringObjectMap.put("enable", "0");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 2:
                        page = 1;
                        stringObjectMap.put("enable", "1");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                }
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
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this))
                CommonUtils.hideSoftInput(this, etSearch);
            this.finish();
        }
        // Returns true for every item, so all menu selections are treated as consumed, not only
        // the home button.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    private QMUITipDialog loadingDialog;

    @Override
    public void loadingShow() {
        // The dialog is created once, on first use, and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Only dismisses a dialog that exists and is showing, so calling this without a prior
        // loadingShow is harmless.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setNum(int num) {

    }

    /**
     * Each call builds a new adapter from the given list and registers all listeners again.
     */
    @Override
    public void initView(List<MachineParamMaintainBean.InfoBean.ListBean> list) {
        loadingDismiss();
        cwMachineListAdapter = new CwMachineListAdapter(this, list, canDo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSaleList.setLayoutManager(layoutManager);
        rvSaleList.setAdapter(cwMachineListAdapter);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after a fixed 1000 ms delay, whether or not the
                // reload has returned.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout rLayout) {
                rLayout.finishLoadMore(1000);
                // page is advanced before the request, so from page 1 the next call asks for "2".
                page++;
                presenter.getMachineList(page + "", "10", stringObjectMap, false, stage);
            }
        });

        cwMachineListAdapter.setMyClickListener(new CwMachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int flag, MachineParamMaintainBean.InfoBean.ListBean data) {
                // Only flag 1 opens the change screen; other flags reported by the adapter are
                // ignored.
                if (flag == 1) {
                    Intent intent = new Intent(context, CwChangeMachineActivity.class);
                    intent.putExtra("machineCode", data.getMachine_code());
                    intent.putExtra("productionDate", data.getProduction_date());
                    intent.putExtra("dueDate", data.getRemark1());
                    intent.putExtra("outDate", data.getRemark3());
                    // Started with request code 121; onActivityResult reloads when the returned
                    // result code is 121.
                    startActivityForResult(intent, 121);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; other editor actions return false
                // and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The code is stored before the empty check, so an empty search clears the
                    // filter for later requests without loading now.
                    stringObjectMap.put("machineCode", machineId);
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a bottom dialog menu for one machine; the clicked item index selects which screen
     * opens with that machine's data.
     */
    private void customDialog2(List<String> list, MachineParamMaintainBean.InfoBean.ListBean data) {
        dialog = new Dialog(this, R.style.MyDialog);
        View dialogView = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = dialogView.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = dialogView.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int flag) {
                Intent intent = new Intent();
                switch (flag) {
                    case 0://设备状态
                        intent.setClass(context, MachineStateActivity.class);
                        intent.putExtra("machineCode", data.getMachine_code());
                        intent.putExtra("modelId", data.getModel_id());
                        intent.putExtra("operate1", data.getOperate1());
                        intent.putExtra("type", data.getMachine_type());
                        context.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(context, TerOperate1Activity.class);
                        intent1.putExtra("machineCode", data.getMachine_code());
                        intent1.putExtra("type", data.getMachine_type());
                        intent1.putExtra("modelId", data.getModel_id());
                        context.startActivity(intent1);
                        break;
                    case 2:
                        // Item 2 depends on machine type: "03" opens the cargo-way screen, "01"
                        // the materiel screen, and any other type opens nothing. A missing model
                        // name shows a toast and returns early, so the dialog stays open.
                        if ("03".equals(data.getMachine_type())) {
                            if (TextUtils.isEmpty(data.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6CargoWayActivity.class);
                            intent.putExtra("machineCode", data.getMachine_code());
                            intent.putExtra("modelId", data.getModel_id());
                            context.startActivity(intent);
                        } else if ("01".equals(data.getMachine_type())) {
                            if (TextUtils.isEmpty(data.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            Intent intent2 = new Intent(context, Main6MaterielActivity1.class);
                            intent2.putExtra("machineCode", data.getMachine_code());
                            intent2.putExtra("modelId", data.getModel_id());
                            startActivity(intent2);
                        }
                        break;
                    case 3:
                        Intent intent2 = new Intent(context, Main6TerOperate1Activity.class);
                        intent2.putExtra("machineCode", data.getMachine_code());
                        intent2.putExtra("type", data.getMachine_type());
                        intent2.putExtra("modelId", data.getModel_id());
                        context.startActivity(intent2);

                        break;
                    case 4:
                        Intent intent3 = new Intent(CwMachineListActivity.this, Main6OperatingDataActivity.class);
                        intent3.putExtra("machineCode", data.getMachine_code());
                        startActivity(intent3);
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        // Sizes come from the screen: e.g. on a 1080×1920 screen the content is at least 480 px
        // high and the window 918 px wide, pinned to the bottom.
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> machineData, boolean changeNum) {
        cwMachineListAdapter.update(machineData, changeNum);
        // Load-more stays enabled while the rows divided by pages, in integer arithmetic, is a
        // multiple of 10. E.g. 20 rows on page 2 gives 10, so it stays on; 15 rows on page 2 gives
        // 7, so it is turned off. An empty list gives 0, which also leaves it on.
        refreshLayoutXq.setEnableLoadMore(machineData.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 121 result resets page and reloads page 1; this checks the result code, not the
        // request code.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
        // Request 111 reloads page 1 without resetting page; if both conditions match, two loads
        // are sent.
        if (requestCode == 111) {
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
    }

    @Override
    public void querySuccess(MachineParamMaintainBean machineParamMaintainBean) {
        // Replaces the adapter's rows with the query result, passing true to update.
        cwMachineListAdapter.update(machineParamMaintainBean.getInfo().getList(), true);
    }

    /**
     * Close clears both the box and the machineCode filter but does not reload; search uses a
     * different empty-input message than the keyboard search action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                }
                break;
        }
    }

    /**
     * Required by the contract; this screen ignores the data.
     */
    @Override
    public void initView2(AfterMachineAllBean.InfoBean listBeans) {

    }
}
