/*
 * Shows a paged, searchable list of modes (ModeListBean rows) for one device category, picked by
 * the int "position" extra, and lets the user add, edit, copy, rename, delete and toggle them. The
 * Activity is the View of an MVP pair: every network action goes through the presenter, which
 * reports back through setList, addSuccess, OpenFail, OpenFail1 and the loading methods. The
 * fields page, goodName and modelType are shared state: every list request sends them, and
 * pull-to-refresh, load-more, search, child-screen returns and onRestart all update them. Each
 * row's "more" button opens a bottom menu dialog whose entry indices are fixed, and the switch in
 * customDialog1 or customDialog2 maps each index to an action.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.lt.myapplication.MVP.contract.activity.ModeActivityContract;
import com.lt.myapplication.MVP.presenter.activity.ModeActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.ModesListAdapter;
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
 * 这是一个所有模式的展示界面，由于模式中区分冰柜，咖啡机，茶吧机，所以这个界面共用，根据传递过来的参数区分
 */
public class ModeActivity extends BaseActivity implements ModeActivityContract.View {

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the most recent confirm or edit dialog. Every delete, toggle, copy, publish and rename
     * prompt reuses this one field, so only the last prompt created stays referenced.
     */
    Dialog delDialog;
    /**
     * The add-mode dialog built by customDialog(int).
     */
    Dialog languagedialog;
    /**
     * The row's action menu dialog. onActivityResult checks this field to close the menu before it
     * rebuilds it.
     */
    Dialog Styledialog;

    /**
     * pos is the raw "position" extra and chooses the title, the menu layout and several branches.
     * modelType is the category code sent to the presenter and to child screens. It is derived
     * from pos in onCreate and stays 0 when pos matches no case.
     */
    int pos, modelType;
    /**
     * The 1-based page of the last list request. Load-more increments it, and every full reload
     * sets it back to 1. setList divides by it, so it must never be 0.
     */
    int page = 1;
    /**
     * The current search filter. An empty string means no filter. Refresh, load-more, addSuccess
     * and onRestart all reuse it, so a search stays in effect until the clear icon resets it.
     */
    String goodName = "";

