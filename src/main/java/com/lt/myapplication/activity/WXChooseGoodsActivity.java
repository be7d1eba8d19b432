/*
 * Edits the price, points and taste pictures of one goods item received as the serializable extra
 * "mDate", then saves them through a presenter. onCreate reads the item, and initData asks the
 * presenter for the item's taste pictures, which arrive in getTastePic. The form is filled with
 * name and remark locked, and the main picture is loaded from a URL built from the stored "HOST1"
 * value. Tapping a taste picture records its position and requests a picture list; setBigList or
 * setSmallList then opens a picker whose choice replaces the main picture or that taste picture.
 * btn_pull formats the price, sends a field map, and changeSuccess returns result 111 and
 * finishes.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.WXChooseGoodsContract;
import com.lt.myapplication.MVP.presenter.activity.WXChooseGoodsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddGoodPicAdapter;
import com.lt.myapplication.adapter.AddGoodPicAdapter1;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.view.MyDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class WXChooseGoodsActivity extends BaseActivity implements WXChooseGoodsContract.View {
    Toolbar toolbar;
    RecyclerView rv_xxPic;
    EditText et_add_name;
    TextView tv_add_bigStyle;
    TextView tv_add_smallStyle;
    EditText et_add_price;
    EditText et_add_point;
    EditText et_add_mess;
    ImageView iv_messPic1;

    AddGoodPicAdapter goodsListAdapter;
    WXChooseGoodsContract.Presenter presenter;
    Dialog languagedialog;
    WXGoodListBean.InfoBean.ListBean listBean;
    /**
     * Last lists delivered for the main-picture picker and the taste-picture picker.
     */
    List<AddGoodPic> addGoodPics = new ArrayList<>(), xxGoodPics = new ArrayList<>();
    BaseFragment mCurrentFragment;
    /**
     * xxGoodPosition is the index of the tapped taste picture, which a pick from the taste list
     * replaces.
     */
    int postion = 0, xxGoodPosition;

    /**
     * Four-column grid that never scrolls by itself; with nested scrolling also off, the enclosing
     * layout does the scrolling.
     */
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxchangegoods);
        ButterKnife.bind(this);
        // Must come before initData, which reads this item's id; a missing extra leaves it null
        // and the later field reads fail.
        listBean = (WXGoodListBean.InfoBean.ListBean) getIntent().getSerializableExtra("mDate");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();

        et_add_name.setText(listBean.getName());
        et_add_name.setEnabled(false);
        et_add_mess.setEnabled(false);
        tv_add_bigStyle.setText(listBean.getTypename());
        tv_add_smallStyle.setText(listBean.getSmallTypeName());
        et_add_price.setText(listBean.getPrice() + "");
        et_add_point.setText(listBean.getPoints() + "");
        et_add_mess.setText(listBean.getRemark());

        // Concatenated URL: operator "op1" and url "a.png" give the HOST1 value followed by
        // "op1/goods/a.png".
        String hostUrl = SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl();
        Glide.with(this).load(hostUrl).placeholder(R.drawable.pic_holder).into(iv_messPic1);


        goodsListAdapter = new AddGoodPicAdapter(this, new ArrayList<>(), true);
        goodsListAdapter.setCanDel(false);
        rv_xxPic.setLayoutManager(gridLayoutManager);
        rv_xxPic.setAdapter(goodsListAdapter);
        rv_xxPic.setHasFixedSize(true);
        rv_xxPic.setNestedScrollingEnabled(false);
        goodsListAdapter.SetOnclickLister(new AddGoodPicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, AddGoodPic Bean, int position) {
                xxGoodPosition = position;
                loadingShow();
                // Only the position and a "taste" request happen here; the picker opens when the
                // presenter delivers the list.
                presenter.searchOrderList("taste", "");
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pull:
                loadingShow();
                Map<String, Object> map = new HashMap<>();
                String price = et_add_price.getText().toString();
                // loadingShow ran first, so an empty price must dismiss the dialog again before
                // the toast; nothing is sent.
                if (TextUtils.isEmpty(price)) {
                    loadingDismiss();
                    toast(R.string.WX_goodPrice);
                    return;
                }
                String picName = "", picId = "";
                // Both strings are comma-terminated in adapter order, e.g. two pictures give
                // "a.png,b.png," and their ids "3,7,".
                for (int i = 0; i < goodsListAdapter.getmData().size(); i++) {
                    picName += goodsListAdapter.getmData().get(i).getPicName() + ",";
                    picId += goodsListAdapter.getmData().get(i).getId() + ",";
                }
                // US symbols keep '.' as the decimal separator on every device locale; "#.00"
                // always prints two decimals, so 12.3 becomes "12.30".
                DecimalFormat decimalFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                try {
                    String pr;
                    // "#.00" omits the leading zero, so 0.5 formats as ".50" and gets "0"
                    // prepended to give "0.50"; a non-numeric price makes Double.valueOf throw,
                    // and the catch below shows the price toast.
                    if (Double.valueOf(price) < 1) {
                        pr = "0" + decimalFormat.format(Double.valueOf(price));
                    } else pr = decimalFormat.format(Double.valueOf(price));
                    map.put("goodsId", listBean.getId());
                    map.put("price", pr);
                    map.put("point", et_add_point.getText().toString());
                    // After a pick from the main-picture list, this holds the picked picture's
                    // name instead of the original url.
                    map.put("goodsPic", listBean.getUrl());
                    map.put("tasteIds", picId);
                    map.put("tastePics", picName);
                    loadingShow();
                    presenter.SaveWXGoods(map);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDismiss();
                    toast(R.string.WX_goodPrice);
                }
                break;
        }
    }

    public void initData() {
        presenter = new WXChooseGoodsPresenter(this);
        loadingShow();
        presenter.SearchTaste(listBean.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();

        } else
            loadingDialog.show();

    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void changeSuccess() {
        // Result code 111 tells the launching screen that the item was saved.
        setResult(111);
        finish();
    }

    @Override
    public void getTastePic(List<AddGoodPic> list1) {
        goodsListAdapter.update(list1);
    }

    @Override
    public void setBigList(List<AddGoodPic> list) {
        addGoodPics.clear();
        addGoodPics = list;
        // Type 1 makes a pick replace the main picture.
        customDialog(list, 1);
    }


    @Override
    public void setSmallList(List<AddGoodPic> list) {
        xxGoodPics.clear();
        xxGoodPics = list;
        // Type 2 makes a pick replace the taste picture at xxGoodPosition.
        customDialog(list, 2);
    }

    /**
     * Builds a new picker dialog on each call. For pictureType 1 a pick shows the picture and
     * stores its name as the item url; any other value replaces the taste picture at
     * xxGoodPosition. The dialog closes after a pick, on the cancel icon, or on a touch outside.
     */
    private void customDialog(List<AddGoodPic> picList1, int pictureType) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView menuList = view.findViewById(R.id.rv_menu);
        ImageView cancelView = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        // An empty list shows the no-content text instead of an empty grid.
        if (picList1.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddGoodPicAdapter1 mAdapter = new AddGoodPicAdapter1(this, picList1, false, false);
        menuList.setLayoutManager(new GridLayoutManager(this, 2));
        menuList.setAdapter(mAdapter);
        menuList.addItemDecoration(new MyDecoration().setMargin((int) Utils.getDimen(R.dimen.activity_horizontal_margin1)));

        mAdapter.SetOnclickLister(new AddGoodPicAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View v, AddGoodPic Bean, int position) {
                if (pictureType == 1) {
                    Glide.with(WXChooseGoodsActivity.this).load(Bean.getUrl()).placeholder(R.drawable.pic_holder).into(iv_messPic1);
                    listBean.setUrl(Bean.getPicName());
                } else {
                    List<AddGoodPic> list1 = goodsListAdapter.getmData();
                    // Changes the adapter's own list in place at the remembered index, then
                    // refreshes it with that list.
                    list1.set(xxGoodPosition, Bean);
                    goodsListAdapter.update(list1);
                }
                languagedialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // Sized from the screen: minimum content height is a quarter of the screen height; width
        // is 75% and height 95% of the screen width, e.g. 810 x 1026 px on a 1080 px wide screen.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Item spacing for a two-column grid: every item gets the given space below, and only odd
     * layout positions also get it on the left.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        /**
         * With space 16, position 0 gets left 0 and bottom 16, and position 1 gets left 16 and
         * bottom 16; top and right stay 0.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;//添加相对于父控件的左边距离
            outRect.bottom = space;//添加下边距离
            // first column has no left offset
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }
}
