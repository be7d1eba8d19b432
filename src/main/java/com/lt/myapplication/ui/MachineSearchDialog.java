package com.lt.myapplication.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.R;

/**
 * An abstract centred dialog that asks for a machine code and passes it to the subclass's
 * toSuccess. Confirm rejects blank input with a toast. Otherwise it trims and upper-cases the
 * text, hands it on, clears the field and closes. Cancel closes and clears the field, so a reused
 * dialog opens empty either way.
 */
public abstract class MachineSearchDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView mTvCancle;
    private TextView mTvConfirm;
    private EditText mEtMachineCode;

    public MachineSearchDialog(Context context) {
        super(context, R.style.common_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_machine_search);
        initView();
        changeDialogStyle();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        mTvCancle =  findViewById(R.id.tv_cancel);
        mTvCancle.setOnClickListener(this);
        mTvConfirm =  findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        mEtMachineCode =  findViewById(R.id.et_machine_code);
    }

    private void changeDialogStyle() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window wraps its content and is centred on both axes.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                cancel();
                dismiss();
                // Cleared after closing so the next time this dialog is shown, the field starts
                // empty.
                mEtMachineCode.setText(null);
                break;
            case R.id.tv_confirm:
                // Whitespace-only input counts as empty; the toast is shown and the dialog stays
                // open.
                if (TextUtils.isEmpty(mEtMachineCode.getText().toString().trim())) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                } else {
                    // For example, " ab12 " is passed as "AB12".
                    toSuccess(mEtMachineCode.getText().toString().trim().toUpperCase());
                    mEtMachineCode.setText(null);
                    cancel();
                    dismiss();
                }
                break;
        }
    }


    /**
     * 点击确认
     *
     * @param machineCode
     */
    protected abstract void toSuccess(String machineCode);
}