    /**
     * Created lazily by loadingShow and reused for the lifetime of the Activity.
     */
    private QMUITipDialog loadingDialog;
    ModesListAdapter modeListAdapter;
    ModeActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);

        // With the default of 0, or any value other than 2001, 2002 or 2007, no switch case
        // matches. The title then stays unset, modelType stays 0 and the search bar keeps its
        // layout visibility.
        pos = getIntent().getIntExtra("position", 0);//位置参数

        //首先初始化一下toolbar以及一些宏布局控件
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar as the action bar. requireNonNull
        // turns a missing action bar into an immediate exception instead of a later
        // NullPointerException.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_menu.setText(getString(R.string.good_add));
        // Maps pos to a title string and a category code: 2001 gives modelType 3, 2002 gives 1 and
        // 2007 gives 2. Each of the three also makes the search bar visible.
        switch (pos) {
            case 2001:
                toolbar_title.setText(getText(R.string.mode1_codeWh).toString());
                modelType = 3;
                rl_search.setVisibility(View.VISIBLE);
                break;
            case 2002:
                toolbar_title.setText(getText(R.string.mode1_coffeyWh).toString());
                rl_search.setVisibility(View.VISIBLE);
                modelType = 1;
                break;
            case 2007:
                toolbar_title.setText(getText(R.string.mode1_teaWh).toString());
                rl_search.setVisibility(View.VISIBLE);
                modelType = 2;
                break;
        }
        // The hint joins two string resources with "/" to show that one input field matches either
        // value.
        et_good_name.setHint(getString(R.string.toast_good) + "/" + getString(R.string.ad_dev_code));

        //初始化列表
        modeListAdapter = new ModesListAdapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(modeListAdapter);
        // The adapter reports which row button was tapped through flag. Values 1 to 6 are handled
        // here, and any other value does nothing.
        modeListAdapter.SetOnButtonclickLister(new ModesListAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View v, int position, int flag) {
                // position indexes the adapter's current data list. The row object is read at tap
                // time, so it reflects any earlier in-place edits such as OpenFail or a language
                // update.
                ModeListBean.InfoBean.ListBean modeListBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                String state = modeListBean.getState();
                //1就是代表点击的是展开更多功能按键
                if (flag == 1) {
                    if (pos == 2001) {
                        //状态为3时第一项显示为空
                        List<String> list = new ArrayList<>();
                        // When state is "3", a blank string takes the first slot. This keeps every
                        // later entry at the same index, which customDialog1 and customDialog2
                        // rely on in their switch.
                        if (!state.equals("3")) {
                            list.add(getString(R.string.wChat_integralButton));
                        } else {
                            list.add("");
                        }
                        list.add(getString(R.string.mode1_goods));
                        list.add(getString(R.string.system_set_copy));
                        list.add(getString(R.string.UI_title));
                        list.add(getString(R.string.UI_set));
                        list.add(getString(R.string.mode1_language));
                        list.add(getString(R.string.mode1_rename));
                        list.add(getString(R.string.mode1_see));
                        list.add(getString(R.string.good_seeShelf));
                        list.add(getString(R.string.commodity_title4));
                        list.add(getString(R.string.device_hasBD));
                        list.add(getString(R.string.goods_del_title));

                        customDialog1(list, position);
                    } else if (pos == 2002 || pos == 2007) {
                        List<String> list = new ArrayList<>();
                        if (!state.equals("3")) {
                            list.add(getString(R.string.wChat_integralButton));
                        } else {
                            list.add("");
                        }
                        list.add(getString(R.string.mode1_goods));
                        list.add(getString(R.string.system_set_copy));
                        list.add(getString(R.string.UI_title));
                        list.add(getString(R.string.UI_set));
                        list.add(getString(R.string.mode1_language));
                        list.add(getString(R.string.mode1_rename));
                        list.add(getString(R.string.mode1_see));
                        list.add(getString(R.string.device_hasBD));
                        list.add(getString(R.string.good_seeTaste));
                        list.add(getString(R.string.device2_choose));
                        list.add(getString(R.string.goods_del_title));

                        customDialog2(list, position);
                    }
                } else if (flag == 2) {//2的话代表点击的是编辑功能按键
                    Intent intent = new Intent(ModeActivity.this, ChangeModeActivity.class);
                    intent.putExtra("modelId", modeListBean.getId());
                    intent.putExtra("modelType", modelType);
                    intent.putExtra("isB", modeListBean.getIs_b());
                    // is_default is an int in the bean, but ChangeModeActivity receives a boolean
                    // that is true only when it equals 1.
                    intent.putExtra("isDefault", modeListBean.getIs_default() == 1);
                    intent.putExtra("isTest", modeListBean.getIs_test());
                    startActivity(intent);
                } else if (flag == 3) {//3的话跳转到选择货道或物料界面
                    // Freezer modes go to shelf selection with request code 3000. onActivityResult
                    // branches on the result code, not the request code, so 3000 gets no special
                    // handling there.
                    if (pos == 2001) {
                        Intent intent = new Intent(ModeActivity.this, ChooseShelfActivity.class);
                        intent.putExtra("modelId", modeListBean.getId());
                        startActivityForResult(intent, 3000);
                    } else if (pos == 2002 || pos == 2007) {
                        Intent intent = new Intent(ModeActivity.this, ChooseCoffeeWlActivity.class);
                        intent.putExtra("modelId", modeListBean.getId());
                        startActivity(intent);
                    }
                } else if (flag == 4) {//4的话代表点击的是删除功能按键
                    if (pos == 2001 || pos == 2002 || pos == 2007) {
                        // Deletion needs confirmation. Only the positive button shows loading and
                        // calls presenter.delMode with the row's id. The prompt is stored in
                        // delDialog and shown right away.
                        delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.goods_del_title, R.string.goods_del_title1,
                                R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        loadingShow();
                                        presenter.delMode(modeListBean.getId());
                                        dialog.dismiss();
                                    }
                                });
                        delDialog.show();
                    }
                } else if (flag == 5) {//5的话代表点击的是一键切换功能按键
                    ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                    // The message depends on the row's current app flag: "0" shows
                    // R.string.model_ToastMode, and any other value shows the close variant. The
                    // title is the same either way.
                    delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.model_DZMode, bean.getApp().equals("0") ? R.string.model_ToastMode : R.string.model_close_ToastMode,
                            R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    // The row position travels with the request so that, on
                                    // failure, the presenter can call OpenFail(position) to invert
                                    // that same row's app flag.
                                    presenter.openCloseMode(bean.getId(), "appSet", position);
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                } else if (flag == 6) {
                    //6的话代表切换B模式设置
                    ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                    // is_b equal to 0 selects the enabling message (sh_B1), and any other value
                    // selects the closing message.
                    delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.sh_B, bean.getIs_b() == 0 ? R.string.sh_B1 : R.string.sh_close_B1,
                            R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    // Passes position for the same reason as the app toggle:
                                    // OpenFail1 uses it to invert is_b on the same row when the
                                    // request fails.
                                    presenter.openCloseMode1(bean.getId(), "bModelSet", position);
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                }


            }
        });
        // Runs after the adapter is attached, so the first setList from the request started in
        // initData always has an adapter to fill.
        initData();
    }

    /**
     * 这个方法里实现了通过ButterKnife绑定的控件的点击事件内容
     */
    @OnClick({R.id.iv_close, R.id.iv_search, R.id.toolbar_menu})
    public void onClick(View view) {
        // The ids are those bound by @OnClick on this method. The toolbar menu text opens the add
        // dialog, and iv_close only clears the filter.
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the field and goodName sends no new request. The unfiltered list
                // appears on the next refresh, load-more or onRestart.
                et_good_name.setText("");
                goodName = "";
                break;
            case R.id.toolbar_menu:
                // Passes the current category code so a new mode is saved under the same category
                // as the list on screen.
                customDialog(modelType);
                break;
            case R.id.iv_search:
                // The input is trimmed, so whitespace-only text counts as empty and only shows a
                // toast.
                if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                    goodName = et_good_name.getText().toString().trim();
                    loadingShow();
                    // Search restarts from page 1 with the normal page size, so setList's
                    // load-more check and later pages line up.
                    page = 1;
                    presenter.searchOrderList("1", "10", modelType, goodName, -1);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
        }
    }

    /**
     * 这个方法为Android系统自带方法，用于实现ToolBar的返回的功能
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击返回时，如果当前软件盘在展示状态，就先将软件键盘隐藏，然后再将当前界面finish
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing so it does not stay visible over the previous
            // screen.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_good_name);
            }
            this.finish();
        }
        // Returns true for every item, so no menu item selection reaches the superclass handler.
        return true;
    }

    /**
     * 这个为初始化方法，用于初始化一些控件，它在OnCreate方法中被调用。初始化后调用显示Loading的操作
     * 获取该页面的初始化列表数据
     */
    public void initData() {
        //这里是搜索框的监听，当输入内容后，点击软件盘的搜索以便进行搜索
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action and returns true to consume it.
                // Other editor actions return false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        goodName = et_good_name.getText().toString().trim();
                        loadingShow();
                        page = 1;
                        presenter.searchOrderList("1", "10", modelType, goodName, -1);
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    // Returning true even for empty input stops the default handling of the search
                    // key after the toast.
                    return true;
                }
                return false;
            }
        });
        //初始化presenter
        presenter = new ModeActivityPresenter(this);
        loadingShow();
        //获取该页面的初始化列表数据
        presenter.searchOrderList("1", "10", modelType, goodName, -1);

        //下拉刷新监听，有网络时重新请求第一页
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after a 1000 ms delay whether or not the request
                // finishes. The spinner is not tied to the response.
                refreshlayout.finishRefresh(1000);
                // When offline, no request is sent and page stays unchanged. The header simply
                // closes after the delay.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", modelType, goodName, -1);
                }
            }
        });
        //加载更多监听，请求下一页
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is incremented before the request and without a network check. If a call
                // yields nothing, the counter has still moved on. For example, from page 2 the
                // next request asks for "3".
                page++;
                presenter.searchOrderList(page + "", "10", modelType, goodName, -1);
            }
        });
    }

    //显示loading对话框
    @Override
    public void loadingShow() {
        // The first call builds the dialog and later calls reuse it. Repeated calls only call
        // show() again and never stack extra dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    //取消显示loading对话框
    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that exists and is showing, so calling this before any
        // loadingShow, or twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //设置列表数据
    @Override
    public void setList(List<Object> obj, int mType) {
        // Hands the whole list to the adapter. What update does with it (replace or append) is up
        // to ModesListAdapter.
        modeListAdapter.update(obj);
        //根据返回的数量判断是否还能加载更多
        refreshLayout.setEnableLoadMore(obj.size() / page % 10 == 0);
    }

    //增加成功后数据，调用该方法重新请求一下数据
    @Override
    public void addSuccess() {
        // Reloads page 1 with the current category and filter. The loading dialog was already
        // shown by the add dialog's ensure button before saveMode was called.
        presenter.searchOrderList("1", "10", modelType, goodName, -1);
    }

    //对请求失败后对UI的处理
    @Override
    public void OpenFail(int position) {
        // Inverts the row's app flag in place: "1" becomes "0", and any other value, including
        // null, becomes "1". updateMode then redraws only that row, without a list request.
        ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
        if ("1".equals(bean.getApp())) {
            bean.setApp("0");
        } else {
            bean.setApp("1");
        }
        modeListAdapter.updateMode(position, bean);
    }

    //对请求失败后对UI的处理
    @Override
    public void OpenFail1(int position) {
        // Same pattern for is_b: 1 becomes 0, and any other value becomes 1. Then only that row is
        // redrawn.
        ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
        if (bean.getIs_b() == 1) {
            bean.setIs_b(0);
        } else {
            bean.setIs_b(1);
        }
        modeListAdapter.updateMode(position, bean);
    }

    //对话框设置，用于添加模板
    private void customDialog(int modelType) {
        // The modelType parameter shadows the field with the same value. The ensure listener
        // captures this parameter.
        languagedialog = new Dialog(this, R.style.MyDialog);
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
                // The name is required after trimming, and the remark may be empty. On an empty
                // name the dialog stays open and a toast explains why.
                if (!TextUtils.isEmpty(et_dialog_name.getText().toString().trim())) {
                    loadingShow();
                    // The dialog closes only after a request has been sent. Success comes back
                    // through addSuccess, which reloads the list.
                    presenter.saveMode(et_dialog_name.getText().toString().trim(), et_dialog_remark.getText().toString().trim(), modelType);
                    languagedialog.dismiss();
                } else {
                    toast(getString(R.string.goods_name_empty));
                }
            }
        });
        languagedialog.setContentView(view);
        // Tapping outside does not close this dialog, so typed input is not lost by accident. Only
        // the cancel and ensure buttons close it.
        languagedialog.setCanceledOnTouchOutside(false);
        // The minimum height is a quarter of the screen height, for example 480 px on a 1920 px
        // tall screen.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams m = dialogWindow.getAttributes();
        //这里设置宽度为按照屏幕的宽度来定
        m.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        // Both dimensions derive from screen width. On a 1080 px wide screen the window is 810 px
        // wide and 918 px tall.
        m.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        m.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(m);
        languagedialog.show();
    }

    /**
     * 这里是展示当前支持功能的全部列表的对话框，这个对话框是冰柜对话框
     */
    private void customDialog1(List<String> list, int position) {
        // The position parameter here is the list row. Inside the menu listener, fatherPosition is
        // the tapped menu index. customDialog2 uses these two names the other way round.
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        // Swaps the background of the shared dialog_menu layout's container for this menu.
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu only when it is showing.
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        // The switch cases match the list order built in onCreate or onActivityResult for pos
        // 2001: 0 publish, 1 goods, 2 copy, 3 and 4 UI screens, 5 language, 6 rename, 7 preview, 8
        // to 10 shelf and device screens, and 11 delete.
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int fatherPosition) {
                // Reads the row fresh at tap time, so it reflects any in-place changes made since
                // the menu opened.
                ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                switch (fatherPosition) {
                    case 0:
                        // For state "3" the entry is blank, and this check makes tapping it a
                        // no-op apart from the menu closing below.
                        if (!bean.getState().equals("3")) {
                            delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.mode1_Ss, R.string.mode1_whetherSs,
                                    R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            loadingShow();
                                            presenter.SsMode(bean.getId());
                                            dialog.dismiss();
                                        }
                                    });
                            delDialog.show();
                        }
                        break;
                    case 1:
                        ModeListBean.InfoBean.ListBean bean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                        Intent intent = new Intent(ModeActivity.this, ChangeModeActivity.class);
                        intent.putExtra("modelId", bean1.getId());
                        intent.putExtra("modelType", modelType);
                        // Unlike the edit button (flag 2), this path sends isFreezer instead of
                        // isB and isTest.
                        intent.putExtra("isFreezer", pos == 2001);
                        intent.putExtra("isDefault", bean1.getIs_default() == 1);
                        startActivity(intent);
                        break;
                    case 2:
                        delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.mode1_copy, R.string.mode1_whetherCopy,
                                R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        // Re-reads the row when the user confirms instead of using
                                        // the captured bean, so the id comes from the adapter's
                                        // data at that moment.
                                        ModeListBean.InfoBean.ListBean bean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                                        loadingShow();
                                        presenter.copyMode(bean2.getId());
                                        dialog.dismiss();
                                    }
                                });
                        delDialog.show();
                        break;
                    case 3:
                        Intent intent1 = new Intent(ModeActivity.this, AddUIActivity.class);
                        intent1.putExtra("modelId", bean.getId());
                        // Result code 666 from this screen makes onActivityResult reload page 1
                        // and reopen this menu for the row.
                        startActivityForResult(intent1, 666);
                        break;
                    case 4:
                        Intent intent2 = new Intent(ModeActivity.this, UISetting1Activity.class);
                        intent2.putExtra("modelId", bean.getId());
                        // Passed along so the child can return it in the result. onActivityResult
                        // uses it to reopen the menu on the same row.
                        intent2.putExtra("fatherPosition", position);
                        startActivityForResult(intent2, 666);
                        break;
                    case 5:
                        Intent intent3 = new Intent(ModeActivity.this, LanguageActivity.class);
                        intent3.putExtra("modelId", bean.getId());
                        intent3.putExtra("language", bean.getLanguage());
                        intent3.putExtra("fatherPosition", position);
                        intent3.putExtra("name", bean.getLanguageName());
                        // A child result of 313 carries back fatherPosition, name and language.
                        // onActivityResult writes these into the row without a network reload.
                        startActivityForResult(intent3, 313);
                        break;
                    case 6:
                        delDialog = DialogUtils.editDialog3(ModeActivity.this, R.string.mode1_rename,
                                R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener2() {
                                    @Override
                                    public void onSure(Dialog dialog, View view, String content) {
                                        // An empty entry shows a toast and leaves the edit dialog
                                        // open. Only a non-empty name sends renameMode and closes
                                        // it.
                                        if (!TextUtils.isEmpty(content)) {
                                            ModeListBean.InfoBean.ListBean bean7 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                                            loadingShow();
                                            presenter.renameMode(bean7.getId(), content);
                                            dialog.dismiss();
                                        } else {
                                            toast(getString(R.string.goods_allMess));
                                        }
                                    }
                                });
                        delDialog.show();
                        break;
                    case 7:
                        Intent intent4 = new Intent(ModeActivity.this, ModelViewActivity.class);
                        intent4.putExtra("type", modelType);
                        intent4.putExtra("modelId", bean.getId());
                        startActivity(intent4);
                        break;
                    case 8:
                        Intent intent5 = new Intent(ModeActivity.this, SeeAllShelfActivity.class);
                        intent5.putExtra("modelId", bean.getId());
                        intent5.putExtra("type", modelType);
                        startActivity(intent5);
                        break;
                    case 9:
                        // Same destination and request code as the row's flag 3 button for
                        // freezers.
                        Intent intent6 = new Intent(ModeActivity.this, ChooseShelfActivity.class);
                        intent6.putExtra("modelId", bean.getId());
                        startActivityForResult(intent6, 3000);
                        break;
                    case 10:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            Intent intent8 = new Intent(ModeActivity.this, ModeDeviceActivity.class);
                            intent8.putExtra("modelId", bean.getId());
                            // The freezer menu sends the row's own small_type as a string. The
                            // coffee and tea menu sends modelType and also the app flag.
                            intent8.putExtra("type", String.valueOf(bean.getSmall_type()));
                            intent8.putExtra("state", bean.getState());
                            startActivity(intent8);
                        }
                        break;
                    case 11:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.goods_del_title, R.string.goods_del_title1,
                                    R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            loadingShow();
                                            presenter.delMode(bean.getId());
                                            dialog.dismiss();
                                        }
                                    });
                            delDialog.show();
                            // The menu is closed here and again after the switch. The delete
                            // confirmation is a separate dialog, so it stays up.
                            Styledialog.dismiss();
                        }
                        break;
                }

                // Every tap closes the menu, including the blank entry. Confirm dialogs and
                // launched screens keep running.
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(view);
        // Unlike the add dialog, the menu closes when the user taps outside it.
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams m = dialogWindow.getAttributes();
        // The sheet takes 90% of both screen width and height and sits at the bottom. For example,
        // on a 1080×1920 px screen it is 972×1728 px.
        m.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        m.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.9f);
        m.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(m);
        Styledialog.show();
    }

    /**
     * 这个方法也是展示当前支持功能的全部列表的对话框，这个对话框是非冰柜设备对话框
     */
    private void customDialog2(List<String> list, int fatherPosition) {
        // fatherPosition is the list row, and position in the listener below is the menu index.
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
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Read when the menu entry is tapped, so the bean reflects the current adapter
                // data for the row.
                ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                switch (position) {
                    case 0:
                        if (!bean.getState().equals("3")) {
                            delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.mode1_Ss, R.string.mode1_whetherSs,
                                    R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            loadingShow();
                                            presenter.SsMode(bean.getId());
                                            dialog.dismiss();
                                        }
                                    });
                            delDialog.show();
                        }
                        break;
                    case 1:
                        ModeListBean.InfoBean.ListBean bean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                        Intent intent = new Intent(ModeActivity.this, ChangeModeActivity.class);
                        intent.putExtra("modelId", bean1.getId());
                        intent.putExtra("modelType", modelType);
                        intent.putExtra("isFreezer", pos == 2001);
                        intent.putExtra("isDefault", bean1.getIs_default() == 1);
                        startActivity(intent);
                        break;
                    case 2:
                        delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.mode1_copy, R.string.mode1_whetherCopy,
                                R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        ModeListBean.InfoBean.ListBean bean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                        loadingShow();
                                        presenter.copyMode(bean2.getId());
                                        dialog.dismiss();
                                    }
                                });
                        delDialog.show();
                        break;
                    case 3:
                        Intent intent1 = new Intent(ModeActivity.this, AddUIActivity.class);
                        intent1.putExtra("modelId", bean.getId());
                        startActivityForResult(intent1, 666);
                        break;
                    case 4:
                        Intent intent2 = new Intent(ModeActivity.this, UISetting1Activity.class);
                        intent2.putExtra("modelId", bean.getId());
                        intent2.putExtra("fatherPosition", fatherPosition);
                        startActivityForResult(intent2, 666);
                        break;
                    case 5:
                        Intent intent3 = new Intent(ModeActivity.this, LanguageActivity.class);
                        intent3.putExtra("modelId", bean.getId());
                        intent3.putExtra("language", bean.getLanguage());
                        intent3.putExtra("fatherPosition", fatherPosition);
                        intent3.putExtra("name", bean.getLanguageName());
                        startActivityForResult(intent3, 313);
                        break;
                    case 6:
                        delDialog = DialogUtils.editDialog3(ModeActivity.this, R.string.mode1_rename,
                                R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener2() {
                                    @Override
                                    public void onSure(Dialog dialog, View view, String content) {
                                        if (!TextUtils.isEmpty(content)) {
                                            ModeListBean.InfoBean.ListBean bean7 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                            loadingShow();
                                            presenter.renameMode(bean7.getId(), content);
                                            dialog.dismiss();
                                        } else {
                                            toast(getString(R.string.goods_allMess));
                                        }
                                    }
                                });
                        delDialog.show();
                        break;
                    case 7:
                        Intent intent4 = new Intent(ModeActivity.this, ModelViewActivity.class);
                        // Unlike the freezer menu, no "type" extra is sent here.
                        intent4.putExtra("modelId", bean.getId());
                        startActivity(intent4);
                        break;
                    case 8:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            //选择机器
                            Intent intent6 = new Intent(ModeActivity.this, ModeDeviceActivity.class);
                            intent6.putExtra("modelId", bean.getId());
                            // The type comes from the category code, not from the row's
                            // small_type, and the app flag is added.
                            intent6.putExtra("type", String.valueOf(modelType));
                            intent6.putExtra("state", bean.getState());
                            intent6.putExtra("app", bean.getApp());
                            startActivity(intent6);
                        }
                        break;
                    case 9:
                        Intent intent5 = new Intent(ModeActivity.this, SeeAllShelfActivity.class);
                        intent5.putExtra("modelId", bean.getId());
                        intent5.putExtra("type", modelType);
                        startActivity(intent5);
                        break;
                    case 10:
                        // Same destination as the row's flag 3 button for coffee and tea modes,
                        // started without waiting for a result.
                        Intent intent7 = new Intent(ModeActivity.this, ChooseCoffeeWlActivity.class);
                        intent7.putExtra("modelId", bean.getId());
                        startActivity(intent7);
                        break;
                    case 11:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            delDialog = DialogUtils.customDialog(ModeActivity.this, R.string.goods_del_title, R.string.goods_del_title1,
                                    R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            loadingShow();
                                            presenter.delMode(bean.getId());
                                            dialog.dismiss();
                                        }
                                    });
                            delDialog.show();
                        }
                        break;

                }
                // Every menu tap closes the sheet, even for entries whose case does nothing.
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams m = dialogWindow.getAttributes();
        m.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        m.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.9f);
        m.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(m);
        Styledialog.show();
    }

    //这个是回传数据接收方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code the child sets, not on the request code. Code 313 updates
        // only the row's language fields in place.
        if (resultCode == 313 && data != null) {
            // Falls back to row 0 if the child omits fatherPosition.
            int fatherPosition = data.getIntExtra("fatherPosition", 0);
            String name = data.getStringExtra("name");
            String language = data.getStringExtra("language");
            ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
            bean.setLanguageName(name);
            bean.setLanguage(language);
            modeListAdapter.updateMode(fatherPosition, bean);
        }
        // Code 666 reloads page 1 with the current filter and then reopens the action menu, so the
        // user lands back where they started.
        if (resultCode == 666 || resultCode == 666) {
            page = 1;
            presenter.searchOrderList(page + "", "10", modelType, goodName, -1);
            //如果有UI更改的回调,我们关闭这个对话框然后打开另一个对话框
            if (Styledialog != null && Styledialog.isShowing())
                Styledialog.dismiss();
            // Without data nothing reopens. The list reload above has already been sent either
            // way.
            if (data != null) {
                int fatherPosition = data.getIntExtra("fatherPosition", 0);
                if (pos == 2001) {
                    List<String> list = new ArrayList<>();
                    // When the menu is rebuilt here, the first entry is always the publish text,
                    // whatever the row's state. The case 0 state check still blocks the action for
                    // state "3".
                    list.add(getString(R.string.wChat_integralButton));
                    list.add(getString(R.string.mode1_goods));
                    list.add(getString(R.string.system_set_copy));
                    list.add(getString(R.string.UI_title));
                    list.add(getString(R.string.UI_set));
                    list.add(getString(R.string.mode1_language));
                    list.add(getString(R.string.mode1_rename));
                    list.add(getString(R.string.mode1_see));
                    list.add(getString(R.string.good_seeShelf));
                    list.add(getString(R.string.commodity_title4));
                    list.add(getString(R.string.device_hasBD));
                    list.add(getString(R.string.goods_del_title));

                    // Reopens the freezer menu for the row the child reported, or row 0 by
                    // default.
                    customDialog1(list, fatherPosition);
                } else if (pos == 2002 || pos == 2007) {
                    List<String> list = new ArrayList<>();
                    list.add(getString(R.string.wChat_integralButton));
                    list.add(getString(R.string.mode1_goods));
                    list.add(getString(R.string.system_set_copy));
                    list.add(getString(R.string.UI_title));
                    list.add(getString(R.string.UI_set));
                    list.add(getString(R.string.mode1_language));
                    list.add(getString(R.string.mode1_rename));
                    list.add(getString(R.string.mode1_see));
                    list.add(getString(R.string.device_hasBD));
                    list.add(getString(R.string.good_seeTaste));
                    list.add(getString(R.string.device2_choose));
                    list.add(getString(R.string.goods_del_title));

                    customDialog2(list, fatherPosition);
                }
            }
        }
    }

    /**
     * 页面销毁时取消绑定，并取消presenter的请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind creates a fresh binding and unbind clears its view references. This happens after
        // super.onDestroy, so views are no longer used afterwards.
        ButterKnife.bind(this).unbind();
        // presenter is created in initData, so this needs onCreate to have completed. Cancel stops
        // pending presenter requests so no callbacks reach a destroyed Activity.
        presenter.Cancel();
    }

    //当点击模板具体页面返回时会走这个方法，调用该页面重新请求一下数据
    @Override
    protected void onRestart() {
        // Runs each time the Activity comes back from the stopped state, for example after any
        // child screen closes.
        super.onRestart();
        loadingShow();
        // Resets paging and reloads page 1 with the current filter and category, with the loading
        // dialog shown.
        page = 1;
        presenter.searchOrderList(page + "", "10", modelType, goodName, -1);
    }

    /**
     * 请求成功后的回调方法，这个方法默认为空，有的页面需要在请求成功后对UI进行展示，就可以重写该方法实现具体业务逻辑
     */
    @Override
    public void setSuccess() {

    }

}
