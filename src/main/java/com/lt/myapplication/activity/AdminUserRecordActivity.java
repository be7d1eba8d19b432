/*
 * Lists users from UserRecordPresenter.getUserList and opens a per-user record list when a row is
 * tapped. The "pos" extra picks both the title and the target activity: 1, 2 or anything else.
 * Each target gets pos 3 and the row's username. The "operate" extra is passed into the user
 * query, and the presenter fills the list through initView and drives the loading dialog hooks.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.UserRecordContract;
import com.lt.myapplication.MVP.presenter.activity.UserRecordPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UserListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialGetUserList;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdminUserRecordActivity extends BaseActivity implements UserRecordContract.View {

    Toolbar toolbar;
    RecyclerView rvUser;
    UserListAdapter mUserListAdapter;
    TextView toolbarTitle;
    TextView tvHead;
    private QMUITipDialog loadingDialog;
    /**
     * Sent as a query argument; this class never changes it from "".
     */
    String adName = "";
    String operate = "";
    private UserRecordContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userrecord);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // A missing extra gives 0, which takes the final else branch for the title and for row
        // taps.
        pos = intent.getIntExtra("pos", 0);
        // Null when the extra is absent, and passed on to getUserList as it is.
        operate = intent.getStringExtra("operate");
        if (pos == 1) {
            toolbarTitle.setText(getString(R.string.YD_cbRecord3));
        } else if (pos == 2) {
            toolbarTitle.setText(getString(R.string.YD_blRecord5));
        } else {
            toolbarTitle.setText(getString(R.string.YD_bfRecord5));

        }
        mUserListAdapter = new UserListAdapter(this, new ArrayList<>(), 1);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(mUserListAdapter);
        mUserListAdapter.SetOnclickLister(new UserListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, int type) {
                if (pos == 1) {     //成本
                    // Assumes every adapter row is a MaterialGetUserList.InfoBean, indexed by the
                    // tapped position.
                    MaterialGetUserList.InfoBean itemBean = (MaterialGetUserList.InfoBean) mUserListAdapter.getmData().get(position);
                    Intent intent = new Intent(AdminUserRecordActivity.this, AllmaterialListActivity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("username", itemBean.getUsername());
                    startActivity(intent);
                }else if (pos == 2) {     //补斤
                    MaterialGetUserList.InfoBean itemBean = (MaterialGetUserList.InfoBean) mUserListAdapter.getmData().get(position);
                    Intent intent = new Intent(AdminUserRecordActivity.this, MaterialListActivity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("username", itemBean.getUsername());
                    startActivity(intent);
                }
                else {    //拆卖

                    MaterialGetUserList.InfoBean itemBean = (MaterialGetUserList.InfoBean) mUserListAdapter.getmData().get(position);
                    Intent intent = new Intent(AdminUserRecordActivity.this, AllmaterialList3Activity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("username", itemBean.getUsername());
                    startActivity(intent);
                }

            }
        });

        presenter = new UserRecordPresenter(this);
        // The loading dialog is shown before the first request, and the presenter is expected to
        // dismiss it through loadingDismiss.
        loadingShow();
        // The first two query arguments are empty, so only adName and operate are sent.
        presenter.getUserList("", "", adName, operate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    int pos = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // Created on first use and reused after that.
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
    public void initView(List<MaterialGetUserList.InfoBean> info) {
        // Copies the presenter's list into a new ArrayList before it goes to the adapter.
        ArrayList list = new ArrayList<>(info);
        mUserListAdapter.update(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
