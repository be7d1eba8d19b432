/*
 * Shows a paged list of machines from Main9MachineListPresenter, with two tabs that switch the
 * "isAccount" filter between "1" and "0" and an optional machine-code search. Every request reads
 * the shared stringObjectMap, so the tab value and the last stored machineCode carry into refresh,
 * load-more and search. The presenter reports back through initView, setNum and the loading
 * methods, and initView passes the current isAccount to the adapter with the rows. Tapping a row
 * opens Main9RuleListActivity with that row's ruleId and machine code.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9MachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main9MachineListActivity extends BaseActivity implements Main9MachineListContract.View {
    EditText etSearch;
    private QMUITipDialog loadingDialog;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    Toolbar toolbar;
    TextView toolbar_title;
    Main9MachineListContract.Presenter presenter;
    Main9MachineListAdapter main9MachineListAdapter;
    /**
     * Last page number requested. Tab switches, refresh and search reset it to 1, load-more raises
     * it, and initView divides by it.
     */
    int page = 1;
    private Context context = this;
    String machineId = "";
    String stage = "";
    /**
     * The current tab's filter value: "1" for the first tab, "0" for the second. It is kept in
     * step with the map entry and given to the adapter on every update.
     */
    String isAccount = "1";
    boolean canDo;
    /**
     * Filter parameters shared by all list requests. Entries are overwritten in place, so a tab
     * switch keeps the stored machineCode and a search keeps the tab value.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    String[] title1;
    TabLayout main_tabLayout1;
    TextView tv_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Defaults to true when the extra is absent.
        canDo = getIntent().getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main9MachineListPresenter(this);
        // Runs last because it uses the presenter and the view fields set up above.
        initData();
    }

    private void initData() {
        main9MachineListAdapter = new Main9MachineListAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main9MachineListAdapter);
        main9MachineListAdapter.setMyClickListener(new Main9MachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, YlMachinList.InfoBean.ListBean bean) {
                Intent intent = new Intent(Main9MachineListActivity.this, Main9RuleListActivity.class);
                // The machine code is sent under the key "name", beside the row's ruleId.
                intent.putExtra("ruleId", bean.getRuleId());
                intent.putExtra("name", bean.getMachineCode());
                startActivity(intent);
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList("1", "10", stringObjectMap);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is raised before the request, so the first load-more after a refresh or tab
                // switch asks for page 2.
                page += 1;
                presenter.getMachineList(page + "", "10", stringObjectMap);
            }
        });
        loadingShow();
        // The first request uses "1", which matches tab 0, the tab shown as selected below.
        stringObjectMap.put("isAccount", isAccount);
        presenter.getMachineList("1", "10", stringObjectMap);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The code is stored before the empty check. An empty search therefore clears
                    // the filter for later refreshes and tab switches, though no request is sent
                    // here.
                    stringObjectMap.put("machineCode", machineId);
                    boolean isEmpty = machineId.isEmpty();
                    if (isEmpty) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "10", stringObjectMap);
                    }
                    // Returning true consumes the search action; any other IME action falls
                    // through with false.
                    return true;
                }
                return false;
            }
        });
        // Tab order fixes the filter value: onTabSelected maps index 0 to "1" and index 1 to "0".
        title1 = new String[]{getString(R.string.yl_hasRule), getString(R.string.yl_noRule)};
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tabAt = main_tabLayout1.getTabAt(i);
            // Each tab gets its own inflated view, so its text colour and background can be styled
            // per state through tv_item_menu.
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            // The first tab is styled by hand because addTab selects it before the listener below
            // is attached, so onTabSelected never runs for it.
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Switching tabs restarts paging at 1 and keeps any stored machineCode.
                page = 1;
                switch (position) {
                    case 0:
                        loadingShow();
                        isAccount = "1";
                        stringObjectMap.put("isAccount", isAccount);
                        presenter.getMachineList("1", "10", stringObjectMap);
                        break;
                    case 1:
                        isAccount = "0";
                        loadingShow();
                        stringObjectMap.put("isAccount", "0");
                        presenter.getMachineList("1", "10", stringObjectMap);
                        break;
                    default:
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

            // Reselecting the current tab sends no request and leaves its styling as is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setNum(int totalElements) {
        // Shows the count the presenter passes in, after the device_num label.
        tv_num.setText(getString(R.string.device_num) + "  " + totalElements);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every item, so no selection reaches the superclass.
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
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
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void initView(List<YlMachinList.InfoBean.ListBean> body) {
        main9MachineListAdapter.update(body, isAccount);
        // Load more stays on when (size / page) % 10 is 0. On page 1, 10 rows give 0 (on) and 4
        // rows give 4 (off); on page 3, 30 rows give 10, then 0 (on). An empty list gives 0, which
        // also leaves it on.
        refreshLayout.setEnableLoadMore(body.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent. A result with code 121 for request 111 sends two page-1
        // requests, and the 111 path alone leaves page unchanged.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap);
        }
        if (requestCode == 111) {
            presenter.getMachineList("1", "10", stringObjectMap);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing resets the stored code but sends no request, so the unfiltered list
                // appears on the next refresh, tab switch or search.
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                // Unlike the keyboard search, this path shows no loading dialog and uses a
                // different empty-input message.
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap);
                }
                break;

        }
    }
}
