/*
 * Lists machines page by page with a search box, and opens the repair form for whichever machine
 * the user taps. The presenter fetches pages using pageNo, pageSize and the filter map submitMap,
 * then calls back initView(InfoBean) with each page, which either replaces or extends mList.
 * Pull-to-refresh, load-more, the search action and editSimSuccessfull all change pageNo or
 * submitMap before asking again, so every request path shares those two fields.
 */
package com.lt.myapplication.activity.AfterSale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.MVP.contract.activity.AfterSale.MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.AfterSale.MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddRepairActivity;
import com.lt.myapplication.adapter.AfterSale.ChoiceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ChoiceActivity extends BaseActivity implements MachineListContract.View, View.OnClickListener {

    MachineListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * Request filters sent with every page call; the search action adds machineCode, and
     * editSimSuccessfull empties the map.
     */
    HashMap<String, Object> submitMap = new HashMap<>();

    private Toolbar mToolbar;
    private EditText mEtSearch;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvMachineList;

    /**
     * Page to fetch next, starting at 1; initView(InfoBean) clears the list only when it is 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private ChoiceAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified.
     */
    private ArrayList<MachineParamMaintainBean.InfoBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        initView();
        initData();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRvMachineList = (RecyclerView) findViewById(R.id.rv_machine_list);

        presenter = new MachineListPresenter(this);

        mAdapter = new ChoiceAdapter(R.layout.item_after_sale_choice_machine,mList);
        // Each tap opens the repair form in add mode, passing the tapped row's code, type, model
        // id and isLocal value plus the row itself, with isAuthorized fixed at "0".
        mAdapter.setMyClickListener(listBean -> {
            startActivity(new Intent(ChoiceActivity.this, AddRepairActivity.class)
                    .putExtra("add", true)
                    .putExtra("machineCode",listBean.getMachine_code())
                    .putExtra("isAuthorized", "0")
                    .putExtra("isLocal", listBean.getIsLocal())
                    .putExtra("type",listBean.getMachine_type())
                    .putExtra("modelId",listBean.getModel_id())
                    .putExtra("listBean",listBean));
        });
        setSupportActionBar(mToolbar);
        // The toolbar must be set as the action bar first, otherwise getSupportActionBar returns
        // null and requireNonNull throws.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        mRvMachineList.setLayoutManager(new LinearLayoutManager(this));
        mRvMachineList.setAdapter(mAdapter);

        // The page number goes up before the request, so the following page is asked for;
        // finishLoadMore(1000) ends the spinner after a second whether or not the response has
        // come.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo+=1;
            loadingShow();
            presenter.getMachineList(pageNo,pageSize,submitMap);
            mRefreshLayout.finishLoadMore(1000);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes initView(InfoBean) clear the list before the fresh first page
            // is added.
            pageNo=1;
            loadingShow();
            presenter.getMachineList(pageNo,pageSize,submitMap);
            mRefreshLayout.finishRefresh(1000);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, but only the home arrow closes the screen.
        return true;
    }

    private void initData(){
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String machineSn = mEtSearch.getText().toString().trim();
                // The code is put in the map before the empty check, so an empty search still
                // leaves an empty machineCode for later refresh and load-more requests.
                submitMap.put("machineCode", machineSn);
                if (TextUtils.isEmpty(machineSn)) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    // Returning false on empty input shows the toast and sends no request.
                    return false;
                }
                loadingShow();
                flag = true;
                pageNo = 1;
                // A new search always starts at page 1, and pageNo is reset too so a following
                // load-more asks for page 2.
                presenter.getMachineList(1, pageSize, submitMap);
            }
            return flag;
        });
        loadingShow();
        // First load on open: page 1 with an empty filter map.
        presenter.getMachineList(pageNo,pageSize,submitMap);

    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }

    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void initView(MachineParamMaintainBean.InfoBean body) {
        if (pageNo == 1) {
            mList.clear();
        }
        mList.addAll(body.getList());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.setEnableLoadMore(!(body.getList().size() < pageSize));
    }

    @Override
    public void onClick(View v) {
        // No view id is handled, so every click falls to the default branch and does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void editSimSuccessfull(String simCard) {
        // Clears all filters, including a typed search code, and reloads the list from page 1.
        loadingShow();
        pageNo = 1;
        submitMap.clear();
        presenter.getMachineList(pageNo, pageSize, submitMap);
    }

    /**
     * These contract callbacks have no work in this screen and do nothing.
     */
    @Override
    public void initTypeList(MachineEditionList.InfoBean body) {
    }

    @Override
    public void showAssistDialog(AuthorizedObjectBean.InfoBean result, MachineParamMaintainBean.InfoBean.ListBean listBean) {

    }

    @Override
    public void AssistSuccessfull() {

    }

    @Override
    public void showCleanDialog(MachineCleanSetBean.InfoBean body) {

    }

    @Override
    public void addSuccessful() {

    }
}
