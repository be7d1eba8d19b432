/*
 * Shows a paged, searchable list of accounts loaded through a presenter, and lets the user open
 * per-item screens or an action menu for an item. Every load calls presenter.getAllotList with the
 * shared state page, serverName, saleId and searchName. Tab selection, search, clearing,
 * pull-to-refresh and load-more each change that state and then request again. The presenter
 * answers through setList, loadingShow/loadingDismiss and adSuccess. onCreate sets saleId and the
 * presenter before initData sends the first request, so that order must be kept.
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
import android.text.TextUtils;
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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main7AllotContract;
import com.lt.myapplication.MVP.presenter.activity.Main7AllotPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main7AllotAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.SaleAllotBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main7AllotActivity extends BaseActivity implements Main7AllotContract.View {
    /**
     * Holds the "position" extra of the starting intent, or 0 when the extra is absent.
     */
    private int pos;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.rl_mian)
    RelativeLayout rl_mian;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    Dialog dialog;
    private Dialog editDialg;
    Dialog timeDialog;
    Main7AllotContract.Presenter presenter;
    Main7AllotAdapter systemManagerAdapter;
    /**
     * Filter sent with every list request: "" for the first tab, otherwise the code set in
     * onTabSelected.
     */
    String serverName = "";
    /**
     * Id of the logged-in user as a string, set once in onCreate and sent unchanged with every
     * request.
     */
    String saleId = "";
    /**
     * Last submitted search text; "" means no text filter, and it stays in effect when tabs change
     * or the list is refreshed.
     */
    String searchName = "";
    /**
     * One-based page index: reset to 1 by every new filter, search, refresh or successful
     * operation, and raised by load-more.
     */
    int page = 1;
    /**
     * Created on first use in loadingShow and reused afterwards.
     */
    private QMUITipDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_manager);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        setSupportActionBar(toolbar);
        pos = intent.getIntExtra("position", 0);
        // Requires GlobalValue.userInfoBean and its nested info and user to be filled before this
        // screen opens, or this line throws.
        saleId = GlobalValue.userInfoBean.getInfo().getUser().getId() + "";
        // setSupportActionBar just above installs the toolbar, so an action bar exists here;
        // requireNonNull would throw otherwise.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarMenu.setText(getText(R.string.ad_add).toString());
        toolbarTitle.setText(getText(R.string.sale_khgl).toString());
        presenter = new Main7AllotPresenter(this);
        tv_del.setVisibility(View.GONE);
        main_tabLayout1.setVisibility(View.VISIBLE);
        // Starts empty; rows arrive only through setList.
        systemManagerAdapter = new Main7AllotAdapter(this, new ArrayList<>());
        // The row's type picks the action: 1 and 2 open a screen with request code 100, and 3
        // opens the action menu. Any other type builds the intent but does nothing with it.
        systemManagerAdapter.setMyClickListener(new Main7AllotAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, SaleAllotBean.InfoBean.ListBean item) {
                Intent intent = new Intent();
                intent.putExtra("name", item.getUsername());
                intent.putExtra("role","2");
                intent.putExtra("operate", item.getOperate());
                intent.putExtra("isLocal", item.getIsLocal());
                if (type == 1) {
                    intent.setClass(Main7AllotActivity.this, SaleAllotDeviceListActivity.class);
                    startActivityForResult(intent, 100);
                } else if (type == 2) {
                    intent.setClass(Main7AllotActivity.this, MachineSaleRenewalActivity.class);
                    startActivityForResult(intent, 100);
                } else if (type == 3) {
                    customDialog3(item.getOperate(), item.getIsLocal());
                }


            }
        });

        rvSaleList.setLayoutManager(new LinearLayoutManager(Main7AllotActivity.this));
        rvSaleList.setAdapter(systemManagerAdapter);
        // Treats the keyboard's search action like the search icon, but stores the untrimmed text.
        // The emptiness check uses trimmed text, so whitespace-only input shows the prompt.
        // Returning true consumes the search action even when nothing is sent.
        etGoodName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    searchName = etGoodName.getText().toString();
                    page = 1;
                    presenter.getAllotList(page, serverName, saleId, searchName);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                return true;
            }
            return false;
        });

        // Sends the first request and installs the refresh listeners and the tabs.
        initData();

    }

    /**
     * The view binding attaches this handler to the three listed ids.
     */
    @OnClick({R.id.toolbar_menu, R.id.iv_search, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // Opens SaleAddAccountActivity; the list is not reloaded here.
                startActivity(SaleAddAccountActivity.class);
                break;

            case R.id.iv_search:
                // Unlike the keyboard path, this path stores the trimmed text.
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    page = 1;
                    searchName = etGoodName.getText().toString().trim();
                    presenter.getAllotList(page, serverName, saleId, searchName);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;

            // Clearing keeps the current tab filter and reloads page 1 with no search text. Only
            // this path and tab changes show the loading dialog.
            case R.id.iv_close:
                etGoodName.setText("");
                searchName = "";
                page = 1;
                loadingShow();
                presenter.getAllotList(page, serverName, saleId, searchName);
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The toolbar's up arrow closes the screen; every item returns true, so none reaches
            // the superclass.
            case android.R.id.home:
                finish();
                break;

            default:

                break;
        }
        return true;
    }

    public void initData() {
        // First load with page 1, the "" tab filter and no search text.
        loadingShow();
        presenter.getAllotList(page, serverName, saleId, searchName);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull animation after 1000 ms whatever the request does. When offline,
                // no request is sent and page is left as it was.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getAllotList(page, serverName, saleId, searchName);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page rises before the request, e.g. from 1 to 2, so the presenter asks for the
                // next page.
                refreshlayout.finishLoadMore(1000);
                page++;
                presenter.getAllotList(page, serverName, saleId, searchName);
            }
        });

        //创建tabLayout 菜单
        String[] teables = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        // The bound 3 must match the three titles. Each tab gets the custom view item_tabmenu, and
        // only tab 0 starts in the selected style.
        for (int i = 0; i < 3; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(teables[i]));
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);
            tab.setCustomView(View.inflate(Main7AllotActivity.this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(teables[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // The listener is added after the tabs, so the first tab's automatic selection while
        // adding does not trigger a second initial load.
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab选中
                int position = tab.getPosition();
                // Maps the tab index to the server filter: 0 → "", 1 → "gn", 2 → "xjp". Any new
                // tab needs a case here.
                switch (position) {
                    case 0:
                        serverName = "";
                        break;
                    case 1:
                        serverName = "gn";
                        break;
                    case 2:
                        serverName = "xjp";
                        break;
                }
                loadingShow();
                // A new filter starts again from page 1. searchName is kept, so the tab and text
                // filters combine.
                page = 1;
                presenter.getAllotList(page, serverName, saleId, searchName);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //tab未选中
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //tab重复选中
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // Builds the dialog once with the R.string.login_wait text, then only shows it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when nothing was shown: it dismisses only a created dialog that is showing.
        if (loadingDialog != null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<SaleAllotBean.InfoBean.ListBean> systemList) {
        systemManagerAdapter.update(systemList);
        // Keeps load-more on while the count divided by page (integer division) is a multiple of
        // 10. For example, page 1 with 10 rows gives 10 (on), 7 rows gives 7 (off), and page 2
        // with 20 rows gives 10 (on). Zero rows gives 0, which also leaves it on.
        refreshLayout.setEnableLoadMore(systemList.size() / page % 10 == 0);
    }

    @Override
    public void adSuccess() {
        // After a successful operation, reloads from page 1 with the current tab and search
        // filters.
        page = 1;
        presenter.getAllotList(1, serverName, saleId, searchName);
    }


    // 条目操作菜单
    private void customDialog3(final String operate, final String isLocal) {
        // The order of these eight entries fixes positions 0–7 in the click switch below.
        // Reordering them means changing the switch too.
        List<String> menuString = new ArrayList<>();
        menuString.add(getString(R.string.mode1_coffeyCk));
        menuString.add(getString(R.string.mode1_teaWhCk));
        menuString.add(getString(R.string.mode1_codeCk));
        menuString.add(getString(R.string.cwsh_space));
        menuString.add(getString(R.string.space_renew));
        menuString.add(getString(R.string.cwsh_msg));
        menuString.add(getString(R.string.sale_changeRemake));
        menuString.add(getString(R.string.internet_things_card_renewal));

        dialog = new Dialog(Main7AllotActivity.this, R.style.MyDialog);
        View menuView = View.inflate(Main7AllotActivity.this, R.layout.dialog_menu, null);
        RecyclerView menu_rv = (RecyclerView) menuView.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) menuView.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(Main7AllotActivity.this, menuString);
        menu_rv.setLayoutManager(new LinearLayoutManager(Main7AllotActivity.this));
        menu_rv.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // All three intents are built on every click, but at most one is started.
                Intent intent3 = new Intent(Main7AllotActivity.this, PayInfoActivity.class);
                Intent intent4 = new Intent(Main7AllotActivity.this, Main6ModeActivity.class);
                Intent intent5 = new Intent(Main7AllotActivity.this, ZdRenewSpaceActivity.class);
                // Positions 0, 1 and 2 open Main6ModeActivity with position codes 2002, 2007 and
                // 2001 and role 25. Positions 3, 5 and 7 open PayInfoActivity with type 1, 2 and
                // 3. Position 4 opens ZdRenewSpaceActivity with type 1, and 6 opens the remark
                // dialog.
                switch (position) {
                    case 0:
                        intent4.putExtra("operate", operate);
                        intent4.putExtra("isLocal", isLocal);
                        intent4.putExtra("position", 2002);
                        intent4.putExtra("role",25);
                        startActivity(intent4);
                        break;
                    case 1:
                        intent4.putExtra("operate", operate);
                        intent4.putExtra("isLocal", isLocal);
                        intent4.putExtra("position", 2007);
                        intent4.putExtra("role",25);
                        startActivity(intent4);
                        break;
                    case 2:
                        intent4.putExtra("operate", operate);
                        intent4.putExtra("isLocal", isLocal);
                        intent4.putExtra("position", 2001);
                        intent4.putExtra("role",25);
                        startActivity(intent4);
                        break;
                    case 3:
                        intent3.putExtra("type", 1);
                        intent3.putExtra("operate", operate);
                        intent3.putExtra("isLocal", isLocal);
                        startActivity(intent3);
                        break;
                    case 4:
                        intent5.putExtra("type", 1);
                        intent5.putExtra("operate", operate);
                        intent5.putExtra("isLocal", isLocal);
                        startActivity(intent5);
                        break;
                    case 5:
                        intent3.putExtra("type", 2);
                        intent3.putExtra("operate", operate);
                        intent3.putExtra("isLocal", isLocal);
                        startActivity(intent3);
                        break;
                    case 6:
                        customDialog1(operate, isLocal);
                        break;
                    case 7:
                        intent3.putExtra("type", 3);
                        intent3.putExtra("operate", operate);
                        intent3.putExtra("isLocal", isLocal);
                        startActivity(intent3);
                        break;

                    default:
                        break;
                }

                // The menu closes after any choice, including 6, whose remark dialog is already
                // open by then.
                dialog.dismiss();
            }
        });


        dialog.setContentView(menuView);
        dialog.setCanceledOnTouchOutside(true);
        // The menu is at least a quarter of the screen height, e.g. 1920 px gives 480 px.
        menuView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(Main7AllotActivity.this).getScreenHeight() * 0.25f));
        Window modeWindow = dialog.getWindow();
        WindowManager.LayoutParams modeLayoutParams = modeWindow.getAttributes();
        // The dialog width is 85% of the screen, e.g. 1080 px gives 918 px; the height follows the
        // content.
        modeLayoutParams.width = (int) (ScreenSizeUtils.getInstance(Main7AllotActivity.this).getScreenWidth() * 0.85f);
        modeLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        modeLayoutParams.gravity = Gravity.CENTER;
        modeWindow.setAttributes(modeLayoutParams);
        dialog.show();
    }

    //代理商修改备注
    private void customDialog1(String operate, String isLocal) {
        // Builds the remark dialog. Cancel only closes it. Confirm sends a non-empty remark to the
        // presenter with the item's operate and isLocal values and closes it. An empty remark
        // shows a toast and leaves the dialog open.
        timeDialog = DialogUtils.editDialog3(Main7AllotActivity.this, R.string.sale_changeRemake
                , R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener2() {
                    @Override
                    public void onSure(Dialog dialog, View view, String remark) {
                        if (!TextUtils.isEmpty(remark)) {
                            presenter.editRemarkBySale(operate, isLocal, remark);
                            dialog.dismiss();
                        } else {
                            toast(getString(R.string.goods_allMess));
                        }
                    }
                });
        timeDialog.show();
    }
}
