/*
 * Confirm dialog with a fixed title, caller-supplied content and button texts, and an optional
 * cancel button. The whole view is built in the constructor through init (inflate, fill texts, set
 * width), so it is ready before show. Each button calls the matching OnAction method with this
 * dialog and then dismisses it.
 */
package com.lt.myapplication.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lt.myapplication.R;

public class YesOrNoDialog extends Dialog implements View.OnClickListener {

    /**
     * No constructor or setter changes the title, so this default text is always shown.
     */
    private String titleStr = "提示";
    private String contentStr = "广告正在审核中请耐心等待";
    private String confirmStr = "确认";
    private String cancelStr = "取消";

    private  boolean isShowCancel =true;

    TextView tv_title;
    TextView tv_content;
    TextView tv_confirm;
    TextView tv_cancel;
    private OnAction onAction;
    private Context mContext;

    /**
     * When isShowCancel is false, cancelStr is ignored and the cancel view is hidden.
     */
    public YesOrNoDialog(Context context, String contentStr, String confirmStr, boolean isShowCancel, String cancelStr, OnAction onAction) {
        super(context, R.style.AskDialog);
        mContext = context;
        this.contentStr = contentStr;
        this.confirmStr = confirmStr;
        this.isShowCancel = isShowCancel;
        if (isShowCancel){
            this.cancelStr = cancelStr;
        }
        this.onAction= onAction;
        // Runs in the constructor, before onCreate, so the content view and texts are in place as
        // soon as the dialog exists.
        init();
    }

    private void init() {
        initView();
        initParam();
        settingWindow();
    }

    /**
     * 参数配置
     */
    private void initParam() {
        tv_title.setText(titleStr);
        tv_content.setText(contentStr);
        tv_confirm.setText(confirmStr);

        if (isShowCancel){
            tv_cancel.setText(cancelStr);
        }else{
            // GONE removes the button's space, not just its text, so confirm takes the row.
            tv_cancel.setVisibility(View.GONE);
        }



        setCanceledOnTouchOutside(true);//触摸到对话框外的其他地方，是否消失

    }

    private void initView() {

        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_yes_or_no,null));

        tv_title =findViewById(R.id.tv_title);
        tv_content =findViewById(R.id.tv_content);
        tv_confirm =findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        tv_cancel =findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * 配置dialog窗口宽度
     */
    private void settingWindow() {
        Window window = this.getWindow(); // 获取window对象
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // 95% of the display width in pixels, for example 1026 px on a 1080 px wide screen.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                // The callback runs before dismiss and gets this dialog, so it can still read the
                // dialog or dismiss it itself.
                onAction.onClose(this);
                dismiss();
                break;
            case R.id.tv_confirm:
                onAction.onSuccess(this);
                dismiss();
                break;
        }
    }
    /**
     * Callers must pass a non-null OnAction, since both buttons call it without checking.
     */
    public interface  OnAction{
        void onSuccess(YesOrNoDialog dialog);
        void onClose(YesOrNoDialog dialog);
    }
}
