/*
 * Lets the user edit a platform product's price, either as one price or as a price per taste. The
 * product is identified by the model and goods ids from the launching intent. onCreate asks the
 * presenter for the current pricing under a loading dialog, and the presenter answers through
 * getTastePrice, which fills the radio buttons, the single-price field and the shared mList shown
 * by the adapter. On submit, the checked radio button picks the mode, the input is validated and
 * the presenter is called again. editSuccess ends the screen with result code 2000.
 */
package com.lt.myapplication.activity.Platform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.MoneyTextWatcher;
import com.lt.myapplication.MVP.contract.activity.Platfrom.ModifyPriceContract;
import com.lt.myapplication.MVP.presenter.activity.Plarfrom.ModifyPricePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AfterSale.ModifyPriceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 修改平台商品价格
 */
public class ModifyPriceActivity extends BaseActivity implements ModifyPriceContract.View {

    /**
     * Container for the per-taste price list, shown when the no-price radio button is checked.
     */
    LinearLayout mLlList;
    /**
     * Container for the single price field, shown when the yes-price radio button is checked.
     */
    LinearLayout mLlOne;

    RadioButton mRbNoPrice;
    RadioButton mRbYesPrice;

    EditText mEtPrice;
    TextView mTvSubmit;


    RecyclerView mRvTasteList;

    private QMUITipDialog loadingDialog;
    /**
     * Backing list for the adapter; getTastePrice refills it in place and submitDate reads prices
     * back from it.
     */
    private ArrayList<ModifyPriceBean.ListBean> mList = new ArrayList<>();

    private ModifyPriceAdapter mAdapter;

    private ModifyPriceContract.Presenter presenter;

    // 模板id
    private int mModelId;
    // 商品id
    private int mGoodsId;

    // Toolbar
    RelativeLayout mRlTitle;
    Toolbar mToolbar;
    TextView mToolbarTitle;
    TextView mTvGoodsTatse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_price);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra reads as 0, and 0 for either id is treated as invalid data.
        mModelId = intent.getIntExtra("modelId", 0);
        mGoodsId = intent.getIntExtra("goodsId", 0);
        if (mModelId == 0 || mGoodsId == 0) {
            ToastUtils.showLong(StringUtils.getString(R.string.get_data_error));
            finish();
        }

        initView();
        initAdapter();
    }

    private void initView() {
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // MoneyTextWatcher is attached to the price field as the user types into it.
        mEtPrice.addTextChangedListener(new MoneyTextWatcher(mEtPrice));

        presenter = new ModifyPricePresenter(this);
        // The dialog shown here is opened before the request; loadingShow and loadingDismiss are
        // the view-contract hooks for it.
        loadingShow();
        presenter.getTastePrice(mModelId, mGoodsId);

    }

    private void initAdapter() {
        mAdapter = new ModifyPriceAdapter(R.layout.item_modify_price, mList);
        mRvTasteList.setLayoutManager(new LinearLayoutManager(this));
        mRvTasteList.setAdapter(mAdapter);
        // Binds the adapter to this RecyclerView instance as well as setting it as the adapter.
        mAdapter.bindToRecyclerView(mRvTasteList);
    }


    /**
     * Radio clicks only swap which container is visible; submitDate decides the mode from
     * mRbYesPrice.isChecked(), not from visibility.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_no_price: {
                mLlOne.setVisibility(View.GONE);
                mLlList.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.rb_yes_price: {
                mLlOne.setVisibility(View.VISIBLE);
                mLlList.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_submit: {
                submitDate();
            }
            break;
        }
    }

    /**
     * In single-price mode only the field is checked and tasteStr stays empty. Otherwise every row
     * must pass priceCheck and rows are joined as tasteId:price pairs.
     */
    private void submitDate() {
        String price = mEtPrice.getText().toString().trim();
        String tasteStr = "";

        if (mRbYesPrice.isChecked()) {
            if (!priceCheck(price)) return;

        } else {
            // An empty taste list is rejected before building, so the trailing-comma trim below
            // always has at least one pair to cut.
            if (mList.size() == 0) {
                ToastUtils.showLong(StringUtils.getString(R.string.please_set_product_taste_first));
                return;
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                // Prices are read from mList, where the adapter writes each typed price, so rows
                // scrolled off the screen (which have no view) are sent too.
                String priceStr = mList.get(i).getPrice() == null ? "" : mList.get(i).getPrice().trim();
                if (!priceCheck(priceStr)) return;

                sb.append(mList.get(i).getTasteId()).append(":").append(priceStr).append(",");
            }

            // Drops the trailing comma: ids 3 and 5 priced "10" and "12.5" build "3:10,5:12.5,"
            // and become "3:10,5:12.5".
            tasteStr = sb.substring(0, sb.length() - 1);
        }

        loadingShow();
        // 提交
        presenter.updateGoodsPriceByGoodsId(mRbYesPrice.isChecked(), price, mModelId, mGoodsId, tasteStr);
    }


    @Override
    public void loadingShow() {
        // The dialog is created once on first use and reused for later requests.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void getTastePrice(int addPriceType, String price, ArrayList<ModifyPriceBean.ListBean> list) {
        mRbYesPrice.setChecked(addPriceType == 1);
        mRbNoPrice.setChecked(addPriceType != 1);

        mLlOne.setVisibility(addPriceType == 1 ? View.VISIBLE : View.GONE);
        mLlList.setVisibility(addPriceType == 1 ? View.GONE : View.VISIBLE);

        mEtPrice.setText(price);

        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Rejects empty input, then measures only the part before the first dot. "1234567.5" passes
     * with seven digits, while "12345678" fails with eight.
     */
    private boolean priceCheck(String price) {
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showLong(StringUtils.getString(R.string.device_input_not_empty));
            return false;
        }

        String priceStr = price;
        if (priceStr.contains(".")) {
            priceStr = priceStr.split("\\.")[0];
        }
        if (priceStr.length() > 7) {
            ToastUtils.showLong(StringUtils.getString(R.string.YD_MoneySure));
            return false;
        }
        return true;
    }

    @Override
    public void editSuccess() {
        // Result code 2000 tells the caller that the price was updated.
        setResult(2000);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //退出activity
            finish();
        }
        // Returns true for every menu item, not only home.
        return true;
    }
}
