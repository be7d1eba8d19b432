/*
 * Screens that extend this activity get the language wrapping applied before any of their
 * resources are read. They also get shortcuts for short toasts and for starting another screen by
 * its class.
 */
package com.lt.myapplication.base;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lt.Utils.language.LocalManageUtil;

/**
 * Base of the app's screens: applies the chosen language to every screen and offers the short
 * toast and start-by-class helpers the screens use.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * getClass runs on the real subclass, so each screen's tag is its own simple class name.
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Each screen is built with the language picked in the language dialogs.
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a plain explicit intent with no extras and no flags.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
