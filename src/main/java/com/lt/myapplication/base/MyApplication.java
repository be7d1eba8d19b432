/*
 * Sets up process-wide services when the app starts and keeps app-level bookkeeping that other
 * classes reach through static or instance methods. onCreate starts a keep-alive daemon for
 * LtService, stores the application context for getContext, and initializes networking, language,
 * crash reporting and the map SDK. It also registers lifecycle callbacks that count started
 * activities. Activities can be registered under a tag in a static map so they can later be
 * finished by that tag, and exitAPP closes every task of the app. Language is applied in two
 * places: attachBaseContext wraps the base context with the chosen locale before anything else
 * runs, and configuration changes reapply it.
 */
package com.lt.myapplication.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.daemonservice.DaemonHolder;
import com.lt.service.LtService;
import com.lzy.okgo.OkGo;
import com.pgyersdk.crash.PgyCrashManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MyApplication extends BaseApplication {
    /**
     * Null until onCreate runs; exitAPP dereferences it, so exitAPP must only be called after the
     * application has started.
     */
    private static Context mContext;
    public static final String APP_NAME = "yunweiApp";
    /**
     * Concurrent map keyed by a caller-chosen tag; the weak references let a finished activity be
     * collected even while its entry is still in the map.
     */
    private static Map<String, WeakReference<Activity>> destoryMap = new ConcurrentHashMap<>();
    private List<Fragment> fragments;
    private MyApplication application;
    /**
     * Changed only from the lifecycle callbacks below, which Android delivers on the main thread.
     */
    private int count = 0;

    public static Context getContext() {
        return mContext;
    }

    public static boolean isDebug = true;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化守护进程，保活LtService
        DaemonHolder.init(this, LtService.class);
        fragments = new ArrayList<>();
        mContext = getApplicationContext();
        fragments = new ArrayList<>();
        //OkGo
        OkGo.getInstance().init(this);

        LocalManageUtil.setApplicationLanguage(this);
        //闪退日志监控
        PgyCrashManager.register();
        Log.e("ZZZZZZZZZZZZZZZ", "onCreate: -->"+LocalManageUtil.getSetLanguageLocale(this).toString());
        //在使用SDK各组件之前初始化Context信息，传入ApplicationContext
        SDKInitializer.initialize(this);
        // Sets BD09LL, the Baidu latitude/longitude system, as the coordinate type for later map
        // SDK calls.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // count holds the activities started and not yet stopped, which isBackground reads.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                count++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                count--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * activity 销毁处理
     *
     * @param activity
     * @param tag      唯一标识
     */
    public static void addActivity(WeakReference<Activity> activity, String tag) {
        // The first registration wins: a later call with the same tag is ignored until
        // destoryActivity removes the tag, even if the activity held by the stored reference has
        // already been collected.
        WeakReference<Activity> act = destoryMap.get(tag);
        if (act == null) {
            destoryMap.put(tag, activity);
        }
    }

    /**
     * 退出
     *
     * @param tag 唯一标识
     */
    public static void destoryActivity(String tag) {
        // Finishes the activity under this tag, if it is still alive, and frees the tag; an unknown
        // tag does nothing.
        WeakReference<Activity> weakReference = destoryMap.get(tag);
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) activity.finish();
            destoryMap.remove(tag);
        }
    }


    /**
     * app 退出
     */
    @TargetApi(21)
    public static void exitAPP() {
        // getAppTasks needs API 21, hence the annotation; finishing each task closes all of the
        // app's activities, and destoryMap is left untouched here.
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();//强制退出
        }

    }


    /**
     * activity 退出
     */
    public static void removeAllActivity() {
        // The tags are dropped before the tasks finish, so no later destoryActivity call finds
        // them.
        destoryMap.clear();
        exitAPP();
    }


    /**
     * 保存fragment
     */
    public void addFragment(Fragment fragment) {
        // Fragments that are equal by equals are skipped, so each fragment is stored only once.
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }


    /**
     * 获取fragment 集合
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public void removeFragment(Fragment fragment) {
        if (fragments.contains(fragment)) {
            fragments.remove(fragment);
        }
    }

    public void removeAllFragment() {
        fragments.clear();
    }

    public boolean isBackground() {
        // A count at or below zero means no activity is between onStart and onStop.
        return count <= 0;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // The system language is saved from the unmodified base context before setLocal swaps in
        // the app's chosen locale, so the saved value is the device's own setting.
        LocalManageUtil.saveSystemCurrentLanguage(base);
        super.attachBaseContext(LocalManageUtil.setLocal(base));
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, such as a switch of the system locale, the app language is
        // applied again to the application context.
        LocalManageUtil.onConfigurationChanged(getApplicationContext());

    }


}
