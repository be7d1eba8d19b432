/*
 * Collects an account, an operate value, an optional remark and one of two choices from a bottom
 * dialog, then hands them to the presenter in one of two ways. The add button calls
 * getUserByOperate, and the presenter reports back through addSuccess, which opens the machine
 * list screen with the form values; the total-generation button calls saleCreateGenertAgent, and
 * creatSuccess toasts and closes the screen. Both require the account, operate and choice to be
 * filled, and both show the loading dialog before calling the presenter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.CwAddAccActivityContract;
import com.lt.myapplication.MVP.presenter.activity.CwAddAccActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwMachineTypeListAdapter;
import com.lt.myapplication.adapter.MenuAdapter3;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserRoleBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class SaleAddAccountActivity extends BaseActivity implements CwAddAccActivityContract.View {
    EditText etAccount;
    EditText etOperate;
    EditText etRemake;
    private QMUITipDialog loadingDialog;
    private CwMachineTypeListAdapter cwMachineTypeListAdapter;
    private Dialog dialog;
    TextView mTv4;
    TextView mTv6;
    private MenuAdapter3 menuAdapter;
    TextView mTvCreatTotalGeneration;
    RelativeLayout rl2;
    RelativeLayout rl3;
    RecyclerView rlMachine;
    private int role;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tv3;
    TextView tv5;
    TextView tvAdd;
    TextView tvLocal;
    /**
     * Id of the dialog choice as text, "1" or "2"; empty until a choice is made, which blocks both
     * actions.
     */
    private String isLocal = "";
    TextView tvService;
    TextView tvTitle1;
    private CwAddAccActivityContract.Presenter presenter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_add_acc);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle((CharSequence) "");
        // Presenter and dialog are set up before any click can reach onViewClicked.
        this.presenter = new CwAddAccActivityPresenter(this);
        initDialog();
    }

    public void initView(List<UserRoleBean.InfoBean> cwMachineTypes) {

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Add and total-generation share validation in creatGeneration; the local row only opens the
     * choice dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                creatGeneration(true);
                return;
            case R.id.tv_creat_total_generation:
                creatGeneration(false);
                return;
            case R.id.tv_local:
                this.dialog.show();
                return;
            default:
                return;
        }
    }

    private void creatGeneration(boolean isAdd) {
        String account = this.etAccount.getText().toString().trim();
        String operate = this.etOperate.getText().toString().trim();
        String remake = this.etRemake.getText().toString().trim();
        // The remark may be empty but the other two fields and the dialog choice may not; an
        // account and operate without a choice shows the toast and sends nothing.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(operate) || TextUtils.isEmpty(this.isLocal)) {
            ToastUtils.showLong(StringUtils.getString(R.string.device_input_not_empty));
            return;
        }
        loadingShow();
        // The presenter takes operate before account; the remark is sent only when creating.
        if (isAdd) {
            this.presenter.getUserByOperate(operate, account, this.isLocal);
        } else {
            this.presenter.saleCreateGenertAgent(operate, account, this.isLocal, remake);
        }
    }

    public void loadingShow() {
        // Built on first use and reused afterwards.
        if (this.loadingDialog == null) {
            this.loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            this.loadingDialog.show();
            return;
        }
        this.loadingDialog.show();
    }

    public void loadingDismiss() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    void initDialog() {
        // The two choices carry ids 1 and 2, which become isLocal when picked.
        List<UserRoleBean.InfoBean> cwMachineTypes = new ArrayList<>();
        UserRoleBean.InfoBean machineTypeBean1 = new UserRoleBean.InfoBean();
        machineTypeBean1.setId(1);
        machineTypeBean1.setName(getString(R.string.Tz_FW1));
        UserRoleBean.InfoBean machineTypeBean2 = new UserRoleBean.InfoBean();
        machineTypeBean2.setId(2);
        machineTypeBean2.setName(getString(R.string.Tz_FW2));
        cwMachineTypes.add(machineTypeBean1);
        cwMachineTypes.add(machineTypeBean2);
        this.dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv = view.findViewById(R.id.rv_menu);
        ((RelativeLayout) view.findViewById(R.id.rl_mode)).setBackground(getDrawable(R.drawable.item_nosolidbg3));
        this.menuAdapter = new MenuAdapter3(this, cwMachineTypes);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(this.menuAdapter);
        // A pick shows the name, stores the id as text and closes the dialog.
        this.menuAdapter.SetOnclickLister(new MenuAdapter3.OnItemClickListener() {
            public void onClick(View view, UserRoleBean.InfoBean menuId) {
                SaleAddAccountActivity.this.tvLocal.setText(menuId.getName());
                SaleAddAccountActivity.this.isLocal = menuId.getId() + "";
                SaleAddAccountActivity.this.dialog.dismiss();
            }
        });
        this.dialog.setContentView(view);
        this.dialog.setCanceledOnTouchOutside(true);
        // Sizes are screen-relative except the window height: on a 1080 by 1920 screen the content
        // is at least 480 px tall and the window 918 px wide, while the window height is fixed at
        // 500 px, anchored to the bottom.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = this.dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = 500;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public void onBackPressed() {
        super.onBackPressed();
        // The presenter is cancelled as soon as back is pressed; onDestroy cancels again for every
        // other way out.
        this.presenter.Cancel();
    }

    protected void onDestroy() {
        super.onDestroy();
        this.presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    public void addSuccess(String s) {
        // Form values are re-read here rather than stored at request time, so edits made while
        // waiting are what get passed on; the account goes in as both name and userName, and role
        // is fixed at "2".
        String account = this.etAccount.getText().toString().trim();
        String operate = this.etOperate.getText().toString().trim();
        String remake = this.etRemake.getText().toString().trim();
        Intent intent = new Intent(this, Main7AddMachineListActivity.class);
        intent.putExtra("name", account);
        intent.putExtra("userName", account);
        intent.putExtra("allot", operate);
        intent.putExtra("remake", remake);
        intent.putExtra("role", "2");
        intent.putExtra("isLocal", this.isLocal);
        startActivity(intent);
    }

    public void creatSuccess() {
        // On success the screen closes, leaving the form values behind.
        ToastUtils.showLong(StringUtils.getString(R.string.creation_of_general_generation_succeeded));
        finish();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a result arrives with result code 666 or request code 121.
        if (resultCode == 666) {
            finish();
        } else if (requestCode == 121) {
            finish();
        }
    }
}
