/*
 * Shows a machine's timed screen entries, lets the user add, edit or delete them, and changes or
 * syncs the machine's time zone. onCreate reads machineCode and type from the intent and asks the
 * presenter for the entry list; initView later fills the adapter and the zone label, and
 * Successfull reloads that list. Add and edit both go through initCustomTimePicker, whose finish
 * button fills the shared params map before the picker's select callback adds the time and saves.
 * The sync button emits over the app socket and relies on countDownTimer to end the wait if no
 * reply comes.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.dialog.BaseDialog;
import com.lt.Utils.http.retrofit.jsonBean.MachineScreenLIst;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TimerScreenContract;
import com.lt.myapplication.MVP.presenter.activity.TimerScreenPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.TimerScreenAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterielSubBean;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备屏幕-->屏幕定时
 */
public class TimerScreenActivity extends BaseActivity implements TimerScreenContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_change)
    TextView tv_change;
    /**
     * Rebuilt by initCustomTimePicker on every add or edit, so each show uses the bean from the
     * latest click.
     */
    private TimePickerView pvCustomTime;

    private TimerScreenContract.Presenter presenter;
    private TimerScreenAdapter adapter;
    /**
     * Machine id from the intent extra "machineCode"; sent with the list, save, time-zone and
     * socket sync requests.
     */
    String machineCode = "";
    /**
     * Value of the intent extra "type", sent only as machineType in the socket sync payload.
     */
    String machineType = "";
    /**
     * Save request body. The picker's finish handler creates it fresh, and onTimeSelect completes
     * it with screenTime, so it is null until the first finish click.
     */
    Map<String, Object> params;
    int page = 1;
    private QMUITipDialog loadingDialog;

    /**
     * Zone offset from the last initView; the sync button refuses to send while it equals 20.
     */
    private int timeZone;
    /**
     * The 25 zone labels filled in onCreate: indices 0..12 hold offsets 0..12, and indices 13..24
     * hold -1..-12.
     */
    List<String> list;

    /**
     * Bounds the socket sync wait at 15 s, with 1 s ticks that only log. The sync button starts
     * it, and the ack, the once listener and onDestroy each cancel it; if none does so first,
     * onFinish drops the loading dialog and shows the timeout text.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + (millisUntilFinished / 1000));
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
        setContentView(R.layout.activity_timer);

        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        machineType = intent.getStringExtra("type");

        presenter = new TimerScreenPresenter(this);
        adapter = new TimerScreenAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Row callbacks: type 1 opens the picker preloaded with that row, and type 3 asks to
        // delete it by id; other types do nothing here.
        adapter.setMyClickListener(new TimerScreenAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, MachineScreenLIst.InfoBean.RowsBean bean, int type) {
                if (type == 1) {
                    initCustomTimePicker(bean);
                    pvCustomTime.show();
                }
                if (type == 3) {
                    MyDialog7(TimerScreenActivity.this, bean.getId());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        loadingShow();
        presenter.getScreenList(machineCode);

        // The order matters, because the time-zone dialog maps a position back to an offset with
        // pos > 12 ? 12 - pos : pos, which only holds for this layout. For example, position 13 is
        // filled with getTimer(-1) and maps back to 12 - 13 = -1.
        list = new ArrayList<>(25);
        for (int i = 0; i < 13; i++) {
            list.add(Utils.getTimer(i));
        }
        for (int i = 1; i < 13; i++) {
            list.add(Utils.getTimer(-i));
        }
    }

    /**
     * Builds a new hour-minute-second picker for one entry. A null bean means a new entry with id
     * "", the current time, weekday 1, operType 1 and voice 0. For a bean, its screen_time_set is
     * parsed as HH:mm:ss; if parsing fails, the picker keeps the current time.
     */
    private void initCustomTimePicker(MachineScreenLIst.InfoBean.RowsBean bean) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Calendar selectedDate = Calendar.getInstance();
        if (bean != null) {
            try {
                selectedDate.setTime(format.parse(bean.getScreen_time_set()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // One-element array so the anonymous listener can replace the value; the weekDay, type and
        // voiceSet arrays below hold their state the same way.
        final String[] screenTime = {format.format(selectedDate.getTime())};
        // Runs when the finish button calls returnData, after params has been rebuilt, so
        // screenTime is added last and the full map is saved.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                screenTime[0] = format.format(date);
                loadingShow();
                params.put("screenTime", screenTime[0]);
                presenter.saveScreen(params);
                Log.e(TAG, "onTimeSelect: -->" + screenTime[0]);
            }
        }).setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time1, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView ivChooseLeft = (ImageView) v.findViewById(R.id.iv_choose_left);
                        final ImageView ivChooseRight = (ImageView) v.findViewById(R.id.iv_choose_right);
                        final ImageView iv_open = (ImageView) v.findViewById(R.id.iv_open);
                        final ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        final TextView tv_week = (TextView) v.findViewById(R.id.tv_week);
                        final TextView btnCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        final EditText et_voice = (EditText) v.findViewById(R.id.et_voice);
                        int[] weekDay = {1};
                        int[] type = {1};
                        int[] voiceSet = {0};
                        if (bean != null) {
                            weekDay[0] = bean.getWeekday_set();
                            type[0] = bean.getOper_type();
                            voiceSet[0] = bean.getVoice_set();
                        }
                        et_voice.setText(voiceSet[0] + "");
                        tv_week.setText(Utils.getWeekDay(TimerScreenActivity.this, weekDay[0]));
                        // The initial look follows the stored operType: 1 marks open with a white
                        // voice box, and any other value marks close with a grey one.
                        if (type[0] == 1) {
                            iv_open.setImageResource(R.mipmap.good_yes);
                            iv_close.setImageResource(R.mipmap.good_no);
                            et_voice.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            iv_open.setImageResource(R.mipmap.good_no);
                            iv_close.setImageResource(R.mipmap.good_yes);
                            et_voice.setBackgroundColor(Color.parseColor("#666666"));
                        }
                        // Open sets operType 1 and re-enables voice entry.
                        iv_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type[0] = 1;
                                iv_open.setImageResource(R.mipmap.good_yes);
                                iv_close.setImageResource(R.mipmap.good_no);
                                et_voice.setEnabled(true);
                                et_voice.setBackgroundColor(Color.parseColor("#ffffff"));
                            }
                        });
                        // Close sets operType 2, disables voice entry and forces the voice to "0".
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type[0] = 2;
                                iv_open.setImageResource(R.mipmap.good_no);
                                iv_close.setImageResource(R.mipmap.good_yes);
                                et_voice.setEnabled(false);
                                et_voice.setText("0");
                                et_voice.setBackgroundColor(Color.parseColor("#666666"));
                            }
                        });
                        // The weekday steps down through 1..7 and wraps; for example, 1 becomes 0
                        // and is reset to 7.
                        ivChooseLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                weekDay[0] = weekDay[0] - 1;
                                if (weekDay[0] == 0) {
                                    weekDay[0] = 7;
                                }
                                tv_week.setText(Utils.getWeekDay(TimerScreenActivity.this, weekDay[0]));
                            }
                        });
                        // The weekday steps up and wraps; for example, 7 becomes 8 and is reset to
                        // 1.
                        ivChooseRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                weekDay[0] = weekDay[0] + 1;
                                if (weekDay[0] == 8) {
                                    weekDay[0] = 1;
                                }
                                tv_week.setText(Utils.getWeekDay(TimerScreenActivity.this, weekDay[0]));

                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty field or a value above 100 stops here with the range
                                // hint, so nothing is saved and the picker stays open.
                                String voice = et_voice.getText().toString();
                                if (voice.isEmpty() || Integer.parseInt(voice) > 100) {
                                    toast(getString(R.string.remote_voice) + "1~100");
                                    return;
                                }
                                loadingShow();
                                // A fresh map each time keeps keys from an earlier save from
                                // carrying over; a new entry sends an empty id.
                                params = new HashMap<>();
                                if (bean != null) {
                                    params.put("id", bean.getId());
                                } else {
                                    params.put("id", "");
                                }
                                params.put("machineCode", machineCode);
                                params.put("weekday", weekDay[0]);
                                params.put("operType", type[0]);
                                params.put("voice", et_voice.getText().toString());
                                // returnData hands the selected wheel time to onTimeSelect, which
                                // sends the save before the picker is dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();

                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("", "", "", getString(R.string.material_hour), getString(R.string.material_min), getString(R.string.material_sec))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();

    }

    /**
     * Home finishes the screen; true is returned for every item, so no selection is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Creates the waiting dialog once and reuses it for every later call.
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
     * Dismisses only when the dialog exists and is showing, so repeated calls from the timer and
     * the socket callbacks do nothing.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView1(MyUserBean info) {

    }

    /**
     * Fills the zone label, keeps the zone offset for the sync button and replaces the adapter's
     * rows with those of the result.
     */
    @Override
    public void initView(MachineScreenLIst.InfoBean result) {
        tv_time.setText(Utils.isNotNull(result.getTimeZoneName()));
        timeZone = result.getTimeZone();
        adapter.update(result.getRows());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Confirmation dialog for deleting an entry; Ensure closes it, shows loading and passes the
     * entry id to presenter.UnBindeUser.
     */
    public void MyDialog7(Context context, int id) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_title, null);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView et_title = (TextView) view.findViewById(R.id.et_title);
        et_title.setText(getString(R.string.mode1_del));

        dialog.setContentView(view);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        // Sizes come from the screen: a minimum height of 23% of its height, and a window width of
        // 85% and height of 45% of its width. On a 1080 x 1920 screen that gives 441, 918 and 486
        // px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {// 积极

            @Override
            public void onClick(View v) {

                try {
                    dialog.dismiss();
                    loadingShow();

                    presenter.UnBindeUser(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        dialog.show();
    }

    /**
     * Reloads the list for the same machine with the loading dialog up.
     */
    @Override
    public void Successfull() {
        loadingShow();
        presenter.getScreenList(machineCode);
    }

    /**
     * Cancelling the timer stops a pending onFinish from dismissing the dialog and showing a toast
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = ButterKnife.bind(this);
        unbinder.unbind();
        countDownTimer.cancel();
    }

    /**
     * Handles the add, time-zone change and sync buttons.
     */
    @OnClick({R.id.tv_add, R.id.tv_update, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add://新增
                // A null bean opens the picker for a new entry.
                initCustomTimePicker(null);
                pvCustomTime.show();
                break;
            case R.id.tv_change://修改时间
                // Shows the 25 zone labels in a list dialog; picking one closes it and opens a
                // confirm dialog titled with that label.
                BaseDialog.Builder builder = new BaseDialog.Builder(this)
                        .setContentView(R.layout.dialog_menu)
                        .setPercentWidthAndHeight(75, 50)
                        .fromBottom(false);
                final BaseDialog baseDialog = builder.create();
                RelativeLayout rl_mode = (RelativeLayout) baseDialog.getView(R.id.rl_mode);
                rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
                MenuAdapter2 adapter = new MenuAdapter2(this, list);
                final RecyclerView rvMenu = (RecyclerView) baseDialog.getView(R.id.rv_menu);
                rvMenu.setLayoutManager(new LinearLayoutManager(this));
                rvMenu.setAdapter(adapter);
                adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int pos) {
                        baseDialog.dismiss();
                        final BaseDialog mBase = new BaseDialog.Builder(TimerScreenActivity.this)
                                .setContentView(R.layout.dialog_title)
                                .setClickListener(R.id.btn_cancel, true)
                                .setPercentWidthAndHeight(75, 25)
                                .setText(R.id.et_title, getString(R.string.material_set_time) + list.get(pos))
                                .create();

                        mBase.setClickListener(R.id.btn_ensure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Maps the list position back to an offset; for example, 5 gives
                                // 5, and 24 gives 12 - 24 = -12.
                                int tz = pos > 12 ? 12 - pos : pos;
                                mBase.dismiss();
                                 loadingShow();
                                 presenter.saveTimeZone(machineCode, tz);
                            }
                        });
                        mBase.show();
                    }
                });
                baseDialog.show();

                break;
            case R.id.tv_update://修改
                if (timeZone == 20) {
                    toast(getString(R.string.material_pls_time));
                    return;
                }
                loadingShow();
                // Started before the emit, so a lost reply still ends the wait after 15 s.
                countDownTimer.start();
                // The payload carries the app token of the logged-in user, the zone as a string,
                // the machine code, the language flag and the machine type.
                JSONObject object = new JSONObject();
                try {
                    object.put("token", GlobalValue.userInfoBean.getInfo().getUser().getApptoken());
                    object.put("timeZone", "" + timeZone);
                    object.put("machineCode", machineCode);
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("machineType", machineType);
                    Log.e(TAG, "sendMessage: --->" + object.toString());
                    // The request is watched two ways, by the emit's Ack and by a one-shot
                    // "syScreenTimer" listener; whichever runs cancels the timer and drops the
                    // loading dialog.
                    AppSocket.getInstance().getSocket().emit("syScreenTimer", object, new Ack() {
                        @Override
                        public void call(Object... args) {
                            Log.e(TAG, "ackcall: -->" + args[0]);
                            // Socket callbacks can run off the main thread, so UI work is posted
                            // with runOnUiThread.
                            MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                            loadingDismiss();
                            countDownTimer.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 0 clears the saved user name and password and returns
                                    // to login, any code other than 1 shows the server text, and
                                    // code 1 shows nothing more.
                                    if (materielSubBean.getCode() == 0) {
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        startActivity(LoginActivity.class);
                                        finish();
                                        return;
                                    }
                                    if (materielSubBean.getCode() != 1) {
                                        ToastUtils.showLong(materielSubBean.getText());
                                        return;
                                    }
                                }
                            });

                        }
                    }).once("syScreenTimer", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            // once removes this listener after the first "syScreenTimer" event.
                            Log.e(TAG, "oncecall: -->" + args[0]);
                            countDownTimer.cancel();
                            loadingDismiss();
                            final MaterielSubBean materielSubBean = JSON.parseObject(String.valueOf(args[0]), MaterielSubBean.class);
                            // Any code other than 1 shows the server text and stops; for code 1
                            // the else branch below also shows it, so this listener always ends
                            // with a toast.
                            if (materielSubBean.getCode() != 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong(materielSubBean.getText());
                                    }
                                });
                                return;
                            }
                            if (materielSubBean.getCode() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        startActivity(LoginActivity.class);
                                        finish();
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
                } catch (JSONException e) {
                    // A JSON error while building the payload is only logged, and the timer
                    // started above still runs until it fires.
                    e.printStackTrace();
                }
                break;
        }
    }
}
