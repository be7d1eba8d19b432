/*
 * Shows a paged, filterable list of machines, routes each row to the screens that maintain it, and
 * adds new machines from scanned codes. The activity is the view for a presenter: it asks for
 * pages with getMachineList, and the callbacks initView, refreshAdapter, initTypeList and
 * addSuccessful take the results. The fields page, machineId and stage hold the current query, so
 * pull-to-refresh, load-more, search and the stage buttons all repeat the same filter. Adding a
 * machine goes from the scanner result to getMachineEditionList, then to an edition chosen in a
 * dialog, then to addMachine.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.MVP.contract.activity.MachineParamMaintainContract;
import com.lt.myapplication.MVP.presenter.activity.MachineParamMaintainPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CjMachineParamAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 设备参数维护
 */
public class CjMachineParamMaintainActivity extends BaseActivity implements MachineParamMaintainContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_yw)
    TextView tv_yw;
    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    @BindView(R.id.tv_ql)
    TextView tv_ql;

    @BindView(R.id.liTitle)
    LinearLayout liTitle;

    /**
     * Page number of the last list request. Refresh, search, the stage filters and the reload
     * after an add all reset it to 1, and each load-more raises it by one, so two load-mores after
     * the first page request page "3".
     */
    int page = 1;
    CjMachineParamAdapter MachineParamAdapter;
    private QMUITipDialog loadingDialog;
    private Context context = this;
    /**
     * Read from the launching intent, defaulting to true when the extra is absent, and handed
     * unchanged to the row adapter.
     */
    boolean canDo;

    /**
     * declare presenter
     */
    MachineParamMaintainContract.Presenter presenter;

    /**
     * Current machine id filter, empty until a search sets it. Every list request sends it, so
     * refresh and load-more keep the active search.
     */
    String machineId = "";
    /**
     * Stage code of the selected filter button, empty until one is tapped. Every later list
     * request sends it, including refresh and paging.
     */
    String stage = "";
    /**
     * Menu labels for the row dialog. Their order must match the menuId cases in onStartActivity,
     * index 0 to 4. modeList1 differs only at index 1 and is used for machine type "01".
     */
    List<String> modeList = new ArrayList<>();
    List<String> modeList1 = new ArrayList<>();
    /**
     * Editions from the last initTypeList, in the same order as the labels shown in the edition
     * dialog, so a tapped position indexes this list directly.
     */
    List<MachineEditionList.InfoBean.ListBean> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_param_maintain);
        // Binding needs the layout inflated by setContentView first, otherwise the annotated view
        // fields could not be found.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail right here instead of at a later call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        canDo = getIntent().getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_machine_id));

        presenter = new MachineParamMaintainPresenter(this);
        // The first page is requested with the flag set to true, unlike every later request in
        // this class, which passes false.
        loadingShow();
        presenter.getMachineList("1", "10", machineId, true, stage);
    }

    /**
     * 对返回按钮进行监听
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item returns true, but only the home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            //点了toolbar的返回键会执行到这
            //解决输入法的没有关闭，导致无法退出当前界面的问题
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this,etSearch);
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once on first use and then reused, so repeated calls show the same
        // instance rather than stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Calling this before any show, or while the dialog is already hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initView(MachineParamMaintainBean body) {
        modeList.add(getString(R.string.device_stage));
        modeList.add(getString(R.string.device_replenishment));
        modeList.add(getString(R.string.device_terminal_operation));
        modeList.add(getString(R.string.sale_operation));
        modeList.add(getString(R.string.device_modify));

        modeList1.add(getString(R.string.device_stage));
        modeList1.add(getString(R.string.wash_menu1));
        modeList1.add(getString(R.string.device_terminal_operation));
        modeList1.add(getString(R.string.sale_operation));
        modeList1.add(getString(R.string.device_modify));
        // Shows the total from the response rather than the size of the loaded page, so it counts
        // all matches.
        tv_num.setText(getString(R.string.device_num) + "  " + body.getInfo().getTotal());
        loadingDismiss();
        // The adapter is created only here from the given list. refreshAdapter and querySuccess
        // use it, so they depend on initView having run first.
        MachineParamAdapter = new CjMachineParamAdapter(this, body.getInfo().getList(), canDo);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(MachineParamAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) only closes the pull indicator after about a second; it does
                // not wait for the request.
                refreshlayout.finishRefresh(1000);
                page = 1;
                // Refresh always restarts at page 1 with the current machineId and stage.
                presenter.getMachineList("1", "10", machineId, false, stage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                page++;
                // The page is increased before the call, so the request asks for the next page,
                // for example "2" after the first.
                presenter.getMachineList(page + "", "10", machineId, false, stage);
            }
        });

        MachineParamAdapter.setMyClickListener(new CjMachineParamAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean listBean) {
                // Types 1 to 3 open the same screens as menu items 0 to 2 in onStartActivity, and
                // type 4 opens that menu instead. Any other type value does nothing.
                switch (type) {
                    case 1:
                        Intent intent = new Intent(context, MachineStateActivity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("modelId", listBean.getModel_id());
                        intent.putExtra("operate1", listBean.getOperate1());
                        intent.putExtra("type", listBean.getMachine_type());
                        context.startActivity(intent);
                        break;
                    case 2:
                        // Type "01" goes to MaterielActivity and any other type goes to
                        // CargoWayActivity. getMachine_type must be non-null here.
                        if (listBean.getMachine_type().equals("01")) {
                            Intent intent1 = new Intent(context, MaterielActivity.class);
                            intent1.putExtra("machineCode", listBean.getMachine_code());
                            intent1.putExtra("modelId", listBean.getModel_id());
                            context.startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(context, CargoWayActivity.class);
                            intent2.putExtra("machineCode", listBean.getMachine_code());
                            intent2.putExtra("modelId", listBean.getModel_id());
                            context.startActivity(intent2);
                        }

                        break;
                    case 3:
                        Intent intent3 = new Intent(context, TerOperate1Activity.class);
                        intent3.putExtra("machineCode", listBean.getMachine_code());
                        intent3.putExtra("type", listBean.getMachine_type());
                        intent3.putExtra("modelId", listBean.getModel_id());
                        context.startActivity(intent3);
                        break;
                    case 4:
                        // Type "01" gets modeList1, which differs from modeList only in the label
                        // at index 1.
                        if (listBean.getMachine_type().equals("01")) {
                            customDialog2(listBean, modeList1);
                        } else {
                            customDialog2(listBean, modeList);
                        }
                        break;
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning true consumes the action. Other
                // actions fall through to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                    machineId = etSearch.getText().toString().trim();
                    // An empty query is rejected with a toast and machineId stays empty. Otherwise
                    // the list restarts at page 1 with the loading dialog shown.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        page = 1;
                        loadingShow();
                        presenter.getMachineList("1", "10", machineId, false, stage);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Holds whichever menu dialog was shown last; each item click dismisses it through this field.
     */
    Dialog dialog;

    @Override
    public void initTypeList(MachineEditionList.InfoBean body) {
        // The editions list is replaced, and the labels are built in the same order, so dialog
        // position i maps to typeList entry i.
        typeList = body.getList();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            list.add(typeList.get(i).getMachineEdition());
        }
        customDialog1(list);
    }

    @Override
    public void refreshAdapter(MachineParamMaintainBean data, boolean isRefresh) {
        // An empty page, for example when load-more runs past the last result, shows a toast, and
        // the adapter is still updated with it.
        if (data.getInfo().getList().size() == 0) {
            toast(getString(R.string.search_finish1));
        }
        // isRefresh is passed to the adapter unchanged.
        MachineParamAdapter.update(data.getInfo().getList(), isRefresh);
    }

    @Override
    public void querySuccess(MachineParamMaintainBean data) {
        //随便写，没用
        MachineParamAdapter.update(data.getInfo().getList(), true);
    }

    @Override
    public void addSuccessful() {
        // After a machine is added, the list reloads from page 1 and keeps the current search and
        // stage.
        page = 1;
        loadingShow();
        presenter.getMachineList("1", "10", machineId, false, stage);
    }

    @Override
    public void showAssistDialog(int pos, AuthorizedObjectBean.InfoBean result, MachineParamMaintainBean.InfoBean.ListBean machineBean) {
        //随便写，没用
    }

    @Override
    public void AssistSuccessfull(int pos, boolean valueOf) {
        //随便写，没用
    }

    @Override
    public void showCleanDialog(MachineCleanSetBean.InfoBean result) {
        //随便写，没用
    }


    @Override
    public void editSimSuccessfull(int pos, String sim) {
        //随便写，没用
    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.toolbar_menu, R.id.tv_yw, R.id.tv_lx, R.id.tv_gz, R.id.tv_zc, R.id.tv_ql})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://清除
                // Clearing resets the filter used by later requests but does not reload the list
                // itself.
                machineId = "";
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                // An empty query gives a toast and sends no request.
                if (!machineId.isEmpty()) {
                    page = 1;
                    presenter.getMachineList("1", "10", machineId, false, stage);
                } else {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                }
                break;
            case R.id.toolbar_menu:
                // Runtime permission checks apply from API 23, and on older versions the scanner
                // opens directly. If CAMERA is not yet granted, this click only requests it with
                // CAMERA_OK and does not open the scanner.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    } else {
                        // Request code 0. onActivityResult does not check it and looks only at
                        // resultCode.
                        startActivityForResult(new Intent(this, CaptureActivity.class), 0);
                    }
                } else {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 0);
                }
                break;
            case R.id.tv_yw://业务

                // Each stage button highlights itself, clears the other four backgrounds, stores
                // its stage code so refresh and paging keep it, and loads page 1.
                tv_yw.setBackground(getDrawable(R.drawable.button_map));
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "3";
                presenter.getMachineList("1", "10", machineId, false, "3");

                break;
            case R.id.tv_lx://离线
                tv_yw.setBackground(null);
                tv_lx.setBackground(getDrawable(R.drawable.button_map));
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "0";
                presenter.getMachineList("1", "10", machineId, false, "0");
                break;
            case R.id.tv_gz://故障
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(getDrawable(R.drawable.button_map));
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "2";
                presenter.getMachineList("1", "10", machineId, false, "2");
                break;
            case R.id.tv_zc://正常
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(getDrawable(R.drawable.button_map));
                tv_ql.setBackground(null);
                page = 1;
                stage = "1";
                presenter.getMachineList("1", "10", machineId, false, "1");
                break;
            case R.id.tv_ql://缺料
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(getDrawable(R.drawable.button_map));
                page = 1;
                stage = "4";
                presenter.getMachineList("1", "10", machineId, false, "4");
                break;
        }
    }

    /**
     * Edition picker for adding a scanned machine, centred on screen. The tapped position selects
     * the typeList entry, and addMachine is sent with machineType and machineCode from the last
     * scan.
     */
    private void customDialog1(List<String> mList) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView view1 = view.findViewById(R.id.rv_menu);
        view.findViewById(R.id.rl_mode).setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, mList);
        view1.setLayoutManager(new LinearLayoutManager(this));
        view1.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                loadingShow();
                // machineCode is set only by a scan that parsed successfully. While it is still
                // null or empty, a toast is shown instead of the add request.
                if (TextUtils.isEmpty(machineCode)) {
                    toast(getString(R.string.device_add_nullCode));
                } else {
                    presenter.addMachine(machineType, machineCode, typeList.get(position).getMachineEdition());
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is a quarter of the screen height, for example 480 px on a 1920 px tall
        // screen.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));

        //适配各个机型的 动态化通用
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen, for example 918 px on a 1080 px wide screen, and height
        // wraps the menu.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//可以改变dialog的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Row action menu anchored at the bottom. The tapped position is passed as menuId to
     * onStartActivity together with the row's bean, so the label list must follow that method's
     * case order.
     */
    private void customDialog2(MachineParamMaintainBean.InfoBean.ListBean listBean, List<String> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView view1 = view.findViewById(R.id.rv_menu);
        view.findViewById(R.id.rl_mode).setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        view1.setLayoutManager(new LinearLayoutManager(this));
        view1.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int menuId) {
                dialog.dismiss();
                onStartActivity(listBean, menuId);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));

        //适配各个机型的 动态化通用
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;//可以改变dialog的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Maps menu positions 0 to 4 to target screens. Each target gets the machine code and,
     * depending on the screen, the model id, type or operate1. Positions outside 0 to 4 start
     * nothing.
     */
    public void onStartActivity(MachineParamMaintainBean.InfoBean.ListBean listBean, int menuId) {
        Intent intent = new Intent();
        switch (menuId) {
            case 0:
                intent.setClass(context, MachineStateActivity.class);
                intent.putExtra("machineCode", listBean.getMachine_code());
                intent.putExtra("modelId", listBean.getModel_id());
                intent.putExtra("operate1", listBean.getOperate1());
                intent.putExtra("type", listBean.getMachine_type());
                startActivity(intent);
                break;
            case 1:
                // Same split as in the row click: type "01" goes to MaterielActivity and any other
                // type goes to CargoWayActivity.
                if (listBean.getMachine_type().equals("01")) {
                    Intent intent1 = new Intent(context, MaterielActivity.class);
                    intent1.putExtra("machineCode", listBean.getMachine_code());
                    intent1.putExtra("modelId", listBean.getModel_id());
                    context.startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(context, CargoWayActivity.class);
                    intent2.putExtra("machineCode", listBean.getMachine_code());
                    intent2.putExtra("modelId", listBean.getModel_id());
                    context.startActivity(intent2);
                }
                break;
            case 2:
                intent.setClass(context, TerOperate1Activity.class);
                intent.putExtra("machineCode", listBean.getMachine_code());
                intent.putExtra("type", listBean.getMachine_type());
                intent.putExtra("modelId", listBean.getModel_id());
                startActivity(intent);
                break;
            case 3:
                intent.setClass(this, Main6OperatingDataActivity.class);
                intent.putExtra("machineCode", listBean.getMachine_code());
                intent.putExtra("position", 6007);
                startActivity(intent);
                break;
            case 4:
                intent.setClass(this, BaiDuMapActivity.class);
                intent.putExtra("machineCode", listBean.getMachine_code());
                intent.putExtra("type", listBean.getMachine_type());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Request code passed with the camera permission request in onViewClicked.
     */
    final int CAMERA_OK = 1;
    /**
     * Set by onActivityResult from the last valid scan and read later, when an edition is picked
     * in customDialog1.
     */
    String machineCode, machineType;//编码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with RESULT_OK is read as a scan, whatever its request code, and cancelled
        // scans are ignored.
        if (resultCode == RESULT_OK) {
            String scanResult = data.getExtras().getString("codedContent");
            // Accepted only if the text starts with https and ends with CM or SM. && binds tighter
            // than ||, so both halves require the https prefix.
            if (scanResult.startsWith("https") && scanResult.endsWith("CM") || scanResult.startsWith("https") && scanResult.endsWith("SM")) {
                try {
                    // Take text starting with https that contains ?a=1&b=X7&k= and ends with CM.
                    // The second '=' comes just before X7 and the second '&' just after it, so
                    // machineCode becomes X7. Missing or misordered markers make a substring call
                    // throw, and the catch shows a toast and keeps the previous machineCode.
                    scanResult.substring(scanResult.indexOf("=") + 1, scanResult.indexOf("&"));
                    // 机器编码位于第二个"="与第二个"&"之间
                    machineCode = scanResult.substring(scanResult.indexOf("=", scanResult.indexOf("=") + 1) + 1, scanResult.indexOf("&", scanResult.indexOf("&") + 1));
                } catch (StringIndexOutOfBoundsException e) {
                    ToastUtils.showLong("错误");
                    return;
                }
                machineType = "";
                // Text ending in CM gives machine type "01" and text ending in SM gives "03". The
                // type chooses which editions are requested next.
                if (scanResult.endsWith("CM")){
                    machineType = "01";
                } else {
                    machineType = "03";
                }
                loadingShow();
                presenter.getMachineEditionList(machineType);
            } else {
                ToastUtils.showLong("错误");
            }
        }
    }


}
