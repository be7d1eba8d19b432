// Stand-in for the yzq ZXing scanner (com.yzq.zxinglibrary): the scan screen. The camera is the
// device's, so the scanned text comes from the run: the "codedContent" intent extra or the
// "zxing.codedContent" system property returns at once; otherwise the screen offers a field to type
// the code. The result is RESULT_OK with the String extra "codedContent", as callers read it.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";
    public static final String PROPERTY = "zxing.codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CODED_CONTENT);
        if (code == null) code = System.getProperty(PROPERTY);
        if (code != null) {
            deliver(code);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        root.addView(input);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(input.getText().toString());
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private void deliver(String code) {
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code));
        finish();
    }
}
