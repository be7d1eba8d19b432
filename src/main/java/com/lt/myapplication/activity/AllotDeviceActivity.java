/*
 * Lists items returned by a name search in a RecyclerView. A search starts from the keyboard's
 * search action or the search icon. Both trim the text and stop with a toast when it is empty;
 * otherwise they show the loading dialog and call the presenter's getModelListByState. The
 * contract callback initView passes the results to the adapter, and loadingDismiss hides the
 * dialog.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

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
 * 分配设备
 */
public class AllotDeviceActivity extends BaseActivity implements AllotDeviceContract.View {
    Toolbar toolbar;
    TextView toolbar_title;
    RecyclerView rv_sale_list;
    EditText et_search;

    AllotDeviceContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    AllotDevicelAdapter allotDevicelAdapter;
    int page = 1;
    String modelName;
    int modelType;//设备型号
    int position;
    BaseFragment mCurrentFragment;
    int stage = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allotdevice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //顶部返回按钮图标
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        position = getIntent().getIntExtra("position",0);
        et_search.setHint(getString(R.string.YD_userName));
        // The listener is set before initData creates the presenter; this works because
        // onEditorAction can only run after onCreate has returned.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName  = et_search.getText().toString().trim();
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                        return true;
                    }
                    loadingShow();
                    presenter.getModelListByState(modelName);
                    return true;
                }
                // Returning false lets other editor actions get their default handling; true marks
                // the search action handled, including the empty-input case.
                return false;
            }
        });
        allotDevicelAdapter = new AllotDevicelAdapter(this,new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(allotDevicelAdapter);
        initData();
    }
    @Override
    public void loadingShow() {
        // The dialog is built once and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void initView(List<AllotDeviceListBean.InfoBean> info) {
        allotDevicelAdapter.update(info);
    }

    /**
     * Handles the search and close icons by view id; any other id matches no case and is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    return;
                }
                loadingShow();
                presenter.getModelListByState(modelName);
                break;
            // Clearing the box also reloads with an empty name, the same query initData sends at
            // start.
            case R.id.iv_close:
                et_search.setText("");
                modelName = "";
                loadingShow();
                presenter.getModelListByState(modelName);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击了返回键后做的事
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing, but only when it is showing.
            if(CommonUtils.isShowSoftInput(this)){
                CommonUtils.hideSoftInput(this, et_search);
            }
            finish();
        }

        return true;
    }


    public void initData() {
        presenter = new AllotDevicePresenter(this);
        loadingShow();
        // The first load passes an empty name; the search paths never send one, so only this call
        // and the close icon ask for the unfiltered list.
        presenter.getModelListByState("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding clears the view fields before the presenter's Cancel runs;
        // presenter is non-null because initData ran in onCreate.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
