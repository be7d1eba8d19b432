/*
 * Shows users with their machines in an expandable list, filtered by a machine type tab, and opens
 * a material screen for a tapped machine. The pos extra picks the title and which material
 * activity a machine tap starts. Every load goes through presenter.getUserList with the current
 * adName, machineType and operate. The presenter answers through initView, while Successfull
 * repeats the load. Tab changes update machineType and reload, so machineType is the state shared
 * between the tabs and the requests.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.MachineBlRecordContract;
import com.lt.myapplication.MVP.presenter.activity.MachineBlRecordPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UserMachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialGetUserList;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdminMachineBlRecordActivity extends BaseActivity implements MachineBlRecordContract.View {

    Toolbar toolbar;
    TextView toolbarTitle;
    ExpandableListView exlv;
    TabLayout main_tabLayout;
    String[] title;
    int pos;
    String adName = "";
    int page = 1;
    /**
     * Machine type code sent with each request; tab 0 sets "01", tab 1 sets "03" and tab 2 sets
     * "02".
     */
    String machineType = "01";
    String operate = "";
    private MachineBlRecordContract.Presenter presenter;
    //加载框
    private QMUITipDialog loadingDialog;
    UserMachineListAdapter mUserMachineListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machineblrecord);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        // Overwrites the "" default with the extra, which is null when the extra is absent.
        operate = intent.getStringExtra("operate");
        // Only pos 2 and 3 set a title; other values leave the layout's title as it is.
        if (pos == 2)
            toolbarTitle.setText(getString(R.string.YD_blRecord4));
        else if (pos == 3)
            toolbarTitle.setText(getString(R.string.YD_bfRecord4));
        title = new String[]{getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)};
        presenter = new MachineBlRecordPresenter(this);
        mUserMachineListAdapter = new UserMachineListAdapter(new ArrayList<>(), this);
        exlv.setAdapter(mUserMachineListAdapter);
        loadingShow();
        // The first load for tab 0 starts here because that tab is selected before the tab
        // listener is attached, so it fires no callback.
        presenter.getUserList(adName, machineType, operate);
        exlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list expand or collapse the group as usual.
                return false;
            }
        });
        // 点击机器进入对应的物料列表
        exlv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Each branch passes pos 2 and the tapped machine's code, taken from its group's
                // machine list. A pos outside 1 to 3 starts nothing, but the tap is still consumed
                // by returning true.
                if (pos == 1) {
                    Intent intent = new Intent(AdminMachineBlRecordActivity.this, AllmaterialListActivity.class);
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", mUserMachineListAdapter.getData().get(groupPosition).getMachineList().get(childPosition).getMachine_code());
                    startActivity(intent);
                } else if (pos == 2) {
                    Intent intent = new Intent(AdminMachineBlRecordActivity.this, MaterialListActivity.class);
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", mUserMachineListAdapter.getData().get(groupPosition).getMachineList().get(childPosition).getMachine_code());
                    startActivity(intent);
                } else if (pos == 3) {
                    Intent intent = new Intent(AdminMachineBlRecordActivity.this, AllmaterialList3Activity.class);
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", mUserMachineListAdapter.getData().get(groupPosition).getMachineList().get(childPosition).getMachine_code());
                    startActivity(intent);
                }
                return true;
            }
        });
        // 初始化机器类型标签页
        for (int i = 0; i < title.length; i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) (tabAt.getCustomView().findViewById(R.id.tv_item_menu))).setText(title[i]);
            // TabLayout selects the first tab added, so that tab gets the selected white text and
            // button_ss background by hand; the listener below only styles later changes.
            if (i == 0) {
                ((TextView) (tabAt.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(this.getResources().getColor(R.color.white));
                ((TextView) (tabAt.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(this.getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The middle tab maps to "03" and the last to "02", not in numeric order.
                if (tab.getPosition() == 0)
                    machineType = "01";
                else if (tab.getPosition() == 1)
                    machineType = "03";
                else if (tab.getPosition() == 2)
                    machineType = "02";
                loadingShow();
                presenter.getUserList(adName, machineType, operate);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);

            }

            // Tapping the current tab again does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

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
    public void initView(List<MaterialGetUserList.InfoBean> data) {
        mUserMachineListAdapter.updata(data);
    }

    @Override
    public void Successfull() {
        page = 1;
        loadingShow();
        presenter.getUserList(adName, machineType, operate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
