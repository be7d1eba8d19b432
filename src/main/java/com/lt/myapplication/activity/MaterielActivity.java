/*
 * Shows and edits the material stock of one vending machine. The machine code and model id arrive
 * in the Intent, and the presenter loads the material list into initView, which fills progress
 * bars, counts and names for slot positions 1-8, 9-11, 13, 15 and 16. Tapping a slot runs
 * isCanClick to find the slot's list index (stored in nextPosition) and opens MyDialog, which
 * branches into add, modify, clear or fill dialogs. Each of these calls sendMessAge, which emits a
 * "send22" socket request; the reply updates the local list and views. A shared 15 s countdown
 * hides the loading dialog if no reply stops it, and the refresh action emits "send1LhRemain" and
 * then reloads the list.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MaterielActivityContract;
import com.lt.myapplication.MVP.presenter.activity.MaterielActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterielInfoBean;
import com.lt.myapplication.json_bean.MaterielSubBean;
import com.lt.myapplication.json_bean.ZWXinfoBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.ui.YesOrNoDialog;
import com.lt.myapplication.view.Progress;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 主板上报信息
 */

public class MaterielActivity extends BaseActivity implements MaterielActivityContract.View {


    /**
     * Shows the device_code label followed by the machine code from the Intent; it is set on every
     * initView call.
     */
    @BindView(R.id.tv_device_code)
    TextView tvMachineCode;

