/*
 * Shows a form for binding or editing a user's profile (name, phone or email, a verification code
 * and a head photo) and submits it as multipart parts through the presenter. onCreate shows one of
 * two layouts, rl_ch (phone) or rl_en (email), depending on SoftUtils.getServerAbroad(), and
 * pre-fills it when a non-empty "url" extra marks edit mode. The code buttons validate input and
 * ask the presenter for a code; the view callback Successfull then starts a 60-second countdown
 * or, after a save, routes to a home screen by role. The photo is picked through the ImagePicker
 * singleton, and onActivityResult records it in picFile and choosePic, which the submit branch
 * reads. onDestroy cancels the countdown and the loading dialog before notifying the presenter.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.MobielUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.BindUserMessageContract;
import com.lt.myapplication.MVP.presenter.activity.BindUserMessagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WashStepBean;
import com.lt.myapplication.view.GlideImageLoader;
import com.lt.myapplication.view.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindUserMessageActivity extends BaseActivity implements BindUserMessageContract.View {
    Toolbar toolbar;
    TextView toolbar_title;
    EditText et_name;
    EditText et_phone;
    EditText et_yzCode;
    TextView tv_getCode;
    ImageView iv_head;
    TextView tv_head;
    TextView tv_goLogin;

    private BindUserMessageContract.Presenter presenter;
    /**
     * A non-empty url (the current head image) means edit mode: the title changes, the back arrow
     * shows, the go-to-login link hides and a new photo becomes optional. An empty url means
     * first-time binding, where a photo is required and Back leads to login.
     */
    String url;
    String name;
    String phone;
    String email;
    String id;

        public static final int REQUEST_CODE_SELECT = 100;
        public static final int REQUEST_CODE_PREVIEW = 101;
        private int maxImgCount = 1;               //允许选择图片最大数
        private ArrayList<ImageItem> selImageList; //当前选择的所有图片
        boolean change=false;
    /**
     * Shared by both code buttons; each successful request replaces it, and onDestroy cancels
     * whichever one is stored.
     */
    CountDownTimer countDownTimer;
    RelativeLayout rl_ch, rl_en;
    EditText et_name1;
    EditText et_id1;
    EditText et_yzCode1;
    TextView tv_getCode1;
    ImageView iv_head1;
    TextView tv_head1;
    /**
     * picFile is only meaningful while choosePic is 1. choosePic is 0 until onActivityResult
     * accepts a picked image, and the submit branch attaches the file only on 1.
     */
    File picFile;
    int choosePic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds both the phone variant (rl_ch) and the email variant (rl_en); only one
        // is made visible below.
        setContentView(R.layout.activity_binduser1);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        email = intent.getStringExtra("email");
        // Start with no new photo, so a first-time binding must pick one before submitting.
        choosePic=0;
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Domestic server: the phone form is used, and only its fields are pre-filled.
        if(!SoftUtils.getServerAbroad()){
            rl_ch.setVisibility(View.VISIBLE);
            rl_en.setVisibility(View.GONE);
            // Edit mode is keyed on url alone; name and phone are filled even if those extras are
            // null.
            if (!TextUtils.isEmpty(url)) {
                toolbar_title.setText(getString(R.string.PT_xgUser));
                tv_head.setVisibility(View.GONE);
                iv_head.setVisibility(View.VISIBLE);
                et_name.setText(name);
                et_phone.setText(phone);
                // The head image is cropped to a circle; pic_holder shows while Glide loads it.
                RequestOptions options = RequestOptions.circleCropTransform();
                Glide.with(this).load(url).placeholder(R.drawable.pic_holder).apply(options).into(iv_head);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                tv_goLogin.setVisibility(View.GONE);
            }
        }else{
            // Abroad server: the email form is used, and et_id1 receives the email extra rather
            // than an id.
            rl_ch.setVisibility(View.GONE);
            rl_en.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                toolbar_title.setText(getString(R.string.PT_xgUser));
                tv_head1.setVisibility(View.GONE);
                iv_head1.setVisibility(View.VISIBLE);
                et_name1.setText(name);
                et_id1.setText(email);
                RequestOptions options = RequestOptions.circleCropTransform();
                Glide.with(this).load(url).placeholder(R.drawable.pic_holder).apply(options).into(iv_head1);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                tv_goLogin.setVisibility(View.GONE);
            }
        }

        // Created after the views are set up and before any click can reach a handler, since every
        // button path calls the presenter.
        presenter = new BindUserMessagePresenter(this);
        // The picker singleton must be configured before the photo row can open ImageGridActivity.
        initImagePicker();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow closes the screen; every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Resources getResources() {
                // Recomputes density on each resource fetch so sizes match a 640 dp design; the
                // false flag bases the scale on screen height rather than width.
                AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    /**
     * Created lazily on the first loadingShow and reused afterwards, so repeated requests never
     * stack dialogs.
     */
    private QMUITipDialog loadingDialog;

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
        // Guards both the never-shown and the already-closed case, which lets onDestroy call this
        // unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void Successfull(int num) {
        // 1 drives the phone code button, 2 means the profile was saved, and any other value
        // drives the email code button.
        if (num == 1) {
            tv_getCode.setEnabled(false);
            tv_getCode.setBackground(getDrawable(R.drawable.button_ss3));
            tv_getCode.setTextColor(getResources().getColor(R.color.login_black));
            // Counts 60000 ms in 1000 ms ticks; onTick shows whole seconds by integer division,
            // e.g. 42300 ms left gives "42s". The button stays disabled until onFinish.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_getCode.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // Re-enables the button with its normal style and a resend label once the
                    // minute has passed.
                    tv_getCode.setEnabled(true);
                    tv_getCode.setBackground(getDrawable(R.drawable.button_ss));
                    tv_getCode.setTextColor(getResources().getColor(R.color.white));
                    tv_getCode.setText(getString(R.string.PT_resend));
                }
            }.start();

        } else if (num == 2) {
            // The role string from the global user info picks the home screen. A role not listed
            // here starts nothing and leaves this screen open.
            String role=GlobalValue.userInfoBean.getInfo().getUser().getRole();
            switch (role){
                case "1":
                    startActivity(MainActivity12.class);
                    finish();
                    break;
                case "2":
                    startActivity(MainActivity5.class);
                    finish();
                    break;
                case "3":
                    startActivity(MainActivity13.class);
                    finish();
                    break;
                case "4":
                    startActivity(MainActivity11.class);
                    finish();
                    break;
                case "6":
                    // Only this role closes the loading dialog before leaving; the other roles
                    // rely on onDestroy to dismiss it.
                    loadingDismiss();
                    startActivity(new Intent(BindUserMessageActivity.this, MainActivity1.class));
                    finish();
                    break;
                case "5":
                    // Role "5" does not finish here; it asks the presenter for the operation step,
                    // and washLogin then decides where to go.
                    presenter.getOperStep();
                    break;
                case "7":
                    startActivity(MainActivity8.class);
                    finish();
                    break;
                case "8":
                    startActivity(MainActivity4.class);
                    finish();
                    break;
                case "9":
                    startActivity(MainActivity15.class);
                    finish();
                    break;
                case "25":
                    startActivity(MainActivity7.class);
                    finish();
                    break;
                case "23":
                    startActivity(MainActivity6.class);
                    finish();
                    break;
                // Roles "33" and "22" share one home screen, as do "11" and "10" below.
                case "33":
                case "22":
                    startActivity(MainActivity3.class);
                    finish();
                    break;
                case "34":
                    startActivity(MainActivity9.class);
                    finish();
                    break;
                case "35":
                    startActivity(MainActivity10.class);
                    finish();
                    break;
                case "11":
                case "10":
                    startActivity(MainActivity14.class);
                    finish();
                    break;

            }
        } else {
            // The same one-minute lockout, applied to the email code button on the abroad layout.
            tv_getCode1.setEnabled(false);
            tv_getCode1.setBackground(getDrawable(R.drawable.button_ss3));
            tv_getCode1.setTextColor(getResources().getColor(R.color.login_black));
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_getCode1.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tv_getCode1.setEnabled(true);
                    tv_getCode1.setBackground(getDrawable(R.drawable.button_ss));
                    tv_getCode1.setTextColor(getResources().getColor(R.color.white));
                    tv_getCode1.setText(getString(R.string.PT_resend));
                }
            }.start();
        }
    }

    @Override
    public void washLogin(WashStepBean.InfoBean step) {
        // operType 0 opens the plain main screen, 1 opens the photo upload screen for the given
        // machine, and 2 opens the main screen with the machine, its address and a success flag.
        // Any other value opens nothing, but this screen still finishes.
        toast(getText(R.string.login_success).toString());
        if (step.getOperType() == 0) {
            startActivity(MainActivity2.class);

        } else if (step.getOperType() == 1) {
            Intent intent = new Intent(this, UpdatePic1Activity.class);
            intent.putExtra("machineCode", step.getMachineCode());
            intent.putExtra("type", step.getMachineType());
            // The extra key is spelled isFirsrPic and is sent with the value 2; the receiving
            // screen reads it by that exact key.
            intent.putExtra("isFirsrPic",2);
            startActivity(intent);
        } else if (step.getOperType() == 2) {
            Intent intent = new Intent(this, MainActivity2.class);
            intent.putExtra("machineCode",step.getMachineCode());
            intent.putExtra("address",step.getAddress());
            intent.putExtra("success",1);
            startActivity(intent);
        }
        // Finishes after every step type so that Back cannot return to the binding form.
        finish();
    }

    @OnClick({R.id.rl_photo,R.id.tv_update, R.id.tv_getCode, R.id.tv_getCode1, R.id.tv_goLogin,R.id.rl_photo1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both layouts' photo rows open the same two-item chooser: position 0 is the camera
            // and position 1 is the gallery.
            case R.id.rl_photo1:
            case R.id.rl_photo:
                List<String> list=new ArrayList<>();
                list.add(getText(R.string.toast_main_pz).toString());
                list.add(getText(R.string.toast_main_zp).toString());
                showDialog(new SelectDialog.SelectDialogListener() {

                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                        switch (position) {
                                                            case 0:
                                                                Intent intent = new Intent(BindUserMessageActivity.this, ImageGridActivity.class);
                                                                // With TAKE set, ImageGridActivity goes straight to
                                                                // the camera; both choices report back under
                                                                // REQUEST_CODE_SELECT.
                                                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                                break;
                                                            case 1:
                                                                // 打开选择,本次允许选择的数量
                                                                ImagePicker.getInstance().setSelectLimit(1);
                                                                Intent intent1 = new Intent(BindUserMessageActivity.this, ImageGridActivity.class);
                                                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                                break;

                                                        }
                                                    }
                                                },
                        list);
                break;
            case R.id.tv_getCode:
                // The phone is checked before loadingShow, so invalid input never leaves a spinner
                // waiting on a request that was not sent.
                if (!MobielUtils.isMobileNO(et_phone.getText().toString())) {
                    toast(getString(R.string.PT_TruePhone));
                    return;
                }
                loadingShow();
                presenter.sendCode(et_phone.getText().toString());
                break;
            case R.id.tv_getCode1:
                // Same ordering as the phone case: the email format is checked first, then the
                // dialog is shown and the code is requested.
                if (!Utils.isEmail(et_id1.getText().toString())) {
                    toast(getString(R.string.PT_TrueEmail));
                    return;
                }
                loadingShow();
                presenter.getEmailCode(et_id1.getText().toString());
                break;
            case R.id.tv_goLogin:
                // Clears the stored credentials so the login screen does not sign back in with the
                // current account.
                SPUtils.getInstance().put("userName","");
                SPUtils.getInstance().put("password","");
                startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.tv_update:
                if(!SoftUtils.getServerAbroad()){
                    // Name, phone and code must all be non-blank after trimming, otherwise one
                    // generic error toast is shown.
                    if (TextUtils.isEmpty(et_name.getText().toString().trim())
                            || TextUtils.isEmpty(et_phone.getText().toString().trim())
                            || TextUtils.isEmpty(et_yzCode.getText().toString().trim())) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    // A photo is mandatory only in first-time binding; when editing, the existing
                    // url is kept if no new image was picked.
                    if(TextUtils.isEmpty(url)&&choosePic==0){
                        toast(getString(R.string.error_null));
                        return;
                    }
                    // Every field is sent as a text/plain part. On the phone form the email part
                    // is an empty string, and identityCard is always empty on both forms.
                    MediaType MediaType01 = MediaType.parse("text/plain");
                    RequestBody vCode = RequestBody.create(MediaType01, et_yzCode.getText().toString().trim());
                    RequestBody telephone = RequestBody.create(MediaType01, et_phone.getText().toString().trim());
                    RequestBody email1 = RequestBody.create(MediaType01, "");
                    RequestBody trueName = RequestBody.create(MediaType01,  et_name.getText().toString().trim());
                    RequestBody identityCard = RequestBody.create(MediaType01, "");
                    RequestBody token = RequestBody.create(MediaType01, GlobalValue.token);
                    RequestBody language = RequestBody.create(MediaType01, LocalManageUtil.IsEnglish());
                    Map<String, RequestBody> fileRequestBody = new HashMap<>();

                    fileRequestBody.put("vCode", vCode);
                    fileRequestBody.put("telephone", telephone);
                    fileRequestBody.put("email", email1);
                    fileRequestBody.put("trueName", trueName);
                    fileRequestBody.put("identityCard", identityCard);
                    if(choosePic==1){
                        RequestBody picRequestBody = RequestBody.create(MediaType.parse("image/jpg"), picFile);
                        // The key embeds quote marks and a filename, so when it is written inside
                        // a form-data name header it yields name="photoFile"; filename="a.jpg" for
                        // a file named a.jpg.
                        fileRequestBody.put("photoFile\"; filename=\"" + picFile.getName(), picRequestBody);
                    }

                    // The token comes from global state set elsewhere; language carries whatever
                    // LocalManageUtil.IsEnglish() returns.
                    fileRequestBody.put("token", token);
                    fileRequestBody.put("language", language);
                    // The dialog stays up until a presenter callback or onDestroy dismisses it.
                    loadingShow();
                    presenter.saveUserMessage(fileRequestBody);
                }else{
                    // The abroad branch mirrors the phone branch but validates and sends et_id1 as
                    // the email, with an empty telephone part.
                    if (TextUtils.isEmpty(et_name1.getText().toString().trim())
                            || TextUtils.isEmpty(et_id1.getText().toString().trim())
                            || TextUtils.isEmpty(et_yzCode1.getText().toString().trim())) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    if(TextUtils.isEmpty(url)&&choosePic==0){
                        toast(getString(R.string.error_null));
                        return;
                    }
                    MediaType MediaType01 = MediaType.parse("text/plain");
                    RequestBody vCode = RequestBody.create(MediaType01, et_yzCode1.getText().toString().trim());
                    RequestBody telephone = RequestBody.create(MediaType01, "");
                    RequestBody email1 = RequestBody.create(MediaType01, et_id1.getText().toString().trim());
                    RequestBody trueName = RequestBody.create(MediaType01,  et_name1.getText().toString().trim());
                    RequestBody identityCard = RequestBody.create(MediaType01, "");
                    RequestBody token = RequestBody.create(MediaType01, GlobalValue.token);
                    RequestBody language = RequestBody.create(MediaType01, LocalManageUtil.IsEnglish());
                    Map<String, RequestBody> fileRequestBody = new HashMap<>();

                    fileRequestBody.put("vCode", vCode);
                    fileRequestBody.put("telephone", telephone);
                    fileRequestBody.put("email", email1);
                    fileRequestBody.put("trueName", trueName);
                    fileRequestBody.put("identityCard", identityCard);
                    // The photo part is built the same way as on the phone form, so both forms
                    // upload the image under one part name.
                    if(choosePic==1){
                        RequestBody picRequestBody = RequestBody.create(MediaType.parse("image/jpg"), picFile);
                        fileRequestBody.put("photoFile\"; filename=\"" + picFile.getName(), picRequestBody);
                    }

                    fileRequestBody.put("token", token);
                    fileRequestBody.put("language", language);
                    loadingShow();
                    presenter.saveUserMessage(fileRequestBody);
                }

                break;
        }
    }
    /**
     * The dialog is not shown while the activity is finishing, which avoids attaching a window to
     * a closing screen; callers ignore the returned dialog.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.MyDialog, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // In first-time binding there is no earlier screen to return to, so Back also opens login.
        if (TextUtils.isEmpty(url)){
            startActivity(LoginActivity.class);
        finish();}
    }
    /**
     * Settings on the ImagePicker singleton apply to every later use of the picker in the app. The
     * limit of 3 is overridden to 1 by the gallery choice, and multi mode is off, so a single
     * image is cropped in an 800x800 rectangle and saved at 1000x1000.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's items result is handled; a cancel or any other result keeps the
        // previous choice and choosePic unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                 // Only the first picked item is used, which matches the single-image picker
                 // settings.
                 selImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                 if(selImageList!=null){
                     RequestOptions options = RequestOptions.circleCropTransform();
                      // The image is loaded into both layouts' views and both prompt texts are
                      // hidden, so the hidden variant stays in sync with the visible one.
                      Glide.with(this).load(selImageList.get(0).path).placeholder(R.drawable.pic_holder).apply(options).into(iv_head);
                     Glide.with(this).load(selImageList.get(0).path).placeholder(R.drawable.pic_holder).apply(options).into(iv_head1);
                      tv_head.setVisibility(View.GONE);
                     tv_head1.setVisibility(View.GONE);
                     choosePic=1;
                     // Setting choosePic to 1 here is what lets submit pass the photo check and
                     // attach picFile as the upload part.
                     picFile=new File(selImageList.get(0).path);
                 }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so its ticks do not update views after the screen is gone.
        if(countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
        ButterKnife.bind(this).unbind();
        // Closes a still-visible loading dialog, for example after a role route that finished
        // without dismissing it.
        loadingDismiss();
        presenter.Cancel();
    }


}
