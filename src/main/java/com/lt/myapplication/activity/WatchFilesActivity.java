/*
 * Lists the files the server reports for a model and its machines, shows a chosen file as an
 * image, and deletes the selected file, all through the shared socket from AppSocket. onCreate
 * reads modelId, machineCodes, machineTypes and roleId from the Intent and calls initView, which
 * emits viewFiles; the reply fills three RecyclerViews through setMessage. Tapping a file in any
 * list calls seeTextMess, which stores the path, row position and inner adapter in fields and
 * emits downloadFile to show a Base64 image. delMess later reuses those fields to emit delFile and
 * remove the row. Each request restarts one shared 15-second CountDownTimer and shows the loading
 * dialog.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MyFileListAdapter;
import com.lt.myapplication.adapter.MyFileListAdapter.MyFileList2Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.FileJson;
import com.lt.myapplication.json_bean.ScreenShotBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchFilesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_eg)
    RecyclerView rv_eg;

    @BindView(R.id.rv_ui)
    RecyclerView rv_ui;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.tv_del)
    TextView tv_del;

    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;

    @BindView(R.id.iv_pic_file)
    ImageView iv_pic_file;

    private QMUITipDialog loadingDialog;
    private int roleId;
    String modelId;
    String machineCodes;
    String machineTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watch_files);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCodes = intent.getStringExtra("machineCodes");
        machineTypes = intent.getStringExtra("machineTypes");
        roleId = intent.getIntExtra("roleId", 0);
        modelId = intent.getStringExtra("modelId");

        // The delete control is shown unless the caller passes isVisable as false.
        boolean isVisable = intent.getBooleanExtra("isVisable", true);
        if (!isVisable) {
            tv_del.setVisibility(View.GONE);
        }

        initView();
    }

    /**
     * Creates the dialog on first call and reuses it afterwards.
     */
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView() {
        loadingShow();
        // Cancelling before start restarts the single shared timer from the full 15 seconds, so an
        // earlier request's countdown does not carry over.
        countDownTimer.cancel();
        countDownTimer.start();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", GlobalValue.token);
            jsonObject.put("language", LocalManageUtil.IsEnglish());
            jsonObject.put("modelId", modelId);
            jsonObject.put("machineCodes", machineCodes);
            jsonObject.put("machineTypes", machineTypes);
            // roleId is sent as a string built from the Intent value, which is 0 when the extra is
            // absent.
            jsonObject.put("roleId", roleId + "");
            jsonObject.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());

            // The Ack receives the server reply; every view change inside it is wrapped in
            // runOnUiThread.
            AppSocket.getInstance().getSocket().emit("viewFiles", jsonObject, new Ack() {
                @Override
                public void call(Object... args) {
                    // Any reply stops the timer, so the error_time toast is not shown after a
                    // reply has arrived.
                    countDownTimer.cancel();
                    try {
                        Log.e(TAG, "call: -->" + args[0]);
                        FileJson fileJson = new Gson().fromJson(args[0].toString(), FileJson.class);
                        if (fileJson != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 0 clears the saved userName and password and opens
                                    // LoginActivity with the login_outTime toast; 1 builds the
                                    // lists and leaves the dialog for the delayed dismiss in
                                    // setMessage; -1 dismisses and shows device_CZSuccess4; any
                                    // other code does nothing here.
                                    if (fileJson.getCode() == 0) {
                                        loadingDismiss();
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        startActivity(LoginActivity.class);
                                        toast(getString(R.string.login_outTime));
                                    } else if (fileJson.getCode() == 1) {
                                        setMessage(fileJson);
                                    } else if (fileJson.getCode() == -1) {
                                        loadingDismiss();
                                        toast(getString(R.string.device_CZSuccess4));
                                    }
                                }
                            });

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

    MyFileListAdapter myFileListAdapter1;
    MyFileListAdapter myFileListAdapter2;
    MyFileListAdapter myFileListAdapter4;
    MyFileList2Adapter myFileList2Adapter;

    public void setMessage(FileJson fileJson) {
        List<Object> listE = new ArrayList<>();
        List<Object> listU = new ArrayList<>();
        List<Object> listImg = new ArrayList<>();
        List<Object> listG = new ArrayList<>();
        // Each outer adapter gets a one-element list holding the Integer 1, together with the
        // matching file group from the reply and a type of 1, 2 or 4.
        listE.add(1);
        listU.add(1);
        listImg.add(1);
        listG.add(1);


        myFileListAdapter1 = new MyFileListAdapter(this, listE, fileJson.getData().getEg(), 1);
        myFileListAdapter2 = new MyFileListAdapter(this, listU, fileJson.getData().getUi(), 2);
        myFileListAdapter4 = new MyFileListAdapter(this, listG, fileJson.getData().getGoods(), 4);


        rv_eg.setLayoutManager(new LinearLayoutManager(this));
        rv_eg.setAdapter(myFileListAdapter1);
        rv_eg.setHasFixedSize(true);
        rv_eg.setNestedScrollingEnabled(false);
        rv_ui.setLayoutManager(new LinearLayoutManager(this));
        rv_ui.setAdapter(myFileListAdapter2);
        rv_ui.setHasFixedSize(true);
        rv_ui.setNestedScrollingEnabled(false);
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(myFileListAdapter4);
        rv_goods.setHasFixedSize(true);
        rv_goods.setNestedScrollingEnabled(false);


        // All three lists send item taps to the same seeTextMess, so the file tapped last, in
        // whichever list, becomes the one delMess deletes.
        myFileListAdapter1.SetOnclickLister(new MyFileListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(String text, int type, int pos, MyFileList2Adapter myFileList2Adapter) {
                seeTextMess(text, type, pos, myFileList2Adapter);
            }
        });

        myFileListAdapter2.SetOnclickLister(new MyFileListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(String text, int type, int pos, MyFileList2Adapter myFileList2Adapter) {
                seeTextMess(text, type, pos, myFileList2Adapter);
            }
        });

        myFileListAdapter4.SetOnclickLister(new MyFileListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(String text, int type, int pos, MyFileList2Adapter myFileList2Adapter) {
                seeTextMess(text, type, pos, myFileList2Adapter);
            }
        });

        // Code 1 replies never call loadingDismiss directly; message 1 sent here makes the handler
        // dismiss the dialog 2 seconds later.
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 2 * 1000);
    }

    /**
     * Delete needs a selected path first; textJson stays null until seeTextMess or setTextJson
     * sets it, so a tap before any selection only shows the dialog_choose toast.
     */
    public void onClick(View view) {
        if (!TextUtils.isEmpty(textJson)) {
            delMess();
        } else {
            toast(getString(R.string.dialog_choose));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Selection state shared by seeTextMess, setTextJson and delMess: the file path, its type, and
     * its row index in the inner adapter held in myFileList2Adapter.
     */
    String textJson;
    int type;
    int pos;

    /**
     * The selection is stored before the request is sent, so the file stays selected for delMess
     * even when the download fails.
     */
    public void seeTextMess(String json, int type, int pos, MyFileList2Adapter myFileList2Adapter) {
        this.textJson = json;
        this.type = type;
        this.pos = pos;
        this.myFileList2Adapter = myFileList2Adapter;
        loadingShow();
        countDownTimer.cancel();
        countDownTimer.start();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", GlobalValue.token);
            jsonObject.put("language", LocalManageUtil.IsEnglish());
            jsonObject.put("modelId", modelId);
            jsonObject.put("machineCodes", machineCodes);
            jsonObject.put("machineTypes", machineTypes);
            jsonObject.put("path", json);
            // Unlike initView, roleId here is the logged-in user's role rather than the Intent
            // value.
            jsonObject.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
            jsonObject.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());

            AppSocket.getInstance().getSocket().emit("downloadFile", jsonObject, new Ack() {
                @Override
                public void call(Object... args) {
                    try {
                        // The timer and dialog are stopped before parsing, so a reply that fails
                        // to parse is only printed and leaves the screen as it was.
                        Log.e(TAG, "call: --->" + args[0]);
                        countDownTimer.cancel();
                        loadingDismiss();
                        //使用fastjson 解析
                        ScreenShotBean screenShotBean = JSON.parseObject(String.valueOf(args[0]), ScreenShotBean.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDismiss();
                                // Code 0 logs the user out as in initView; 1 means getData holds a
                                // Base64 image, which is decoded into a Bitmap and shown in the
                                // rl_pic overlay; anything else shows device_CZSuccess4.
                                if (screenShotBean.getCode() == 0) {
                                    SPUtils.getInstance().put("userName", "");
                                    SPUtils.getInstance().put("password", "");
                                    startActivity(LoginActivity.class);
                                    toast(R.string.login_outTime);
                                } else if (screenShotBean.getCode() == 1) {
                                    // BitmapFactory returns null for bytes it cannot decode, and
                                    // setImageBitmap then shows an empty image inside the now
                                    // visible overlay.
                                    byte[] decode = Base64.decode(screenShotBean.getData(), Base64.DEFAULT);
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                    rl_pic.setVisibility(View.VISIBLE);
                                    iv_pic_file.setImageBitmap(bitmap);
                                } else {
                                    toast(R.string.device_CZSuccess4);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes the file chosen last: the request carries the stored textJson as path but no roleId
     * or userId, and on code 1 removes row pos from the stored inner adapter.
     */
    public void delMess() {
        loadingShow();
        countDownTimer.cancel();
        countDownTimer.start();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", GlobalValue.token);
            jsonObject.put("language", LocalManageUtil.IsEnglish());
            jsonObject.put("modelId", modelId);
            jsonObject.put("machineCodes", machineCodes);
            jsonObject.put("machineTypes", machineTypes);
            jsonObject.put("path", textJson);

            AppSocket.getInstance().getSocket().emit("delFile", jsonObject, new Ack() {
                @Override
                public void call(Object... args) {
                    try {
                        Log.e(TAG, "call: --->" + args[0]);
                        countDownTimer.cancel();
                        loadingDismiss();
                        //使用fastjson 解析
                        ScreenShotBean screenShotBean = JSON.parseObject(String.valueOf(args[0]), ScreenShotBean.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDismiss();
                                if (screenShotBean.getCode() == 0) {
                                    SPUtils.getInstance().put("userName", "");
                                    SPUtils.getInstance().put("password", "");
                                    startActivity(LoginActivity.class);
                                    toast(R.string.login_outTime);
                                } else if (screenShotBean.getCode() == 1) {
                                    // Relies on pos and myFileList2Adapter still describing the
                                    // same row as when the selection was made.
                                    myFileList2Adapter.remove(pos);
                                } else {
                                    toast(R.string.device_CZSuccess4);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the delete target without a download and leaves type unchanged; delMess then uses these
     * values.
     */
    public void setTextJson(String textJson, int pos, MyFileList2Adapter myFileList2Adapter) {
        this.textJson = textJson;
        this.pos = pos;
        this.myFileList2Adapter = myFileList2Adapter;
    }

    /**
     * Created with the no-argument constructor during activity construction, so it uses the main
     * Looper and message 1 from setMessage runs loadingDismiss on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadingDismiss();
                    break;
                default:
                    break;
            }
        }
    };

    // Timeout for socket requests
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        // Fires about once a second during the 15 seconds and only logs the whole seconds left.
        @Override
        public void onTick(long l) {
            Log.e(TAG, "onTick: -->time" + l / 1000);
        }

        @Override
        public void onFinish() {
            // Reached only if no reply cancelled the timer within 15 seconds; it closes the dialog
            // and shows error_time, but a reply that arrives later is still handled.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };
}
