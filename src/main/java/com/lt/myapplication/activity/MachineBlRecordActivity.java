/*
 * Shows machines grouped under users in an expandable list, filtered by a machine-type code chosen
 * from tabs, and opens a material screen for a tapped machine. The int extra "pos" sent by the
 * caller sets the toolbar title and decides which screen a child tap opens. Data goes out through
 * presenter.getUserList(adName, machineType) and comes back through initView into
 * UserMachineListAdapter. Each tab change and each Successfull callback repeats that request with
 * the current machineType, with the loading dialog shown first.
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

import butterknife.BindView;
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

public class MachineBlRecordActivity extends BaseActivity implements MachineBlRecordContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MachineBlRecordContract.Presenter presenter;
    /**
     * Created on the first loadingShow call and reused for every later request.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Never changed in this class, so every getUserList call sends an empty name filter.
     */
    String adName = "";
    @BindView(R.id.exlv)
    ExpandableListView exlv;
    int page = 1;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    String[] title;
    UserMachineListAdapter mUserMachineListAdapter;
    /**
     * Machine-type code sent with each list request; it starts at "01" to match tab 0, which is
     * styled as selected during creation.
     */
    String machineType = "01";
    /**
     * Mode read from the "pos" extra, 0 when absent; it picks the toolbar title and the screen a
     * child tap opens.
     */
    int pos;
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
        // Only modes 2 and 3 set a title; any other value leaves toolbarTitle as it was.
        if (pos == 2) {
            toolbarTitle.setText(getString(R.string.YD_blRecord4));
        } else if (pos == 3) {
            toolbarTitle.setText(getString(R.string.YD_bfRecord4));
        }
        // Three labels are built, but the tab loop below uses only indices 0 and 1.
        title = new String[]{getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)};
        presenter = new MachineBlRecordPresenter(this);
        // The adapter starts empty; rows arrive later through initView.
        mUserMachineListAdapter = new UserMachineListAdapter(new ArrayList<>(), this);
        exlv.setAdapter(mUserMachineListAdapter);
        // The dialog goes up before the first request, which loads the default type "01".
        loadingShow();
        presenter.getUserList(adName, machineType);
        exlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list do its default expand or collapse on a group tap.
                return false;
            }
        });
        // The target screen depends on pos, and each one gets pos 2 plus the machine code read
        // from the adapter data at groupPosition, childPosition. Mode 2 also passes the current
        // machineType, and any other pos value opens nothing.
        exlv.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (pos == 1) {
                Intent intent1 = new Intent(this, AllmaterialListActivity.class);
                intent1.putExtra("pos", 2);
                intent1.putExtra("machineCode",mUserMachineListAdapter.getData().get(groupPosition).getMachineList().get(childPosition).getMachine_code());
                startActivity(intent1);
            } else if (pos == 2) {
                Intent intent1 = new Intent(this, MaterialListActivity.class);
                intent1.putExtra("pos", 2);
                intent1.putExtra("machineType",machineType);
                intent1.putExtra("machineCode",mUserMachineListAdapter.getData().get(groupPosition).getMachineList().get(childPosition).getMachine_code());

                startActivity(intent1);
            } else if (pos == 3) {
                Intent intent1 = new Intent(this, AllmaterialList3Activity.class);
                intent1.putExtra("pos", 2);
                intent1.putExtra("machineCode",mUserMachineListAdapter.getData().get(groupPosition).getMachineList().get(childPosition).getMachine_code());
                startActivity(intent1);
            }

            // Returning true marks every child tap as handled, even when no screen is opened.
            return true;
        });

        // Each tab gets a custom item_tabmenu view so its colours can be set by hand. Tab 0 is
        // styled as selected here because the listener is attached only after the tabs exist, so
        // it gets no call for the first selection.
        for (int i = 0; i < 2; i++) {

            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps to a type code: 0 to "01", 1 to "03", 2 to "02". The new code
                // is then sent in a fresh request while the loading dialog shows.
                if (tab.getPosition() == 0) {
                    machineType = "01";
                } else if (tab.getPosition() == 1) {
                    machineType = "03";
                } else if (tab.getPosition() == 2) {
                    machineType = "02";
                }
                loadingShow();
                presenter.getUserList(adName, machineType);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, including ones other than home.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once with the login_wait text and afterwards only shown again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The null and showing checks let this be called before any dialog exists or when it is
        // already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MaterialGetUserList.InfoBean> info) {
        // Passes the received user list to the adapter, which holds the rows the expandable list
        // draws.
        mUserMachineListAdapter.updata(info);
    }

    @Override
    public void Successfull() {
        // Reloads with the machineType of the currently selected tab.
        page = 1;
        loadingShow();
        presenter.getUserList(adName, machineType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();

    }
}
