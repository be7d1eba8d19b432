/*
 * Shows a paged, searchable list of machines, loading its data through a presenter that receives
 * this activity as its view. onCreate reads the intent extras, fills a shared filter map and asks
 * for page 1 with 10 rows. initView takes the first result, builds the adapter and only then wires
 * pull-to-refresh, load-more and search. refreshAdapter and querySuccess feed later results into
 * that adapter. Every request path reads and changes the same filter map and page counter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.lt.myapplication.MVP.contract.activity.Main7MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main7MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main7OutTimeMachineListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Passes itself to the presenter constructor, so the presenter can reach the contract methods it
 * implements: loadingShow, loadingDismiss, initView, refreshAdapter and querySuccess.
 */
public class Main7OutTimeMachineListActivity extends BaseActivity implements Main7MachineListContract.View {
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Only load-more reads this counter. Every other request sends the literal "1" and sets the
     * counter back to 1, so paging starts again after a refresh or a search.
     */
    int page = 1;
    @BindView(R.id.et_search)
    EditText etSearch;
    private Context context = this;
    Main7OutTimeMachineListAdapter MachineParamAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    String isLocal;
    /**
     * The last trimmed search text. It is stored in the filter map under machineCode, so it also
     * applies to later refresh and load-more requests.
     */
    String machineId = "";
    /**
     * Passed unchanged as the last argument of every getMachineList call. Nothing in this class
     * assigns it a value other than the empty string.
     */
    String stage = "";
    String operateName;
    /**
     * Filter parameters shared by all requests and changed in place. A search value stays in the
     * map until iv_close or a new search replaces it.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    private QMUITipDialog loadingDialog;
    /**
     * Defaults to true when the intent has no canDo extra, and is passed to the adapter.
     */
    boolean canDo;//true可操作
    Dialog dialog;
    Main7MachineListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_outtimemachinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Throws NullPointerException at once if no action bar was set. The two calls after it
        // reuse the action bar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        canDo = intent.getBooleanExtra("canDo", true);
        operateName = intent.getStringExtra("operateName");
        isLocal = intent.getStringExtra("isLocal");
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main7MachineListPresenter(this);
        // Shown before the first request. initView dismisses it when data arrives.
        loadingShow();
        stringObjectMap.put("enable", "0");
        stringObjectMap.put("operateName", operateName);
        // Only the exact string "1" selects "gn". Any other value, including null when the extra
        // is missing, selects "xjp".
        if ("1".equals(isLocal)) {
            stringObjectMap.put("serverName", "gn");
        } else {
            stringObjectMap.put("serverName", "xjp");
        }
        // This first request is the only one that passes true as the fourth argument. Every later
        // call passes false.
        presenter.getMachineList("1", "10", stringObjectMap, true, stage);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before closing so it does not stay on screen during the
            // transition.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every item, so no menu item is passed on to the default handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    private void initData() {

    }

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses the same instance for every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden, so repeated calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(MachineParamMaintainBean.InfoBean info) {
        loadingDismiss();
        MachineParamAdapter = new Main7OutTimeMachineListAdapter(this, info.getList(),canDo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(MachineParamAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the spinner after 1000 ms whether or not the request has finished or
                // succeeded.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Increments the counter before the request. From page 1, the first load-more asks
                // for "2" and the next for "3". The counter rises even if a request fails.
                page++;
                presenter.getMachineList(page + "", "10", stringObjectMap, false, stage);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles only the keyboard's search action. Returning false for other actions
                // leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    machineId = etSearch.getText().toString().trim();
                    // An empty query shows a hint and sends no request. The machineCode already in
                    // the map stays unchanged.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                        return true;
                    }
                    loadingShow();
                    // Keeps the query in the shared map, so later refresh and load-more requests
                    // stay filtered.
                    stringObjectMap.put("machineCode", machineId);
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 自定义dialog
     */
    private void customDialog2(List<String> menulist, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        // Builds a menu dialog anchored to the bottom of the screen. A tap on menu index 0 to 4
        // opens a screen for the given row's machine code, type or model.
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(Main7OutTimeMachineListActivity.this.getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, menulist);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int type) {
                Intent intent = new Intent();
                // Any index outside 0 to 4 opens nothing but still closes the dialog.
                switch (type) {
                    case 0:
                        intent.setClass(context, MachineStateActivity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("modelId", listBean.getModel_id());
                        intent.putExtra("operate1", listBean.getOperate1());
                        intent.putExtra("type", listBean.getMachine_type());
                        context.startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(context, TerOperate1Activity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("type", listBean.getMachine_type());
                        intent.putExtra("modelId", listBean.getModel_id());
                        context.startActivity(intent);
                        break;
                    case 2:
                        // Index 2 acts only for machine types "03" and "01", and both need a model
                        // name. If the name is empty, a toast appears and the early return skips
                        // the dismiss, so the dialog stays open.
                        if ("03".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6CargoWayActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("modelId", listBean.getModel_id());
                            context.startActivity(intent);
                        } else if ("01".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent = new Intent(context, Main6MaterielActivity1.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("modelId", listBean.getModel_id());
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        intent = new Intent(context, Main6TerOperate1Activity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("type", listBean.getMachine_type());
                        intent.putExtra("modelId", listBean.getModel_id());
                        context.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(Main7OutTimeMachineListActivity.this, Main6OperatingDataActivity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent);
                        break;
                }
                // Closes the menu after any index that does not return early.
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // Sets the minimum height to a quarter of the screen height, for example 500 px on a 2000
        // px screen.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the width to 85% of the screen width, for example (int)(1080 × 0.85) = 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void refreshAdapter(MachineParamMaintainBean.InfoBean info, boolean isMore) {
        // Needs initView to have created the adapter first. isMore is passed straight through to
        // the adapter's update.
        MachineParamAdapter.update(info.getList(), isMore);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 121 restarts at page 1. Request code 111 is checked separately, so one
        // returning result can match both and send two requests.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
        if (requestCode == 111) {
            // Reloads the first page but leaves the page counter as it was, unlike the resultCode
            // branch above.
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
    }


    @Override
    public void querySuccess(MachineParamMaintainBean body) {
        // Always passes true as the adapter's second argument, whatever that flag means to the
        // adapter.
        MachineParamAdapter.update(body.getInfo().getList(), true);
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the filter and the text box without sending a request, so the list stays
            // filtered until the next refresh or search.
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText(machineId);
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                // Writes the text to the map before the empty check. An empty search therefore
                // clears the stored filter even though no request is sent, unlike the keyboard
                // search path.
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    return;
                }
                page = 1;
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                break;
        }
    }

}
