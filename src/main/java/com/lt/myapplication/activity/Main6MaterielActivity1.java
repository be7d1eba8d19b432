/*
 * Shows the stock level of each material slot on one machine, and lets the operator add to,
 * replace or clear a slot's amount over a socket connection. onCreate reads the machine from the
 * intent and asks the presenter for data, and the presenter answers through initView, which fills
 * the progress bars, counts and slot names. An edit runs from MyDialog to MyDialog2, MyDialog3 or
 * MyDialog4 and then to sendMessAge, which emits "send22" and waits for both the acknowledgement
 * and a one-shot "send22" event, with a 15 second timer as the fallback. The nextPosition field
 * links the steps: isCanClick sets it, and the success handler uses it to choose which list entry
 * to change.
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
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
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
 * Serves as the view side of the materiel contract, so the presenter drives loading, display and
 * error handling through the overridden callbacks below.
 */
public class Main6MaterielActivity1 extends BaseActivity implements MaterielActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_machineCode)
    TextView tvMachineCode;
    @BindView(R.id.tv_machineAddress)
    TextView tvMachineAddress;

    @BindView(R.id.tv_box1)
    TextView tvBox1;

    @BindView(R.id.v_1)
    View mV1;
    @BindView(R.id.v_2)
    View mV2;
    @BindView(R.id.v_3)
    View mV3;
    @BindView(R.id.v_4)
    View mV4;
    @BindView(R.id.v_41)
    View mV41;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.rl_5)
    RelativeLayout mRl5;
    @BindView(R.id.rl_6)
    RelativeLayout mRl6;
    @BindView(R.id.rl_7)
    RelativeLayout mRl7;
    @BindView(R.id.rl_8)
    RelativeLayout mRl8;
    @BindView(R.id.rl_9)
    RelativeLayout mRl9;
    @BindView(R.id.rl_10)
    RelativeLayout mRl10;
    @BindView(R.id.rl_11)
    RelativeLayout mRl11;
    @BindView(R.id.rl_12)
    RelativeLayout mRl12;
    RelativeLayout mRl21;
    RelativeLayout mRl22;
    RelativeLayout mRl23;
    RelativeLayout mRl24;
    RelativeLayout mRl25;
    RelativeLayout mRl26;
    RelativeLayout mRl27;
    RelativeLayout mRl28;
    LinearLayout mRl41;


    //标题
    @BindView(R.id.tv_toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.tv_date)
    TextView tvDate;
    //杯子1剩余
    @BindView(R.id.tv_cup1_remain)
    TextView tvCup1Remain;
    //杯子2剩余
    @BindView(R.id.tv_cup2_remain)
    TextView tvCup2Remain;
    //刷新
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    //剩余数量
    @BindView(R.id.tv_box2)
    TextView tvBox2;
    //剩余数量
    @BindView(R.id.tv_box3)
    TextView tvBox3;
    //剩余数量
    @BindView(R.id.tv_box4)
    TextView tvBox4;
    //剩余数量
    @BindView(R.id.tv_box5)
    TextView tvBox5;
    //剩余数量
    @BindView(R.id.tv_box6)
    TextView tvBox6;
    //剩余数量
    @BindView(R.id.tv_box7)
    TextView tvBox7;
    //剩余数量
    @BindView(R.id.tv_box8)
    TextView tvBox8;

    //剩余数量
    @BindView(R.id.tv_water_remain)
    TextView tvWaterRemain;
    @BindView(R.id.tv_materSize1)
    TextView tvMaterSize1;
    @BindView(R.id.tv_materSize2)
    TextView tvMaterSize2;
    @BindView(R.id.tv_materSize3)
    TextView tvMaterSize3;


    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_yb1)
    TextView mTvYb1;
    @BindView(R.id.pg_1)
    Progress mPg1;   //进度条

    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_yb2)
    TextView mTvYb2;
    @BindView(R.id.pg_2)
    Progress mPg2;   //进度条

    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.tv_yb3)
    TextView mTvYb3;
    @BindView(R.id.pg_3)
    Progress mPg3;   //进度条

    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.tv_yb4)
    TextView mTvYb4;
    @BindView(R.id.pg_4)
    Progress mPg4;   //进度条

    @BindView(R.id.tv_name5)
    TextView mTvName5;
    @BindView(R.id.tv_yb5)
    TextView mTvYb5;
    @BindView(R.id.pg_5)
    Progress mPg5;   //进度条

    @BindView(R.id.tv_name6)
    TextView mTvName6;
    @BindView(R.id.tv_yb6)
    TextView mTvYb6;
    @BindView(R.id.pg_6)
    Progress mPg6;   //进度条

    @BindView(R.id.tv_name7)
    TextView mTvName7;
    @BindView(R.id.tv_yb7)
    TextView mTvYb7;
    @BindView(R.id.pg_7)
    Progress mPg7;   //进度条

    @BindView(R.id.tv_name8)
    TextView mTvName8;
    @BindView(R.id.tv_yb8)
    TextView mTvYb8;
    @BindView(R.id.pg_8)
    Progress mPg8;   //进度条

    //杯子
    @BindView(R.id.iv_cup1)
    ImageView mIvCup1;

    //水
    @BindView(R.id.iv_water)
    ImageView mIvWater;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTv4;
    TextView mTv5;
    TextView mTv6;
    TextView mTv7;
    TextView mTv8;
    TextView mTv9;
    @BindView(R.id.tv_10)
    QMUIVerticalTextView mTv10;
    @BindView(R.id.tv_12)
    QMUIVerticalTextView mTv12;
    @BindView(R.id.tv_14)
    QMUIVerticalTextView mTv14;
    @BindView(R.id.tv_16)
    QMUIVerticalTextView mTv16;
    @BindView(R.id.tv_18)
    QMUIVerticalTextView mTv18;
    @BindView(R.id.tv_20)
    QMUIVerticalTextView mTv20;
    @BindView(R.id.tv_22)
    QMUIVerticalTextView mTv22;
    @BindView(R.id.tv_24)
    QMUIVerticalTextView mTv24;
    @BindView(R.id.iv_cup2)
    ImageView mIvCup2;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.iv_2)
    ImageView mIv2;
    @BindView(R.id.iv_3)
    ImageView mIv3;
    @BindView(R.id.iv_5)
    ImageView mIv5;

    @BindView(R.id.rl_r1_con)
    RelativeLayout mRlBox1Con;
    @BindView(R.id.rl_r2_con)
    RelativeLayout mRlBox2Con;
    @BindView(R.id.rl_r3_con)
    RelativeLayout mRlBox3Con;
    @BindView(R.id.rl_r4_con)
    RelativeLayout mRlBox4Con;
    @BindView(R.id.r_r5_con)
    RelativeLayout mRlBox5Con;
    @BindView(R.id.r_r6_con)
    RelativeLayout mRlBox6Con;
    @BindView(R.id.r_r7_con)
    RelativeLayout mRlBox7Con;
    @BindView(R.id.r_r8_con)
    RelativeLayout mRlBox8Con;


    //--数据
    private String machineCode;
    /**
     * Kept only to pass back to the presenter on the first load and on each refresh.
     */
    private String isLocal;
    /**
     * Stored as a string because it goes into the socket payload as-is; it is "0" when the intent
     * has no "modelId" extra.
     */
    private String modelId;

    /**
     * Built on first use and then reused, so repeated loadingShow calls do not stack dialogs.
     */
    private QMUITipDialog loadingDialog;

    private MaterielActivityPresenter presenter;

    /**
     * Index into materialListBeanList of the slot last found by isCanClick; the "send22" success
     * handler reads this field, not a parameter, to choose the entry whose remain it changes.
     */
    private int nextPosition;
    private boolean isClear;

    /**
     * Fixed order: indices 0-7 are boxes 1-8, 8 is water, 9-11 are the three gram counters, 12 is
     * cup 1 and 13 is cup 2; the success handler uses the request's index string directly as a
     * position in this array.
     */
    TextView[] allText2;

    /**
     * Replaced wholesale by each initView call; successful edits then change the remain values of
     * these same beans, so the add and replace limits reflect local edits until the next refresh.
     */
    List<MaterielInfoBean.InfoBean.MaterialListBean> materialListBeanList = new ArrayList<>();
    /**
     * Holds 14 slots of "full minus remain" text that initView fills by slot position; it is
     * pre-sized so that set() on any of the 14 indices is valid.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Pre-filled with 14 empty strings in onCreate.
     */
    List<String> text = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6materiel);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull fails fast with a NullPointerException if no action bar was installed,
        // rather than failing later on the calls below.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);   // 设置是否有返回箭头
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回箭头是否可以点击
        getSupportActionBar().setTitle("");


        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        isLocal = intent.getStringExtra("isLocal");
        // Prefixing an empty string turns the int extra into text, giving "0" when the extra is
        // absent.
        modelId = "" + intent.getIntExtra("modelId", 0);

        presenter = new MaterielActivityPresenter(this);

        // The order must match the index values the dialogs send, because the success handler
        // writes the new count to allText2[index].
        allText2 = new TextView[]{
                tvBox1, tvBox2, tvBox3, tvBox4, tvBox5, tvBox6, tvBox7, tvBox8, tvWaterRemain,
                tvMaterSize1, tvMaterSize2, tvMaterSize3, tvCup1Remain, tvCup2Remain};

        loadingShow();

        // Fourteen entries, one for each counter in allText2, so that initView's set() calls never
        // go out of bounds.
        for (int i = 0; i < 14; i++) {
            strings.add("");
            text.add("");
        }

        // Type 0 is the request used both here and on refresh.
        presenter.getMateriel(machineCode, 0, isLocal);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {  //设置监听返回键的点击
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so other menu items are consumed as well, with no action
        // taken.
        return true;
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

    @Override
    public void initView(MaterielInfoBean.InfoBean materialList, int type) {
        // An empty expiry date leaves whatever the date view already shows, including the value
        // initZWXViewI may have set.
        if (!TextUtils.isEmpty(materialList.getExpiryDate())) {
            tvDate.setText(materialList.getExpiryDate());
        }

        // Without an address the label keeps its previous text, so a refresh that lacks an address
        // does not blank it.
        if (!TextUtils.isEmpty(materialList.getAddress())) {
            tvMachineAddress.setText(getResources().getString(R.string.device_site) + materialList.getAddress());
        }

        tvMachineCode.setText(getResources().getString(R.string.device_code) + machineCode);

        materialListBeanList = materialList.getMaterialList();

            // Each list entry is matched to its on-screen slot by getPosition(), not by its order
            // in the list, so entries may arrive in any order.
            int size = materialList.getMaterialList().size();
            for (int i = 0; i < size; i++) {
                MaterielInfoBean.InfoBean.MaterialListBean mb = materialList.getMaterialList().get(i);
                String m1 = "";
                try {
                    // m1 is the space still free in the slot, e.g. full 1000 and remain 300 give
                    // "700"; if the calculation throws, m1 stays "" for that slot.
                    m1 = "" + (mb.getFull() - mb.getRemain());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String m2 = String.valueOf(mb.getRemain());
                String m3 = String.valueOf(mb.getWarn());
                String m4 = String.valueOf(mb.getFull());
                int m5 = 0;
                int alarmedRemain = 0;

                // m5 is assigned before the warning level is parsed, so a non-numeric warn value
                // keeps the safe value and leaves alarmedRemain at 0.
                try {
                    m5 = mb.getSafeValue();
                    alarmedRemain = Integer.parseInt(mb.getWarn());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Positions 1-8 drive a progress bar and a box count, 9-11 the gram counters, and
                // 13, 15 and 16 the water and cup counters; an entry with any other position, such
                // as 12 or 14, changes nothing.
                switch (materialList.getMaterialList().get(i).getPosition()) {
                    case 1:
                        mPg1.setPower(m5, alarmedRemain, m2, m4);
                        tvBox1.setText(m2);
                        strings.set(0, m1);
                        break;
                    case 2:
                        mPg2.setPower(m5, alarmedRemain, m2, m4);
                        tvBox2.setTextColor(getResources().getColor(R.color.black));
                        tvBox2.setText(m2);
                        strings.set(1, m1);
                        break;
                    case 3:
                        mPg3.setPower(m5, alarmedRemain, m2, m4);
                        tvBox3.setText(m2);
                        tvBox3.setTextColor(getResources().getColor(R.color.black));
                        strings.set(2, m1);
                        break;

                    case 4:
                        mPg4.setPower(m5, alarmedRemain, m2, m4);
                        tvBox4.setText(m2);
                        tvBox4.setTextColor(getResources().getColor(R.color.black));
                        strings.set(3, m1);
                        break;
                    case 5:
                        mPg5.setPower(m5, alarmedRemain, m2, m4);
                        tvBox5.setText(m2);
                        tvBox5.setTextColor(getResources().getColor(R.color.black));
                        strings.set(4, m1);
                        break;
                    case 6:
                        mPg6.setPower(m5, alarmedRemain, m2, m4);
                        tvBox6.setText(m2);
                        tvBox6.setTextColor(getResources().getColor(R.color.black));
                        strings.set(5, m1);
                        break;
                    case 7:
                        mPg7.setPower(m5, alarmedRemain, m2, m4);
                        tvBox7.setText(m2);
                        tvBox7.setTextColor(getResources().getColor(R.color.black));
                        strings.set(6, m1);
                        break;
                    case 8:
                        mPg8.setPower(m5, alarmedRemain, m2, m4);
                        tvBox8.setText(m2);
                        tvBox8.setTextColor(getResources().getColor(R.color.black));
                        strings.set(7, m1);
                        break;
                    case 9:
                        tvMaterSize1.setText(m2 + getString(R.string.device_unit_ke));
                        tvMaterSize1.setTextColor(getResources().getColor(R.color.black));
                        strings.set(8, m1);
                        break;

                    case 10:
                        tvMaterSize2.setText(m2 + getString(R.string.device_unit_ke));
                        tvMaterSize2.setTextColor(getResources().getColor(R.color.black));
                        strings.set(9, m1);
                        break;
                    case 11:
                        tvMaterSize3.setText(m2 + getString(R.string.device_unit_ke));
                        tvMaterSize3.setTextColor(getResources().getColor(R.color.black));
                        strings.set(10, m1);
                        break;
                    // Position 13 stores its text at index 11 of strings, while its counter sits
                    // at index 8 of allText2.
                    case 13:
                        strings.set(11, m1);
                        tvWaterRemain.setText(m2);
                        tvWaterRemain.setTextColor(getResources().getColor(R.color.black));
                        break;
                    // Position 15 writes strings[13] and the cup 1 view, and position 16 writes
                    // strings[12] and the cup 2 view, so strings is not in the same order as
                    // allText2 for the two cups.
                    case 15:
                        strings.set(13, m1);
                        tvCup1Remain.setText(m2);
                        tvCup1Remain.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case 16:
                        strings.set(12, m1);
                        tvCup2Remain.setText(m2);
                        tvCup2Remain.setTextColor(getResources().getColor(R.color.black));
                        break;
                }

            }
        //初始物料数据结束

        //开始物料名展示
        for (int o = 0; o < materialListBeanList.size(); o++) {
            MaterielInfoBean.InfoBean.MaterialListBean mb = materialListBeanList.get(o);
            switch (mb.getPosition()) {
                case 1:
                    mTvName1.setText(mb.getName());
                    mRlBox1Con.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mTvName2.setText(mb.getName());
                    mRlBox2Con.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mTvName3.setText(mb.getName());
                    mRlBox3Con.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mTvName4.setText(mb.getName());
                    mRlBox4Con.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mTvName5.setText(mb.getName());
                    mRlBox5Con.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    mTvName6.setText(mb.getName());
                    mRlBox6Con.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    mTvName7.setText(mb.getName());
                    mRlBox7Con.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    mTvName8.setText(mb.getName());
                    mRlBox8Con.setVisibility(View.VISIBLE);
                    break;
            }
        }


    }

    @Override
    public void initZWXViewI(ZWXinfoBean data) {
        // A null remark2 becomes an empty string, so this callback always overwrites the date
        // view, blanking it when no value comes back.
        String mDate = data.getInfo().getRemark2() == null ? "" : data.getInfo().getRemark2();
        tvDate.setText(mDate);
    }

    @OnClick({R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refresh repeats the onCreate request with the same machine, type and isLocal values,
            // showing the loading dialog first.
            case R.id.tv_refresh:   //刷新
                loadingShow();
                presenter.getMateriel(machineCode, 0, isLocal);
                break;
        }
    }

    // 发送后的超时计时
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // On timeout the pending "send22" listener is removed, so a reply that arrives late no
            // longer updates the counters or the local list.
            loadingDismiss();
            removeSend22Listener();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };


    Dialog dialog1;

    // 当前等待 "send22" 回复的监听
    Emitter.Listener send22Listener;

    /**
     * Safe to call repeatedly: the field is cleared after off(), so a second call does nothing.
     */
    private void removeSend22Listener() {
        if (send22Listener != null) {
            AppSocket.getInstance().getSocket().off("send22", send22Listener);
            send22Listener = null;
        }
    }

    /**
     * LhbhFlag selects the action ("1" add, "2" replace, "0" clear, and "3" fill every slot to
     * full in the handler), index is the allText2 position, and Num is the text shown there on
     * success; listPosition only appears in the log line.
     */
    public void sendMessAge(String LhbhFlag, String index, String remain, String replenish, String Num, int listPosition) {
        // Cancelling first makes start() begin a fresh 15 second window, even if a previous
        // request was still being timed.
        countDownTimer.cancel();
        countDownTimer.start();
        // Drops the handler left by an earlier request, so at most one "send22" listener from this
        // screen is registered at a time.
        removeSend22Listener();
        try {
            JSONObject object = new JSONObject();
            object.put("token", GlobalValue.token);
            object.put("language", LocalManageUtil.IsEnglish());
            object.put("machineCodes", machineCode);
            // The machine type is always sent as "01" from this screen.
            object.put("machineTypes", "01");
            object.put("modelId", modelId);

            object.put("lhbhFlag", LhbhFlag);
            object.put("index", index);
            object.put("remain", remain);
            object.put("replenish", replenish);
            // 日志中不输出 token
            JSONObject logObject = new JSONObject(object.toString());
            logObject.remove("token");
            Log.e("DDDDDDDDDDDDDDDDD", "sendMessAge: -->" + logObject.toString() + "..." + listPosition);
            AppSocket.getInstance().getSocket()
                    .emit("send22", object, new Ack() {
                        @Override
                        public void call(Object... args) {
                            // args[0] is turned back into JSON text and parsed; this callback runs
                            // off the main thread, hence the runOnUiThread for all view work.
                            MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 0 ends the session: saved user name and password are
                                    // blanked and the user is sent to login. Code 1 keeps the
                                    // loading dialog and the timer running while the event is
                                    // awaited. Any other code cancels the wait and shows the
                                    // server's text.
                                    if (materielSubBean.getCode() == 0) {
                                        loadingDismiss();
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        startActivity(LoginActivity.class);
                                        finish();
                                    } else if (materielSubBean.getCode() == 1) {

                                    } else {
                                        loadingDismiss();
                                        countDownTimer.cancel();
                                        removeSend22Listener();
                                        ToastUtils.showLong(materielSubBean.getText());
                                    }
                                    Log.e(TAG, "call: ---->" + String.valueOf(args[0]));

                                }
                            });
                        }
                    }).once("send22", send22Listener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The wait ends on any event, successful or not, so the loading dialog and the
                    // timer are stopped before the code is checked.
                    loadingDismiss();
                    countDownTimer.cancel();
                    final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                    if (materielSubBean.getCode() == 1) {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtils.showLong(StringUtils.getString(R.string.material_ok));
                                // index is the pos value the dialog sent, so it must parse to
                                // 0-13; e.g. "8" writes Num into the water counter.
                                allText2[Integer.valueOf(index)].setText(Num);

                                // The local beans are updated so that the next add or replace
                                // check uses the new amount without a reload.
                                if ("3".equals(LhbhFlag)) {      //添加满体积
                                    for (int i = 0; i < materialListBeanList.size(); i++) { //修改剩余值为满容
                                        materialListBeanList.get(i).setRemain(materialListBeanList.get(i).getFull());
                                    }
                                } else {
                                    if ("2".equals(LhbhFlag)) {  //替换数据
                                        // For a replace, the remain value becomes the sent amount,
                                        // e.g. "200" makes remain 200.
                                        materialListBeanList.get(nextPosition).setRemain(Integer.valueOf(remain));
                                    } else if ("1".equals(LhbhFlag)) {   //添加数据
                                        // For an add, remain becomes the sent residual plus the
                                        // added amount, e.g. remain "300" and replenish "500" give
                                        // 800.
                                        materialListBeanList.get(nextPosition).setRemain(Integer.valueOf(remain) + Integer.valueOf(replenish));
                                    } else {   //清空 数据
                                        materialListBeanList.get(nextPosition).setRemain(0);
                                    }
                                }

                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong(materielSubBean.getText());
                            }
                        });

                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 返回被点击的物料名称来判断是否能够点击
     */
    private boolean isCanClick(int mPosition) {
        // The null check covers a list getter that might return null; an empty list also yields
        // false.
        if (materialListBeanList == null) {
            return false;
        }

        boolean isCan = false;
        // Stops at the first entry with a matching position, so with duplicate positions
        // nextPosition points at the earliest one.
        for (int i = 0; i < materialListBeanList.size(); i++) {
            if (materialListBeanList.get(i).getPosition() == mPosition) {  //有这个物料 名称的数据，并且记住该数据位置
                nextPosition = i;
                isCan = true;
                break;
            }
        }

        return isCan;
    }

    /**
     * @param context
     * @param full    满容
     * @param residus 残留
     * @param should  应加
     */
    public void MyDialog(Context context, int title, String full, String residus, String should, int pos, int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_addmateriel, null);

        TextView btnAdd = view.findViewById(R.id.tv_add);
        TextView btnChange = view.findViewById(R.id.tv_change);
        TextView btnBack = view.findViewById(R.id.tv_back);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is at least 23% of the screen height and 85% of its width, centred; the three
        // edit dialogs use the same width.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog2(context, title, full, residus, should, pos, nextPosition);
            }
        });

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog3(context, title, full, residus, should, pos, nextPosition);
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog4(context, title, pos, nextPosition);
            }
        });
        dialog.show();
    }

    /**
     * 添加
     */
    public void MyDialog2(Context context, int title, String full, String residus, String should, int pos, int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_materiel1, null);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        TextView tv_full1 = view.findViewById(R.id.tv_full);
        TextView tv_residue1 = view.findViewById(R.id.tv_residue);
        TextView tv_should1 = view.findViewById(R.id.tv_should);
        tv_full1.setText(full);
        tv_residue1.setText(residus);
        tv_should1.setText(should);

        final EditText et_content = view.findViewById(R.id.et_content);
        tvTitle.setText(context.getText(title).toString());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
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
                try {
                    String sContent = et_content.getText().toString().trim();
                    // Empty or non-numeric input throws NumberFormatException, which the catch
                    // below logs, so the dialog simply stays open.
                    int iContent = Integer.valueOf(sContent);

                    int fullPower = materialListBeanList.get(nextPosition).getFull();
                    int currentPower = materialListBeanList.get(nextPosition).getRemain();
                    // Free space = full - remain, e.g. full 1000 and remain 300 give 700; entering
                    // 800 is rejected and 500 is accepted.
                    int residue = fullPower - currentPower;

                    if ((residue - iContent) < 0) {
                        toast(getString(R.string.model_addMore));

                    } else {

                        if (CommonUtils.isShowSoftInput(Main6MaterielActivity1.this)) {   //收回键盘
                            CommonUtils.hideSoftInput(Main6MaterielActivity1.this, et_content);
                        }

                        loadingShow();
                        // Num is the new count after the add, e.g. remain 300 plus 500 shows "800"
                        // once the server confirms.
                        sendMessAge("1", pos + "", residus, sContent, materialListBeanList.get(nextPosition).getRemain() + iContent + "", nextPosition);

                        // The dialog closes as soon as the request is sent; the result comes later
                        // through toasts from sendMessAge.
                        dialog.dismiss();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        dialog.show();
    }

    /**
     * 替换
     */
    public void MyDialog3(Context context, int title, String full, String residus, String should, int pos, int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_materiel2, null);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        TextView tv_residue1 = view.findViewById(R.id.tv_residue);
        tv_residue1.setText(residus);
        final EditText et_content = view.findViewById(R.id.et_content);
        tvTitle.setText(context.getText(title).toString());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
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
                try {
                    String sContent = et_content.getText().toString().trim();
                    int iContent = Integer.valueOf(sContent);

                    int currentPower = materialListBeanList.get(nextPosition).getRemain();

                    // With remain 300, entering 200 is sent and 400 is rejected with the same "too
                    // much" message as the add dialog.
                    if ((currentPower - iContent) < 0) {
                        toast(getString(R.string.model_addMore));

                    } else {

                        if (CommonUtils.isShowSoftInput(Main6MaterielActivity1.this)) {   //收回键盘
                            CommonUtils.hideSoftInput(Main6MaterielActivity1.this, et_content);
                        }

                        loadingShow();
                        // The entered amount is sent both as the new remain value and as the
                        // displayed count, with nothing to replenish.
                        sendMessAge("2", pos + "", sContent, "0", iContent + "", nextPosition);

                        dialog.dismiss();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.show();
    }

    /**
     * 清空
     */
    public void MyDialog4(Context context, int title, int pos, int nextPosition) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_materiel3, null);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        dialog.setContentView(view);
        // Unlike the other dialogs, this one cannot be dismissed by touching outside it, so a
        // clear needs an explicit choice.
        dialog.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);

        // Height is 45% of the screen width rather than wrap-content, giving this dialog a fixed
        // size.
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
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
                try {

                    loadingShow();
                    sendMessAge("0", pos + "", "0", "0", "0", nextPosition);

                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh binding is created and immediately unbound, releasing the bound view references.
        ButterKnife.bind(this).unbind();
        removeSend22Listener();
        presenter.Cancel();
    }

}
