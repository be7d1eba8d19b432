/*
 * Shows a payment screen that draws the pay code from the launching Intent as a 300x300 QR image,
 * alongside the price. A long press on that image can save the surrounding layout as a picture.
 * Tapping pay puts the order number into a request object chosen by the order type and passes it
 * to the ZdPayPresenter. The presenter then calls back through the ZdPayContract.View methods to
 * show and hide a loading dialog and to report success. Pressing back or destroying the activity
 * calls Cancel on the presenter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.SavePhotoUtils;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.MVP.contract.activity.ZdPayContract;
import com.lt.myapplication.MVP.presenter.activity.ZdPayPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * View side of ZdPayContract; the presenter is built with this activity and drives it through
 * loadingShow, loadingDismiss and paySuccess.
 */
public class ZdPayActivity extends BaseActivity implements ZdPayContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_pay_code)
    ImageView imgPayCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.view2)
    View view2;
    private String payCode;
    private String price;
    private String orderNo;
    private ZdPayContract.Presenter presenter;
    /**
     * Chooses the request sent on a pay tap; it stays -1 when the Intent has no "orderType" extra,
     * and then a tap sends nothing.
     */
    int orderType;
    /**
     * Created once and reused; the order number is written into its inner param on each pay tap.
     */
    SmsOrderParam smsOrderParam = new SmsOrderParam();
    SpaceOrderParam spaceOrderParam = new SpaceOrderParam();
    private QMUITipDialog loadingDialog;
    FlowOrderParam mFlowOrderParam = new FlowOrderParam();
    @BindView(R.id.llImg)
    LinearLayout llImg;
    //图像宽度
    private int width = 300;
    //图像高度
    private int height = 300;
    /**
     * Holds the generated QR bitmap; inside zxing a local BitMatrix of the same name shadows it,
     * hence the this.bit there.
     */
    private Bitmap bit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_pay);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is only null without an action bar, and the toolbar was just
        // installed on the line before.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        payCode = intent.getStringExtra("payCode");
        price = intent.getStringExtra("price");
        orderNo = intent.getStringExtra("orderNo");
        orderType = intent.getIntExtra("orderType", -1);
        tvNeedPay.setText(price);
        // Must come after ButterKnife.bind, because zxing writes the result into imgPayCode.
        zxing(payCode);
        presenter = new ZdPayPresenter(this);
        imgPayCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.customDialog(ZdPayActivity.this, R.string.system_op_save, R.string.zd_save1, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View v) {
                                SavePhotoUtils savePhotoUtils = new SavePhotoUtils(ZdPayActivity.this);
                                try {
                                    // Captures the whole llImg container, not only the QR bitmap;
                                    // the toast below appears even when ParseException is caught.
                                    savePhotoUtils.SaveBitmapFromView(llImg);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                                ToastUtils.showLong(StringUtils.getString(R.string.zd_save2));
                            }
                        }).show();
                return false;
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled, yet true is returned for every item, so no item reaches
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Order type 3 uses the SMS param, 2 the space param, 1 the overload taking the
                // order number and type, and 4 the flow param; for example, type 2 with order "A1"
                // sends spaceOrderParam holding "A1".
                if (orderType == 3) {
                    smsOrderParam.getSmsOrderParam().setOrderNo(orderNo);
                    presenter.goToPay(smsOrderParam);
                } else if (orderType == 2) {
                    spaceOrderParam.getSpaceOrderParam().setOrderNo(orderNo);
                    presenter.goToPay(spaceOrderParam);
                } else if (orderType == 1) {
                    presenter.goToPay(orderNo, orderType);
                } else if (orderType == 4) {
                    mFlowOrderParam.getFlowOrderParam().setOrderNo(orderNo);
                    presenter.goToPay(mFlowOrderParam);
                }
            default:
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is built on first use and reused afterwards, so repeated calls show the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Guarded so a dismiss before any show, or a second dismiss, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has already begun finishing, so the presenter's pending
        // work is cancelled as the screen leaves.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void paySuccess() {
        // All order types finish here, but only type 1 first opens MachineRenewalActivity with
        // position 3005.
        if (orderType == 1) {
            Intent intent = new Intent();
            intent.setClass(this, MachineRenewalActivity.class);
            intent.putExtra("position", 3005);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Encodes the text with a UTF-8 hint into a width x height BitMatrix, maps each module to
     * opaque black or white, and shows the result as an RGB_565 bitmap.
     */
    private void zxing(String url) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bit = null;
        try {
            bit = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hst);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Holds one entry per pixel, 90000 for 300x300; the cell at i=2, j=5 lands at index
        // 2*300+5 = 605.
        int[] pixels = new int[this.width * this.height];
        for (int i = 0; i < this.width; i++) {
            for (int j = 0; j < this.height; j++) {
                if (bit.get(i, j)) {
                    pixels[i * width + j] = 0xff000000;
                } else {
                    pixels[i * width + j] = 0xffffffff;
                }
            }
        }
        // Kept in the field, since the local BitMatrix shadows the name inside this method.
        this.bit = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
        imgPayCode.setImageBitmap(this.bit);
    }

}
