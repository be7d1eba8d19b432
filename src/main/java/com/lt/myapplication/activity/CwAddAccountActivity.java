/*
 * Lets the user create a sub-account by choosing a role and entering account and operate values.
 * onCreate shows the loading dialog and asks the presenter for the role list. initView then builds
 * a bottom dialog of roles; picking one sets the role field and enables or locks the operate
 * field. The tv_add tap sends the request, and addSuccess returns result code 666 and closes the
 * screen. The loading dialog is never dismissed by this class itself; loadingDismiss exists for
 * callers of the contract.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwAddAccActivityContract;
import com.lt.myapplication.MVP.presenter.activity.CwAddAccActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter3;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserRoleBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;
import java.util.Objects;

public class CwAddAccountActivity extends BaseActivity implements CwAddAccActivityContract.View {
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etOperate)
    EditText etOperate;
    private QMUITipDialog loadingDialog;
    private Dialog dialog;
    private MenuAdapter3 menuAdapter;
    private CwAddAccActivityContract.Presenter presenter;
    boolean isSh = false;
    /**
     * Id of the role picked in the dialog. It stays 0 until a pick is made, so submitting before
     * choosing sends "0".
     */
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_add_acc);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // isSh defaults to false when the intent carries no such extra.
        isSh = getIntent().getBooleanExtra("isSh",false);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter = new CwAddAccActivityPresenter(this);
        loadingShow();
        // The role dialog is built only when this request answers through initView, so until then
        // a tv_js tap does nothing.
        presenter.getRoleList();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch ((item.getItemId())) {
            case android.R.id.home:
               finish();
                break;
        }
        return true;
    }

    @OnClick({R.id.tv_add, R.id.tv_js})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                String Account = etAccount.getText().toString().trim();
                String Operate = etOperate.getText().toString().trim();
                // Rejects only when both fields are empty. With either one filled the request goes
                // ahead, and the other is sent as an empty string.
                if (Account.isEmpty() && Operate.isEmpty()){
                    ToastUtils.showLong(StringUtils.getString(R.string.system_login_ope_empty));
                    return;
                }
                loadingShow();
                // Arguments go as operate, account, an empty string, then role as text; role 2 is
                // sent as "2".
                presenter.addAccount(Operate,Account,"",role+"");
                break;
            case R.id.tv_js:
                if (dialog != null)
                    dialog.show();
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is created on first use and reused, so repeated calls show the same dialog.
        if (loadingDialog == null)
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

    /**
     * Each call builds a new dialog and adapter from the given roles and replaces any dialog held
     * earlier in the field.
     */
    @Override
    public void initView(List<UserRoleBean.InfoBean> mData) {

        dialog = new Dialog(CwAddAccountActivity.this , R.style.MyDialog);
        View contentView = View.inflate(CwAddAccountActivity.this, R.layout.dialog_menu, null);
        RecyclerView rlMenu = contentView.findViewById(R.id.rv_menu);

        RelativeLayout rl = contentView.findViewById(R.id.rl_mode);
        rl.setBackground(getDrawable(R.drawable.item_nosolidbg3));
            menuAdapter = new MenuAdapter3(CwAddAccountActivity.this, mData);

        rlMenu.setLayoutManager(new LinearLayoutManager(CwAddAccountActivity.this));
        rlMenu.setAdapter(menuAdapter);


        menuAdapter.SetOnclickLister(new MenuAdapter3.OnItemClickListener() {
            @Override
            public void onClick(View v, UserRoleBean.InfoBean menuId) {
                tvJs.setText(menuId.getName());
                // Role id 2 makes the operate field editable and blank and shows rl3 and
                // tvService. Any other id locks the field to the logged-in user's operate value
                // from GlobalValue and hides both views.
                if (menuId.getId() == 2){
                    etOperate.setEnabled(true);
                    etOperate.setText("");
                    rl3.setVisibility(View.VISIBLE);
                    tvService.setVisibility(View.VISIBLE);
                }else {
                    etOperate.setEnabled(false);
                    String operate = GlobalValue.userInfoBean.getInfo().getUser().getOperate();
                    etOperate.setText(operate);
                    rl3.setVisibility(View.GONE);
                    tvService.setVisibility(View.GONE);
                }
                // Stored here so the next tv_add submit sends this id.
                role = menuId.getId();
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum content height is a quarter of the screen height, e.g. 480 px on a 1920 px
        // screen.
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(CwAddAccountActivity.this).getScreenHeight() * 0.25f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen width, e.g. 918 px on a 1080 px screen. Height is a fixed 500
        // px, and the window is anchored to the bottom.
        lp.width = (int) (ScreenSizeUtils.getInstance(CwAddAccountActivity.this).getScreenWidth() * 0.85f);
        lp.height = 500;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel runs here after the back press and again from onDestroy when the activity ends.
        presenter.Cancel();
    }

    @Override
    public void creatSuccess() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void addSuccess(String msg) {
        ToastUtils.showLong(msg);
        // Result code 666 is what the opening screen receives after an account is added.
        setResult(666);
        finish();
    }
}
