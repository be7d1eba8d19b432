/*
 * Wires a ChangeGoodActivity to its layout: the constructor finds each required view by id, casts
 * it to the field's type, stores it in the activity, and sends clicks on the menu title and the
 * close icon to the activity's onClick. unbind undoes all of this. The two-argument constructor
 * does the work, and the one-argument form only supplies the window's decor view as the search
 * root. A missing view, or one of the wrong type, makes the Utils lookups throw with the field
 * named in the message.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ChangeGoodActivity_ViewBinding implements Unbinder {
    private ChangeGoodActivity target;

    /**
     * The clickable views are kept here as well as in the activity, so unbind can still detach
     * their listeners after clearing the activity's fields.
     */
    private View view2131297932;
    private View view2131296920;

    public ChangeGoodActivity_ViewBinding(ChangeGoodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeGoodActivity_ViewBinding(final ChangeGoodActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
        target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The view is looked up first and cast afterwards, so the same instance is both stored in
        // the field and given the click listener.
        view2131297932 = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
        target.toolbar_menu = Utils.castView(view2131297932, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
        // The debouncing listener drops extra clicks that arrive before the current one is
        // finished, so a double tap reaches onClick only once.
        view2131297932.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mEtGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'mEtGoodName'", EditText.class);
        view2131296920 = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view2131296920, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131296920.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChangeGoodActivity target = this.target;
        // A second unbind on the same binding throws here, because target was set to null the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.rv_sale_list = null;
        target.toolbar_title = null;
        target.toolbar_menu = null;
        target.mIvSearch = null;
        target.mEtGoodName = null;
        target.mIvClose = null;
        target.mRlSearch = null;

        // The listeners are removed as well as the fields being cleared, so the views no longer
        // hold the anonymous listeners that refer to the activity.
        view2131297932.setOnClickListener(null);
        view2131297932 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
