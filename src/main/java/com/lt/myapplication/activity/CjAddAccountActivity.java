/*
 * Collects a user name and a second field for a new account and submits them through the
 * add-account presenter. The click handler validates the name, shows the loading dialog and calls
 * addCjAccount. The presenter answers through addSuccess, which shows its message, sets result
 * code 666 and finishes; CjAccountManageActivity reloads its list on that code. The presenter's
 * Cancel is called on back press and on destroy.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.CwAddAccActivityContract;
import com.lt.myapplication.MVP.presenter.activity.CwAddAccActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwMachineTypeListAdapter;
import com.lt.myapplication.adapter.MenuAdapter3;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserRoleBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;
import java.util.Objects;

public class CjAddAccountActivity extends BaseActivity implements CwAddAccActivityContract.View {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_Operate)
    EditText etOperate;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_Machine)
    RecyclerView rlMachine;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_5)
    TextView tv5;
    private MenuAdapter3 menuAdapter;
    private CwAddAccActivityContract.Presenter presenter;
    private CwMachineTypeListAdapter cwMachineTypeListAdapter;
    private Dialog dialog;
    private QMUITipDialog loadingDialog;
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_add_acc);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The presenter is created last, after the views it reports to are bound.
        presenter = new CwAddAccActivityPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick({ R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Both fields are trimmed, so a name made only of spaces counts as blank.
                String userName = etAccount.getText().toString().trim();
                String password = etOperate.getText().toString().trim();
                // This blocks when the user name is blank. The second field is sent as the
                // remark and may stay blank.
                if (userName.isEmpty()){
                    ToastUtils.showLong(StringUtils.getString(R.string.system_login_ope_empty));
                    return;
                }
                loadingShow();
                // The third argument is always the fixed string "11". The loading dialog is shown
                // before the request goes out.
                presenter.addCjAccount(userName,password,"11");
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The loading dialog is built once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only when a dialog exists and is showing, so calling this before loadingShow
        // does nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // A back press runs Cancel here and again from onDestroy once the activity finishes.
        super.onBackPressed();
        presenter.Cancel();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void initView(List<UserRoleBean.InfoBean> info) {
    }

    @Override
    public void addSuccess(String msg) {
        ToastUtils.showLong(msg);
        // 666 is the result code CjAccountManageActivity.onActivityResult checks before reloading
        // page 1.
        setResult(666);
        finish();
    }

    @Override
    public void creatSuccess() {

    }
}
