/*
 * Lists the goods of one mode for an administrator and lets each row be deleted, repriced or given
 * a different picture, with all server work going through a ChangeModeContract presenter. onCreate
 * reads the mode settings from the intent, hands them to the adapter and wires the row clicks.
 * initData then creates the presenter and loads the first page of ten. The presenter answers
 * through the View callbacks: setList fills the list, addSuccess patches or removes one row,
 * refrashGoods opens the picture picker and upDatePic applies the chosen picture. The picture flow
 * shares the listBean field, so a type 3 row click must set it before refrashGoods and upDatePic
 * run.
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.ChangeModeContract;
import com.lt.myapplication.MVP.presenter.activity.ChangeModePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminChangModeAdapter;
import com.lt.myapplication.adapter.PictureAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsTasteBean;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AdminChangeModeActivity extends BaseActivity implements ChangeModeContract.View {
    /**
     * Row whose picture is being changed; a type 3 click sets it, and the picker dialog and
     * upDatePic read it later.
     */
    HasGoodsListBean.InfoBean.ListBean listBean;
    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_top;
    RecyclerView rv_sale_list;
    AdminChangModeAdapter changModeAdapter;
    RefreshLayout refreshLayout;
    //页数
    int page = 1;
    // 当前模式
    int modelId;
    int modelType;
    boolean isVisable;
    /**
     * Passed unchanged to every list request; onCreate turns an absent or empty extra into "".
     */
    String operate;
    ChangeModeContract.Presenter presenter;
    //选择商品图片对话框
    Dialog languagedialog;
    //加载框
    private QMUITipDialog loadingDialog;

    Dialog delDialog;
    boolean isDefault;
    int isB;
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changemode);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        modelType = intent.getIntExtra("modelType", 0);
        isVisable = intent.getBooleanExtra("isVisable", true);
        operate = intent.getStringExtra("operate");
        // getStringExtra returns null when the extra is missing, so this keeps operate non-null
        // for the string requests below.
        if (TextUtils.isEmpty(operate)) operate = "";
        isDefault = intent.getBooleanExtra("isDefault", false);
        isB = intent.getIntExtra("isB", 0);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getText(R.string.good_gl).toString());
        toolbar_top.setVisibility(View.GONE);
        // Starts with an empty list; the mode flags are handed over once here and the rows arrive
        // later through setList.
        changModeAdapter = new AdminChangModeAdapter(this, new ArrayList<>(), isDefault, modelId, modelType, isVisable, isB);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(changModeAdapter);
        changModeAdapter.SetOnclickLister(new AdminChangModeAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
                // type tells which row action was tapped: 1 deletes after a confirmation, 2 edits
                // the price, 3 chooses a new picture.
                if (type == 1) {
                    delDialog = DialogUtils.customDialog(AdminChangeModeActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View inflate) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(final Dialog dialog, View inflate) {
                            loadingShow();
                            // Sends the mode id and the tapped row's goods id as strings, with the
                            // position so the presenter's callback can patch that row.
                            presenter.delGoods(modelId + "", changModeAdapter.getmData().get(position).getGoods_id() + "", "", position);
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                } else if (type == 2) {
                    delDialog = DialogUtils.editDialog(AdminChangeModeActivity.this, R.string.mode1_changePrice, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View inflate) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener2() {
                        @Override
                        public void onSure(final Dialog dialog, View inflate, String str) {
                            // Empty input and non-numeric input each only show a toast and leave
                            // the dialog open, because dismiss is reached only in the numeric
                            // branch.
                            if (!TextUtils.isEmpty(str)) {
                                if (Utils.isNumber(str)) {
                                    loadingShow();
                                    String price;
                                    // "#.00" with English symbols always gives two decimals and a
                                    // dot separator whatever the device locale: "5" becomes
                                    // "5.00", "3.456" becomes "3.46", and "0.5" becomes ".50"
                                    // because the integer digit is optional.
                                    DecimalFormat format = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.ENGLISH));
                                    try {
                                        price = format.format(Double.valueOf(str));
                                        presenter.changePrice(modelId, changModeAdapter.getmData().get(position).getGoods_id(), price, position);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    dialog.dismiss();
                                } else
                                    toast(getString(R.string.error_error));
                            } else toast(getString(R.string.goods_allMess));
                        }
                    });
                    delDialog.show();
                } else if (type == 3) {//更换商品图片
                    loadingShow();
                    // Keeps the row so refrashGoods and upDatePic know which goods the picture
                    // belongs to.
                    listBean = changModeAdapter.getmData().get(position);
                    presenter.searchGoodsMess(listBean.getGoods_id());
                }
            }
        });
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Handles the toolbar_top view, which onCreate hides. When isVisable is false it opens the
     * shelf view; otherwise it opens ChangeGoodActivity for a result with request code 2000.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_top) {
            if (!isVisable) {
                Intent intent = new Intent(this, SeeAllShelfActivity.class);
                intent.putExtra("modelId", modelId);
                intent.putExtra("type", modelType);
                intent.putExtra("isVisable", isVisable);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ChangeGoodActivity.class);
                intent.putExtra("modelType", modelType);
                intent.putExtra("modelId", modelId);
                startActivityForResult(intent, 2000);
            }
        }
    }

    //加载数据 并设置刷新和加载更多
    public void initData() {
        // Row clicks and both refresh listeners call this presenter, so initData must run before
        // any of them can fire.
        presenter = new ChangeModePresenter(this);
        loadingShow();
        // The first load uses searchAdminOrderList, while refresh and load-more use
        // searchOrderList with an extra empty argument.
        presenter.searchAdminOrderList("1", "10", modelId, operate);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 1000 ms whatever the request does; without a
                // connection no request is sent and page keeps its value.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", modelId, operate, "");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is advanced before the request, so successive pulls after the first page
                // ask for "2", then "3", ten rows each.
                page++;
                presenter.searchOrderList(page + "", "10", modelId, operate, "");
            }
        });
    }

    @Override
    public void loadingShow() {
        // One loading dialog is created lazily and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void setList(List<HasGoodsListBean.InfoBean.ListBean> data) {
        changModeAdapter.update(data);
    }

    @Override
    public void setTasteList(List<GoodsTasteBean.InfoBean> data) {
    }

    @Override
    public void editFlavorSuccess(int pos) {

    }

    @Override
    public void addSuccess(String price, int pos) {
        HasGoodsListBean.InfoBean.ListBean listBean = changModeAdapter.getmData().get(pos);
        // 有价格则更新价格，否则删除该商品
        if (!TextUtils.isEmpty(price)) {
            listBean.setPrice(Double.parseDouble(price));
            changModeAdapter.refrashOne(pos, listBean);
        } else
            changModeAdapter.DelOne(pos, listBean);
    }

    @Override
    public void refrashGoods(GoodsMessXQListBean.InfoBean infoBean) {
        // Builds up to four full picture addresses from the stored HOST1 value, the goods
        // operator, "/goods/" and each non-empty picture name, in the order url, url1, url2, url3.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(infoBean.getGoods().getUrl()))
            list.add(SPUtils.getInstance().getString("HOST1") + infoBean.getGoods().getOperator() + "/goods/" + infoBean.getGoods().getUrl());
        if (!TextUtils.isEmpty(infoBean.getGoods().getUrl1()))
            list.add(SPUtils.getInstance().getString("HOST1") + infoBean.getGoods().getOperator() + "/goods/" + infoBean.getGoods().getUrl1());
        if (!TextUtils.isEmpty(infoBean.getGoods().getUrl2()))
            list.add(SPUtils.getInstance().getString("HOST1") + infoBean.getGoods().getOperator() + "/goods/" + infoBean.getGoods().getUrl2());
        if (!TextUtils.isEmpty(infoBean.getGoods().getUrl3()))
            list.add(SPUtils.getInstance().getString("HOST1") + infoBean.getGoods().getOperator() + "/goods/" + infoBean.getGoods().getUrl3());
        customDialog(list, infoBean.getGoods().getName());
    }

    @Override
    public void upDatePic(String pic) {
        // Writes the new picture into the row saved by the last type 3 click and lets the adapter
        // redraw it.
        listBean.setGoods_url(pic);
        changModeAdapter.update1(listBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; a result of 2000 reloads the first page.
        if (resultCode == 2000) {
            presenter.searchOrderList("1", "10", modelId, operate, "");
        }
    }


    private void customDialog(List<String> list11, String name) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.item_changpic, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_pic);
        TextView btn_ensure = inflate.findViewById(R.id.btn_ensure);
        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);
        TextView tv_device_code = inflate.findViewById(R.id.tv_device_code);
        tv_device_code.setText(name);
        PictureAdapter mRangerBladeAdapter = new PictureAdapter(this, list11);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mRangerBladeAdapter);
        // One-element array so the anonymous listeners below can change the chosen name. It keeps
        // only the text after the last "/", so ".../goods/a.jpg" gives "a.jpg", and it defaults to
        // the first picture.
        String[] goodsPic = {""};
        if (list11.size() > 0)
            goodsPic[0] = list11.get(0).substring(list11.get(0).lastIndexOf("/") + 1);
        mRangerBladeAdapter.SetOnclickLister(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                goodsPic[0] = list11.get(pos).substring(list11.get(pos).lastIndexOf("/") + 1);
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
                // With no pictures the name stays "" and confirming just closes the dialog without
                // a request.
                if (!TextUtils.isEmpty(goodsPic[0])) {
                    loadingShow();
                    presenter.updatePics(goodsPic[0], modelId, listBean.getGoods_id());
                }
                languagedialog.dismiss();
            }
        });

        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(false);
        // The dialog is at least a quarter of the screen height and three quarters of its width,
        // for example 810 px wide on a 1080 px screen.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕宽、高用
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Cancels the presenter's outstanding work when the screen goes away.
        presenter.Cancel();
    }
}
