/*
 * Shows a paged list of rules, fetched through the presenter in pages of 10, with an optional
 * machine-code filter. From this list the user can open per-rule screens or add a new rule.
 * onStart shows the loading dialog and requests page 1 each time the activity becomes visible, so
 * the list is reloaded on first display and again after returning from any other screen. Refresh
 * and search reset the page counter to 1, and load-more advances it. The presenter reports back
 * through initView for rows, loadingShow and loadingDismiss for the wait dialog, and querySuccess,
 * which offers to open the add-user screen for a rule id.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.AccountRuleList;
import com.lt.myapplication.MVP.contract.activity.Main9SettingContract;
import com.lt.myapplication.MVP.presenter.activity.Main9SettingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9SettingAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main9SettingActivity extends BaseActivity implements Main9SettingContract.View {
    /**
     * 1-based number of the page last requested. It is reset to 1 before every page-1 request so
     * that the next load-more asks for page 2.
     */
    int page = 1;

    Main9SettingAdapter main9SettingAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.et_good_name)
    EditText etSearch;

    Main9SettingContract.Presenter presenter;
    private Context context = this;
    /**
     * Machine-code filter sent with every list request. It is empty until a search applies a code,
     * and the close icon empties it again.
     */
    String machineId = "";
    String stage = "";
    /**
     * Each search or clear writes the current machine code here under the key "machineCode".
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Created on the first loadingShow call and reused after that.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Read from the "canDo" intent extra and defaults to true when the extra is absent.
     */
    boolean canDo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws here if the theme gives no action bar, before the two unchecked
        // calls that follow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.yl_set));
        toolbar_menu.setText(getString(R.string.yl_addUser));
        canDo = getIntent().getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_machine_id));
        // The presenter must exist before initData runs, because the listeners registered there
        // call it.
        presenter = new Main9SettingPresenter(this);
        initData();
    }

    private void initData() {
        main9SettingAdapter = new Main9SettingAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(main9SettingAdapter);
        // finishRefresh(1000) ends the refresh animation after a 1000 ms delay, whether or not the
        // request has completed by then.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishRefresh(1000);
            page = 1;
            presenter.getRuleList("1", "10", machineId);
        });
        // The page counter is incremented before the request. For example, once pages 1 and 2 are
        // loaded, page is 2 and the next pull requests "3" with the same filter.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1000);
            page = page + 1;
            presenter.getRuleList(page + "", "10", machineId);
        });
        // The adapter reports a row action as a type code. Types 1 and 2 open screens for the
        // row's rule id with request code 111, so coming back reloads page 1 in onActivityResult.
        // Type 3 opens the history by rule number without waiting for a result. Any other type
        // does nothing.
        main9SettingAdapter.setMyClickListener((view, position, type, listBean) -> {
            if (type == 1) {//添加用户
                Intent intent = new Intent(Main9SettingActivity.this, Main9ChangeUserListActivity.class);
                intent.putExtra("ruleId", listBean.getId());
                startActivityForResult(intent, 111);
            } else if (type == 2) {//添加设备机器
                Intent intent = new Intent(Main9SettingActivity.this, Main9SetMachineListActivity.class);
                intent.putExtra("ruleId", listBean.getId());
                intent.putExtra("pos", 1);
                startActivityForResult(intent, 111);
            } else if (type == 3) {//历史纪录
                Intent t2 = new Intent(Main9SettingActivity.this, Main9HistoryActivity.class);
                t2.putExtra("ruleNo", listBean.getRuleNo());
                startActivity(t2);
            }

        });
        // The keyboard's search action applies the typed code and returns true to consume the
        // action. Any other editor action returns false, so default handling continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("machineCode", machineId);
                    // An empty code shows a toast and sends no request. The rows already shown
                    // stay on screen even though machineId is now empty.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getRuleList("1", "10", machineId);
                    }


                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        // The page-1 request here runs on the first start and on every return to the foreground,
        // using whatever filter is current.
        super.onStart();
        loadingShow();
        presenter.getRuleList("1", "10", machineId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every item, so no item falls through to the superclass handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AccountRuleList.InfoBean.ListBean> body) {
        main9SettingAdapter.update(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent. A result code of 121 or a request code of 111 each
        // reloads page 1, so a result for request 111 that carries code 121 sends two identical
        // requests.
        if (resultCode == 121) {
            page = 1;
            presenter.getRuleList("1", "10", machineId);
        }
        if (requestCode == 111) {
            page = 1;
            presenter.getRuleList("1", "10", machineId);
        }
    }

    @Override
    public void querySuccess(int ruleId) {
        DialogUtils.customDialog(Main9SettingActivity.this, R.string.yl_isAddUser, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View v) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View v) {
                dialog.dismiss();
                Intent t1 = new Intent(Main9SettingActivity.this, Main9AddUserActivity.class);
                t1.putExtra("ruleId", ruleId);
                startActivity(t1);
            }
        }).show();
    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                CoustemDialog(1);
                break;
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    // Unlike the keyboard path, an empty code here shows a different message
                    // string.
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    loadingShow();
                    page = 1;
                    presenter.getRuleList("1", "10", machineId);
                }
                break;

        }
    }

    /**
     * Builds the entry dialog for a new rule name, and type 1 is the only value handled. The width
     * is 75% of the screen width, the height is 56% of the screen width, and the content has a
     * minimum height of 23% of the screen height. On a 1080×1920 screen that gives a width of 810,
     * a height of 604 and a minimum content height of 441.
     */
    private void CoustemDialog(int type) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = null;
        if (type == 1) {
            inflate = View.inflate(context, R.layout.dialog_edit3, null);
        }
        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);
        TextView btn_ensure = inflate.findViewById(R.id.btn_ensure);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        EditText et_content = inflate.findViewById(R.id.et_content);
        if (type == 1) {
            tv_title.setText(context.getString(R.string.yl_addUser));
        }
        dialog.setContentView(inflate);
        // Taps outside the dialog do not close it, so only its buttons or the back key can.
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the text is checked, so an empty entry shows a
                // toast and the user has to reopen the dialog. A non-empty name shows the loading
                // dialog and is passed to presenter.addNewRules.
                if (type == 1) {
                    dialog.dismiss();
                    String s = et_content.getText().toString().trim();
                    if (!s.isEmpty()) {
                        loadingShow();
                        presenter.addNewRules(s);
                    } else {
                        toast(getString(R.string.error_null));

                    }
                }
            }
        });
        dialog.show();

    }

}
