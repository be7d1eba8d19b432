/*
 * Lists models of one kind, chosen by the launching intent's "position" extra, with state tabs, a
 * name search, pull to refresh and paged loading. Every request goes through
 * presenter.getModelListByState with the selected tab index, a page number, a page size of "10",
 * the position and a name filter. The shared fields stage, page and modelName hold that state
 * between calls. Search, tab change and refresh reset page to 1, and load-more raises it. The
 * contract callback initView replaces the list and turns load-more on or off.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SeeModeContract;
import com.lt.myapplication.MVP.presenter.activity.SeeModePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SeeModeList1Adapter;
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

public class SeeMode1Activity extends BaseActivity implements SeeModeContract.View {
    /**
     * Created in initData, which onCreate calls last, so onCreate's listeners only reach it after
     * setup is done.
     */
    SeeModeContract.Presenter presenter;
    SeeModeList1Adapter seeModeListAdapter;
    @BindView(R.id.main_tablayout)
    TabLayout main_tabLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    private QMUITipDialog loadingDialog;
    BaseFragment mCurrentFragment;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Page number sent as a string; load-more raises it, and search, tab change and refresh set it
     * back to 1.
     */
    int page  = 1;
    /**
     * Name filter kept for load-more, so paging after a search stays filtered; tab change and
     * refresh clear it.
     */
    String modelName = "";
    /**
     * Read from the intent extra "position", 0 if missing; it picks the title and is sent with
     * every request.
     */
    int position ;
    int modelType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seemode);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Must be read before the title check below and before initData sends the first request.
        position =getIntent().getIntExtra("position",0);
        et_search.setHint(getString(R.string.toast_good));
        // Handles only the keyboard's search action; returning true consumes it, and other actions
        // return false for default handling.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH://搜索事件
                        modelName = et_search.getText().toString().trim();
                        // A blank or spaces-only query shows a toast and sends no request.
                        if (modelName.isEmpty()) {
                            ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                        } else {
                            // A new search always starts again from the first page.
                            page = 1;
                            presenter.getModelListByState(stage,"1","10",position,modelName);
                        }
                        return true;

                }
                return false;
            }
        });
        // Only 2005, 2006 and 2008 set the title and modelType (1, 3 and 2); any other value keeps
        // modelType at 0 and leaves the title unset.
        if (position ==2005) {
            toolbar_title.setText(getString(R.string.mode1_coffeyCk));
            modelType = 1;
        }else if (position ==2006) {
            toolbar_title.setText(getString(R.string.mode1_codeCk));
            modelType =3;
        }else if (position ==2008) {
            toolbar_title.setText(getString(R.string.mode1_teaWh));
            modelType =2;
        }
        seeModeListAdapter=new SeeModeList1Adapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(seeModeListAdapter);
        seeModeListAdapter.SetOnclickLister(new SeeModeList1Adapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, int type) {
                // The clicked row's item is cast to ListBean, so the adapter's list must hold only
                // that type.
                InvestigateListBean.InfoBean.ListBean bean=(InvestigateListBean.InfoBean.ListBean) seeModeListAdapter.getmData().get(pos);
                // The search box is cleared before opening the next screen, but modelName keeps
                // the last search.
                et_search.setText("");
                // Type 1 opens the model view with type and id, type 3 opens device binding with
                // the id, and other types do nothing.
                switch (type) {
                    case 1:
                        Intent intent1 = new Intent(SeeMode1Activity.this, ModelViewActivity.class);
                        intent1.putExtra("type",bean.getType());
                        intent1.putExtra("modelId",bean.getId());
                        startActivity(intent1);
                        break;
                    case 3:
                        Intent intent3 = new Intent(SeeMode1Activity.this, BindDeviceActivity.class);
                        intent3.putExtra("modelId",bean.getId());
                        startActivity(intent3);
                        break;
                }
            }
        });
        initData();
    }
    /**
     * The dialog is built once and then reused; it is shown on tab changes, not for the first
     * request.
     */
    public void loadingShow() {
        if (loadingDialog == null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else {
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
    public void initView(List<InvestigateListBean.InfoBean.ListBean> info) {
        // Copies the result into a new list before giving it to the adapter.
        List list =new ArrayList<>(info);
        seeModeListAdapter.update(list);
        // Precedence is (size / page) % 10 with integer division; page is never below 1,
        // so there is no division by zero. Page 2 with 20 items gives 10 % 10 = 0, so load-more is
        // on. With 15 items it gives 7, so load-more is off. An empty result also gives 0.
        refreshLayout.setEnableLoadMore(info.size()
                / page%10==0);
    }

    /**
     * Index of the selected tab, sent as the state argument; 0 until a tab is chosen.
     */
    int stage = 0;
    /**
     * The close icon clears the search text only; it sends no request.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                et_search.setText("");
                break;
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home://toolbar返回键
                finish();
                break;
        }

        return true;

    }

    public void initData() {
        presenter =new SeeModePresenter(this);
        // Builds one tab per menu entry with a custom text view for the selected and unselected
        // styles; the first tab starts in the selected style.
        for (int i = 0;i<presenter.getMenu().size();i++){
            main_tabLayout.addTab(main_tabLayout.newTab().setText((CharSequence) presenter.getMenu().get(i)));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));

            ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setText((CharSequence) presenter.getMenu().get(i));
            if (i==0){
                ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }

        // Selecting a tab reloads page 1 for that state and drops any name filter.
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中的Tab
                stage = tab.getPosition();
                loadingShow();
                page = 1;
                modelName = "";
                presenter.getModelListByState(stage,"1","10",position,"");
                ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中的Tab
                ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView)tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //选中的Tab重新选中

            }
        });
        // First load for the default tab, state 0, page 1 with no filter.
        presenter.getModelListByState(stage,"1","10",position,"");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms whether or not a request is sent.
                refreshLayout.finishRefresh(1000);
                // With no connection, no request is sent and the shown list stays as it was.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    modelName = "";
                    presenter.getModelListByState(stage,"1","10",position,"");
                }
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is raised before the request, e.g. from 1 to 2, and the current
                // modelName is kept.
                page++;
                presenter.getModelListByState(stage,page+"","10",position,modelName);

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Cancels the presenter's pending work once the views are unbound.
        presenter.onCancle();

    }
}
