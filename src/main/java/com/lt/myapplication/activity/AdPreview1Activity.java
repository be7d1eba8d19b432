/*
 * Previews an advertisement: a Banner cycles through the comma-separated images from the launching
 * Intent while a VideoPlayer loops through the comma-separated videos. onCreate reads imgUrl,
 * videoUrl and operator, builds full URLs from stored hosts, then calls initBanner and
 * initVideoView. The player's completion listener advances the shared counter i through videoList
 * and wraps back to the start. Lifecycle callbacks suspend, resume and release the player through
 * VideoPlayerManager's singleton. A second path, initMovie with movieListen, videoQueue and
 * postDelayOnVideo, plays the same list in a plain VideoView inside rl_2, tracking its position in
 * videoIndex and waiting 500 ms after each prepare or completion before acting.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.yczbj.ycvideoplayerlib.controller.VideoPlayerController;
import org.yczbj.ycvideoplayerlib.inter.listener.OnCompletedListener;
import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

public class AdPreview1Activity extends BaseActivity implements AdPreviewActivityContract.View {

    Banner banner;
    VideoPlayer videoPlayer;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tvTitle1;

    RelativeLayout rl1;
    View v1;
    RelativeLayout rl2;
    View v2;
    /**
     * Created on the first loadingShow call and reused afterwards, so repeated show/dismiss cycles
     * share one dialog.
     */
    private QMUITipDialog loadingDialog;
    private AdPreviewActivityContract.Presenter presenter;
    /**
     * Full video URLs in the order given by the Intent; both playback paths read it, each with its
     * own index (i for VideoPlayer, videoIndex for VideoView).
     */
    private List<String> videoList;
    private VideoView videoView2;
    private String operator;
    private Uri uri;
    private int currentVideo = 0;
    private boolean isNeedInit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_preview);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("imgUrl");
        String videoUrl = intent.getStringExtra("videoUrl");
        // operator is a path segment in every image and video URL, so it has to be read before
        // initBanner and the URL loop below.
        operator = intent.getStringExtra("operator");

        presenter = new AdPreviewActivityPresenter(this);

        // imgUrl must be present, because initBanner splits it straight away.
        initBanner(imgUrl);

        // Each comma-separated name becomes HOST2 + "media/" + operator + "/ad/" + name; for
        // example "a.mp4,b.mp4" with operator "x" gives two URLs ending in "media/x/ad/a.mp4" and
        // "media/x/ad/b.mp4". An empty videoUrl still yields one entry, the bare prefix.
        String[] split = videoUrl.split(",");

        videoList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            split[i] = SPUtils.getInstance().getString("HOST2") + "media/" + operator + "/ad/" + split[i];
        }

        videoList.addAll(Arrays.asList(split));

        // The URL built here is not what plays, because initVideoView replaces its argument with
        // videoList's first entry.
        initVideoView(SPUtils.getInstance().getString("HOST2") + "media/" + operator + "/ad/" + split[0]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public Resources getResources() {
        // Converting on every lookup keeps the density scaled to a 640 dp design size measured on
        // the height (false selects height rather than width), even if the display metrics were
        // reset since the last call.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void play(String url) {
    }

    @Override
    public void initBanner(String imgJson) {
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new GlideImageLoader());
        // Image URLs are HOST1 + operator + "/ad/" + name, without the "media/" segment that video
        // URLs carry.
        String[] imgList = imgJson.split(",");
        List list = new ArrayList();
        for (int i = 0; i < imgList.length; i++) {
            list.add(SPUtils.getInstance().getString("HOST1") + operator + "/ad/" + imgList[i]);
        }
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void initVideoView(String ip) {
        videoPlayer.setPlayerType(222);
        // split always yields at least one element, so videoList is never empty here and get(0)
        // has an entry to return.
        ip = videoList.get(0);
        videoPlayer.setUp(ip, null);
        VideoPlayerController controller = new VideoPlayerController(this);
        // The counter i is bumped before lookup; with three videos it goes 1, 2, then 3 is out of
        // range, so it resets to 0 and the first clip plays again, which makes the playlist loop
        // indefinitely.
        controller.setOnCompletedListener(new OnCompletedListener() {
            @Override
            public void onCompleted() {
                i++;
                String s;
                if (i < videoList.size()) {
                    s = videoList.get(i);
                } else {
                    i = 0;
                    s = videoList.get(0);
                }
                videoPlayer.setUp(s, null);
                videoPlayer.restart();
            }
        });

        videoPlayer.setController(controller);
        // start is posted to the player view's handler 500 ms later instead of being called right
        // after setController.
        videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoPlayer.start();
            }
        }, 500);
    }

    /**
     * Index of the clip currently loaded in videoPlayer; it starts at 0 to match the first clip
     * set in initVideoView and persists across completions.
     */
    int i = 0;

    @Override
    public void setDlProgress(int progress) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onRestart, which resumes what this suspends.
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.instance().releaseVideoPlayer();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void onBackPressed() {
        // When the manager consumes the back press (returns true) the activity stays open;
        // otherwise the player is released before finishing so playback does not outlive the
        // screen.
        if (VideoPlayerManager.instance().onBackPressed()) return;
        VideoPlayerManager.instance().releaseVideoPlayer();
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    //创建视频控件并播放列表
    public List<String> initMovie() {

        // The VideoView is built on the application context, fills rl_2 through the four
        // parent-alignment rules, and replaces rl_2's first child, so repeated calls keep a single
        // video view at index 0.
        MediaController mediaController = new MediaController(AdPreview1Activity.this);
        if (videoList.size() > 0) {
            videoView2 = new VideoView(getApplicationContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoView2.setLayoutParams(layoutParams);
            RelativeLayout rl = findViewById(R.id.rl_2);
            View v = rl.getChildAt(0);
            if (v != null) {
                rl.removeView(v);
            }
            rl.addView(videoView2, 0);
        }
        mediaController.setMediaPlayer(videoView2);
        movieListen();

        // Playback resumes at videoIndex, which may be past 0 if videoQueue has already run.
        if (videoList.size() > 0) {
            videoView2.setVideoURI(Uri.parse(videoList.get(videoIndex)));
            videoView2.requestFocus();
            videoView2.start();
        }

        return videoList;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // AUDIO_SERVICE is served from the application context, so the AudioManager does not hold
        // a reference to this activity; every other service name is logged and falls through to
        // the normal lookup.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                LogUtils.i("gc回收");
                return super.getSystemService(name);
            }
        });
    }

    /**
     * Position in videoList for the VideoView path; only videoQueue advances it.
     */
    private Integer videoIndex = 0;

    //视频的相关监听
    public void movieListen() {
        if (videoList.size() > 0) {
            // The listeners form a loop: prepared schedules start, completion schedules
            // videoQueue, and the new URI that videoQueue sets prepares again and triggers
            // onPrepared once more.
            videoView2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtils.e("视频开始准备");
                    postDelayOnVideo(true);
                }
            });

            videoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.e("视频准备完成");
                    postDelayOnVideo(false);
                }
            });

            videoView2.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("视频状态------>what = " + what + "=====extra = " + extra);
                    return false;
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener afterwards and the queue stops at the failing clip. Codes not
            // listed in the switch produce no toast or log.
            videoView2.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                            ToastUtils.showLong("超时");
                            LogUtils.e("videoView超时");
                            break;
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            ToastUtils.showLong("媒体服务器死了");
                            LogUtils.e("videoView媒体服务器死了");
                            break;
                        case MediaPlayer.MEDIA_ERROR_IO:
                            ToastUtils.showLong("IO流错误");
                            LogUtils.e("videoViewIO流错误");
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            ToastUtils.showLong("比特流符合相关的编码标准或文件规范，但媒体框架不支持该功能");
                            LogUtils.e("videoView比特流符合相关的编码标准或文件规范，但媒体框架不支持该功能");
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            ToastUtils.showLong("未指定的媒体播放器错误");
                            LogUtils.e("videoView未指定的媒体播放器错误");
                            break;
                        case MediaPlayer.MEDIA_ERROR_MALFORMED:
                            ToastUtils.showLong("文件或网络操作错误");
                            LogUtils.e("videoView文件或网络操作错误");
                            break;
                        case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                            ToastUtils.showLong("视频流，其容器对逐行扫描无效");
                            LogUtils.e("videoView视频流，其容器对逐行扫描无效了");
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Stops the current clip before loading the next one; with two videos the index goes 1 to 2,
     * which is out of range and wraps to 0.
     */
    private void videoQueue() {
        videoView2.stopPlayback();
        videoIndex = videoIndex + 1;
        if (videoIndex >= videoList.size()) {
            videoIndex = 0;
        }
        System.gc();
        videoView2.setVideoURI(Uri.parse(videoList.get(videoIndex)));
    }

    private void postDelayOnVideo(final boolean isStart) {
        // The sleep runs on a background thread so the UI is not blocked, and the VideoView calls
        // are posted back through runOnUiThread because views must be touched on the main thread.
        // Exceptions from start or videoQueue are caught and printed rather than crashing the
        // activity.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (isStart) {
                                    videoView2.start();
                                } else {
                                    videoQueue();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Banner calls displayImage for each entry passed to setImages, so path is one of the URL
     * strings built in initBanner.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //Glide 加载图片简单用法
            Glide.with(context).load(path).fitCenter().into(imageView);
        }
    }
}
