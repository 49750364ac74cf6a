/*
 * Process-wide setup and activity bookkeeping. onCreate stores the singleton, creates the shared
 * HttpUtils client, configures ApiClient with a 10 s connect timeout and a 60 s read timeout,
 * initialises the image loader and the push SDK, and registers a lifecycle tracker. The tracker
 * keeps the static activities list in creation order, and getActivity, finishActivity and
 * finishAllActivities read that list. An uncaught exception prints its trace and starts a dialog
 * thread on the newest live activity, falling back to the application context.
 */
package com.zennebex.gongfubao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lidroid.xutils.HttpUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zennebex.gongfubao.activity.StartActivity;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.api.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

    private static MyApplication instance;

    /** 运行中的Activity，按打开顺序 */
    private static final List<Activity> activities = new ArrayList<Activity>();

    /** 登录保存cookie的网络请求客户端 */
    public HttpUtils httpClient;

    /**
     * Starts true. checkGestureLock sets it false after opening the check, and MainTableActivity
     * sets it true again.
     */
    private boolean lockEnabled = true;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        httpClient = new HttpUtils();

        ApiConfig config = new ApiConfig();
        config.setContext(this);
        config.setConnectTimeout(10 * 1000);
        config.setReadTimeout(60 * 1000);
        ApiClient.setConfig(config);

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        JPushInterface.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                ex.printStackTrace();
                // The last element is the newest activity still alive, since destroyed ones are
                // removed. An empty list falls back to the application context.
                Context context = activities.isEmpty() ? instance : activities.get(activities.size() - 1);
                new CrashDialogThread(new AppContextHolder(context)).start();
            }
        });
    }

    public HttpUtils getHttpUtils() {
        return httpClient;
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    /** 取得运行中的某个Activity，没有时返回null */
    public static Activity getActivity(Class<? extends Activity> cls) {
        // Matches the exact class, not subclasses, and returns the earliest-created instance when
        // several exist.
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public static void finishActivity(Class<? extends Activity> cls) {
        // Iterates a copy so the tracker can change the list during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
    }

    public void exit(Context context) {
        finishAllActivities();
    }

    /** 异常提示确认后重新启动应用 */
    public void onCrashConfirmed(Context context) {
        finishAllActivities();
        Intent intent = new Intent(this, StartActivity.class);
        // NEW_TASK is required to start from a non-activity context, and CLEAR_TASK drops anything
        // left in the old task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Every activity is tracked here, including those that do not extend the base classes.
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
