/*
 * Shows one machine order for audit. The row bean and order type arrive as intent extras from
 * Main14MachineCheckActivity, and the bean's machine list is rendered directly, without any
 * request. The pass and refuse buttons appear only when the order's audit status is 0 and the role
 * of the user held in GlobalValue.userInfoBean is "9". Either button opens a confirmation dialog
 * whose confirm sends the audit through the presenter with status "1" or "2". success() then
 * returns result 121 and closes the screen, which makes the list screen reload page 1.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderDetailList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14OrderXqContract;
import com.lt.myapplication.MVP.presenter.activity.Main14OrderXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main14MachineXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main14MachineXqActivity extends BaseActivity implements Main14OrderXqContract.View{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_status)
    RecyclerView rvStatus;
    int page=1;
    Main14MachineXqAdapter main14OrderXqAdapter;
    private QMUITipDialog loadingDialog;
    private Context context = this;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.bt_fp)
    Button bt_fp;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Order number taken from the bean in onCreate and sent with each audit.
     */
    String orderNo;
    int invoiceId;
    String isLocal;
    Dialog invoiceDialog;


    Main14OrderXqContract.Presenter presenter;

    @Override
    public void initView(List<RenewOrderDetailList.InfoBean.ListBean> body) {

    }

    @Override
    public void initView2(List<SpaceOrderDetailBean.InfoBean.ListBean> body) {
        
    }

    @Override
    public void success() {
        // Result 121 is the code the list screen's onActivityResult checks before reloading.
        setResult(121);
        finish();
    }

    @BindView(R.id.li_button)
    LinearLayout liButton;

    @BindView(R.id.tv_pass)
    TextView tvPass;

    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    /**
     * Passed through from the list screen's type tab and sent unchanged with the audit.
     */
    String orderType;

    MachineCheckBean.InfoBean.ListBean listBean;

    int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14_order);
        ButterKnife.bind(this);
        //开启侧滑图标
        setSupportActionBar(toolbar);
        //开启主页按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        //标题
        toolbar_title.setText(getString(R.string.cwsh_machineCheck));

        //获取数据
        Intent intent = getIntent();
        listBean = (MachineCheckBean.InfoBean.ListBean) intent.getSerializableExtra("listBean");
        orderType = intent.getStringExtra("orderType");
        // Requires the listBean extra: without it listBean is null and this line throws a
        // NullPointerException.
        orderNo = listBean.getOrderNun();
        presenter = new Main14OrderXqPresenter(this);
        // The top section is always hidden here, and the action buttons start hidden until the
        // check below.
        rl_top.setVisibility(View.GONE);
        liButton.setVisibility(View.GONE);

        // Both conditions must hold: any other audit status or role leaves the pass and refuse
        // buttons hidden.
        if (listBean.getAuditStatu() == 0 && "9".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())){
            liButton.setVisibility(View.VISIBLE);
        }

        initData();
    }

    /**
     * 初始化订单列表
     */
    private void initData() {
        main14OrderXqAdapter = new Main14MachineXqAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvStatus.setLayoutManager(manager);
        rvStatus.setAdapter(main14OrderXqAdapter);

        // Rows come from the bean that was passed in, so the list shows what the list screen had
        // loaded and is not refreshed on this screen.
        main14OrderXqAdapter.update(listBean.getMachineInfos());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * 加载动画
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 取消动画
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Pass submits audit status "1" and refuse submits "2", each only after the confirmation
     * dialog is accepted.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_pass:
                mShowDialog(R.string.cwSh_pass, "1");
                break;
            case R.id.tv_refuse:
                mShowDialog(R.string.cwSh_ref, "2");
                break;
        }
    }

    /**
     * 弹出审核确认对话框
     */
    Dialog dialog1;
    /**
     * On confirm it closes the dialog, shows the spinner and submits orderType, the chosen status
     * and this order's single number. Cancel only closes the dialog and sends nothing.
     */
    private void mShowDialog(final int id, final String type) {
        dialog1 = DialogUtils.customDialog(this, id, -1,
                R.string.common_cancel,
                R.string.device_ok,
                new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                },
                new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        loadingShow();
                        presenter.auditAllotMachine(orderType,type,orderNo);
                    }
                });
        dialog1.show();
    }
}
