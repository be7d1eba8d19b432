/*
 * Lists machine models for one advert page by page, 10 at a time, and lets the user select rows to
 * start or stop that advert on them over a shared Socket.IO connection. onCreate reads the
 * "models" filter and the advert "id" from the intent and asks the presenter for page 1. initView
 * builds the adapter and the pull-to-refresh and load-more handlers, and refreshAdapter feeds
 * later pages into that adapter. A click emits "startAd" or "stopAd" with an acknowledgement,
 * registers a one-shot listener for the matching result event, and starts a 15-second timeout. The
 * ack handles session-ended and error codes, while the result event reloads page 1 and shows a
 * result dialog.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertPutModelActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AdvertPutModelActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.AdPutModelAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.json_bean.UserIdModeListBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Objects;

public class AdvertPutModelActivity extends BaseActivity implements AdvertPutModelActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AdvertPutModelActivityContract.Presenter presenter;
    private QMUITipDialog loadingDialog;

    /**
     * Filter value taken unchanged from the "models" extra and passed on every getModelList call,
     * including refresh, load-more and post-result reloads.
     */
    private String models;
    /**
     * Advert id from the "id" extra, 0 when the extra is absent, sent to the server as the string
     * "advertId".
     */
    int id;
    /**
     * 1-based page index used with a fixed page size of "10"; reset to 1 on pull-to-refresh and
     * after each socket result, incremented on load-more.
     */
    private int page = 1;
    private AdPutModelAdapter adPutModelAdapter;
    /**
     * Both listeners are kept in fields so they can be detached with off() before the next request
     * and in onDestroy.
     */
    private Emitter.Listener startAdListener;
    private Emitter.Listener stopAdListener;

    /**
     * Timeout guard of 15000 ms with 1000 ms ticks, restarted on every request and cancelled in
     * the ack handler; if it runs out first, onFinish hides the loading dialog and shows the
     * timeout toast.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks only log whole seconds left, e.g. 14999 ms prints 14.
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
        setContentView(R.layout.activity_ad_put_model);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        models = intent.getStringExtra("models");
        id = intent.getIntExtra("id", 0);
        presenter = new AdvertPutModelActivityPresenter(this);
        // First load asks for page "1" with size "10" and passes true, while every later reload
        // passes false.
        presenter.getModelList(page + "", "10", models, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item returns true, so none fall through to default handling; only home closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick({R.id.rl_put, R.id.rl_stop})
    public void onViewClicked(View view) {
        // The adapter exists only after initView, so taps before the first list arrives are
        // ignored.
        if (adPutModelAdapter == null) {
            return;
        }
        List<UserIdModeListBean.InfoBean.ListBean> selectData = adPutModelAdapter.getSelectData();
        if (selectData.size() == 0) {
            toast(getString(R.string.order_machine_choose));
            return;
        }
        // Joins the selected ids with commas and no trailing comma, e.g. ids 3, 7 and 9 give
        // "3,7,9".
        String dest = "";
        for (int i = 0; i < selectData.size(); i++) {
            if (i == selectData.size() - 1)
                dest += selectData.get(i).getId();
            else
                dest += selectData.get(i).getId() + ",";
        }

        switch (view.getId()) {
            case R.id.rl_put:
                loadingShow();
                // Cancelling before start restarts the full 15 s window when a previous request is
                // still pending.
                countDownTimer.cancel();
                countDownTimer.start();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", GlobalValue.token);
                    jsonObject.put("language", LocalManageUtil.IsEnglish());
                    jsonObject.put("modelId", dest);
                    jsonObject.put("advertId", id + "");
                    // A once listener left from an earlier request that got no result would
                    // otherwise fire as well on the next "startAd" event.
                    removeAdListener("startAd", startAdListener);
                    // emit returns the socket emitter, so once() is chained onto the same socket;
                    // both the ack and the listener run on the socket's thread, which is why UI
                    // work goes through runOnUiThread.
                    AppSocket.getInstance().getSocket().emit("startAd", jsonObject, new Ack() {
                        @Override
                        public void call(Object... args) {
                            try {
                                // args[0] is turned into text and parsed into SocketBaseBean; a
                                // parse failure or empty args is only printed, leaving the loading
                                // dialog up until the timer finishes.
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                // 被顶号 / token过期
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        countDownTimer.cancel();
                                        // Code 0 clears the stored userName and password, shows
                                        // the session-expired toast, opens LoginActivity and
                                        // closes this screen; code -1 hides loading and shows an
                                        // error toast; any other code keeps loading shown while
                                        // waiting for the result event.
                                        if (socketBaseBean.getCode() == 0) {
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            loadingDismiss();
                                            ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).once("startAd", startAdListener = new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            try {
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reloading from page 1 shows the models' updated state
                                        // before the result dialog appears.
                                        page = 1;
                                        presenter.getModelList(page + "", "10", models, false);
                                        customDialog(socketBaseBean);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors the start branch exactly, using the "stopAd" event and stopAdListener.
            case R.id.rl_stop:
                loadingShow();
                countDownTimer.cancel();
                countDownTimer.start();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", GlobalValue.token);
                    jsonObject.put("language", LocalManageUtil.IsEnglish());
                    jsonObject.put("modelId", dest);
                    jsonObject.put("advertId", id + "");
                    removeAdListener("stopAd", stopAdListener);
                    AppSocket.getInstance().getSocket().emit("stopAd", jsonObject, new Ack() {
                        @Override
                        public void call(Object... args) {
                            try {
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                // 被顶号 / token过期
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            loadingDismiss();
                                            ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).once("stopAd", stopAdListener = new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            try {
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        page = 1;
                                        presenter.getModelList(page + "", "10", models, false);
                                        customDialog(socketBaseBean);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 加载框显示
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            // The dialog is created lazily on first use and the same instance is reused
            // afterwards.
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 加载框隐藏
     */
    @Override
    public void loadingDismiss() {
        // Called from the timer, the ack and the result listener, so the checks make repeated
        // calls harmless and cover the case where nothing was ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(UserIdModeListBean body) {
        // The pull handlers are attached here, so refresh and load-more only become active once
        // the first page has been shown.
        adPutModelAdapter = new AdPutModelAdapter(this, body.getInfo().getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adPutModelAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after a fixed 1000 ms, independent of when the
                // reload answers.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getModelList(page + "", "10", models, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is advanced before the request, e.g. after page 2 this asks for "3"; it
                // is not rolled back if the load fails.
                page++;
                presenter.getModelList(page + "", "10", models, false);
            }
        });
    }

    @Override
    public void refreshAdapter(UserIdModeListBean data, boolean isRefresh) {
        // The flag is handed unchanged to the adapter's update along with the new page's list.
        adPutModelAdapter.update(data.getInfo().getList(), isRefresh);
    }


    /**
     * Kept in a field so a new result first closes any result dialog still on screen.
     */
    Dialog languagedialog;

    private void customDialog(SocketBaseBean socketBaseBean) {
        if (languagedialog != null && languagedialog.isShowing()) {
            languagedialog.dismiss();
        }

        languagedialog = new Dialog(this, R.style.MyDialog);
        View contentView = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView btn_ensure = contentView.findViewById(R.id.btn_ensure);
        // When num is 1 and code is 1, no text is set, so the layout's own text shows; num 1 with
        // another code gives device_CZSuccess4; other num values give device_CZSuccess2 for code 1
        // and device_CZSuccess3 otherwise.
        if (socketBaseBean.getNum() == 1) {
            if (socketBaseBean.getCode() != 1) {
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            if (socketBaseBean.getCode() == 1) {
                tv_content.setText(getString(R.string.device_CZSuccess2));
            } else {
                tv_content.setText(getString(R.string.device_CZSuccess3));
            }
        }

        btn_ensure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });

        languagedialog.setContentView(contentView);
        languagedialog.setCanceledOnTouchOutside(true);
        // Sized from the screen, e.g. on 1080x1920 the content is at least 480 px tall and the
        // window is 810 px wide and 594 px high (75% and 55% of the width).
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching the UI of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The socket comes from a shared AppSocket instance, so listeners still attached would
        // keep references to this destroyed activity.
        removeAdListener("startAd", startAdListener);
        removeAdListener("stopAd", stopAdListener);
    }

    private void removeAdListener(String event, Emitter.Listener listener) {
        // A listener field stays null until the first request of that kind, so there may be
        // nothing to remove.
        if (listener != null) {
            AppSocket.getInstance().getSocket().off(event, listener);
        }
    }
}
