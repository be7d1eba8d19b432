/*
 * Shows a paged, searchable list of machines fetched through the MVP presenter, filtered by an
 * optional machine id and a stage code. onCreate shows a loading dialog and requests page 1 with a
 * page size of 10. The presenter answers through the View callbacks, where initView builds the
 * adapter and wires the refresh, load-more, row-click and keyboard-search listeners. Every later
 * request reads the fields machineId, stage and page, so the last chosen filter carries into
 * pull-to-refresh and load-more. View fields are filled by ButterKnife.bind before any of them is
 * touched, and onDestroy calls the presenter's Cancel.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.MVP.contract.activity.MachineParamMaintainContract;
import com.lt.myapplication.MVP.presenter.activity.MachineParamMaintainPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main11MachineParamAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

/**
 * 设备参数维护
 */
public class Main11MachineParamActivity extends BaseActivity implements MachineParamMaintainContract.View {
    /**
     * Assigned by ButterKnife.bind through the companion binding class; these fields are null
     * until onCreate binds them and again after unbind.
     */
    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    TextView toolbar_title;
    EditText etSearch;
    TextView tv_yw;
    TextView tv_lx;
    TextView tv_gz;
    TextView tv_zc;
    TextView tv_num;
    TextView tv_ql;
    
    
    
