/*
 * Screen for creating or editing a machine repair record. It collects a fault description, a
 * repair category, solution text, a cost, travel and finished flags, sign-in and sign-out times
 * and up to three photos, then submits them through the presenter as a map of multipart request
 * bodies. When `add` is false it asks the presenter for the saved record at startup, and the
 * contract callback `initView(InfoBean)` fills the form and locks it if the record is finished.
 * Sign-in and sign-out times come either from scanning the machine's QR code (request codes 0 and
 * 1 in `onActivityResult`) or from typing the code and confirming, and both paths accept only a
 * code equal to the `machineCode` extra. Each photo slot is tracked through three maps: local
 * files, existing server URLs and change flags, which the submit handler reads together.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.MaintainCategoryListBean;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddRepairContract;
import com.lt.myapplication.MVP.presenter.activity.AddrepairPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.view.GlideImageLoader;
import com.lt.myapplication.view.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * View side of `AddRepairContract`: the presenter built in `onCreate` does loading and submission
 * and reports back through the overridden callbacks such as `loadingDismiss`,
 * `initView(InfoBean)`, `getMaintainCategoryList` and `Successfull`.
 */
public class AddRepairActivity extends BaseActivity implements AddRepairContract.View {


    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mTvAdd;
    private TextView mTvDel;
    private RelativeLayout mRlCode;
    private TextView mTvMachineTitle;
    private TextView mTvMachineCode;
    private TextView mTvRepairTitle;
    private EditText mEtRepairNy;
    private TextView mTvRepairNum;
    private TextView mTvRepairTitle1;
    private RelativeLayout mRl1;
    private TextView mTvReason;
    private TextView mTvRepairTitle2;
    private RelativeLayout mRl2;
    private EditText mEtRepairFn;
    private TextView mTvRepairFnNum;
    private TextView mTvRepairTitleMoney;
    private EditText mEtRepairMoney;
    private RadioButton mRbBusinessTrip;
    private RadioButton mRbUnBusinessTrip;
    private RadioButton mRbProcessing;
    private RadioButton mRbProcessed;
    private RelativeLayout mRl3;
    private ImageView mIvSignTime;
    private TextView mTvStartTime;
    private ImageView mIvSignOut;
    private TextView mTvEndTime;
    private ImageView mIvUploadImageOne;
    private ImageView mIvUploadImageTwo;
    private ImageView mIvUploadImageThree;
    /**
     * Newly picked local photo files keyed "1", "2", "3" by slot; each entry becomes a pic1..pic3
     * file part on submit.
     */
    private HashMap<String, File> mImageMap = new HashMap<>();
    /**
     * Request codes for the three photo slots; `onActivityResult` uses them to tell the slots
     * apart from the QR-scan request codes 0 (sign in) and 1 (sign out).
     */
    public static final int REQUEST_CODE_SELECT_ONE = 100;
    public static final int REQUEST_CODE_SELECT_TWO = 101;
    public static final int REQUEST_CODE_SELECT_THREE = 102;
    private AddRepairContract.Presenter presenter;
    /**
     * Server URLs of photos that already exist on a record being edited, keyed like `mImageMap`;
     * picking a replacement removes the slot's URL so that each slot is counted once by the
     * two-picture check.
     */
    private HashMap<String, String> mImageStringMap = new HashMap<>();
    /**
     * Per-slot change flag sent as picFlag1..picFlag3 when editing: 0 means the slot was left as
     * it was, 1 means a new file was picked for it.
     */
    private HashMap<Integer, Integer> mImageFlag = new HashMap<>();
    String machineHelpId;
    String machineType;
    /**
     * Filled from the loaded record; the machine-state shortcut in `onViewClicked` stays inactive
     * while this is still empty or `modelId` is still 0, which covers new records and edits whose
     * detail has not arrived yet.
     */
    private String operate1 = "";
    private int modelId = 0;
    String machineCode;
    String isLocal;
    /**
     * True when creating a new record and false when editing; this choice picks the toolbar title,
     * whether the detail is loaded, which presenter call submits, and how photo slots are tracked.
     */
    boolean add;
    String maintainId;
    /**
     * Id of the chosen repair category as a string; it is set from the loaded record or from the
     * picker dialog, and submit refuses to continue while it is empty.
     */
    String reasonType;
    String isAuthorized;
    private QMUITipDialog loadingDialog;
    /**
     * Text captured in `beforeTextChanged` by both the description watcher and the solution
     * watcher; `afterTextChanged` compares its length with the limit.
     */
    private CharSequence wordNum;
    /**
     * Cursor positions read in `afterTextChanged`; the first pair belongs to the description field
     * and the pair ending in 1 belongs to the solution field.
     */
    private int selectionStart, selectionEnd, selectionEnd1, selectionStart1;
    private RadioButton mRbQrCode;
    private RadioButton mRbInputCode;
    private RelativeLayout mRlMachine;
    private LinearLayout mLlQcCheck;
    private LinearLayout mLlInputCheck;
    /**
     * The category picker dialog, kept in a field so that the close button and the item click
     * listener can dismiss it.
     */
    Dialog Styledialog;
    private EditText mEtCheckInConfirmation;
    private TextView mTvCheckInConfirmation;
    private LinearLayout mLlMachineCodeCheckInConfirmation;
    private TextView mTvCheckInConfirmationTime;
    private RelativeLayout mRlCheckInConfirmation;
    private TextView mTvCheckInConfirmationSure;
    private EditText mEtSignOutConfirmation;
    private LinearLayout mLlMachineCodeSignOutConfirmation;
    private TextView mTvMachineCodeSignOutConfirmation;
    private TextView mTvMachineCodeSignOutConfirmationTime;
    private RelativeLayout mRlSignOutConfirmation;
    private TextView mTvSignOutConfirmationSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addrepair);
        ButterKnife.bind(this);
        // The extras must be read before `initView()`, because the toolbar title set there depends
        // on `add`.
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        machineType = intent.getStringExtra("machineType");
        machineHelpId = intent.getStringExtra("machineHelpId");
        isLocal = intent.getStringExtra("isLocal");
        maintainId = intent.getStringExtra("id");
        isAuthorized = intent.getStringExtra("isAuthorized");
        add = intent.getBooleanExtra("add", false);

        // `initView()` must run before `setSupportActionBar`, since that is where `mToolbar` is
        // looked up.
        initView();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The presenter is created before `inMyView()`, which calls `presenter.getMessage` in edit
        // mode.
        presenter = new AddrepairPresenter(this);
        mTvMachineCode.setText(machineCode);
        inMyView();
        // All three slots start at 0 so that `mImageFlag.get(1..3)` always has a value when the
        // edit submit turns the flags into strings.
        mImageFlag.put(1, 0);
        mImageFlag.put(2, 0);
        mImageFlag.put(3, 0);
    }


    private void initView() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mTvDel = (TextView) findViewById(R.id.tv_del);
        mRlCode = (RelativeLayout) findViewById(R.id.rl_code);
        mTvMachineTitle = (TextView) findViewById(R.id.tv_machine_title);
        mTvMachineCode = (TextView) findViewById(R.id.tv_machine_code);
        mTvRepairTitle = (TextView) findViewById(R.id.tv_repair_title);
        mRl1 = findViewById(R.id.rl_1);
        mEtRepairNy = (EditText) findViewById(R.id.et_repair_ny);
        mTvRepairNum = (TextView) findViewById(R.id.tv_repair_num);
        mTvRepairTitle1 = (TextView) findViewById(R.id.tv_repair_title1);
        mRl2 = findViewById(R.id.rl_2);
        mTvReason = (TextView) findViewById(R.id.tv_reason);
        mTvRepairTitle2 = (TextView) findViewById(R.id.tv_repair_title2);
        mRl3 = findViewById(R.id.rl_3);
        mEtRepairFn = (EditText) findViewById(R.id.et_repair_fn);
        mTvRepairFnNum = (TextView) findViewById(R.id.tv_repairFn_num);
        mTvRepairTitleMoney = (TextView) findViewById(R.id.tv_repair_titleMoney);
        mEtRepairMoney = (EditText) findViewById(R.id.et_repair_money);
        mRbBusinessTrip = (RadioButton) findViewById(R.id.rb_business_trip);
        mRbUnBusinessTrip = (RadioButton) findViewById(R.id.rb_un_business_trip);
        mRbProcessing = (RadioButton) findViewById(R.id.rb_processing);
        mRbProcessed = (RadioButton) findViewById(R.id.rb_processed);
        mIvUploadImageOne = (ImageView) findViewById(R.id.iv_upload_image_one);
        mIvUploadImageTwo = (ImageView) findViewById(R.id.iv_upload_image_two);
        mIvUploadImageThree = (ImageView) findViewById(R.id.iv_upload_image_three);
        mIvSignTime = (ImageView) findViewById(R.id.iv_sign_time);
        mIvSignOut = (ImageView) findViewById(R.id.iv_sign_out);
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        // Picks the "add" or "edit" title from `add`; `initView(InfoBean)` replaces it with the
        // list title for a finished record.
        mToolbarTitle.setText(StringUtils.getString(add ? R.string.sh_addRepair : R.string.sh_edit_Repair));
        mLlQcCheck = (LinearLayout) findViewById(R.id.ll_qc_check);
        mLlInputCheck = (LinearLayout) findViewById(R.id.ll_input_check);
        mLlMachineCodeCheckInConfirmation = (LinearLayout) findViewById(R.id.ll_machine_code_check_in_confirmation);
        mTvCheckInConfirmation = (TextView) findViewById(R.id.tv_check_in_confirmation);
        mTvCheckInConfirmationTime = (TextView) findViewById(R.id.tv_check_in_confirmation_time);
        mRlCheckInConfirmation = (RelativeLayout) findViewById(R.id.rl_check_in_confirmation);
        mEtSignOutConfirmation = (EditText) findViewById(R.id.et_sign_out_confirmation);
        mTvCheckInConfirmationSure = (TextView) findViewById(R.id.tv_check_in_confirmation_sure);
        mLlMachineCodeSignOutConfirmation = (LinearLayout) findViewById(R.id.ll_machine_code_sign_out_confirmation);
        mTvMachineCodeSignOutConfirmation = (TextView) findViewById(R.id.tv_machine_code_sign_out_confirmation);
        mTvMachineCodeSignOutConfirmationTime = (TextView) findViewById(R.id.tv_machine_code_sign_out_confirmation_time);
        mRlSignOutConfirmation = (RelativeLayout) findViewById(R.id.rl_sign_out_confirmation);
        mTvSignOutConfirmationSure = (TextView) findViewById(R.id.tv_sign_out_confirmation_sure);
        mRbQrCode = (RadioButton) findViewById(R.id.rb_qr_code);
        mRbInputCode = (RadioButton) findViewById(R.id.rb_input_code);
        mRlMachine = (RelativeLayout) findViewById(R.id.rl_machine);
        initImagePicker();
        mEtCheckInConfirmation = (EditText) findViewById(R.id.et_check_in_confirmation);

    }

    private void initImagePicker() {
        // The picker is a shared singleton, so these settings apply to every `ImageGridActivity`
        // launched afterwards, including the ones started from `selectImg`.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Starts at 3, but choosing the album in `selectImg` sets the same singleton to 1 and
        // nothing here sets it back.
        imagePicker.setSelectLimit(3);                        //选中数量限制
        imagePicker.setMultiMode(false);                      //多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }


    private void inMyView() {

        // Keeps the description counter at n/200 and trims input that goes past 200 characters.
        mEtRepairNy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                wordNum = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter example: after typing the 12th character the label reads "12/200".
                mTvRepairNum.setText(s.length() + "/200");
                selectionStart = mEtRepairNy.getSelectionStart();
                selectionEnd = mEtRepairNy.getSelectionEnd();
                // When over the limit, removes the character just before the cursor. For example,
                // typing at position 150 of a full field gives selectionStart 151, so delete(150,
                // 151) removes the new character and the cursor is put back.
                if (wordNum.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // `setText` fires this watcher again with the trimmed text, which refreshes
                    // the counter.
                    mEtRepairNy.setText(s);
                    mEtRepairNy.setSelection(tempSelection);
                }
            }
        });
        // Same counter-and-trim logic for the solution field, with a limit of 500 and the separate
        // cursor fields.
        mEtRepairFn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                wordNum = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvRepairFnNum.setText(s.length() + "/500");
                selectionStart1 = mEtRepairFn.getSelectionStart();
                selectionEnd1 = mEtRepairFn.getSelectionEnd();
                if (wordNum.length() > 500) {
                    s.delete(selectionStart1 - 1, selectionEnd1);
                    int tempSelection = selectionEnd1;
                    mEtRepairFn.setText(s);
                    mEtRepairFn.setSelection(tempSelection);
                }
            }
        });
        //编辑操作，查询详情进行初始化
        if (!add) {
            // The loading dialog is shown before the request; the view callbacks are expected to
            // call `loadingDismiss`.
            loadingShow();
            presenter.getMessage(maintainId, machineCode, isLocal);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; returning true consumes every menu item, not
        // only home.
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
    public void loadingShow() {
        // Creates the dialog on first use and reuses it afterwards, so repeated calls show one
        // dialog.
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
    public void initView(MaintainOrderListXq.InfoBean infoBean) {
        // `operate1` and `modelId` are stored for the machine-state shortcut.
        operate1 = infoBean.getMaintainOrder().getOperate1();
        modelId = infoBean.getMaintainOrder().getModelId();
        // A record with isFinish 1 becomes read-only; any other value leaves it editable.
        boolean isReadOnly = infoBean.getMaintainOrder().getIsFinish() == 1;//根据后台返回的是否处理完毕，来确定处理方法
        mRbBusinessTrip.setChecked(infoBean.getMaintainOrder().getIsTravel() == 1);
        mRbUnBusinessTrip.setChecked(infoBean.getMaintainOrder().getIsTravel() == 0);
        mRbProcessed.setChecked(infoBean.getMaintainOrder().getIsFinish() == 1);
        mRbProcessing.setChecked(infoBean.getMaintainOrder().getIsFinish() == 0);
        mEtRepairMoney.setText(String.valueOf(infoBean.getMaintainOrder().getMaintainMoney()));
        // When editable, the saved texts go in as hints, not text; the submit check accepts a
        // non-empty hint in place of typed text for both fields.
        if (!isReadOnly) {
            mEtRepairNy.setHint(infoBean.getMaintainOrder().getMaintainContent());
            mEtRepairFn.setHint(infoBean.getMaintainOrder().getContent());
        } else {
            mToolbarTitle.setText(getString(R.string.sh_RepairList));
            mEtRepairNy.setText(infoBean.getMaintainOrder().getMaintainContent());
            mEtRepairFn.setText(infoBean.getMaintainOrder().getContent());
            mEtRepairNy.setEnabled(false);
            mEtRepairFn.setEnabled(false);
            mRbBusinessTrip.setEnabled(false);
            mRbUnBusinessTrip.setEnabled(false);
            mRbProcessing.setEnabled(false);
            mRbProcessed.setEnabled(false);
            mEtRepairMoney.setEnabled(false);
            mTvReason.setEnabled(false);
            mTvStartTime.setEnabled(false);
            mTvEndTime.setEnabled(false);
            mRbBusinessTrip.setEnabled(false);
            mRbBusinessTrip.setEnabled(false);
            mTvDel.setEnabled(false);
            mTvDel.setVisibility(View.GONE);
            mRl1.setEnabled(false);
            mRl2.setEnabled(false);
            mRl3.setEnabled(false);
            mIvSignOut.setEnabled(false);
            mIvSignTime.setEnabled(false);
            mIvUploadImageOne.setEnabled(false);
            mIvUploadImageTwo.setEnabled(false);
            mIvUploadImageThree.setEnabled(false);
            mEtSignOutConfirmation.setEnabled(false);
            mEtSignOutConfirmation.setEnabled(false);
            mTvMachineCodeSignOutConfirmationTime.setEnabled(false);
            mTvCheckInConfirmationTime.setEnabled(false);
            mRbQrCode.setEnabled(false);
            mRbInputCode.setEnabled(false);
        }
        // `getType` is the category id sent as "type" on submit, and `getTypeName` is only the
        // label shown.
        reasonType = String.valueOf(infoBean.getMaintainOrder().getType());
        mTvReason.setText(infoBean.getMaintainOrder().getTypeName());
        reasonType = String.valueOf(infoBean.getMaintainOrder().getType());
        // Replaces the id extra with the loaded record's id, which the edit submit sends as
        // maintainId.
        maintainId = String.valueOf(infoBean.getMaintainOrder().getId());
        // The detail view always starts in QR mode, so the scan-based times are the ones shown
        // first.
        mLlQcCheck.setVisibility(View.VISIBLE);
        mLlInputCheck.setVisibility(View.GONE);
        // A saved begin time fills both the QR time and the typed-confirmation time, shows the
        // confirmed state and disables the sign-in scan; without one, the typed-confirmation input
        // stays visible.
        if (!TextUtils.isEmpty(infoBean.getMaintainOrder().getBeginTime())) {
            mTvStartTime.setText(infoBean.getMaintainOrder().getBeginTime());
            mTvCheckInConfirmationTime.setText(infoBean.getMaintainOrder().getBeginTime());
            mRlCheckInConfirmation.setVisibility(View.GONE);
            mLlMachineCodeCheckInConfirmation.setVisibility(View.VISIBLE);
            mTvCheckInConfirmation.setText("机器编号：" + machineCode);
            mIvSignTime.setEnabled(false);
        } else {
            mLlMachineCodeCheckInConfirmation.setVisibility(View.GONE);
            mRlCheckInConfirmation.setVisibility(View.VISIBLE);
        }
        // Same handling for the end time; the sign-out scan button stays enabled here.
        if (!TextUtils.isEmpty(infoBean.getMaintainOrder().getEndTime())) {
            mTvEndTime.setText(infoBean.getMaintainOrder().getEndTime());
            mTvMachineCodeSignOutConfirmationTime.setText(infoBean.getMaintainOrder().getEndTime());
            mLlMachineCodeSignOutConfirmation.setVisibility(View.VISIBLE);
            mRlSignOutConfirmation.setVisibility(View.GONE);
            mTvMachineCodeSignOutConfirmation.setText("机器编号：" + machineCode);
        } else {
            mLlMachineCodeSignOutConfirmation.setVisibility(View.GONE);
            mRlSignOutConfirmation.setVisibility(View.VISIBLE);
        }

        // Each saved photo URL is remembered in `mImageStringMap` so it counts toward the
        // two-picture rule, and is shown in its slot with a placeholder while loading.
        if (!TextUtils.isEmpty(infoBean.getMaintainOrder().getPic1())) {
            mImageStringMap.put("1", infoBean.getMaintainOrder().getPic1());
            mImageFlag.put(1, 0);
            Glide.with(this).load(infoBean.getMaintainOrder().getPic1()).placeholder(R.drawable.pic_holder).into(mIvUploadImageOne);
        }
        if (!TextUtils.isEmpty(infoBean.getMaintainOrder().getPic2())) {
            mImageFlag.put(2, 0);
            mImageStringMap.put("2", infoBean.getMaintainOrder().getPic2());
            Glide.with(this).load(infoBean.getMaintainOrder().getPic2()).placeholder(R.drawable.pic_holder).into(mIvUploadImageTwo);
        }
        if (!TextUtils.isEmpty(infoBean.getMaintainOrder().getPic3())) {
            mImageFlag.put(2, 0);
            mImageStringMap.put("3", infoBean.getMaintainOrder().getPic3());
            Glide.with(this).load(infoBean.getMaintainOrder().getPic3()).placeholder(R.drawable.pic_holder).into(mIvUploadImageThree);
        }

    }

    @Override
    public void initView1(MyUserBean infoBean) {

    }

    @Override
    public void Successfull() {
        // Result code 121 tells the calling screen that the save went through, before this screen
        // closes.
        setResult(121);
        finish();
    }

    @Override
    public void getMaintainCategoryList(List<String> nameList, MaintainCategoryListBean.InfoBean infoBean) {
        // Opens the category picker with the names and the category beans, which `customDialog1`
        // maps by matching index.
        customDialog1(nameList, infoBean);

    }

    @OnClick({R.id.iv_sign_time, R.id.iv_sign_out, R.id.rl_2, R.id.tv_del, R.id.tv_add, R.id.iv_upload_image_one, R.id.iv_upload_image_two, R.id.iv_upload_image_three, R.id.rb_qr_code, R.id.rb_input_code, R.id.rl_machine, R.id.tv_check_in_confirmation_sure, R.id.tv_sign_out_confirmation_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 1 marks a sign-out scan and code 0 a sign-in scan; `onActivityResult`
            // writes the current time to the matching label.
            case R.id.iv_sign_out:
                startActivityForResult(new Intent(this, CaptureActivity.class), 1);
                break;
            case R.id.iv_sign_time:
                startActivityForResult((new Intent(this, CaptureActivity.class)), 0);
                break;
            case R.id.rl_2:
                presenter.getUserList();
                break;
            case R.id.iv_upload_image_one:
                selectImg(REQUEST_CODE_SELECT_ONE);
                break;
            case R.id.iv_upload_image_two:
                selectImg(REQUEST_CODE_SELECT_TWO);
                break;
            case R.id.iv_upload_image_three:
                selectImg(REQUEST_CODE_SELECT_THREE);
                break;
            // Both radio buttons share this branch and switch between the QR-scan panel and the
            // typed-code panel according to whichever is now checked.
            case R.id.rb_qr_code:
            case R.id.rb_input_code:
                if (mRbQrCode.isChecked()) {
                    mLlQcCheck.setVisibility(View.VISIBLE);
                    mLlInputCheck.setVisibility(View.GONE);
                }
                if (mRbInputCode.isChecked()) {
                    mLlInputCheck.setVisibility(View.VISIBLE);
                    mLlQcCheck.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_machine:
                // Opens the machine-state screen only for a record being edited whose detail has
                // loaded (non-empty code, non-empty `operate1`, non-zero `modelId`); otherwise the
                // click does nothing.
                if (!TextUtils.isEmpty(mTvMachineCode.getText().toString()) && !add && !TextUtils.isEmpty(operate1) && modelId != 0) {
                    startActivity(new Intent(this, MachineStateActivity.class).putExtra("machineCode", machineCode).
                            putExtra("isLocal", isLocal).putExtra("modelId", modelId).putExtra("operate1", operate1).
                            putExtra("type", machineType));
                }
                break;
            case R.id.tv_add:
                // Opens the repair list for this machine, passing on the same code, isLocal and
                // isAuthorized extras.
                Intent intent = new Intent(this, RepairListActivity.class);
                intent.putExtra("machineCode", machineCode);
                intent.putExtra("isLocal", isLocal);
                intent.putExtra("isAuthorized", isAuthorized);
                startActivity(intent);
                break;
            case R.id.tv_check_in_confirmation_sure:
                // Typed sign-in: the trimmed input must be non-empty and equal to `machineCode`,
                // and only then is the confirmed state shown with the current time.
                String machineCode1 = mEtCheckInConfirmation.getText().toString().trim();
                if (TextUtils.isEmpty(machineCode1)) {
                    toast(R.string.non_machine_QR_code_please_try_again);
                    return;
                }
                if (!machineCode1.equals(machineCode)) {
                    toast(R.string.the_QR_code_of_the_machine_does_not_match_the_current_machine_please_select_the_correct_machine_to_sign_in);
                    return;
                }
                mRlCheckInConfirmation.setVisibility(View.GONE);
                mLlMachineCodeCheckInConfirmation.setVisibility(View.VISIBLE);
                mTvCheckInConfirmation.setText("机器编号：" + machineCode);
                // The pattern matches the one `transferStringDateToLong` parses, so the submit
                // handler can compare these times.
                mTvCheckInConfirmationTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                break;
            case R.id.tv_sign_out_confirmation_sure:
                // Typed sign-out, with the same checks as the typed sign-in.
                String machineCode2 = mEtSignOutConfirmation.getText().toString().trim();
                if (TextUtils.isEmpty(machineCode2)) {
                    toast(R.string.non_machine_QR_code_please_try_again);
                    return;
                }
                if (!machineCode2.equals(machineCode)) {
                    toast(R.string.the_QR_code_of_the_machine_does_not_match_the_current_machine_please_select_the_correct_machine_to_sign_in);
                    return;
                }
                mLlMachineCodeSignOutConfirmation.setVisibility(View.VISIBLE);
                mRlSignOutConfirmation.setVisibility(View.GONE);
                mTvMachineCodeSignOutConfirmationTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                mTvMachineCodeSignOutConfirmation.setText("机器编号：" + machineCode);
                break;
            case R.id.tv_del:
                // Submit validation runs in order and stops at the first failure with a toast:
                // description (text or hint), category id, solution (text or hint), non-empty
                // cost, then a cost that parses as a Double.
                if (TextUtils.isEmpty(mEtRepairNy.getText()) && TextUtils.isEmpty(mEtRepairNy.getHint())) {
                    toast(getString(R.string.sh_bx));
                    return;
                }
                if (TextUtils.isEmpty(reasonType)) {
                    toast(getString(R.string.sh_typeNull));
                    return;
                }
                if (TextUtils.isEmpty(mEtRepairFn.getText()) && TextUtils.isEmpty(mEtRepairFn.getHint())) {
                    toast(getString(R.string.sh_jjMethod));
                    return;
                }
                if (TextUtils.isEmpty(mEtRepairMoney.getText())) {
                    toast(getString(R.string.sh_wxMoneyNull));
                    return;
                }
                try {
                    // Used only to check the format; the value sent is the raw field text, so
                    // "12.50" is sent as "12.50".
                    Double.valueOf(mEtRepairMoney.getText().toString());
                } catch (NumberFormatException e) {
                    toast(getString(R.string.sh_wxMoneyError));
                    e.printStackTrace();
                    return;
                }
                final MediaType textType = MediaType.parse("text/plain");
                final Map<String, RequestBody> map = new HashMap<>();
                String startTime = mTvStartTime.getText().toString().trim();
                String endTime = mTvEndTime.getText().toString().trim();
                String startTime1 = mTvCheckInConfirmationTime.getText().toString().trim();
                String endTime1 = mTvMachineCodeSignOutConfirmationTime.getText().toString().trim();
                // A travel repair marked finished needs both times and at least two photos. The
                // times come from the scan labels in QR mode and from the typed-confirmation
                // labels otherwise.
                if (mRbBusinessTrip.isChecked() && mRbProcessed.isChecked()) {
                    if (mRbQrCode.isChecked()) {
                        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                            toast(getString(R.string.please_sign_out_or_sign_in_first));
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(startTime1) || TextUtils.isEmpty(endTime1)) {
                            toast(getString(R.string.please_sign_out_or_sign_in_first));
                            return;
                        }
                        startTime = startTime1;
                        endTime = endTime1;
                    }
                    // For a new record only newly picked files count. For an edit, saved URLs
                    // count too: with pic1 and pic2 on the server and pic1 replaced, 1 file plus 1
                    // URL gives 2, so the check passes.
                    if (add) {
                        if (mImageMap.size() < 2) {
                            toast(getString(R.string.please_upload_at_least_two_pictures));
                            return;
                        }
                    } else if (mImageMap.size() + mImageStringMap.size() < 2) {
                        toast(getString(R.string.please_upload_at_least_two_pictures));
                        return;

                    }
                } else if (!mRbQrCode.isChecked()) {
                    startTime = startTime1;
                    endTime = endTime1;
                }
                // Only newly picked files are sent. The key closes the part name and appends a
                // filename attribute, so a part header of the form name="key" also carries the
                // file name.
                if (mImageMap.containsKey("1")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), mImageMap.get("1"));
                    map.put("pic1\"; filename=\"" + mImageMap.get("1").getName(), fileBody);
                }
                if (mImageMap.containsKey("2")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), mImageMap.get("2"));
                    map.put("pic2\"; filename=\"" + mImageMap.get("2").getName(), fileBody);
                }
                if (mImageMap.containsKey("3")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), mImageMap.get("3"));
                    map.put("pic3\"; filename=\"" + mImageMap.get("3").getName(), fileBody);
                }

                // When both times are present, the end must be strictly after the start, so equal
                // times are refused. If a time cannot be parsed, the check is skipped and
                // submission continues.
                if (!(TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))) {
                    try {
                        Long sTime = transferStringDateToLong(startTime);
                        Long eTime = transferStringDateToLong(endTime);
                        if (eTime <= sTime) {
                            toast(getString(R.string.the_check_out_time_must_not_be_less_than_the_check_in_time));
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Each time is sent only when it is non-empty, so a record can be saved without
                // sign-in or sign-out times unless the travel-and-finished rule above required
                // them.
                if (!TextUtils.isEmpty(startTime)) {
                    map.put("beginTime", RequestBody.create(textType, startTime));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    map.put("endTime", RequestBody.create(textType, endTime));

                }

                // Common fields: the session token, the language flag, the machine code and the
                // form values, with the travel and finished flags sent as "1" or "0".
                map.put("token", RequestBody.create(textType, GlobalValue.token));
                map.put("language", RequestBody.create(textType, LocalManageUtil.IsEnglish()));
                map.put("machineCode", RequestBody.create(textType, machineCode));
                map.put("maintainContent", RequestBody.create(textType, mEtRepairNy.getText().toString()));
                map.put("type", RequestBody.create(textType, reasonType));
                map.put("solveContent", RequestBody.create(textType, mEtRepairFn.getText().toString()));
                map.put("isTravel", RequestBody.create(textType, String.valueOf(mRbBusinessTrip.isChecked() ? 1 : 0)));
                map.put("isFinish", RequestBody.create(textType, String.valueOf(mRbProcessed.isChecked() ? 1 : 0)));
                map.put("maintainMoney", RequestBody.create(textType, mEtRepairMoney.getText().toString()));
                map.put("isLocal", RequestBody.create(textType, isLocal));
                // isAuthorized is sent only when the extra was given; the value "1" also adds
                // machineHelpId and machineType.
                if (isAuthorized!=null){
                    map.put("isAuthorized", RequestBody.create(textType, isAuthorized));
                    if ("1".equals(isAuthorized)) {
                        map.put("machineHelpId", RequestBody.create(textType, machineHelpId));
                        map.put("machineType", RequestBody.create(textType, machineType));
                    }
                }

                // Nothing is sent until the user confirms. The map is captured by the listener, so
                // it is sent with the contents it holds when confirm is pressed.
                DialogUtils.customDialog(AddRepairActivity.this, R.string.remote_submit, R.string.ad_submit1, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                // New records go through `delUserById`, and edits go through
                                // `changeRepair` with the slot flags and the record id added only
                                // at this point.
                                if (add) {

                                    presenter.delUserById(map);
                                } else {
                                    map.put("picFlag1", RequestBody.create(textType, String.valueOf(mImageFlag.get(1))));
                                    map.put("picFlag2", RequestBody.create(textType, String.valueOf(mImageFlag.get(2))));
                                    map.put("picFlag3", RequestBody.create(textType, String.valueOf(mImageFlag.get(3))));
                                    map.put("maintainId", RequestBody.create(textType, String.valueOf(maintainId)));
                                    presenter.changeRepair(map);
                                }

                            }
                        }).show();
                break;
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds for the
     * comparison in the submit handler; it throws `ParseException` when the text does not match.
     */
    private static Long transferStringDateToLong(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = format.parse(date);
        long time = date1.getTime();
        return time;
    }

    /**
     * Offers camera or album for one photo slot; the slot's request code is passed through to
     * `onActivityResult`, which uses it to place the result.
     */
    private void selectImg(int requestCodeSelectOne) {
        final List<String> tempList = new ArrayList<>();
        tempList.add(getText(R.string.toast_main_pz).toString());
        tempList.add(getText(R.string.toast_main_zp).toString());
        SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    //摄像头
                    case 0:
                        //跳到系统的拍照界面
                        Intent intent = new Intent(AddRepairActivity.this, ImageGridActivity.class);
                        // The "TAKE" extra makes the picker start in camera mode, as its own
                        // comment notes.
                        intent.putExtra("TAKE", true);//true是拍照false是选择照片
                        startActivityForResult(intent, requestCodeSelectOne);
                        break;
                    //相册
                    case 1:
                        //跳去选择照片的界面
                        ImagePicker.getInstance().setSelectLimit(1);    //选中数量限制
                        intent = new Intent(AddRepairActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, requestCodeSelectOne);
                        break;
                }
            }
        };
        showDialog(listener, tempList);

    }


    /**
     * The dialog is shown only while the activity is not finishing; it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.MyDialog, listener, names);
        if (!this.isFinishing())
            dialog.show();
        return dialog;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The presenter's `Cancel` runs after the default back handling, and it runs again from
        // `onDestroy` when the activity is torn down.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        // Binds again just to get an `Unbinder` and releases it.
        ButterKnife.bind(this).unbind();
    }


    /**
     * Builds a centred list dialog of category names. Tapping row i shows nameList[i] and takes
     * the id from `infoBean.getList()` at index i, so both lists must have the same order and
     * length.
     */
    private void customDialog1(final List<String> nameList, final MaintainCategoryListBean.InfoBean infoBean) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView mRvMenu = view.findViewById(R.id.rv_menu);
        ImageView mIvClose=view.findViewById(R.id.iv_close);
        RelativeLayout rl_mode=view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 mMenuAdapter = new MenuAdapter2(this,nameList);
        mRvMenu.setLayoutManager(new LinearLayoutManager(this));
        mRvMenu.setAdapter(mMenuAdapter);
        mIvClose.setVisibility(View.VISIBLE);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Styledialog.isShowing() &&Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        mMenuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Sets both the visible label and `reasonType`, which submit later sends as
                // "type".
                mTvReason.setText(nameList.get(position));
                reasonType = infoBean.getList().get(position).getId() + "";
                Styledialog.dismiss();
            }


        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen and the width is 90%; for example, a 1080
        // px wide screen gives a 972 px dialog.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.90f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER; // 显示位置
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or scanner can return no data; this guard makes the extras lookups
        // below safe from a missing intent.
        if (data == null) {
            return;
        }
        // `RESULT_OK` results come from the QR scanner; image picks arrive with
        // `ImagePicker.RESULT_CODE_ITEMS` and are handled further down.
        if (resultCode == RESULT_OK) {
            String content = data.getExtras().getString("codedContent");
            // Accepts only content that starts with "https" and ends with "CM" or "SM"; anything
            // else gets the "not a machine code" toast.
            if ((content.startsWith("https") && content.endsWith("CM")) || (content.startsWith("https") && content.endsWith("SM"))) {
                int beginIndex = content.indexOf("=", content.indexOf("=") + 1) + 1;
                int endIndex = content.indexOf("&", content.indexOf("&") + 1);
                if (endIndex < beginIndex) {
                    toast(R.string.non_machine_QR_code_please_try_again);
                    return;
                }
                String machineCode1 = content.substring(beginIndex, endIndex);
                if (TextUtils.isEmpty(machineCode1)) {
                    toast(R.string.non_machine_QR_code_please_try_again);
                    return;
                }
                // The scanned code must match this screen's machine before any time is recorded.
                if (!machineCode1.equals(machineCode)) {
                    toast(R.string.the_QR_code_of_the_machine_does_not_match_the_current_machine_please_select_the_correct_machine_to_sign_in);
                    return;
                }
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                LogUtils.e(content, requestCode, System.currentTimeMillis());
                // Code 0 sets the sign-in time and code 1 the sign-out time, both as the current
                // time in the submit format.
                if (requestCode == 0) {
                    mTvStartTime.setText(time);
                }
                if (requestCode == 1) {
                    mTvEndTime.setText(time);
                }


            } else {
                toast(R.string.non_machine_QR_code_please_try_again);
                return;
            }
        }
        // Photo result: only the first returned item is used, for the slot the request code names.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images == null) {
                return;
            }
            File file = new File(images.get(0).path);

            switch (requestCode) {
                case REQUEST_CODE_SELECT_ONE:
                    // When editing, the slot's saved URL is dropped and its flag set to 1, so the
                    // server is told to replace that picture and the two-picture count does not
                    // count the slot twice.
                    if (!add) {
                        mImageStringMap.remove("1");
                        mImageFlag.put(1, 1);
                    }
                    mImageMap.put("1", file);
                    Glide.with(this).load(images.get(0).path).placeholder(R.drawable.pic_holder).into(mIvUploadImageOne);
                    break;

                case REQUEST_CODE_SELECT_TWO:
                    if (!add) {
                        mImageStringMap.remove("2");
                        mImageFlag.put(2, 1);
                    }
                    mImageMap.put("2", file);

                    Glide.with(this).load(images.get(0).path).placeholder(R.drawable.pic_holder).into(mIvUploadImageTwo);
                    break;
                case REQUEST_CODE_SELECT_THREE:
                    if (!add) {
                        mImageStringMap.remove("3");
                        mImageFlag.put(3, 1);
                    }
                    mImageMap.put("3", file);

                    Glide.with(this).load(images.get(0).path).placeholder(R.drawable.pic_holder).into(mIvUploadImageThree);
                    break;
            }

        }

    }

}
