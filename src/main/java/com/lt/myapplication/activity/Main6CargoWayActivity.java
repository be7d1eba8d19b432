/*
 * Shows the cargo lanes of one machine in a list and sends lane stock changes to the server over
 * the app's socket. onCreate reads machineCode and modelId from the intent, shows the loading
 * dialog and asks the presenter for lane data, which comes back through initView to fill the
 * adapter and the cargoWayBean field. MyDialog1 offers add, change and return; these lead to
 * MyDialog2, MyDialog3 and MyDialog4, which check the entered number and call updataGoods with
 * type 1, 2 or 0. updataGoods builds a JSON payload, emits "send21", starts a 15-second timeout
 * and handles the reply in both an ack callback and a one-time "send21" listener.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CargoWayActivityContract;
import com.lt.myapplication.MVP.presenter.activity.CargoWayActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.AddMaterialShelfAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.CargoWayBean;
import com.lt.myapplication.json_bean.MaterielSubBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class Main6CargoWayActivity extends BaseActivity implements CargoWayActivityContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts with six placeholder rows and is refilled by initView; updataGoods walks its goods
     * list to place the entered number at the chosen lane.
     */
    AddMaterialShelfAdapter addMaterialShelfAdapter;
    private CargoWayActivityContract.Presenter presenter;
    /**
     * Taken from the "machineCode" extra; used for both presenter loads and sent as "machineCodes"
     * in the socket payload.
     */
    String machineCode;
    /**
     * String form of the "modelId" int extra, so a missing extra gives "0".
     */
    private String modelId;
    private QMUITipDialog loadingDialog;
    private int width;
    /**
     * Latest lane data from initView; updataGoods with type 3 reads its goods list, so that data
     * must have arrived before a type 3 call.
     */
    CargoWayBean cargoWayBean;


    /**
     * Timeout for a socket request: 15000 ms in 1000 ms steps gives about 15 logged ticks, then
     * onFinish closes the loading dialog and shows the timeout message. It runs only for
     * updataGoods requests; the presenter load started in onCreate is not timed here. Replies and
     * onDestroy cancel it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6way);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        modelId = "" + intent.getIntExtra("modelId", 0);
        presenter = new CargoWayActivityPresenter(this);
        loadingShow();
        WindowManager wm1 = (WindowManager) getSystemService(WINDOW_SERVICE);
        width = wm1.getDefaultDisplay().getWidth();
        // Type 0 marks the first load, while the refresh click passes 1; the result comes back
        // through initView.
        presenter.getCargoWayInfo(machineCode, 0);
        // Six "1" strings only give the adapter six rows to draw until the real lane data replaces
        // them.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            strings.add("1");
        }
        addMaterialShelfAdapter = new AddMaterialShelfAdapter(this, strings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addMaterialShelfAdapter);
        addMaterialShelfAdapter.SetOnclickLister(new AddMaterialShelfAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; every other item is also reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return true;
    }

    @Override
    public void loadingShow() {
        // One dialog instance is created lazily and reused, so repeated calls show the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {

        // Guard so dismissing before any show, or twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(CargoWayBean info, int type) {
        // Stored before the adapter update so later type 3 requests read the same data the list
        // shows.
        cargoWayBean = info;
        addMaterialShelfAdapter.update(info);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Refresh shows the loading dialog again and reloads with type 1.
            case R.id.li_refresh:
                loadingShow();
                presenter.getCargoWayInfo(machineCode, 1);
                break;
        }
    }

    /**
     * Sends one stock change for this machine. For types other than 3, formData holds one int per
     * adapter row: num at the row that is the same object as temp, 0 elsewhere; with three rows,
     * temp second and num "5" it is [0, 5, 0]. Type 3 instead sends every lane's add value from
     * cargoWayBean. A num that is not an integer throws NumberFormatException out of the loop
     * before anything is sent; the dialog callers catch it.
     */
    private void updataGoods(CargoWayBean.InfoBean.GoodsInfoListBean temp, int type, String num) {
        loadingShow();
        // Cancel then start restarts the full 15-second window even if an earlier request is still
        // timing.
        countDownTimer.cancel();
        countDownTimer.start();
        List<Integer> list = new ArrayList<>();
        if (type != 3) {
            for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : addMaterialShelfAdapter.getGoodList()) {
                // Identity comparison, so temp must be an object taken from the adapter's own
                // list.
                if (goodsInfoListBean == temp) {
                    list.add(Integer.valueOf(num));
                } else {
                    list.add(0);
                }
            }
        } else {
            for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                list.add(Integer.valueOf(goodsInfoListBean.getAdd()));
            }
        }

        Log.e(TAG, "onClick: -->" + list);
        try {
            // Payload keys are token, language, machineCodes, a fixed machineTypes of "03",
            // modelId, the request type and the formData list.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", GlobalValue.token);
            jsonObject.put("language", LocalManageUtil.IsEnglish());
            jsonObject.put("machineCodes", machineCode);
            jsonObject.put("machineTypes", "03");
            jsonObject.put("modelId", modelId);
            jsonObject.put("type", type);
            jsonObject.put("formData", list);
            Log.e(TAG, "updataGoods: -->" + jsonObject.toString());
            // The ack callback runs off the main thread, so its UI work is posted with
            // runOnUiThread. It acts only on code 0 (session expired) and -1 (server error text);
            // any other code is left to the "send21" listener chained below.
            AppSocket.getInstance().getSocket()
                    .emit("send21", jsonObject, new Ack() {
                        @Override
                        public void call(Object... args) {
                            try {
                                // The first ack argument is turned into a string and parsed by
                                // fastjson; a parse failure is caught and only logged, leaving the
                                // timer running.
                                final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (materielSubBean.getCode() == 0) {
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            // Saved userName and password are blanked before
                                            // LoginActivity opens and this screen closes.
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (materielSubBean.getCode() == -1) {
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            ToastUtils.showLong(materielSubBean.getText());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).once("send21", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    loadingDismiss();
                    countDownTimer.cancel();
                    try {
                        MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                        if (materielSubBean.getCode() == -1) {
                            loadingDismiss();
                            ToastUtils.showLong(materielSubBean.getText());
                        } else if (materielSubBean.getCode() == 0) {
                            toast(getString(R.string.login_outTime));
                            SPUtils.getInstance().put("userName", "");
                            SPUtils.getInstance().put("password", "");
                            startActivity(LoginActivity.class);
                            finish();
                        } else {
                            toast(getString(R.string.material_ok));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching the dialog and toast after the screen is gone;
        // presenter.Cancel ends its pending work.
        countDownTimer.cancel();
        presenter.Cancel();
    }

    /**
     * Action menu for one lane: add opens MyDialog2, change opens MyDialog3 and return opens
     * MyDialog4, each closing this dialog first. The view is at least 23% of screen height and the
     * window 85% of screen width, centred.
     */
    private void MyDialog1(final Context context, final CargoWayBean.InfoBean.GoodsInfoListBean temp) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_addmateriel, null);
        TextView tv_add = view.findViewById(R.id.tv_add);
        TextView tv_change = view.findViewById(R.id.tv_change);
        TextView tv_back = view.findViewById(R.id.tv_back);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenSizeUtils screenSizeUtils = ScreenSizeUtils.getInstance(context);
        view.setMinimumHeight((int) (screenSizeUtils.getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (screenSizeUtils.getScreenWidth() * 0.85f); // 宽度设置为屏幕的0.85
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p); // 设置生效
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog2(context, temp);
            }
        });
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog3(context, temp);
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog4(context, temp);
            }
        });
        dialog.show();
    }

    /**
     * Add dialog: shows capacity (has), remaining stock and the amount that would fill the lane.
     * Confirm rejects a number that would overfill, else sends type 1 and closes. With has 10 and
     * remain 3, up to 7 is allowed; 8 gives 10 - 3 - 8 = -1 and shows model_addMore.
     */
    public void MyDialog2(final Context context, final CargoWayBean.InfoBean.GoodsInfoListBean temp) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_materiel1, null);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = view.findViewById(R.id.btn_ensure);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_full = view.findViewById(R.id.tv_full);
        TextView tv_residue = view.findViewById(R.id.tv_residue);
        TextView tv_should = view.findViewById(R.id.tv_should);
        tv_full.setText(temp.getShelveInfo().getHas());
        tv_residue.setText(temp.getRemain());
        try {
            // Fill amount is has minus remain; a parse failure is logged and tv_should keeps its
            // layout text.
            tv_should.setText("" + (Integer.valueOf(temp.getShelveInfo().getHas()) - Integer.valueOf(temp.getRemain())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final EditText et_content = view.findViewById(R.id.et_content);
        tv_title.setText(context.getString(R.string.mode1_goods));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenSizeUtils screenSizeUtils = ScreenSizeUtils.getInstance(context);
        view.setMinimumHeight((int) (screenSizeUtils.getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (screenSizeUtils.getScreenWidth() * 0.85f); // 宽度设置为屏幕的0.85
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p); // 设置生效
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String num = et_content.getText().toString().trim();
                    // A non-numeric entry throws here and is only logged, so the dialog stays open
                    // with nothing sent.
                    if ((Integer.valueOf(temp.getShelveInfo().getHas())-Integer.valueOf(temp.getRemain()) - Integer.valueOf(num)) <0 ) {
                        ToastUtils.showLong(StringUtils.getString(R.string.model_addMore));
                    }else {
                        updataGoods(temp, 1, num);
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
     * Change dialog: shows remaining stock and accepts a new quantity up to capacity, sent as type
     * 2. With has 10, 10 passes and 12 gives 10 - 12 = -2, which is rejected with model_addMore.
     */
    public void MyDialog3(final Context context, final CargoWayBean.InfoBean.GoodsInfoListBean temp) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_materiel2, null);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = view.findViewById(R.id.btn_ensure);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_residue = view.findViewById(R.id.tv_residue);
        tv_residue.setText(temp.getRemain());
        final EditText et_content = view.findViewById(R.id.et_content);
        tv_title.setText(context.getString(R.string.pt_change));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenSizeUtils screenSizeUtils = ScreenSizeUtils.getInstance(context);
        view.setMinimumHeight((int) (screenSizeUtils.getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (screenSizeUtils.getScreenWidth() * 0.85f); // 宽度设置为屏幕的0.85
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p); // 设置生效
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String num = et_content.getText().toString().trim();
                    if (Integer.valueOf(temp.getShelveInfo().getHas())-(Integer.valueOf(num)) <0 ) {
                        ToastUtils.showLong(StringUtils.getString(R.string.model_addMore));
                    }else {
                        updataGoods(temp, 2, num);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Return dialog: not closed by an outside touch, and its height is 45% of screen width rather
     * than wrap content. The entered number is sent as type 0.
     */
    public void MyDialog4(final Context context, final CargoWayBean.InfoBean.GoodsInfoListBean temp) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_materiel4, null);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = view.findViewById(R.id.btn_ensure);
        final EditText et_title = view.findViewById(R.id.et_title);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenSizeUtils screenSizeUtils = ScreenSizeUtils.getInstance(context);
        view.setMinimumHeight((int) (screenSizeUtils.getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (screenSizeUtils.getScreenWidth() * 0.85f); // 宽度设置为屏幕的0.85
        p.height = (int) (screenSizeUtils.getScreenWidth() * 0.45f);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p); // 设置生效
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty input shows error_null and keeps the dialog open.
                    if (TextUtils.isEmpty(et_title.getText())) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    // A return larger than the remaining stock is refused; with remain 4, 4 is
                    // sent and 5 shows model_ReMore. Non-numeric input throws and is only logged.
                    if (Integer.valueOf(et_title.getText().toString()) > Integer.valueOf(temp.getRemain())) {
                        toast(getString(R.string.model_ReMore));
                        return;
                    }
                    updataGoods(temp, 0, et_title.getText().toString());
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }
}
