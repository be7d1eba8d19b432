/*
 * Shows one goods item from intent extras (image loaded with Glide, name and price) together with
 * the shelf slots fetched by GoodsAddShelfPresenter.getShelfList for its modelId, goodsId, stateId
 * and isLocal. The presenter answers through setHasShelf, which either fills GoodsAddShelfAdapter
 * or disables confirmation when the shelf list is empty. Confirming joins the shelves the adapter
 * marks as holding this goods into comma-separated strings for saveShelfGoods. The presenter's
 * backActivity callback then finishes with result code 3000.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.GoodsAddShelfContract;
import com.lt.myapplication.MVP.presenter.activity.GoodsAddShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.GoodsAddShelfAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.Goods2Shelf;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.TasteGoodsBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class GoodsAddShelfActivity extends BaseActivity implements GoodsAddShelfContract.View {

    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    @BindView(R.id.bt_choose_qs)
    Button bt_choose_qs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_goods_pic)
    ImageView iv_goods_pic;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;

    private QMUITipDialog loadingDialog;

    GoodsAddShelfAdapter goodsAddShelfAdapter;

    GoodsAddShelfContract.Presenter presenter;

    String price;
    String name;
    String url;
    int modelId;
    int goodsId;
    String stateId;
    String isLocal;
    /**
     * Extra that defaults to true; false hides the confirm button, so the screen only displays the
     * shelves.
     */
    boolean isVisable;
    Dialog languagedialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseaddgoods);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");

        Intent mIntent = getIntent();
         // Missing int extras become 0 and missing string extras become null; all of them go to
         // the presenter unchanged.
         modelId = mIntent.getIntExtra("modelId", 0);
         goodsId = mIntent.getIntExtra("goodsId", 0);
         stateId = mIntent.getStringExtra("stateId");

         url = mIntent.getStringExtra("url");
         price = mIntent.getStringExtra("price");
         name = mIntent.getStringExtra("name");
         isLocal = mIntent.getStringExtra("isLocal");

         isVisable = mIntent.getBooleanExtra("isVisable",true);

        // pic_bg is shown until the image at url has loaded.
        Glide.with(this).load(url).placeholder(R.drawable.pic_bg).into(iv_goods_pic);
        tv_good_name.setText(name);
        tv_good_price.setText(price);

        goodsAddShelfAdapter = new GoodsAddShelfAdapter(this, new ArrayList<>() );
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(goodsAddShelfAdapter);
        // The listener does nothing; the selection is read from getMyGoodsShelf only when the user
        // confirms.
        goodsAddShelfAdapter.SetOnclickLister(new GoodsAddShelfAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
            }
        });

        initData();
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup so that the density stays scaled to a 640 dp screen height
        // (false means the scaling is not based on width).
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    public void initData() {

        // Hiding happens before the shelves load, so the button never appears on a view-only
        // screen.
        if(!isVisable){
            bt_choose_qs.setVisibility(View.GONE);
        }

        presenter = new GoodsAddShelfPresenter(this);

        loadingShow();
        presenter.getShelfList(modelId,goodsId,stateId,isLocal);

    }


    @OnClick({R.id.bt_choose_qs,R.id.iv_shelf_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shelf_back:
                finish();
                break;
            case R.id.bt_choose_qs:
                loadingShow();
                //点击确认
                List<Goods2Shelf> myGoodsShelf = goodsAddShelfAdapter.getMyGoodsShelf();
                // Example: if shelves with hdrl values h1 and h2 and ids 3 and 7 are marked, hrdls
                // becomes "h1,h2," and shelfIds becomes "3,7,", each ending in a comma. With
                // nothing marked, both stay empty and are still sent.
                String hrdls = "";
                String shelfIds = "";

                for (int i = 0; i < myGoodsShelf.size(); i++) {
                    Goods2Shelf goods2Shelf = myGoodsShelf.get(i);
                    if (goods2Shelf.isMyGoods() ) {
                        hrdls +=  goods2Shelf.getHdrl()+ ",";
                        shelfIds +=  goods2Shelf.getShelvesIds() + ",";
                    }
                }

                Log.e(TAG, "onClick: -->" );
                presenter.saveShelfGoods(modelId,goodsId,stateId,hrdls,shelfIds);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void setHasShelf(TasteGoodsBean infoBeans) {
        // An empty shelf list disables confirm, so nothing can be saved. Otherwise the adapter
        // receives both the whole bean and its shelf list.
        if( infoBeans.getInfo().getShelvesList().size()>0){
            goodsAddShelfAdapter.update(infoBeans,infoBeans.getInfo().getShelvesList() );
        }else {
            bt_choose_qs.setEnabled(false);
        }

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
        // Result code 3000 lets the launching activity tell a completed save from a plain back
        // press.
        setResult( 3000 );
        finish();
    }

    /**
     * Builds a dialog that shows material pictures in a two-column grid, with a notice when the
     * list is empty and a close icon.
     */
    private void customDialog( List<MaterialPicBean.InfoBean.ListBean> materialPicBeans ) {
        languagedialog = new Dialog(GoodsAddShelfActivity.this, R.style.MyDialog);
        View languageinflate = View.inflate(GoodsAddShelfActivity.this, R.layout.dialog_choosepic, null);

        RecyclerView rv_menu = languageinflate.findViewById(R.id.rv_menu);
        ImageView iv_cancel = languageinflate.findViewById(R.id.iv_cancel);
        TextView tv_noMess = languageinflate.findViewById(R.id.tv_noMess);

        if(materialPicBeans.size() == 0){
            tv_noMess.setVisibility( View.VISIBLE );
        }else{
            tv_noMess.setVisibility( View.GONE );
        }

        AddMaterialAdapter addMaterialAdapter = new AddMaterialAdapter(this,materialPicBeans);
        rv_menu.setLayoutManager(new GridLayoutManager( this ,2));
        rv_menu.setAdapter(addMaterialAdapter);
        addMaterialAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean bean, int type) {
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(languageinflate);
        // Touching outside the dialog also dismisses it.
        languagedialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen height. The window is 75% of the screen
        // width wide and 95% of the screen width tall: a 1080 px wide screen gives 810 by 1026 px,
        // centred.
        languageinflate.setMinimumHeight( (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f) );
        Window window = languagedialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        layoutParams.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        languagedialog.show();
    }

}