    @BindView(R.id.tv_blt_address)
    TextView tvMachineAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bt_update_zwx)
    Button mBtUpdateZwx;
    /**
     * Remaining counts for slot positions 1-8; they fill indices 0-7 of allText2, so the pos value
     * 0-7 passed to sendMessAge picks one of them.
     */
    @BindView(R.id.tv_box1)
    TextView tvBox1;
    @BindView(R.id.tv_box2)
    TextView tvBox2;
    @BindView(R.id.tv_box3)
    TextView tvBox3;
    @BindView(R.id.tv_box4)
    TextView tvBox4;
    @BindView(R.id.tv_box5)
    TextView tvBox5;
    @BindView(R.id.tv_box6)
    TextView tvBox6;
    @BindView(R.id.tv_box7)
    TextView tvBox7;
    @BindView(R.id.tv_box8)
    TextView tvBox8;

    /**
     * Companion labels for positions 1-8, bound to tv_yb3 through tv_yb10;
     * setResidualQuantityTextColor colours each one together with the matching tvBox view.
     */
    @BindView(R.id.tv_yb3)
    TextView tvYb1;
    @BindView(R.id.tv_yb4)
    TextView tvYb2;
    @BindView(R.id.tv_yb5)
    TextView tvYb3;
    @BindView(R.id.tv_yb6)
    TextView tvYb4;
    @BindView(R.id.tv_yb7)
    TextView tvYb5;
    @BindView(R.id.tv_yb8)
    TextView tvYb6;
    @BindView(R.id.tv_yb9)
    TextView tvYb7;
    @BindView(R.id.tv_yb10)
    TextView tvYb8;

    /**
     * Remaining amounts for positions 9, 10 and 11, shown with the device_unit_ke suffix; they are
     * allText2 indices 9, 10 and 11.
     */
    @BindView(R.id.tv_remain_1)
    TextView tvMaterSize1;
    @BindView(R.id.tv_remain_2)
    TextView tvMaterSize2;
    @BindView(R.id.tv_remain_3)
    TextView tvMaterSize3;
    /**
     * Remaining amount for position 13; it is allText2 index 8, and the rl_replenishment tap
     * passes that index as pos.
     */
    @BindView(R.id.tv_remain_4)
    TextView tvWaterRemain;

    /**
     * Remaining amounts for positions 15 and 16; they are allText2 indices 12 and 13.
     */
    @BindView(R.id.tv_remain_5)
    TextView tvCup1Remain;
    @BindView(R.id.tv_remain_6)
    TextView tvCup2Remain;

    /**
     * Tap targets for positions 1-8; the second loop in initView makes each one visible when its
     * position is present in the list.
     */
    @BindView(R.id.rl_box1_con)
    RelativeLayout mRlBox1Con;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_box2_con)
    RelativeLayout mRlBox2Con;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_box3_con)
    RelativeLayout mRlBox3Con;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.rl_box4_con)
    RelativeLayout mRlBox4Con;
    @BindView(R.id.rl_5)
    RelativeLayout mRl5;
    @BindView(R.id.rl_box5_con)
    RelativeLayout mRlBox5Con;
    @BindView(R.id.rl_6)
    RelativeLayout mRl6;
    @BindView(R.id.rl_box6_con)
    RelativeLayout mRlBox6Con;
    @BindView(R.id.rl_7)
    RelativeLayout mRl7;
    @BindView(R.id.rl_box7_con)
    RelativeLayout mRlBox7Con;
    /**
     * This view (rl_8) is the tap target for position 9, not position 8; rl_9 and rl_10 likewise
     * open positions 10 and 11.
     */
    @BindView(R.id.rl_8)
    RelativeLayout mRl8;
    @BindView(R.id.rl_box8_con)
    RelativeLayout mRlBox8Con;

    /**
     * Name labels for positions 1-8, filled from each entry's getName in initView.
     */
    @BindView(R.id.tv_1)
    TextView mTvName1;
    @BindView(R.id.tv_2)
    TextView mTvName2;
    @BindView(R.id.tv_3)
    TextView mTvName3;
    @BindView(R.id.tv_4)
    TextView mTvName4;
    @BindView(R.id.tv_5)
    TextView mTvName5;
    @BindView(R.id.tv_6)
    TextView mTvName6;
    @BindView(R.id.tv_7)
    TextView mTvName7;
    @BindView(R.id.tv_8)
    TextView mTvName8;

    @BindView(R.id.v_1)
    View mV1;
    @BindView(R.id.v_2)
    View mV2;
    @BindView(R.id.v_3)
    View mV3;
    @BindView(R.id.v_4)
    View mV4;

    @BindView(R.id.rl_9)
    RelativeLayout mRl9;
    @BindView(R.id.rl_10)
    RelativeLayout mRl10;
    @BindView(R.id.rl_11)
    RelativeLayout mRl11;
    @BindView(R.id.rl_12)
    RelativeLayout mRl12;
    @BindView(R.id.v_41)
    View mV41;
    @BindView(R.id.rl_4_1)
    LinearLayout mRl41;


    /**
     * The tap target for position 15; ll_cup_cover handles position 16.
     */
    @BindView(R.id.ll_cup)
    LinearLayout mLlCup;
    @BindView(R.id.ll_cup_cover)
    LinearLayout mLlCupCover;
    /**
     * Tap target for the whole-machine fill, which sends lhbhFlag "3".
     */
    @BindView(R.id.rl_add_full)
    RelativeLayout mRlAddFull;
    private MaterielActivityPresenter presenter;
    /**
     * The confirm dialog for the ZWX update and the whole-machine fill; any copy still showing is
     * dismissed before it is replaced, so only one is open at a time.
     */
    Dialog dialog1;
    /**
     * Replaced in initView by the list from the server. It is indexed by list position
     * (nextPosition), not by slot position, and the reply handler writes new remain values into
     * it.
     */
    List<MaterielInfoBean.InfoBean.MaterialListBean> materialListBeanList = new ArrayList<>();
    /**
     * These are passed as the companion label for positions 13 (tv5), 9 (tv6), 10 (tv7), 11 (tv8),
     * 15 (tv11) and 16 (tv13).
     */
    TextView tv5, tv6, tv7, tv8, tv11, tv13;
    RelativeLayout mRl1, mRl21, mRl22, mRl23, mRl24, mRl25, mRl26, mRl27, mRl28;
    TextView mTv1, mTv2, mTv3, mTv4, mTv9;
    QMUIVerticalTextView mTv10, mTv12, mTv14, mTv16, mTv18, mTv20, mTv22, mTv24;
    /**
     * Both lists are pre-filled with 14 empty strings in onCreate; initView stores each slot's
     * shortfall (full minus remain) in strings at a fixed index per position.
     */
    List<String> strings = new ArrayList<>();
    List<String> text = new ArrayList<>();
    /**
     * Views indexed by the pos/index value that the click handlers pass through MyDialog into
     * sendMessAge; the reply handler writes the new count text into allText2[index].
     */
    TextView[] allText2;
    @BindView(R.id.mIvWater)
    ImageView mIvWater;
    @BindView(R.id.mIv1)
    ImageView mIv1;
    @BindView(R.id.mIv2)
    ImageView mIv2;
    @BindView(R.id.mIv3)
    ImageView mIv3;
    @BindView(R.id.mIv5)
    ImageView mIv5;
    @BindView(R.id.mIv3_2)
    ImageView mIv32;
    @BindView(R.id.mIv3_3)
    ImageView mIv33;
    @BindView(R.id.mIv_cup1)
    ImageView mIvCup1;
    @BindView(R.id.mIv_cup2)
    ImageView mIvCup2;
    @BindView(R.id.mPg1)
    Progress mPg1;
    @BindView(R.id.mPg2)
    Progress mPg2;
    @BindView(R.id.mPg3)
    Progress mPg3;
    @BindView(R.id.mPg4)
    Progress mPg4;
    @BindView(R.id.mPg5)
    Progress mPg5;
    @BindView(R.id.mPg6)
    Progress mPg6;
    @BindView(R.id.mPg7)
    Progress mPg7;
    @BindView(R.id.mPg8)
    Progress mPg8;


    /**
     * The 14 slot positions this screen handles; 12 and 14 are absent, which matches the cases in
     * the switches below.
     */
    int[] mPosition = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9,10, 11, 13, 15, 16};
    boolean cleanAll = false;
    @BindView(R.id.rl_replenishment)
    RelativeLayout mRlReplenishment;
    /**
     * The list index found by the last successful isCanClick. The dialogs and the send22 reply
     * handler both read it, so it must still point at the same entry when the reply arrives.
     */
    private int nextPosition;
    private boolean isClear;
    private String machineCode;
    /**
     * Read as an int extra and turned into a string; when the extra is absent this is "0".
     */
    private String modelId;

    @BindView(R.id.rl_refresh)
    RelativeLayout mRlRefresh;
    /**
     * Runs for 15 s and ticks every 1 s. Every socket request cancels and restarts it, and a reply
     * cancels it. If neither happens within 15 s, onFinish hides the loading dialog and shows the
     * error_time toast.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };
    private QMUITipDialog loadingDialog;
    /**
     * Keeps the last one-shot "send22" listener so the next sendMessAge can remove it first;
     * otherwise an earlier request's handler could consume the next reply with outdated captured
     * arguments.
     */
    private Emitter.Listener send22Listener;

    /**
     * Layout binding must come before setSupportActionBar and the allText2 array, because both
     * read fields that ButterKnife fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materiel);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //开启返回键
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        // getIntExtra with a default of 0, so a missing extra becomes the string "0" in every
        // request.
        modelId = intent.getIntExtra("modelId", 0) + "";
        presenter = new MaterielActivityPresenter(this);
        // The array order is the index contract used by sendMessAge: 0-7 boxes, 8 water, 9-11
        // positions 9-11, 12-13 cups. Reordering it breaks every click case's pos argument.
        allText2 = new TextView[]{tvBox1, tvBox2, tvBox3, tvBox4,
                tvBox5, tvBox6, tvBox7, tvBox8,
                tvWaterRemain,
                tvMaterSize1, tvMaterSize2, tvMaterSize3,
                tvCup1Remain, tvCup2Remain};


        loadingShow();
        // Fourteen entries make every strings.set(0..13) in initView a replacement; fewer entries
        // would throw IndexOutOfBoundsException.
        for (int i = 0; i < 14; i++) {
            strings.add("");
            text.add("");
        }
        // Code 0 asks for a plain load; code 1, used after a refresh, makes initView also show the
        // success dialog.
        presenter.getMateriel(machineCode, 0, "");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home arrow finishes the screen, but true is returned for every item, so
        // no other handler sees the event.
        if (item.getItemId() == android.R.id.home)
            finish();

        return true;
    }


    @Override
    public void loadingShow() {
        // The dialog is created once and then reused, so repeated calls only show the same
        // instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, MaterielActivity.this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The isShowing check makes repeated dismiss calls, from timer, ack and listener,
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(MaterielInfoBean.InfoBean materialList, int code) {
        // Code 1 comes from the refresh flow in MyDialog7, which reloads with
        // getMateriel(machineCode, 1, "").
        if (code == 1) {//点击菜单上更新实时剩余数量
            MyDialog6(this);
        }
        //初始化主板信息和智微信息
        if (!TextUtils.isEmpty(materialList.getExpiryDate())) {
            // Expiry date and address are updated only when present, so a locally built InfoBean
            // (the fill-all path) keeps the earlier text.
            tvDate.setText(materialList.getExpiryDate());
        }
        if (!TextUtils.isEmpty(materialList.getAddress())) {
            tvMachineAddress.setText(getResources().getString(R.string.device_site) + Utils.isNotNull(materialList.getAddress()));
        }
        tvMachineCode.setText(getResources().getString(R.string.device_code) + Utils.isNotNull(machineCode));
        // Afterwards the field points at the list just received; the fill-all reply passes the
        // same list back in, so it is the same object.
        materialListBeanList = materialList.getMaterialList();
        int size = materialListBeanList.size();
        for (int i = 0; i < size; i++) {
            MaterielInfoBean.InfoBean.MaterialListBean listBean = materialList.getMaterialList().get(i);
            String material;
            // Shortfall as a string; for example full 500 and remain 120 give "380". If either
            // getter throws, the shortfall becomes "".
            try {
                material = listBean.getFull() - listBean.getRemain() + "";
            } catch (Exception e) {
                material = "";
                e.printStackTrace();
            }
            String inventory = String.valueOf(listBean.getRemain());
            String warn = String.valueOf(listBean.getWarn());
            String full = String.valueOf(listBean.getFull());
            // leftMia is assigned before warn is parsed, so a non-numeric warn keeps the safe
            // value and only sets Yb to 0; for example warn "20" gives Yb 20.
            int leftMia = 0;
            int Yb;
            try {
                leftMia = listBean.getSafeValue();
                Yb = Integer.parseInt(listBean.getWarn());
            } catch (Exception e) {
                Yb = 0;
                e.printStackTrace();
            }
            // Positions not listed here (for example 12 or 14) are skipped without error.
            switch (materialList.getMaterialList().get(i).getPosition()) {
                case 1: {
                    mPg1.setPower(leftMia, Yb, inventory, full);
                    tvBox1.setText(inventory);
                    setResidualQuantityTextColor(tvBox1, tvYb1, inventory, warn);
                    strings.set(0, material);
                }
                break;
                case 2: {
                    mPg2.setPower(leftMia, Yb, inventory, full);
                    tvBox2.setText(inventory);
                    setResidualQuantityTextColor(tvBox2, tvYb2, inventory, warn);
                    strings.set(1, material);
                }
                break;
                case 3: {
                    mPg3.setPower(leftMia, Yb, inventory, full);
                    tvBox3.setText(inventory);
                    setResidualQuantityTextColor(tvBox3, tvYb3, inventory, warn);
                    strings.set(2, material);
                }
                break;
                case 4: {
                    mPg4.setPower(leftMia, Yb, inventory, full);
                    tvBox4.setText(inventory);
                    setResidualQuantityTextColor(tvBox4, tvYb4, inventory, warn);
                    strings.set(3, material);
                }
                break;
                case 5: {
                    mPg5.setPower(leftMia, Yb, inventory, full);
                    tvBox5.setText(inventory);
                    setResidualQuantityTextColor(tvBox5, tvYb5, inventory, warn);
                    strings.set(4, material);
                }
                break;
                case 6: {
                    mPg6.setPower(leftMia, Yb, inventory, full);
                    tvBox6.setText(inventory);
                    setResidualQuantityTextColor(tvBox6, tvYb6, inventory, warn);
                    strings.set(5, material);
                }
                break;
                case 7: {
                    mPg7.setPower(leftMia, Yb, inventory, full);
                    tvBox7.setText(inventory);
                    setResidualQuantityTextColor(tvBox7, tvYb7, inventory, warn);
                    strings.set(6, material);
                }
                break;
                case 8: {
                    mPg8.setPower(leftMia, Yb, inventory, full);
                    tvBox8.setText(inventory);
                    setResidualQuantityTextColor(tvBox8, tvYb8, inventory, warn);
                    strings.set(7, material);
                }
                break;
                case 9: {
                    // Unlike the box counts, positions 9-11 show the count followed by the unit
                    // string.
                    tvMaterSize1.setText(inventory + getString(R.string.device_unit_ke));
                    setResidualQuantityTextColor(tvMaterSize1, tv6, inventory, warn);
                    strings.set(8, material);
                }
                break;
                case 10: {
                    tvMaterSize2.setText(inventory + getString(R.string.device_unit_ke));
                    setResidualQuantityTextColor(tvMaterSize2, tv7, inventory, warn);
                    strings.set(9, material);
                }
                break;
                case 11: {
                    tvMaterSize3.setText(inventory + getString(R.string.device_unit_ke));
                    setResidualQuantityTextColor(tvMaterSize3, tv8, inventory, warn);
                    strings.set(10, material);
                }
                break;
                // Position 13 stores its shortfall at index 11, position 15 at index 13 and
                // position 16 at index 12.
                case 13: {
                    strings.set(11, material);
                    tvWaterRemain.setText(inventory);
                    setResidualQuantityTextColor(tvWaterRemain, tv5, inventory, warn);
                }
                break;
                case 15: {
                    strings.set(13, material);
                    tvCup1Remain.setText(inventory);
                    setResidualQuantityTextColor(tvCup1Remain, tv11, inventory, warn);
                }
                break;
                case 16: {
                    strings.set(12, material);
                    tvCup2Remain.setText(inventory);
                    setResidualQuantityTextColor(tvCup2Remain, tv13, inventory, warn);
                }
                break;
            }
        }

        // A second pass that fills names and shows containers only for positions 1-8; containers
        // for positions missing from the list keep the visibility set in the layout.
        for (int i = 0; i < materialListBeanList.size(); i++) {
            MaterielInfoBean.InfoBean.MaterialListBean materialListBean = materialListBeanList.get(i);

            int me = materialListBean.getPosition();
            //料盒加料\清空
            if (me <= 8) {
                switch (me) {
                    case 1:
                        mTvName1.setText(materialListBean.getName());
                        mRlBox1Con.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mTvName2.setText(materialListBean.getName());
                        mRlBox2Con.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mTvName3.setText(materialListBean.getName());
                        mRlBox3Con.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mTvName4.setText(materialListBean.getName());
                        mRlBox4Con.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        mTvName5.setText(materialListBean.getName());
                        mRlBox5Con.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        mTvName6.setText(materialListBean.getName());
                        mRlBox6Con.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        mTvName7.setText(materialListBean.getName());
                        mRlBox7Con.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        mTvName8.setText(materialListBean.getName());
                        mRlBox8Con.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

    }


    /**
     * 初始化智微信息
     */
    @Override
    public void initZWXViewI(ZWXinfoBean zwXinfoBean) {
        // Writes remark2 into the same view as the expiry date, overwriting it, and writes an
        // empty string when remark2 is null.
        tvDate.setText(zwXinfoBean.getInfo().getRemark2() == null ? "" : zwXinfoBean.getInfo().getRemark2());

    }

    @OnClick({R.id.bt_update_zwx, R.id.rl_add_full,
            R.id.rl_box1_con, R.id.rl_box2_con, R.id.rl_box3_con, R.id.rl_box4_con,
            R.id.rl_box5_con, R.id.rl_box6_con, R.id.rl_box7_con, R.id.rl_box8_con,
            R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_replenishment,
            R.id.rl_refresh, R.id.ll_cup,
            R.id.ll_cup_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_update_zwx:
                // Dismisses any confirm dialog still open before building a new one, so only one
                // is on screen.
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                dialog1 = DialogUtils.customDialog(this,
                        R.string.device_ult_ras_change, R.string.PT_zwx, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                // Loading stays visible until the presenter reports back through
                                // this view.
                                presenter.updateZWX(machineCode);

                            }
                        });
                dialog1.show();
                break;
            case R.id.rl_add_full://一键加满
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                dialog1 = DialogUtils.customDialog(this,
                        R.string.device_add_full, R.string.PT_full, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                // Flag "3" fills every slot; index "0" and listPosition 0 are
                                // placeholders that this flag's reply branch does not use for the
                                // count text.
                                sendMessAge("3", "0", "", "0", "0", "0", 0);
                            }
                        });
                dialog1.show();
                break;
            case R.id.rl_box1_con: {
                // isCanClick also sets nextPosition to this slot's list index, so it must run
                // before materialListBeanList.get(nextPosition).
                if (!isCanClick(1)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                // The third argument is the allText2 index (0 here for tvBox1), which sendMessAge
                // uses as the request index and as the view index for the reply.
                MyDialog(R.string.device_box1, materialListBeanList.get(nextPosition), 0, nextPosition);
            }
            break;
            case R.id.rl_box2_con: {
                if (!isCanClick(2)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_box2, materialListBeanList.get(nextPosition), 1, nextPosition);
            }
            break;
            case R.id.rl_box3_con: {
                if (!isCanClick(3)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_box3, materialListBeanList.get(nextPosition), 2, nextPosition);
            }
            break;
            case R.id.rl_box4_con: {
                if (!isCanClick(4)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_box4, materialListBeanList.get(nextPosition), 3, nextPosition);
            }
            break;
            case R.id.rl_box5_con: {
                if (!isCanClick(5)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_box5, materialListBeanList.get(nextPosition), 4, nextPosition);
            }
            break;
            case R.id.rl_box6_con: {
                if (!isCanClick(6)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_box6, materialListBeanList.get(nextPosition), 5, nextPosition);
            }
            break;
            case R.id.rl_box7_con: {
                if (!isCanClick(7)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_bean1, materialListBeanList.get(nextPosition), 6, nextPosition);
            }
            break;
            case R.id.rl_8: {
                // Position 9 is opened from rl_8 and maps to allText2 index 9 (tvMaterSize1).
                if (!isCanClick(9)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_size1, materialListBeanList.get(nextPosition), 9, nextPosition);
            }
            break;
            case R.id.rl_box8_con: {
                if (!isCanClick(8)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_bean2, materialListBeanList.get(nextPosition), 7, nextPosition);
            }
            break;
            case R.id.rl_9: {
                if (!isCanClick(10)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_size2, materialListBeanList.get(nextPosition), 10, nextPosition);
            }
            break;
            case R.id.rl_10: {
                if (!isCanClick(11)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_size3, materialListBeanList.get(nextPosition), 11, nextPosition);
            }
            break;

            case R.id.rl_replenishment://加水
                // Water is position 13 and maps to allText2 index 8 (tvWaterRemain).
                if (!isCanClick(13)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_add_water, materialListBeanList.get(nextPosition), 8, nextPosition);
                break;
            case R.id.ll_cup:
                // Position 15 maps to allText2 index 12 and position 16 to index 13.
                if (!isCanClick(15)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_add_cup1_ok, materialListBeanList.get(nextPosition), 12, nextPosition);
                break;
            case R.id.ll_cup_cover:
                if (!isCanClick(16)) {
                    toast(getString(R.string.YD_noGoods));
                    return;
                }
                MyDialog(R.string.device_add_cup2_ok, materialListBeanList.get(nextPosition), 13, nextPosition);
                break;

            case R.id.rl_refresh:
                // Only asks for confirmation here; the socket request is sent from that dialog's
                // confirm button.
                MyDialog7(MaterielActivity.this);
                break;
        }
    }

    /**
     * lhbhFlag picks the operation: "0" clears, "1" adds, "2" sets the remain, "3" fills all.
     * index is the allText2 index; remain and replenish go to the server; warn colours the views;
     * Num is the text shown after success; listPosition is only logged.
     */
    public void sendMessAge(String lhbhFlag, String index, String warn, String remain, String replenish, String Num, final int listPosition) {
        // Restarts the 15 s timeout for this request, dropping whatever was left of an earlier
        // one.
        countDownTimer.cancel();
        countDownTimer.start();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", GlobalValue.token);
            jsonObject.put("language", LocalManageUtil.IsEnglish());
            jsonObject.put("machineCodes", machineCode);
            // machineCodes and machineTypes are sent as fixed keys and values; the ack and the
            // "send22" event reply both carry a MaterielSubBean as their first argument.
            jsonObject.put("machineTypes", "01");
            jsonObject.put("modelId", modelId);
            jsonObject.put("lhbhFlag", lhbhFlag);
            jsonObject.put("index", index);
            jsonObject.put("remain", remain);//剩余
            jsonObject.put("replenish", replenish);//补充
            Log.e("DDDDDDDDDDDDDDDDD", "sendMessAge: -->" + jsonObject.toString() + "..." + listPosition);
            // Removes the previous request's one-shot handler so that only this call's handler,
            // with its own captured flag and values, reacts to the next "send22" event.
            if (send22Listener != null) {
                AppSocket.getInstance().getSocket().off("send22", send22Listener);
            }
            // Ack code 0 clears the saved user name and password, opens login and finishes. Code 1
            // does nothing and waits for the "send22" event. Any other code stops the timer and
            // shows the server text.
            AppSocket.getInstance().getSocket().emit("send22", jsonObject, new Ack() {

                @Override
                public void call(Object... args) {
                    // Ack callbacks run on a socket thread, so every UI change below is posted
                    // through runOnUiThread.
                    MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (materielSubBean.getCode() == 0) {//如果登录过期
                                loadingDismiss();
                                toast(getString(R.string.login_outTime));
                                SPUtils.getInstance().put("userName", "");
                                SPUtils.getInstance().put("password", "");
                                startActivity(LoginActivity.class);
                                finish();
                                return;
                            } else if (materielSubBean.getCode() == 1) {
                            } else {
                                loadingDismiss();
                                countDownTimer.cancel();
                                ToastUtils.showLong(materielSubBean.getText());
                            }
                        }
                    });
                    Log.e(TAG, "call: ---->" + args[0]);
                }
            }).once("send22", send22Listener = new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    loadingDismiss();
                    countDownTimer.cancel();
                    final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                    Log.e(TAG, "call: -->" + args[0]);
                    if (materielSubBean.getCode() != 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong(materielSubBean.getText());

                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong(materielSubBean.getText());
                            // Sets remain to full for each entry and redraws everything through
                            // initView with code 0; expiry and address are empty on the new
                            // InfoBean, so they are left untouched.
                            if ("3".equals(lhbhFlag)) {//一键加满
                                for (int i = 0; i < materialListBeanList.size(); i++) {
                                    materialListBeanList.get(i).setRemain(materialListBeanList.get(i).getFull());
                                }
                                MaterielInfoBean.InfoBean infoBean = new MaterielInfoBean.InfoBean();
                                infoBean.setMaterialList(materialListBeanList);
                                initView(infoBean, 0);
                            } else if ("2".equals(lhbhFlag)) {//修改剩余量
                                allText2[Integer.valueOf(index)].setText(Num);
                                materialListBeanList.get(nextPosition).setRemain(Integer.valueOf(remain));
                            } else if ("1".equals(lhbhFlag)) {//加料
                                allText2[Integer.valueOf(index)].setText(Num);
                                materialListBeanList.get(nextPosition).setRemain(Integer.valueOf(remain) + Integer.valueOf(replenish));
                            } else {//清仓
                                allText2[Integer.valueOf(index)].setText(Num);
                                materialListBeanList.get(nextPosition).setRemain(0);
                            }
                            // Redraws the bar and colours for the entry at nextPosition. For flag
                            // "3" this is whichever entry was tapped last (0 at first), and its
                            // empty warn turns those views black.
                            String inventory = String.valueOf(materialListBeanList.get(nextPosition).getRemain());
                            String fullV = String.valueOf(materialListBeanList.get(nextPosition).getFull());
                            int leftMia = 0;
                            int Yb = 0;
                            try {
                                leftMia = materialListBeanList.get(nextPosition).getSafeValue();
                                Yb = Integer.parseInt(materialListBeanList.get(nextPosition).getWarn());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Positions 9-16 have no bar here, so only their colours are updated;
                            // their text was already set from Num through allText2.
                            switch (materialListBeanList.get(nextPosition).getPosition()) {
                                case 1: {
                                    mPg1.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox1, tvYb1, inventory, warn);
                                }
                                break;
                                case 2: {
                                    mPg2.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox2, tvYb2, inventory, warn);
                                }
                                break;
                                case 3: {
                                    mPg3.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox3, tvYb3, inventory, warn);
                                }
                                break;
                                case 4: {
                                    mPg4.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox4, tvYb4, inventory, warn);
                                }
                                break;
                                case 5: {
                                    mPg5.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox5, tvYb5, inventory, warn);
                                }
                                break;
                                case 6: {
                                    mPg6.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox6, tvYb6, inventory, warn);
                                }
                                break;
                                case 7: {
                                    mPg7.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox7, tvYb7, inventory, warn);
                                }
                                break;
                                case 8: {
                                    mPg8.setPower(leftMia, Yb, inventory, fullV);
                                    setResidualQuantityTextColor(tvBox8, tvYb8, inventory, warn);
                                }
                                break;
                                case 9: {
                                    setResidualQuantityTextColor(tvMaterSize1, tv6, inventory, warn);
                                }
                                break;
                                case 10: {
                                    setResidualQuantityTextColor(tvMaterSize2, tv7, inventory, warn);
                                }
                                break;
                                case 11: {
                                    setResidualQuantityTextColor(tvMaterSize3, tv8, inventory, warn);
                                }
                                break;
                                case 13: {
                                    setResidualQuantityTextColor(tvWaterRemain, tv5, inventory, warn);
                                }
                                break;
                                case 15: {
                                    setResidualQuantityTextColor(tvCup1Remain, tv11, inventory, warn);
                                }
                                break;
                                case 16: {
                                    setResidualQuantityTextColor(tvCup2Remain, tv13, inventory, warn);
                                }
                                break;
                            }
                        }
                    });


                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search for the first entry with this slot position. When one is found it stores that
     * list index in nextPosition as a side effect; when none is found it returns false and leaves
     * nextPosition unchanged.
     */
    private boolean isCanClick(int position) {
        if (materialListBeanList == null) return false;
        boolean isClick = false;
        for (int k = 0; k < materialListBeanList.size(); k++) {
            if (materialListBeanList.get(k).getPosition() == position) {
                nextPosition = k;
                isClick = true;
                break;
            }
        }
        return isClick;
    }

    /**
     * pos is the allText2 index and nextPosition the list index (it shadows the field). warn,
     * full, residus and should are taken from the entry when the dialog opens; for example full
     * 500 and remain 120 give should "380".
     */
    public void MyDialog(final int title, final MaterielInfoBean.InfoBean.MaterialListBean bean, final int pos, final int nextPosition) {
        final String warn = bean.getWarn();
        final String full = String.valueOf(bean.getFull());
        final String residus = String.valueOf(bean.getRemain());
        final String should = String.valueOf(bean.getFull() - bean.getRemain());
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_addmateriel, null);
        TextView seal = inflate.findViewById(R.id.tv_add);
        TextView change = inflate.findViewById(R.id.tv_change);
        TextView clear = inflate.findViewById(R.id.tv_back);
        TextView fill = inflate.findViewById(R.id.tv_fill_up);
        ImageView pic = inflate.findViewById(R.id.iv_pic);
        // The image URL is the HOST1 value stored in SPUtils, then the operator, "/material/", and
        // the entry's url.
        Glide.with(this).load(SPUtils.getInstance().getString("HOST1")
                + bean.getOperator() + "/material/" + bean.getUrl()).into(pic);
        TextView tvSurplus = inflate.findViewById(R.id.tv_surplus);
        tvSurplus.setText(residus + "/" + full);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        tvName.setText(bean.getName());
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog has a minimum height of 23% of the screen height and a width of 85% of the
        // screen width, centred; the other dialogs use the same sizing.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        View.OnClickListener listener;
        seal.setOnClickListener(listener = new View.OnClickListener() {//加料
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog2(MaterielActivity.this, title, warn, full, residus, should, pos, nextPosition);
            }
        });
        change.setOnClickListener(new View.OnClickListener() {//修改
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog3(MaterielActivity.this, title, warn, full, residus, should, pos, nextPosition);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {//清空
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog4(MaterielActivity.this, title, warn, pos, nextPosition);
            }
        });
        fill.setOnClickListener(new View.OnClickListener() {//加满
            @Override
            public void onClick(View v) {
                // Fill is refused when nothing is missing; for example full 500 and remain 500
                // give 0, so the toast is shown and nothing is sent.
                if (Integer.parseInt(full) - Integer.parseInt(residus) <= 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.the_current_material_has_to_fill_unable_to_replenishment));
                    return;
                }
                new YesOrNoDialog(MaterielActivity.this, StringUtils.getString(R.string.are_you_sure_to_fill_up_the_current_material),
                        StringUtils.getString(R.string.device_ok), true, StringUtils.getString(R.string.common_cancel), new YesOrNoDialog.OnAction() {
                    @Override
                    public void onSuccess(YesOrNoDialog mYesDialog) {
                        loadingShow();
                        // Sends an add of the full shortfall: replenish is should, and Num is the
                        // live remain plus should; for example 120 + 380 shows "500".
                        sendMessAge("1", pos + "", warn, residus, should, materialListBeanList.get(nextPosition).getRemain()
                                + Integer.valueOf(should) + "", nextPosition);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClose(YesOrNoDialog mYesDialog) {

                    }
                }).show();

            }
        });

        dialog.show();


    }

    /**
     * The add dialog. The field named TvSure is btn_cancel and only closes the dialog; TvCancel is
     * btn_ensure and submits.
     */
    public void MyDialog2(Context context, final int title, final String warn, final String full,
                          final String residus, String should, final int pos, final int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_materiel1, null);
        TextView TvSure = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView TvCancel = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView textTitle = (TextView) inflate.findViewById(R.id.tv_title);
        TextView textFull = (TextView) inflate.findViewById(R.id.tv_full);
        TextView textResidue = (TextView) inflate.findViewById(R.id.tv_residue);
        TextView textShould = (TextView) inflate.findViewById(R.id.tv_should);
        textFull.setText(full);
        textResidue.setText(residus);
        textShould.setText(should);
        final EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        textTitle.setText(context.getText(title).toString());
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        TvSure.setOnClickListener(new View.OnClickListener() {//左
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TvCancel.setOnClickListener(new View.OnClickListener() {//右
            @Override
            public void onClick(View v) {
                try {
                    String contentStr = et_content.getText().toString().trim();

                    // Rejects amounts above the free space; for example full 500, remain 120 and
                    // input 400 give -20 and show model_addMore, while 380 passes. Empty or
                    // non-numeric input throws, the exception is caught, and nothing is sent.
                    if ((materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()) - Integer.valueOf(contentStr) < 0) {
                        toast(getString(R.string.model_addMore));
                        return;
                    }
                    if (CommonUtils.isShowSoftInput(MaterielActivity.this)) {//隐藏键盘
                        CommonUtils.hideSoftInput(MaterielActivity.this, et_content);
                    }
                    loadingShow();
                    // Sends flag "1" with the typed amount as replenish; Num is the live remain
                    // plus the amount, which matches what the reply handler stores.
                    sendMessAge("1", pos + "", warn, residus, contentStr,
                            materialListBeanList.get(nextPosition).getRemain() + Integer.valueOf(contentStr) + "", nextPosition);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * The modify dialog uses the same button pairing as MyDialog2, and shows the remain captured
     * when MyDialog opened.
     */
    public void MyDialog3(Context context, final int title, final String warn, final String full,
                          final String residus, String should, final int pos, final int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_materiel2, null);
        TextView TvSure = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView TvCancel = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView textTitle = (TextView) inflate.findViewById(R.id.tv_title);
        TextView textResidue = (TextView) inflate.findViewById(R.id.tv_residue);
        textResidue.setText(residus);
        final EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        textTitle.setText(context.getText(title).toString());
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        TvSure.setOnClickListener(new View.OnClickListener() {//左
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TvCancel.setOnClickListener(new View.OnClickListener() {//右
            @Override
            public void onClick(View v) {
                try {
                    String contentStr = et_content.getText().toString().trim();
                    // Only values no larger than the current remain pass; for example remain 120
                    // and input 150 give -30 and are refused.
                    if (materialListBeanList.get(nextPosition).getRemain() - Integer.valueOf(contentStr) < 0) {
                        toast(getString(R.string.model_addMore));
                        return;
                    }
                    if (CommonUtils.isShowSoftInput(MaterielActivity.this)) {//隐藏键盘
                        CommonUtils.hideSoftInput(MaterielActivity.this, et_content);
                    }
                    loadingShow();
                    // Flag "2" sends the typed value as the new remain and "0" as replenish;
                    // Integer.valueOf normalises the Num text, for example "080" becomes "80".
                    sendMessAge("2", pos + "", warn, contentStr, "0", Integer.valueOf(contentStr) + "", nextPosition);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * The clear confirmation cannot be dismissed by touching outside it, and its height is fixed
     * at 45% of the screen width.
     */
    public void MyDialog4(Context context, final int title, final String warn, final int pos, final int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_materiel3, null);
        TextView TvSure = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView TvCancel = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView textTitle = (TextView) inflate.findViewById(R.id.tv_title);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        TvSure.setOnClickListener(new View.OnClickListener() {//左
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TvCancel.setOnClickListener(new View.OnClickListener() {//右
            @Override
            public void onClick(View v) {
                try {
                    loadingShow();
                    // Flag "0" with remain, replenish and Num all "0" clears the slot; the reply
                    // sets the entry's remain to 0.
                    sendMessAge("0", pos + "", warn, "0", "0", "0", nextPosition);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    // 实时剩余料量
    public void MyDialog6(Context context) {
        // An information-only dialog shown by initView when code is 1; the cancel button and the
        // divider are hidden, so only the confirm button (btn_ensure) remains, and it just closes
        // the dialog.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_title, null);
        TextView TvSure = inflate.findViewById(R.id.btn_cancel);
        TextView TvCancel = inflate.findViewById(R.id.btn_ensure);
        TextView textTitle = inflate.findViewById(R.id.et_title);
        inflate.findViewById(R.id.view).setVisibility(View.GONE);
        TvSure.setVisibility(View.GONE);
        TvCancel.setTextColor(getResources().getColor(R.color.color_333333));
        textTitle.setText(getString(R.string.wChat_refresh_suc));
        textTitle.setTextColor(getResources().getColor(R.color.color_stage3));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        TvSure.setOnClickListener(new View.OnClickListener() {//左
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TvCancel.setOnClickListener(new View.OnClickListener() {//右
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    //更新实时剩余量
    public void MyDialog7(Context context) {
        // Asks for confirmation; on confirm it emits "send1LhRemain" and, when the reply succeeds,
        // reloads the list so that initView shows MyDialog6.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_title, null);
        TextView TvSure = inflate.findViewById(R.id.btn_cancel);
        TextView TvCancel = inflate.findViewById(R.id.btn_ensure);
        TextView textTitle = inflate.findViewById(R.id.et_title);
        textTitle.setText(getString(R.string.device_refresh));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        TvSure.setOnClickListener(new View.OnClickListener() {//左
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TvCancel.setOnClickListener(new View.OnClickListener() {//右
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    loadingShow();
                    // Restarts the shared 15 s timeout, the same way sendMessAge does.
                    countDownTimer.cancel();
                    countDownTimer.start();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", GlobalValue.token);
                    jsonObject.put("language", LocalManageUtil.IsEnglish());
                    jsonObject.put("machineCodes", machineCode);
                    jsonObject.put("machineTypes", "01");
                    jsonObject.put("modelId", modelId);

                    // The ack always stops the timer. Code 0 clears the saved login and opens
                    // LoginActivity; code 1 waits for the "send1LhRemain" event; other codes hide
                    // loading and show the text.
                    AppSocket.getInstance().getSocket().emit("send1LhRemain", jsonObject, new Ack() {

                        @Override
                        public void call(Object... args) {
                            final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            countDownTimer.cancel();
                                            if (materielSubBean.getCode() == 0) {//如果登录过期
                                                loadingDismiss();
                                                toast(getString(R.string.login_outTime));
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                startActivity(LoginActivity.class);
                                                finish();
                                                return;
                                            } else if (materielSubBean.getCode() == 1) {
                                            } else {
                                                loadingDismiss();
                                                ToastUtils.showLong(materielSubBean.getText());
                                            }
                                        }
                                    });
                                }
                            });
                            Log.e(TAG, "call: ---->" + args[0]);
                        }
                    }).once("send1LhRemain", new Emitter.Listener() {
                        @Override
                        public void call(final Object... args) {
                            Log.e(TAG, "call1: ---->" + args[0]);
                            try {
                                // Delays handling by 2 s on the thread that delivers the event,
                                // before stopping the timer and parsing the result.
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            loadingDismiss();
                            countDownTimer.cancel();
                            Log.e(TAG, "call111: ---->" + args[0]);
                            final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                            if (materielSubBean.getCode() != 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong(materielSubBean.getText());
                                    }
                                });
                            } else {
                                // On success, shows loading again and reloads with code 1, which
                                // leads to initView and the success dialog.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingShow();
                                        presenter.getMateriel(machineCode, 1, "");
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * 根据剩余数量设置字体颜色
     *
     * @param mTv                需要设置颜色的字体
     * @param mTvResidualQuantity 剩余料量
     * @param threshold           阈值
     */
    private void setResidualQuantityTextColor(TextView mTv, TextView mTvResidualQuantity, String residualQuantity, String threshold) {
        // Both views turn red when the threshold is at least the remaining amount; for example
        // threshold 20 with remain 20 is red, and remain 21 is black. mTvResidualQuantity is the
        // companion label, not the count view.
        int tv_color_black = getResources().getColor(R.color.black);
        int tv_color_red = getResources().getColor(R.color.color_red);
        // Empty strings, or the literal "null" that String.valueOf gives for a null value, skip
        // parsing and set both views to black.
        if (TextUtils.isEmpty(residualQuantity) || TextUtils.isEmpty(threshold) || threshold.equals("null")
                || (residualQuantity.equals("null") && mTv != null && mTvResidualQuantity != null)) {
            mTvResidualQuantity.setTextColor(tv_color_black);
            mTv.setTextColor(tv_color_black);
            return;
        }
        try {
            int residualQuantityNumber = Integer.parseInt(residualQuantity);
            int thresholdNumber = Integer.parseInt(threshold);
            mTv.setTextColor(thresholdNumber >= residualQuantityNumber ? tv_color_red : tv_color_black);
            mTvResidualQuantity.setTextColor(thresholdNumber >= residualQuantityNumber ? tv_color_red : tv_color_black);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mTvResidualQuantity.setTextColor(tv_color_black);
            mTv.setTextColor(tv_color_black);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again returns an Unbinder that is used at once to unbind the views; the
        // presenter's Cancel runs afterwards.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
