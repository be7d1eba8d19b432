/*
 * Lists the devices bound to one template, ten rows per page, and lets the user search them by
 * machine code, bind new ones, unbind selected ones, and push sync commands to them over a socket.
 * List data comes from the presenter: `searchOrderList` replies through `setList`, `setNum` or
 * `loadingFail`, and many actions end by reloading page 1. The selected tab picks which socket
 * event the sync button sends. `sendMessage` then sends it with a 15-second timer, and replies go
 * to `customDialog`. Several fields are shared by these callbacks and decide what each one does:
 * `page`, `machineCode`, `checkSpace`, `canSendSocket` and `isRunning`.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ModeDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.ModeDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.ModeDeviceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.json_bean.ModeDeviceListBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that implements the list view for the presenter; the presenter is created in `initData`,
 * so no presenter callback or search can happen before `onCreate` has run it.
 */
public class ModeDeviceActivity extends BaseActivity implements ModeDeviceContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.tv_device_tb)
    TextView tv_device_tb;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_mode_choose)
    ImageView iv_mode_choose;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.ll_device_cancel)
    LinearLayout ll_device_cancel;
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Holds the rows shown; its item count drives load-more paging, and its selection and tab
     * position drive unbind and sync.
     */
    ModeDeviceAdapter modeDeviceAdapter;
    /**
     * Built in `initData` with this activity as the view; `onDestroy` calls its `Cancel`.
     */
    ModeDeviceContract.Presenter presenter;

    int modelId;//模板id
    /**
     * Search filter sent with every list request; empty means no filter. Only the two search
     * actions change it, so refresh, paging and reloads after bind or sync keep the last search.
     */
    String machineCode = "";
    /**
     * Page number starting at 1. Refresh and search reset it to 1, and load-more sets it to the
     * page after the rows shown.
     */
    int page = 1;
    /**
     * Template state from the launching intent; only the value "3" lets the sync button become
     * active.
     */
    String state;
    /**
     * Template type from the intent; the presenter turns it into the tab titles, and "3" swaps the
     * label of tab 3. It is also sent to the binding screen with a "0" in front.
     */
    String type;
    /**
     * Intent flag that picks the socket event for tab 3; a missing or empty value is turned into
     * "0" in `onCreate`.
     */
    String app;
    boolean allChoose = false;//全选标记
    /**
     * `true` only while the sync button is active; it is recomputed from `state` and `checkSpace`
     * at startup, on each tab change and on each list result.
     */
    boolean canSendSocket = true;//需不需要发送socket
    int checkSpace = -1; //检验是否有空间（0：表示无 其他的表示 有空间）
    /**
     * Created lazily by `loadingShow` and reused after that, so every show and dismiss acts on the
     * same dialog.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Not a tab position; tabs use 0 to 6, so 9 cannot clash with them. Because it is a final
     * field with a constant value, it can serve as a case label in `sendMessage`.
     */
    private final int mCancelType = 9;    //取消同步的类型
    /**
     * Set after a bind result or a successful bind or unbind; `onDestroy` then asks the template
     * screen to refresh.
     */
    private boolean isEditMachineCode = false;   //机器编码是否被修改过
    /**
     * `false` between `onStop` and the next `onResume`. Every socket callback checks it before
     * touching the UI, so replies that arrive while the screen is hidden are dropped.
     */
    boolean isRunning = true;

    //socket请求网络框
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        // Timer for socket requests: 15 seconds in total, ticking each second only to log.
        // `sendMessage` cancels and restarts it before each emit, and a server ack cancels it.
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        // Runs only if no ack cancelled the timer within 15 seconds. It hides the loading dialog
        // and shows the timeout message, and it does not check `isRunning`.
        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");

        }
    };

    /**
     * Reads the intent extras, sets up the toolbar and an empty list, then starts loading through
     * `initData`. The adapter must be attached before `initData`, because its first result goes
     * into this adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modedevice);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // `modelId` defaults to 0 when the extra is missing; it is sent with every list, bind and
        // unbind request.
        modelId = intent.getIntExtra("modelId", 0);
        type = intent.getStringExtra("type");
        state = intent.getStringExtra("state");
        app = intent.getStringExtra("app");
        if (TextUtils.isEmpty(app)) app = "0";
        setSupportActionBar(toolbar);
        // `requireNonNull` fails fast if no action bar was installed; after this check the later
        // calls reuse the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_menu.setText(getString(R.string.device_BD));
        toolbar_title.setText(getString(R.string.device_mess));
        modeDeviceAdapter = new ModeDeviceAdapter(this, new ArrayList<>(), 0);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(modeDeviceAdapter);
        // Row taps and long presses are handled by no-op callbacks, so selection is left to the
        // adapter.
        modeDeviceAdapter.SetOnclickLister(new ModeDeviceAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        initData();
    }

    /**
     * Any menu item returns true. The home arrow finishes the screen; its case falls through into
     * an empty default, which has no effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
            default:
        }

        return true;
    }

    /**
     * Creates the presenter, asks for the first page, wires refresh, load-more and keyboard
     * search, then builds the tabs. The sync button's first state comes from `state` alone,
     * because `checkSpace` is still -1, which counts as having space.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initData() {

        presenter = new ModeDevicePresenter(this);
        loadingShow();
        // The first request sends page "1" and size "10" as strings, with the current machine
        // code, which is still empty at this point.
        presenter.searchOrderList("1", "10", modelId, machineCode, "");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The pull-down header is closed after one second whatever happens. When the
                // device is offline, nothing is reloaded and `page` stays as it was.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", modelId, machineCode, "");
                }
            }
        });
        // The footer is closed after one second, and the next page number is derived from how many
        // rows the adapter holds.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is the one after the rows shown, so a load-more that failed is asked again.
                page = modeDeviceAdapter.getItemCount() / 10 + 1;
                // Example: with 20 rows the request is for page 3, and with 15 rows it is for page
                // 2 again, so a short page is fetched again.
                presenter.searchOrderList(page + "", "10", modelId, machineCode, "");
            }
        });

        // Keyboard search trims the text first. An empty result shows a hint and sends nothing,
        // while any other action key returns false and keeps its default handling.
        et_machine.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索，返回true，防止换行
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes the filter kept for later refreshes and pages, and
                    // the list restarts at page 1.
                    machineCode = et_machine.getText().toString().trim();
                    if (TextUtils.isEmpty(machineCode)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.searchOrderList(page + "", "10", modelId, machineCode, "");
                    }
                    // Returning true consumes the search key, so the field does not take the
                    // action as a line break.
                    return true;
                } else {
                    return false;
                }
            }
        });

        // One tab is built per menu title, and each gets its own inflated layout whose text view
        // shows the title. `getMenu(type)` is called again for every size check and every title.
        for (int i = 0; i < presenter.getMenu(type).size(); i++) {
            //添加tab布局
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenu(type).get(i)));
            Objects.requireNonNull(main_tabLayout.getTabAt(i)).setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) Objects.requireNonNull(Objects.requireNonNull(main_tabLayout.getTabAt(i)).getCustomView()).findViewById(R.id.tv_item_menu)).setText(presenter.getMenu(type).get(i));
            // Only the first tab starts highlighted, and the sync button state is set here once,
            // from `state`. Other tabs get grey text on a white background.
            if (i == 0) {
                if ("3".equals(state)) {
                    tv_error.setVisibility(View.GONE);
                    tv_device_tb.setBackgroundColor(getResources().getColor(R.color.yellow1));
                    tv_device_tb.setTextColor(getResources().getColor(R.color.white));
                    canSendSocket = true;
                } else {
                    tv_error.setVisibility(View.VISIBLE);
                    tv_device_tb.setBackgroundColor(getResources().getColor(R.color.login_gray));
                    tv_device_tb.setTextColor(getResources().getColor(R.color.login_black));
                    canSendSocket = false;
                }
                ((TextView) (Objects.requireNonNull(Objects.requireNonNull(main_tabLayout.getTabAt(i)).getCustomView()).findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (Objects.requireNonNull(Objects.requireNonNull(main_tabLayout.getTabAt(i)).getCustomView()).findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            } else {
                ((TextView) (Objects.requireNonNull(Objects.requireNonNull(main_tabLayout.getTabAt(i)).getCustomView()).findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.login_gray));
                ((TextView) (Objects.requireNonNull(Objects.requireNonNull(main_tabLayout.getTabAt(i)).getCustomView()).findViewById(R.id.tv_item_menu))).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        //设置tab监听
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // On selection the tab is highlighted and its position passed to the adapter. The
            // button is then recomputed and relabelled so the user sees which sync the button will
            // send.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                ((TextView) (Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
                // The selected tab position goes to the adapter; the sync click reads it back
                // through `getPos` to choose the event.
                modeDeviceAdapter.refrash(pos);
                //设置发送socket需要的字段
                if (pos == 3) {//点击到的是皮肤同步的时候
                    // On tab 3 the button is only ever switched on, and `state` is not checked. If
                    // `checkSpace` is 0, the state left by the previous tab stays.
                    if (checkSpace != 0) {//有空间
                        tv_error.setVisibility(View.GONE);
                        tv_device_tb.setBackgroundColor(getResources().getColor(R.color.yellow1));
                        tv_device_tb.setTextColor(getResources().getColor(R.color.white));
                        canSendSocket = true;
                    }
                } else {//设置发送字段
                    // Every other tab needs `state` "3" and a `checkSpace` other than 0; otherwise
                    // the error text shows and sending is blocked.
                    if ("3".equals(state) && checkSpace != 0) {
                        tv_error.setVisibility(View.GONE);
                        tv_device_tb.setBackgroundColor(getResources().getColor(R.color.yellow1));
                        tv_device_tb.setTextColor(getResources().getColor(R.color.white));
                        canSendSocket = true;
                    } else {
                        tv_error.setVisibility(View.VISIBLE);
                        tv_device_tb.setBackgroundColor(getResources().getColor(R.color.login_gray));
                        tv_device_tb.setTextColor(getResources().getColor(R.color.login_black));
                        canSendSocket = false;
                    }
                }
                // Tab positions map to button labels. Tab 3 shows a different label when `type` is
                // "3", and positions above 6 keep the old text.
                switch (pos) {
                    case 0:
                        tv_device_tb.setText(getString(R.string.mode1_tbGoods));
                        break;
                    case 1:
                        tv_device_tb.setText(getString(R.string.mode1_tbAD));
                        break;
                    case 2:
                        tv_device_tb.setText(getString(R.string.mode1_tbPic));
                        break;
                    case 3:
                        if ("3".equals(type)) {
                            tv_device_tb.setText(getString(R.string.mode1_tbHD));
                        } else {
                            tv_device_tb.setText(getString(R.string.mode1_tbPF));
                        }
                        break;
                    case 4:
                        tv_device_tb.setText(getString(R.string.mode1_tbUI));
                        break;
                    case 5:
                        tv_device_tb.setText(getString(R.string.mode1_tbLanguage));
                        break;
                    case 6:
                        tv_device_tb.setText(getString(R.string.mode1_del_movie));
                        break;
                }
            }

            // An unselected tab goes back to grey text on white, so only one tab is highlighted at
            // a time.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.login_gray));
                ((TextView) (Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_item_menu))).setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * One handler serves search, select all, bind, unbind, cancel sync and sync, chosen by view
     * id.
     */
    @OnClick({
            R.id.iv_mode_choose, R.id.toolbar_menu, R.id.tv_device_tb, R.id.tv_device_tb_cancel,
            R.id.iv_search, R.id.tv_device_jb
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // The search icon, unlike the keyboard search, does not reject empty text; it filters
            // by whatever `Utils.isNotNull` returns for the trimmed input.
            case R.id.iv_search:
                machineCode = et_machine.getText().toString().trim();
                loadingShow();
                page = 1;
                presenter.searchOrderList(page + "", "10", modelId, Utils.isNotNull(machineCode), "");
                break;
            // Flips the select-all flag, swaps the icon and tells the adapter to select or clear
            // all rows. `setList` clears the flag and icon again after each new result.
            case R.id.iv_mode_choose:
                if (allChoose) {
                    allChoose = false;
                    iv_mode_choose.setImageResource(R.mipmap.good_no);
                    modeDeviceAdapter.AllChoose(false);
                } else {
                    allChoose = true;
                    iv_mode_choose.setImageResource(R.mipmap.good_yes);
                    modeDeviceAdapter.AllChoose(true);
                }
                break;
            // Opens the binding screen with request code 333. A type of "1", for example, is sent
            // as machine type "01".
            case R.id.toolbar_menu://绑定设备
                Intent intent = new Intent(this, BindingDeviceActivity.class);
                intent.putExtra("modelId", modelId);
                intent.putExtra("machineType", "0" + type);
                startActivityForResult(intent, 333);
                break;
            // Unbinding needs at least one selected row; with none, a hint is shown and no dialog
            // opens.
            case R.id.tv_device_jb://解绑
                if (modeDeviceAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_DeviceNum));
                    return;
                }
                DialogUtils.customDialog(ModeDeviceActivity.this, R.string.device_failBD, R.string.YD_DeviceJb, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        loadingShow();
                        // The selected codes are joined with a comma after each one; for codes A1
                        // and B2 the text is "A1,B2,", sent with the action "unbind".
                        String machineCodeJB = "";
                        for (int i = 0; i < modeDeviceAdapter.getSelectedItem().size(); i++) {
                            machineCodeJB = machineCodeJB + modeDeviceAdapter.getSelectedItem().get(i).getMachine_code() + ",";
                        }
                        presenter.bindOrUnBindDevice(modelId, machineCodeJB, "unbind");
                        dialog.dismiss();
                    }
                }).show();
                break;
            // Cancel sync asks for confirmation first and then sends type 9. With nothing
            // selected, `sendMessage` returns at once, and no timer or loading dialog starts.
            case R.id.tv_device_tb_cancel://取消同步
                DialogUtils.customDialog(ModeDeviceActivity.this, R.string.mode1_cancelAD, R.string.YD_cancel_synchronization, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        sendMessage(mCancelType, modeDeviceAdapter.getSelectedItem());
                        dialog.dismiss();
                    }
                }).show();
                break;
            // Sync needs the button to be active; when `canSendSocket` is false the click does
            // nothing.
            case R.id.tv_device_tb://同步
                if (canSendSocket) {
                    // At least one selected row is needed; otherwise the user is told to choose
                    // machines and nothing is sent.
                    if (modeDeviceAdapter.getSelectedItem().size() <= 0) {
                        toast(getString(R.string.model_chooseJQ));
                        return;
                    }
                    // The label is set again from the adapter's position, so the button text
                    // matches the sync that the confirmation dialog will send.
                    switch (modeDeviceAdapter.getPos()) {
                        case 0:
                            tv_device_tb.setText(getString(R.string.mode1_tbGoods));
                            break;
                        case 1:
                            tv_device_tb.setText(getString(R.string.mode1_tbAD));
                            break;
                        case 2:
                            tv_device_tb.setText(getString(R.string.mode1_tbPic));
                            break;
                        case 3:
                            if ("3".equals(type)) {
                                tv_device_tb.setText(getString(R.string.mode1_tbHD));
                            } else {
                                tv_device_tb.setText(getString(R.string.mode1_tbPF));
                            }
                            break;
                        case 4:
                            tv_device_tb.setText(getString(R.string.mode1_tbUI));
                            break;
                        case 5:
                            tv_device_tb.setText(getString(R.string.mode1_tbLanguage));
                            break;
                        case 6:
                            tv_device_tb.setText(getString(R.string.mode1_del_movie));
                            break;
                    }
                    // A title id of 0 is passed with the sync message. Confirming sends the
                    // adapter's current position as the sync type, so the event is chosen when
                    // confirming, not when clicking.
                    DialogUtils.customDialog(ModeDeviceActivity.this, 0, R.string.YD_GoodTb, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            sendMessage(modeDeviceAdapter.getPos(), modeDeviceAdapter.getSelectedItem());
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; it is shown on every call.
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
     * Dismisses only a dialog that exists and is showing, so extra calls from acks, timers or
     * results do no harm.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds one payload with the token, language flag, template id and comma-joined codes and
     * types of the selected rows. It emits the event chosen by `pos`, with an ack handler and a
     * one-time listener for a later server message of the same name. Positions 0 to 6 and 9 are
     * handled; any other value starts the timer and loading dialog but sends nothing.
     */
    public void sendMessage(int pos, List<ModeDeviceListBean.InfoBean.ListBean> selectedItem) {
        // With no selected rows the method returns before the timer and loading dialog start, so
        // no loading dialog is left waiting.
        if (selectedItem.size() <= 0) return;
        // The template id and the machine type come from the first selected row only. That one
        // machine type decides between `syPf` and `syPfFrozen` for tab 3.
        ModeDeviceListBean.InfoBean.ListBean modeType = selectedItem.get(0); //获取一个类型
        String machine_type = modeType.getMachine_type();//获取到机器类型
        String machineCodes = "";//机器编码
        String machineTypes = "";//机器类型
        // Both lists keep a comma after the last item; for two rows of type 01 the types text is
        // "01,01,".
        for (int i = 0; i < selectedItem.size(); i++) {
            machineCodes = machineCodes + selectedItem.get(i).getMachine_code() + ",";
            machineTypes = machineTypes + selectedItem.get(i).getMachine_type() + ",";
        }
        String l = LocalManageUtil.IsEnglish();//语言标识
        String modelID = modeType.getModel_id() + "";//模板id
        // Cancelling before starting restarts the full 15 seconds even if a previous request is
        // still timing.
        countDownTimer.cancel();
        countDownTimer.start();
        loadingShow();
        // Cases 0 to 6 follow the tab positions, and case 9 is cancel sync. Every case sends the
        // same five fields and only changes the event name and how reply codes are handled.
        switch (pos) {
            case 0://商品
                JSONObject syGoods = new JSONObject();
                try {
                    syGoods.put("token", GlobalValue.token);//凭证
                    syGoods.put("language", l);//语言
                    syGoods.put("modelId", modelID);//模板id
                    syGoods.put("machineCodes", machineCodes);//机器编码
                    syGoods.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Emits `syGoods`. The socket library runs the ack and the listener off the
                    // main thread, so all view work is posted through `runOnUiThread`; only the
                    // loading dismiss runs first on that thread.
                    AppSocket.getInstance().getSocket().emit("syGoods", syGoods, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            // The first ack argument is read as text and parsed by fastjson into
                            // the code, count and message used below.
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // When the screen is stopped, the reply is dropped, and the
                                    // timer keeps running until it expires.
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        // Code 0 clears the stored user name and password, opens
                                        // the login screen and closes this one.
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            // In this event, code -1 opens the result dialog, and
                                            // any other non-zero code just shows the server text.
                                            customDialog(socketBaseBean);
                                        } else {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        }
                                    }
                                }
                            });

                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("syGoods", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning) {
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1://广告
                JSONObject syAD = new JSONObject();
                try {
                    syAD.put("token", GlobalValue.token);//凭证
                    syAD.put("language", l);//语言
                    syAD.put("modelId", modelID);//模板id
                    syAD.put("machineCodes", machineCodes);//机器编码
                    syAD.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Tab 1 sends the event `syUI`; the ack uses the same code rules as tab 0,
                    // with -1 opening the result dialog.
                    AppSocket.getInstance().getSocket().emit("syUI", syAD, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            customDialog(socketBaseBean);
                                        } else {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        }
                                    }
                                }
                            });

                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("syUI", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 2://图片
                JSONObject syUIPIC = new JSONObject();
                try {
                    syUIPIC.put("token", GlobalValue.token);//凭证
                    syUIPIC.put("language", l);//语言
                    syUIPIC.put("modelId", modelID);//模板id
                    syUIPIC.put("machineCodes", machineCodes);//机器编码
                    syUIPIC.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Tab 2 sends `syUIPIC` with the same payload and the same ack rules as tabs 0
                    // and 1.
                    AppSocket.getInstance().getSocket().emit("syUIPIC", syUIPIC, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            customDialog(socketBaseBean);
                                        } else {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        }
                                    }
                                }
                            });
                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("syUIPIC", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 3://皮肤 皮肤包
                // Tab 3 picks among three events: `syPf` when `app` is "0" and the first row's
                // type is "01", `syPfFrozen` when `app` is "0" and the type is anything else, and
                // `send2` for any other `app` value.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("token", GlobalValue.token);//凭证
                    obj.put("language", l);//语言
                    obj.put("modelId", modelID);//模板id
                    obj.put("machineCodes", machineCodes);//机器编码
                    obj.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    if ("0".equals(app)) {
                        if("01".equals(machine_type)){
                            // In this event, code 1 opens the result dialog and any other non-zero
                            // code shows the server text. Tabs 0, 1, 2 and 6 use -1 for that
                            // instead.
                            AppSocket.getInstance().getSocket().emit("syPf", obj, new Ack() {
                                @Override
                                public void call(Object... args) {
                                    loadingDismiss();
                                    String toString = String.valueOf(args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isRunning){
                                                countDownTimer.cancel();
                                                if (socketBaseBean.getCode() == 0) {
                                                    loadingDismiss();
                                                    toast(getString(R.string.login_outTime));
                                                    //请求失败，回到登录界面
                                                    SPUtils.getInstance().put("userName", "");
                                                    SPUtils.getInstance().put("password", "");
                                                    startActivity(LoginActivity.class);
                                                    finish();
                                                } else if (socketBaseBean.getCode() == 1) {
                                                    customDialog(socketBaseBean);
                                                } else {
                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                }
                                            }
                                        }
                                    });

                                    Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                                }
                            }).once("syPf", new Emitter.Listener() {
                                @Override
                                public void call(Object... args) {
                                    String toString = String.valueOf(args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isRunning){
                                                customDialog(socketBaseBean);
                                            }
                                        }
                                    });
                                    Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                                }
                            });
                        }else{
                            // Same payload, ack rules and one-time listener as `syPf`, only under
                            // the event name `syPfFrozen`.
                            AppSocket.getInstance().getSocket().emit("syPfFrozen", obj, new Ack() {
                                @Override
                                public void call(Object... args) {
                                    loadingDismiss();
                                    String toString = String.valueOf(args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isRunning){
                                                countDownTimer.cancel();
                                                if (socketBaseBean.getCode() == 0) {
                                                    loadingDismiss();
                                                    toast(getString(R.string.login_outTime));
                                                    //请求失败，回到登录界面
                                                    SPUtils.getInstance().put("userName", "");
                                                    SPUtils.getInstance().put("password", "");
                                                    startActivity(LoginActivity.class);
                                                    finish();
                                                } else if (socketBaseBean.getCode() == 1) {
                                                    customDialog(socketBaseBean);
                                                } else {
                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                }
                                            }
                                        }
                                    });

                                    Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                                }
                            }).once("syPfFrozen", new Emitter.Listener() {
                                @Override
                                public void call(Object... args) {
                                    String toString = String.valueOf(args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isRunning){
                                                customDialog(socketBaseBean);
                                            }
                                        }
                                    });
                                    Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                                }
                            });
                        }

                    } else {
                        // Used when `app` is not "0", whatever the machine type. It handles
                        // replies like `syPf`, with code 1 opening the result dialog.
                        AppSocket.getInstance().getSocket().emit("send2", obj, new Ack() {
                            @Override
                            public void call(Object... args) {
                                loadingDismiss();
                                String toString = String.valueOf(args[0]);
                                SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isRunning){
                                            countDownTimer.cancel();
                                            if (socketBaseBean.getCode() == 0) {
                                                loadingDismiss();
                                                toast(getString(R.string.login_outTime));
                                                //请求失败，回到登录界面
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                startActivity(LoginActivity.class);
                                                finish();
                                            } else if (socketBaseBean.getCode() == 1) {
                                                customDialog(socketBaseBean);
                                            } else {
                                                ToastUtils.showLong(socketBaseBean.getText());
                                            }
                                        }
                                    }
                                });

                                Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                            }
                        }).once("send2", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                String toString = String.valueOf(args[0]);
                                SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isRunning){
                                            customDialog(socketBaseBean);
                                        }
                                    }
                                });
                                Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4://界面设置
                JSONObject syUISet = new JSONObject();
                try {
                    syUISet.put("token", GlobalValue.token);//凭证
                    syUISet.put("language", l);//语言
                    syUISet.put("modelId", modelID);//模板id
                    syUISet.put("machineCodes", machineCodes);//机器编码
                    syUISet.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Tab 4 sends `syUISet`; here, as in tabs 3 and 5, ack code 1 opens the result
                    // dialog.
                    AppSocket.getInstance().getSocket().emit("syUISet", syUISet, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == 1) {
                                            // Code 1 leads to the result dialog, where a count
                                            // other than 1 makes the dialog reload page 1.
                                            customDialog(socketBaseBean);
                                        } else {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        }
                                    }
                                }
                            });

                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("syUISet", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 5://多语言
                JSONObject syLanguage = new JSONObject();
                try {
                    syLanguage.put("token", GlobalValue.token);//凭证
                    syLanguage.put("language", l);//语言
                    syLanguage.put("modelId", modelID);//模板id
                    syLanguage.put("machineCodes", machineCodes);//机器编码
                    syLanguage.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Tab 5 sends `syLanguage`; its ack treats code 1 as a result for the dialog,
                    // like tab 4.
                    AppSocket.getInstance().getSocket().emit("syLanguage", syLanguage, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == 1) {
                                            customDialog(socketBaseBean);
                                        } else {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        }
                                    }
                                }
                            });

                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("syLanguage", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6://删除影片
                JSONObject delMovie = new JSONObject();
                try {
                    delMovie.put("token", GlobalValue.token);//凭证
                    delMovie.put("language", l);//语言
                    delMovie.put("modelId", modelID);//模板id
                    delMovie.put("machineCodes", machineCodes);//机器编码
                    delMovie.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Tab 6 sends `delMovie`; like tabs 0 to 2, its ack sends code -1 to the
                    // result dialog.
                    AppSocket.getInstance().getSocket().emit("delMovie", delMovie, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            customDialog(socketBaseBean);
                                        } else {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        }
                                    }
                                }
                            });

                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("delMovie", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case mCancelType://取消同步
                JSONObject cancelSyUi = new JSONObject();
                try {
                    cancelSyUi.put("token", GlobalValue.token);//凭证
                    cancelSyUi.put("language", l);//语言
                    cancelSyUi.put("modelId", modelID);//模板id
                    cancelSyUi.put("machineCodes", machineCodes);//机器编码
                    cancelSyUi.put("machineTypes", machineTypes);//机器类型
                    Log.e(TAG, "sendMessage: --->" + modelID + "..." + machineCodes);
                    // Cancel sync sends `cancelSyUi`. Its ack is the reverse of the others: -1
                    // only shows the server text, and every other non-zero code opens the result
                    // dialog.
                    AppSocket.getInstance().getSocket().emit("cancelSyUi", cancelSyUi, new Ack() {
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            //请求失败，回到登录界面
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            ToastUtils.showLong(socketBaseBean.getText());
                                        } else {
                                            customDialog(socketBaseBean);
                                        }
                                    }
                                }
                            });

                            Log.e(TAG, "call: --》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    }).once("cancelSyUi", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            String toString = String.valueOf(args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(toString, SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning){
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                            Log.e(TAG, "call: on--》" + socketBaseBean.getCode() + "..." + socketBaseBean.getNum() + "..." + socketBaseBean.getText());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Together with `onStop`, keeps `isRunning` true only while the screen is between resume and
     * stop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    /**
     * Only one result dialog exists at a time, and `customDialog` dismisses the old one before
     * building a new one.
     */
    Dialog languagedialog;

    /**
     * Builds the result dialog from a socket reply. A count of 1 shows one fixed message when the
     * code is not 1; with code 1, the text is left as the layout has it. Any other count first
     * reloads page 1 with the loading dialog and then chooses between two messages by whether the
     * code is 1.
     */
    private void customDialog(SocketBaseBean js) {
        if (languagedialog != null && languagedialog.isShowing()) {
            languagedialog.dismiss();
        }
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvEnsure = view.findViewById(R.id.btn_ensure);
        if (js.getNum() == 1) {
            if (js.getCode() != 1) {
                tvContent.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            // Reloading before the dialog opens makes the list show the new device states while
            // the message is on screen.
            page = 1;
            loadingShow();
            presenter.searchOrderList("1", "10", modelId, machineCode, "");
            if (js.getCode() == 1) {
                tvContent.setText(getString(R.string.device_CZSuccess2));
            } else {
                tvContent.setText(getString(R.string.device_CZSuccess3));
            }
        }

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();

            }
        });
        languagedialog.setContentView(view);
        //点击对话框外部可关闭对话框
        languagedialog.setCanceledOnTouchOutside(true);
        //设置对话框的大小
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        // The window is 75% of the screen width wide and 55% of the width high; for a
        // 1080-pixel-wide screen that is 810 by 594. The content view has a minimum height of a
        // quarter of the screen height.
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Handles each list result. It stores the space flag, recomputes the sync button from `state`
     * and `checkSpace`, clears select-all, hands the rows to the adapter, and decides whether
     * load-more stays enabled.
     */
    @Override
    public void setList(List<ModeDeviceListBean.InfoBean.ListBean> list, int modelType, int checkSpace) {
        this.checkSpace = checkSpace;
        // A 0 means no space: a toast is shown and the error text changed, and the check below
        // then blocks sending.
        if (checkSpace == 0) {
            toast(getString(R.string.mode_space_error));
            tv_error.setText(R.string.mode_error2);
        }
        if ("3".equals(state) && checkSpace != 0) {
            tv_error.setVisibility(View.GONE);
            tv_device_tb.setBackgroundColor(getResources().getColor(R.color.yellow1));
            tv_device_tb.setTextColor(getResources().getColor(R.color.white));
            canSendSocket = true;
        } else {
            tv_error.setVisibility(View.VISIBLE);
            tv_device_tb.setBackgroundColor(getResources().getColor(R.color.login_gray));
            tv_device_tb.setTextColor(getResources().getColor(R.color.login_black));
            canSendSocket = false;
        }
        if (allChoose) {
            allChoose = false;
            iv_mode_choose.setImageResource(R.mipmap.good_no);
        }

        modeDeviceAdapter.update(list);
        // Load-more stays on only when the row count divided by `page` is a multiple of 10. For
        // example, 10 rows on page 1 gives 10 and keeps it on, while 7 rows gives 7 and turns it
        // off.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);

    }


    /**
     * Reacts to result code 333 from the binding screen, whatever the request code was. It marks
     * the templates as changed and reloads page 1 with the current filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333) {
            isEditMachineCode = true;
            page = 1;
            loadingShow();
            presenter.searchOrderList("1", "10", modelId, machineCode, "");
        }
    }

    /**
     * After a bind or unbind succeeds, the templates are marked as changed and page 1 is reloaded,
     * without showing the loading dialog.
     */
    @Override
    public void bindSuccess() {
        isEditMachineCode = true;
        page = 1;
        presenter.searchOrderList("1", "10", modelId, machineCode, "");
    }

    @Override
    public void loadingFail() {
        // page 1 means the first page was asked (by refresh or search, or by load-more on an empty
        // list), so the header is failed. Otherwise the footer is failed.
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }

    }

    /**
     * Shows the total from the server after the label, separated by two spaces; for a total of 12
     * it reads the label, two spaces, then 12.
     */
    @Override
    public void setNum(int total) {
        tv_num.setText(getString(R.string.device_num) + "  " + total);
    }

    /**
     * Releases the view bindings, stops and clears the timer, and cancels the presenter's work. If
     * a bind or unbind happened here and the template screen still exists, that screen is told to
     * refresh.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        presenter.Cancel();
        if (isEditMachineCode && MachineModeActivity.getInstance() != null) {
            MachineModeActivity.getInstance().refresh();
        }
    }

}
