/*
 * Shows the records for the "operate" value passed in the launching Intent, loaded through
 * CwOperateMsgPresenter. The presenter's answer arrives in initView, which builds the adapter and
 * makes every row open CwAddOperateMsgActivity in edit mode for the same operate value. A 121
 * result from that screen, or a querySuccess callback, fetches the list again.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.OperateMsgBean;
import com.lt.myapplication.MVP.contract.activity.CwOperateMsgContract;
import com.lt.myapplication.MVP.presenter.activity.CwOperateMsgPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwOperateMsgAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CwOperateMsgActivity extends BaseActivity implements CwOperateMsgContract.View {

    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    CwOperateMsgContract.Presenter presenter;
    /**
     * Read from the "position" extra with 0 as default and passed to the adapter; nothing else in
     * this class uses it.
     */
    int pos;
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Overwritten in onCreate by getStringExtra, which yields null when the extra is missing, so
     * the empty default does not survive creation.
     */
    String operate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_nosearch);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle("");
        final Intent intent = getIntent();
        Intent intent1 = getIntent();
        pos = intent1.getIntExtra("position", 0);
        // Both Intent variables refer to the same launching Intent.
        operate = intent.getStringExtra("operate");

        presenter = new CwOperateMsgPresenter(this);
        toolbarTitle.setText(getString(R.string.wChat_title13));
        loadingShow();
        // The loading dialog shown just before is dismissed when initView receives the result.
        presenter.getList(operate);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    private QMUITipDialog loadingDialog;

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
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    CwOperateMsgAdapter cwSpaceAdapter;
    private Context context = this;


    @Override
    public void initView(List<OperateMsgBean.InfoBean.ListBean> list) {
        loadingDismiss();
        // An empty result only adds a toast; the adapter is still built, so the list is shown
        // empty.
        if (list.size() == 0) {
            toast(getString(R.string.search_finish1));
        }
        cwSpaceAdapter = new CwOperateMsgAdapter(this, list, pos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSaleList.setLayoutManager(layoutManager);
        rvSaleList.setAdapter(cwSpaceAdapter);

        cwSpaceAdapter.SetOnclickLister(new CwOperateMsgAdapter.OnItemClickListener() {
            // The tapped position and flag are ignored, so every row opens the same edit screen
            // with the same operate value.
            @Override
            public void onClick(View view, int position, int flag) {
                Intent intent = new Intent(CwOperateMsgActivity.this, CwAddOperateMsgActivity.class);
                intent.putExtra("operate", operate);
                intent.putExtra("isChange", true);
                // Started with request code 111; onActivityResult reloads on result code 121
                // regardless of the request code.
                startActivityForResult(intent, 111);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every menu item, not only the home button.
        return true;
    }

    @Override
    public void querySuccess() {
        // Shows the loading dialog again before reloading; initView dismisses it when the new list
        // arrives.
        loadingShow();
        presenter.getList(operate);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 121) {
            // Reloads without showing the loading dialog, unlike onCreate and querySuccess.
            presenter.getList(operate);
        }
    }
}
