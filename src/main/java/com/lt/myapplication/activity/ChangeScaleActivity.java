/*
 * Edits the payment split of the user whose id arrives in the intent, reusing the add-account
 * layout and the AddAccActivityContract presenter. The presenter is created in onCreate. When it
 * calls initFzDate, the split list and its ZdFenzhangAdapter1 are built, and when it calls
 * initView, the role picker dialog is built. Pressing tv_add takes JSON from the adapter and sends
 * it, then addSuccess shows the message, sets result 121 and closes the screen.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ChangeScaleActivity extends BaseActivity implements AddAccActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_operate)
    EditText etOperate;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.rl_fz)
    RecyclerView rlFz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    private AddAccActivityContract.Presenter presenter;
    private int userId;
    private QMUITipDialog loadingDialog;
    private Dialog dialog;
    private MenuAdapter3 menuAdapter;
    private ZdFenzhangAdapter1 zdFenzhangAdapter;
    private int role;
    /**
     * Starts empty so the role picker can test its size before initFzDate swaps in the server
     * list.
     */
    List<PayScaleBean.InfoBean.ListBean> payScaleBeanList = new ArrayList<>();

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
        // Falls back to -1 when the extra is missing; it is later sent as a string.
        userId = getIntent().getIntExtra("userId", -1);
        // The loading dialog opens here and is closed only through loadingDismiss.
        loadingShow();
        toolbarTitle.setText(getString(R.string.good_change));
        // Hides rl2 and shows rl3, the split section, for editing.
        rl2.setVisibility(View.GONE);
        rl3.setVisibility(View.VISIBLE);
        // The split list sits in a scrolling layout, so its own nested scrolling is turned off.
        rlFz.setHasFixedSize(true);
        rlFz.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @OnClick({R.id.tv_add, R.id.tv_js})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_js:
                // dialog exists only after initView has run.
                dialog.show();
                break;
            case R.id.tv_add:
                String json = zdFenzhangAdapter.getPayScaleJson();
                // The adapter signals invalid input with the string "error"; in that case nothing
                // is sent and no loading dialog is shown.
                if ("error".equals(json)) {
                    break;
                }
                loadingShow();
                presenter.editPayScale(userId + "", json);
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
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void addSuccess(String title) {
        ToastUtils.showLong(title);
        // Result code 121 tells the caller that the split was saved.
        setResult(121);
        finish();
    }

    @Override
    public void initFzDate(PayScaleBean.InfoBean info) {
        // Keeps the server's list reference, so the adapter and this field share the same objects.
        payScaleBeanList = info.getList();
        zdFenzhangAdapter = new ZdFenzhangAdapter1(this, payScaleBeanList);
        rlFz.setLayoutManager(new LinearLayoutManager(this));
        rlFz.setAdapter(zdFenzhangAdapter);
    }

    @Override
    public void initView(List<UserRoleBean.InfoBean> roleList) {
        dialog = new Dialog(ChangeScaleActivity.this, R.style.MyDialog);
        @SuppressLint("InflateParams")
        final View dialogView = View.inflate(ChangeScaleActivity.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) dialogView.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = dialogView.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        menuAdapter = new MenuAdapter3(this, roleList);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter3.OnItemClickListener() {
            @Override
            public void onClick(View v, UserRoleBean.InfoBean menuId) {
                tvJs.setText(menuId.getName());
                //修改运营人员的角色，运营的名字跟着变
                if (menuId.getId() == 2) {
                    etOperate.setEnabled(true);
                    etOperate.setText("");
                } else {
                    etOperate.setEnabled(false);
                    String operate = GlobalValue.userInfoBean.getInfo().getUser().getOperate();
                    etOperate.setText(operate);
                }
                role = menuId.getId();
                dialog.dismiss();
                // For role 33, rl3 is shown if split data has arrived; if not, the loading dialog
                // is shown instead.
                if (role == 33) {
                    if (payScaleBeanList.size() == 0) loadingShow();
                    else rl3.setVisibility(View.VISIBLE);
                } else {
                    rl3.setVisibility(View.GONE);
                }
            }
        });
        dialog.setContentView(dialogView);
        // The picker closes on outside taps. It is 85% of the screen width, a fixed 500 px high,
        // and pinned to the bottom.
        dialog.setCanceledOnTouchOutside(true);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(ChangeScaleActivity.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(ChangeScaleActivity.this).getScreenWidth() * 0.85f);
        lp.height = 500;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel is called here and again in onDestroy, so it runs on both exit paths.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }
}
