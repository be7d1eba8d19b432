/*
 * Edits the set of machines attached to one rule and submits their codes as one comma-joined
 * string. Launched without a "list" extra, it fetches the rule's machines as a single 10000-row
 * page and shows the search bar. Launched with a list, it shows that list at once and allows
 * submission straight away. Machines returned by Main9AddListActivity are merged into the adapter,
 * and canPush blocks submission until something has changed. initView records the codes of each
 * load, so that on submit the machines hidden by an active search are added back before the
 * presenter's upDataMachine is called; querySuccess then closes the screen.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9SetMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main9SetMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main9SetMachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main9SetMachineListActivity extends BaseActivity implements Main9SetMachineListContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;

    Main9SetMachineListAdapter main9MachineListAdapter;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.et_good_name)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.toolbar_push)
    TextView toolbar_push;

    Main9SetMachineListContract.Presenter presenter;


    int page = 1;
    private QMUITipDialog loadingDialog;
    private Context context = this;
    int ruleId;
    /**
     * Position passed through unchanged to the adapter's constructor.
     */
    int pos;
    /**
     * Null selects server mode (fetch, search, result 111 on success); non-null is the list handed
     * in by the caller.
     */
    ArrayList<YlMachinList.InfoBean.ListBean> listBeans;
    String machineId = "";
    String stage = "";
    /**
     * Submission gate; true once the adapter reports a click, a returned list is merged, or a list
     * was passed in.
     */
    boolean canPush = false;
    /**
     * Request parameters shared by every getMachineList call; searches add or overwrite
     * "machineCode" here.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    // Codes of the last unfiltered load, and codes of the last load of any kind.
    List<String> allCodes;
    /**
     * initView rebuilds this list on each load, and when the load is unfiltered it also stores the
     * same object in allCodes. The submit step relies on that reference equality.
     */
    List<String> loadedCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        //-----自定标题栏代码-----
        setSupportActionBar(toolbar);
        //noinspection all
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        //--------init--------
        toolbar_menu.setText(getString(R.string.ad_add));
        toolbar_title.setText(getString(R.string.device1_menu1));

        toolbar_push.setVisibility(View.VISIBLE);
        toolbar_push.setText(getString(R.string.system_op_submit));


        Intent intent = getIntent();
        // Unchecked cast of the serializable extra; it is null when the caller passed no list.
        listBeans = ((ArrayList<YlMachinList.InfoBean.ListBean>) intent.getSerializableExtra("list"));

        ruleId = intent.getIntExtra("ruleId", 0);
        pos = intent.getIntExtra("pos", 0);
        etSearch.setHint(getString(R.string.device_machine_id));
        // Refresh and load-more are both switched off, so the list is expected to arrive in one
        // page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        presenter = new Main9SetMachineListPresenter(this);
        if (listBeans == null) {
            loadingShow();
            // "isAccount" and "ruleId" stay in the shared map, so every later search request sends
            // them along with "machineCode".
            stringObjectMap.put("isAccount", "1");
            stringObjectMap.put("ruleId", ruleId);
            // A page size of 10000 asks for the rule's whole machine list in one response.
            presenter.getMachineList("1", "10000", stringObjectMap);
            rl_search.setVisibility(View.VISIBLE);
            main9MachineListAdapter = new Main9SetMachineListAdapter(this, new ArrayList<>(), pos);

        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            main9MachineListAdapter = new Main9SetMachineListAdapter(this, listBeans, pos);
            // A caller-supplied list counts as a change, so it can be submitted without any edit.
            canPush=true;
        }

        initData();

        // The listener is set after the adapter is built in either branch; any click the adapter
        // reports marks the list as changed.
        main9MachineListAdapter.setMyClickListener(new Main9SetMachineListAdapter.MyClickListener() {
            @Override
            public void onClick() {
                canPush = true;
            }
        });

    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(main9MachineListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Reuses the shared map, so any active machineCode filter also applies to the
                // reload.
                presenter.getMachineList("1", "10000", stringObjectMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Pre-increments page before requesting, with the same 10000-row size and the same
                // filter map.
                presenter.getMachineList(++page + "", "10000", stringObjectMap);
            }
        });
        //搜索框点击监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The code is stored before the empty check, so an empty search still records
                    // "", which initView treats as an unfiltered load.
                    stringObjectMap.put("machineCode", machineId);
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        presenter.getMachineList("1", "10000", stringObjectMap);
                    }
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(Main9SetMachineListActivity.this, etSearch);
            }
            this.finish();
        }
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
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
    public void initView(List<YlMachinList.InfoBean.ListBean> body) {
        // An absent "machineCode" key and an empty one both mean the load was unfiltered.
        Object code = stringObjectMap.get("machineCode");
        loadedCodes = codesOf(body);
        if (code == null || "".equals(code)) {
            // For example, an unfiltered load of A, B and C sets both fields to the same list
            // [A,B,C]. A later search for B then gives loadedCodes [B] while allCodes keeps
            // [A,B,C].
            allCodes = loadedCodes;
        }
        main9MachineListAdapter.update(body);
    }

    /**
     * Extracts each bean's machine code in list order; a null list yields an empty list rather
     * than null.
     */
    private List<String> codesOf(List<YlMachinList.InfoBean.ListBean> beans) {
        List<String> codes = new ArrayList<>();
        if (beans != null) {
            for (YlMachinList.InfoBean.ListBean bean : beans) {
                codes.add(bean.getMachineCode());
            }
        }
        return codes;
    }

    @Override
    public void querySuccess() {
        // In server mode the caller gets result code 111 and this screen closes. Otherwise
        // Main9SettingActivity is opened before finishing.
        if (listBeans == null) {
            this.setResult(111);
            finish();
        } else {
            Intent intent = new Intent(this, Main9SettingActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.toolbar_menu, R.id.toolbar_push})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.toolbar_push:
                if (canPush) {
                    loadingShow();
                    String ls = "";
                    // Starts from the codes currently in the adapter, which may include machines
                    // added or removed since the last load.
                    List<String> codes = codesOf(main9MachineListAdapter.getData());
                    // Rows hidden by a search filter are kept.
                    if (allCodes != null && allCodes != loadedCodes) {
                        for (String code : allCodes) {
                            if (!loadedCodes.contains(code) && !codes.contains(code)) {
                                codes.add(code);
                            }
                        }
                    }
                    for (String code : codes) {
                        // Every code is followed by a comma, so [B,A,C] becomes "B,A,C," and an
                        // empty list becomes "".
                        ls+=code+",";
                    }
                    presenter.upDataMachine(ruleId,ls);
                }else {
                    // With nothing changed, a toast is shown and no request is sent.
                    toast(getString(R.string.yl_NoChange));
                }
                break;
            case R.id.toolbar_menu:
                Intent intent = new Intent(this, Main9AddListActivity.class);
                intent.putExtra("change", true);
                intent.putExtra("ruleId", ruleId);
                // Request code 121; onActivityResult checks for result code 121 together with a
                // non-null data intent.
                startActivityForResult(intent, 121);
                break;
            case R.id.iv_close:
                machineId = "";
                // Resets the filter and the box without reloading; the adapter keeps the filtered
                // rows until the next load.
                stringObjectMap.put("machineCode", "");
                etSearch.setText(machineId);
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    // Unlike the keyboard search, this request shows no loading dialog.
                    presenter.getMachineList("1", "10000", stringObjectMap);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned "list" extra is appended to the adapter's current rows, passed through
        // Utils.removeDuplicationByTreeSet, and written back to the adapter.
        if (resultCode == 121 && data != null) {
            List<YlMachinList.InfoBean.ListBean> mListBeans = ((ArrayList<YlMachinList.InfoBean.ListBean>) data.getSerializableExtra("list"));
            Log.e(TAG, "onActivityResult: -->" + mListBeans.size());
            // Copies the adapter data into a new list before appending, so the adapter's own list
            // is not changed until update is called.
            List<YlMachinList.InfoBean.ListBean> mBeans = new ArrayList(main9MachineListAdapter.getData());
            mBeans.addAll(mListBeans);
            mBeans = Utils.removeDuplicationByTreeSet(mBeans);
            main9MachineListAdapter.update(mBeans);
            canPush = true;
        }
    }
}
