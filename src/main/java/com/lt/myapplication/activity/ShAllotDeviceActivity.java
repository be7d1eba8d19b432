/*
 * Lists allottable devices and filters them by a user name typed into a search box. Every load
 * goes through AllotDeviceContract.Presenter.getModelListByState with the search text, where an
 * empty string means the full list. Results come back through initView and replace the adapter's
 * rows. There is no paging, no refresh and no tabs: the full list is requested once on start,
 * again by a search, and again when the search is cleared.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
 * Device allotment screen that implements the contract's view side.
 */
@SuppressLint("NonConstantResourceId")
public class ShAllotDeviceActivity extends BaseActivity implements AllotDeviceContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_search)
    EditText et_search;

    BaseFragment mCurrentFragment;
    private QMUITipDialog loadingDialog;
    AllotDeviceContract.Presenter presenter;
    AllotDevicelAdapter allotDevicelAdapter;
    int position;
    int page = 1;
    int stage = 0;
    /**
     * Holds the last search text. It is null until the user first searches or clears, and only the
     * presenter call uses it.
     */
    String modelName;
    int modelType;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allotdevice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //显示后退键
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        position = getIntent().getIntExtra("position", 0);
        et_search.setHint(getString(R.string.YD_userName));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyboard search action trims the text. Empty input shows a toast and
                        // sends no request.
                        modelName = et_search.getText().toString().trim();
                        if (modelName.isEmpty()) {
                            ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                        } else {
                            loadingShow();
                            presenter.getModelListByState(modelName);
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        // Starts with an empty list, so nothing shows until the first result arrives.
        allotDevicelAdapter = new AllotDevicelAdapter(this, new ArrayList<AllotDeviceListBean.InfoBean>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(allotDevicelAdapter);
        initData();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that is showing, so an early or repeated call is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AllotDeviceListBean.InfoBean> info) {
        // Hands the presenter's list to the adapter as it is.
        allotDevicelAdapter.update(info);
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the box also reloads the full, unfiltered list.
            case R.id.iv_close:
                et_search.setText("");
                modelName = "";
                loadingShow();
                presenter.getModelListByState(modelName);
                break;
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                // The search icon follows the same empty-input rule as the keyboard action.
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //处理返回按钮事件
        switch (item.getItemId()) {
            case android.R.id.home:
                //处理返回键，隐藏软键盘
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, et_search);
                }
                finish();
                break;
        }
        return true;
    }

    public void initData() {
        // The presenter is created here, so no request can run before initData.
        this.presenter = new AllotDevicePresenter(this);
        loadingShow();
        // Initial load with an empty filter, which asks for the full list.
        presenter.getModelListByState("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Cancels the presenter's pending work when the screen is destroyed.
        presenter.Cancel();
    }
}
