/*
 * Builds the app's modal dialogs: a QMUI loading tip, a QMUI two-button confirmation, and several
 * custom dialogs inflated from layout resources. Each custom builder runs the same sequence:
 * inflate the layout, look up its buttons and text views, fill them, set the content view, size
 * the window from ScreenSizeUtils, then wire button clicks to caller-supplied listener interfaces.
 * Every builder returns the dialog without showing or dismissing it. The caller shows it, and the
 * listeners, which receive the dialog, decide when to close it. Dialogs with text entry trim the
 * field contents before passing them on.
 */
package com.lt.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogUtils {
    /**
     * Theme used by createMessageDialog. It is public and not final, so changing it affects every
     * message dialog created afterwards.
     */
    public static int mCurrentDialogStyle = com.lt.myapplication.R.style.QMUI_Dialog;

    /**
     * msg is a string resource id resolved through StringUtils. The dialog is created with the
     * loading icon but not shown, so the caller must show and dismiss it.
     */
    public static QMUITipDialog getLoadingDialog(int msg, Context context) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(StringUtils.getString(msg).toString())
                .create();
        return tipDialog;
    }


    /**
     * 创建确认弹框
     */
    public static QMUIDialog createMessageDialog(Context context, String title, String message, String tvCancel, String tvSure, CancelListener cancelListener, SureListener
            sureListener) {
        // The negative action carries tvCancel and the positive action carries tvSure. Each click
        // forwards the QMUI dialog and the action index to the matching listener. Both listeners
        // are called unconditionally, so neither may be null.
        return new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .addAction(0, tvCancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        cancelListener.onCancel(dialog, index);
                    }
                })
                .addAction(0, tvSure, QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        sureListener.onSure(dialog, index);
                    }
                })
                .create(mCurrentDialogStyle);
    }

    /**
     * Receives clicks on the negative action of createMessageDialog.
     */
    public interface CancelListener {
        void onCancel(QMUIDialog dialog, int index);
    }

    /**
     * Receives clicks on the positive action of createMessageDialog.
     */
    public interface SureListener {
        void onSure(QMUIDialog dialog, int index);
    }

    /**
     * 自定义Dialog
     */
    public static Dialog customDialog(Context mContext, final int title, final int
            smallTitle, final int
                                              LeftButton, final int
                                              RightButton, final DialogCancelListener dialogCancelListener,
                                      final
                                      DialogEnsureListener dialogEnsureListener) {
        // Builds a two-button message dialog from the dialog_change layout. Passing -1 for title
        // or smallTitle hides that line, while the two button labels are always resolved as
        // resource ids.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_change, null);
        // Lookups are cast to TextView, so the layout must provide TextViews under these ids.
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView et_name = (TextView) view.findViewById(R.id.et_name);

        if (title == -1) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(StringUtils.getString(title));
        }

        if (smallTitle == -1) {
            et_name.setVisibility(View.GONE);
        } else {
            et_name.setVisibility(View.VISIBLE);
            et_name.setText(mContext.getText(smallTitle).toString());
        }

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        // Taps outside the window do not close it, so the buttons are the way out. Nothing here
        // dismisses the dialog; that is left to the listeners.
        dialog.setCanceledOnTouchOutside(false);

        // The view gets a minimum height of 23% of the screen height, truncated to an int; on a
        // 1920-pixel-tall screen that is 441 pixels.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75% of the screen width, and height is 56% of the screen width, not of the
        // height. On a 1080-pixel-wide screen this gives 810 by 604 pixels after truncation.
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        // The edited attributes are written back with setAttributes so the window takes the new
        // size and centred gravity.
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and the clicked view are handed over, and the listener decides
                // whether to dismiss.
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEnsureListener.onSure(dialog, view);
            }
        });
        return dialog;
    }

    /**
     * 自定义Dialog
     */
    public static Dialog customDialog(Context mContext, final int title, int uploadStatus, final int
            smallTitle, final int
                                              LeftButton, final int
                                              RightButton, final DialogCancelListener dialogCancelListener,
                                      final
                                      DialogEnsureListener dialogEnsureListener) {
        // Variant that adds uploadStatus to control whether the cancel button appears.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_change, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        View view1 = view.findViewById(R.id.view);
        View view2 = view.findViewById(R.id.view2);
        TextView et_name = (TextView) view.findViewById(R.id.et_name);

        if (title == -1) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(mContext.getText(title).toString());
        }

        if (smallTitle == -1) {
            et_name.setVisibility(View.GONE);
        } else {
            et_name.setVisibility(View.VISIBLE);
            et_name.setText(mContext.getText(smallTitle).toString());
        }
        // uploadStatus 1 hides the cancel button together with the view found as R.id.view,
        // leaving only the confirm button. Any other value keeps both visible.
        btn_cancel.setVisibility(uploadStatus == 1 ? View.GONE : View.VISIBLE);
        view1.setVisibility(uploadStatus == 1 ? View.GONE : View.VISIBLE);
        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEnsureListener.onSure(dialog, view);
            }
        });
        return dialog;
    }

    /**
     * 自定义Dialog
     */
    public static Dialog customDialog(Context mContext, final int title, final String
            smallTitle, final int
                                              LeftButton, final int
                                              RightButton, final DialogCancelListener dialogCancelListener,
                                      final
                                      DialogEnsureListener dialogEnsureListener) {
        // Variant taking the subtitle as a String: an empty string hides the subtitle line, and
        // any other text is shown as given.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_change, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView et_name = (TextView) view.findViewById(R.id.et_name);

        if (title == -1) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(mContext.getText(title).toString());
        }

        if (smallTitle.equals("")) {
            et_name.setVisibility(View.GONE);
        } else {
            et_name.setVisibility(View.VISIBLE);
            et_name.setText(smallTitle);
        }

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEnsureListener.onSure(dialog, view);
            }
        });
        return dialog;
    }

    /**
     * 自定义编辑Dialog
     */
    public static Dialog editDialog(Context mContext, final int title, final int
            LeftButton, final int
                                            RightButton, final DialogCancelListener dialogCancelListener,
                                    final
                                    DialogEnsureListener2 dialogEnsureListener) {
        // Builds a text-entry dialog from the dialog_edit2 layout. Only the title can be hidden
        // with -1, and the entered text reaches the caller on confirm.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_edit2, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);

        if (title == -1) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(mContext.getText(title).toString());
        }

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Cancel does not read the field; only the confirm button reports text.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at click time and trimmed, so "  abc " reaches the listener as
                // "abc" and an untouched field gives an empty string.
                String content = et_content.getText().toString().trim();
                dialogEnsureListener.onSure(dialog, view, content);
            }
        });
        return dialog;
    }

    /**
     * Confirm callback for dialogs that return no text.
     */
    public interface DialogEnsureListener {
        void onSure(Dialog dialog, View view);
    }

    /**
     * Cancel callback shared by the custom and edit dialogs. It receives the dialog so the caller
     * can dismiss it.
     */
    public interface DialogCancelListener {
        void onCancel(Dialog dialog, View view);
    }

    /**
     * Confirm callback for edit dialogs, carrying the trimmed field text.
     */
    public interface DialogEnsureListener2 {
        void onSure(Dialog dialog, View view, String content);
    }

    /**
     * 自定义编辑Dialog
     */
    public static Dialog editDialog2(Context mContext, final int title, String smallTitle, String Hint,
                                     final int
                                             LeftButton, final int
                                             RightButton, final DialogEnsureListener3 dialogEnsureListener3,
                                     final
                                     DialogEnsureListener2 dialogEnsureListener) {
        // Edit dialog on dialog_edit2 that also fills the small title and the input hint from
        // strings. Unlike editDialog, its left button also reads the field and reports it, through
        // DialogEnsureListener3.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_edit2, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_small_title = (TextView) view.findViewById(R.id.tv_small_title);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);

        if (title == -1) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(mContext.getText(title).toString());
        }

        tv_small_title.setText(smallTitle);

        // The hint shows only while the field is empty.
        et_content.setHint(Hint);

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left button passes the trimmed text too, so the caller tells the two buttons
                // apart only by which listener fires.
                String content = et_content.getText().toString().trim();
                dialogEnsureListener3.onSure(dialog, view, content);
            }
        });
        //确认监听
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString().trim();
                dialogEnsureListener.onSure(dialog, view, content);
            }
        });
        return dialog;
    }

    /**
     * Same shape as DialogEnsureListener2; used for the left button of editDialog2.
     */
    public interface DialogEnsureListener3 {
        void onSure(Dialog dialog, View view, String content);
    }

    /**
     * 自定义编辑Dialog
     */
    public static Dialog editDialog3(Context mContext, final int title, final int
            LeftButton, final int
                                             RightButton, final DialogCancelListener dialogCancelListener,
                                     final
                                     DialogEnsureListener2 dialogEnsureListener) {
        // Same behaviour as editDialog, but built on the dialog_edit3 layout.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_edit3, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);

        if (title == -1) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(mContext.getText(title).toString());
        }

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString().trim();
                dialogEnsureListener.onSure(dialog, view, content);
            }
        });
        return dialog;
    }

    /**
     * 自定义编辑Dialog
     */
    public static Dialog editTextDialog(Context mContext, final String title, final String text, final int
            LeftButton, final int
                                                RightButton, final DialogCancelListener dialogCancelListener,
                                        final
                                        DialogEnsureListener2 dialogEnsureListener) {
        // Edit dialog whose title is a plain String, always shown, and whose field starts filled
        // with text so the user edits an existing value.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_edit2, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);

        tv_title.setText(title);
        // The pre-filled value comes back through the confirm listener trimmed, even if the user
        // leaves it unchanged.
        et_content.setText(text);

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString().trim();
                dialogEnsureListener.onSure(dialog, view, content);
            }
        });
        return dialog;
    }

    /**
     * 自定义编辑Dialog
     */
    public static Dialog editTwoDialog(Context mContext, final int title, final int title2,
                                       final int
                                               LeftButton, final int
                                               RightButton, final DialogCancelListener dialogCancelListener,
                                       final
                                       DialogEnsureListener4 dialogEnsureListener) {
        // Two-field dialog on dialog_edit5. The two resource-id titles label the fields, neither
        // can be hidden, and both trimmed values are returned together on confirm.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_edit5, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        // tv_title and tv_title2 here are the field labels tv_content and tv_remake in the layout.
        TextView tv_title = (TextView) view.findViewById(R.id.tv_content);
        final EditText mEtContent = (EditText) view.findViewById(R.id.et_content);
        TextView tv_title2 = (TextView) view.findViewById(R.id.tv_remake);
        final EditText mEtRemake = (EditText) view.findViewById(R.id.et_remake);

        tv_title.setText(mContext.getText(title).toString());
        tv_title2.setText(mContext.getText(title2).toString());

        btn_cancel.setText(mContext.getText(LeftButton).toString());
        btn_ensure.setText(mContext.getText(RightButton).toString());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCancelListener.onCancel(dialog, view);
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = mEtContent.getText().toString().trim();
                String remake = mEtRemake.getText().toString().trim();
                // Arguments are passed first field then second field, matching the parameter order
                // of DialogEnsureListener4.
                dialogEnsureListener.onSure(dialog, view, content, remake);
            }
        });
        return dialog;
    }

    /**
     * Receives both trimmed field values of editTwoDialog, content first and then remake.
     */
    public interface DialogEnsureListener4 {
        void onSure(Dialog dialog, View view, String content, String remake);
    }
}
