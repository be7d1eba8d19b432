/*
 * Sets up app-wide libraries and language handling when the process starts. onCreate keeps the
 * application context in a static for getContext, then initialises OkGo, the Baidu map SDK, the
 * utility library and XUpdate, and applies the saved app language. attachBaseContext wraps the
 * base context with the chosen locale before onCreate runs, and onConfigurationChanged applies the
 * language again when the system configuration changes.
 */
package com.lt.myapplication.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lt.Utils.http.OKHttpUpdateHttpService;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.daemonservice.DaemonHolder;
import com.lt.service.LtService;
import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    public static final String APP_NAME = "yunweiApp";
    /**
     * initXUpdate reads this once, and each BaseFragment copies it in its own onCreate, so
     * changing it after startup does not reach XUpdate.
     */
    public static boolean isDebug = false;
    private BaseApplication application;
    private static Context mContext;
    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext(){
        return mContext;
    }
    private List<Fragment> fragments;
    private int count = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        DaemonHolder.init(this, LtService.class);
        fragments = new ArrayList<>();
        mContext = getApplicationContext();
        OkGo.getInstance().init(this);
        LocalManageUtil.setApplicationLanguage(this);

        Log.e("ZZZZZZZZZZZZZZZ", "onCreate: -->"+ LocalManageUtil.getSetLanguageLocale(this).toString());
        SDKInitializer.initialize(this);
        //设置百度地图使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // 初始化工具类
        Utils.init(this);
        // XUpdate is set up after the language calls above, because its language parameter reads
        // LocalManageUtil.IsEnglish() at this point.
        initXUpdate();
    }

    private void initXUpdate() {
        XUpdate.get()
                .debug(isDebug)
                .isWifiOnly(false)//不限于wifi下检查版本更新
                .isGet(true)//使用get请求检查版本
                .isAutoMode(false)//非自动模式
                .param("VersionCode", UpdateUtils.getVersionCode(this))//设置公共请求参数
                .param("VersionName", UpdateUtils.getVersionName(this))
                .param("language", LocalManageUtil.IsEnglish())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // Every update error except code 2004 appears as a long toast; errors with
                        // code 2004 are ignored.
                        if (error.getCode() != 2004) {          //对不同错误进行处理
                            ToastUtils.showLong(error.toString());
                        }
                    }
                })
                .supportSilentInstall(true)//支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())      //自己扩展的okhttp
                .init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        //绑定语言
        LocalManageUtil.saveSystemCurrentLanguage(base);
        // The context returned by setLocal becomes the base context, so resources resolve in the
        // saved language from the start.
        super.attachBaseContext(LocalManageUtil.setLocal(base));
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocalManageUtil.onConfigurationChanged(getApplicationContext());
    }
}
