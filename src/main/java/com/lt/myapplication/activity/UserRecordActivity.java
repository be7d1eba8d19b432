/*
 * Lists users for one of three record kinds chosen by the "pos" extra and opens a per-user detail
 * list on tap. onCreate sets the title from pos and wires a UserListAdapter whose click listener
 * picks the next activity from the same pos. It then shows the loading dialog and requests the
 * user list through UserRecordPresenter. The presenter returns rows through initView, which hands
 * them to the adapter.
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

public class UserRecordActivity extends BaseActivity implements UserRecordContract.View {

    TextView toolbarTitle;
    Toolbar toolbar;

    TextView tvHead;
    RecyclerView rvUser;
    private UserRecordContract.Presenter presenter;

    UserListAdapter mUserListAdapter;

    private QMUITipDialog loadingDialog;

    String adName = "";
    /**
     * Read from the "pos" extra. 1 and 2 choose their own title and detail screen; 0 or any other
     * value falls into the else branches.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userrecord);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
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
            public void onClick(View view, int position, int type) {
                // The field pos is read at tap time. Every branch passes pos 3 and the tapped
                // row's username and differs only in the target: 1 opens AllmaterialListActivity,
                // 2 opens MaterialListActivity, and anything else opens AllmaterialList3Activity.
                if (pos == 1) {
                    // The position indexes the adapter's current data, which initView fills with
                    // MaterialGetUserList.InfoBean rows; that is what this cast relies on.
                    MaterialGetUserList.InfoBean mList = (MaterialGetUserList.InfoBean) mUserListAdapter.getmData().get(position);
                    Intent intent = new Intent(UserRecordActivity.this, AllmaterialListActivity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("username", mList.getUsername());
                    startActivity(intent);
                } else if (pos == 2) {
                    MaterialGetUserList.InfoBean mList = (MaterialGetUserList.InfoBean) mUserListAdapter.getmData().get(position);
                    Intent intent = new Intent(UserRecordActivity.this, MaterialListActivity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("username", mList.getUsername());
                    startActivity(intent);
                } else {
                    MaterialGetUserList.InfoBean mList = (MaterialGetUserList.InfoBean) mUserListAdapter.getmData().get(position);
                    Intent intent = new Intent(UserRecordActivity.this, AllmaterialList3Activity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("username", mList.getUsername());
                    startActivity(intent);
                }
            }
        });
        presenter = new UserRecordPresenter(this);
        loadingShow();
        // adName is still "", so the request is sent with three empty strings.
        presenter.getUserList("", "", adName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The list is loaded once in onCreate and is not requested again when the user returns to this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // Created on the first call and reused on later ones.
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
        // Copied into a new ArrayList, so the adapter does not receive the presenter's own list
        // object.
        List data = new ArrayList<>(info);
        mUserListAdapter.update(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
