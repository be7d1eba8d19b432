/*
 * Shows a paged list of goods for one device, picked by intent extras, and lets the user delete a
 * good, open price editing, swap its picture, or remove a taste, all through the adapter's click
 * callback. Every network call goes through a ChangeModeContract presenter, and its results come
 * back through the View methods (setList, addSuccess, refrashGoods, upDatePic), which patch rows
 * in the adapter. The device id, page counter, operate, isLocal and the presenter are static, so
 * the static search() can reload page one without an instance. It only works after onCreate has
 * run initData, which creates the presenter. Coming back from a child screen with result code 2000
 * also reloads page one.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.OKhttpHeanInfo;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChangeModeContract;
import com.lt.myapplication.MVP.presenter.activity.ChangeModePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Platform.ModifyPriceActivity;
import com.lt.myapplication.adapter.ChangModeAdapter;
import com.lt.myapplication.adapter.PictureAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ChooseTasteBean;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsTasteBean;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChangeModeActivity extends BaseActivity implements ChangeModeContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar_top)
    TextView toolbar_top;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Stored statically so search() and the refresh listeners send the same device id with every
     * list request.
     */
    static int modelId;//设备id
    int modelType;//设备类型
    private boolean isFreezer = false;
    /**
     * Page counter for load-more. Search and pull-to-refresh reset it to 1, and load-more
     * increments it before each request; page size is always "10".
     */
    static int page = 1;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen of
     * this type is alive.
     */
    private static ChangeModeActivity instance;
    static String operate;
    ChangModeAdapter changModeAdapter;
    /**
     * Static so the static search() can reach it; initData replaces it each time it runs.
     */
    static ChangeModeContract.Presenter presenter;
    boolean isVisable;
    int isB;
    int isTest;
    Dialog delDialog;
    /**
     * Passed to every list request; the value "2" also switches the picture host in refrashGoods.
     */
    static String isLocal;
    private boolean isDefault;
    private boolean isAfterSales;

    public static ChangeModeActivity getInstance() {
        return instance;
    }

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changemode);
        instance = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        modelType = intent.getIntExtra("modelType", 0);
        isVisable = intent.getBooleanExtra("isVisable", true);
        isB = intent.getIntExtra("isB", 0);
        isTest = intent.getIntExtra("isTest", 0);
        operate = intent.getStringExtra("operate");
        isLocal = intent.getStringExtra("isLocal");
        isFreezer = intent.getBooleanExtra("isFreezer", false);
        isDefault = intent.getBooleanExtra("isDefault", false);
        isAfterSales = intent.getBooleanExtra("isAfterSales", false);
        // Normalised to "" so list requests never carry a null operate.
        if (TextUtils.isEmpty(operate)) {
            operate = "";
        }
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme supplied no action bar even after
        // setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_top.setVisibility(View.VISIBLE);
        // Visibility rules for the top button only ever hide it: isDefault, role "23" or "25", and
        // isTest == 1 in initData. So any single one of them keeps it hidden.
        if (isDefault) {
            toolbar_top.setVisibility(View.GONE);
        }
        if (isVisable) {//isVisable商品列表
            toolbar_top.setText(getString(R.string.good_add));
            toolbar_title.setText(getText(R.string.mode1_goodsList).toString());
        } else {
            toolbar_top.setText(getString(R.string.good_seeAll));
            toolbar_title.setText(getText(R.string.YD_chooseGood).toString());
        }
        if ("23".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())
                || "25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            toolbar_top.setVisibility(View.GONE);
        }


        // The adapter starts with an empty list; setList fills it once the first search answers.
        changModeAdapter = new ChangModeAdapter(this, new ArrayList<>(), isFreezer, isAfterSales, isDefault, modelId, modelType, isVisable, isB, isLocal);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(changModeAdapter);
        changModeAdapter.SetOnclickLister(new ChangModeAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, int p, int t) {
                // t picks the action: 1 asks for confirmation and then deletes, 2 opens price
                // editing, 3 loads the good's pictures for the picker dialog.
                if (t == 1) {//删除商品
                    delDialog = DialogUtils.customDialog(ChangeModeActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View v) {
                            loadingShow();
                            // p travels through the presenter back into addSuccess, which uses it
                            // to update or remove the same row. The goods id is read at confirm
                            // time from the adapter's current data.
                            presenter.delGoods(modelId + "", changModeAdapter.getmData().get(p).getGoods_id() + "", "", p);
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                } else if (t == 2) {//跳转到商品价格修改界面
                    // Only the result code matters on return: onActivityResult reloads when
                    // resultCode is 2000, whatever the request code.
                    startActivityForResult(new Intent(ChangeModeActivity.this, ModifyPriceActivity.class).putExtra("modelId", modelId).putExtra("goodsId", changModeAdapter.getmData().get(p).getGoods_id()), 2000);
                } else if (t == 3) {//换图片
                    loadingShow();
                    // Remembers the row so the picture dialog's confirm and upDatePic know which
                    // good is being changed.
                    listBean = changModeAdapter.getmData().get(p);
                    presenter.searchGoodsMess(listBean.getGoods_id());
                }
            }

            @Override
            public void onDelGoodsTaste(int modelId, int goodsId, int tasteId) {
                ChooseTasteBean chooseTasteBean = new ChooseTasteBean();
                chooseTasteBean.setTasteName("");
                chooseTasteBean.setTasteUrl("");
                chooseTasteBean.setTasteId(tasteId + "");
                List<ChooseTasteBean> list = new ArrayList<>();
                list.add(chooseTasteBean);
                Map<String, Object> map = new HashMap<>();
                map.put("modelId", modelId);
                map.put("goodsId", goodsId);
                map.put("tasteId", tasteId);
                map.put("type", 0);
                presenter.flavorEdit(map, OKhttpHeanInfo.encodeHeadInfo(JSON.toJSONString(list).trim()));
            }
        });
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Returns true for every item, so no menu item falls through to default handling.
        return true;
    }

    @OnClick({R.id.toolbar_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_top:
                // When isVisable is false the button opens SeeAllShelfActivity with no result
                // expected. Otherwise it opens ChangeGoodActivity for a result, so a change there
                // triggers a reload.
                if (!isVisable) {
                    Intent intent = new Intent(this, SeeAllShelfActivity.class);
                    intent.putExtra("modelId", modelId);
                    intent.putExtra("type", modelType);
                    intent.putExtra("isVisable", isVisable);
                    startActivity(intent);
                } else {//增加商品
                    Intent intent = new Intent(this, ChangeGoodActivity.class);
                    intent.putExtra("modelType", modelType);
                    intent.putExtra("modelId", modelId);
                    startActivityForResult(intent, 2000);
                }
                break;
        }
    }

    /**
     * Requests page "1" directly and resets the counter, so a later load-more asks for page 2.
     */
    public static void search() {
        page = 1;
        presenter.searchOrderList("1", "10", modelId, operate, isLocal);
    }

    public void initData() {
        if (isTest == 1)
            toolbar_top.setVisibility(View.GONE);
        // Must run before search(), which uses the static presenter.
        presenter = new ChangeModePresenter(this);
        loadingShow();
        search();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after a fixed 1000 ms whatever the response. With no
                // connection nothing is requested and page stays as it was.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("" + 1, "10", modelId, operate, isLocal);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer also closes after 1000 ms. No connectivity check is made here, and
                // page is incremented before the request.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(page + "", "10", modelId, operate, isLocal);
            }
        });
    }

    @Override
    public void loadingShow() {
        // One loading dialog is created lazily and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<HasGoodsListBean.InfoBean.ListBean> liveList) {
        changModeAdapter.update(liveList);
    }

    @Override
    public void setTasteList(List<GoodsTasteBean.InfoBean> info) {
    }

    @Override
    public void editFlavorSuccess(int type) {
    }

    int pos;
    @Override
    public void addSuccess(String currentID, int p) {
        // An empty currentID means the good was deleted, so the row is removed. Otherwise it is
        // parsed as the new price, for example "12.5" gives 12.5 and the row is redrawn. A
        // non-numeric string makes parseDouble throw NumberFormatException.
        HasGoodsListBean.InfoBean.ListBean bean = changModeAdapter.getmData().get(p);
        if (!TextUtils.isEmpty(currentID)) {
            bean.setPrice(Double.parseDouble(currentID));
            changModeAdapter.refrashOne(p, bean);
        } else
            changModeAdapter.DelOne(p, bean);
    }

    HasGoodsListBean.InfoBean.ListBean listBean;

    @Override
    public void refrashGoods(GoodsMessXQListBean.InfoBean bean) {//图片列表
        // Builds up to four image URLs as base + operator + "/goods/" + file name, skipping empty
        // slots. For example, base "h/", operator "op" and url "a.jpg" give "h/op/goods/a.jpg".
        // The base comes from SPUtils key "HOST1" unless isLocal is "2".
        List<String> stringList1 = new ArrayList<>();
        String picUrl = SPUtils.getInstance().getString("HOST1");
        if ("2".equals(isLocal)) picUrl = "https://www.images-host.example/";
        if (!TextUtils.isEmpty(bean.getGoods().getUrl()))
            stringList1.add(picUrl + bean.getGoods().getOperator() + "/goods/" + bean.getGoods().getUrl());
        if (!TextUtils.isEmpty(bean.getGoods().getUrl1()))
            stringList1.add(picUrl + bean.getGoods().getOperator() + "/goods/" + bean.getGoods().getUrl1());
        if (!TextUtils.isEmpty(bean.getGoods().getUrl2()))
            stringList1.add(picUrl + bean.getGoods().getOperator() + "/goods/" + bean.getGoods().getUrl2());
        if (!TextUtils.isEmpty(bean.getGoods().getUrl3()))
            stringList1.add(picUrl + bean.getGoods().getOperator() + "/goods/" + bean.getGoods().getUrl3());
        customDialog(stringList1, bean.getGoods().getName());
    }

    @Override
    public void upDatePic(String pic) {
        // listBean is the row chosen with t == 3; the adapter redraws it with the new picture
        // name.
        listBean.setGoods_url(pic);
        changModeAdapter.update1(listBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page one for any request when a child returns 2000, but the page counter is not
        // reset here.
        if (resultCode == 2000)
            presenter.searchOrderList("1", "10", modelId, operate, isLocal);
    }

    Dialog languagedialog;

    private void customDialog(List<String> stringList, String name) {
        languagedialog = new Dialog(ChangeModeActivity.this, R.style.MyDialog);
        @SuppressLint("InflateParams")
        final View dialogView = View.inflate(ChangeModeActivity.this, R.layout.item_changpic, null);
        RecyclerView rv_pic = dialogView.findViewById(R.id.rv_pic);
        TextView btn_ensure = dialogView.findViewById(R.id.btn_ensure);
        TextView btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView tv_device_code = dialogView.findViewById(R.id.tv_device_code);
        tv_device_code.setText(name);
        PictureAdapter pictureAdapter = new PictureAdapter(this, stringList);
        LinearLayoutManager volumeManager1 = new LinearLayoutManager(this);
        volumeManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pic.setLayoutManager(volumeManager1);
        rv_pic.setAdapter(pictureAdapter);
        // A one-element array lets the listeners below change the chosen file name. It defaults to
        // the first image's part after the last "/" (for example "a.jpg" from "h/op/goods/a.jpg"),
        // and stays empty when there are no images.
        final String[] goodsPic = {""};
        if (stringList.size() > 0) {
            goodsPic[0] = stringList.get(0).substring(stringList.get(0).lastIndexOf("/") + 1);
        }
        pictureAdapter.SetOnclickLister(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int i) {
                goodsPic[0] = stringList.get(i).substring(stringList.get(i).lastIndexOf("/") + 1);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is sent only when a name was chosen; the dialog closes either way.
                if (!TextUtils.isEmpty(goodsPic[0])) {
                    loadingShow();
                    presenter.updatePics(goodsPic[0], modelId, listBean.getGoods_id());
                }
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(dialogView);
        languagedialog.setCanceledOnTouchOutside(false);
        // The dialog is at least a quarter of the screen high and three quarters of its width,
        // centred, and is not closed by outside taps.
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
        // Dismissing the delete dialog keeps it from staying attached to a destroyed activity's
        // window.
        if (delDialog != null) {
            delDialog.dismiss();
        }
    }
}
