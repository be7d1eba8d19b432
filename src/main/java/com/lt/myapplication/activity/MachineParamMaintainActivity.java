/*
 * Shows a paged, filterable list of machines loaded through a presenter, and offers actions for
 * each machine. onCreate wires up the list, pull-to-refresh, load-more, keyboard search and row
 * clicks. Each list request goes through presenter.getMachineList with a page number, a page size
 * of "10", a search term and a stage filter, and the presenter answers through the View callbacks.
 * The fields page, machineId and stage hold the query state shared by all these entry points, and
 * any query that starts over sets page back to 1. A per-row menu dialog opens other screens or
 * further dialogs for SIM card editing, authorization and cleaning settings. A QR scan result can
 * also drive a search by machine code.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.MVP.contract.activity.MachineParamMaintainContract;
import com.lt.myapplication.MVP.presenter.activity.MachineParamMaintainPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MachineParamAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 设备参数维护
 */
public class MachineParamMaintainActivity extends BaseActivity implements MachineParamMaintainContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.tv_ql)
    TextView tv_ql;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_yw)
    TextView tv_yw;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Holds the rows shared by every callback that changes the list; the positions in its
     * getData() are the pos values that the dialogs pass on to the presenter and receive back in
     * the success callbacks.
     */
    MachineParamAdapter MachineParamAdapter;
    /**
     * 1-based number of the page last requested. Load-more increments it, and refreshAdapter uses
     * page == 1 to choose between the two "nothing found" toasts.
     */
    int page = 1;
    MachineParamMaintainContract.Presenter presenter;
    private Context context = this;
    String machineId = "";
    /**
     * Read from the launching intent, defaulting to true when the extra is absent; it is only
     * handed to the adapter.
     */
    boolean canDo;
    /**
     * Filled by the cleaning dialog's finish button and then read by the time picker's select
     * callback, so the finish handler must build it before it triggers that callback.
     */
    Map<String, Object> params;
    /**
     * Set only from a scanned QR code in onActivityResult, together with machineType.
     */
    String machineCode;
    String machineType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_param_maintain);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // A caller that omits the "canDo" extra gets true.
        canDo = getIntent().getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_searchContent));
        presenter = new MachineParamMaintainPresenter(this);
        // Covers the initial request made at the end of onCreate; initView dismisses it.
        loadingShow();

        MachineParamAdapter = new MachineParamAdapter(MachineParamMaintainActivity.this, new ArrayList<>(), canDo);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(MachineParamMaintainActivity.this));//创建并设置Adapter
        rv_sale_list.setAdapter(MachineParamAdapter);
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {

            // Closes the refresh header after a fixed 1000 ms delay, whatever the request's
            // outcome.
            refreshLayout.finishRefresh(1000);
            page = 1;
            // Refresh starts again from page 1 but keeps the current search text and stage filter.
            // It passes false where the first load passes true.
            presenter.getMachineList("1", "10", machineId, false,stage);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            // Incremented before the request, so after the first page the first load-more asks for
            // "2", the next for "3", and so on.
            page++;
            presenter.getMachineList(page + "", "10", machineId, false,stage);
        });

        MachineParamAdapter.setMyClickListener(new MachineParamAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, int type, MachineParamMaintainBean.InfoBean.ListBean bean) {
                // Type 1 opens the state screen, type 3 the operation screen and type 4 the action
                // menu; any other type does nothing.
                switch (type) {
                    case 1:
                        Intent intent = new Intent(context, MachineStateActivity.class);
                        intent.putExtra("machineCode", bean.getMachine_code());
                        intent.putExtra("modelId", bean.getModel_id());
                        intent.putExtra("operate1", bean.getOperate1());
                        intent.putExtra("type", bean.getMachine_type());
                        context.startActivity(intent);
                        break;
                    case 3:
                        Intent intent1 = new Intent(context, TerOperate1Activity.class);
                        intent1.putExtra("machineCode", bean.getMachine_code());
                        intent1.putExtra("type", bean.getMachine_type());
                        intent1.putExtra("modelId", bean.getModel_id());
                        context.startActivity(intent1);
                        break;
                    case 4:
                        customDialog1(position, bean);
                        break;
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key is handled and consumed. An empty box shows a toast without
            // requesting, but machineId is still overwritten with the empty text, so later
            // refreshes search with "".
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                machineId = etSearch.getText().toString().trim();
                if (machineId.isEmpty()) ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                else {
                    loadingShow();
                    page = 1;
                    presenter.getMachineList("1", "10", machineId, false,stage);
                }
                return true;
            }
            return false;
        });
        // First load, with machineId "" and stage "". The stage field is declared further down,
        // but its initializer runs during construction, so it is already "" here.
        presenter.getMachineList("1", "10", machineId, true,stage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the soft keyboard before finishing so it is not left open. The method returns true
        // for every item, so no menu item reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            this.finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
    private QMUITipDialog loadingDialog;
    @Override
    public void loadingShow() {
        // The loading dialog is created once and then reused, so repeated calls just show the same
        // instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog has been created yet or when it is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(MachineParamMaintainBean body) {
        loadingDismiss();
        // Shows the server's total after the label and replaces the list with the returned rows.
        tv_num.setText(getString(R.string.device_num) + "  " + body.getInfo().getTotal());
        MachineParamAdapter.update(body.getInfo().getList(), true);
    }

    @Override
    public void refreshAdapter(MachineParamMaintainBean data, boolean isRefresh) {
        // An empty page forces the counter to 0. The toast uses R.string.search_finish1 when page
        // is 1 and R.string.search_finish on later pages.
        if (data.getInfo().getList().size() == 0) {
            tv_num.setText(getString(R.string.device_num) + "  0");
            ToastUtils.showLong(StringUtils.getString((page == 1) ? R.string.search_finish1 : R.string.search_finish));
        } else {
            tv_num.setText(getString(R.string.device_num) + "  " + data.getInfo().getTotal());
        }
        MachineParamAdapter.update(data.getInfo().getList(), isRefresh);
        // Load more stays enabled only when a full page of 10 rows was returned; a short or empty
        // page disables it.
        refreshLayout.setEnableLoadMore(data.getInfo().getList().size() == 10);
    }

    @Override
    public void querySuccess(MachineParamMaintainBean data) {
        //页面渲染
        MachineParamAdapter.update(data.getInfo().getList(), true);
    }

    @Override
    public void AssistSuccessfull(int pos, boolean isAssist) {
        // Relies on showAssistDialog having created delDialog. Sets the row flag to 1 or 0, so the
        // next time the action menu opens it shows the opposite authorization entry.
        delDialog.dismiss();
        MachineParamAdapter.getData().get(pos).setIsAuthorization(isAssist ? 1 : 0);
        MachineParamAdapter.notifyItemChanged(pos);
    }

    @Override
    public void editSimSuccessfull(int pos, String simCard) {
        // Stores the new number in the row, so the next SIM edit dialog for that row opens with
        // it.
        MachineParamAdapter.getData().get(pos).setSim_card(simCard);
        MachineParamAdapter.notifyItemChanged(pos);
    }

    /**
     * Stage filter for list requests: "" means none, and the five tabs set "0" to "4". Refresh,
     * load-more and search reuse it; a QR scan passes "" without changing it.
     */
    String stage = "";
    @OnClick({R.id.tv_lx, R.id.tv_yw, R.id.iv_close, R.id.iv_search, R.id.tv_ql, R.id.tv_gz, R.id.tv_zc, R.id.toolbar_menu})
    public void onViewClicked(View view) {
        // Each stage tab highlights itself, clears the other four, resets page and asks for page 1
        // with its own stage code, keeping the current machineId.
        switch (view.getId()) {
            case R.id.tv_lx:
                tv_yw.setBackground(null);
                tv_lx.setBackground(getDrawable(R.drawable.button_map));
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "0";
                presenter.getMachineList("1", "10", machineId, false,"0");
                break;
            case R.id.tv_yw:
                tv_yw.setBackground(getDrawable(R.drawable.button_map));
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "3";
                presenter.getMachineList("1", "10", machineId, false,"3");
                break;
            case R.id.tv_gz:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(getDrawable(R.drawable.button_map));
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "2";
                presenter.getMachineList("1", "10", machineId, false,"2");
                break;
            case R.id.tv_ql:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(getDrawable(R.drawable.button_map));
                page = 1;
                stage = "4";
                presenter.getMachineList("1", "10", machineId, false,"4");
                break;
            case R.id.tv_zc:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(getDrawable(R.drawable.button_map));
                tv_ql.setBackground(null);
                page = 1;
                stage = "1";
                presenter.getMachineList("1", "10", machineId, false,"1");
                break;
            case R.id.iv_close:
                // Clears the search text and machineId without reloading; the next refresh or
                // load-more then runs unfiltered by machine.
                machineId = "";
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                // Shares the keyboard search's rule that an empty box triggers no request, but
                // shows a different toast string.
                if (machineId.isEmpty()) ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                else {
                    page = 1;
                    presenter.getMachineList("1", "10", machineId, false,stage);
                }
                break;
            case R.id.toolbar_menu://二维码扫描
                // Runtime camera permission applies from API 23. When it is not yet granted, this
                // click only requests it and does not start the scanner.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(MachineParamMaintainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MachineParamMaintainActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    } else {
                        // Request code 0. onActivityResult checks only the result code, not this
                        // value.
                        startActivityForResult(new Intent(this, CaptureActivity.class), 0);
                    }
                } else {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 0);
                }
                break;
        }
    }

    List<String> stringList = new ArrayList<>();
    /**
     * Request code passed with the camera permission request.
     */
    final int CAMERA_OK = 1;
    Dialog Styledialog;
    /**
     * Builds the bottom action menu for one row. Its items are presenter.getMenu(), then an
     * authorization entry chosen by isAuthorization (1 gives cwSh_come6, 0 gives cwSh_come5, any
     * other value adds nothing), then device_clean when is_can_clean is 1. The click switch uses
     * fixed positions 0 to 7, so positions 6 and 7 match the added entries only when getMenu
     * supplies six items.
     */
    private void customDialog1(int pos, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        Styledialog = new Dialog(MachineParamMaintainActivity.this, R.style.MyDialog);
        View view = View.inflate(MachineParamMaintainActivity.this, R.layout.dialog_menu, null);
        //初始化视图
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        List<String> menu = presenter.getMenu();
        // New items go to a copy, so the list returned by getMenu is not changed.
        List<String> stringList2 = new ArrayList<>();
        stringList2.addAll(menu);
        if (listBean.getIsAuthorization() == 1) {
            stringList2.add(getString(R.string.cwSh_come6));
        }else if (listBean.getIsAuthorization() == 0) {
            stringList2.add(getString(R.string.cwSh_come5));
        }
        if (listBean.getIs_can_clean() == 1)stringList2.add(getString(R.string.device_clean));
        MenuAdapter2 adapter = new MenuAdapter2(context, stringList2);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));//创建并设置Adapter
        rv_menu.setAdapter(adapter);
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(context, MachineStateActivity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("modelId", listBean.getModel_id());
                        intent.putExtra("operate1", listBean.getOperate1());
                        intent.putExtra("type", listBean.getMachine_type());
                        context.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(context, CoinMoneyActivity.class);
                        intent1.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(context, TerOperate1Activity.class);
                        intent2.putExtra("machineCode", listBean.getMachine_code());
                        intent2.putExtra("type", listBean.getMachine_type());
                        intent2.putExtra("modelId", listBean.getModel_id());
                        context.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(context, BaiDuMapActivity.class);
                        intent3.putExtra("machineCode", listBean.getMachine_code());
                        intent3.putExtra("type", listBean.getMachine_type());
                        context.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(context, TimerScreenActivity.class);
                        intent4.putExtra("machineCode", listBean.getMachine_code());
                        intent4.putExtra("type", listBean.getMachine_type());
                        context.startActivity(intent4);
                        break;
                    case 5:
                        // Opens the SIM editor prefilled with the row's current SIM card; the
                        // result comes back through editSimSuccessfull with the same pos.
                        editTextDialog(pos, listBean.getMachine_code(), listBean.getSim_card());
                        break;
                    case 6:
                        // An authorized row goes straight to the revoke confirmation with an empty
                        // InfoBean. Otherwise the presenter first fetches the authorized people,
                        // and showAssistDialog, being part of the View contract, lets it open the
                        // apply dialog with that result.
                        if (listBean.getIsAuthorization() == 1) {
                            showAssistDialog(pos, new AuthorizedObjectBean.InfoBean(), listBean);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("machineCode", listBean.getMachine_code());
                            presenter.getAuthorizedObject(pos, params, listBean);
                            loadingShow();
                        }
                        break;
                    case 7:
                        // Fetches the cleaning settings; the presenter hands them to the View
                        // through showCleanDialog.
                        presenter.getMachineCleanSet(listBean.getMachine_code());
                        break;
                }
                // The menu closes after any tap, including positions that match no case.
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        //获取Dialog所在的窗体
        Window dialogWindow = Styledialog.getWindow();
        //设置Dialog最小高度
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f); // 宽度 px
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.6f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    @Override
    public void addSuccessful() {

    }

    @Override
    public void initTypeList(MachineEditionList.InfoBean body) {

    }

    Dialog delDialog, invoiceDialog;
    int mAfterNum = 1;
    @Override
    public void showAssistDialog(int pos, AuthorizedObjectBean.InfoBean result, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        // Reset on each opening. 1 selects the after-sale person and 2 the sale person; on confirm
        // this picks role "23" or "25" and the matching authorizedUserId.
        mAfterNum = 1;
        delDialog = new Dialog(MachineParamMaintainActivity.this, R.style.MyDialog);
        View view = View.inflate(MachineParamMaintainActivity.this, R.layout.dialog_assist, null);
        //初始化视图
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView etName = view.findViewById(R.id.et_name);
        tvTitle.setVisibility(View.VISIBLE);
        // The title and message depend on the row's current flag, so the same dialog serves both
        // revoking (flag 1) and applying.
        String content3 = getString(listBean.getIsAuthorization() == 1 ? R.string.cwSh_come6 : R.string.cwSh_come5);
        String content4 = getString(listBean.getIsAuthorization() == 1 ? R.string.material_isDo : R.string.cwSh_assist);
        tvTitle.setText(content3);
        etName.setVisibility(View.VISIBLE);
        etName.setText(content4);
        btnCancel.setText(getString(R.string.dialog_negative));
        btnEnsure.setText(getString(R.string.dialog_positive));
        delDialog.setContentView(view);
        // Touches outside do not close it; only the two buttons and AssistSuccessfull dismiss it.
        delDialog.setCanceledOnTouchOutside(false);
        //获取Dialog所在的窗体
        Window dialogWindow = delDialog.getWindow();
        //设置Dialog最小高度
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度 px
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        ImageView iv_gd_1 = view.findViewById(R.id.iv_gd_1);
        ImageView iv_gd_2 = view.findViewById(R.id.iv_gd_2);
        TextView tvGd1 = view.findViewById(R.id.tv_gd_1);
        TextView tvGd2 = view.findViewById(R.id.tv_gd_2);
        // An id of -1 hides that person's option.
        if (result.getSaleInfo().getId() != -1) {
            tvGd2.setText(getString(R.string.device_sell) + "：" + result.getSaleInfo().getUsername());
        } else {
            tvGd2.setVisibility(View.GONE);
            iv_gd_2.setVisibility(View.GONE);
        }
        // When there is no after-sale person, the selection falls back to 2 and the sale option is
        // shown as chosen.
        if (result.getAfterSaleInfo().getId() != -1) {
            tvGd1.setText(getString(R.string.device_after_sale) + "：" + result.getAfterSaleInfo().getUsername());
        } else {
            tvGd1.setVisibility(View.GONE);
            iv_gd_1.setVisibility(View.GONE);
            mAfterNum = 2;
            iv_gd_2.setImageResource(R.mipmap.good_yes);
        }
        tvGd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAfterNum = 1;
                iv_gd_1.setImageResource(R.mipmap.good_yes);
                iv_gd_2.setImageResource(R.mipmap.good_no);
            }
        });
        tvGd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAfterNum = 2;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_yes);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        // Both requests send machineCode and an empty operate1. A revoke sends only those, while
        // an apply adds role, machineType and the chosen person's id. The row position is passed
        // along so AssistSuccessfull can update that row.
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingShow();
                delDialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("machineCode", listBean.getMachine_code());
                params.put("operate1", "");
                if (listBean.getIsAuthorization() == 1) {
                    presenter.revokeApplication(pos, params);
                } else {
                    params.put("role", (mAfterNum == 1) ? "23" : "25");
                    params.put("machineType", listBean.getMachine_type());
                    params.put("authorizedUserId", (mAfterNum == 1) ? result.getAfterSaleInfo().getId() : result.getSaleInfo().getId());
                    presenter.commitApplication(pos, params);
                }
            }
        });
        delDialog.show();
    }

    /**
     * Opens the SIM card editor for one machine. An empty entry shows a toast and keeps the dialog
     * open; a non-empty one closes it and sends machineCode with simCardNo.
     */
    private void editTextDialog(int pos, String machineCode, String simCard) {
        //SIM卡编辑框
        invoiceDialog = DialogUtils.editTextDialog(this, machineCode, simCard, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View v) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener2() {
            @Override
            public void onSure(Dialog dialog, View v, String content) {
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    loadingShow();
                    Map<String, Object> params = new HashMap<>();
                    params.put("machineCode", machineCode);
                    params.put("simCardNo", content);
                    presenter.editMachineSIMCard(pos, params);
                } else {
                    toast(getString(R.string.goods_allMess));
                }
            }
        });
        invoiceDialog.show();
    }

    private TimePickerView pvCustomTime;
    @Override
    public void showCleanDialog(MachineCleanSetBean.InfoBean bean) {
        //时间选择器
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        if (bean!=null){
            try {
                calendar.setTime(sdf.parse(bean.getTimeSet()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Held in a one-element array because the lambda below can only capture effectively final
        // locals but must update the value.
        final String[] screenTime = {sdf.format(calendar.getTime())};
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {

            screenTime[0] = sdf.format(date);
            loadingShow();
            // Adds the chosen time to the map that the finish button has just built, then saves
            // all the settings in a single request.
            params.put("timeSet", screenTime[0]);
            presenter.saveMachineCleanSet(params);
            Log.e(TAG, "onTimeSelect: -->" + screenTime[0]);

        })
                .setTextColorCenter(Color.parseColor("#FF8E3E")) //设置选中项的颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setLayoutRes(R.layout.pickerview_custom_time_clean, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView iv_open = v.findViewById(R.id.iv_open);
                    ImageView iv_close = v.findViewById(R.id.iv_close);
                    TextView ivCancel = v.findViewById(R.id.iv_cancel);
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    EditText et_num = v.findViewById(R.id.et_num);
                    EditText et_day = v.findViewById(R.id.et_day);
                    // One-element arrays let the click listeners below change these values.
                    // Without a bean the defaults are status 1, 0 cups, 0 days and an empty title.
                    final int[] status = {1};
                    final int[] cupsSet = {0};
                    final int[] daysSet = {0};
                    String machineCode = "";
                    if (bean!=null){
                        status[0] = bean.getStatus();
                        cupsSet[0] = bean.getCupsSet();
                        daysSet[0] = bean.getDaysSet();
                        machineCode = bean.getMachineCode();
                    }
                    // Status 1 marks the "open" image as selected; any other value marks "close".
                    if (status[0]==1){
                        iv_open.setImageResource(R.mipmap.good_yes);
                        iv_close.setImageResource(R.mipmap.good_no);
                    }else {
                        iv_open.setImageResource(R.mipmap.good_no);
                        iv_close.setImageResource(R.mipmap.good_yes);
                    }

                    et_num.setText(cupsSet[0] +"");
                    et_day.setText(daysSet[0] +"");
                    tvTitle.setText(machineCode);
                    iv_open.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            status[0] = 1;
                            iv_open.setImageResource(R.mipmap.good_yes);
                            iv_close.setImageResource(R.mipmap.good_no);
                        }
                    });
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            status[0] = 0;
                            iv_open.setImageResource(R.mipmap.good_no);
                            iv_close.setImageResource(R.mipmap.good_yes);
                        }
                    });

                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both count fields must be non-empty. Their text is sent exactly as
                            // typed, so the values go out as strings while status goes out as an
                            // int.
                            if (TextUtils.isEmpty(et_day.getText())||TextUtils.isEmpty(et_num.getText())){
                                toast(getString(R.string.error_null));
                            }else {
                                loadingShow();
                                // A fresh map is built on each finish, so values from an earlier
                                // opening do not carry over. Without a bean, machineCode is sent
                                // as "".
                                params = new HashMap<>();
                                if (bean!=null)params.put("machineCode", bean.getMachineCode());
                                else params.put("machineCode","");
                                params.put("daysSet", et_day.getText().toString());
                                params.put("cupsSet", et_num.getText().toString());
                                params.put("status", status[0]);
                                // returnData must come after params is filled, because it delivers
                                // the picked time to the select callback, which adds timeSet and
                                // calls saveMachineCleanSet.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        }
                    });
                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomTime.dismiss();
                        }
                    });
                })
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("", "", "", getString(R.string.material_hour), getString(R.string.material_min), getString(R.string.material_sec))
                .setLineSpacingMultiplier(1.2F)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvCustomTime.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as a scan because requestCode is not checked. The
        // scanned text arrives in the "codedContent" extra.
        if (resultCode == RESULT_OK) {//扫码完成
            String result = data.getExtras().getString("codedContent");
            // Because && binds tighter than ||, the text is accepted when it starts with "https"
            // and ends with either "CM" or "SM".
            if (result.startsWith("https") && result.endsWith("CM") || result.startsWith("https") && result.endsWith("SM")) {
                //获取设备id
                int index1 = result.indexOf("=");
                int index2 = result.indexOf("&");
                // The machine code is the text between the second '=' and the second '&'. For
                // "https...?a=X&b=Y&...CM" that is Y. The text must contain two of each in that
                // order, or the scan is rejected.
                int index3 = result.indexOf("=", index1 + 1);
                int index4 = result.indexOf("&", index2 + 1);
                if (index3 < 0 || index2 <= index1 || index4 <= index3) {
                    ToastUtils.showLong("错误");
                    return;
                }
                result.substring(index1 + 1, index2);
                machineCode = result.substring(index3+1, index4);
                machineType = "";
                // A code ending in "CM" sets type "01"; one ending in "SM" sets "03".
                if (result.endsWith("CM")) {
                    machineType = "01";
                }else {
                    machineType = "03";
                }
                loadingShow();
                page = 1;
                // Searches by the scanned code with no stage filter, but machineId and stage stay
                // unchanged. A later refresh or load-more therefore goes back to the previous
                // search.
                presenter.getMachineList(page + "", "10", machineCode, false,"");
                presenter.getMachineEditionList(machineType);
            } else {
                ToastUtils.showLong("错误");
            }
        }
    }
}
