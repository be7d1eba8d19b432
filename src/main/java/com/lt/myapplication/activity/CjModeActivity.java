/*
 * Shows a paged, searchable list of models for one of three machine kinds, chosen by the launching
 * intent's "position" extra (2001, 2002 or 2007), and routes every model operation through a
 * ModeActivityContract presenter. onCreate sets the title, modelType and the row-button callback,
 * then initData creates the presenter and requests page 1. The presenter reports back through the
 * View methods such as setList, loadingDismiss, setSuccess, addSuccess and OpenFail. A row's menu
 * button opens a bottom dialog whose item indices map to server operations or child screens, and
 * the child screens report back through onActivityResult by result code. The fields pos,
 * modelType, page, goodName, listBean1 and mPosition are shared state that every request, menu and
 * result handler reads.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ModeActivityContract;
import com.lt.myapplication.MVP.presenter.activity.ModeActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CjModesListAdapter;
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
 * Acts as the View side of ModeActivityContract: it only renders and collects input, and every
 * data request goes through presenter, which exists only after initData has run.
 */
public class CjModeActivity extends BaseActivity implements ModeActivityContract.View{

    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_menu;
    RecyclerView rv_sale_list;
    EditText et_good_name;
    RelativeLayout rl_search;
    /**
     * Holds the rows as plain Objects. Every menu action and result handler looks a row up here by
     * index and casts it to ModeListBean.InfoBean.ListBean, so the row at an index at click time
     * is the one acted on.
     */
    CjModesListAdapter modeListAdapter;
    RefreshLayout refreshLayout;
    /**
     * Created on the first loadingShow and reused by every later call.
     */
    private QMUITipDialog loadingDialog;
    /**
     * The add-model dialog; a new one is built on each toolbar_menu click.
     */
    Dialog languagedialog;
    /**
     * The current row menu. Each customDialog1 or customDialog2 call replaces it, and setSuccess
     * and result 666 dismiss whichever dialog it points to before opening a new one.
     */
    Dialog Styledialog;
    /**
     * Holds the most recently built confirm or rename dialog; it is overwritten each time one is
     * created.
     */
    Dialog delDialog;
    /**
     * The row from the last adapter button click. setSuccess writes state "3" into this object, so
     * it must still be the row the user acted on.
     */
    ModeListBean.InfoBean.ListBean listBean1;

