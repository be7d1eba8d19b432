/*
 * Shows one record selected by the cleanFillId extra: machine code, type, start and end times,
 * three groups of up to four photos and a list of operation entries. onCreate binds the views,
 * sets up the list and the three photo slot arrays, shows the loading dialog and asks the
 * presenter for the record. The presenter answers through initView with the record and its
 * operation entries. Tapping a photo opens a full-screen pager over that photo's group at the
 * tapped position. addSuccess toasts a message and closes the screen, and onDestroy cancels the
 * presenter.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DeviceUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SignActivityContract;
import com.lt.myapplication.MVP.presenter.activity.SignActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.OperatingData1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.newSingBean;
import com.lt.myapplication.json_bean.SingBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SignActivity extends BaseActivity implements SignActivityContract.View {
    Toolbar toolbar;
    TextView tv_machineCode;
    TextView tv_machineType;
    TextView tv_machineStart;
    TextView tv_machineEnd;
    ImageView iv_wg1;
    ImageView iv_wg2;
    ImageView iv_wg3;
    ImageView iv_wg4;
    ImageView iv_wb1;
    ImageView iv_wb2;
    ImageView iv_wb3;
    ImageView iv_wb4;
    ImageView iv_bl1;
    ImageView iv_bl2;
    ImageView iv_bl3;
    ImageView iv_bl4;
    /**
     * Each array holds one group's four slots in order, so slot i shows the group's i-th URL.
     */
    ImageView[] imagePics1, imagePics2, imagePics3;
    RecyclerView rv_czList;
    OperatingData1Adapter operatingData1Adapter;
    private QMUITipDialog loadingDialog;
    private SignActivityContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, and that 0 is passed to the presenter as is.
        final int cleanFillId = intent.getIntExtra("cleanFillId", 0);
        presenter = new SignActivityPresenter(this);
        operatingData1Adapter = new OperatingData1Adapter(this, new ArrayList<>());
        rv_czList.setLayoutManager(new LinearLayoutManager(this));
        rv_czList.setAdapter(operatingData1Adapter);
        // Nested scrolling is off so the list takes no nested scroll events of its own.
        // setHasFixedSize tells it its size does not change with adapter content.
        rv_czList.setNestedScrollingEnabled(false);
        rv_czList.setHasFixedSize(true);
        // Shown before the request starts so the dialog covers the load.
        loadingShow();
        // The slot arrays are built after ButterKnife.bind has filled the view fields and before
        // getRoleList, since initView indexes them.
        imagePics1 = new ImageView[]{iv_wg1, iv_wg2, iv_wg3, iv_wg4};
        imagePics2 = new ImageView[]{iv_wb1, iv_wb2, iv_wb3, iv_wb4};
        imagePics3 = new ImageView[]{iv_bl1, iv_bl2, iv_bl3, iv_bl4};
        presenter.getRoleList(cleanFillId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 启动加载弹框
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
     * 关闭加载弹框
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fills each photo slot from the matching list and wires its tap. A group with fewer than four
     * URLs leaves its later slots untouched, and each list may hold at most four entries because
     * each slot array has four places.
     */
    @Override
    public void initView(final newSingBean info, List<SingBean.InfoBean.OprecordListBean> oprecordListBeans) {
        for (int i = 0; i < info.getPics1().size(); i++) {
            // Glide loads URL i into slot i and shows pic_holder while loading.
            Glide.with(this).load(info.getPics1().get(i)).placeholder(
                getDrawable(R.drawable.pic_holder)).into(imagePics1[i]);
            // This replaces any listener set earlier on the slot, including the one the binding
            // class puts on iv_wg1, because a view keeps a single click listener.
            imagePics1[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = 0;
                    // Maps the tapped view to its position in the group. iv_wg1 matches no case
                    // and keeps 0, and iv_wg2 gives 1; for example, tapping iv_wg3 opens the pager
                    // at position 2 of pics1.
                    switch (v.getId()) {
                        case R.id.iv_wg2:
                            index = 1;
                            break;
                        case R.id.iv_wg3:
                            index = 2;
                            break;
                        case R.id.iv_wg4:
                            index = 3;
                            break;
                    }
                    // The pager gets a new ArrayList holding the whole group, so it can page
                    // through every photo in that group, not just the tapped one.
                    ImagePagerActivity.startActivity(SignActivity.this, new PictureConfig.Builder()
                            .setListData(new ArrayList<>(info.getPics1())).setPosition(index).build());
                }
            });
        }
        for (int i = 0; i < info.getPics2().size(); i++) {
            Glide.with(this).load(info.getPics2().get(i)).placeholder(
                    getDrawable(R.drawable.pic_holder)).into(imagePics2[i]);
            imagePics2[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = 0;
                    // Same mapping for the second group, e.g. iv_wb4 opens pics2 at position 3.
                    switch (v.getId()) {
                        case R.id.iv_wb2:
                            index = 1;
                            break;
                        case R.id.iv_wb3:
                            index = 2;
                            break;
                        case R.id.iv_wb4:
                            index = 3;
                            break;
                    }
                    ImagePagerActivity.startActivity(SignActivity.this, new PictureConfig.Builder()
                            .setListData(new ArrayList<>(info.getPics2())).setPosition(index).build());
                }
            });
        }
        for (int i = 0; i < info.getPics3().size(); i++) {
            Glide.with(this).load(info.getPics3().get(i)).placeholder(
                    getDrawable(R.drawable.pic_holder)).into(imagePics3[i]);
            imagePics3[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = 0;
                    // Same mapping for the third group; iv_bl1 keeps position 0.
                    switch (v.getId()) {
                        case R.id.iv_bl2:
                            index = 1;
                            break;
                        case R.id.iv_bl3:
                            index = 2;
                            break;
                        case R.id.iv_bl4:
                            index = 3;
                            break;
                    }
                    ImagePagerActivity.startActivity(SignActivity.this, new PictureConfig.Builder()
                            .setListData(new ArrayList<>(info.getPics3())).setPosition(index).build());
                }
            });
        }
        tv_machineCode.setText(info.getMachineCode());
        // The edition value is turned into display text by DeviceUtils.getDevice.
        tv_machineType.setText(DeviceUtils.getDevice(info.getMachineEdition()));
        tv_machineEnd.setText(info.getLiveTime());
        tv_machineStart.setText(info.getCreateTime());
        // The operation entries go to the list adapter after the header fields are set.
        operatingData1Adapter.update(oprecordListBeans);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // presenter is created in onCreate, so it exists here.
        presenter.Cancel();
    }

    /**
     * Shows the message as a long toast and then closes the screen.
     */
    @Override
    public void addSuccess(String msg) {
        ToastUtils.showLong(msg);
        finish();
    }
}
