/*
 * Lists models for one device category picked by the "position" extra (2005, 2006 or 2008), with
 * tabs that filter by stage, a search box that filters by name, pull-to-refresh and paged
 * load-more. Every fetch goes through presenter.getModelListByType with page, a page size of "10",
 * position, name, operate and stage, and initView puts the received rows into the adapter. Tapping
 * an item opens an edit or preview screen directly, or opens a bottom dialog whose menu labels,
 * chosen in onCreate from position, map by index to screens in onStartActivity or
 * onStartActivity2. The fields page, stage and modelName are read by every fetch, so each trigger
 * resets or advances them before it calls the presenter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AdminSeeModeContract;
import com.lt.myapplication.MVP.presenter.activity.AdminSeeModePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminSeeModeListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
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

public class AdminSeeModeActivity extends BaseActivity implements AdminSeeModeContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tab)
    TabLayout main_tabLayout;

    @BindView(R.id.et_search)
    EditText et_search;

    BaseFragment mCurrentFragment;

    /**
     * Index of the selected tab, sent as the stage filter; 0 matches the first tab, which initData
     * styles as selected at start.
     */
    int stage = 0;

    /**
     * Page number starting at 1; search, tab change and refresh reset it to 1, and only load-more
     * increments it.
     */
    int page = 1;
    /**
     * Category code from the launching intent; 2005, 2006 and 2008 choose the title, modelType and
     * menu, and any other value leaves the title unset, modelType at 0 and mList empty.
     */
    int position;
    /**
     * Labels for the item menu dialog; their order must match the case indexes in onStartActivity
     * and onStartActivity2.
     */
    List<String> mList = new ArrayList<>();
    AdminSeeModeContract.Presenter presenter;
    AdminSeeModeListAdapter seeModeListAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Current name filter; load-more reuses it, while a tab change or refresh sets it back to the
     * empty string.
     */
    String modelName = "";
    /**
     * Set to 1, 3 or 2 for positions 2005, 2006 and 2008, and passed on to the child screens.
     */
    int modelType;
    Dialog dialog;
    /**
     * Read from the intent and passed through to the presenter and to some child screens; it is
     * null if the extra is absent.
     */
    String operate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seemode);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");// 左上角的title也就消失了
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which matches none of the branches below.
        position = intent.getIntExtra("position", 0);
        operate = intent.getStringExtra("operate");
        et_search.setHint(getString(R.string.toast_good) + "/" + getString(R.string.ad_dev_code));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {

                // Returning true consumes the search action; other editor actions return false, so
                // their default handling still runs.
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    //执行搜索
                    if (modelName.isEmpty()) {
                        // An empty name is refused here with a toast, whereas the iv_search button
                        // sends whatever is typed, including nothing.
                        ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    } else {
                        // page goes back to 1 so that the results start a new query rather than
                        // continuing an older one.
                        page = 1;
                        presenter.getModelListByType(page + "", "10", position, modelName, operate, stage + "");
                    }

                    return true;
                }

                return false;
            }
        });
        // 2005 and 2008 share the same five labels and differ only in title and modelType; 2006
        // gets its own labels and later routes through onStartActivity2.
        if (position == 2005) {
            toolbar_title.setText(getString(R.string.mode1_coffeyCk));
            modelType = 1;
            mList.add(getString(R.string.good_gl));
            mList.add(getString(R.string.ad_preview));
            mList.add(getString(R.string.device_hasBD));
            mList.add(getString(R.string.good_seeTaste));
            mList.add(getString(R.string.admin_bill));
        } else if (position == 2006) {
            toolbar_title.setText(getString(R.string.mode1_codeCk));
            modelType = 3;
            mList.add(getString(R.string.mode1_goods));
            mList.add(getString(R.string.mode1_see));
            mList.add(getString(R.string.device_hasBD));
            mList.add(getString(R.string.good_seeShelf));
            mList.add(getString(R.string.mode1_shelf));
        } else if (position == 2008) {
            toolbar_title.setText(getString(R.string.mode1_teaWh));
            modelType = 2;
            mList.add(getString(R.string.good_gl));
            mList.add(getString(R.string.ad_preview));
            mList.add(getString(R.string.device_hasBD));
            mList.add(getString(R.string.good_seeTaste));
            mList.add(getString(R.string.admin_bill));
        }
        seeModeListAdapter = new AdminSeeModeListAdapter(this, new ArrayList<InvestigateListBean.InfoBean.ListBean>(), position);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(seeModeListAdapter);
        // Here position shadows the activity field and is the row index into the adapter's data;
        // type 1 opens the edit screen, 2 the preview and 3 the menu dialog, and any other type
        // does nothing.
        seeModeListAdapter.SetOnclickLister(new AdminSeeModeListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, int type) {
                InvestigateListBean.InfoBean.ListBean listBean = seeModeListAdapter.getmData().get(position);
                // The search text is cleared on every tap, but modelName keeps its value, so a
                // later load-more still filters by it.
                et_search.setText("");
                switch (type) {
                    case 1:
                        Intent intent1 = new Intent(AdminSeeModeActivity.this, AdminChangeModeActivity.class);
                        intent1.putExtra("modelId", listBean.getId());
                        intent1.putExtra("modelType", modelType);
                        intent1.putExtra("operate", operate);
                        // isDefault is true only when is_default equals exactly 1.
                        intent1.putExtra("isDefault", listBean.getIs_default() == 1);
                        intent1.putExtra("isVisable", false);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(AdminSeeModeActivity.this, ModelViewActivity.class);
                        intent2.putExtra("type", listBean.getType());
                        intent2.putExtra("modelId", listBean.getId());
                        startActivity(intent2);
                        break;
                    case 3:
                        customDialog2(listBean, mList);
                        break;
                }
            }
        });
        // The presenter is created inside initData; the listeners above run only after onCreate
        // returns, by which time it exists.
        initData();
    }


    @Override
    public void loadingShow() {
        // The dialog is built on first use and then reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<InvestigateListBean.InfoBean.ListBean> modelList) {
        // The received list is copied into a new ArrayList before it is handed to the adapter.
        ArrayList<InvestigateListBean.InfoBean.ListBean> ListBeans = new ArrayList<>(modelList);
        seeModeListAdapter.update(ListBeans);
        // Uses integer division: page 2 with 20 rows gives 20/2 = 10 and 10 % 10 = 0, so load-more
        // is enabled; page 1 with 7 rows gives 7, so it is disabled; page 3 with 25 rows gives 8,
        // so it is disabled; 0 rows gives 0, so it is enabled.
        if (modelList.size() / page % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

    }

    /**
     * Close only clears the text and the name filter without fetching again; search always fetches
     * page 1 with the current text and shows the loading dialog.
     */
    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                et_search.setText("");
                modelName = "";
                break;
            case R.id.iv_search:
                loadingShow();
                modelName = et_search.getText().toString().trim();
                page = 1;
                presenter.getModelListByType(page + "", "10", position, modelName, operate, stage + "");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the home arrow
        // finishes the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                break;
        }
        return true;
    }

    /**
     * Must run before any fetch because it creates the presenter; it also builds the tabs,
     * attaches the refresh and load-more listeners and sends the first request for page 1 of stage
     * 0.
     */
    public void initData() {
        presenter = new AdminSeeModePresenter(this);
        // One tab per presenter menu entry, each with a custom view whose text colour and
        // background show selection; the listener below swaps them by hand.
        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenu().get(i)));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(presenter.getMenu().get(i));
            // The listener is attached only after the tabs exist, so the first tab's selected
            // style has to be set here.
            if (i == 0) {//初始状态选中第一项
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change resets paging and the name filter and sends an empty name, but it
                // leaves the search box text as it is.
                stage = tab.getPosition();
                loadingShow();
                page = 1;
                modelName = "";
                presenter.getModelListByType(page + "", "10", position, "", operate, stage + "");
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//实例化Tab，获取到Tab的属性对象，设置其背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);

            }

            // Tapping the tab that is already selected does not fetch again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadingShow();
        presenter.getModelListByType(page + "", "10", position, "", operate, stage + "");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 1000 ms whatever the request does; when offline
                // nothing is fetched and the list stays as it was.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    modelName = "";
                    presenter.getModelListByType(page + "", "10", position, "", operate, stage + "");
                }
            }

        });

        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page advances before the request, and the list keeps the current tab and
                // name filter.
                refreshLayout.finishLoadMore(1000);
                // Unlike refresh, load-more does not check connectivity before it sends the
                // request.
                page = page + 1;
                presenter.getModelListByType(page + "", "10", position, modelName, operate, stage + "");


            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();

    }

    //弹出框
    private void customDialog2(InvestigateListBean.InfoBean.ListBean listBean, List<String> list) {
        // Each call builds a new Dialog and stores it in the field, which the menu listener
        // dismisses before it navigates.
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position1) {

                dialog.dismiss();
                // position1 is the tapped menu index, while position here is the activity's
                // category field: 2005 and 2008 go to onStartActivity, and any other value goes to
                // onStartActivity2.
                if (position == 2005 || position == 2008) {
                    onStartActivity(listBean, position1);

                } else {
                    onStartActivity2(listBean, position1);
                }

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Example: on a screen 2000 px tall the content is at least 500 px high, and on a screen
        // 1080 px wide the window below is 918 px wide.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // The dialog is pinned to the bottom of the screen, and its height follows its content.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Here position is the menu index from the dialog, not the category code; each index from 0 to
     * 4 opens one screen for the tapped model, and any other index does nothing.
     */
    public void onStartActivity(InvestigateListBean.InfoBean.ListBean listBean, int position) {
        switch (position) {
            case 0:
                Intent intent2 = new Intent(this, ChangeModeActivity.class);
                intent2.putExtra("modelId", listBean.getId());
                intent2.putExtra("modelType", modelType);
                intent2.putExtra("isVisable", false);
                intent2.putExtra("isDefault", listBean.getIs_default() == 1);
                startActivity(intent2);
                break;
            case 1:
                // The preview gets the item's own type, whereas onStartActivity2 sends modelType
                // under the same key.
                Intent intent3 = new Intent(this, ModelViewActivity.class);
                intent3.putExtra("type", listBean.getType());
                intent3.putExtra("modelId", listBean.getId());
                startActivity(intent3);
                break;
            case 2:
                Intent intent4 = new Intent(this, AdminBindDeviceActivity.class);
                intent4.putExtra("modelId", listBean.getId());
                // Only this bind screen receives operate; the bind screen in onStartActivity2 gets
                // only the model id.
                intent4.putExtra("operate", operate);
                startActivity(intent4);
                break;
            case 3:
                // SeeAllShelfActivity gets modelType under the key "type", with editing visibility
                // turned off.
                Intent intent5 = new Intent(this, SeeAllShelfActivity.class);
                intent5.putExtra("modelId", listBean.getId());
                intent5.putExtra("type", modelType);
                intent5.putExtra("isVisable", false);
                startActivity(intent5);
                break;
            case 4:
                Intent intent9 = new Intent(this, Main6ChooseCoffeeWlActivity.class);
                intent9.putExtra("modelId", listBean.getId());
                startActivity(intent9);
                break;

        }

    }

    //冰柜、柜子
    public void onStartActivity2(InvestigateListBean.InfoBean.ListBean listBean, int position) {
        // Uses the same index order as onStartActivity, but the edit screen also gets
        // isFreezer=true, the preview gets modelType, index 2 opens BindDeviceActivity and index 4
        // opens AdminShelfActivity.
        switch (position) {
            case 0:
                Intent intent2 = new Intent(this, ChangeModeActivity.class);
                intent2.putExtra("modelId", listBean.getId());
                intent2.putExtra("modelType", modelType);
                intent2.putExtra("isVisable", false);
                intent2.putExtra("isDefault", listBean.getIs_default() == 1);
                intent2.putExtra("isFreezer", true);
                startActivity(intent2);
                break;
            case 1:
                Intent intent3 = new Intent(this, ModelViewActivity.class);
                intent3.putExtra("type", modelType);
                intent3.putExtra("modelId", listBean.getId());
                startActivity(intent3);
                break;
            case 2:
                Intent intent4 = new Intent(this, BindDeviceActivity.class);
                intent4.putExtra("modelId", listBean.getId());
                startActivity(intent4);
                break;
            case 3:
                Intent intent5 = new Intent(this, SeeAllShelfActivity.class);
                intent5.putExtra("modelId", listBean.getId());
                intent5.putExtra("type", modelType);
                intent5.putExtra("isVisable", false);
                startActivity(intent5);
                break;
            case 4:
                // Unlike index 4 in onStartActivity, this screen also receives modelType.
                Intent intent9 = new Intent(this, AdminShelfActivity.class);
                intent9.putExtra("modelId", listBean.getId());
                intent9.putExtra("type", modelType);
                startActivity(intent9);
                break;

        }

    }

}
