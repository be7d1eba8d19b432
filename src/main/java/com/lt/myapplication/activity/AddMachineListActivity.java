/*
 * Lets the user pick machines to assign to the user whose ID and name arrive in the launching
 * intent, then submits the chosen machine codes through an AddMachineListPresenter. Every list
 * request goes through presenter.getData with the shared page, machineCode (search text) and
 * machineType (tab filter) fields. Search, tab changes, refresh and load-more therefore all
 * combine the current values of those three. The presenter answers through initView with rows,
 * setNum with the total count, and addSuccess after saving, which closes the screen with result
 * code 666.
 */
package com.lt.myapplication.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.AddMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用于机器分配处的机器选择
 */
public class AddMachineListActivity extends BaseActivity implements AddMachineListContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ts_name)
    TextView tv_ts_name;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.main_tabLayout2)
    TabLayout mainTabLayout2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_allChoose)
    ImageView iv_allChoose;

    private QMUITipDialog loadingDialog;
    private AddMachineListContract.Presenter presenter;
    private AddMachineAdapter adapter;
    /**
     * Search text sent with every request; it starts empty and is changed only by the keyboard
     * search action or the search icon.
     */
    String machineCode = "";
    /**
     * Type code chosen by the tab bar: empty for the first tab, otherwise "01", "03" or "02".
     */
    String machineType = "";
    int modelId;
    int page = 1;
    int userId;
    private String role;
    /**
     * Tracks the select-all toggle so the icon and the adapter's check state flip together.
     */
    boolean allChoose = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmachinelist_cw);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        mainTabLayout2.setVisibility(View.VISIBLE);
        // Missing extras give 0 for the IDs and null for the name.
        modelId = getIntent().getIntExtra("modelId",0);
        String name = getIntent().getStringExtra("name");
        userId = getIntent().getIntExtra("userId",0);
        // Role comes from the globally stored login info. If any step of that chain throws, the
        // exception is printed and role stays null, and null is then sent with every request.
        try {
            role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_ts_name.setText(name);
        presenter = new AddMachineListPresenter(this);
        adapter = new AddMachineAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadingShow();
        // The first load uses page 1 with empty search text and no type filter.
        presenter.getData(page+"",machineCode,"",userId,role,"",machineType,"");
        etSearch.setHint(getString(R.string.device_searchContent));

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false so
                // their default handling continues. The current page value is reused, not reset.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineCode = etSearch.getText().toString().trim();
                    loadingShow();
                    presenter.getData(page+"",machineCode,"",userId,role,"",machineType,"");
                    return true;
                }
                return false;
            }
        });

        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and keeps the current search text and type filter.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getData(page+"",machineCode,"",userId,role,"",machineType,"");
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Load-more advances page before the request, so the first load-more asks for page
                // 2.
                page++;
                presenter.getData(page+"",machineCode,"",userId,role,"",machineType,"");
            }
        });

        String[] mTv3s = new String[] {
                getString(R.string.PT_all),
                getString(R.string.device_style1),
                getString(R.string.device_style2),
                getString(R.string.device_style3)
        };

        // Each tab gets a custom view whose label is restyled on selection; only index 0 starts
        // with the selected colour and background.
        for (int i = 0; i < mTv3s.length; i++) {
            mainTabLayout2.addTab(mainTabLayout2.newTab().setText(mTv3s[i]));
            TabLayout.Tab tabAt = mainTabLayout2.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTv3s[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // The selection listener is attached after this call, so moving the indicator here sends
        // no request.
        mainTabLayout2.setScrollPosition(2, 0f, true);
        mainTabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                new ArrayList<>();
                // Tab positions do not map to codes in numeric order: position 2 sends "03" and
                // position 3 sends "02".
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
                }
                // A new filter restarts at page 1 but keeps the search text; no loading dialog is
                // shown for this request.
                page = 1;
                presenter.getData(page+"",machineCode,"",userId,role,"",machineType,"");
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));

            }

            // Restores the default text colour and removes the highlight background from the tab
            // being left.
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
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return true;
    }
    @Override
    public void loadingShow() {
        if (loadingDialog==null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<UnallotMachineListBean.InfoBean.ListBean> info) {
        adapter.update(info);
        // Load-more stays enabled only when the row count divided by page is a multiple of ten.
        // For example, 10 rows on page 1 enables it, 4 rows on page 1 disables it, and an empty
        // list (0) also enables it.
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView2(List<DeviceList1Bean.InfoBean.ListBean> info) {
        
    }

    @Override
    public void initView3(List<AfterMachineBean.InfoBean.ListBean> info) {
        
    }

    @Override
    public void initView4(List<SaleMachineBean.InfoBean.ListBean> info) {
        
    }

    @Override
    public void addSuccess() {
        // The caller receives result code 666 with no data intent, and the screen closes.
        setResult(666);
        finish();
    }

    @Override
    public void setNum(int total) {
        // Shows the count label, two spaces, then the total; a total of 12 appears as the label
        // followed by "  12".
        tv_num.setText(getString(R.string.device_num)+"  "+total);
    }
    @OnClick({R.id.bt_search_sure,R.id.iv_allChoose, R.id.iv_search})
    public void onViewClicked(View view) {
        String s = "";
        switch (view.getId()){
            case R.id.bt_search_sure:
                // Submitting with nothing selected only shows a toast and sends nothing.
                if (adapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                loadingShow();
                // Each selected code is followed by a comma, so codes A1 and B2 produce "A1,B2,"
                // including the trailing comma.
                for (int i = 0; i < adapter.getSelectedItem().size(); i++) {
                    s  += adapter.getSelectedItem().get(i).getMachine_code()+",";
                }
                presenter.saveMachine(s,userId);
                break;
            case R.id.iv_allChoose:
                // Flips the select-all flag and icon, then passes the new state to the adapter to
                // check or uncheck its rows.
                if (allChoose) {
                    allChoose = false;
                    iv_allChoose.setImageResource(R.mipmap.good_no);
                } else {
                    allChoose = true;
                    iv_allChoose.setImageResource(R.mipmap.good_yes);
                }
                adapter.AllCheck(allChoose);
                break;
            case R.id.iv_search:
                // The search icon applies the box text as the keyboard search does, but shows no
                // loading dialog; it also keeps the current page.
                machineCode = etSearch.getText().toString().trim();
                presenter.getData(page+"",machineCode,"",userId,role,"",machineType,"");
                break;
        }
    }
}
