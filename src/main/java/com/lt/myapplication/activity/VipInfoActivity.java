/*
 * Displays the details of one member card passed in by the launching intent. onCreate reads the
 * Serializable "infoData" extra as a VipCardListBean list entry and copies its fields into the
 * bound text views. Nothing is fetched here, so the VipSaveListContract callbacks have empty
 * bodies.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.VipSaveListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.VipSaveAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.VipCardListBean;
import com.lt.myapplication.json_bean.VipSaveListBean;

import java.util.List;
import java.util.Objects;

public class VipInfoActivity extends BaseActivity implements VipSaveListContract.View {

    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvMemCardNoT;
    TextView tvDeviceCode;
    TextView tvMemNickT;
    TextView tvMemNick;
    TextView tvMemCountryT;
    TextView tvMemCountry;
    TextView tvMemProvinceT;
    TextView tvMemProvince;
    TextView tvMemCityT;
    TextView tvMemCity;
    TextView tvMemPhoneT;
    TextView tvMemPhone;
    TextView tvMemEmailT;
    TextView tvMemEmail;
    TextView tvMemRechargeT;
    TextView tvMemRecharge;
    TextView tvMemCreateT;
    TextView tvMemCreate;
    TextView tvMemNumT;
    TextView tvMemNum;
    RelativeLayout rl1;
    RelativeLayout rlBj2;
    TextView tv1;
    TextView tvC1;
    TextView tv2;
    TextView tvC2;

    /**
     * The card shown, set once from the "infoData" extra. It must be present, because a null here
     * makes the first setText call throw.
     */
    VipCardListBean.InfoBean.ListBean listBean;

    int page = 1;
    String cardNum = "";
    int modelId;
    private VipSaveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The cast requires the extra to have been put as a VipCardListBean.InfoBean.ListBean; any
        // other Serializable type throws ClassCastException.
        listBean = (VipCardListBean.InfoBean.ListBean) getIntent().getSerializableExtra("infoData");
        tvDeviceCode.setText(listBean.getCard_num());
        tvMemNick.setText(listBean.getUsername());
        tvMemCountry.setText(listBean.getCountry());
        tvMemProvince.setText(listBean.getProvince());
        tvMemCity.setText(listBean.getCity());
        tvMemPhone.setText(listBean.getTelephone());
        tvMemEmail.setText(listBean.getEmail());
        // Appending "" gives setText a String whatever type the getter returns; were it an int,
        // setText(int) would treat it as a string resource id.
        tvMemRecharge.setText(listBean.getBalance() + "");
        // Unlike the other fields, the creation time passes through Utils.isNotNull before
        // display.
        tvMemCreate.setText(Utils.isNotNull(listBean.getGmtStr()));
        tvMemNum.setText(listBean.getOperator());
        // The recharge and presentation values use the same string conversion as the balance.
        tvC1.setText(listBean.getRecharge() + "");
        tvC2.setText(listBean.getPresentation() + "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onViewClicked(View view) {
        view.getId();
    }


    /**
     * These hooks do nothing, since this screen sends no request.
     */
    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDismiss() {

    }

    @Override
    public void setList(List<VipSaveListBean.InfoBean.ListBean> vipSaveList) {

    }
}
