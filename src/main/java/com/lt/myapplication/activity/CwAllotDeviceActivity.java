/*
 * Screen that lists devices for allotment and filters them by a user-name search. initData creates
 * the presenter and requests the list with an empty name. A keyboard search action or the search
 * icon sends the trimmed text, while blank text only shows a toast. The close icon clears the
 * field and repeats the empty-name request. Results come back through initView, which refills the
 * adapter, and loadingShow and loadingDismiss bracket each request.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ToastUtil;
import com.lt.myapplication.MVP.contract.activity.AllotDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.AllotDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllotDevicelAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.json_bean.AllotDeviceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CwAllotDeviceActivity extends BaseActivity implements AllotDeviceContract.View {
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    AllotDeviceContract.Presenter presenter;
    @BindView(R.id.et_search)
    EditText et_search;
    AllotDevicelAdapter allotDevicelAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    String modelName;
    int page = 1;
    int stage = 0;
    BaseFragment mCurrentFragment;
    int position;
    int modelType;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allotdevice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Defaults to 0 when the intent has no "position" extra.
        position = getIntent().getIntExtra("position", 0);
        et_search.setHint(getString(R.string.YD_userName));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled here; returning false for other
                // actions lets the default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    // Text is trimmed first, so input made only of spaces counts as empty and
                    // triggers the toast instead of a request.
                    if (modelName.isEmpty()) {
                        ToastUtil.showShort(MyApplication.getContext(), MyApplication.getContext().getText(R.string.wChat_search));
                    } else {
                        loadingShow();
                        presenter.getModelListByState(modelName);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The list starts empty and is replaced through initView when results arrive.
        allotDevicelAdapter = new AllotDevicelAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(allotDevicelAdapter);

        // Called last, so the adapter is attached before any results can reach initView.
        initData();
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created on first use and the same instance is reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AllotDeviceListBean.InfoBean> list) {
        allotDevicelAdapter.update(list);
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Clearing the search issues the same empty-name request that initData makes at
                // startup.
                et_search.setText("");
                modelName = "";
                loadingShow();
                presenter.getModelListByState(modelName);
                break;
            case R.id.iv_search:
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtil.showShort(MyApplication.getContext(), MyApplication.getContext().getText(R.string.wChat_search));
                } else {
                    loadingShow();
                    presenter.getModelListByState(modelName);
                }
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the soft keyboard, if it is open, before leaving the screen.
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, et_search);
                }
                finish();
                break;
        }
        // Returns true for every menu item, so all selections count as consumed.
        return true;
    }


    public void initData() {
        presenter = new AllotDevicePresenter(this);
        loadingShow();
        presenter.getModelListByState("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a fresh binding and unbinds it at once, which nulls the bound views and removes
        // the click listeners.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
