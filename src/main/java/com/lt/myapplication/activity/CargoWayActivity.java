/*
 * Displays the goods entries of one machine, each with a remaining count and a full count, and
 * lets the user change those counts. Query results reach initView through the presenter contract,
 * are kept in cargoWayBean and handed to AddMaterialShelfAdapter. Tapping an entry opens
 * MyDialog1, which branches to the input dialogs MyDialog2 to MyDialog4, while the three bound
 * buttons open MyDialog5 (clear or fill all) and MyDialog7 (refresh). Every count change ends in
 * updataGoods, which emits a "send21" socket request and, when the reply event carries code 1,
 * applies the same change to cargoWayBean locally and redraws. One 15-second CountDownTimer and
 * the loading dialog bracket each socket request, and a code 0 reply in any handler clears the
 * saved user name and password and opens LoginActivity.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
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
import com.lt.myapplication.ui.YesOrNoDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements the contract View, so the presenter can show and hide the loading dialog and deliver
 * query results to initView.
 */
public class CargoWayActivity extends BaseActivity implements CargoWayActivityContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cargo_machine)
    TextView tv_cargo_machine;
    @BindView(R.id.tv_cargo_address)
    TextView tv_cargo_address;
    /**
     * Created on the first loadingShow call and reused afterwards, so the socket callbacks and the
     * timer all show and hide the same dialog.
     */
    private QMUITipDialog loadingDialog;
    private CargoWayActivityContract.Presenter presenter;
    private int width;
    AddMaterialShelfAdapter addMaterialShelfAdapter;
    /**
     * Taken from the launching Intent; passed to getCargoWayInfo and sent as "machineCodes" in
     * every socket request.
     */
    String machineCode;
    /**
     * Intent int extra turned into a string, so a missing extra becomes "0"; sent as "modelId" in
     * both socket requests.
     */
    private String modelId;
    Dialog dialog1;
    /**
     * Last query result from initView, null until the first one arrives; updataGoods and MyDialog5
     * read and change its goods list in place, so the adapter can be redrawn without a new query.
     */
    CargoWayBean cargoWayBean;
    /**
     * Listener registered for the current "send21" request, kept so the next request can detach it
     * before registering its own.
     */
    private Emitter.Listener send21Listener;

    /**
     * Request timeout of 15 s with a tick every second. If no reply cancels it first, onFinish
     * hides the loading dialog and shows the timeout message. updataGoods and the refresh restart
     * it for every request.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Only logs whole seconds left, for example 14 one second after start.
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Ends the wait for a reply that never came; the reply handlers cancel the timer
            // first, so this runs only when neither handler did.
            loadingDismiss();
            CargoWayActivity.this.toast(CargoWayActivity.this.getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_way);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // The screen depends on these Intent extras; address is only displayed.
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        String address = intent.getStringExtra("address");
        modelId = intent.getIntExtra("modelId", 0) + "";
        presenter = new CargoWayActivityPresenter(this);
        tv_cargo_machine.setText(machineCode);
        tv_cargo_address.setText(address);

        // Shown before the first query so the list is covered until the presenter answers.
        loadingShow();

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();

        // Initial query with 0 as second argument; the refresh in MyDialog7 passes 1, which is the
        // value initView reacts to.
        presenter.getCargoWayInfo(machineCode, 0);

        // Six "1" strings give the adapter a starting list; initView later replaces its content
        // with the queried data.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            stringList.add("1");
        }

        addMaterialShelfAdapter = new AddMaterialShelfAdapter(this, stringList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addMaterialShelfAdapter);
        // A tap hands the tapped goods bean to MyDialog1, whose follow-up dialogs keep that same
        // object and pass it on to updataGoods.
        addMaterialShelfAdapter.SetOnclickLister(new AddMaterialShelfAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean) {
                MyDialog1(CargoWayActivity.this, goodsInfoListBean);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; true is returned for every item, so no menu item reaches the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void loadingShow() {
        // Reuses the existing dialog after the first call; calling show on a dialog that is
        // already visible leaves it visible.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }

    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden, so timer and socket
        // callbacks can call it in any order.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(CargoWayBean data, int show) {
        //查询返回
        cargoWayBean = data;
        // The adapter is redrawn from the same object that the socket handlers later change, which
        // keeps the list and cargoWayBean in step.
        addMaterialShelfAdapter.update(data);

        // Only a query made with 1 shows the result dialog; with the calls shown, that is the
        // reload after a successful refresh.
        if (show == 1) {
            MyDialog6(this);
        }

    }

    @OnClick({R.id.rl_add_del, R.id.rl_add_full, R.id.rl_refresh})
    public void onClick(View view) {
        // Both bulk actions share MyDialog5, where 1 leads to clearing all (updataGoods type 4)
        // and 2 to filling all (type 3).
        switch (view.getId()) {
            case R.id.rl_add_del:
                MyDialog5(this, 1);
                break;
            case R.id.rl_add_full:
                MyDialog5(this, 2);
                break;
            case R.id.rl_refresh:
                MyDialog7(this);
                break;
            default:
                break;
        }
    }


    //type    0=消耗    1=补充             2=单独修改   3=补全       4=删光
    private void updataGoods(CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean1, int type, String
            fillInTheNumber) {
        // cancel then start restarts the 15-second window for this request, even if an earlier one
        // is still counting.
        loadingShow();
        countDownTimer.cancel();
        countDownTimer.start();
        // formData holds one int per goods entry, in list order, and the meaning of each number
        // depends on type.
        List<Integer> intlist = new ArrayList<>();
        // Clear all: each entry sends its current remain, or 0 when remain is empty; for example
        // remains "3", "" and "5" give [3, 0, 5].
        if (type == 4) {
            for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                if (!TextUtils.isEmpty(goodsInfoListBean.getRemain())) {
                    intlist.add(Integer.valueOf(goodsInfoListBean.getRemain()));
                } else {
                    intlist.add(0);
                }

            }
        } else if (type == 3) {
            // Fill all: each entry sends its add value, which MyDialog5 sets to has minus remain
            // just before this call.
            for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                {
                    intlist.add(goodsInfoListBean.getAdd());
                }

            }

        } else if (type != 3) {
            // Types 0, 1 and 2 touch a single entry, found by object identity among the adapter's
            // goods; for example the second of three entries with "5" gives [0, 5, 0]. A
            // non-numeric number throws here and lands in the outer catch.
            List<CargoWayBean.InfoBean.GoodsInfoListBean> goodsInfoList = addMaterialShelfAdapter.getGoodList();
            //goodsInfoListBean1  进行加减操作的商品
            //goodsInfoList 当前货道的商品数据
            for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : goodsInfoList) {
                if (goodsInfoListBean == goodsInfoListBean1) {
                    intlist.add(Integer.valueOf(fillInTheNumber));
                } else {
                    intlist.add(0);
                }
            }
        }
        Log.e(TAG, "onClick: -->" + intlist);
        // The order of the puts does not matter; the server reads fields by key, and type tells it
        // how to read formData.
        try {
            JSONObject object = new JSONObject();
            object.put("token", GlobalValue.token);
            object.put("language", LocalManageUtil.IsEnglish());
            object.put("machineCodes", machineCode);
            // This request uses machine type "03", while the refresh in MyDialog7 sends "01".
            object.put("machineTypes", "03");
            object.put("modelId", modelId);
            object.put("type", type);
            object.put("formData", intlist);
            Log.e(TAG, "updataGoods: -->" + object.toString());
            // Detaching the previous listener first leaves at most one pending "send21" handler,
            // so an old reply cannot apply an old change a second time.
            if (send21Listener != null) {
                AppSocket.getInstance().getSocket().off("send21", send21Listener);
            }
            // The ack handles only code 0 (session ended) and -1 (error text); any other ack code
            // leaves the timer and the loading dialog running until the "send21" event arrives.
            AppSocket.getInstance().getSocket().emit("send21", object, new Ack() {
                @Override
                public void call(Object... args) {
                    try {

                        MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                        // Code 0 means the login is no longer valid: the saved user name and
                        // password are cleared so the login screen starts empty, and this screen
                        // closes.
                        if (materielSubBean.getCode() == 0) {
                            CargoWayActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    countDownTimer.cancel();
                                    loadingDismiss();
                                    CargoWayActivity.this.toast(CargoWayActivity.this.getString(R.string.login_outTime));
                                    SPUtils.getInstance().put("userName","");
                                    SPUtils.getInstance().put("password","");
                                    startActivity(LoginActivity.class);
                                    finish();
                                }
                            });
                        } else if (materielSubBean.getCode() == -1) {
                            // Code -1 carries a message in text, shown as a long toast after the
                            // wait ends.
                            CargoWayActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    countDownTimer.cancel();
                                    loadingDismiss();
                                    ToastUtils.showLong(materielSubBean.getText());
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).once("send21", send21Listener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The wait ends as soon as the reply event arrives, before its code is
                    // checked, so an unparsable reply still stops the timer.
                    countDownTimer.cancel();
                    loadingDismiss();
                    try {
                        // args[0] is parsed as a MaterielSubBean; a parse failure goes to the
                        // catch below and leaves the list unchanged.
                        MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                        if (materielSubBean.getCode() == -1) {
                            CargoWayActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLong(materielSubBean.getText());
                                }
                            });
                        } else if (materielSubBean.getCode() == 0) {
                            CargoWayActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast(getString(R.string.login_outTime));
                                    SPUtils.getInstance().put("userName","");
                                    SPUtils.getInstance().put("password","");
                                    startActivity(LoginActivity.class);
                                    finish();
                                }
                            });
                        } else if (materielSubBean.getCode() == 1) {
                            // Code 1 means the machine accepted the change, so the same change is
                            // applied to cargoWayBean here instead of querying again.
                            if(type ==4){
                                for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                                    if (!TextUtils.isEmpty(goodsInfoListBean.getRemain())) {
                                             // Clear all sets every non-empty remain to "0"; empty
                                             // remains stay empty, matching the 0 sent for them.
                                             goodsInfoListBean.setRemain("0");
                                    }

                                }
                            }else if(type ==3){
                                for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                                    if (!TextUtils.isEmpty(goodsInfoListBean.getRemain())) {
                                        // Fill all sets remain to the full count has and resets
                                        // add to 0, so a later fill-all starts from fresh values.
                                        goodsInfoListBean.setRemain(goodsInfoListBean.getShelveInfo().getHas());
                                         goodsInfoListBean.setAdd(0);
                                        Log.e(TAG, "call: -->"+ goodsInfoListBean.getRemain()  );
                                         }
                                }
                            }else if(type ==2){
                                //修改   fillInTheNumber是再次输入的值
                                for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                                    if (goodsInfoListBean == goodsInfoListBean1) {
                                        // Set: remain becomes the typed number, for example "7"
                                        // regardless of the old value.
                                        goodsInfoListBean.setRemain(fillInTheNumber);
                                    }
                                }

                            }else if(type ==1){
                                for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                                    if (goodsInfoListBean == goodsInfoListBean1) {
                                        // Add: remain plus the sent number, as strings parsed to
                                        // int; for example "4" plus "6" gives "10".
                                        goodsInfoListBean.setRemain((Integer.valueOf(goodsInfoListBean.getRemain()) + Integer.valueOf(fillInTheNumber) + ""));
                                    }
                                }
                            }else if(type ==0){
                                for (CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean : cargoWayBean.getInfo().getGoodsInfoList()) {
                                    if (goodsInfoListBean == goodsInfoListBean1) {
                                        // Consume: remain minus the sent number; for example "4"
                                        // minus "3" gives "1". MyDialog4 refuses numbers larger
                                        // than remain, so the result does not go below 0 from that
                                        // path.
                                        goodsInfoListBean.setRemain((Integer.valueOf(goodsInfoListBean.getRemain()) - Integer.valueOf(fillInTheNumber) + ""));
                                    }
                                }
                            }
                           // Adapter updates and toasts touch views, so they are posted to the UI
                           // thread; the socket callback runs elsewhere.
                           CargoWayActivity.this.  runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    addMaterialShelfAdapter.update(cargoWayBean);
                                    toast(getString(R.string.device_CZSuccess2));
                                }
                            });

                        }
                    } catch (Exception e) {
                        // Any failure while parsing or updating is only logged; the list keeps its
                        // previous numbers.
                        e.printStackTrace();
                        Log.e(TAG, "call: -->"+e.toString() );
                    }
                }
            });
        } catch (Exception e) {
            // Only the building of the JSON request can fail here; the request is then not sent,
            // and the timer started above runs to its timeout.
            e.printStackTrace();

        }

    }

    @Override
    protected void onDestroy() {
        // The presenter is told to stop and the timer is cancelled so that no timeout toast or
        // loading call runs after the screen is gone.
        super.onDestroy();
        presenter.Cancel();
        countDownTimer.cancel();
    }

    /**
     * Action menu for one goods entry: shows remain/has, name and image, and leads to add, set,
     * consume or fill for that entry.
     */
    private void MyDialog1(Context context, CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean) {
        CargoWayBean.InfoBean.GoodsInfoListBean.GoodsInfoBean goodsInfo = goodsInfoListBean.getGoodsInfo();
        // Both counts are parsed before the dialog is built, so a non-numeric has or remain throws
        // here and no menu opens.
        final int has = Integer.valueOf(goodsInfoListBean.getShelveInfo().getHas());
        final int remain = Integer.valueOf(goodsInfoListBean.getRemain());
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View dialogView = View.inflate(this, R.layout.dialog_addmateriel, null);
        TextView tvadd = (TextView) dialogView.findViewById(R.id.tv_add);//添加按钮
        TextView tv_change = (TextView) dialogView.findViewById(R.id.tv_change);//修改按钮
        TextView tv_back = (TextView) dialogView.findViewById(R.id.tv_back);//返回修改按钮
        TextView tv_shengyu = (TextView) dialogView.findViewById(R.id.tv_fill_up);//填满按钮
        ImageView iv_pic = (ImageView) dialogView.findViewById(R.id.iv_pic);
        // Image address is the stored "HOST1" value, then the goods operator, "/material/" and the
        // goods file name.
        Glide.with(this).load(SPUtils.getInstance().getString("HOST1") + goodsInfo.getOperator() + "/material/" + goodsInfo.getGoods_url()).into(iv_pic);
        ((TextView) dialogView.findViewById(R.id.tv_surplus)).setText(remain + "/" + has);
        ((TextView) dialogView.findViewById(R.id.tv_name)).setText(goodsInfo.getGoods_name());
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23% of screen height and width is 85% of screen width; the other
        // dialogs below use the same sizing.
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //添加
        tvadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button closes this menu before opening the next dialog, so only one dialog
                // for the entry is visible.
                dialog.dismiss();
                MyDialog2(context, goodsInfoListBean);
            }
        });
        //修改
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MyDialog3(context, goodsInfoListBean);
            }
        });
        //删除
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This button leads to MyDialog4, which sends type 0 and subtracts the typed
                // number from remain.
                MyDialog4(context, goodsInfoListBean);
            }
        });
