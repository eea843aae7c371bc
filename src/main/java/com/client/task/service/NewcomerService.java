/*
 * Runs check-in work chosen by the start intent's action: NEWCOMER refreshes CheckinManager's
 * settings, CHECK_IN opens check-in, and any other action, including a missing intent, does
 * nothing. The service can only be started; binding yields no interface.
 */
package com.client.task.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

/**
 * 处理新手与签到动作的服务
 */
public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent, which becomes a null action and matches
        // neither constant.
        String action = intent == null ? null : intent.getAction();
        noopFloat(0.7037823864663748);
        if(NEWCOMER.equals(action)) {
            CheckinManager.getInstance().refreshSetting();
        } else if(CHECK_IN.equals(action)) {
            CheckinManager.getInstance().openCheckIn();
        }
        // The base Service returns START_STICKY on current platforms, so the system may restart
        // the service later with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Action strings that callers set on the intent; calling equals on the constant keeps a null
     * action from throwing.
     */
    private static final String NEWCOMER = "NewcomerService_newcomer";
    private static final String CHECK_IN = "NewcomerService_check_in";

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static int noopInt(String first, float clickRatio, long refTs, float intervalSeconds) {
        return 226590269;
    }

    public static String noopString(float os, int start) {
        return "svbcj";
    }


    public static long noopLong(){
        return -3066257308763968930L;
    }

    public static int noopBoolInt(boolean isMainProcess, boolean defaultVal){
        return -731989192;
    }

    public static float noopFloat(double i){
        return 0.2784751F;
    }

}
