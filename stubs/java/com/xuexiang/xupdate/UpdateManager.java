// Stand-in for XUpdate's update check (com.xuexiang.xupdate.UpdateManager and its Builder): asks
// updateUrl through the app's IUpdateHttpService with the global params, reads the reply
// {"Code":0,"Msg":"","UpdateStatus":0|1|2,"VersionCode":n,"VersionName":"","ModifyContent":"",
// "DownloadUrl":""} (the VersionCode/VersionName names the app sends), and only when the server's
// VersionCode is above the app's shows an AlertDialog; on OK it downloads the APK through the same
// service and opens the system installer. Failures go to the OnUpdateFailureListener.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class UpdateManager {
    private static final int CHECK_REQUEST_FAILED = 2000;
    private static final int CHECK_REPLY_ERROR = 2001;
    private static final int CHECK_NO_NEW_VERSION = 2004;
    private static final int DOWNLOAD_FAILED = 4000;
    private static final int INSTALL_FAILED = 5000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String updateUrl;
    private final int themeColor;
    private final int topResId;

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        themeColor = builder.themeColor;
        topResId = builder.topResId;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private int themeColor;
        private int topResId;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** Colour of the prompt's update button. */
        public Builder promptThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        /** Picture shown at the top of the prompt. */
        public Builder promptTopResId(int resId) {
            this.topResId = resId;
            return this;
        }

        public void update() {
            new UpdateManager(this).check();
        }
    }

    private void check() {
        final XUpdate x = XUpdate.get();
        if (x.httpService == null) {
            x.onFailure(new UpdateError(CHECK_REQUEST_FAILED, "no IUpdateHttpService set"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onReply(result);
                    }
                });
            }

            @Override
            public void onError(final Throwable error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        x.onFailure(new UpdateError(CHECK_REQUEST_FAILED, String.valueOf(error)));
                    }
                });
            }
        };
        if (x.get) {
            x.httpService.asyncGet(updateUrl, x.params, callback);
        } else {
            x.httpService.asyncPost(updateUrl, x.params, callback);
        }
    }

    private void onReply(String result) {
        XUpdate x = XUpdate.get();
        final JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException | NullPointerException e) {
            x.onFailure(new UpdateError(CHECK_REPLY_ERROR, "unreadable reply: " + result));
            return;
        }
        if (json.optInt("Code", -1) != 0) {
            x.onFailure(new UpdateError(CHECK_REPLY_ERROR, json.optString("Msg")));
            return;
        }
        int status = json.optInt("UpdateStatus");
        if (status == 0 || json.optInt("VersionCode") <= UpdateUtils.getVersionCode(context)) {
            x.onFailure(new UpdateError(CHECK_NO_NEW_VERSION, "no newer version"));
            return;
        }
        final String downloadUrl = json.optString("DownloadUrl");
        final String versionName = json.optString("VersionName");
        if (x.autoMode) {
            download(downloadUrl, versionName);
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The prompt is a plain AlertDialog: the top picture is only its icon and the theme colour
        // only tints the OK text, unlike XUpdate's own prompt, which draws the picture as a header
        // above the notes.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(versionName)
                .setMessage(json.optString("ModifyContent"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(downloadUrl, versionName);
                    }
                });
        if (topResId != 0) {
            builder.setIcon(topResId);
        }
        // UpdateStatus 2 is a forced update: the prompt cannot be dismissed.
        if (status == 2) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.show();
        if (themeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }

    private void download(final String url, String versionName) {
        final XUpdate x = XUpdate.get();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final boolean[] cancelled = new boolean[1];
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setTitle(versionName);
        progress.setCancelable(false);
        progress.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelled[0] = true;
                        x.httpService.cancelDownload(url);
                    }
                });
        x.httpService.download(url, new File(dir, "xupdate").getAbsolutePath(), "update_" + versionName + ".apk",
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                                    progress.show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float fraction, long total) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.setProgress((int) (fraction * 100));
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final File file) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                dismiss(progress);
                                install(file);
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                dismiss(progress);
                                // A download the user cancelled is not reported as a failure.
                                if (!cancelled[0]) {
                                    x.onFailure(new UpdateError(DOWNLOAD_FAILED, String.valueOf(throwable)));
                                }
                            }
                        });
                    }
                });
    }

    private static void dismiss(ProgressDialog progress) {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** Opens the system installer; from Android 7 the file is shared through the app's FileProvider. */
    private void install(File apk) {
        try {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apk)
                    : Uri.fromFile(apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            XUpdate.get().onFailure(new UpdateError(INSTALL_FAILED, String.valueOf(e)));
        }
    }
}
