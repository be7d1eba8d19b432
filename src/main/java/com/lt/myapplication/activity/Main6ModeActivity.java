/*
 * Shows a paged, searchable list of modes for after-sales work, and lets the user open a menu on
 * each row that starts edit, device-binding, shelf or material, and preview screens. The
 * "position" extra picks modelType and which row menu appears. A two-tab switch picks the server
 * pair: "gn" with isLocal "1", or "xjp" with another value. Every load goes through
 * presenter.searchOrderList and carries the shared fields role, page, pageSize, modelType,
 * goodName, serverName, operate and isLocal. The presenter answers through the View callbacks such
 * as setList and addSuccess. onCreate must bind the views and set these fields before initData
 * creates the presenter and sends the first request.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6ModeActivityContract;
import com.lt.myapplication.MVP.presenter.activity.Main6ModeActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main6ModesListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ModeListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the View side of Main6ModeActivityContract. The presenter created in initData drives it
 * through loadingShow, loadingDismiss, setList, OpenFail, OpenFail1 and addSuccess, while the
 * activity keeps all the query state it sends with each request.
 */
public class Main6ModeActivity extends BaseActivity implements Main6ModeActivityContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created on the first loadingShow and reused after that, so repeated loads show the same
     * dialog instead of stacking new ones.
     */
    private QMUITipDialog loadingDialog;
    /**
     * pos is the entry position extra that selects modelType and the row menu. page is the 1-based
     * page of the last request; every fresh search resets it to 1, and only load-more raises it.
     */
    int pos, page = 1;
    /**
     * Passed to the presenter as a string. The load-more check in setList works in steps of ten
     * rows.
     */
    private String pageSize = "10";
    String role;
    /**
     * All four strings travel with every searchOrderList call. serverName and isLocal change
     * together: "gn" goes with "1", and "xjp" goes with any other isLocal value.
     */
    String goodName = "", serverName = "", isLocal = "1", operate = "";
    /**
     * Sent with every search and passed to the edit, shelf and preview screens; onCreate derives
     * it from pos.
     */
    int modelType;
    //自定义对话框
    Dialog languagedialog;

    /**
     * Holds the row menu that was opened last; each new menu replaces it, and result 666 dismisses
     * whichever one it holds.
     */
    Dialog Styledialog;
    Dialog delDialog;
    Main6ModeActivityContract.Presenter presenter;
    Main6ModesListAdapter modeListAdapter;


    @OnClick({R.id.toolbar_menu, R.id.iv_search})
    public void onClick(View v) {
        // The search icon and the keyboard search action in initData both restart from page 1 with
        // the trimmed text; the request always asks for page "1" rather than reading page.
        switch (v.getId()) {
            case R.id.toolbar_menu:
                // Opens the add-mode dialog for the current modelType; onCreate sets this toolbar
                // view to GONE.
                customDialog(modelType);
                break;
            case R.id.iv_search:
                goodName = et_good_name.getText().toString().trim();
                loadingShow();
                page = 1;
                presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        main_tabLayout1.setVisibility(View.VISIBLE);
        // Defaults to 0 when the extra is absent. 0 matches no case in the switch below, so
        // modelType stays 3, and tapping a row's menu button then opens nothing.
        pos = intent.getIntExtra("position", 0);
        // GlobalValue.userInfoBean and its nested info and user objects must already be set, or
        // this line throws.
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        // role 25 不显示切换
        if ("25".equals(role)) {
            main_tabLayout1.setVisibility(View.GONE);
        }
        // The search text starts from the "modeId" extra, so an entry can open with the list
        // already filtered; it is null when the extra is absent.
        goodName = intent.getStringExtra("modeId");
        // isLocal keeps the default "1" unless the extra is present. Any value other than "1"
        // selects "xjp" here and, later in initData, highlights and selects the second tab.
        if (intent.getStringExtra("isLocal") != null)
            isLocal = intent.getStringExtra("isLocal");
        if ("1".equals(isLocal)) {
            serverName = "gn";
        } else {
            serverName = "xjp";
        }
        operate = intent.getStringExtra("operate");
        setSupportActionBar(toolbar);
        // requireNonNull fails at once if no action bar exists after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar_menu.setText(getString(R.string.good_add));
        toolbar_title.setText(getText(R.string.sh_modeList).toString());
        // Fallback for positions the switch does not handle; for example, pos 0 leaves type 3.
        modelType = 3;
        rl_search.setVisibility(View.VISIBLE);
        // 按入口位置确定模式类型
        switch (pos) {
            case 2001:
                modelType = 3;
                break;
            case 2002:
                modelType = 1;
                break;
            case 2007:
                modelType = 2;
                break;
        }
        et_good_name.setHint(getString(R.string.toast_good));
        toolbar_menu.setVisibility(View.GONE);

        // The adapter starts empty and gets its rows from setList; it also receives pos.
        modeListAdapter = new Main6ModesListAdapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(modeListAdapter);
        // type 1 opens the row menu chosen by pos, type 2 opens the edit screen and type 4 opens
        // device binding; any other type does nothing.
        modeListAdapter.SetOnButtonclickLister(new Main6ModesListAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
                // Looks up the row by adapter position at click time and casts it, so getmData
                // must hold ListBean objects.
                ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                bean.getState();
                if (type == 1) {

                    List<String> list;
                    // The order of this list fixes what each index means in the switch in
                    // customDialog1, so adding or reordering entries means changing both places.
                    if (pos == 2001) {
                        list = new ArrayList<>();
                        list.add(getString(R.string.mode1_goods));
                        list.add(getString(R.string.device_hasBD));
                        list.add(getString(R.string.mode1_shelf));
                        list.add(getString(R.string.good_seeShelf));
                        list.add(getString(R.string.mode1_see));
                        customDialog1(list, position);
                    } else if (pos == 2002 || pos == 2007) {
                        list = new ArrayList<>();
                        list.add(getString(R.string.mode1_goods));
                        list.add(getString(R.string.device_hasBD));
                        list.add(getString(R.string.device_materiel));
                        list.add(getString(R.string.good_seeTaste));
                        list.add(getString(R.string.mode1_see));
                        customDialog2(list, position);
                    }

                    /**
                     * 点击修改
                     */
                } else if (type == 2) {
                    Intent intent = new Intent(Main6ModeActivity.this, ChangeModeActivity.class);
                    intent.putExtra("modelId", bean.getId());
                    intent.putExtra("modelType", modelType);
                    intent.putExtra("operate", bean.getOperator());
                    intent.putExtra("isVisable", false);
                    intent.putExtra("isLocal", isLocal);
                    // True only for the 2001 entry.
                    intent.putExtra("isFreezer", pos == 2001);
                    intent.putExtra("isAfterSales", true);
                    // Turns the numeric is_default flag into a boolean; any value other than 1
                    // gives false.
                    intent.putExtra("isDefault", bean.getIs_default() == 1);
                    startActivity(intent);
                    /**
                     * 点击绑定
                     */
                } else if (type == 4) {
                    if (pos == 2001 || pos == 2002 || pos == 2007) {
                        Intent intent = new Intent(Main6ModeActivity.this, BindDeviceActivity.class);
                        intent.putExtra("modelId", bean.getId());
                        intent.putExtra("isLocal", isLocal);
                        startActivity(intent);
                    }

                }
            }
        });
        initData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled, yet true is returned for every item, so none reaches the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            // Closes the soft input tied to et_good_name before the activity finishes.
            if (CommonUtils.isShowSoftInput(Main6ModeActivity.this)) {
                CommonUtils.hideSoftInput(Main6ModeActivity.this, et_good_name);
            }
            finish();
        }
        return true;
    }


    /**
     * Called once at the end of onCreate. It wires the search, refresh and tab listeners, creates
     * the presenter and sends the first page request, so presenter stays null until this runs.
     */
    public void initData() {
        //点击软键盘搜索
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodName = et_good_name.getText().toString().trim();
                    loadingShow();
                    page = 1;
                    presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
                    return true;
                }
                return false;
            }
        });
        //获取MVP控制器
        presenter = new Main6ModeActivityPresenter(this);
        loadingShow();
        presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 1000 ms whatever the outcome. When offline,
                // no request is made and the list stays as it was.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, load-more checks no network state and shows no loading dialog.
                // page is incremented first, so from page 1 the request asks for "2".
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(role, page + "", pageSize, modelType, goodName, serverName, operate, isLocal);
            }
        });


        // Tab 0 stands for the "gn" server with isLocal "1", and tab 1 for "xjp" with isLocal "2",
        // as set in onTabSelected below.
        String[] tabtitles = {getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        for (int i = 0; i < tabtitles.length; i++) {
            //通过addTab方法添加tab
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(tabtitles[i]));
            //获取tablayout获取指定的tab
            TabLayout.Tab tabAt = main_tabLayout1.getTabAt(i);
            //给tab设置自定义布局
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            //给tab的自定义布局设置内容
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(tabtitles[i]);

            // Highlights the tab matching the starting isLocal by hand, because the selection
            // listener is not attached yet and would not style it.
            if ("1".equals(isLocal)) {
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            } else {
                if (i == 1) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }
        // Selected before addOnTabSelectedListener runs, so switching to tab 1 here sends no
        // second search on top of the one already sent.
        if (!"1".equals(isLocal)) {
            main_tabLayout1.getTabAt(1).select();
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position decides serverName and isLocal. Any other position would leave both
                // unchanged, but only two tabs are added.
                int position = tab.getPosition();
                //getPosition 获取当前点击的位置值，选中后设置文字为白色并加背景
                switch (position) {
                    case 0:
                        serverName = "gn";
                        isLocal = "1";
                        break;

                    case 1:
                        serverName = "xjp";
                        isLocal = "2";
                        break;
                }
                // Each tab change restarts from page 1 and keeps the current search text.
                loadingShow();
                page = 1;
                presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //取消选中时恢复文字颜色并去掉背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void loadingShow() {
        // Both branches show the dialog; only the first one creates it.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only if the dialog exists and is showing, so a call without an earlier
        // loadingShow does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<Object> list, int modelType) {
        modeListAdapter.update(list);
        // Load-more stays on when list.size() divided by page, in integer division, is a multiple
        // of 10. For example, 10 rows on page 1 give 10 % 10 = 0, so it is enabled, while 7 rows
        // give 7 and disable it. 20 rows on page 2 give 10, so it is enabled, and 25 rows on page
        // 2 give 12 and disable it. An empty list gives 0, which enables it.
        refreshLayout.setEnableLoadMore((list.size() / page) % 10 == 0);
    }

    @Override
    public void OpenFail(int pos) {
        // Flips the row's app flag: "1" becomes "0", and any other value, null included, becomes
        // "1". The adapter then redraws only that row.
        ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(pos);
        if ("1".equals(bean.getApp())) {
            bean.setApp("0");
        } else {
            bean.setApp("1");
        }
        modeListAdapter.updateMode(pos, bean);
    }

    @Override
    public void OpenFail1(int pos) {

    }

    @Override
    public void addSuccess() {
        // After a save, the list reloads from page 1 with the current filters.
        page = 1;
        presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
    }

    /**
     * Builds the add-mode dialog. The modelType parameter shadows the field, so the type saved is
     * the one passed in when the dialog opened.
     */
    private void customDialog(int modelType) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.dialog_addmode, null);
        EditText et_dialog_name = view.findViewById(R.id.et_dialog_name);
        EditText et_dialog_remark = view.findViewById(R.id.et_dialog_remark);
        TextView btn_ensure = view.findViewById(R.id.btn_ensure);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or whitespace-only name shows a toast and keeps the dialog open; the
                // remark may be empty.
                if (TextUtils.isEmpty(et_dialog_name.getText().toString().trim())) {
                    toast(getString(R.string.goods_name_empty));
                    return;
                }
                loadingShow();
                presenter.saveMode(et_dialog_name.getText().toString().trim(), et_dialog_remark.getText().toString().trim(), modelType);
                languagedialog.dismiss();

            }
        });
        languagedialog.setContentView(view);
        // Touches outside do not close this dialog; only its two buttons do.
        languagedialog.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75% of the screen width and height is 85% of the screen width, not the height.
        // On a 1080 x 1920 screen that gives 810 x 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Row menu for the 2001 entry; fatherPosition is the adapter index of the row that opened it.
     */
    private void customDialog1(List<String> list, int fatherPosition) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing()) {
                    if (Styledialog != null) {
                        Styledialog.dismiss();
                    }
                }
            }
        });
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The row is read from the adapter again on each click. If the list reloaded while
                // the menu stayed open, the index points at whatever row now sits there.
                ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                switch (position) {
                    case 0:
                        ModeListBean.InfoBean.ListBean bean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                        Intent intent = new Intent(Main6ModeActivity.this, ChangeModeActivity.class);
                        intent.putExtra("modelId", bean1.getId());
                        intent.putExtra("modelType", modelType);
                        intent.putExtra("isVisable", false);
                        intent.putExtra("operate", bean1.getOperator());
                        intent.putExtra("isFreezer", pos == 2001);
                        intent.putExtra("isLocal", isLocal);
                        intent.putExtra("isAfterSales", true);
                        intent.putExtra("isDefault", bean1.getIs_default() == 1);
                        startActivity(intent);
                        break;
                    case 1:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            Intent intent1 = new Intent(Main6ModeActivity.this, BindDeviceActivity.class);
                            intent1.putExtra("modelId", bean.getId());
                            intent1.putExtra("isLocal", isLocal);
                            startActivity(intent1);
                        }
                        break;
                    // Started for a result with request code 3000. onActivityResult branches only
                    // on resultCode, so a 313 or 666 result from this screen patches or reloads
                    // the list.
                    case 2:

                        Intent intent2 = new Intent(Main6ModeActivity.this, ChooseShelfActivity.class);
                        intent2.putExtra("modelId", bean.getId());
                        intent2.putExtra("isLocal", isLocal);
                        startActivityForResult(intent2, 3000);
                        break;

                    case 3:
                        Intent intent3 = new Intent(Main6ModeActivity.this, SeeAllShelfActivity.class);
                        intent3.putExtra("modelId", bean.getId());
                        intent3.putExtra("type", modelType);
                        intent3.putExtra("isLocal", isLocal);
                        startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(Main6ModeActivity.this, ModelViewActivity.class);
                        intent4.putExtra("type", modelType);
                        intent4.putExtra("modelId", bean.getId());
                        intent4.putExtra("isLocal", isLocal);
                        startActivity(intent4);
                        break;

                }
            }
        });
        Styledialog.setContentView(view);
        // Unlike the add dialog, a touch outside closes the menu.
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sized to 90% of the screen width by 90% of the screen height and anchored at the bottom,
        // which gives 972 x 1728 px on a 1080 x 1920 screen.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.9f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    /**
     * Row menu for the 2002 and 2007 entries. It uses the same layout and index order as
     * customDialog1, but differs in the extras and target screens below.
     */
    private void customDialog2(List<String> list, int fatherPosition) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing()) {
                    if (Styledialog != null) {
                        Styledialog.dismiss();
                    }
                }
            }
        });
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                switch (position) {
                    case 0:
                        ModeListBean.InfoBean.ListBean bean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                        // Unlike customDialog1, no isFreezer extra is put here.
                        Intent intent = new Intent(Main6ModeActivity.this, ChangeModeActivity.class);
                        intent.putExtra("modelId", bean1.getId());
                        intent.putExtra("modelType", modelType);
                        intent.putExtra("isVisable", false);
                        intent.putExtra("operate", bean1.getOperator());
                        intent.putExtra("isLocal", isLocal);
                        intent.putExtra("isAfterSales", true);
                        intent.putExtra("isDefault", bean1.getIs_default() == 1);
                        startActivity(intent);
                        break;
                    case 1:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            Intent intent1 = new Intent(Main6ModeActivity.this, BindDeviceActivity.class);
                            intent1.putExtra("modelId", bean.getId());
                            intent1.putExtra("isLocal", isLocal);
                            startActivity(intent1);
                        }
                        break;
                    // Item 2 opens material selection with a plain startActivity, so it sends no
                    // result back to onActivityResult.
                    case 2:
                        Intent intent2 = new Intent(Main6ModeActivity.this, Main6ChooseCoffeeWlActivity.class);
                        intent2.putExtra("modelId", bean.getId());
                        intent2.putExtra("isLocal", isLocal);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(Main6ModeActivity.this, SeeAllShelfActivity.class);
                        intent3.putExtra("modelId", bean.getId());
                        intent3.putExtra("type", modelType);
                        // Adds isVisable false, which item 3 of customDialog1 does not send.
                        intent3.putExtra("isVisable", false);
                        intent3.putExtra("isLocal", isLocal);
                        startActivity(intent3);
                        break;
                    case 4:
                        // Sends no type extra, unlike item 4 of customDialog1.
                        Intent intent4 = new Intent(Main6ModeActivity.this, ModelViewActivity.class);
                        intent4.putExtra("modelId", bean.getId());
                        intent4.putExtra("isLocal", isLocal);
                        startActivity(intent4);
                        break;

                }
            }
        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.9f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 313 patches one row in place without a reload. It puts the "name" extra into
        // languageName and the "language" extra into language for the row at fatherPosition, which
        // defaults to 0. The request code is not checked.
        if (resultCode == 313 && data != null) {
            int fatherPosition = data.getIntExtra("fatherPosition", 0);
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("language");
            ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
            bean.setLanguageName(name);
            bean.setLanguage(id);
            modeListAdapter.updateMode(fatherPosition, bean);
        }
        // Result 666 fetches page 1 again and closes any open menu. When data is present, it
        // reopens the row menu, with the same items as the first one, for the row at
        // fatherPosition (default 0).
        if (resultCode == 666) {

            page = 1;
            presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
            if (Styledialog != null && Styledialog.isShowing()) {
                Styledialog.dismiss();
            }
            if (data != null) {
                int fatherPosition = data.getIntExtra("fatherPosition", 0);
                if (pos == 2001) {
                    List<String> list = new ArrayList<>();
                    list.add(getString(R.string.mode1_goods));
                    list.add(getString(R.string.device_hasBD));
                    list.add(getString(R.string.mode1_shelf));
                    list.add(getString(R.string.good_seeShelf));
                    list.add(getString(R.string.mode1_see));
                    customDialog1(list, fatherPosition);
                } else if (pos == 2002 || pos == 2007) {
                    if (pos == 2002) {
                        List<String> list1 = new ArrayList<>();
                        list1.add(getString(R.string.mode1_goods));
                        list1.add(getString(R.string.device_hasBD));
                        list1.add(getString(R.string.device_materiel));
                        list1.add(getString(R.string.good_seeTaste));
                        list1.add(getString(R.string.mode1_see));
                        customDialog2(list1, fatherPosition);
                    } else {
                        List<String> list2 = new ArrayList<>();
                        list2.add(getString(R.string.mode1_goods));
                        list2.add(getString(R.string.device_hasBD));
                        list2.add(getString(R.string.device_materiel));
                        list2.add(getString(R.string.good_seeTaste));
                        list2.add(getString(R.string.mode1_see));
                        customDialog2(list2, fatherPosition);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is called again only to get an Unbinder, which is released at once.
        ButterKnife.bind(this).unbind();
        // presenter is non-null here because initData always runs at the end of onCreate.
        presenter.Cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen from any activity it started shows the loading dialog and
        // fetches page 1 again with the current filters.
        loadingShow();
        page = 1;
        presenter.searchOrderList(role, "1", pageSize, modelType, goodName, serverName, operate, isLocal);
    }
}
