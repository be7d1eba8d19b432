/*
 * Shows a list of items for one model, loaded through a presenter, and takes that presenter's
 * callbacks as its View. onCreate reads the model id and the isLocal flag from the launching
 * Intent, then initData builds the presenter, shows the loading dialog, attaches an empty adapter
 * and asks for the list. The presenter fills the adapter through Refrash, and setWarnSuccess or
 * loadingSuccess refresh single rows. A result code of 222 from a started screen reloads the list,
 * and onDestroy cancels the presenter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseCoffeeWlContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseCoffeeWlPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main6ChooseCoffeeWlAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ChooseWlListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main6ChooseCoffeeWlActivity extends BaseActivity implements ChooseCoffeeWlContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.rv_status)
    RecyclerView rv_status;

    ChooseCoffeeWlContract.Presenter presenter;

    Main6ChooseCoffeeWlAdapter chooseCoffeeWlAdapter;

    /**
     * Declared but not used by the code shown here.
     */
    Dialog dialog, delDialog;

    private QMUITipDialog loadingDialog;
    int positions = -1;
    int modelId;
    String isLocal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cofeewl);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above installs the action bar, so requireNonNull only
        // throws if the layout lacks the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // Without the extra, modelId falls back to 0 and is still sent in the query.
        modelId = intent.getIntExtra("modelId", 0);
        // A missing extra leaves isLocal null, and it is passed on as is.
        isLocal = intent.getStringExtra("isLocal");
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        // Returns true for every item, so the menu event is always consumed here, not just for the
        // home button.
        return true;
    }

    public void initData() {
        presenter = new ChooseCoffeeWlPresenter(this);
        loadingShow();
        // The adapter is created and attached before the request so that Refrash always has an
        // adapter to update.
        chooseCoffeeWlAdapter = new Main6ChooseCoffeeWlAdapter(this, new ArrayList<>());
        //        设置RecyclerView布局
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(chooseCoffeeWlAdapter);
        presenter.searchOrderList(modelId, isLocal);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void Refrash(List<ChooseWlListBean.InfoBean.ListBean> infoBean) {
        chooseCoffeeWlAdapter.update(infoBean);
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Checking isShowing lets this be called repeatedly or before any show without error.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadingSuccess(int type) {
        if (type == 1) {
            chooseCoffeeWlAdapter.reFrashOne(positions - 1);
        }
    }

    @Override
    public void setWarnSuccess(ChooseWlListBean.InfoBean.ListBean listBean) {
        chooseCoffeeWlAdapter.reFrashOne(listBean);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result 222 reloads with the same model id and isLocal flag.
        if (resultCode == 222) {
            presenter.searchOrderList(modelId, isLocal);
        }
    }
}
