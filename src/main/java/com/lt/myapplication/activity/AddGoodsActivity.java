/*
 * Form for creating or editing one goods item: name, remark, a big and a small category, a
 * four-column grid of goods pictures and a two-column grid of taste pictures. An intent goodsId of
 * -1 means a new item; any other id loads the existing item, and refrashGoods fills the form from
 * it. Tapping a picture slot records its index and asks the presenter for candidate pictures; the
 * presenter answers through setBigList or setSmallList, which open a chooser whose pick overwrites
 * the recorded slot. Category names and ids arrive through setBigType and setSmallType, and a pick
 * stores the id in type or smallType. The toolbar menu validates the form and sends either
 * saveGoods or changeGoods; backActivity then returns result 121.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.AddGoodsContract;
import com.lt.myapplication.MVP.presenter.activity.AddGoodsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddGoodPicAdapter;
import com.lt.myapplication.adapter.AddGoodPicAdapter1;
import com.lt.myapplication.adapter.AddGoodPicAdapter2;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.view.MyDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddGoodsActivity extends BaseActivity implements AddGoodsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.rv_add_xx)
    RecyclerView rv_add_xx;
    @BindView(R.id.tv_add_smallStyle)
    TextView tv_add_smallStyle;
    @BindView(R.id.tv_add_bigStyle)
    TextView tv_add_bigStyle;
    @BindView(R.id.et_add_name)
    EditText et_add_name;
    @BindView(R.id.et_add_mess)
    EditText et_add_mess;

    //提示框
    private QMUITipDialog loadingDialog;
    /**
     * Created in initData; every picture lookup, load and save goes through it.
     */
    AddGoodsContract.Presenter presenter;
    private TimePickerView pvCustomTime;

    /**
     * Replaced by setBigList with the candidates for a goods picture slot.
     */
    List<AddGoodPic> addGoodPics = new ArrayList<>();
    /**
     * Replaced by setSmallList with the candidates for a taste picture slot.
     */
    List<AddGoodPic> xxGoodPics = new ArrayList<>();
    Dialog languagedialog;
    Dialog Styledialog;
    AddGoodPicAdapter1 goodsListAdapter;
    AddGoodPicAdapter xxListAdapter;

    int page = 1;
    /**
     * Set when a goods slot is tapped; the chooser writes the picked picture into this index.
     */
    int addGoodPosition = 0;//商品图片位置
    /**
     * Set when a taste slot is tapped; the chooser writes the picked picture into this index.
     */
    int xxGoodPosition = 0;//商品口味图片位置
    //商品图片
    List<AddGoodPic> addGoodPics4;
    //口味图片
    List<AddGoodPic> xxGoodPics8;
    //分类类型
    String type;
    //分类小类
    String smallType;
    //商品ID
    int goodsId;
    //位置
    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addgoods);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        goodsId = intent.getIntExtra("goodsId", -1);
        if (goodsId != -1) {
            toolbar_title.setText(getString(R.string.good_change));
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        initData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    /**
     * Four columns with vertical scrolling turned off, so the goods picture grid does not scroll
     * on its own.
     */
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
        @Override
        public boolean canScrollVertically() {
            //禁止滚动
            return false;
        }
    };
    /**
     * Two columns for taste pictures, also with vertical scrolling turned off.
     */
    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2) {
        @Override
        public boolean canScrollVertically() {
            //禁止滚动
            return false;
        }
    };

    /**
     * Order matters: the presenter must exist before categories load, before getMenuSize supplies
     * the initial slot lists and before the edit-mode lookup.
     */
    public void initData() {
        presenter = new AddGoodsPresenter(this);

        presenter.addBigAndSmallType();//加载分类类型与小类
        addGoodPics4 = presenter.getMenuSize(1);
        //商品图片
        goodsListAdapter = new AddGoodPicAdapter1(this, addGoodPics4, false, true);
        rv_add_pic.setLayoutManager(gridLayoutManager);
        rv_add_pic.setAdapter(goodsListAdapter);
        rv_add_pic.setHasFixedSize(true);
        rv_add_pic.setNestedScrollingEnabled(false);
        goodsListAdapter.SetOnclickLister(new AddGoodPicAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, AddGoodPic menu, int position) {
                loadingShow();
                // Goods pictures are looked up by the chosen small category id, which is still
                // null until a small category is picked or an existing item is loaded.
                presenter.searchOrderList("goods", smallType);
                addGoodPosition = position;
            }
        });
        //口味图片
        xxGoodPics8 = presenter.getMenuSize(2);
        xxListAdapter = new AddGoodPicAdapter(this, xxGoodPics8, true);
        rv_add_xx.setLayoutManager(gridLayoutManager1);
        rv_add_xx.setAdapter(xxListAdapter);
        rv_add_xx.setHasFixedSize(true);
        rv_add_xx.setNestedScrollingEnabled(false);
        rv_add_xx.addItemDecoration(new MyDecoration().setMargin((int) Utils.getDimen(R.dimen.activity_horizontal_margin)));
        xxListAdapter.SetOnclickLister(new AddGoodPicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, AddGoodPic menu, int position) {
                loadingShow();
                // Taste pictures are looked up with an empty filter, so the small category does
                // not narrow them.
                presenter.searchOrderList("taste", "");
                xxGoodPosition = position;
            }
        });

        // Edit mode only: the presenter's reply arrives through refrashGoods, which also dismisses
        // the loading dialog.
        if (goodsId != -1) {
            loadingShow();
            presenter.searchGoodsMess(goodsId);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // The name, small category label and big category label must all be non-blank
                // after trimming; otherwise one shared message is shown.
                if (!TextUtils.isEmpty(et_add_name.getText().toString().trim()) && !TextUtils.isEmpty(tv_add_smallStyle.getText().toString().trim()) && !TextUtils.isEmpty(tv_add_bigStyle.getText().toString().trim())) {
                    boolean hasGoods = false;
                    // At least one goods slot needs a non-empty URL: slots "", "a.jpg", "", ""
                    // pass, and four empty slots fail.
                    for (int i = 0; i < goodsListAdapter.getmData().size(); i++) {
                        if (!TextUtils.isEmpty(goodsListAdapter.getmData().get(i).getUrl())) {
                            hasGoods = true;

                            break;
                        }
                    }
                    if (!hasGoods) {
                        toast(getText(R.string.goods_allMess).toString());
                        return;
                    }
                    // Shown before the add-mode checks, so each failed check below dismisses it
                    // again.
                    loadingShow();
                    //增加商品
                    if (goodsId == -1) {
                        Log.e("qqqqqDDDD", smallType + "");
                        // Checks the stored small category id, which is kept separately from the
                        // label text.
                        if (smallType == null) {
                            toast(getText(R.string.goods_allMess).toString());
                            loadingDismiss();
                            return;
                        }
                        if (addGoodPics4.size() == 0) {
                            toast(getText(R.string.goods_allMess).toString());
                            loadingDismiss();
                            return;
                        }

                        if (xxGoodPics8.size() == 0) {
                            toast(getText(R.string.goods_allMess).toString());
                            loadingDismiss();
                            return;
                        }
                        Log.e("qqqqqDDDD", presenter.getGoodJson(addGoodPics4, et_add_name.getText().toString().trim(), type, smallType, et_add_mess.getText().toString().trim()));
                        // Sends the goods JSON built from the goods slot list, the taste JSON
                        // built from the taste slot list, and the trimmed remark.
                        presenter.saveGoods(presenter.getGoodJson(addGoodPics4, et_add_name.getText().toString().trim(), type, smallType, et_add_mess.getText().toString().trim()), presenter.tasteJson(xxGoodPics8), et_add_mess.getText().toString().trim());

                    } else {//修改

                        // Edit mode reads both slot lists from the adapters, which hold what
                        // refrashGoods loaded plus any later picks.
                        List<AddGoodPic> goodPics4 = goodsListAdapter.getmData();
                        presenter.changeGoods(goodsId, presenter.getGoodJson(goodPics4, et_add_name.getText().toString().trim(), type, smallType, et_add_mess.getText().toString().trim()), presenter.tasteJson(xxListAdapter.getmData()), et_add_mess.getText().toString().trim());
                    }
                } else {
                    toast(getText(R.string.goods_allMess).toString());
                }
                break;
            case R.id.tv_add_smallStyle:
                // The category lists open only after setSmallType or setBigType has delivered at
                // least one name.
                if (smallListName != null && smallListName.size() > 0)
                    customDialog1(smallListName, 2);
                break;
            case R.id.tv_add_bigStyle:
                if (bigListName != null && bigListName.size() > 0)
                    customDialog1(bigListName, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Mode 1 tells the chooser to write into the goods slot at addGoodPosition.
     */
    @Override
    public void setBigList(List<AddGoodPic> m) {
        addGoodPics.clear();
        addGoodPics = m;
        customDialog(addGoodPics, 1);
    }

    /**
     * Mode 2 tells the chooser to write into the taste slot at xxGoodPosition.
     */
    @Override
    public void setSmallList(List<AddGoodPic> m) {
        xxGoodPics.clear();
        xxGoodPics = m;
        customDialog(xxGoodPics, 2);
    }

    /**
     * Parallel lists: a name and its id share an index, so a pick at index 2 shows name 2 and
     * stores id 2.
     */
    List<String> bigListId;
    List<String> bigListName;
    List<String> smallListId;
    List<String> smallListName;

    @Override
    public void setBigType(List<String> s, List<String> l) {
        bigListName = s;
        bigListId = l;
    }

    @Override
    public void setSmallType(List<String> s, List<String> l) {
        smallListName = s;
        smallListId = l;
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
    public void backActivity() {
        // Result code 121 tells the calling screen that a save went through.
        setResult(121);
        finish();
    }

    /**
     * Fills the form from a loaded item. It copies the category ids first, so a later save keeps
     * them unless the user picks new ones, and it rebuilds both picture grids with full URLs.
     */
    @Override
    public void refrashGoods(GoodsMessXQListBean.InfoBean l) {
        GoodsMessXQListBean.InfoBean.GoodsBean goodsBean = l.getGoods();
        List<GoodsMessXQListBean.InfoBean.GoodsTasteListBean> goodsTasteListBeanList = l.getGoodsTasteList();
        type = goodsBean.getType();
        smallType = goodsBean.getSmalltype();
        //刷新页面
        if (!TextUtils.isEmpty(goodsBean.getRemark())) {
            et_add_mess.setText(goodsBean.getRemark());
        }
        if (!TextUtils.isEmpty(goodsBean.getName())) {
            et_add_name.setText(goodsBean.getName());
        }
        if (!TextUtils.isEmpty(goodsBean.getTypeName())) {
            tv_add_bigStyle.setText(goodsBean.getTypeName());
        }
        if (!TextUtils.isEmpty(goodsBean.getSmallTypeName())) {
            tv_add_smallStyle.setText(goodsBean.getSmallTypeName());
        }

        // The four picture fields fill the goods slots in this fixed order.
        String[] coll = new String[]{goodsBean.getUrl(), goodsBean.getUrl1(), goodsBean.getUrl2(), goodsBean.getUrl3()};
        List<AddGoodPic> addGoodPics = new ArrayList<>();
        List<AddGoodPic> xxGoodPics = new ArrayList<>();
        for (int i = 0; i < coll.length; i++) {
            AddGoodPic addGoodPic = new AddGoodPic();
            addGoodPic.setPicName(coll[i]);
            if (!TextUtils.isEmpty(coll[i])) {
                // Full URL is the HOST1 preference, then the operator, then "/goods/" and the file
                // name: operator "op1" with "a.png" gives HOST1 + "op1/goods/a.png". An empty name
                // leaves the URL empty, so that slot counts as empty when the form is checked.
                addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + goodsBean.getOperator() + "/goods/" + coll[i]);
            } else {
                addGoodPic.setUrl("");
            }

            addGoodPics.add(addGoodPic);
        }
        goodsListAdapter.update(addGoodPics);

        // One taste slot per loaded taste entry, with the same URL rule under "/taste/", also
        // keeping the raw file name and the taste name.
        for (int i = 0; i < goodsTasteListBeanList.size(); i++) {
            AddGoodPic addGoodPic = new AddGoodPic();
            GoodsMessXQListBean.InfoBean.GoodsTasteListBean bean = goodsTasteListBeanList.get(i);
            if (!TextUtils.isEmpty(bean.getTasteUrl())) {
                addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + goodsBean.getOperator() + "/taste/" + bean.getTasteUrl());
            } else {
                addGoodPic.setUrl("");
            }
            addGoodPic.setPicName(bean.getTasteUrl());
            addGoodPic.setName(bean.getTasteName());
            xxGoodPics.add(addGoodPic);
        }
        xxListAdapter.update(xxGoodPics);
        loadingDismiss();
    }


    /**
     * Chooser for one picture slot: mode 1 overwrites the goods slot at addGoodPosition, and any
     * other mode overwrites the taste slot at xxGoodPosition. The adapter is updated with the
     * changed list, then the dialog closes.
     */
    private void customDialog(List<AddGoodPic> modes, int postionx) {
//先判断样式弹窗是否有打开，有就先关闭
        if (languagedialog != null && languagedialog.isShowing()) {
            languagedialog.dismiss();
        }
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_choosepic, null);

        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        // An empty candidate list shows the no-data text instead of an empty grid.
        if (modes.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddGoodPicAdapter2 menuAdapter2 = new AddGoodPicAdapter2(this, modes);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(menuAdapter2);
        menuAdapter2.SetOnclickLister(new AddGoodPicAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, AddGoodPic menu, int pos) {
                if (postionx == 1) {
                    List<AddGoodPic> goodPics4 = goodsListAdapter.getmData();
                    goodPics4.set(addGoodPosition, menu);
                    goodsListAdapter.update(goodPics4);
                } else {
                    List<AddGoodPic> goodPics8 = xxListAdapter.getmData();
                    goodPics8.set(xxGoodPosition, menu);
                    xxListAdapter.update(goodPics8);
                }
                languagedialog.dismiss();
            }

        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });

        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // Minimum height is a quarter of the screen height. Width is 75% and height 95% of the
        // screen width, so a 1080-pixel-wide screen gives 810 by 1026.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Category chooser: mode 1 sets the big category id and label, and any other mode sets the
     * small category id and label, both taken from the same index.
     */
    private void customDialog1(List<String> list, int pos) {

        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);

        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        MenuAdapter2 menuAdapter1 = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter1);
        menuAdapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos1) {
                if (pos == 1) {
                    type = bigListId.get(pos1);
                    tv_add_bigStyle.setText(list.get(pos1));
                } else {
                    smallType = smallListId.get(pos1);
                    tv_add_smallStyle.setText(list.get(pos1));
                }

                Styledialog.dismiss();

            }

        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Both sizes come from the screen width: 85% wide and 45% high, so 1080 pixels gives 918
        // by 486.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.45f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }


}
