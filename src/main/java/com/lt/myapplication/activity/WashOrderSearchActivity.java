/*
 * Collects up to three search terms (order code, operator name and machine code), returns them to
 * the screen that started it as an activity result with code 300, then closes. A search can come
 * from the keyboard's search action in any of the three fields or from the bt_search_sure button.
 * Every path builds the same Intent with all three trimmed values under the keys goodsName,
 * orderNo and machineCode. Fields left empty therefore reach the caller as blank strings.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;

import java.util.Objects;

public class WashOrderSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_orderCode)
    EditText et_search_orderCode;
    @BindView(R.id.et_search_operatorName)
    EditText et_search_operatorName;
    @BindView(R.id.et_search_code)
    EditText et_search_code;
    private int position = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_washordersearch);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The keyboard search action from the order code field submits only when that field is
        // non-blank after trimming; the other two fields may be empty and are still sent.
        et_search_orderCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    if (!TextUtils.isEmpty(et_search_orderCode.getText().toString().trim())){
                        Intent intent = new Intent();
                        // The operator-name field is sent under the goodsName key, so the caller
                        // must read it from there.
                        intent.putExtra("goodsName", et_search_operatorName.getText().toString().trim());
                        intent.putExtra("orderNo", et_search_orderCode.getText().toString().trim());
                        intent.putExtra("machineCode", et_search_code.getText().toString().trim());
                        // The caller must match result code 300 in onActivityResult to pick up
                        // these extras.
                        setResult(300, intent);
                        finish();
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    // Returning true consumes the search action even when only a toast was shown;
                    // any other action id returns false, so the default editor handling still
                    // runs.
                    return true;
                }
                return false;
            }
        });

        // Same flow as the order code field, but the non-blank check is on the operator name, e.g.
        // typing only a name and pressing search returns an empty orderNo and machineCode.
        et_search_operatorName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    if (!TextUtils.isEmpty(et_search_operatorName.getText().toString().trim())){
                        Intent intent = new Intent();
                        intent.putExtra("goodsName", et_search_operatorName.getText().toString().trim());
                        intent.putExtra("orderNo", et_search_orderCode.getText().toString().trim());
                        intent.putExtra("machineCode", et_search_code.getText().toString().trim());
                        setResult(300, intent);
                        finish();
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });

        // Same flow again, this time gated on the machine code field.
        et_search_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    if (!TextUtils.isEmpty(et_search_code.getText().toString().trim())){
                        Intent intent = new Intent();
                        intent.putExtra("goodsName", et_search_operatorName.getText().toString().trim());
                        intent.putExtra("orderNo", et_search_orderCode.getText().toString().trim());
                        intent.putExtra("machineCode", et_search_code.getText().toString().trim());
                        setResult(300, intent);
                        finish();
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    /**
     * Public with a View parameter so it can serve as a click handler; only bt_search_sure reacts,
     * and unlike the keyboard paths it does no blank check, so all three values may come back
     * empty.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_search_sure:
                Intent intent = new Intent();
                intent.putExtra("goodsName", et_search_operatorName.getText().toString().trim());
                intent.putExtra("orderNo", et_search_orderCode.getText().toString().trim());
                intent.putExtra("machineCode", et_search_code.getText().toString().trim());
                setResult(300, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
