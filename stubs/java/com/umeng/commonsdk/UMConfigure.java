/*
 * Stand-in for Umeng's UMConfigure (the analytics service is not available): it only logs.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + context.getPackageName() + " appKey=" + appKey + " channel=" + channel
                + " deviceType=" + deviceType);
    }
}
