/*
 * Shows one sales question with its Chinese and English question and answer, plus its big and
 * small category names. The question id comes from the launch intent, SalesQADetailsPresenter
 * fetches it, and getQADetails fills the text views. Each answer can be copied to the clipboard
 * through its copy button.
 */
package com.lt.myapplication.activity.Sale;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.ClipeBoardUtil;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.Sales.SalesQADetailsContract;
import com.lt.myapplication.MVP.presenter.activity.Sales.SalesQADetailsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.Sale.SalesDetailsBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

public class SalesQADetailsActivity extends BaseActivity implements SalesQADetailsContract.View {

    TextView mToolbarTitle;
    Toolbar mToolbar;
    TextView mTvBigClass;
    LinearLayout mLlBig;
    View mView;
    TextView mTvSmallClass;
    LinearLayout mLlSmall;
    RelativeLayout mRlTitle;
    TextView mTvCnDescribe;
    TextView mTvCnCopy;
    TextView mTvCnContent;
    TextView mTvEnDescribe;
    TextView mTvEnCopy;
    TextView mTvEnContent;

    private SalesQADetailsPresenter mPresenter;
    /**
     * Stays -1 when the intent has no "id" extra.
     */
    private int mId = -1;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_qadetails);
        ButterKnife.bind(this);
        mId = getIntent().getIntExtra("id", -1);
        // Without an id the screen shows an error toast and closes before initView, so no
        // presenter is created and no request is sent.
        if (mId == -1) {
            ToastUtils.showLong(StringUtils.getString(R.string.get_data_error));
            finish();
        } else {
            initView();
        }
    }

    private void initView() {
        mPresenter = new SalesQADetailsPresenter(this);
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        loadingShow();
        mPresenter.getQaDetails(mId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //关闭当前界面
            finish();
        }
        return true;
    }

    /**
     * Copies the shown answer even when it is empty; only the toast text tells the two cases
     * apart.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cn_copy:
                String contentCn = mTvCnContent.getText().toString();
                ClipeBoardUtil.setClipeBoardContent(this, contentCn);
                ToastUtils.showLong(TextUtils.isEmpty(contentCn) ? "No content can be copied" : "copy is success");
                break;
            case R.id.tv_en_copy:
                String contentEn = mTvEnContent.getText().toString();
                ClipeBoardUtil.setClipeBoardContent(this, contentEn);
                ToastUtils.showLong(TextUtils.isEmpty(contentEn) ? "No content can be copied" : "copy is success");
                break;
        }
    }

    @Override
    public void loadingShow() {
        // Built on first use and reused after that.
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
    public void getQADetails(SalesDetailsBean.InfoBean info) {
        mTvCnDescribe.setText(info.getQuestion());
        mTvEnDescribe.setText(info.getQuestionEn());
        mTvCnContent.setText(info.getAnswer());
        mTvEnContent.setText(info.getAnswerEn());
        mTvBigClass.setText(info.getTypeName());
        mTvSmallClass.setText(info.getSTypeName());
    }
}
