/*
 * Shows a paged list of machine malfunction records, filtered by values passed in the launching
 * intent. onCreate copies each non-empty extra into a shared request map and makes the first
 * request through the presenter. It then wires pull-to-refresh and load-more to send that same map
 * again with an updated page number. The presenter answers through initView, which either replaces
 * or extends the adapter's backing list, depending on the current page.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MalfunctionList;
import com.lt.myapplication.MVP.contract.activity.MachineHistoryContract;
import com.lt.myapplication.MVP.presenter.activity.MachineHistoryPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MachineHistoryAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

//卡机历史记录
public class MachineHistoryActivity extends BaseActivity implements MachineHistoryContract.View {


    /**
     * Current page. Refresh resets it to 1 and load-more increments it; initView reads it to
     * decide whether to clear the list.
     */
    private int pageNo=1;
    /**
     * Only compared with the size of each returned page in initView; it is never put into the
     * request map.
     */
    private int pageSize=10;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_history_list)
    RecyclerView rv_history_list;

    MachineHistoryAdapter machineHistoryAdapter;

    private MachineHistoryContract.Presenter presenter;

    /**
     * Request parameters reused by every call. The filter keys are set once in onCreate; after
     * that only the page key changes.
     */
    private HashMap<String, Object> map=new HashMap<>();

    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private ArrayList<MalfunctionList.InfoBean.ListDTO> mList=new ArrayList<>();

    private String machineCode;
    private String isLocal;
    private String beginTime;
    private String endTime;

    private int pos=-1;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_history);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        isLocal = intent.getStringExtra("isLocal");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        pos = intent.getIntExtra("pos", -1);

        if (!TextUtils.isEmpty(machineCode)) {
            map.put("machineCode",machineCode);
        }

        if (!TextUtils.isEmpty(isLocal)) {
            map.put("isLocal",isLocal);
        }

        if (!TextUtils.isEmpty(beginTime)) {
            map.put("beginTime",beginTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime",endTime);
        }

        // Minus one is the getIntExtra default, so pos is sent only when the caller supplied it.
        if (pos != -1) {
            map.put("pos",pos);
        }

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //去除默认Title显示
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        machineHistoryAdapter=new MachineHistoryAdapter(this,mList);
        rv_history_list.setLayoutManager(new LinearLayoutManager(this));
        rv_history_list.setAdapter(machineHistoryAdapter);

        presenter=new MachineHistoryPresenter(this);
        loadingShow();
        // The first request carries no page key, because page is only put into the map by the
        // listeners below. Integer.valueOf parses isLocal, so the launching intent needs to supply
        // it as a decimal string.
        presenter.getMachineStateReportList(map,Integer.valueOf(isLocal));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageNo=1;
                map.put("page",pageNo);
                presenter.getMachineStateReportList(map,Integer.valueOf(isLocal));

                // Ends the refresh animation after a fixed 1000 ms delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so the first load-more asks for page 2.
                pageNo++;
                map.put("page",pageNo);
                presenter.getMachineStateReportList(map,Integer.valueOf(isLocal));
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused for every later show.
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
    public void initView(List<MalfunctionList.InfoBean.ListDTO> t) {

        // Page 1 replaces the list (initial load or refresh); any later page is appended to it.
        if (pageNo == 1) mList.clear();
        mList.addAll(t);
        // After the adapter is notified, load-more stays enabled only when this page's size is a
        // multiple of pageSize. A full page of 10 keeps it on; a page of 7 turns it off as the
        // last page.
        machineHistoryAdapter.notifyDataSetChanged();

        //没有更多数据
        refreshLayout.setEnableLoadMore(t.size() % pageSize == 0);

    }
}
