/*
 * Shows the restock needs of the machines picked on the previous screen. It reads the joined
 * codes, the code and address lists and machineType from the intent, then sends searchOrderList.
 * The presenter pushes rows back through setList into the restock adapter. The device list shows
 * one row per picked machine, and tapping a row opens ShouldAddListOneActivity for that single
 * machine. onClick's save branch asks for confirmation before calling saveSuppleByMachine with the
 * same codes and type.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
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
import com.lt.myapplication.MVP.contract.activity.ShouldAddListContract;
import com.lt.myapplication.MVP.presenter.activity.ShouldAddListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ShouldAddListAdapter;
import com.lt.myapplication.adapter.ShouldAddListDeviceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ShouldaddListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShouldAddListActivity extends BaseActivity implements ShouldAddListContract.View {


    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbarSave;

    RecyclerView rv_allDevice;
    RecyclerView rv_allReplenishment;

    /**
     * Comma-joined codes with a trailing comma, for example "A,C,". Used for both the search and
     * the save.
     */
    String machineCodes;
    ShouldAddListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    ShouldAddListAdapter shouldAddListAdapter;
    ShouldAddListDeviceAdapter shouldAddListDeviceAdapter;
    int pos;
    /**
     * Parallel lists from the previous screen: address index i belongs to machine code i.
     */
    List<String> machineCodeList, address;
    String machineType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_addreplenishment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Hidden even though onClick has a branch for this id.
        toolbarSave.setVisibility(View.GONE);
        Intent intent = getIntent();
        machineCodes = intent.getStringExtra("machineCodes");
        address = intent.getStringArrayListExtra("addressList");
        machineCodeList = intent.getStringArrayListExtra("machineCodeList");
        machineType = intent.getStringExtra("machineType");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Starts empty; setList fills it once the presenter answers.
        shouldAddListAdapter = new ShouldAddListAdapter(this, new ArrayList<>(), machineType);
        // Coffee ("1") and tea ("2") show as a four-column grid. Any other type, including "3" or
        // a missing extra, shows as a single column.
        if ("1".equals(machineType) || "2".equals(machineType)) {
            rv_allReplenishment.setLayoutManager(new GridLayoutManager(this, 4));
        } else
            rv_allReplenishment.setLayoutManager(new LinearLayoutManager(this));
        rv_allReplenishment.setAdapter(shouldAddListAdapter);
        // The device adapter gets the code and address lists as received.
        shouldAddListDeviceAdapter = new ShouldAddListDeviceAdapter(this, machineCodeList, address);
        rv_allDevice.setLayoutManager(new LinearLayoutManager(this));
        rv_allDevice.setAdapter(shouldAddListDeviceAdapter);
        // Nested scrolling is turned off on both lists, so they do not dispatch nested scroll
        // events to a scrolling ancestor.
        rv_allDevice.setHasFixedSize(true);
        rv_allDevice.setNestedScrollingEnabled(false);
        rv_allReplenishment.setHasFixedSize(true);
        rv_allReplenishment.setNestedScrollingEnabled(false);
        shouldAddListDeviceAdapter.SetOnclickLister(new ShouldAddListDeviceAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ShouldAddListActivity.this, ShouldAddListOneActivity.class);
                // The code comes from the adapter's data and the address from the local list at
                // the same position. This relies on both keeping the order the previous screen
                // built.
                intent.putExtra("machineCodes", shouldAddListDeviceAdapter.getmData().get(position));
                intent.putExtra("address", address.get(position));
                intent.putExtra("machineType", machineType);
                startActivity(intent);
            }
        });
        // Runs last, because setList writes into shouldAddListAdapter, which must already exist.
        initData();
    }

    @Override
    public void setList(List<ShouldaddListBean.InfoBean.ListBean> list) {
        shouldAddListAdapter.update(list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home closes the screen, but true is returned for every item.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    public void initData() {
        presenter = new ShouldAddListPresenter(this);
        loadingShow();
        // Requests the rows for all picked machines at once, using the joined code string and the
        // type.
        presenter.searchOrderList(machineCodes, machineType);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_save:
                DialogUtils.customDialog(this, R.string.system_op_save, R.string.goods_save_title1, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        // The confirm dialog closes before the loading dialog shows. The save
                        // reuses the same codes and type as the search.
                        dialog.dismiss();
                        loadingShow();
                        presenter.saveSuppleByMachine(machineCodes, machineType);
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadingShow() {
        // Created once and reused on later shows.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        // Creates a fresh binding and immediately unbinds it, nulling the view fields.
        ButterKnife.bind(this).unbind();
    }
}
