/*
 * Activity that previews an advertisement. The "imgUrl" and "videoUrl" intent extras hold
 * comma-separated file names. The images are shown in an auto-playing banner. The first video is
 * played in a Vitamio VideoView added inside rl2. Full addresses are built from host strings
 * stored in SPUtils under "HOST1" and "HOST2", plus the operator extra. onCreate must read
 * operator before calling initBanner and initVideoView, because both put it into their URLs.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.CustomMediaController;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AdPreviewActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AdPreviewActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class AdPreviewActivity extends BaseActivity implements AdPreviewActivityContract.View, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Parsed address of the video being played; set each time initVideoView runs.
     */
    private Uri uri;
    VideoView mVideoView;
    private CustomMediaController mCustomMediaController;

    /**
     * Cleared as soon as initVideoView starts, whether or not a player is then built.
     */
    private boolean isNeedInit = true;
    private AdPreviewActivityContract.Presenter presenter;

    private QMUITipDialog loadingDialog;
    /**
     * Every file name from the videoUrl extra, in order; onCreate passes only the first to
     * initVideoView, and currentVideo starts at that index 0.
     */
    private List<String> videoList;
    private String operator;
    private int currentVideo = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_preview);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Both imgUrl and videoUrl must be present: a missing extra is null, and the later split
        // calls then throw NullPointerException.
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("imgUrl");
        String videoUrl = intent.getStringExtra("videoUrl");
        // Read before initBanner because the banner image URLs embed it.
        operator = intent.getStringExtra("operator");
        presenter = new AdPreviewActivityPresenter(this);
        // The result is discarded here; initVideoView calls this again and builds the player only
        // when it returns true.
        Vitamio.isInitialized(this);
        initBanner(imgUrl);
        // Example: "a.mp4,b.mp4" splits into two names, and the player gets HOST2 + "media/" +
        // operator + "/ad/a.mp4"; a string with no comma yields a single entry.
        String[] split = videoUrl.split(",");
        videoList = new ArrayList<>();
        videoList.addAll(Arrays.asList(split));
        initVideoView(SPUtils.getInstance().getString("HOST2") + "media/" + operator + "/ad/" + split[0]);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen; the method returns true for every item, so all
        // selections count as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @BindView(R.id.banner)
    Banner banner;


    @Override
    public Resources getResources() {
        // Rescales the display density on every resource lookup so layouts match a 640-unit design
        // size; the false argument bases this on screen height rather than width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);  //通过父类获取资源
        return super.getResources();
    }


    @Override
    public void loadingShow() {
        // The dialog is created on the first call and the same instance is shown again on later
        // calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only when the dialog exists and is showing, so calling this before loadingShow
        // or twice in a row does nothing.
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initBanner(String imgUrl) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        // Example: "x.png,y.png" becomes HOST1 + operator + "/ad/x.png" and the same for y.png;
        // unlike the video URL, there is no "media/" segment.
        String[] strings = imgUrl.split(",");
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            imgList.add(SPUtils.getInstance().getString("HOST1") + operator + "/ad/" + strings[i]);
        }
        banner.setImages(imgList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Each image stays on screen for 2500 ms before the banner moves on.
        banner.setDelayTime(2500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.start();
    }

    @Override
    public void initVideoView(String videoUrl) {
        isNeedInit = false;
        uri = Uri.parse(videoUrl);
        // When Vitamio reports it is not initialized, nothing is added to rl2 and no video plays.
        if (Vitamio.isInitialized(this)) {
            // A new VideoView is added to rl2 on every call, so calling this again places another
            // player beside the first.
            mVideoView = new VideoView(this);
            rl2.addView(mVideoView);
            mVideoView.setVideoURI(uri);
            mVideoView.setVideoQuality(16);
            mVideoView.setMediaController(mCustomMediaController);
            mVideoView.setBufferSize(1024 * 10);
            mVideoView.requestFocus();
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.e("first", "onPrepared:... ");
                    // Playback speed is reset to normal once the stream is prepared.
                    mediaPlayer.setPlaybackSpeed(1.0f);
                }
            });
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                }
            });

            mVideoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

                }
            });
            mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    // Pauses when buffering starts and resumes when it ends; returning true marks
                    // the event as handled.
                    switch (i) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            if (mVideoView.isPlaying()) {
                                mVideoView.pause();
                            }
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            mVideoView.start();
                            break;
                    }
                    return true;
                }
            });
            // Starts right after setup; the prepared listener above fires once the stream can
            // play.
            mVideoView.start();
        }
    }


    @Override
    public void play(String filename) {

    }

    @Override
    public void setDlProgress(int length) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return true;
    }

    /**
     * Banner image loader; path is one of the full URL strings built in initBanner, loaded by
     * Glide into the banner's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(path).fitCenter().into(imageView);
        }
    }
}
