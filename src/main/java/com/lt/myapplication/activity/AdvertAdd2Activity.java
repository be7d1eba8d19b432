/*
 * Lists advert resources of one kind, image or video, lets the user tick some, and sends their
 * names back to the caller. onCreate reads the type and resourceUrls extras, and initData picks
 * the adapter mode and asks the presenter for the list. The presenter hands the data back through
 * initView. The update button calls saveSuccess, which packs the selected names, the operator of
 * the first item and a kind code into a result with code 114, then finishes.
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AdvertAdd2Contract;
import com.lt.myapplication.MVP.presenter.activity.AdvertAdd2Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.UIAdapter3;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AdvertResourceListBean1;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 广告添加素材界面
 */

public class AdvertAdd2Activity extends BaseActivity implements AdvertAdd2Contract.View {
    RecyclerView rv_choose_pic;
    TextView toolbar_title;
    Toolbar toolbar;
    Dialog languagedialog;
    int modelId;
    /**
     * Overwritten in onCreate by the intent's type extra. If that extra is absent it becomes null,
     * and initData then takes the video branch.
     */
    String type = "image";
    String resourceUrls = "";
    /**
     * Kind code sent back to the caller: 1 for image, 2 for any other type.
     */
    int pos = 1;
    String url = "";
    UIAdapter3 uiAdapter1;
    private QMUITipDialog loadingDialog;
    AdvertAdd2Contract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui2);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Intent intent = getIntent();
        // Comma-joined URLs the caller already holds, passed unchanged to the presenter together
        // with the type.
        resourceUrls = intent.getStringExtra("resourceUrls");
        type = intent.getStringExtra("type");
        initData();
    }

    @Override
    public Resources getResources() {
        // Before every resource lookup, recomputes the display density against a 640 design size
        // measured on height (the false flag), so layouts scale the same on each screen.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }


    public void initData() {
        // The adapter's third argument sets its display mode and always matches pos: 1 for image,
        // 2 otherwise.
        if ("image".equals(type)) {
            uiAdapter1 = new UIAdapter3(this, new ArrayList<>(), 1);
            pos = 1;
        } else {
            uiAdapter1 = new UIAdapter3(this, new ArrayList<>(), 2);
            pos = 2;
        }
        rv_choose_pic.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_pic.setAdapter(uiAdapter1);
        presenter = new AdvertAdd2Presenter(this);
        // The loading dialog is shown before the request is made, and the list arrives later
        // through initView.
        loadingShow();
        presenter.getBindUiList(resourceUrls, type);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                // With nothing ticked, nothing is returned and the user only gets a hint.
                if (uiAdapter1.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_chooseTp));
                } else {
                    saveSuccess(pos);
                }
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

    public void saveSuccess(int pos) {
        // With an empty data list no result is set, so the caller sees a plain finish without code
        // 114.
        if (uiAdapter1.getmData().size() > 0) {
            Intent intent = new Intent();
            String url = "";
            // Joins the selected names with a trailing comma. For example, a.png and b.png become
            // "a.png,b.png,", and the caller's split on commas drops the empty piece after the
            // last comma.
            for (int i = 0; i < uiAdapter1.getSelectedItem().size(); i++) {
                url = url + uiAdapter1.getSelectedItem().get(i).getName() + ",";
            }
            intent.putExtra("url", url);
            // The operator is read from the first item of the whole list, not from a selected
            // item.
            intent.putExtra("op", uiAdapter1.getmData().get(0).getOperator());
            intent.putExtra("pos", pos);
            // 114 is the result code the calling screen checks before reading these extras.
            setResult(114, intent);
        }
        finish();
    }

    @Override
    public void initView(List<AdvertResourceListBean1.InfoBean> infoBeans) {
        // Presenter callback that replaces the adapter's list with the loaded resources.
        uiAdapter1.update(infoBeans);
    }

    private void customDialog(final List<MaterialPicBean.InfoBean.ListBean> list) {
        // 1、使用Dialog、设置style
        languagedialog = new Dialog(this, R.style.MyDialog);
        //2、设置布局
        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        // Shows the no-content hint only when the picture list is empty.
        if (list.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        final AddMaterialAdapter adapter = new AddMaterialAdapter(this, list);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(adapter);

        adapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean listBean, int i) {
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // Sizes the dialog from the screen. The content's minimum height is a quarter of the
        // screen height, and the window is 75% of the screen width wide and 95% of the screen
        // width tall. On a 1080-pixel-wide screen that gives 810 by 1026 pixels.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window mWindow = languagedialog.getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        mParams.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        mParams.gravity = Gravity.CENTER;
        // 设置窗口属性
        mWindow.setAttributes(mParams);
        languagedialog.show();
    }
}