    ModeActivityContract.Presenter presenter;
    /**
     * pos is the kind code from the intent. page is the last page requested: search, refresh and
     * result 666 reset it to 1, and load more increments it.
     */
    int pos,page=1;
    /**
     * Index of the row in listBean1, used by setSuccess to redraw that row and reopen its menu.
     */
    int mPosition = 0;
    /**
     * Search text sent with every list request; an empty string requests the unfiltered list.
     */
    String goodName="";
    /**
     * Set to 3 for 2001, 1 for 2002 and 2 for 2007; for any other pos it stays 0 and the search
     * bar keeps its layout visibility.
     */
    int modelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case below and leaves title, modelType and the
        // search bar untouched.
        pos = intent.getIntExtra("position",0);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the layout toolbar did not produce an action bar, so a later
        // null from getSupportActionBar() cannot occur here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_menu.setText(getString(R.string.good_add));
        switch (pos){
        case 2001:
        	toolbar_title.setText(getText(R.string.mode1_codeWh).toString());
        	modelType=3;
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
        default:break;
        }
        // The hint joins two resource strings with "/", because the search text is sent as a
        // single goodName field.
        et_good_name.setHint(getString(R.string.toast_good)+"/"+getString(R.string.ad_dev_code));
        modeListAdapter = new CjModesListAdapter(this,new ArrayList<>(),pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(modeListAdapter);
        // type 1 opens the row's action menu, type 2 opens the model editor, and type 3 opens
        // shelf or material setup for the clicked row.
        modeListAdapter.SetOnButtonclickLister((view, position, type) -> {
            List<String> list = new ArrayList<>();
            // The row and its index are stored in fields before branching so that setSuccess can
            // later update the same row and rebuild its menu.
            listBean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
            mPosition=position;
            String state = listBean1.getState();
            if (type==1){
            switch (pos){
                case 2001:
                    // A row already in state "3" gets an empty label at index 0 instead of no
                    // entry, so every other label keeps the index that the menu's switch relies
                    // on. The menu also ignores index 0 clicks for such rows.
                    if (!state.equals("3"))list.add(getString(R.string.total_DB));
                    else list.add("");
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
                    // The 2001 order puts good_seeShelf, commodity_title4 and device_hasBD at
                    // indices 8 to 10, which must match the case numbers in customDialog1.
                    customDialog1(list, position);
                    break;
                case 2002:
                // Coffee and tea share one order in which indices 8 to 10 are device_hasBD,
                // good_seeTaste and device2_choose, matching customDialog2's cases.
                case 2007:
                        if (!state.equals("3"))list.add(getString(R.string.total_DB));
                        else list.add("");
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
                        customDialog2(list,position);
                    break;
                default:break;
            }
            }
            else if (type==2){
                //编辑
                Intent intent1 = new Intent(this,ChangeModeActivity.class);
                // Unlike the menu's goods entry, the edit button also passes isB; isDefault is
                // true only when is_default equals 1.
                intent1.putExtra("modelId",listBean1.getId());
                intent1.putExtra("modelType", modelType);
                // isFreezer is true only for kind 2001.
                intent1.putExtra("isFreezer",pos==2001);
                intent1.putExtra("isB",listBean1.getIs_b());
                intent1.putExtra("isDefault",listBean1.getIs_default()==1);
                startActivity(intent1);
            }
            else if (type==3){
                //货道设置
                switch (pos){
                    // Kind 2001 opens ChooseShelfActivity with request 3000; kinds 2002 and 2007
                    // open ChooseCoffeeWlActivity without waiting for a result.
                    case 2001:
                        //冰箱
                        Intent intent1 = new Intent(this,ChooseShelfActivity.class);
                        intent1.putExtra("modelId",listBean1.getId());
                        startActivityForResult(intent1,3000);
                        break;
                    case 2002:
                        Intent intent2 = new Intent(this,ChooseCoffeeWlActivity.class);
                        intent2.putExtra("modelId",listBean1.getId());
                        startActivity(intent2);
                        break;
                    case 2007:
                        Intent intent3 = new Intent(this,ChooseCoffeeWlActivity.class);
                        intent3.putExtra("modelId",listBean1.getId());
                        startActivity(intent3);
                        break;
                    default:break;
                }
            }
        });
        // Runs last so that the adapter exists before the first list request can answer.
        initData();
    }
    /**
     * Handles toolbar_menu, iv_close and iv_search; any other id is ignored.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_menu:
                // Passes the current modelType, so a new model is created for the kind this screen
                // shows (0 when pos matched no case).
                customDialog(modelType);
                break;
            case R.id.iv_close:
                // Clearing does not reload; the filtered rows stay until the next refresh, which
                // then uses the empty goodName.
                et_good_name.setText("");
                goodName="";
                break;
            case R.id.iv_search:
                // Blank or whitespace-only text shows a toast and sends no request, so goodName
                // keeps its previous value.
                if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                    goodName=et_good_name.getText().toString().trim();
                    loadingShow();
                    // Search restarts from page 1 with the normal page size, so setList's
                    // load-more check and later pages line up.
                    page=1;
                    presenter.searchOrderList("1","10",modelType,goodName,-1);
                } else toast(getString(R.string.wChat_search));
                break;
        }
    }
    /**
     * Back from the home icon hides the soft keyboard if it is open, then finishes. Every item
     * returns true, so no menu item falls through to the framework.
     */
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://点击返回图标事件
                if (CommonUtils.isShowSoftInput(this))
                    CommonUtils.hideSoftInput(CjModeActivity.this, et_good_name);
                finish();
            default:break;
        }
        return true;
    }
    /**
     * Wires enter-to-search, creates the presenter, loads page 1, and sets the pull-to-refresh and
     * load-more handlers.
     */
    public void initData() {
        //回车搜索
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        goodName=et_good_name.getText().toString().trim();
                        loadingShow();
                        page=1;
                        // Same path as the search icon: trimmed text becomes goodName and the list
                        // restarts at page 1 with 10 rows.
                        presenter.searchOrderList("1","10",modelType,goodName,-1);
                    } else toast(getString(R.string.wChat_search));
                    return true;
                }
                return false;
            }
        });
        // Nothing before this line may call presenter, because the field is null until here.
        presenter = new ModeActivityPresenter(this);
        loadingShow();
        // Every list request sends the page and size as strings, the current modelType and
        // goodName, and -1 as the last argument.
        presenter.searchOrderList("1","10",modelType,goodName,-1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed after one second whatever the response. When offline, the
                // spinner still closes but nothing is requested and page is left as it was.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page=1;
                    presenter.searchOrderList("1","10",modelType,goodName,-1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request, so the number sent is the next page. For
                // example, after page 1 the next pull sends "2".
                refreshlayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(""+page,"10",modelType,goodName,-1);
            }
        });
    }

    @Override
    public void loadingShow() {
        if (loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<Object> data,int modelType) {
        modeListAdapter.update(data);
        // Load more stays enabled when data.size() / page % 10 is 0. Page 1 with 10 rows gives
        // 10/1=10 and 10%10=0, so it is on. Page 1 with 7 rows gives 7, so it is off. Page 2 with
        // 20 rows gives 10, so it is on, while page 2 with 15 rows gives 7, so it is off. An empty
        // list gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(data.size() / page % 10 == 0);
    }

    @Override
    public void addSuccess() {
        presenter.searchOrderList("1","10",modelType,goodName,-1);
    }

    @Override
    public void OpenFail(int position) {
        ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
        if ("1".equals(bean.getApp()))bean.setApp("0");
        else bean.setApp("1");
        modeListAdapter.updateMode(position,bean);
    }

    @Override
    public void OpenFail1(int position) {
        ModeListBean.InfoBean.ListBean bean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
        if (bean.getIs_b()==1)bean.setIs_b(0);
        else bean.setIs_b(1);
        modeListAdapter.updateMode(position,bean);
    }

    @Override
    public void setSuccess() {
        listBean1.setState("3");
        modeListAdapter.updateMode(mPosition, listBean1);
        // The old menu still shows the index 0 entry for the previous state, so it is closed and
        // rebuilt.
        if (Styledialog!=null&&Styledialog.isShowing()){
            Styledialog.dismiss();
        }
        // Rebuilt with an empty label at index 0, the same list a state "3" row gets in onCreate,
        // so index 0 becomes inert while the other indices keep their positions.
        List<String> list = new ArrayList<>();
        switch (pos){
            case 2001:
                list.add("");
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
                customDialog1(list, mPosition);
                break;
            case 2002:
            case 2007:
                list.add("");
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
                customDialog2(list,mPosition);
                break;
            default:break;
        }
    }

    //增加模板
    private void customDialog(int modelType) {
        // A fresh dialog is built on every call and replaces the previous reference.
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view1 = View.inflate(this, R.layout.dialog_addmode, null);
        EditText et_dialog_name = (EditText) view1.findViewById(R.id.et_dialog_name);
        EditText et_dialog_remark = (EditText) view1.findViewById(R.id.et_dialog_remark);
        TextView view = (TextView) view1.findViewById(R.id.btn_ensure);
        TextView tv_cancel = (TextView) view1.findViewById(R.id.btn_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is required and an empty one shows a toast with the dialog kept open.
                // The remark may be empty.
                if (TextUtils.isEmpty(et_dialog_name.getText().toString().trim())){
                    toast(getString(R.string.goods_name_empty));
                }else {
                    loadingShow();
                    // modelType here is the parameter passed in from onClick, which at that point
                    // equals the field.
                    presenter.saveMode(et_dialog_name.getText().toString().trim(), et_dialog_remark.getText().toString().trim(), modelType);
                    // The dialog closes as soon as the request is sent; the outcome arrives later
                    // through the View callbacks.
                    languagedialog.dismiss();
                }
            }
        });
        languagedialog.setContentView(view1);
        languagedialog.setCanceledOnTouchOutside(false);
        // The minimum height is 25% of screen height. In the lines below, width is 75% of screen
        // width and height is set to 85% of screen width, centered.
        view1.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Builds the kind 2001 row menu from mList. Each click index is handled by the case of the
     * same number, so the label order built by callers and the case numbers must change together.
     */
    private void customDialog1(List<String> mList,int fatherPosition) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_menu);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        // rl_mode gets the item_nosolidbg3 drawable as its background, and the close icon is made
        // visible below.
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this,mList);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(menuAdapter);
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Styledialog.isShowing() && Styledialog != null){
                    Styledialog.dismiss();
                }
            }
        });
        menuAdapter.SetOnclickLister((view1, position) -> {
            // The row is looked up by fatherPosition when the item is clicked, not when the menu
            // is built, so a reload in between makes it refer to whatever row then sits at that
            // index.
            ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
            switch (position){
                case 0:
                    // Acts only while the row's state is not "3"; for a state "3" row the empty
                    // entry does nothing.
                    if(!listBean.getState().equals("3")){
                        delDialog = DialogUtils.customDialog(this, R.string.total_DB, R.string.total_weatherDB, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                loadingShow();
                                // The loading dialog is shown before the request so that the
                                // presenter's loadingDismiss has something to hide.
                                presenter.DBMode(listBean.getId());
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                    }
                    break;
                case 1://模板内商品设置
                    ModeListBean.InfoBean.ListBean listBean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                    Intent intent = new Intent(this, ChangeModeActivity.class);
                    intent.putExtra("modelId",listBean1.getId());
                    intent.putExtra("modelType",modelType);
                    intent.putExtra("isFreezer",pos==2001);
                    // Kind 2001 passes isFreezer, which is always true here, and isDefault to the
                    // goods editor.
                    intent.putExtra("isDefault",listBean1.getIs_default()==1);
                    startActivity(intent);
                    break;
                case 2://复制
                    delDialog = DialogUtils.customDialog(this, R.string.mode1_copy, R.string.mode1_whetherCopy, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            // The row is read again when the user confirms, rather than reusing
                            // listBean, so the id is taken at confirm time.
                            ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                            loadingShow();
                            presenter.copyMode(listBean2.getId());
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                    break;
                case 3:
                    Intent intent4 = new Intent(this, AddUIActivity.class);
                    intent4.putExtra("modelId",listBean.getId());
                    // Request 666. If the child returns result code 666, onActivityResult reloads
                    // the list and reopens this menu.
                    startActivityForResult(intent4,666);
                    break;
                case 4:
                    Intent intent5 = new Intent(this, UISetting1Activity.class);
                    intent5.putExtra("modelId",listBean.getId());
                    // fatherPosition travels to the child and back so that the result handler can
                    // reopen the menu for the same row index.
                    intent5.putExtra("fatherPosition",fatherPosition);
                    startActivityForResult(intent5,666);
                    break;
                case 5://设置语言
                    Intent intent3 = new Intent(this, LanguageActivity.class);
                    intent3.putExtra("modelId",listBean.getId());
                    intent3.putExtra("language",listBean.getLanguage());
                    intent3.putExtra("fatherPosition",fatherPosition);
                    intent3.putExtra("name",listBean.getLanguageName());
                    // The child must return result code 313 with fatherPosition, name and language
                    // extras for the row's language fields to update.
                    startActivityForResult(intent3,313);
                    break;
                case 6://重命名
                    delDialog = DialogUtils.editDialog3(this, R.string.mode1_rename, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener2() {
                        @Override
                        public void onSure(Dialog dialog, View view,String content) {
                            // Empty content shows a toast and keeps the rename dialog open; only
                            // non-empty text is sent.
                            if (!TextUtils.isEmpty(content)){
                            ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                            loadingShow();
                            presenter.renameMode(listBean2.getId(),content);
                            dialog.dismiss(); }
                            else toast(getString(R.string.goods_allMess));
                        }
                    });
                    delDialog.show();
                    break;
                case 7://模板详情
                    Intent  intent2 = new Intent(this, ModelViewActivity.class);
                    // The details screen receives the kind as an int extra named "type".
                    intent2.putExtra("type",modelType);
                    intent2.putExtra("modelId",listBean.getId());
                    startActivity(intent2);
                    break;
                case 8://查看货道
                    Intent intent1 = new Intent(this, SeeAllShelfActivity.class);
                    intent1.putExtra("modelId",listBean.getId());
                    // The shelf view also receives the kind as an int.
                    intent1.putExtra("type",modelType);
                    startActivity(intent1);
                    break;
                case 9://货道设置/选择商品
                    Intent intent6 = new Intent(this, ChooseShelfActivity.class);
                    intent6.putExtra("modelId",listBean.getId());
                    // onActivityResult acts on result codes 313 and 666 only, so this screen
                    // affects the list only if it returns one of those.
                    startActivityForResult(intent6,3000);
                    break;
                case 10:
                    if (pos==2001||pos==2002||pos==2007) {
                        Intent intent7 = new Intent(this, ModeDeviceActivity.class);
                        intent7.putExtra("modelId",listBean.getId());
                        // ModeDeviceActivity receives the kind as a String and the row's current
                        // state.
                        intent7.putExtra("type",String.valueOf(modelType));
                        intent7.putExtra("state",listBean.getState());
                        startActivity(intent7);
                    }
                    break;
                case 11:
                    if (pos==2001||pos==2002||pos==2007) {
                        delDialog = DialogUtils.customDialog(this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                loadingShow();
                                // Deletes by row id once confirmed. The list is not changed here;
                                // any update comes from the presenter side.
                                presenter.delMode(listBean.getId());
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                    }
                    break;
                default:break;
            }
        });

        Styledialog.setContentView(view);
        // Unlike the add dialog, this menu can be closed by touching outside it.
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of screen width and height 90% of screen height, anchored to the bottom.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.9f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    /**
     * Builds the coffee and tea row menu with the same shape as customDialog1, but the cases
     * behind indices 1, 7, 8, 9 and 10 differ to match the 2002/2007 label order.
     */
    private void customDialog2(List<String> mList,int fatherPosition) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Styledialog.isShowing() && Styledialog != null){
                    Styledialog.dismiss();
                }
            }
        });
        MenuAdapter2 menuAdapter = new MenuAdapter2(this,mList);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister((view1, position) -> {
            ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
            switch (position){
                case 0:
                    if(!listBean.getState().equals("3")){
                        delDialog = DialogUtils.customDialog(this, R.string.total_DB, R.string.total_weatherDB, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                loadingShow();
                                presenter.DBMode(listBean.getId());
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                    }
                    break;
                case 1://模板内商品设置
                    ModeListBean.InfoBean.ListBean listBean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                    Intent intent = new Intent(this, ChangeModeActivity.class);
                    intent.putExtra("modelId",listBean1.getId());
                    intent.putExtra("modelType",modelType);
                    // Only modelId and modelType are passed, with no isFreezer or isDefault as in
                    // the 2001 menu.
                    startActivity(intent);
                    break;
                case 2://复制
                    delDialog = DialogUtils.customDialog(this, R.string.mode1_copy, R.string.mode1_whetherCopy, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                            loadingShow();
                            presenter.copyMode(listBean2.getId());
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                    break;
                case 3://界面添加
                    Intent intent4 = new Intent(this, AddUIActivity.class);
                    intent4.putExtra("modelId",listBean.getId());
                    startActivityForResult(intent4,666);
                    break;
                case 4://界面设置
                    Intent intent5 = new Intent(this, UISetting1Activity.class);
                    intent5.putExtra("modelId",listBean.getId());
                    intent5.putExtra("fatherPosition",fatherPosition);
                    startActivityForResult(intent5,666);
                    break;
                case 5://设置语言
                    Intent intent3 = new Intent(this, LanguageActivity.class);
                    intent3.putExtra("modelId",listBean.getId());
                    intent3.putExtra("language",listBean.getLanguage());
                    intent3.putExtra("fatherPosition",fatherPosition);
                    intent3.putExtra("name",listBean.getLanguageName());
                    startActivityForResult(intent3,313);
                    break;
                case 6://重命名
                    delDialog = DialogUtils.editDialog3(this, R.string.mode1_rename, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener2() {
                        @Override
                        public void onSure(Dialog dialog, View view,String content) {
                            if (!TextUtils.isEmpty(content)){
                                ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                loadingShow();
                                presenter.renameMode(listBean2.getId(),content);
                                dialog.dismiss(); }
                            else toast(getString(R.string.goods_allMess));
                        }
                    });
                    delDialog.show();
                    break;
                case 7://模板详情
                    Intent  intent2 = new Intent(this, ModelViewActivity.class);
                    // No "type" extra is sent here, unlike the 2001 details entry.
                    intent2.putExtra("modelId",listBean.getId());
                    startActivity(intent2);
                    break;
                case 8://查看设备
                    // Index 8 is the device list in this menu, and it also forwards the row's app
                    // flag.
                    if (pos==2001||pos==2002||pos==2007){
                        Intent intent00 = new Intent(this, ModeDeviceActivity.class);
                        intent00.putExtra("modelId",listBean.getId());
                        intent00.putExtra("type",String.valueOf(modelType));
                        intent00.putExtra("state",listBean.getState());
                        intent00.putExtra("app",listBean.getApp());
                        startActivity(intent00);
                    }
                    break;
                case 9://查看货道
                    // Index 9 opens the shelf view, which sits at index 8 in the 2001 menu.
                    Intent intent6 = new Intent(this, SeeAllShelfActivity.class);
                    intent6.putExtra("modelId",listBean.getId());
                    intent6.putExtra("type",modelType);
                    startActivity(intent6);
                    break;
                case 10:
                    // Index 10 opens ChooseCoffeeWlActivity without waiting for a result, the same
                    // target as the row's type 3 button.
                    Intent intent1 = new Intent(this, ChooseCoffeeWlActivity.class);
                    intent1.putExtra("modelId",listBean.getId());
                    startActivity(intent1);
                    break;
                case 11:
                    if (pos==2001||pos==2002||pos==2007) {
                        delDialog = DialogUtils.customDialog(this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                loadingShow();
                                presenter.delMode(listBean.getId());
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                    }
                    break;
                default:break;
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
        if (resultCode==313){
            //语言
            if (data!=null) {
                // A missing fatherPosition falls back to row 0.
                int fatherPosition = data.getIntExtra("fatherPosition",0);
                String name = data.getStringExtra("name");
                String language = data.getStringExtra("language");
                ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                listBean.setLanguageName(name);
                listBean.setLanguage(language);
                // Only the language name and code are changed locally, with no reload.
                modeListAdapter.updateMode(fatherPosition, listBean);
            }
        }else if (resultCode==666){
            // Resets paging and reloads page 1 before the menu is rebuilt.
            page=1;
            presenter.searchOrderList(""+page,"10",modelType,goodName,-1);
            // The old menu is closed so that the rebuilt one does not stack on top of it.
            if (Styledialog!=null&&Styledialog.isShowing())Styledialog.dismiss();
            // Without result data only the reload happens and no menu is reopened.
            if (data!=null){
                int fatherPosition = data.getIntExtra("fatherPosition",0);
                List<String> list1 = new ArrayList<>();
                switch (pos){
                    case 2001:
                        // Index 0 gets the wChat_integralButton label whatever the row's state.
                        // Clicks on index 0 are still guarded by the state check inside the menu.
                        list1.add(getString(R.string.wChat_integralButton));
                        list1.add(getString(R.string.mode1_goods));
                        list1.add(getString(R.string.system_set_copy));
                        list1.add(getString(R.string.UI_title));
                        list1.add(getString(R.string.UI_set));
                        list1.add(getString(R.string.mode1_language));
                        list1.add(getString(R.string.mode1_rename));
                        list1.add(getString(R.string.mode1_see));
                        list1.add(getString(R.string.good_seeShelf));
                        list1.add(getString(R.string.commodity_title4));
                        list1.add(getString(R.string.device_hasBD));
                        list1.add(getString(R.string.goods_del_title));
                        // The menu reopens for the row index the child returned, which is read
                        // against the list as it stands when an item is later clicked.
                        customDialog1(list1, fatherPosition);
                        break;
                    case 2002:
                    case 2007:
                        list1.add(getString(R.string.wChat_integralButton));
                        list1.add(getString(R.string.mode1_goods));
                        list1.add(getString(R.string.system_set_copy));
                        list1.add(getString(R.string.UI_title));
                        list1.add(getString(R.string.UI_set));
                        list1.add(getString(R.string.mode1_language));
                        list1.add(getString(R.string.mode1_rename));
                        list1.add(getString(R.string.mode1_see));
                        list1.add(getString(R.string.device_hasBD));
                        list1.add(getString(R.string.good_seeTaste));
                        list1.add(getString(R.string.device2_choose));
                        list1.add(getString(R.string.goods_del_title));
                        customDialog2(list1,fatherPosition);
                        break;
                    default:break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds the ButterKnife binder returned by bind(this), then tells the presenter to
        // cancel, which requires initData to have run.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
