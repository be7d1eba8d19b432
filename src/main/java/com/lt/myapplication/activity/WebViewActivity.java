/*
 * Shows one of two local HTML pages from the assets folder in a WebView, with a toolbar title that
 * matches the page. onCreate inflates the layout, binds the views, installs the toolbar as the
 * action bar with an up arrow, then picks the title and the page from the intent extra. Pressing
 * the up arrow finishes the activity.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;

import java.util.Objects;

/**
 * Shows the user agreement, or the privacy policy when the "path" extra is 1, from the app's assets.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // A missing extra yields the default 0, so the agreement is shown; path=2 also shows the
        // agreement, because only exactly 1 selects the policy.
        boolean privacy = getIntent().getIntExtra("path", 0) == 1;
        toolbar_title.setText(privacy ? R.string.total_ysMess2 : R.string.total_ysMess1);
        webView.loadUrl(privacy ? "file:///android_asset/privacy_policy.html" : "file:///android_asset/user_agreement.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The super call still runs after finish, so the home item is passed on to the base class
        // as well.
        return super.onOptionsItemSelected(item);
    }
}
