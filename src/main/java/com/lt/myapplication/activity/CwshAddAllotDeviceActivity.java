/*
 * Lists device models to choose from, loads them through AllotDevicePresenter and shows them with
 * AllotDevicelAdapter. initData runs last in onCreate, creates the presenter and requests the list
 * with an empty model name. The keyboard search action and the search button send the trimmed text
 * stored in modelName. The close button clears that text and reloads the unfiltered list. Results
 * arrive through initView, and onDestroy calls the presenter's Cancel.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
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
import com.lt.myapplication.MVP.contract.activity.AllotDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.AllotDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllotDevicelAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.AllotDeviceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 配货中分配设备（选择型号）
 */
public class CwshAddAllotDeviceActivity extends BaseActivity implements AllotDeviceContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    AllotDevicelAdapter allotDevicelAdapter;
    AllotDeviceContract.Presenter presenter;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allotdevice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // The "position" extra defaults to 0 when absent.
        position = getIntent().getIntExtra("position", 0);
        et_search.setHint(getString(R.string.YD_userName));
        // This listener uses presenter, which initData creates at the end of onCreate. The
        // listener can only fire later, when the user presses search.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    // Empty text shows a toast and sends no request, but modelName has already
                    // been overwritten with the empty string.
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        presenter.getModelListByState(modelName);
                    }
                    return true;
                }
                return false;
            }
        });
        // The adapter starts empty, and initView replaces its data.
        allotDevicelAdapter = new AllotDevicelAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(allotDevicelAdapter);
        initData();
    }

    private QMUITipDialog loadingDialog;
    BaseFragment mCurrentFragment;

    @Override
    public void loadingShow() {
        // The loading dialog is built on first use and then reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AllotDeviceListBean.InfoBean> data) {
        // Replaces the adapter's data with the list the presenter returns.
        allotDevicelAdapter.update(data);
    }

    int stage = 0, page = 1;
    String modelName;

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                et_search.setText("");
                // Closing differs from searching: it also requests the list with an empty model
                // name, the same unfiltered request that initData makes.
                modelName = "";
                loadingShow();
                presenter.getModelListByState(modelName);
                break;
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                } else {
                    loadingShow();
                    presenter.getModelListByState(modelName);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is acted on: it hides the keyboard if it is showing, then
        // finishes. Every item is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_search);
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // This relies on presenter having been created by initData during onCreate.
        presenter.Cancel();
    }

    /**
     * Called last in onCreate, so the adapter already exists when results reach initView. It
     * creates presenter, which every search path needs.
     */
    public void initData() {
        presenter = new AllotDevicePresenter(this);
        loadingShow();
        presenter.getModelListByState("");
    }
}
