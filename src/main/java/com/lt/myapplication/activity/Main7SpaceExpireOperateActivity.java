/*
 * Lists storage-space expiry records fetched by the presenter and lets the user filter them
 * through three tabs, renew an entry or call its contact. onCreate requests the unfiltered list,
 * then initData builds the tabs, the list adapter and the row click handling. Each tab selection
 * sends a new server value to the presenter, and the presenter answers through initView2. The
 * all-row and the search row of the layout are hidden and pull-to-refresh is turned off, so
 * changing tabs is what reloads the list. Calls go through a CALL_PHONE request before the dial
 * intent is started.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;
import com.lt.myapplication.MVP.contract.activity.Main7OutTimeUserContract;
import com.lt.myapplication.MVP.presenter.activity.Main7OutTimeUserPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main7SpaceExpireOperateAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main7SpaceExpireOperateActivity extends BaseActivity implements Main7OutTimeUserContract.View {

    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_machine_num)
    TextView tv_machine_num;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_machine_code_t)
    TextView tvMachineCodeT;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * This screen implements the Main7OutTimeUserContract view. Its initView is left empty, and
     * list results for this screen arrive through initView2.
     */
    Main7OutTimeUserContract.Presenter presenter;

    Main7SpaceExpireOperateAdapter MachineParamAdapter;

    /**
     * Tab labels, in the same order as the positions handled in onTabSelected.
     */
    String[] title1;
    private QMUITipDialog loadingDialog;
    /**
     * Stays 1 in this class; initView2 divides the result size by it.
     */
    int page = 1;
    private Context context = this;
    String machineCode = "";
    /**
     * Empty, so the first request in onCreate asks for the same unfiltered list as the first tab.
     */
    String stage = "";
    /**
     * Server value of the selected tab. It is also sent with a machine code search, so a search
     * follows the current tab.
     */
    String serverName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_outtimeuser);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        rlAll.setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        toolbar_title.setText(getString(R.string.sh_space_timeout));
        // May be null when the extra is absent; a search replaces it with the search box text
        // before sending any request.
        machineCode = getIntent().getStringExtra("machineCode");
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main7OutTimeUserPresenter(this);
        loadingShow();
        presenter.getSpaceExpireOperate(stage);
        initData();
    }

    private void initData() {

        title1 = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};

        // Each tab gets a custom view so that its text colour and background can be switched in
        // the listener below.
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab itemTab = main_tabLayout1.getTabAt(i);
            itemTab.setCustomView(View.inflate(Main7SpaceExpireOperateActivity.this, R.layout.item_tabmenu, null));
            ((TextView) itemTab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);

            // The listener is registered only after this loop, so the first tab's selected look is
            // applied here by hand instead of through onTabSelected.
            if (i == 0) {
                ((TextView) itemTab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) itemTab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the position to a server value: 0 sends an empty string, 1 sends gn and 2
                // sends xjp. The value is passed to the presenter as it is.
                int position = tab.getPosition();
                loadingShow();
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
                // A new request is made on every selection, and the loading dialog is shown just
                // before it.
                presenter.getSpaceExpireOperate(serverName);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).
                        setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the plain look that a selected tab got either in onTabSelected or in the
            // setup loop.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Reselecting the current tab does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        MachineParamAdapter = new Main7SpaceExpireOperateAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(MachineParamAdapter);

        // Both gestures start disabled, and initView2 may switch load-more on after a result
        // arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        MachineParamAdapter.setMyClickListener(new Main7SpaceExpireOperateAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, SpaceExpireOperateBean.InfoBean.ListBean item) {
                switch (type) {
                    case 1:
                        startActivity(new Intent(Main7SpaceExpireOperateActivity.this, ZdRenewSpaceActivity.class)
                                .putExtra("type",1)
                                .putExtra("operate",item.getOperator())
                                .putExtra("isLocal",item.getIsLocal()));
                        break;
                    case 2:
                        // An empty number is reported before any permission dialog, so no
                        // permission is requested for a row without a phone.
                        if (TextUtils.isEmpty(item.getTelephone())) {
                            toast(getString(R.string.xs_phoneNull));
                        } else {
                            rxPermissionTest(item.getTelephone());
                        }
                        break;
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the soft keyboard tied to the search box first if it is open.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, Main7SpaceExpireOperateActivity.this);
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
    public void initView(List<HadExpireOperateList.InfoBean.ListBean> body, HadExpireOperateList.InfoBean info) {

    }

    @Override
    public void initView2(List<SpaceExpireOperateBean.InfoBean.ListBean> body) {
        MachineParamAdapter.update(body);
        // Load-more is enabled when size / page is a multiple of 10. With page 1, 20 rows give 20
        // % 10 == 0 and enable it, while 7 rows give 7 and disable it. An empty list gives 0 and
        // also enables it.
        refreshLayout.setEnableLoadMore(body.size() / page % 10 == 0);
    }

    /**
     * The tapped row's number is captured by the lambda, so the call uses that number even if the
     * list changes before the permission answer arrives.
     */
    private void rxPermissionTest(String tel) {
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            callPhone(tel);
                        } else {
                            toast(getString(R.string.xs_qx));
                        }
                    }
                });
    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        // Checks the permission again right before dialing and returns without any message when it
        // is not held.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @OnClick({R.id.iv_search, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Close clears the stored code and the box but sends no request, so the list on
                // screen stays as it was.
                machineCode = "";
                etSearch.setText("");

                break;
            case R.id.iv_search:
                machineCode = etSearch.getText().toString().trim();
                if (machineCode.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    // Asks for page 1 with 10 rows, filtered by the typed code and the current
                    // tab's server value.
                    presenter.getMachineList("1", "10", machineCode, serverName);
                }
                break;
        }
    }
}
