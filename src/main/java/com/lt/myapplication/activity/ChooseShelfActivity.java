/*
 * Lists the shelves of one model and lets the user open a shelf's screen or delete the shelf, then
 * reloads the list when that screen returns. The model id and the isLocal string come from the
 * intent and go with every list request. onCreate wires up the adapter and its click handler, and
 * initData creates the presenter and starts the first load. The presenter reports back through
 * setHasShelf, delHasShelf, the loading callbacks and backActivity. Adapter rows are zero-based,
 * but HasShelfActivity and delShelf receive one-based shelf numbers.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseShelfContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.ChooseShelf1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class ChooseShelfActivity extends BaseActivity implements ChooseShelfContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    Dialog delDialog, languagedialog;
    ChooseShelf1Adapter chooseShelfAdapter;
    private QMUITipDialog loadingDialog;
    ChooseShelfContract.Presenter presenter;
    /**
     * Replaced in onCreate by the intent's "isLocal" extra, which is null when the extra is
     * absent. It is passed unchanged to getShelfList.
     */
    String isLocal = "";
    String url = "";
    /**
     * Model id from the intent, 0 when absent.
     */
    int modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelfchoose);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        isLocal = intent.getStringExtra("isLocal");
        chooseShelfAdapter = new ChooseShelf1Adapter(this, new ArrayList<>());
        rv_status.setLayoutManager(new LinearLayoutManager(ChooseShelfActivity.this));
        rv_status.setAdapter(chooseShelfAdapter);
        chooseShelfAdapter.SetOnclickLister(new ChooseShelf1Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int data, int type) {
                if (type == 1) {
                    Intent intent1 = new Intent(ChooseShelfActivity.this, HasShelfActivity.class);
                    intent1.putExtra("modelId", modelId);
                    // Passed as a one-based string, so row 0 becomes "1".
                    intent1.putExtra("position", "" + (data + 1));
                    // The reload in onActivityResult depends on the result code 111, not on this
                    // request code.
                    startActivityForResult(intent1, 111);
                } else if (type == 2) {
                    delDialog = DialogUtils.customDialog(ChooseShelfActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            loadingShow();
                            // Sends the shelf number as a one-based int, so confirming row 2
                            // deletes shelf 3.
                            presenter.delShelf(modelId, data + 1);
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                }
            }
        });
        initData();
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    public void initData() {
        presenter = new ChooseShelfPresenter(this);
        loadingShow();
        presenter.getShelfList(modelId, isLocal);
    }

    @OnClick({R.id.iv_shelf_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shelf_back:
                finish();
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
    public void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> infoBeans) {
        chooseShelfAdapter.update(infoBeans);
    }

    @Override
    public void delHasShelf(int position) {
        List<ShelfMessListBean.InfoBean.ListBean> listBeanList = chooseShelfAdapter.getmData();
        listBeanList.set(position, new ShelfMessListBean.InfoBean.ListBean());
        chooseShelfAdapter.update(listBeanList);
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
        setResult(3000);
        finish();
    }

    /**
     * Builds a two-column picture grid dialog sized from the screen. On a 1080x1920 screen it is
     * 810 wide (75% of width) and 1026 tall (95% of width), and its content is at least 480 tall
     * (a quarter of height).
     */
    private void customDialog(List<MaterialPicBean.InfoBean.ListBean> listBeanList) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);//初始化控件
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_noMess = inflate.findViewById(R.id.tv_noMess);
        // An empty list shows the no-message text above the empty grid.
        if (listBeanList.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddMaterialAdapter addMaterialAdapter = new AddMaterialAdapter(this, listBeanList);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(addMaterialAdapter);
        addMaterialAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean data, int position) {

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(inflate);
        // Tapping outside the dialog closes it, as does the cancel icon.
        languagedialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the same model id and isLocal as the first load, so the list reflects
        // changes made on the shelf screen.
        if (resultCode == 111) {
            presenter.getShelfList(modelId, isLocal);
        }
    }
}
