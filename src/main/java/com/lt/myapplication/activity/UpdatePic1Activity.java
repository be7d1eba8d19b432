/*
 * Collects up to four photos for the current step, uploads them through the presenter and moves on
 * when the matching success method runs. onCreate reads the step and machine from the intent, sets
 * up the image picker and shows the step. Each image slot opens the picker with its index as the
 * request code, and onActivityResult stores the chosen file and shows the preview in that slot.
 * The upload button sends the filled slots with the step's oper type.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.UpdatePic1Contract;
import com.lt.myapplication.MVP.presenter.activity.UpdatePic1Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;
import com.lt.myapplication.view.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Photo steps of a cleaning/filling visit (role 5), uploaded to /upload/cleanAndFillPic.
 * "isFirsrPic" picks the step: 1 (default, after signing in at a machine) exterior photos, then the
 * "before" photos; 2 resumes at the "before" photos; 3 takes the "after" photos when leaving.
 * "machineCode" names the machine and "type" its machine type. After "before" the cleaner's home
 * opens in the machine session; after "after" it opens without one.
 */
public class UpdatePic1Activity extends BaseActivity implements UpdatePic1Contract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;
    @BindView(R.id.iv_pic2)
    ImageView iv_pic2;
    @BindView(R.id.iv_pic3)
    ImageView iv_pic3;
    @BindView(R.id.iv_pic4)
    ImageView iv_pic4;

    /**
     * Created in onCreate with this activity as its view, after the views are bound.
     */
    UpdatePic1Contract.Presenter presenter;
    /**
     * Created on the first loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;
    int isFirsrPic;
    String machineCode;
    String type;
    /**
     * One photo file per slot (index 0 to 3); null while a slot is empty.
     */
    File[] files = new File[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pic1);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar; the two calls after it
        // use the action bar without checking again.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.cleaning_operation));

        Intent intent = getIntent();
        // A missing extra falls back to 1, the exterior step; machineCode and type stay null if
        // their extras are absent.
        isFirsrPic = intent.getIntExtra("isFirsrPic", 1);
        machineCode = intent.getStringExtra("machineCode");
        type = intent.getStringExtra("type");

        // ImagePicker is a shared instance, so these settings stay in force for later picker use:
        // one image per pick, single mode and no crop.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);

        presenter = new UpdatePic1Presenter(this);
        showStep();
    }

    /**
     * Maps the step to the text sent with the upload: 2 gives before, 3 gives after, and any other
     * value, including the default 1, gives exterior.
     */
    private String operType() {
        if (isFirsrPic == 2) {
            return "before";
        } else if (isFirsrPic == 3) {
            return "after";
        }
        return "exterior";
    }

    /**
     * Besides setting the step text, this empties all four slots and resets their images. Photos
     * picked for one step are therefore never sent again with the next, which addSuccess relies
     * on.
     */
    private void showStep() {
        if (isFirsrPic == 2) {
            tv_step.setText(getString(R.string.s2_pic_before));
        } else if (isFirsrPic == 3) {
            tv_step.setText(getString(R.string.s2_pic_after));
        } else {
            tv_step.setText(getString(R.string.s2_pic_exterior));
        }
        files = new File[4];
        iv_pic1.setImageResource(R.drawable.pic_holder);
        iv_pic2.setImageResource(R.drawable.pic_holder);
        iv_pic3.setImageResource(R.drawable.pic_holder);
        iv_pic4.setImageResource(R.drawable.pic_holder);
    }

    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.iv_pic4, R.id.bt_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic1:
                takePhoto(0);
                break;
            case R.id.iv_pic2:
                takePhoto(1);
                break;
            case R.id.iv_pic3:
                takePhoto(2);
                break;
            case R.id.iv_pic4:
                takePhoto(3);
                break;
            case R.id.bt_upload:
                // Only filled slots are sent, in slot order. For example, photos in slots 1 and 3
                // give a list of two files, while all-empty slots stop with a toast before the
                // loading dialog is shown.
                List<File> list = new ArrayList<>();
                for (File file : files) {
                    if (file != null) {
                        list.add(file);
                    }
                }
                if (list.size() == 0) {
                    toast(getString(R.string.YD_chooseTp));
                    return;
                }
                loadingShow();
                presenter.cleanAndFillPic("", list, operType(), machineCode);
                break;
            default:
                break;
        }
    }

    /**
     * The request code is the slot index.
     */
    private void takePhoto(int slot) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, slot);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's item result with a request code of 0 to 3. That range keeps
        // the index valid for both files and the view array; cancellations and other request codes
        // are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode >= 0 && requestCode < 4) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // A missing or empty list leaves the slot as it was.
            if (images == null || images.size() == 0) {
                return;
            }
            // Because the picker is limited to one image, only the first item is used; picking
            // again for the same slot replaces the earlier file.
            files[requestCode] = new File(images.get(0).path);
            ImageView[] views = {iv_pic1, iv_pic2, iv_pic3, iv_pic4};
            // The array order matches the request codes 0 to 3 that takePhoto passes, so the
            // preview lands in the tapped slot.
            Glide.with(this).load(images.get(0).path).placeholder(R.drawable.pic_holder).into(views[requestCode]);
        }
    }

    @Override
    public void addSuccess() {
        // Exterior photos done: the same screen goes on with the "before" photos.
        isFirsrPic = 2;
        showStep();
    }

    @Override
    public void addSuccess2(String address) {
        // Hands MainActivity2 the machine, its type, the address passed in here and a success flag
        // of 1, then finishes so that back does not return to this screen.
        Intent intent = new Intent(this, MainActivity2.class);
        intent.putExtra("machineCode", machineCode);
        intent.putExtra("type", type);
        intent.putExtra("address", address);
        intent.putExtra("success", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void addSuccess3() {
        // Goes to MainActivity2 through the base activity's class-based helper, then finishes this
        // screen.
        startActivity(MainActivity2.class);
        finish();
    }

    @Override
    public void setList(List<ChooseGoodsListBean.InfoBean.ListBean> listBeans) {
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every item is reported as handled, so none is passed on
        // to the base implementation.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