//填满
        tv_shengyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Room left is has minus remain; for example has 10 and remain 10 gives 0, so
                // nothing can be filled and only a toast appears.
                if (has - remain <= 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.the_current_material_has_to_fill_unable_to_replenishment));
                } else {
                    //提示是否填满
                    new YesOrNoDialog(CargoWayActivity.this,
                            StringUtils.getString(R.string.are_you_sure_to_fill_up_the_current_material),
                            StringUtils.getString(R.string.device_ok),
                            true,
                            StringUtils.getString(R.string.common_cancel),
                            new YesOrNoDialog.OnAction() {
                                @Override
                                public void onSuccess(YesOrNoDialog mDialog) {
                                    loadingShow();
                                    // Filling is sent as an add (type 1) of the exact room left;
                                    // for example has 10 and remain 4 sends "6", and the reply
                                    // sets remain to 10.
                                    updataGoods(goodsInfoListBean, 1, String.valueOf(has - remain));
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(YesOrNoDialog mDialog) {

                                }
                            })
                            .show();


                }
            }
        });

        dialog.show();
    }


    /**
     * Add dialog: shows the full count, the remaining count and the amount needed, then sends the
     * typed amount as type 1.
     */
    public void MyDialog2(Context context, CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View dialogView = View.inflate(context, R.layout.dialog_materiel1, null);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tv_full = (TextView) dialogView.findViewById(R.id.tv_full);
        TextView tv_residue = (TextView) dialogView.findViewById(R.id.tv_residue);
        TextView tv_should = (TextView) dialogView.findViewById(R.id.tv_should);
        tv_full.setText(goodsInfoListBean.getShelveInfo().getHas());//满
        tv_residue.setText(goodsInfoListBean.getRemain());//剩余
        try {
            // Needed amount is has minus remain, for example 10 minus 4 shows 6; a non-numeric
            // count leaves this field blank instead of closing the dialog.
            tv_should.setText(Integer.valueOf(goodsInfoListBean.getShelveInfo().getHas()) - Integer.valueOf
                    (goodsInfoListBean.getRemain()) + "");//应补
        } catch (Exception e) {
            e.printStackTrace();
        }

        EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);
        tv_title.setText(context.getString(R.string.mode1_goods));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty or non-numeric entry throws inside this try, so the dialog stays
                    // open and nothing is sent.
                    String con = et_content.getText().toString().trim();
                    int has = Integer.valueOf(goodsInfoListBean.getShelveInfo().getHas());
                    int current_quantity = Integer.valueOf(goodsInfoListBean.getRemain());
                    int cha = has - current_quantity;
                    // Rejects amounts beyond the room left: with has 10 and remain 4 the room is
                    // 6, so 7 gives -1 and is refused while 6 gives 0 and is sent.
                    int true_has = cha - Integer.valueOf(con);
                    if (true_has < 0) {
                        ToastUtils.showLong(StringUtils.getString(R.string.model_addMore));
                    } else {
                        updataGoods(goodsInfoListBean, 1, con);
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
     * Set dialog: shows the current remain and sends the typed total as type 2, which replaces
     * remain on success.
     */
    public void MyDialog3(Context context, CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View dialogView = View.inflate(context, R.layout.dialog_materiel2, null);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tv_residue = (TextView) dialogView.findViewById(R.id.tv_residue);
        tv_residue.setText(goodsInfoListBean.getRemain());
        EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);
        et_content.setHint(getString(R.string.total_js));
        tv_title.setText(context.getString(R.string.pt_change));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String con = et_content.getText().toString().trim();
                    int has = Integer.valueOf(goodsInfoListBean.getShelveInfo().getHas());

                    // A total above the full count is refused; for example has 10 and input 12
                    // gives -2 and only a toast.
                    int true_has = has - Integer.valueOf(con);
                    if (true_has < 0) {
                        ToastUtils.showLong(StringUtils.getString(R.string.model_addMore));
                    } else {
                        updataGoods(goodsInfoListBean, 2, con);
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
     * Consume dialog: the typed number is subtracted from remain through type 0; tapping outside
     * does not close it.
     */
    public void MyDialog4(Context context, CargoWayBean.InfoBean.GoodsInfoListBean goodsInfoListBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View dialogView = View.inflate(context, R.layout.dialog_materiel4, null);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.btn_ensure);
        EditText et_title = (EditText) dialogView.findViewById(R.id.et_title);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty field shows an error toast and keeps the dialog open.
                    if (TextUtils.isEmpty(et_title.getText())) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    int sec = Integer.valueOf(et_title.getText().toString());
                    int remian = Integer.valueOf(goodsInfoListBean.getRemain());
                    // A number larger than remain is refused, for example 5 when remain is 4;
                    // equal numbers are allowed and bring remain to 0.
                    if (sec > remian) {
                        toast(getString(R.string.model_ReMore));
                        return;
                    } else {
                        updataGoods(goodsInfoListBean, 0, et_title.getText().toString());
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
     * Confirmation for the bulk actions: type 1 clears all entries, type 2 fills all, and any
     * other type gives an untitled dialog whose confirm only closes it.
     */
    public void MyDialog5(Context context, int type) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View dialogView = View.inflate(context, R.layout.dialog_title, null);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.et_title);
        if (type == 1) {
            tv_title.setText(getString(R.string.sh_yjSet_del));
        } else if (type == 2) {
            tv_title.setText(getString(R.string.sh_yjSet_full));
        }
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                    if (type == 1) {
                        loadingShow();
                        // Types 3 and 4 read only cargoWayBean, so a new empty bean is passed in
                        // place of a tapped entry.
                        updataGoods(new CargoWayBean.InfoBean.GoodsInfoListBean(), 4, "0");
                    } else if (type == 2) {
                        loadingShow();

                        // Each entry with a remain gets add set to has minus remain, for example
                        // 10 minus 4 gives 6; updataGoods type 3 then sends these add values.
                        List<CargoWayBean.InfoBean.GoodsInfoListBean> goodsInfoList = cargoWayBean.getInfo().getGoodsInfoList();
                        for (int i = 0; i < goodsInfoList.size(); i++) {
                            if (!TextUtils.isEmpty(goodsInfoList.get(i).getRemain())) {
                                String has = goodsInfoList.get(i).getShelveInfo().getHas();
                                goodsInfoList.get(i).setAdd(Integer.valueOf(has) - Integer.valueOf(goodsInfoList.get(i).getRemain()));
                            }

                        }
                        // Entries with an empty remain keep their previous add value, which is
                        // still sent in formData.
                        updataGoods(new CargoWayBean.InfoBean.GoodsInfoListBean(), 3, "0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Notice shown after a successful refresh reload: the divider and cancel button are hidden,
     * leaving one button that closes it.
     */
    public void MyDialog6(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View dialogView = View.inflate(context, R.layout.dialog_title, null);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.et_title);
        dialogView.findViewById(R.id.view).setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_ensure.setTextColor(getResources().getColor(R.color.color_333333));
        tv_title.setText(getString(R.string.wChat_refresh_suc));
        tv_title.setTextColor(getResources().getColor(R.color.color_stage3));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Refresh confirmation: on confirm it asks the machine for fresh remain values over
     * "send1LhRemain", then queries the presenter again.
     */
    public void MyDialog7(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View dialogView = View.inflate(context, R.layout.dialog_title, null);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.et_title);
        tv_title.setText(getString(R.string.device_refresh));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                    loadingShow();
                    // Restarts the shared 15-second window, as updataGoods does, so a stale
                    // timeout from an earlier request cannot fire during this one.
                    countDownTimer.cancel();
                    countDownTimer.start();
                    JSONObject object = new JSONObject();
                    object.put("token", GlobalValue.token);
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("machineCodes", machineCode);
                    object.put("machineTypes", "01");
                    object.put("modelId", modelId);
                    // The ack and the "send1LhRemain" event are separate replies: the ack rejects
                    // or ends the session, and the event reports the actual result.
                    AppSocket.getInstance().getSocket().emit("send1LhRemain", object, new Ack() {
                        @Override
                        public void call(Object... args) {
                            MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]),
                                    MaterielSubBean.class);

                            CargoWayActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CargoWayActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code 0 ends the session as in updataGoods; code 1
                                            // keeps the wait going until the event below.
                                            if (materielSubBean.getCode() == 0) {
                                                countDownTimer.cancel();
                                                loadingDismiss();
                                                toast(getString(R.string.login_outTime));
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                startActivity(LoginActivity.class);
                                                finish();
                                            } else if (materielSubBean.getCode() == 1) {
                                                // success is handled by the "send1LhRemain" listener
                                            } else {
                                                // Any other code stops the wait and shows the
                                                // message from text.
                                                countDownTimer.cancel();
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
                        public void call(Object... args) {

                            Log.e(TAG, "call1: ---->" + args[0]);
                            try {
                                // Waits one second on the socket callback thread before the reload
                                // below.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The wait ends here before the code is checked, so an error reply
                            // only shows its text.
                            loadingDismiss();
                            countDownTimer.cancel();
                            Log.e(TAG, "call111: ---->" + args[0]);
                            MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]),
                                    MaterielSubBean.class);
                            // Any code other than 1 shows the message and keeps the current list.
                            if (materielSubBean.getCode() != 1) {
                                CargoWayActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong(materielSubBean.getText());
                                    }
                                });
                            } else {
                                CargoWayActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Loading is shown again for the reload; passing 1 makes
                                        // initView open MyDialog6 once the new data arrives.
                                        loadingShow();
                                        presenter.getCargoWayInfo(machineCode, 1);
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

}