    /**
     * Created only in initView; refreshAdapter and querySuccess dereference it, so they rely on
     * initView having run first.
     */
    Main11MachineParamAdapter MachineParamAdapter;
    MachineParamMaintainContract.Presenter presenter;
    /**
     * Last page requested: reset to 1 by each new search, stage tab or refresh, and incremented
     * before each load-more. For example, two load-mores after a fresh list leave it at 3, and "3"
     * is sent as the page string.
     */
    int page = 1;
    private Context context = this;
    private QMUITipDialog loadingDialog;
    /**
     * Machine id filter sent with every request; it is the empty string at start and after
     * iv_close, and an empty value sends no id.
     */
    String machineId = "";
    /**
     * Stage filter sent with every request; it stays empty until a stage tab is tapped, then holds
     * that tab's code.
     */
    String stage="";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_param_maintain);
        // Binding must come before setSupportActionBar and etSearch.setHint, since those fields
        // are null until ButterKnife assigns them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes a missing action bar fail here with a NullPointerException rather
        // than at the next call on it.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true); //设置返回键可用
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");  //不显示标题
        
        getIntent();
        
        etSearch.setHint(getString(R.string.device_machine_id));
        
        presenter = new MachineParamMaintainPresenter(this);
        loadingShow();
        // Only this first request passes true as the flag; every later call passes false. Page and
        // size always go out as strings, here "1" and "10".
        presenter.getMachineList("1", "10",machineId,true,stage);
        
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden before finishing only when it is currently showing.
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, etSearch);
                }
                finish();
                break;
        }
        return true;
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
    
    @Override
    public void loadingShow() {
        // The dialog is built lazily on first use and the same instance is reused, so repeated
        // calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }
    
    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    
    @Override
    public void initView(MachineParamMaintainBean body) {
        // The count shown is the server's total from the response info, not the number of rows in
        // this page.
        tv_num.setText(getString(R.string.device_num) + "  " + body.getInfo().getTotal());
        
        // Each call builds a new adapter and registers all the listeners again, replacing the ones
        // set before.
        MachineParamAdapter = new Main11MachineParamAdapter(this, body.getInfo().getList());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(MachineParamAdapter);
        
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner ends after a fixed 1000 ms, regardless of when the response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList("1", "10",machineId,false,stage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request, so the next page number goes out; starting
                // from 1, the first load-more asks for "2".
                page++;
                presenter.getMachineList(page + "", "10",machineId,false,stage);
            }
        });
        
        // type selects the target screen. 3 opens Main6TerOperate1Activity with the code, type and
        // model id, 1 opens MachineStateActivity, which also receives operate1, and any other type
        // is ignored.
        MachineParamAdapter.setMyClickListener(new Main11MachineParamAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean listBean) {
                //点击操作1
                if (type == 3) {
                    Intent intent2 = new Intent(context, Main6TerOperate1Activity.class);
                    intent2.putExtra("machineCode", listBean.getMachine_code());
                    intent2.putExtra("type", listBean.getMachine_type());
                    intent2.putExtra("modelId", listBean.getModel_id());
                    context.startActivity(intent2);
                }
                //点击状态
                else if (type == 1) {
                    Intent intent2 = new Intent(context, MachineStateActivity.class);
                    intent2.putExtra("machineCode", listBean.getMachine_code());
                    intent2.putExtra("modelId", listBean.getModel_id());
                    intent2.putExtra("operate1", listBean.getOperate1());
                    intent2.putExtra("type", listBean.getMachine_type());
                    context.startActivity(intent2);
                }
            }
        });
        
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // machineId is already overwritten at this point, so an empty query shows a
                    // toast, keeps the current rows, and leaves later refreshes sending no id
                    // filter.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                        return true;
                    }
                    loadingShow();
                    page = 1;
                    presenter.getMachineList("1", "10",machineId,false,stage);
                    return true;
                }
                return false;
            }
            
        });
        
    }
    
    @Override
    public void refreshAdapter(MachineParamMaintainBean data, boolean isRefresh) {
        // The caller's isRefresh flag decides whether these rows replace the list or are appended
        // to it.
        MachineParamAdapter.update(data.getInfo().getList(), isRefresh);
    }
    
    @Override
    public void querySuccess(MachineParamMaintainBean data) {
        // Search results always replace the current rows.
        MachineParamAdapter.update(data.getInfo().getList(), true);
    }
    
    /**
     * This and the following contract callbacks have empty bodies, so this screen does nothing
     * when they fire.
     */
    @Override
    public void addSuccessful() {
    
    }
    
    
    @Override
    public void editSimSuccessfull(int position, String simCard) {
    
    }
    
    /**
     * 设备是否协助成功
     *
     * @param position 位置
     * @param assist   是否设置
     */
    @Override
    public void AssistSuccessfull(int position, boolean assist) {
    
    }
    
    
    @Override
    public void showCleanDialog(MachineCleanSetBean.InfoBean body) {
    
    }
    
    @Override
    public void initTypeList(MachineEditionList.InfoBean body) {
    
    }
    
    @Override
    public void showAssistDialog(int position, AuthorizedObjectBean.InfoBean body, MachineParamMaintainBean.InfoBean.ListBean pos) {
    
    }
    
    /**
     * The binding class routes clicks from the search and close icons and the five stage tabs
     * here. Each tab gives itself the button_map background, clears the other four, resets page to
     * 1 and stores its stage code before requesting page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                //搜索
                machineId = etSearch.getText().toString().trim();
                // This is the same empty-input check as the keyboard search, except that no
                // loading dialog is shown for this request.
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    return;
                }
                page = 1;
                presenter.getMachineList("1", "10",machineId,false,stage);
                break;
            case R.id.iv_close:
                // Only the filter fields are reset and no request is sent, so the list keeps the
                // last result until the next search, tab or refresh.
                machineId="";
                etSearch.setText("");
                break;
            case R.id.tv_yw://运维
                tv_yw.setBackground(getDrawable(R.drawable.button_map));
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                // stage is stored as well as passed, so later refreshes and load-mores keep this
                // tab's filter; after this tap, a load-more also sends "3".
                stage = "3";
                presenter.getMachineList("1", "10",machineId,false,"3");
                break;
            case R.id.tv_lx://离线
                tv_yw.setBackground(null);
                tv_lx.setBackground(getDrawable(R.drawable.button_map));
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "0";
                presenter.getMachineList("1", "10",machineId,false,"0");
                break;
            case R.id.tv_gz://故障
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(getDrawable(R.drawable.button_map));
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "2";
                presenter.getMachineList("1", "10",machineId,false,"2");
                break;
            case R.id.tv_zc://在仓
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(getDrawable(R.drawable.button_map));
                tv_ql.setBackground(null);
                page = 1;
                stage = "1";
                presenter.getMachineList("1", "10",machineId,false,"1");
                break;
            case R.id.tv_ql://缺料
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(getDrawable(R.drawable.button_map));
                page = 1;
                stage = "4";
                presenter.getMachineList("1", "10",machineId,false,"4");
                break;
            default:
                break;
        }
    }
}
