/*
 * Shows a modal consent dialog whose text embeds two tappable links: one to the user agreement and
 * one to the privacy policy, each opening WebViewActivity. Accepting closes the dialog and calls
 * the subclass's onSuccess. Declining closes it and finishes every activity via ActivityUtils.
 * Outside touches do not dismiss it, so one of the two buttons must be used. The inner span
 * classes carry the Context the dialog was built with and use it to start the web page.
 */
package com.lt.myapplication.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WebViewActivity;

public abstract class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    /**
     * Used by the link spans to start WebViewActivity, so it must be able to start activities.
     */
    private Context mContext;
    /**
     * Called only after the user agrees and the dialog has been dismissed.
     */
    protected abstract void onSuccess();

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.common_dialog);
        mContext = context;
    }


    private Button mBtSure;
    private TextView mTvContent;
    private TextView mtvCancel;
    private TextView mtvYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        initView();
        changeDialogStyle();
        setCanceledOnTouchOutside(false);//触摸到对话框外的其他地方，是否消失

    }

    private void initView() {
        mtvYes = findViewById(R.id.tv_yes);
        mtvYes.setOnClickListener(this);
        mtvCancel = findViewById(R.id.tv_cancel);
        mtvCancel.setOnClickListener(this);
        mTvContent = findViewById(R.id.tv_content);
        // Each string is made into a span covering its full length, so the whole phrase is one
        // link.
        String userAgreement = StringUtils.getString(R.string.total_ysMess1);
        String privacyPolicy = StringUtils.getString(R.string.total_ysMess2);

        SpannableString userAgreement1 = new SpannableString(userAgreement);
        userAgreement1.setSpan(new userRegistrationAgreementSpannableString(userAgreement,mContext),0,userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString privacyPolicy2 = new SpannableString(privacyPolicy);
        privacyPolicy2.setSpan(new privacyPolicySpannableString(privacyPolicy,mContext),0,privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The text is assembled in order: statement, agreement link, joining word, policy link,
        // confirmation. setText resets it and each append adds to it, so calling this method again
        // would not duplicate the text.
        mTvContent.setText(StringUtils.getString(R.string.software_term_statement));
        mTvContent.append(userAgreement1);
        mTvContent.append( StringUtils.getString(R.string.and));
        mTvContent.append( privacyPolicy2);
        mTvContent.append( StringUtils.getString(R.string.clause_confirmation));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void changeDialogStyle() {
        Window window = this.getWindow(); // 获取window对象
        window.setGravity(Gravity.CENTER); // 设置对话框位置
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // 90% of the screen width, with a height that wraps the content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9f); // 宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel://拒绝
                cancel();
                dismiss();
                // Declining closes every activity that ActivityUtils tracks, so the app cannot be
                // used without consent.
                ActivityUtils.finishAllActivities();
                break;
            case R.id.tv_yes://同意
                cancel();
                dismiss();
                // Runs after dismiss, so whatever onSuccess shows appears without this dialog on
                // top.
                onSuccess();
                break;
        }
    }

    /**
     * 用户协议
     */
    public class userRegistrationAgreementSpannableString extends ClickableSpan{
        String text;
        Context context;
        public userRegistrationAgreementSpannableString(String text,Context context) {
            this.text = text;
            this.context=context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the library's default link colour and underline are not
            // applied; the link is drawn blue only.
            ds.setColor(Color.BLUE);
        }

        @Override
        public void onClick(View widget) {
            // Opens WebViewActivity with no extras, while the privacy link below passes path=1;
            // the activity presumably picks the page from that extra.
            context.startActivity(new Intent(context,WebViewActivity.class));
        }
    }
    /**
     * 隐私政策
     */
    public class privacyPolicySpannableString extends ClickableSpan{
        String text;
        Context context;
        public privacyPolicySpannableString(String text,Context context) {
            this.text = text;
            this.context=context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }

        @Override
        public void onClick(View view) {
            // path=1 is the only thing that separates this link's Intent from the agreement
            // link's.
            context.startActivity(new Intent(context,WebViewActivity.class).putExtra("path",1));
        }
    }
}
