package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.WxIntegralAuditorContract;
import com.lt.myapplication.MVP.presenter.activity.WxIntegralAuditorPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXIntegralBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class WxIntegralAuditorActivity extends BaseActivity implements WxIntegralAuditorContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_integral_phone)
    TextView et_integral_phone;
    @BindView(R.id.et_integral_buy)
    TextView et_integral_buy;
    @BindView(R.id.et_integral_sign)
    TextView et_integral_sign;
    @BindView(R.id.et_integral_share)
    TextView et_integral_share;
    @BindView(R.id.et_integral_shareNew)
    TextView et_integral_shareNew;
    @BindView(R.id.et_save_1)
    TextView et_save_1;
    @BindView(R.id.et_give_1)
    TextView et_give_1;
    @BindView(R.id.et_price_1)
    TextView et_price_1;
    @BindView(R.id.et_save_2)
    TextView et_save_2;
    @BindView(R.id.et_give_2)
    TextView et_give_2;
    @BindView(R.id.et_price_2)
    TextView et_price_2;
    @BindView(R.id.et_save_3)
    TextView et_save_3;
    @BindView(R.id.et_give_3)
    TextView et_give_3;
    @BindView(R.id.et_price_3)
    TextView et_price_3;
    @BindView(R.id.et_save_4)
    TextView et_save_4;
    @BindView(R.id.et_give_4)
    TextView et_give_4;
    @BindView(R.id.et_price_4)
    TextView et_price_4;
    @BindView(R.id.tv_integral_stage)
    TextView tv_integral_stage;

    @BindView(R.id.li_wx_ss)
    LinearLayout li_wx_ss;
    @BindView(R.id.li_wx_tg)
    LinearLayout li_wx_tg;
    @BindView(R.id.li_wx_sx)
    LinearLayout li_wx_sx;

    private QMUITipDialog loadingDialog;
    private WxIntegralAuditorContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_auditor);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");


        presenter = new WxIntegralAuditorPresenter(this);
        loadingShow();
        presenter.getUserList();

    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();

        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    int stage = -1;

    @Override
    public void setList(WXIntegralBean.InfoBean model) {
        et_integral_phone.setText(model.getValue1());
        et_integral_buy.setText(model.getValue2());
        et_integral_sign.setText(model.getValue3());
        et_integral_share.setText(model.getValue4());
        et_integral_shareNew.setText(model.getValue17());

        et_save_1.setText(model.getValue5());
        et_give_1.setText(model.getValue6());
        et_price_1.setText(model.getValue7());
        et_save_2.setText(model.getValue8());
        et_give_2.setText(model.getValue9());
        et_price_2.setText(model.getValue10());
        et_save_3.setText(model.getValue11());
        et_give_3.setText(model.getValue12());
        et_price_3.setText(model.getValue13());
        et_save_4.setText(model.getValue14());
        et_give_4.setText(model.getValue15());
        et_price_4.setText(model.getValue16());

        switch (model.getAudit()) {
            case "1":
                stage = 1;
                tv_integral_stage.setText(getString(R.string.wChat_stage2));
                break;
            case "2":
                stage = 2;
                tv_integral_stage.setText(getString(R.string.wChat_stage3));
                li_wx_ss.setBackgroundColor(getResources().getColor(R.color.color_999999));
                li_wx_tg.setBackgroundColor(getResources().getColor(R.color.color_999999));

                break;
            case "3":
                stage = 3;
                tv_integral_stage.setText(getString(R.string.wChat_stage4));
                li_wx_ss.setBackgroundColor(getResources().getColor(R.color.color_999999));
                li_wx_tg.setBackgroundColor(getResources().getColor(R.color.color_999999));

                break;
            case "0":
                stage = 0;
                tv_integral_stage.setText(getString(R.string.wChat_stage1));
                break;

        }
    }

    @OnClick({R.id.li_wx_ss, R.id.li_wx_sx, R.id.li_wx_tg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.li_wx_ss:
                if (stage != 2 && stage != 3)
                    if (stage != -1)
                        showDialog("refuse");
                break;
            case R.id.li_wx_sx:
                //刷新
                loadingShow();
                presenter.getUserList();
                break;
            case R.id.li_wx_tg:
                if (stage != 2 && stage != 3)
                    if (stage != -1) {
                        loadingShow();
                        presenter.queryUserList("allow", "");
                    }
                break;
        }
    }

    private void showDialog(String operType) {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        View dialogView = View.inflate(this, R.layout.dialog_edit4, null);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnEnsure = dialogView.findViewById(R.id.btn_ensure);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);

        final EditText et_content = dialogView.findViewById(R.id.et_content);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);//点击外面屏幕时弹框不会被删除掉
        // 修改弹窗的大小
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(WxIntegralAuditorActivity.this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(WxIntegralAuditorActivity.this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(WxIntegralAuditorActivity.this).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = et_content.getText().toString().trim();

                loadingShow();
                presenter.queryUserList(operType, reason);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        loadingDismiss();
        presenter.Cancel();
    }
}
