/*
 * Shows the devices not yet bound to a model, lets the user filter them by machine code, page
 * through them and bind the selected ones to modelId. Every list request goes through the
 * presenter's searchOrderList with a page number, a page size of 10, the machineType from the
 * intent and the current machineCode. The presenter reports back through setList, setNum,
 * loadingDismiss and bindSuccess. The page counter and machineCode are shared by pull-to-refresh,
 * load-more and both search paths, so each path must reset or advance them before it issues a
 * request.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.BindingDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.BindingDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UnbindDeviceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BindingDeviceActivity extends BaseActivity implements BindingDeviceContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    BindingDeviceContract.Presenter presenter;
    /**
     * Filled from the launching intent and sent unchanged with every list request.
     */
    String machineType;
    /**
     * Starts empty, so the first load and any refresh before a search send an empty machine code.
     */
    String machineCode = "";
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Model the selected devices are bound to; it defaults to 0 when the intent has no "modelId"
     * extra.
     */
    int modelId;
    UnbindDeviceAdapter unbindDeviceAdapter;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private QMUITipDialog loadingDialog;
    /**
     * Page last requested; it is reset to 1 by refresh and by search, and incremented by
     * load-more.
     */
    int page = 1;
    /**
     * Tracks the state of the select-all toggle so that each tap flips both the icon and the
     * adapter's selection.
     */
    boolean allChoose = false;
    @BindView(R.id.iv_mode_choose)
    ImageView iv_mode_choose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binddevice);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        machineType = intent.getStringExtra("machineType");
        modelId = intent.getIntExtra("modelId", 0);
        setSupportActionBar(toolbar);

        // requireNonNull throws right away if setSupportActionBar left no action bar, instead of
        // failing later on the calls below.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.device_noBD));
        toolbar_menu.setVisibility(View.GONE);


        // The adapter starts with an empty list and gets its rows later through setList.
        unbindDeviceAdapter = new UnbindDeviceAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(unbindDeviceAdapter);
        // Row click and long-click do nothing here; selection is handled inside the adapter.
        unbindDeviceAdapter.SetOnclickLister(new UnbindDeviceAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, int Position) {
            }

            @Override
            public void onLongClick(View v, int Position) {

            }
        });

        initData();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not only for the home button.
        return true;
    }

    public void initData() {
        presenter = new BindingDevicePresenter(this);
        loadingShow();
        // The loading dialog is shown before the first request, and the presenter is expected to
        // dismiss it.
        presenter.searchOrderList("1", "10", machineType, machineCode);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after one second whatever happens to the request.
                refreshLayout.finishRefresh(1000);
                // When offline no request is sent and page is left as it was.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", machineType, machineCode);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request is sent, so a failed load still moves the
                // counter forward.
                page++;
                presenter.searchOrderList(page + "", "10", machineType, machineCode);
            }
        });
        et_machine.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty code shows a toast and
                // sends no request, and returning true consumes the action either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineCode = et_machine.getText().toString().trim();
                    if (TextUtils.isEmpty(machineCode)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.searchOrderList(page + "", "10", machineType, machineCode);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_device_jb, R.id.iv_search, R.id.iv_mode_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mode_choose:
                if (allChoose) {
                    allChoose = false;
                    iv_mode_choose.setImageResource(R.mipmap.good_no);
                    unbindDeviceAdapter.AllChoose(false);
                } else {
                    allChoose = true;
                    iv_mode_choose.setImageResource(R.mipmap.good_yes);
                    unbindDeviceAdapter.AllChoose(true);
                }
                break;
            case R.id.iv_search:
                // Unlike the keyboard search, this button also searches with an empty code, which
                // clears a previous filter.
                machineCode = et_machine.getText().toString().trim();
                loadingShow();
                page = 1;
                presenter.searchOrderList(page + "", "10", machineType, machineCode);
                break;
            case R.id.tv_device_jb:
                // Binding needs at least one selected device; with none selected the user is told
                // to choose a machine.
                if (unbindDeviceAdapter.getSelectedItem().size() == 0)
                    toast(getString(R.string.dialog_choose) + getString(R.string.pt_machine));
                else {
                    loadingShow();
                    String a = "";
                    for (int i = 0; i < unbindDeviceAdapter.getSelectedItem().size(); i++) {
                        // The codes are joined with a comma after each one, so codes M1 and M2
                        // become "M1,M2,".
                        a = a + unbindDeviceAdapter.getSelectedItem().get(i).getMachine_code() + ",";
                    }
                    presenter.bindOrUnBindDevice(modelId, a, "bind");
                }
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is created on first use and reused after that, so repeated calls only show it
        // again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Checking for null covers a dismiss that comes before any show, and checking isShowing
        // skips dialogs that are already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<UnbindDeviceListBean.InfoBean.ListBean> list, String modelType) {
        unbindDeviceAdapter.update(list);
        // With 10 rows on page 1, 10/1%10 is 0, so load-more stays on. With 7 rows, 7%10 is 7, so
        // it is turned off.
        if (list.size() / page % 10 == 0) refreshLayout.setEnableLoadMore(true);
        else refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void bindSuccess() {
        // Result code 333 tells the calling activity that a bind succeeded before this screen
        // closes.
        setResult(333);
        finish();
    }


    @Override
    public void setNum(int num) {
        tv_num.setText(getString(R.string.device_num) + "  " + num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new binding is created and unbound at once, which sets the bound view fields to null.
        ButterKnife.bind(this).unbind();
        // Cancel is called on the presenter after the activity has been torn down.
        presenter.Cancel();
    }
}
