/*
 * Creates a new account. onCreate shows the loading dialog and asks the presenter for the role
 * list, which comes back through initView as a bottom dialog that tv_js opens. Picking a role
 * stores its id in role and fills the operator field. Tapping tv_add checks the account and
 * operator text and then calls presenter.addAccount; when role is 33 it also sends the split-ratio
 * JSON from the adapter built in initFzDate. addSuccess shows the message, sets result code 121
 * for the caller and finishes, and presenter.Cancel runs on back and on destroy.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddAccActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AddAccActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter3;
import com.lt.myapplication.adapter.ZdFenzhangAdapter1;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.PayScaleBean;
import com.lt.myapplication.json_bean.UserRoleBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddAccountActivity extends BaseActivity implements AddAccActivityContract.View {

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tvTitle1;
    EditText etAccount;
    TextView tv3;
    EditText etOperate;
    RelativeLayout rl2;
    TextView tvJs;
    TextView tv4;
    RelativeLayout rl3;
    RecyclerView rlFz;
    private QMUITipDialog loadingDialog;
    private AddAccActivityContract.Presenter presenter;
    private Dialog dialog;
    private MenuAdapter3 menuAdapter;
    /**
     * initFzDate replaces this list wholesale with the presenter's data, so the initial empty list
     * only matters until then.
     */
    List<PayScaleBean.InfoBean.ListBean> payScaleBeanList = new ArrayList<>();
    private ZdFenzhangAdapter1 zdFenzhangAdapter;
    TextView tv5;
    TextView tvAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_acc);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        presenter = new AddAccActivityPresenter(this);
        loadingShow();
        presenter.getRoleList();
        // The list keeps a fixed size and has nested scrolling turned off, so it does not
        // coordinate scrolling with a parent view.
        rlFz.setHasFixedSize(true);
        rlFz.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Id of the role chosen in the dialog; it stays 0 until a choice is made and is then sent as
     * the text "0".
     */
    private int role;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_js:
                // dialog only exists once initView has run, so a tap before the role list arrives
                // does nothing.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.tv_add:
                String acc = etAccount.getText().toString().trim();
                String ope = etOperate.getText().toString().trim();

                // Both fields are trimmed, so whitespace-only input counts as empty; the account
                // is checked first, so at most one toast appears.
                if (acc.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.system_login_acc_empty));
                    return;
                } else if (ope.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.system_login_ope_empty));
                    return;
                }

                // Role 33 relies on zdFenzhangAdapter, so initFzDate must have run; an "error"
                // result from getPayScaleJson stops the submit before the loading dialog is shown.
                if (role == 33) {
                    String pay = zdFenzhangAdapter.getPayScaleJson();
                    if ("error".equals(pay)) {
                        return;
                    }

                    loadingShow();
                    presenter.addAccount(ope, acc, role + "", pay);
                } else {
                    loadingShow();
                    presenter.addAccount(ope, acc, role + "");
                }
                break;
            default:
                break;
        }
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
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initFzDate(PayScaleBean.InfoBean data) {
        // The adapter receives this same list instance, and each call builds a fresh adapter and
        // layout manager.
        payScaleBeanList = data.getList();

        zdFenzhangAdapter = new ZdFenzhangAdapter1(this, payScaleBeanList);

        rlFz.setLayoutManager(new LinearLayoutManager(this));
        rlFz.setAdapter(zdFenzhangAdapter);
    }

    @Override
    public void initView(List<UserRoleBean.InfoBean> infoList) {
        dialog = new Dialog(this, R.style.MyDialog);
        //获得dialog的view:
        View contentView = View.inflate(this, R.layout.dialog_menu, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_menu);
        RelativeLayout rl = contentView.findViewById(R.id.rl_mode);
        rl.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        menuAdapter = new MenuAdapter3(this, infoList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter3.OnItemClickListener() {
            @Override
            public void onClick(View view, UserRoleBean.InfoBean roleBean) {
                tvJs.setText(roleBean.getName());
                // Only role id 2 lets the user type an operator; any other role locks the field to
                // the logged-in user's operate value, so GlobalValue.userInfoBean must already be
                // populated.
                if (roleBean.getId() == 2) {
                    etOperate.setEnabled(true);
                    etOperate.setText("");
                } else {
                    etOperate.setEnabled(false);
                    String operate = GlobalValue.userInfoBean.getInfo().getUser().getOperate();
                    etOperate.setText(operate);
                }
                role = roleBean.getId();
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Sizes are fractions of the screen; on a 1080 x 1920 screen the content is at least 480
        // px tall and the window 918 px wide, anchored at the bottom.
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        //获得窗体对象
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //窗口的宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM; //设置对话框底部显示
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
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
    public void addSuccess(String msg) {
        ToastUtils.showLong(msg);
        // Result code 121 lets the calling screen tell a successful add apart from a plain back
        // press.
        setResult(121);
        finish();
    }
}
