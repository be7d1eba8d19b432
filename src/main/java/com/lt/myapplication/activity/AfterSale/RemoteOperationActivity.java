/*
 * Lists the machines passed in under "mList" and forwards the checked ones to a remote volume
 * screen or an APK-update screen. onCreate copies the intent list into mList, which the adapter
 * displays directly, so the check state that getCheckList reads comes from those same objects.
 * Each action button collects the checked machines and shows a toast when none are checked.
 * Otherwise it converts them with SocketRemoteOperationUtils into the extra "machineList" for the
 * next activity.
 */
package com.lt.myapplication.activity.AfterSale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.lt.Utils.SocketRemoteOperationUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdjustVolumeActivity;
import com.lt.myapplication.activity.UpdateApkActivity;
import com.lt.myapplication.adapter.AfterSale.RemoteOperationAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 远程操作界面
 */
public class RemoteOperationActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRvMachineList;
    private TextView mTvClose;

    /**
     * Shared with mAdapter by reference; onCreate uses clear and addAll, so the list object is
     * never replaced.
     */
    private ArrayList<MachineParamMaintainBean.InfoBean.ListBean> mList = new ArrayList<>();

    private RemoteOperationAdapter mAdapter;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_operation);
        ArrayList<MachineParamMaintainBean.InfoBean.ListBean> mList1 = (ArrayList<MachineParamMaintainBean.InfoBean.ListBean>) getIntent().getSerializableExtra("mList");
        mList.clear();
        mList.addAll(mList1);
        // With no machines there is nothing to operate on, so the user is told and the screen is
        // closed.
        if (mList.size() == 0) {
            toast(R.string.no_machine_data);
            finish();
        }
        initView();
        LogUtils.e(mList.size());
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvClose = (TextView) findViewById(R.id.tv_close);
        mRvMachineList = (RecyclerView) findViewById(R.id.rv_machine_list);
        // Given mList itself, so the rows show the items copied in onCreate.
        mAdapter = new RemoteOperationAdapter(R.layout.item_after_sale_remote_operation, mList);
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);//回退键
        getSupportActionBar().setTitle("");
        mRvMachineList.setLayoutManager(new LinearLayoutManager(this));
        mRvMachineList.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; every menu item reports handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        ArrayList<MachineParamMaintainBean.InfoBean.ListBean> list;
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.bt_adj_vol:
                 // Only checked rows are sent; with none checked the toast appears and no activity
                 // starts.
                 list = getCheckList();
                if (list.size() == 0) {
                    toast(R.string.no_machine_data);
                    return;
                }
                // The checked beans are converted to the volume screen's list type before being
                // put as "machineList".
                startActivity(new Intent(this, AdjustVolumeActivity.class).putExtra("machineList", SocketRemoteOperationUtils.getSetVolumeListBean(list)));
                break;
            case R.id.bt_update:
                list = getCheckList();
                if (list.size() == 0) {
                    toast(R.string.no_machine_data);
                    return;
                }
                // Same path as the volume button, converted for the APK-update screen instead.
                startActivity(new Intent(this, UpdateApkActivity.class).putExtra("machineList", SocketRemoteOperationUtils.getUpdateApkListBean(list)));
                break;
            default:
                break;
        }
    }

    /**
     * Walks mList in order and returns a new list of the items whose isCheck is true; mList is
     * left unchanged, and the result is empty when nothing is checked.
     */
    private ArrayList<MachineParamMaintainBean.InfoBean.ListBean> getCheckList() {
        ArrayList<MachineParamMaintainBean.InfoBean.ListBean> mList1 = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                mList1.add(mList.get(i));
            }
        }
        return mList1;
    }
}
