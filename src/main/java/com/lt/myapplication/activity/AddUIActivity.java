/*
 * Lists the advert and media resources bound to one model, lets the user delete them one at a
 * time, and opens AddUI2Activity to add more. onCreate reads the model id, and initData builds two
 * adapters and then asks the presenter for the bound list. The presenter answers through
 * setListBean, saveSuccess and the loading callbacks. A delete goes through a confirmation dialog
 * and presenter.delUi, and saveSuccess then removes the row locally. A return from AddUI2Activity
 * with result 114 re-fetches the whole list, and leaving through the toolbar or the back key
 * reports result 666 to the caller.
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
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AddUIContract;
import com.lt.myapplication.MVP.presenter.activity.AddUIPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.UIAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.UIResourceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class AddUIActivity extends BaseActivity implements AddUIContract.View {


    Toolbar toolbar;
    RecyclerView rv_choose_pic;
    RecyclerView rv_choose_ad;
    Button bt_ui_save;
    Button bt_ui_save2;
    TextView toolbar_title;


    Dialog dialog1;
    Dialog languagedialog;

    /**
     * Model whose resources are listed and sent unchanged with every fetch and delete; it is 0
     * when the starting intent carries no "modelId".
     */
    int modelId;
    String type = "advert";
    String url = "";
    UIAdapter uiAdapter1;
    UIAdapter uiAdapter2;

    AddUIContract.Presenter presenter;
    private QMUITipDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        // getStringExtra returns null when the extra is absent, and that null replaces the
        // "advert" default.
        type = intent.getStringExtra("type");
        initData();
    }


    @Override
    public Resources getResources() {
        // Rescales the display density on every resource lookup so layouts are sized against a
        // 640-unit design; the false flag bases the scale on screen height rather than width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    public void initData() {
        rv_choose_ad.setHasFixedSize(true);
        rv_choose_ad.setNestedScrollingEnabled(false);
        rv_choose_pic.setHasFixedSize(true);
        rv_choose_pic.setNestedScrollingEnabled(false);
        // uiAdapter1 sits in rv_choose_pic but receives the advert list in setListBean, so its
        // rows are cast to AdvertListBean on delete.
        uiAdapter1 = new UIAdapter(this, new ArrayList<>(), 1);
        rv_choose_pic.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_pic.setAdapter(uiAdapter1);
        uiAdapter1.SetOnclickLister(new UIAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int data, int pos) {
                // Each tap builds a new confirmation dialog and keeps it in dialog1; nothing is
                // deleted unless the positive button is pressed.
                dialog1 = DialogUtils.customDialog(AddUIActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        // data indexes the adapter's backing list. pos is passed through so the
                        // presenter can hand it back to saveSuccess for the local removal.
                        UIResourceListBean.InfoBean.AdvertListBean advertListBean = (UIResourceListBean.InfoBean.AdvertListBean)uiAdapter1.getmData().get(data);
                        presenter.delUi(modelId, advertListBean.getUrl(), "advert", pos,data);
                    }
                });
                dialog1.show();
            }
        });
        // uiAdapter2 sits in rv_choose_ad and receives the media list, so its rows are cast to
        // MediaListBean.
        uiAdapter2 = new UIAdapter(this, new ArrayList<>(), 2);
        rv_choose_ad.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_ad.setAdapter(uiAdapter2);
        uiAdapter2.SetOnclickLister(new UIAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int data, int pos) {
                dialog1 = DialogUtils.customDialog(AddUIActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        UIResourceListBean.InfoBean.MediaListBean mediaListBean = (UIResourceListBean.InfoBean.MediaListBean)uiAdapter2.getmData().get(data);
                        presenter.delUi(modelId, mediaListBean.getUrl(), "media", pos,data);
                    }
                });
                dialog1.show();
            }
        });
        // Created after both listeners are set but before any data arrives. The listeners read
        // presenter only when a delete is confirmed, and by then it is assigned.
        presenter = new AddUIPresenter(AddUIActivity.this);
        // Shown before the first fetch; hiding it is left to the presenter through loadingDismiss.
        loadingShow();
        presenter.getBindUiList(modelId);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent();
                // Result 666 is reported to the caller; onKeyDown sets the same code for the
                // hardware back key.
                setResult(666, intent);
                finish();
                break;
        }
        // Returns true for every item, so no item reaches the default menu handling.
        return true;
    }


    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both buttons open the same screen with request code 114 and differ only in the
            // "type" extra, "advert" or "media".
            case R.id.bt_ui_save://图片
                intent = new Intent(this, AddUI2Activity.class);
                intent.putExtra("modelId", modelId);
                intent.putExtra("type", "advert");//图片
                startActivityForResult(intent, 114);
                break;
            case R.id.bt_ui_save2:
                intent = new Intent(this, AddUI2Activity.class);
                intent.putExtra("modelId", modelId);
                intent.putExtra("type", "media");//视频
                startActivityForResult(intent, 114);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the result code is checked, so any child that returns 114 triggers a full reload,
        // whatever request code it was started with. No loading dialog is shown for this refresh.
        if (resultCode == 114) {
            ///最新数据
            presenter.getBindUiList(modelId);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Builds a fresh binding and releases it at once, which clears the bound view fields
        // before the presenter is cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }


    @Override
    public void loadingShow() {
        // The dialog is created once and reused, so later calls only show it again.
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
    public void setListBean(UIResourceListBean.InfoBean list) {
        // Both lists are copied into Object lists, which the adapters accept; a null list from the
        // bean would throw here. The advert list feeds uiAdapter1 and the media list feeds
        // uiAdapter2, matching the casts in initData.
        ArrayList<Object> mediaList = new ArrayList<>(list.getMediaList());
        ArrayList<Object> advertList = new ArrayList<>(list.getAdvertList());
        uiAdapter1.update(advertList);
        uiAdapter2.update(mediaList);
    }

    @Override
    public void saveSuccess(int advert,int pos) {
        // An advert value of 1 selects the advert adapter; any other value removes the row at pos
        // from the media adapter.
        if(advert == 1){
            uiAdapter1.delmData(pos);
        }else {
            uiAdapter2.delmData(pos);
        }
    }

    /**
     * Builds a centred picker dialog that shows the given materials in a two-column grid. A "no
     * data" text becomes visible when the list is empty, and tapping outside or the cancel icon
     * dismisses the dialog.
     */
    private void customDialog(List<MaterialPicBean.InfoBean.ListBean> list) {
        languagedialog = new Dialog(AddUIActivity.this, R.style.MyDialog);
        View dialog = View.inflate(AddUIActivity.this, R.layout.dialog_choosepic, null);

        RecyclerView rv_menu = dialog.findViewById(R.id.rv_menu);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        TextView tv_noMess = dialog.findViewById(R.id.tv_noMess);
        if (list.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddMaterialAdapter adapter = new AddMaterialAdapter(this, list);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(adapter);

        adapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean listBean, int position) {

            }
        });


        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(dialog);
        languagedialog.setCanceledOnTouchOutside(true);
        // Sizes are fractions of the screen. On a 1080 by 1920 screen the dialog is 810 wide and
        // 1026 tall, because the height is 95% of the screen width; the content has a minimum
        // height of 480.
        dialog.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听底部导航栏返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            int code = 666;
            // Sets the result before super handles the key, so the activity finishes with 666,
            // just as with the toolbar home button.
            setResult(code, intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
