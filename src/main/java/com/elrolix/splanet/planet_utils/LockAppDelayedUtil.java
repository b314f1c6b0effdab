/*
 * Starts the encrypt activity when the app returns to the foreground after staying in the
 * background longer than the configured waiting time, and keeps PIN error records in a file.
 * ForegroundMonitor counts started and stopped activities through lifecycle callbacks and reports
 * only foreground and background transitions to the callback that init sets. That callback records
 * when the app went to the background and, on return, decides whether to lock. The error helpers
 * read and write one serialized PinErrorModel at the path from PlanetEncryptUtils.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.PinErrorModel;
import com.elrolix.splanet.planet_my.setting.SettingManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LockAppDelayedUtil {

    private static final String TAG = LockAppDelayedUtil.class.getSimpleName();

    /**
     * Starts at 0, so the first foreground event after process start sees a huge elapsed time and
     * passes the waiting-time check.
     */
    private static long recentTurnToBackgroundTimeStamp = 0;

    public static void init(Application application) {
        ForegroundMonitor.init(application, isForeground -> {

            if (isForeground) {
                boolean isLockAppOpened = SettingManager.isAppLockEnabled();
                // Minutes converted to milliseconds; for example, 5 minutes gives 300000.
                long lockWaitingTime = SettingManager.getLockWaitingMinutes() * 60 * 1000;

                // Locks only when logged in, isQuEmpty is false, app lock is on and the time since
                // going to the background strictly exceeds the wait.
                boolean haveGestureLockAction =
                        LoginManager.getInstance().isLogin()
                                && !LoginManager.getInstance().isQuEmpty()
                                && isLockAppOpened
                                && (System.currentTimeMillis() - recentTurnToBackgroundTimeStamp) > lockWaitingTime;

                if (haveGestureLockAction) {
                    UserActionUtil.getInstance().addUserAction("lock_app");
                    PlanetEncryptActivity.startActivity(application, true, false, true);
                }

            } else {
                recentTurnToBackgroundTimeStamp = System.currentTimeMillis();
            }
        });
    }


    /**
     * 清除PIN文件儲存的錯誤
     */
    public static void clearError() {
        // Deleting the file resets the error state, because hasError only checks whether this file
        // exists.
        File file = new File(PlanetEncryptUtils.getPinFilePath());
        if (file.exists()){
            file.delete();
        }
    }

    /**
     * 取得 PIN 錯誤記錄檔案是否存在
     */
    public static boolean hasError() {
        File file = new File(PlanetEncryptUtils.getPinFilePath());
        return file.exists();
    }

    /**
     * 將 error model 轉成 Object Stream 儲存到檔案中
     */
    public static void saveErrorToFile(PinErrorModel errorModel) {
        // Recreates the file before writing so any earlier record is replaced; I/O failures are
        // printed and not rethrown, so the caller gets no exception.
        try {
            File file = new File(PlanetEncryptUtils.getPinFilePath());
            if (file.exists()){
                file.delete();
            }
            file.createNewFile();
            FileOutputStream myFileOutputStream = new FileOutputStream(PlanetEncryptUtils.getPinFilePath());
            ObjectOutputStream myObjectOutputStream = new ObjectOutputStream(myFileOutputStream);
            myObjectOutputStream.writeObject(errorModel);
            myObjectOutputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * 從檔案中讀取 Object Stream 並轉換成 error model
     */
    public static PinErrorModel readErrorFromFile() {
        // Returns null when the file is missing, unreadable or holds another class, because every
        // exception is caught; try-with-resources closes both streams.
        try (FileInputStream fileInputStream = new FileInputStream(PlanetEncryptUtils.getPinFilePath());
             ObjectInputStream myObjectInputStream = new ObjectInputStream(fileInputStream)) {
            return (PinErrorModel) myObjectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private static class ForegroundMonitor {
        private ForegroundMonitor() {

        }

        private interface ForeBackgroundChangeCallback {
            /**
             * 僅在前後台狀態改變時調用
             *
             * @param isForeground 前後台狀態
             */
            void onStatusChanged(boolean isForeground);
        }

        private static ForeBackgroundChangeCallback mForeBackgroundChangeCallback;

        /**
         * Throws on null arguments; the callback sits in a static field, so a later init replaces
         * it and also registers another lifecycle listener.
         */
        private static void init(Application application, ForeBackgroundChangeCallback foreBackgroundChangeCallback) {

            if (application == null || foreBackgroundChangeCallback == null) {
                throw new RuntimeException("Parameters can not be null!");
            }
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
            mForeBackgroundChangeCallback = foreBackgroundChangeCallback;
        }


        private static class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
            /**
             * Static count of started minus stopped activities; it stays at 1 or more while moving
             * between activities, so those switches do not toggle the state.
             */
            static int refCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                refCount++;
                Intent intent = activity.getIntent();
                boolean isFromCamera = false;
                if (intent != null){
                    // The camera flag is removed once read, so it suppresses only one foreground
                    // event for that intent.
                    isFromCamera = intent.getBooleanExtra("key_intent_open_camera", false);
                    intent.removeExtra("key_intent_open_camera");
                }

                // Foreground is reported when the first activity starts, unless that activity was
                // opened with the camera flag, which skips the lock check for that return.
                if (refCount == 1 && !isFromCamera) {
                    mForeBackgroundChangeCallback.onStatusChanged(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                refCount--;
                // Reaching 0 means no activity is started; this is reported as background, which
                // records the timestamp.
                if (refCount == 0) {
                    mForeBackgroundChangeCallback.onStatusChanged(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        }
    }

}
