/*
 * Shows a list of MaintainXqListBean entries for the record named by the intent's id and isLocal
 * extras and lets the user write a text of up to 500 characters. onCreate starts the presenter
 * load, whose result fills the adapter through initView. The no-argument onViewClicked sends the
 * trimmed text through presenter.saveChange, and the presenter calls Successfull to close the
 * screen.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.Main6ChangeContract;
import com.lt.myapplication.MVP.presenter.activity.Main6ChangePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RepairListXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.lt.myapplication.json_bean.MyUserBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main6ChangeActivity extends BaseActivity implements Main6ChangeContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_repair_fn)
    EditText etRepairFn;
    @BindView(R.id.tv_update)
    TextView tv_update;

    /**
     * Both come from intent extras and are passed unchanged to getUserList and saveChange.
     */
    String id = "";
    String isLocal = "";
    private Main6ChangeContract.Presenter presenter;

    private QMUITipDialog loadingDialog;


    private RepairListXqAdapter adapter;
    // text before the latest edit
    private CharSequence wordNum;

    /**
     * Cursor bounds read after each edit, used to cut back input beyond 500 characters.
     */
    private int selectionStart1;
    private int selectionEnd1;
    @BindView(R.id.tv_repair_fn_num)
    TextView tvRepairFnNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6change);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        isLocal = intent.getStringExtra("isLocal");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter = new Main6ChangePresenter(this);
        adapter = new RepairListXqAdapter(this, new ArrayList<MaintainXqListBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadingShow();
        presenter.getUserList(id, isLocal);
        etRepairFn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                wordNum = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the current length against the 500 limit, such as "120/500".
                tvRepairFnNum.setText("" + s.length() + "/500");
                selectionStart1 = etRepairFn.getSelectionStart();
                selectionEnd1 = etRepairFn.getSelectionEnd();
                // Over the limit, the character just before the cursor is removed; with no
                // selection and the cursor at 501, the range 500 to 501 is deleted. The text is
                // then set back and the cursor moved to the saved end.
                if (wordNum.length() > 500) {
                    s.delete(selectionStart1 - 1, selectionEnd1);
                    int tempSelection = selectionEnd1;
                    etRepairFn.setText(s);
//                  新输入的字符显示在光标的前面，因此要用setSelection
                    etRepairFn.setSelection(tempSelection);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created once and reused on later calls.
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
    public void initView(List<MaintainXqListBean> info) {
        // Replaces the list contents with the presenter's result.
        adapter.update(info);
    }

    @Override
    public void initView1(MyUserBean info) {

    }

    @Override
    public void Successfull() {
        finish();
    }


    @OnClick({R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onBackPressed() {
        // Pending presenter work is cancelled when leaving with Back.
        super.onBackPressed();
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels presenter work again in case the screen closes without Back.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    public void onViewClicked() {
        // Empty text shows the sh_jjMethod prompt and sends nothing; otherwise the loading dialog
        // is shown before the save request.
        if (TextUtils.isEmpty(etRepairFn.getText())) {
            toast(getString(R.string.sh_jjMethod));
            return;
        }
        loadingShow();
        presenter.saveChange(id, etRepairFn.getText().toString().trim(), isLocal);
    }
}
