// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui): the action kinds and click callback of
// QMUIDialog.MessageDialogBuilder buttons.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
