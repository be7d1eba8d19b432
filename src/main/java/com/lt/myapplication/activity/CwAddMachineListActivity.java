/*
 * Lists machines and binds a chosen set of them to the user given by the userId extra. The bind
 * operation is picked from the role string in the intent, which can be "23", "25" or "2". onCreate
 * reads the intent, derives operate from role and fetches page 1. It then wires two tab rows (bind
 * state and machine type), the search box, pull-to-refresh and load-more. Each of these resets or
 * advances page and re-sends presenter.getData with the whole filter state held in fields, so
 * those fields must be set before the call. Rows arrive through initView2, the count through
 * setNum, and a finished bind through addSuccess, which returns result code 666.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.AddMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwAddMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;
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

public class CwAddMachineListActivity extends BaseActivity implements AddMachineListContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainTabLayout1)
    TabLayout mainTabLayout1;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.mainTabLayout2)
    TabLayout mainTabLayout2;
    @BindView(R.id.tv_sh_name)
    TextView tv_ts_name;


    /**
     * Bind-state filter sent to getData. It is empty for the first tab and otherwise derived from
     * role by the first tab row.
     */
    private String operType = "";
    private QMUITipDialog loadingDialog;
    private AddMachineListContract.Presenter presenter;
    /**
     * Only "23", "25" and "2" map to operations. Any other value leaves operate null and sends an
     * empty operType when binding.
     */
    private String role;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_allChoose)
    ImageView iv_allChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmachinelist_cw);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        this.modelId = getIntent().getIntExtra("modelId",0);
        String name = getIntent().getStringExtra("name");
        this.role = getIntent().getStringExtra("role");
        mainTabLayout1.setVisibility(View.VISIBLE);
        mainTabLayout2.setVisibility(View.VISIBLE);
        // operate starts from role here. The first tab row re-derives it the same way on each
        // selection.
        if ("23".equals(role)) {
            operate = "unbindAfter";
        } else if ("25".equals(role)) {
            operate = "unbindSale";
        } else if ("2".equals(role)) {
            operate = "unbindAgent";
        }
        // If the global user info is missing, the exception is printed and myRole stays null, and
        // null is then passed to every getData call.
        try {
            myRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing userId extra gives 0.
        userId = getIntent().getIntExtra("userId",0);
        tv_ts_name.setText(name);
        presenter = new AddMachineListPresenter(this);
        // The adapter starts empty and is filled by initView2.
        adapter = new CwAddMachineAdapter(this,new ArrayList<>(),role);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadingShow();
        // Initial fetch: page 1, empty search, empty operType and machineType, and the
        // role-derived operate.
        presenter.getData(page+"", machineCode, operType, userId,
                myRole, operate, machineType,"");

        etSearch.setHint(getString(R.string.device_searchContent));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH: {
                        machineCode = etSearch.getText().toString().trim();
                        if (machineCode.isEmpty()){
                            machineCode = "";
                        }
                        // A new search restarts paging at 1, so load-more counts from the new
                        // result set.
                        page = 1;
                        loadingShow();
                        presenter.getData(page+"", machineCode, operType, userId,
                                myRole, operate, machineType,"");
                        return true;
                    }
                    default:
                }
                return false;
            }
        });
        // Three tabs: all, then the two bind-state tabs handled at positions 1 and 2 in the
        // listener.
        String[] titles = {getString(R.string.PT_all), getString(R.string.device1_menu2), getString(R.string.device1_menu23)};
        for (int i = 0; i < titles.length; i++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(titles[i]));
            TabLayout.Tab tab = mainTabLayout1.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(titles[i]);
            // Only the first tab gets the highlighted style at setup, because no selection
            // callback runs for it here.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

        }
        // This call is made before the listener is attached, so it triggers no fetch.
        mainTabLayout1.setScrollPosition(2, 0f, true);
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                List<String> titles = new ArrayList<>();
                tableSign = tab.getPosition();
                // Tab 1 lists unbound machines and tab 2 lists bound ones, with the operation
                // chosen by role. Tab 2 also clears operate, and the other tabs restore the role's value.
                operate = "23".equals(role) ? "unbindAfter" : "25".equals(role) ? "unbindSale" : "2".equals(role) ? "unbindAgent" : null;
                // For role "25", position 0 sends an empty operType with operate unbindSale.
                // Position 1 sends unbindSale for both, and position 2 sends bindSale with an
                // empty operate.
                switch (tableSign) {
                    case 0:
                        operType = "";
                        break;
                    case 1:
                        if ("23".equals(role)) {
                            operType = "unbindAfter";
                        } else if ("25".equals(role)) {
                            operType = "unbindSale";
                        } else if ("2".equals(role)) {
                            operType = "unbindAgent";
                        }
                        break;
                    case 2:
                        if ("23".equals(role)) {
                            operType = "bindAfter";
                        } else if ("25".equals(role)) {
                            operType = "bindSale";
                        } else if ("2".equals(role)) {
                            operType = "bindAgent";
                        }
                        operate = "";
                        break;
                    default:
                }
                // Every tab change goes back to page 1 and shows the loading dialog before the
                // request.
                page = 1;
                loadingShow();
                presenter.getData(page+"", machineCode, operType, userId,
                        myRole, operate, machineType,"");
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the plain text colour and clears the highlight background on the tab being
            // left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the pull animation after one second whatever the
                // request does. No loading dialog is shown on this path.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getData(page+"", machineCode, operType, userId,
                        myRole, operate, machineType,"");
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Load-more moves from page 1 to 2, and so on, keeping every other filter as it
                // is.
                page = page + 1;
                presenter.getData(page+"", machineCode, operType, userId,
                        myRole, operate, machineType,"");
            }
        });
        String[] titles2 = {getString(R.string.PT_all), getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)};
        for (int i = 0; i < titles2.length; i++) {
            mainTabLayout2.addTab(mainTabLayout2.newTab().setText(titles2[i]));
            TabLayout.Tab tab = mainTabLayout2.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(titles2[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

        }
        // As in the first row, this runs before the listener is attached.
        mainTabLayout2.setScrollPosition(2, 0f, true);
        mainTabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to type codes out of order: 0 sends an empty type, 1 sends "01", 2
                // sends "03" and 3 sends "02".
                switch (tab.getPosition()) {
                    case 0:
                        machineType = "";
                        break;
                    case 1:
                        machineType = "01";
                        break;
                    case 2:
                        machineType = "03";
                        break;
                    case 3:
                        machineType = "02";
                        break;
                    default:
                }
                page = 1;
                loadingShow();
                presenter.getData(page+"", machineCode, operType, userId,
                        myRole, operate, machineType,"");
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch ((item.getItemId())) {
            case android.R.id.home:
                // The keyboard is hidden first if it is open, then the activity finishes.
                if (CommonUtils.isShowSoftInput(CwAddMachineListActivity.this)) {
                    CommonUtils.hideSoftInput(CwAddMachineListActivity.this, etSearch);
                }
                finish();
                break;
        }
        return true;
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    /**
     * The adapter holds the selection state: bt_search_sure reads its selected items, and
     * iv_allChoose passes the toggle state to it.
     */
    private CwAddMachineAdapter adapter;
    List<DeviceList1Bean.InfoBean.ListBean> mData = new ArrayList<>();


    String opt = "";

    String machineCode = "";
    String machineType = "";
    /**
     * userId is both a filter in getData and the bind target in the bind map.
     */
    int userId;
    String myRole;
    String operate;
    int modelId;

    /**
     * Keeps the position of the last selected bind-state tab.
     */
    int tableSign = 0;
    /**
     * Page numbers start at 1. Every filter change, search and refresh resets the page to 1, and
     * load-more raises it.
     */
    int page = 1;

    /**
     * This screen acts only on initView2. The other list callbacks of the contract are left empty.
     */
    @Override
    public void initView(List<UnallotMachineListBean.InfoBean.ListBean> dataBean) {

    }

    @Override
    public void initView2(List<DeviceList1Bean.InfoBean.ListBean> dataBean) {
        // Load-more stays enabled when size/page, in integer division, is a multiple of 10. Size
        // 20 at page 2 gives 10 and enables it, size 15 at page 1 gives 15 and disables it, and an
        // empty list gives 0 and enables it.
        adapter.update(dataBean);
        refreshLayoutXq.setEnableLoadMore(dataBean.size()/page%10==0);
    }
    @Override
    public void initView3(List<AfterMachineBean.InfoBean.ListBean> dataBean) {

    }

    @Override
    public void initView4(List<SaleMachineBean.InfoBean.ListBean> dataBean) {

    }
    @Override
    public void addSuccess() {
            // Result code 666 is what the opener receives after a bind.
            setResult(666);
            finish();
    }

    @Override
    public void setNum(int count) {
        // The text is the count label, two spaces, then the number.
        tv_num.setText(getString(R.string.device_num) + "  " + count);
    }

    boolean allChoose = false;
    @OnClick({R.id.iv_search, R.id.iv_allChoose,R.id.bt_search_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_search_sure:
                // Binding needs at least one selected machine; otherwise a toast is shown and no
                // request is sent.
                if (adapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                loadingShow();
                String str = "";
                // Codes are joined with a trailing comma, e.g. selections A1 and B2 give "A1,B2,".
                for (int i = 0; i < adapter.getSelectedItem().size(); i++) {
                    DeviceList1Bean.InfoBean.ListBean bean = adapter.getSelectedItem().get(i);
                    str += bean.getMachine_code() + ",";
                }
                // The bind operation depends only on role, not on the current tab. A role outside
                // the three values sends an empty operType.
                String operType1 = "";
                if ("23".equals(role)) {
                    operType1 = "bindAfter";
                } else if ("25".equals(role)) {
                    operType1 = "bindSale";
                } else if ("2".equals(role)) {
                    operType1 = "bindAgent";
                }
                Map<String, Object> map = new HashMap<>();
                map.put("machineCodes", str);
                map.put("userId", userId);
                map.put("operType", operType1);
                // The loading dialog was shown before the loop. On success, addSuccess closes the
                // screen.
                presenter.bindMachine(map);
                break;
            case R.id.iv_search:
                machineCode = etSearch.getText().toString().trim();
                // Like the keyboard search, this restarts at page 1, but it shows no loading
                // dialog.
                page = 1;
                presenter.getData(page+"", machineCode, operType, userId,
                        myRole, operate, machineType,"");
                break;
                // Each tap flips allChoose and its icon, then passes the new state to
                // adapter.AllCheck.
                case R.id.iv_allChoose:
                if(allChoose){
                    allChoose = false;
                    iv_allChoose.setImageResource(R.mipmap.good_no);
                }else {
                    allChoose = true;
                    iv_allChoose.setImageResource(R.mipmap.good_yes);
                }
                adapter.AllCheck(allChoose);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // presenter.Cancel runs after the views are unbound.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
