/*
 * Shows a tabbed, paged list of machine models for one machine category, with a search box that
 * filters by name or code, and opens a view, edit or bind screen for a tapped row. The launch
 * extra "position" picks the title and model type, and it is passed with every list request. Each
 * request goes through SeeModeContract.Presenter.getModelListByState, and the rows come back
 * through initView. The fields page, stage and modelName hold the query state that tab changes,
 * search, refresh, load-more and onRestart share.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SeeModeContract;
import com.lt.myapplication.MVP.presenter.activity.SeeModePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SeeModeListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.InvestigateListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class SeeModeActivity extends BaseActivity implements SeeModeContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.et_search)
    EditText et_search;

    BaseFragment mCurrentFragment;
    private QMUITipDialog loadingDialog;
    SeeModeContract.Presenter presenter;
    SeeModeListAdapter seeModeListAdapter;
    /**
     * Launch code from the "position" extra. Only 2005, 2006 and 2008 set a title and model type;
     * any other value leaves the title empty and modelType 0.
     */
    int position;
    /**
     * One-based page of the current query. Every fresh query sets it back to 1, and only load-more
     * raises it.
     */
    int page = 1;
    /**
     * Index of the selected tab, sent as the state filter. It starts at 0 to match the first tab.
     */
    int stage = 0;
    /**
     * Active search text; an empty string means no filter. Load-more reuses it so later pages keep
     * the same filter.
     */
    String modelName = "";
    int modelType;//机器类型，修改机器属性传参

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seemode);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //显示后退键
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Read the code before the title switch below and before any request, because both depend
        // on it.
        position = getIntent().getIntExtra("position", 0);
        et_search.setHint(getString(R.string.toast_good) + "/" + getString(R.string.ad_dev_code));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyboard search action trims the text. Whitespace-only input counts
                        // as empty and shows a toast instead of starting a search.
                        modelName = et_search.getText().toString().trim();
                        if (modelName.isEmpty()) {
                            ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                        } else {
                            page = 1;
                            // Starts a new search from page 1, ten rows per page, within the
                            // current tab.
                            presenter.getModelListByState(stage, "1", "10", position,modelName);
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        // Maps the launch code to a title and model type: 2005 gives 1, 2006 gives 3 and 2008
        // gives 2.
        if (position == 2005) {
            toolbar_title.setText(getString(R.string.mode1_coffeyCk));
            modelType = 1;
        } else if (position == 2006) {
            toolbar_title.setText(getString(R.string.mode1_codeCk));
            modelType = 3;
        } else if (position == 2008) {
            toolbar_title.setText(getString(R.string.mode1_teaWh));
            modelType = 2;
        }
        seeModeListAdapter = new SeeModeListAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(seeModeListAdapter);
        seeModeListAdapter.SetOnclickLister(new SeeModeListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position1, int flag) {
                // position1 indexes the adapter's own data list, so it refers to the row that was
                // tapped.
                InvestigateListBean.InfoBean.ListBean listBean = seeModeListAdapter.getmData().get(position1);
                // Clears the box before leaving, so it agrees with onRestart, which reloads the
                // unfiltered list on return.
                et_search.setText("");
                // Flag 1 opens the detail view, 2 opens the edit screen and 3 opens device
                // binding. Any other flag does nothing.
                switch (flag) {
                    case 1:
                        Intent intent = new Intent(SeeModeActivity.this, ModelViewActivity.class);
                        intent.putExtra("type", modelType);
                        intent.putExtra("modelId", listBean.getId());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(SeeModeActivity.this, ChangeModeActivity.class);
                        intent1.putExtra("modelId", listBean.getId());
                        intent1.putExtra("modelType", modelType);
                        intent1.putExtra("isVisable", false);
                        // Only the 2006 category is flagged as a freezer for the edit screen.
                        intent1.putExtra("isFreezer", position == 2006);
                        startActivity(intent1);
                        break;
                    case 3:
                        Intent intent2 = new Intent(SeeModeActivity.this, BindDeviceActivity.class);
                        intent2.putExtra("modelId", listBean.getId());
                        startActivity(intent2);
                        break;
                }
            }
        });
        initData();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and then reused, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The isShowing check makes extra dismiss calls harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<InvestigateListBean.InfoBean.ListBean> info) {
        // Copies the incoming rows into a new list before handing them to the adapter.
        List<InvestigateListBean.InfoBean.ListBean> listBeans = new ArrayList<>(info);
        seeModeListAdapter.update(listBeans);
        // Load-more stays enabled only when (size / page) is a multiple of 10, using integer
        // division. On page 1, ten rows give 10 % 10 == 0 and it stays on; seven rows give 7 and
        // it is turned off.
        refreshLayout.setEnableLoadMore((info.size() / page % 10) == 0);
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onClick(View v) {
        // The close icon only clears the filter and sends no request. The search icon searches
        // even with empty text, which reloads the unfiltered first page.
        switch (v.getId()) {
            case R.id.iv_close:
                et_search.setText("");
                modelName="";
                break;
            case R.id.iv_search:
                loadingShow();
                modelName = et_search.getText().toString().trim();
                page = 1;
                presenter.getModelListByState(stage, "1", "10", position,modelName);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //处理返回按钮事件
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    public void initData() {
        this.presenter = new SeeModePresenter(this);
        // The presenter must exist before this loop, because the tab labels come from getMenu().
        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenu().get(i)));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(presenter.getMenu().get(i));
            // The listener below is added after the tabs, so the initially selected first tab
            // never passes through onTabSelected. It is styled as selected here by hand.
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index becomes the state filter. Switching tabs also drops any search
                // text and starts again at page 1.
                stage = tab.getPosition();
                loadingShow();
                page = 1;
                modelName = "";
                presenter.getModelListByState(stage, "1", "10", position,"");
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Reselecting the current tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // First load: tab 0, page 1, no filter.
        loadingShow();
        presenter.getModelListByState(stage, "1", "10", position,"");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 1000 ms whether or not a request is sent.
                refreshLayout.finishRefresh(1000);
                // Offline, the refresh does nothing and the current rows stay.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    modelName = "";
                    //调用方法请求数据
                    presenter.getModelListByState(stage, "1", "10", position,"");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Moves to the next page and keeps the current tab and search filter.
                page += 1;
                //调用方法请求数据
                presenter.getModelListByState(stage, page + "", "10", position,modelName);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Lets the presenter cancel its pending work once the screen is destroyed.
        presenter.onCancle();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen reloads page 1 of the current tab without a filter.
        page = 1;
        modelName = "";
        loadingShow();
        presenter.getModelListByState(stage, "1", "10", position,"");
    }
}
