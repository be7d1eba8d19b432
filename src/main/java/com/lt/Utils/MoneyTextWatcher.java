/*
 * TextWatcher that rewrites the whole text after each change. It cuts decimals beyond two, puts a
 * zero before a bare leading dot and drops one leading zero. It then writes the result back and
 * moves the cursor to the end.
 */
package com.lt.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid money value while typing: at most two decimals, a leading "." becomes
 * "0.", and no extra leading zero ("05" becomes "5").
 */
public class MoneyTextWatcher implements TextWatcher {
    private static final int DECIMAL_DIGITS = 2;
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        // "1.234" has its dot at index 1 and 3 digits after it, so it is cut to "1.23".
        if (dot >= 0 && fixed.length() - dot - 1 > DECIMAL_DIGITS) {
            fixed = fixed.substring(0, dot + DECIMAL_DIGITS + 1);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // "0." and "0.5" are kept because their second character is the dot. Only one zero is
        // removed per pass, so "005" becomes "05" here, and the re-entry triggered by replace
        // makes it "5".
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // Replacing the text calls this watcher again; the fixed text is left unchanged then.
            s.replace(0, s.length(), fixed);
            // The cursor goes to the end after the whole text is replaced, even if the user was
            // typing in the middle.
            editText.setSelection(editText.getText().length());
        }
    }
}
