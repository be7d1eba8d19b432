/*
 * Shows the material levels of one machine and lets the user top up, set, clear or fill every slot
 * through a socket connection. onCreate reads the machine code and model id from the intent and
 * asks the presenter for the material list. initView writes each entry's remain into the text view
 * chosen by its position number and keeps the list in materialListBeanList. A tap on a slot runs
 * isCanClick, which stores the matching list index in nextPosition, then opens a chain of dialogs
 * that ends in sendMessAge emitting send22. A one-shot send22 listener applies the reply to the
 * list and views, and a 15 second timer hides the loading dialog if no reply arrives.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.ToastUtil;
import com.lt.Utils.Utils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MaterielActivityContract;
import com.lt.myapplication.MVP.presenter.activity.MaterielActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterielInfoBean;
import com.lt.myapplication.json_bean.MaterielSubBean;
import com.lt.myapplication.json_bean.ZWXinfoBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serves as the View of MaterielActivityContract and passes itself to MaterielActivityPresenter in
 * onCreate; all socket replies come back on callback threads and switch to the UI thread through
 * runOnUiThread before touching views or showing toasts.
 */
public class MaterielActivity1 extends BaseActivity implements MaterielActivityContract.View {
    /**
     * ButterKnife fills these fields in onCreate, so none of them may be read before
     * setContentView and bind have run.
     */
    @BindView(R.id.toolbar)
    Toolbar                          toolbar;
    @BindView(R.id.tv_date)
    TextView                         tvDate;
    @BindView(R.id.tv_machine_code)
    TextView                         tvMachineCode;
    @BindView(R.id.tv_machine_address)
    TextView                         tvMachineAddress;
    /**
     * tvBox1 to tvBox8 show the remain of device positions 1 to 8, in that order, as set by
     * initView.
     */
    @BindView(R.id.tv_box1)
    TextView                         tvBox1;
    @BindView(R.id.tv_box2)
    TextView                         tvBox2;
    @BindView(R.id.tv_box3)
    TextView                         tvBox3;
    @BindView(R.id.tv_box4)
    TextView                         tvBox4;
    @BindView(R.id.tv_box5)
    TextView                         tvBox5;
    @BindView(R.id.tv_box6)
    TextView                         tvBox6;
    @BindView(R.id.tv_box7)
    TextView                         tvBox7;
    @BindView(R.id.tv_box8)
    TextView                         tvBox8;
    /**
     * Shows the remain of the entry with position 13; it sits at index 8 of allText2.
     */
    @BindView(R.id.tv_water_remain)
    TextView                         tvWaterRemain;
    /**
     * Show positions 9, 10 and 11, each followed by the device_unit_ke string.
     */
    @BindView(R.id.tv_mater_size1)
    TextView                         tvMaterSize1;
    @BindView(R.id.tv_mater_size2)
    TextView                         tvMaterSize2;
    @BindView(R.id.tv_mater_size3)
    TextView                         tvMaterSize3;
    /**
     * tvCup1Remain shows position 15 and tvCup2Remain shows position 16; they are indexes 12 and
     * 13 of allText2.
     */
    @BindView(R.id.tv_cup1_remain)
    TextView                         tvCup1Remain;
    @BindView(R.id.tv_cup2_remain)
    TextView                         tvCup2Remain;
    private MaterielActivityPresenter presenter;
    /**
     * Created on the first loadingShow and reused afterwards, so every request shares one loading
     * dialog.
     */
    private QMUITipDialog             loadingDialog;
    /**
     * Index into materialListBeanList of the entry found by the latest isCanClick call; the send22
     * success handler reads this field rather than the position passed to sendMessAge, so it
     * relies on the field still naming the same entry when the reply arrives.
     */
    private int                       nextPosition;
    /**
     * The confirm dialog for the update and fill-all buttons; an open one is dismissed before a
     * new one is built, so at most one of them is shown.
     */
    Dialog                            dialog1;
    /**
     * Holds the material entries from the last initView; dialogs read full and remain from it and
     * the send22 handler writes new remain values into it.
     */
    List<MaterielInfoBean.InfoBean.MaterialListBean> materialListBeanList = new ArrayList<>();
    private String machineCode;
    /**
     * Built from an int extra, so a missing extra yields the string "0".
     */
    private String modelId;
    /**
     * One string per slot holding full minus remain; it is pre-filled with 14 empty strings in
     * onCreate because initView writes by index with set, which would throw on an empty list.
     */
    List<String>                                     strings              = new ArrayList<>();
    /**
     * Filled with 14 empty strings in onCreate alongside strings.
     */
    List<String>                                     text                 = new ArrayList<>();
    /**
     * Indexed by the pos argument of the dialogs and by the index value of sendMessAge: 0 to 7 are
     * the boxes, 8 water, 9 to 11 the sized materials, 12 and 13 the two cups.
     */
    TextView[]                                       allText2;
    int[]                                            mPosition            = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 16};
    boolean                                          cleanAll             = false;
    private boolean                                  isClear;
    /**
     * The listener waiting for the current send22 reply; kept so the previous one can be removed
     * before a new request and in onDestroy.
     */
    private Emitter.Listener                         send22Listener;
    /**
     * The listener waiting for the send1LhRemain reply, kept for the same removal in the refresh
     * dialog and in onDestroy.
     */
    private Emitter.Listener                         remainListener;

    /**
     * Restarted by sendMessAge for each request and cancelled when any reply arrives; if 15
     * seconds pass first, it hides the loading dialog and shows the timeout message.
     */
    CountDownTimer                                   countDownTimer       = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Logs the whole seconds left, for example 14 after the first tick.
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Runs only when no reply cancelled the timer in time, so the user is not left behind
            // a loading dialog forever.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materiel);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if the theme gives no action bar; the later calls reuse the
        // same bar without checking.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        modelId = "" + intent.getIntExtra("modelId", 0);

        presenter = new MaterielActivityPresenter(this);
        // The array order must match the pos numbers passed from onViewClicked, because
        // sendMessAge sets allText2[index] from that number.
        allText2 = new TextView[]{tvBox1, tvBox2, tvBox3, tvBox4, tvBox5, tvBox6, tvBox7, tvBox8, tvWaterRemain, tvMaterSize1, tvMaterSize2, tvMaterSize3, tvCup1Remain, tvCup2Remain};
        // The loading dialog is shown before the first request, and the presenter's answer is
        // expected to dismiss it.
        loadingShow();
        // Exactly 14 entries are needed, since initView writes indexes 0 to 13.
        for (int i = 0; i < 14; i++) {
            strings.add("");
            text.add("");
        }
        // The second argument is 0 here, while the refresh path passes 1; initView shows the
        // refresh success dialog only when its flag is 1.
        presenter.getMateriel(machineCode, 0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow closes the screen, yet every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    @Override
    public void loadingShow() {
        // Builds the dialog once with the login_wait text and later just shows it again, so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The null and isShowing checks let callers dismiss freely, even before any dialog was
        // made or after the timer already dismissed it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(MaterielInfoBean.InfoBean bean, int flag) {
        // Flag 1 marks a reload after a refresh, which first shows the success dialog and then
        // redraws the values.
        if (flag == 1) {
            MyDialog6(this);
        }

        // Date and address change only when the bean carries non-empty values, so a bean holding
        // only a material list leaves both texts as they were.
        if (!TextUtils.isEmpty(bean.getExpiryDate())) {
            tvDate.setText(bean.getExpiryDate());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            tvMachineAddress.setText(Utils.isNotNull(getResources().getString(R.string.device_site) + bean.getAddress()));
        }

        tvMachineCode.setText(Utils.isNotNull(getResources().getString(R.string.device_code) + machineCode));
        // Keeps the bean's own list object, so later setRemain calls change the same entries that
        // were drawn here.
        materialListBeanList = bean.getMaterialList();
        int size = bean.getMaterialList().size();

        for (int j = 0; j < size; j++) {
            MaterielInfoBean.InfoBean.MaterialListBean bean1 = bean.getMaterialList().get(j);
            String s = "";

            // For full 100 and remain 30, s becomes "70"; if the computation throws, s stays empty
            // and the slot is still drawn.
            try {
                s = "" + (bean1.getFull() - bean1.getRemain());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Positions 12 and 14 and any others fall to default and change nothing; drawn views
            // also switch to black text to mark them as filled in.
            switch (bean.getMaterialList().get(j).getPosition()) {
                case 1:
                    tvBox1.setText("" + bean1.getRemain());
                    tvBox1.setTextColor(getResources().getColor(R.color.black));
                    strings.set(0, s);
                    break;
                case 2:
                    tvBox2.setText("" + bean1.getRemain());
                    tvBox2.setTextColor(getResources().getColor(R.color.black));
                    strings.set(1, s);
                    break;
                case 3:
                    tvBox3.setText("" + bean1.getRemain());
                    tvBox3.setTextColor(getResources().getColor(R.color.black));
                    strings.set(2, s);
                    break;
                case 4:
                    tvBox4.setText("" + bean1.getRemain());
                    strings.set(3, s);
                    tvBox4.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 5:
                    tvBox5.setText("" + bean1.getRemain());
                    strings.set(4, s);
                    tvBox5.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 6:
                    tvBox6.setText("" + bean1.getRemain());
                    strings.set(5, s);
                    tvBox6.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 7:
                    tvBox7.setText("" + bean1.getRemain());
                    strings.set(6, s);
                    tvBox7.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 8:
                    tvBox8.setText("" + bean1.getRemain());
                    strings.set(7, s);
                    tvBox8.setTextColor(getResources().getColor(R.color.black));
                    break;
                // Positions 9 to 11 map to strings indexes 8 to 10 and show the amount with the
                // device_unit_ke suffix.
                case 9:

                    tvMaterSize1.setText(bean1.getRemain() + getString(R.string.device_unit_ke));
                    strings.set(8, s);
                    tvMaterSize1.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 10:
                    tvMaterSize2.setText(bean1.getRemain() + getString(R.string.device_unit_ke));
                    strings.set(9, s);
                    tvMaterSize2.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 11:
                    tvMaterSize3.setText(bean1.getRemain() + getString(R.string.device_unit_ke));
                    strings.set(10, s);
                    tvMaterSize3.setTextColor(getResources().getColor(R.color.black));
                    break;
                // Position 13 goes to strings index 11, while the water view is index 8 of
                // allText2.
                case 13:
                    strings.set(11, s);
                    tvWaterRemain.setText("" + bean1.getRemain());
                    tvWaterRemain.setTextColor(getResources().getColor(R.color.black));
                    break;
                // Position 15 fills strings index 13 and position 16 fills index 12, the reverse
                // of their order in allText2.
                case 15:
                    strings.set(13, s);
                    tvCup1Remain.setText("" + bean1.getRemain());
                    tvCup1Remain.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 16:
                    strings.set(12, s);
                    tvCup2Remain.setText("" + bean1.getRemain());
                    tvCup2Remain.setTextColor(getResources().getColor(R.color.black));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initZWXViewI(ZWXinfoBean bean) {
        // Uses remark2 as the date text, writing an empty string when it is null instead of the
        // literal text null.
        tvDate.setText(bean.getInfo().getRemark2() == null ? "" : bean.getInfo().getRemark2());
    }

    /**
     * Each slot button first checks that the list has an entry with the slot's position number; if
     * so, MyDialog gets full, remain and full minus remain of that entry plus the slot's allText2
     * index, otherwise a no-goods toast is shown.
     */
    @OnClick({R.id.iv_water, R.id.rl_box1_con, R.id.rl_box2_con, R.id.rl_box3_con, R.id.rl_box4_con, R.id.rl_box5_con, R.id.rl_box6_con, R.id.rl_box7_con, R.id.rl_box8_con, R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.bt_update_zwx, R.id.rl_add_full, R.id.rl_refresh, R.id.iv_cup1, R.id.iv_cup2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Water is position 13; if isCanClick finds it at list index 4, nextPosition becomes 4
            // and MyDialog gets that entry's values with pos 8, which is tvWaterRemain.
            case R.id.iv_water:
                if (isCanClick(13))
                    MyDialog(this, R.string.device_add_water, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 8, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            // Box 1 is position 1 and index 0; boxes 2 to 8 follow the same pattern up to position
            // 8 and index 7.
            case R.id.rl_box1_con:
                if (isCanClick(1))
                    MyDialog(this, R.string.device_box1, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 0, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box2_con:
                if (isCanClick(2))
                    MyDialog(this, R.string.device_box2, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 1, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box3_con:
                if (isCanClick(3))
                    MyDialog(this, R.string.device_box3, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 2, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box4_con:
                if (isCanClick(4))
                    MyDialog(this, R.string.device_box4, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 3, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box5_con:
                if (isCanClick(5))
                    MyDialog(this, R.string.device_box5, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 4, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box6_con:
                if (isCanClick(6))
                    MyDialog(this, R.string.device_box6, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 5, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box7_con:
                if (isCanClick(7))
                    MyDialog(this, R.string.device_bean1, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 6, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_box8_con:
                if (isCanClick(8))
                    MyDialog(this, R.string.device_bean2, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 7, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            // rl_8, rl_9 and rl_10 are positions 9, 10 and 11, drawn at allText2 indexes 9, 10 and
            // 11.
            case R.id.rl_8:
                if (isCanClick(9))
                    MyDialog(this, R.string.device_size1, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 9, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_9:
                if (isCanClick(10)) {
                    MyDialog(this, R.string.device_size2, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 10, nextPosition);
                } else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.rl_10:
                if (isCanClick(11))
                    MyDialog(this, R.string.device_size3, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 11, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            // After confirmation the presenter sends the update for this machine with the loading
            // dialog shown; its answer arrives through the presenter, not through the socket
            // listeners here.
            case R.id.bt_update_zwx:
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                dialog1 = DialogUtils.customDialog(this, R.string.device_ult_ras_change, R.string.PT_zwx, R.string.common_cancel,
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
                                presenter.updateZWX(machineCode);
                            }
                        });
                dialog1.show();
                break;
            // Opens the confirm dialog for reloading the material levels from the machine.
            case R.id.rl_refresh:
                //刷新物料
                MyDialog7(this);
                break;
            // Cup 1 is position 15 at index 12 and cup 2 is position 16 at index 13.
            case R.id.iv_cup1:
                if (isCanClick(15)) {
                    MyDialog(this, R.string.device_add_cup1_ok, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 12, nextPosition);
                } else
                    toast(getString(R.string.YD_noGoods));
                break;
            case R.id.iv_cup2:
                if (isCanClick(16))
                    MyDialog(this, R.string.device_add_cup2_ok, "" + materialListBeanList.get(nextPosition).getFull(), "" + materialListBeanList.get(nextPosition).getRemain(), "" + (materialListBeanList.get(nextPosition).getFull() - materialListBeanList.get(nextPosition).getRemain()), 13, nextPosition);
                else
                    toast(getString(R.string.YD_noGoods));
                break;
            // After confirmation sends lhbhFlag 3 with zero index and amounts; on success the
            // reply handler sets every entry's remain to its full value.
            case R.id.rl_add_full:
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                dialog1 = DialogUtils.customDialog(this, R.string.device_add_full, R.string.PT_full, R.string.common_cancel,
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
                                sendMessAge("3", "0", "0", "0", "0", 0);
                            }
                        });
                dialog1.show();
                break;
        }
    }

    /**
     * Emits one send22 request and waits for its reply. lhbhFlag 1 adds replenish to remain, 2
     * sets remain to a new value, 3 fills every slot and any other value clears the slot. Num is
     * only the text shown in allText2[index] after success and is not sent. position is used only
     * in the log line.
     */
    public void sendMessAge(String lhbhFlag, String index, String remain, String replenish, String Num, int position) {
        // Cancelling before starting gives each request a fresh 15 second window, even if an
        // earlier timer was still running.
        countDownTimer.cancel();
        countDownTimer.start();
        try {
            JSONObject object = new JSONObject();
            object.put("token", GlobalValue.token);
            object.put("language", LocalManageUtil.IsEnglish());
            object.put("machineCodes", machineCode);
            object.put("machineTypes", "01");
            object.put("modelId", modelId);
            object.put("lhbhFlag", lhbhFlag);
            object.put("index", index);
            object.put("remain", remain);
            object.put("replenish", replenish);
            // log the request without the token
            JSONObject logObject = new JSONObject(object.toString());
            logObject.remove("token");
            Log.e("DDDDDDDDDDDDDDDDD", "sendMessAge: -->" + logObject.toString() + "..." + position);

            // Removes the listener of any earlier request before registering a new one, so an old
            // listener cannot consume the next send22 reply.
            if (send22Listener != null) {
                AppSocket.getInstance().getSocket().off("send22", send22Listener);
            }
            // The acknowledgement handles an immediate refusal: any code other than 1 stops the
            // timer, hides the loading dialog and shows the server text, while a code of 1 keeps
            // waiting for the send22 event.
            AppSocket.getInstance().getSocket().emit("send22", object, new Ack() {
                @Override
                public void call(Object... args) {
                    final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                    if (materielSubBean.getCode() != 1) {
                        loadingDismiss();
                        countDownTimer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(MaterielActivity1.this, materielSubBean.getText());
                            }
                        });

                    }

                    Log.e(TAG, "call: ---->" + args[0]);
                }
            }).once("send22", send22Listener = new Emitter.Listener() {


                // Registered with once, so it fires for the first send22 event only; it always
                // stops the timer and the loading dialog before parsing the result.
                @Override
                public void call(Object... args) {
                    loadingDismiss();
                    countDownTimer.cancel();
                    final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                    // A code other than 1 shows the server text and leaves the list and views
                    // unchanged.
                    if (materielSubBean.getCode() != 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(MaterielActivity1.this, materielSubBean.getText());
                            }
                        });


                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(MaterielActivity1.this, getResources().getString(R.string.material_ok));
                                // For fill all, every entry gets remain equal to full, and
                                // initView redraws every known slot from a bean holding only that
                                // list, with flag 0 so no success dialog appears.
                                if ("3".equals(lhbhFlag)) {
                                    for (int j = 0; j < materialListBeanList.size(); j++) {
                                        materialListBeanList.get(j).setRemain(materialListBeanList.get(j).getFull());
                                    }
                                    MaterielInfoBean.InfoBean bean = new MaterielInfoBean.InfoBean();
                                    bean.setMaterialList(materialListBeanList);
                                    initView(bean, 0);
                                } else if ("2".equals(lhbhFlag)) {
                                    allText2[Integer.valueOf(index)].setText(Num);
                                    materialListBeanList.get(nextPosition).setRemain(Integer.valueOf(remain));
                                } else if ("1".equals(lhbhFlag)) {
                                    allText2[Integer.valueOf(index)].setText(Num);
                                    materialListBeanList.get(nextPosition).setRemain(Integer.valueOf(remain) + Integer.valueOf(replenish));
                                } else {
                                    allText2[Integer.valueOf(index)].setText(Num);
                                    materialListBeanList.get(nextPosition).setRemain(0);
                                }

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
     * Linear search by device position; the first match wins and its index goes to nextPosition. A
     * null list or no match returns false and leaves nextPosition unchanged.
     */
    private boolean isCanClick(int materialPosition) {
        if (materialListBeanList == null)
            return false;

        boolean isFind = false;
        for (int j = 0; j < materialListBeanList.size(); j++) {
            if (materialListBeanList.get(j).getPosition() == materialPosition) {
                isFind = true;
                nextPosition = j;
                break;
            }
        }
        return isFind;
    }

    /**
     * Offers three actions for one slot and passes the same values on: add opens MyDialog2, change
     * opens MyDialog3 and the third button opens MyDialog4 to clear. The full, residus and should
     * strings are those captured at tap time.
     */
    public void MyDialog(Context context, int title, String full, String residus, String should, int pos, int nextPosition1) {

        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_addmateriel, null);
        TextView add = view.findViewById(R.id.tv_add);
        TextView change = view.findViewById(R.id.tv_change);
        TextView back = view.findViewById(R.id.tv_back);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is at least 23 percent of the screen height tall and 85 percent of the screen
        // width wide, centred; the other dialogs repeat this sizing.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog2(context, title, full, residus, should, pos, nextPosition1);
            }
        });
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog3(context, title, full, residus, should, pos, nextPosition1);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog4(context, title, pos, nextPosition1);
            }
        });
        dialog.show();
    }

    /**
     * Asks how much to add to a slot and shows full, remain and the missing amount as they were at
     * tap time.
     */
    public void MyDialog2(Context context, int title, String full, String residus, String should, int pos, int nextPosition1) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_materiel1, null);

        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        TextView ensureButton = (TextView) view.findViewById(R.id.btn_ensure);
        TextView what = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_full = (TextView) view.findViewById(R.id.tv_full);
        TextView tv_residue = (TextView) view.findViewById(R.id.tv_residue);
        TextView tv_should = (TextView) view.findViewById(R.id.tv_should);
        tv_full.setText(full);
        tv_residue.setText(residus);
        tv_should.setText(should);
        EditText et_content = view.findViewById(R.id.et_content);

        what.setText(context.getText(title).toString());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The check uses the list's current values: with full 100 and remain 30,
                    // entering 50 gives 100 - 30 - 50 = 20, which is allowed, while entering 80
                    // gives -10 and shows the model_addMore toast. Empty or non-numeric input
                    // throws, and the catch leaves the dialog open with nothing sent.
                    String trim = et_content.getText().toString().trim();
                    int c = (Integer.valueOf(materialListBeanList.get(nextPosition1).getFull()) - Integer.valueOf(materialListBeanList.get(nextPosition1).getRemain())) - Integer.valueOf(trim);
                    if (c < 0) {
                        toast(getString(R.string.model_addMore));
                    } else {
                        // Hides the keyboard before the dialog goes away so it does not stay on
                        // screen.
                        if (CommonUtils.isShowSoftInput(MaterielActivity1.this)) {
                            CommonUtils.hideSoftInput(MaterielActivity1.this, et_content);
                        }
                        loadingShow();
                        // Sends flag 1 with the tap-time remain and the typed amount; Num is the
                        // current remain plus the amount, 30 + 50 giving "80".
                        sendMessAge("1", "" + pos, residus, trim, "" + (materialListBeanList.get(nextPosition1).getRemain() + Integer.valueOf(trim)), nextPosition1);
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
     * Asks for a new remain value for a slot, which may not exceed the current remain.
     */
    public void MyDialog3(Context context, int title, String full, String residus, String should, int pos, int nextPosition1) {

        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_materiel2, null);

        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        TextView ensureButton = (TextView) view.findViewById(R.id.btn_ensure);
        TextView what = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_residue = (TextView) view.findViewById(R.id.tv_residue);
        tv_residue.setText(residus);
        EditText et_content = view.findViewById(R.id.et_content);

        what.setText(context.getText(title).toString());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    String trim = et_content.getText().toString().trim();
                    // With remain 30, entering 40 gives -10 and is refused, while entering 20
                    // gives 10 and is sent; non-numeric input throws and is only printed.
                    int c = (Integer.valueOf(materialListBeanList.get(nextPosition1).getRemain())) - Integer.valueOf(trim);
                    if (c < 0) {
                        toast(getString(R.string.model_addMore));
                    } else {
                        if (CommonUtils.isShowSoftInput(MaterielActivity1.this)) {
                            CommonUtils.hideSoftInput(MaterielActivity1.this, et_content);
                        }
                        loadingShow();
                        // Sends flag 2 with the typed value as remain and as the shown text;
                        // Integer.valueOf turns "007" into "7" for the display.
                        sendMessAge("2", "" + pos, trim, "0", "" + Integer.valueOf(trim), nextPosition1);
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
     * Confirms clearing a slot; a touch outside does not close it, so the user must choose a
     * button.
     */
    public void MyDialog4(Context context, int title, int pos, int nextPosition1) {

        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_materiel3, null);

        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        TextView ensureButton = (TextView) view.findViewById(R.id.btn_ensure);
        TextView what = (TextView) view.findViewById(R.id.tv_title);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        // The height here is 45 percent of the screen width, not a share of the height.
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    loadingShow();
                    // Sends flag 0, which the reply handler treats as a clear and sets the remain
                    // to 0.
                    sendMessAge("0", "" + pos, "0", "0", "0", nextPosition1);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the refresh success message with a single button; the divider and cancel button are
     * hidden, and the button only closes the dialog.
     */
    public void MyDialog6(Context context) {

        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_title, null);
        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        TextView ensureButton = (TextView) view.findViewById(R.id.btn_ensure);
        TextView what = (TextView) view.findViewById(R.id.et_title);

        view.findViewById(R.id.view).setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        ensureButton.setTextColor(getResources().getColor(R.color.color_333333));
        what.setText(getString(R.string.wChat_refresh_suc));
        what.setTextColor(getResources().getColor(R.color.color_stage3));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensureButton.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Confirms a refresh; on confirm it emits send1LhRemain with the same token, language, machine
     * and model fields as send22 but no material fields, and on success reloads the list through
     * the presenter with flag 1.
     */
    public void MyDialog7(Context context) {

        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_title, null);

        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        TextView ensureButton = (TextView) view.findViewById(R.id.btn_ensure);
        TextView what = (TextView) view.findViewById(R.id.et_title);
        what.setText(getString(R.string.device_refresh));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {

                    dialog.dismiss();
                    loadingShow();
                    JSONObject object = new JSONObject();
                    object.put("token", GlobalValue.token);
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("machineCodes", machineCode);
                    object.put("machineTypes", "01");
                    object.put("modelId", modelId);
                    // Removes the previous refresh listener so that only the newest request
                    // consumes the next send1LhRemain reply.
                    if (remainListener != null) {
                        AppSocket.getInstance().getSocket().off("send1LhRemain", remainListener);
                    }
                    // The acknowledgement handles a refusal: any code other than 1 hides the
                    // loading dialog and shows the server text. This path never starts
                    // countDownTimer, so the cancel only stops a timer left from a send22 request.
                    AppSocket.getInstance().getSocket().emit("send1LhRemain", object, new Ack() {
                        @Override
                        public void call(Object... args) {
                            final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                                if (materielSubBean.getCode() != 1) {
                                    loadingDismiss();
                                    countDownTimer.cancel();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(MaterielActivity1.this, materielSubBean.getText());
                                        }
                                    });

                                }

                                Log.e(TAG, "call: ---->" + args[0]);

                        }
                    }).once("send1LhRemain", remainListener = new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {


                            Log.e(TAG, "call1: ---->" + args[0]);
                            try {
                                // Waits one second on the socket callback thread before handling
                                // the reply; an interrupt is only printed and handling goes on.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            loadingDismiss();
                            countDownTimer.cancel();
                            Log.e(TAG, "call111: ---->" + args[0]);
                            final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                            // A code other than 1 shows the server text; on success the loading
                            // dialog is shown again and getMateriel with flag 1 redraws the values
                            // and shows the success dialog.
                            if (materielSubBean.getCode() != 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(MaterielActivity1.this, materielSubBean.getText());
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingShow();
                                        presenter.getMateriel(machineCode, 1);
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
     * Removes both socket listeners first, so a late send22 or send1LhRemain reply does not reach
     * a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (send22Listener != null) {
            AppSocket.getInstance().getSocket().off("send22", send22Listener);
        }
        if (remainListener != null) {
            AppSocket.getInstance().getSocket().off("send1LhRemain", remainListener);
        }
        super.onDestroy();
        // Binds the views again and unbinds the returned binder at once, after which the
        // presenter's Cancel is called.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
