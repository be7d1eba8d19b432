/*
 * Binds LoginActivity's view fields to views found under a root view, and sends clicks on five
 * views to the activity's single onViewClicked method; unbind undoes both. The constructor looks
 * up each required view by id and assigns it into an activity field. The five clickable views are
 * also kept in fields here so that unbind can detach their listeners. unbind may run only once: a
 * second call throws because target has already been cleared.
 */
package com.lt.myapplication.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The clickable views are held only so unbind can remove their listeners. Of the five, only
     * rl_changFw is also stored in an activity field.
     */
    private View rlChangFwView;
    private View rlLookPwdView;
    private View rlRememberPwdView;
    private View btLoginView;
    private View tvChangLanguageView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
        target.ivLookPwd = Utils.findRequiredViewAsType(source, R.id.iv_look_pwd, "field 'ivLookPwd'", ImageView.class);
        target.ivRememberPwd = Utils.findRequiredViewAsType(source, R.id.iv_remember_pwd, "field 'ivRememberPwd'", ImageView.class);
        // rl_changFw both fills an activity field and gets a listener, so it is looked up untyped,
        // then cast, and the same object receives the listener.
        View view = Utils.findRequiredView(source, R.id.rl_changFw, "field 'rl_changFw' and method 'onViewClicked'");
        target.rl_changFw = Utils.castView(view, R.id.rl_changFw, "field 'rl_changFw'", RelativeLayout.class);
        rlChangFwView = view;
        // All five views share onViewClicked, so the handler can only tell them apart by the view
        // passed in. The debouncing listener drops a second tap that arrives before its reset
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_look_pwd, "method 'onViewClicked'");
        rlLookPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_remember_pwd, "method 'onViewClicked'");
        rlRememberPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_changLanguage, "method 'onViewClicked'");
        tvChangLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind fail at once rather
        // than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etUsername = null;
        target.etPwd = null;
        target.tvServerName = null;
        target.ivLookPwd = null;
        target.ivRememberPwd = null;
        target.rl_changFw = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        rlChangFwView.setOnClickListener(null);
        rlChangFwView = null;
        rlLookPwdView.setOnClickListener(null);
        rlLookPwdView = null;
        rlRememberPwdView.setOnClickListener(null);
        rlRememberPwdView = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        tvChangLanguageView.setOnClickListener(null);
        tvChangLanguageView = null;
    }
}
