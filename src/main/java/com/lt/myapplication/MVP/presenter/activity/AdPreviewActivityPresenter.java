/*
 * Downloads an ad's media file with OkGo into a letong folder on external storage and reports
 * percent progress to the view. When the download finishes, it either sets up the video view or
 * just plays the file, depending on the caller's flag. A failure shows a toast, with a separate
 * message when the server answered 404.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.MVP.contract.activity.AdPreviewActivityContract;
import com.lt.myapplication.MVP.model.activity.AdPreviewActivityModel;
import com.lt.myapplication.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public class AdPreviewActivityPresenter implements AdPreviewActivityContract.Presenter {

    private AdPreviewActivityContract.View view;
    private AdPreviewActivityContract.Model model;

    public AdPreviewActivityPresenter(AdPreviewActivityContract.View view) {
        this.view = view;
        this.model = new AdPreviewActivityModel();
    }

    @Override
    public void downLoadFile(String Url, String fileName, boolean isNeedInit) {
        // Files are saved to the external storage root plus /letong/ under the given name. Only
        // the name, not the saved File, is handed to the view.
        OkGo.get(Url).execute(new FileCallback(Environment.getExternalStorageDirectory() + "/letong/", fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                if (isNeedInit) {
                    view.initVideoView(fileName);
                } else {
                    view.play(fileName);
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // The null check covers errors that came with no HTTP response at all. Those, like
                // any status other than 404, get the generic timeout message.
                if (response.getRawResponse() != null && response.getRawResponse().code() == 404) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_url_err));
                } else {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction times 100 is truncated to int, so 0.456 gives 45.
                view.setDlProgress((int) (progress.fraction * 100));
            }
        });
    }
}
