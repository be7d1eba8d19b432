/*
 * Shows the details of one replenishment order in two lists, the items to restock and the machines
 * involved. onCreate reads the order id and machine type from the launching intent, builds both
 * adapters with empty lists and only then calls initData, which creates the presenter and asks it
 * for the order. The presenter answers through setList, which fills both adapters from one
 * InfoBean, and through loadingShow and loadingDismiss for the progress dialog. Tapping a machine
 * row opens ShouldAddListOneActivity for that machine. The presenter created in initData is
 * cancelled in onDestroy.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SaveShouldAddListContract;
import com.lt.myapplication.MVP.presenter.activity.SaveShouldAddListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SaveListDeviceAdapter;
import com.lt.myapplication.adapter.SaveShouldAddListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.SaveShouldAddListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Objects;

public class SaveShouldAddListActivity extends BaseActivity implements SaveShouldAddListContract.View {


    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_save;

    private QMUITipDialog loadingDialog;

    SaveShouldAddListContract.Presenter presenter;
    SaveShouldAddListAdapter shouldAddListAdapter;
    SaveListDeviceAdapter shouldAddListDeviceAdapter;
    /**
     * Defaults to 0 when the intent carries no "suppleOrderId" extra, and is passed unchanged to
     * searchOrderList.
     */
    int suppleOrderId;
    /**
     * Drives two choices further down: "01" gives a four-column grid and forwards "1" on a device
     * tap, while any other value, null included, gives a vertical list and forwards "3".
     */
    String machineType;
    String machineCodes;

    RecyclerView rv_allDevice;
    RecyclerView rv_allReplenishment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_addreplenishment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The save action in the shared toolbar layout is hidden on this screen.
        toolbar_save.setVisibility(View.GONE);

        Intent intent = getIntent();
        suppleOrderId = intent.getIntExtra("suppleOrderId",0);
        machineType = intent.getStringExtra("machineType");

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // 补货列表

        shouldAddListAdapter = new SaveShouldAddListAdapter( this, new ArrayList<>(),machineType);

        // Example: machineType "01" lays the items out four per row; "02" or a missing extra shows
        // one item per row.
        if ("01".equals(machineType)) {
            rv_allReplenishment.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            rv_allReplenishment.setLayoutManager(new LinearLayoutManager(this));
        }
        rv_allReplenishment.setAdapter(shouldAddListAdapter);

        // 设备列表
        shouldAddListDeviceAdapter = new SaveListDeviceAdapter(this,new ArrayList<>());

        rv_allDevice.setLayoutManager(new LinearLayoutManager(this));
        rv_allDevice.setAdapter(shouldAddListDeviceAdapter);
        // The list keeps a fixed size and takes no part in nested scrolling, so scrolling is left
        // to the enclosing layout; the same settings are applied to the replenishment list below.
        rv_allDevice.setHasFixedSize(true);
        rv_allDevice.setNestedScrollingEnabled(false);

        rv_allReplenishment.setHasFixedSize(true);
        rv_allReplenishment.setNestedScrollingEnabled(false);

        shouldAddListDeviceAdapter.SetOnclickLister(new SaveListDeviceAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(SaveShouldAddListActivity.this,ShouldAddListOneActivity.class);
                // The position indexes the adapter's current data, which is the machine list most
                // recently given to setList.
                intent.putExtra("machineCodes", shouldAddListDeviceAdapter.getmData().get(position).getMachineCode());
                intent.putExtra("address",shouldAddListDeviceAdapter.getmData().get(position).getAddress());
                // The machine type is re-encoded for the next screen, "01" becoming "1" and
                // everything else "3".
                intent.putExtra("machineType", "01".equals(machineType)?"1":"3");
                startActivity(intent);
            }
        });


        // Must come after both adapters exist, because the presenter's reply lands in setList,
        // which writes straight into them.
        initData();
    }


    @Override
    public void setList(SaveShouldAddListBean.InfoBean data) {
        // Each response replaces the contents of both lists, details in one and machines in the
        // other.
        shouldAddListAdapter.update(data.getSuppleDetailList());
        shouldAddListDeviceAdapter.update(data.getSuppleMachineList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every menu item, so no item is passed on for further handling.
        return true;
    }



    public void initData(){
        // The presenter is built here rather than in a field initialiser, and onDestroy later
        // calls Cancel on this same instance.
        presenter = new SaveShouldAddListPresenter(this);
        loadingShow();
        presenter.searchOrderList(suppleOrderId);
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_save:

                break;
        }

    }
    @Override
    public void loadingShow() {
        // The dialog is created once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that exists and is showing, so extra calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }


}
