/*
 * Shows the shelf layout of one model and the goods placed on it, and lets the user delete goods.
 * The int extra type decides the layout: 3 gives a vertical SeeAllShelfAdapter list, and any other
 * value gives a 10-column grid of the numbers 11 to 99 in GoodsAddShelfCoffeAdapter. initData asks
 * SeeAllShelfPresenter for the shelf list. setHasShelf fills the type 3 view and setCoffeHasShelf
 * fills the grid view, and each also builds the deletable goods list in rv_goods. A confirmed
 * delete goes back through the presenter, and delSuccess then prunes the deleted item from both
 * the shelf adapter and the goods list.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SeeAllShelfContract;
import com.lt.myapplication.MVP.presenter.activity.SeeAllShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.GoodsAddShelfCoffeAdapter;
import com.lt.myapplication.adapter.SeeAllShelfAdapter;
import com.lt.myapplication.adapter.SeeAllShelfTasteAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.TasteGoodsBean;
import com.lt.myapplication.view.MyGridItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class SeeAllShelfActivity extends BaseActivity implements SeeAllShelfContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Layout mode from the intent, 0 when absent; it also decides which shelf adapter exists and
     * which branch delSuccess takes.
     */
    int type;
    @Override
    public Resources getResources() {
        // Recomputes density each time resources are fetched, with 640 as the design size and
        // isBaseOnWidth false, so sizes scale against screen height rather than width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    /**
     * Sent unchanged to the presenter; onCreate replaces this empty default with the extra, which
     * is null when the intent lacks it.
     */
    String isLocal = "";
    int modelId;
    Dialog delDialog;
    /**
     * Passed to each SeeAllShelfTasteAdapter; it defaults to true when the extra is missing.
     */
    boolean isVisable;
    /**
     * Created in initData, which onCreate always calls, so onDestroy can cancel it without a null
     * check.
     */
    SeeAllShelfContract.Presenter presenter;
    /**
     * onCreate creates only one of the two shelf adapters, chosen by type; the other stays null.
     */
    GoodsAddShelfCoffeAdapter goodsAddShelfCoffeAdapter;
    SeeAllShelfAdapter goodsAddShelfAdapter;
    SeeAllShelfTasteAdapter seeAllShelfTasteAdapter;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeallshelf);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        type = intent.getIntExtra("type", 0);
        isLocal = intent.getStringExtra("isLocal");
        isVisable = intent.getBooleanExtra("isVisable",true);
        if (type == 3) {
            goodsAddShelfAdapter = new SeeAllShelfAdapter(this, new ArrayList<>());
            rv_status.setLayoutManager(new LinearLayoutManager(this));
            rv_status.setAdapter(goodsAddShelfAdapter);
            rv_status.setHasFixedSize(true);
            rv_status.setNestedScrollingEnabled(false);
            toolbar_title.setText(getString(R.string.good_seeShelf));
        } else {
            List<Integer> list = new ArrayList<>();
            // Fills 89 values, 11 through 99; with 10 columns that is eight full rows plus a ninth
            // row of nine cells.
            for (int i = 11; i < 100; i++) {
                list.add(i);
            }
            toolbar_title.setText(getString(R.string.good_seeTaste));
            goodsAddShelfCoffeAdapter = new GoodsAddShelfCoffeAdapter(this, list);
            rv_status.setLayoutManager(new GridLayoutManager(this, 10));
            MyGridItemDecoration myGridItemDecoration = new MyGridItemDecoration(this, R.drawable.item_divider);
            rv_status.addItemDecoration(myGridItemDecoration);
            rv_status.setAdapter(goodsAddShelfCoffeAdapter);
            rv_status.setHasFixedSize(true);
            rv_status.setNestedScrollingEnabled(false);
        }
        initData();
    }

    public void initData() {
        presenter = new SeeAllShelfPresenter(this);

        loadingShow();
        // The loading dialog opened here is closed by the three-second timer in setHasShelf or
        // setCoffeHasShelf, or by a call to loadingDismiss.
        presenter.getShelfList(modelId, "", "", type, isLocal);
    }

    @OnClick({R.id.iv_shelf_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shelf_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void setHasShelf(TasteGoodsBean infoBeans) {
        goodsAddShelfAdapter.update(infoBeans, infoBeans.getInfo().getShelvesList());
        seeAllShelfTasteAdapter = new SeeAllShelfTasteAdapter(this, infoBeans.getInfo().getList(), 3, isVisable);
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(seeAllShelfTasteAdapter);
        seeAllShelfTasteAdapter.SetOnclickLister(new SeeAllShelfTasteAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                delDialog = DialogUtils.customDialog(SeeAllShelfActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        loadingShow();
                        // The item is looked up by the tapped position when the user confirms. Its
                        // id and frozenId are sent to delTesteGoods1 as strings, and the bean
                        // itself is passed as well.
                        TasteGoodsBean.InfoBean.ListBean delBean = seeAllShelfTasteAdapter.getmData().get(position);
                        presenter.delTesteGoods1(modelId + "", delBean.getId() + "", delBean.getFrozenId() + "", delBean);
                        dialog.dismiss();
                    }
                });
                delDialog.show();
            }
        });
        rv_goods.setHasFixedSize(true);
        rv_goods.setNestedScrollingEnabled(false);
        // Closes the loading dialog three seconds after the lists are set, regardless of any other
        // state; onTick does nothing, so the one-second interval has no effect.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadingDismiss();
            }
        }.start();
    }

    @Override
    public void setCoffeHasShelf(TasteGoodsBean infoBeans) {
        goodsAddShelfCoffeAdapter.setMyGoodsShelf(infoBeans.getInfo());
        // With a null goods list, rv_goods gets no new adapter, but the timer below still closes
        // the loading dialog.
        if(infoBeans.getInfo().getList()!=null){
            seeAllShelfTasteAdapter = new SeeAllShelfTasteAdapter(this, infoBeans.getInfo().getList(), 1, isVisable);
            rv_goods.setLayoutManager(new LinearLayoutManager(this));
            rv_goods.setAdapter(seeAllShelfTasteAdapter);
            seeAllShelfTasteAdapter.SetOnclickLister(new SeeAllShelfTasteAdapter.OnItemClickListerner() {
                @Override
                public void onClick(View view, int position) {
                    delDialog = DialogUtils.customDialog(SeeAllShelfActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            loadingShow();
                            TasteGoodsBean.InfoBean.ListBean delBean = seeAllShelfTasteAdapter.getmData().get(position);
                            // The grid path sends goodsId and id. delSuccess matches id for
                            // every type but 3.
                            presenter.delTesteGoods2(modelId + "", delBean.getGoodsId() + "", delBean.getId() + "", delBean);
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                }
            });
        }
        rv_goods.setHasFixedSize(true);
        rv_goods.setNestedScrollingEnabled(false);
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadingDismiss();
            }
        }.start();
    }

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses it on later calls, so repeated loads show the same
        // instance.
        if (null == loadingDialog) {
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
    public void backActivity() {
        // Hands result code 3000 to the launching activity before closing.
        setResult(3000);
        finish();
    }

    @Override
    public void delSuccess(TasteGoodsBean.InfoBean.ListBean bean) {
        // Types other than 3 remove the shelf entry whose value equals the deleted item's id. Type 3
        // matches on frozenId. remove(Object) drops the first equal element.
        if(type!=3){
         // For a type other than 3, this prunes the grid adapter's info object, then passes it
         // back through the same setter used when loading.
         TasteGoodsBean.InfoBean   goodsBean=goodsAddShelfCoffeAdapter.getmData2();
            for (int i = 0; i < goodsBean.getOtherGoodsList().size(); i++) {
                if (bean.getId()==goodsBean.getOtherGoodsList().get(i)){
                    goodsBean.getOtherGoodsList().remove(goodsBean.getOtherGoodsList().get(i));
                }
            }
            goodsAddShelfCoffeAdapter.setMyGoodsShelf(goodsBean);
        }else{
            // For type 3, the list adapter holds the full TasteGoodsBean, so matching frozenIds
            // are removed from its info and the bean is handed back with upDataTasteBean.
            TasteGoodsBean tasteGoodsBean = goodsAddShelfAdapter.getMdate();
            for (int i = 0; i < tasteGoodsBean.getInfo().getOtherGoodsList().size(); i++) {
                if (bean.getFrozenId() == tasteGoodsBean.getInfo().getOtherGoodsList().get(i)) {
                    tasteGoodsBean.getInfo().getOtherGoodsList().remove(tasteGoodsBean.getInfo().getOtherGoodsList().get(i));
                }
            }
            goodsAddShelfAdapter.upDataTasteBean(tasteGoodsBean);
        }


        // Runs for both types, removing the deleted item from the goods list after the shelf data
        // is updated.
        seeAllShelfTasteAdapter.delDate(bean);
    }
}
