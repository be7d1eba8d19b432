/*
 * Shows the signed-in account's profile and offers two actions. onCreate shows the login name held
 * in GlobalValue, then asks PersonActivityPresenter for the user record, which comes back through
 * initView. A tap on rl_push calls presenter.delUserById; when the presenter reports success
 * through Successfull, the record is requested again so the screen is refreshed. rl_password opens
 * ChangPasswordActivity. The loading dialog is shown before each request and closed through
 * loadingDismiss.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PersonActivityContract;
import com.lt.myapplication.MVP.presenter.activity.PersonActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * Personal center, opened from every home screen's iv_user. Shows the account's data from
 * getUserById, switches push notifications on or off (openOrClosePush) and leads to the password
 * change.
 */
public class PersonActivity extends BaseActivity implements PersonActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_true_name)
    TextView tv_true_name;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_identity_card)
    TextView tv_identity_card;

    /**
     * Created in onCreate and told to stop in onDestroy via Cancel.
     */
    PersonActivityContract.Presenter presenter;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.s2_person_title));
        // The login name is known locally; the rest comes from the server.
        if (GlobalValue.userInfoBean != null) {
            // Only userInfoBean is checked for null; the getInfo and getUser calls in the chain
            // are assumed non-null.
            tv_username.setText(GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        }
        presenter = new PersonActivityPresenter(this);
        loadingShow();
        presenter.getUserList();
    }

    @Override
    public void initView(MyUserBean user) {
        MyUserBean.InfoBean info = user.getInfo();
        // With no info in the response, every field keeps its current text, including the login
        // name set in onCreate.
        if (info == null) {
            return;
        }
        tv_true_name.setText(Utils.isNotNull(info.getTrueName()));
        tv_telephone.setText(Utils.isNotNull(info.getTelephone()));
        tv_email.setText(Utils.isNotNull(info.getEmail()));
        tv_identity_card.setText(Utils.isNotNull(info.getIdentityCard()));
        // The photo is loaded only for a non-empty URL, with pic_holder shown while it loads;
        // otherwise the image from the layout stays.
        if (!TextUtils.isEmpty(info.getPhotoUrl())) {
            Glide.with(this).load(info.getPhotoUrl()).placeholder(R.drawable.pic_holder).into(iv_head);
        }
    }

    @Override
    public void Successfull() {
        // The server's message is already shown by the presenter; the data is read again.
        loadingShow();
        presenter.getUserList();
    }

    @OnClick({R.id.rl_push, R.id.rl_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_push:
                loadingShow();
                // Its success path comes back through Successfull, which reloads the profile.
                presenter.delUserById();
                break;
            case R.id.rl_password:
                // Uses BaseActivity's startActivity overload that takes a class.
                startActivity(ChangPasswordActivity.class);
                break;
            default:
                break;
        }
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
        // Does nothing when no dialog exists or it is already hidden, so extra calls have no
        // effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind(this) creates a fresh binding and unbinds it immediately, which nulls the view
        // fields and detaches the row listeners.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
