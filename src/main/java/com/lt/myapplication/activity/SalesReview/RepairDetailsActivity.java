/*
 * Shows one repair record as a read-only detail screen. onCreate reads machineCode, id and isLocal
 * from the launching intent, binds the views and calls initView(), which shows a loading dialog
 * and passes those three values to the presenter. The presenter later calls initView(List); that
 * method reads the record from presenter.getTelPhone(), fills and disables every field, and loads
 * up to three photos. Photo clicks open a full-screen viewer. The machine-status row opens
 * MachineStateActivity, and the values it forwards exist only after initView(List) has run.
 */
package com.lt.myapplication.activity.SalesReview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.myapplication.MVP.contract.activity.Main7RepairListXqContract;
import com.lt.myapplication.MVP.presenter.activity.Main7RepairListXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MachineStateActivity;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the View side of Main7RepairListXqContract: the presenter receives requests from here
 * and calls back loadingShow, loadingDismiss and initView(List).
 */
public class RepairDetailsActivity extends BaseActivity implements Main7RepairListXqContract.View {
    /**
     * These view fields are assigned by RepairDetailsActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and its unbind resets them to null.
     */
    TextView mToolbarTitle;
    TextView mTvMachineCode;
    TextView mTvRepairOrderNumber;
    TextView mTvOperateName;
    TextView mTvUserName;
    TextView mTvMachineTitle;
    TextView mTvMobile;
    TextView mTvFactoryTime;
    LinearLayout mLlMachineStatus;
    TextView mTvRepairTitle;
    EditText mEtRepairNy;
    TextView mTvRepairNum;
    RelativeLayout mRl1;
    TextView mTvRepairTitle1;
    TextView mTvReason;
    RelativeLayout mRl2;
    TextView mTvRepairTitle2;
    EditText mEtRepairFn;
    TextView mTvRepairFnNum;
    RelativeLayout mRl3;
    TextView mTvRepairTitleMoney;
    EditText mEtRepairMoney;
    RadioButton mRbBusinessTrip;
    RadioButton mRbUnBusinessTrip;
    RadioButton mRbProcessing;
    RadioButton mRbProcessed;
    ImageView mIvUploadImageOne;
    ImageView mIvUploadImageTwo;
    ImageView mIvUploadImageThree;
    TextView mTvStartTime;
    LinearLayout mLlCheckStart;
    TextView mTvEndTime;
    LinearLayout mLlCheckEnd;
    LinearLayout mLlQcCheck;
    Toolbar mToolbar;
    private String machineCode;
    private Main7RepairListXqContract.Presenter presenter;
    private String id;
    /**
     * Set by initView(List). Until then it stays 0, operate1 stays null and mMachineType stays "",
     * and onViewClicked forwards those values as they are.
     */
    private int mModelId;
    TextView mTvAdd;
    TextView mTvDel;
    private QMUITipDialog loadingDialog;
    private String mMachineType = "";
    /**
     * Request parameters sent to the presenter, under the keys maintainId, machineCode and
     * isLocal.
     */
    private HashMap<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Each list holds at most one photo URL, the one for its image view, and an empty list makes
     * the matching click do nothing.
     */
    private ArrayList<String> mListOne = new ArrayList<>();
    private ArrayList<String> mListTwo = new ArrayList<>();
    private ArrayList<String> mListThree = new ArrayList<>();
    private String operate1;
    private String isLocal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_details);
        // Must run before initView(), because initView() writes to bound views such as
        // mTvMachineCode and mToolbar.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras are null when the caller did not supply them, and they are forwarded
        // unchanged into the request map.
        machineCode = intent.getStringExtra("machineCode");
        id = intent.getStringExtra("id");
        isLocal = intent.getStringExtra("isLocal");

        initView();
    }

    private void initView() {
        mTvMachineCode.setText(machineCode);
        setSupportActionBar(mToolbar);
        // Throws NullPointerException if installing the toolbar left no action bar, so nothing
        // below runs on a null bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The visible title comes from mToolbarTitle (set in initView(List)), so the action bar's
        // own title is blanked.
        getSupportActionBar().setTitle("");
        presenter = new Main7RepairListXqPresenter(this);
        // The dialog is shown before the request goes out, and loadingDismiss hides it again.
        loadingShow();
        stringObjectMap.put("maintainId", id);
        stringObjectMap.put("machineCode", machineCode);
        stringObjectMap.put("isLocal", isLocal);
        presenter.getUserList(stringObjectMap);

        mTvFactoryTime = (TextView) findViewById(R.id.tv_factory_time);

    }

    /**
     * Called by the binding's click listeners for the status row and the three image views, and it
     * chooses the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_machine_status:
                startActivity(new Intent(this, MachineStateActivity.class)
                        .putExtra("machineCode", machineCode)
                        .putExtra("isLocal", isLocal)
                        .putExtra("modelId", mModelId)
                        .putExtra("operate1", operate1)
                        .putExtra("type", mMachineType));
                break;
            case R.id.iv_upload_image_one:
                // No URL was loaded for this slot, so no viewer opens.
                if (mListOne.size() == 0) {
                    return;
                }
                // Opens the viewer on the first (and only) URL with the page counter hidden and
                // downloading turned off.
                ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                        .setListData(mListOne)
                        .setPosition(0)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .setPlacrHolder(R.mipmap.update_sh).build());
                break;
            case R.id.iv_upload_image_two:
                if (mListTwo.size() == 0) {
                    return;
                }
                ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                        .setListData(mListTwo)
                        .setPosition(0)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .setPlacrHolder(R.mipmap.update_sh).build());
                break;
            case R.id.iv_upload_image_three:
                if (mListThree.size() == 0) {
                    return;
                }
                ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                        .setListData(mListThree)
                        .setPosition(0)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .setPlacrHolder(R.mipmap.update_sh).build());
                break;
            default:
                break;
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
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(List<MaintainXqListBean> mainte) {
        // Cleared first so that a repeated callback does not leave stale URLs or let a list grow
        // past one entry.
        mListOne.clear();
        mListTwo.clear();
        mListThree.clear();

        ShRepairList.InfoBean telPhone = presenter.getTelPhone();
        mTvOperateName.setText(telPhone.getOperateRemark());
        ShRepairList.InfoBean.UserBean user = telPhone.getUser();
        mTvMobile.setText(user.getTelephone());
        mTvUserName.setText(user.getTrueName());

        ShRepairList.InfoBean.MaintainOrderBean maintainOrder = telPhone.getMaintainOrder();
        // Stored for onViewClicked, which passes these three values to MachineStateActivity.
        operate1 = maintainOrder.getOperate1();
        mModelId = maintainOrder.getModelId();
        mMachineType = maintainOrder.getMachineType();
        maintainOrder.getIsFinish();
        mTvFactoryTime.setText(maintainOrder.getProductionDate());

        // isTravel 1 checks the business-trip button and 0 checks the other one, and any other
        // value leaves both unchecked.
        mRbBusinessTrip.setChecked(maintainOrder.getIsTravel() == 1);
        mRbUnBusinessTrip.setChecked(maintainOrder.getIsTravel() == 0);
        mTvReason.setText(maintainOrder.getTypeName());


        // Same scheme for isFinish: 1 means processed, 0 means processing, and other values check
        // neither button.
        mRbProcessed.setChecked(maintainOrder.getIsFinish() == 1);
        mRbProcessing.setChecked(maintainOrder.getIsFinish() == 0);
        mEtRepairMoney.setText(String.valueOf(maintainOrder.getMaintainMoney()));
        mTvRepairOrderNumber.setText(maintainOrder.getMaintainCode());
        mToolbarTitle.setText(getString(R.string.sh_RepairList));
        mEtRepairNy.setText(maintainOrder.getMaintainContent());
        mEtRepairFn.setText(maintainOrder.getContent());
        // Every input is disabled because this screen only displays the record and never edits it.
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
        // TextUtils.isEmpty treats null and "" alike, so a missing begin time hides the whole
        // start row instead of showing empty text.
        if (!TextUtils.isEmpty(maintainOrder.getBeginTime())) {
            mLlCheckStart.setVisibility(View.VISIBLE);
            mTvStartTime.setText(maintainOrder.getBeginTime());
        } else {
            mLlCheckStart.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(maintainOrder.getEndTime())) {
            mTvEndTime.setText(maintainOrder.getEndTime());
            mLlCheckEnd.setVisibility(View.VISIBLE);
        } else {
            mLlCheckEnd.setVisibility(View.GONE);
        }
        // Adding the URL is what makes the image clickable in onViewClicked, and if pic1 is empty,
        // mListOne stays empty and a click returns early.
        if (!TextUtils.isEmpty(maintainOrder.getPic1())) {
            Glide.with(this)
                    .load(maintainOrder.getPic1())
                    .placeholder(R.drawable.pic_holder)
                    .into(mIvUploadImageOne);
            mListOne.add(maintainOrder.getPic1());
            mIvUploadImageOne.setEnabled(true);
        }
        if (!TextUtils.isEmpty(maintainOrder.getPic2())) {
            Glide.with(this)
                    .load(maintainOrder.getPic2())
                    .placeholder(R.drawable.pic_holder)
                    .into(mIvUploadImageTwo);
            mListTwo.add(maintainOrder.getPic2());
            mIvUploadImageTwo.setEnabled(true);
        }
        if (!TextUtils.isEmpty(maintainOrder.getPic3())) {
            Glide.with(this)
                    .load(maintainOrder.getPic3())
                    .placeholder(R.drawable.pic_holder)
                    .into(mIvUploadImageThree);
            mListThree.add(maintainOrder.getPic3());
            mIvUploadImageThree.setEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and returning true marks every menu item as
        // handled, home or not.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
