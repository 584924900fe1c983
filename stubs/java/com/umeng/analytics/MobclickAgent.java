/*
 * Stand-in for Umeng's MobclickAgent (the analytics service is not available): it only logs.
 */
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "page collection " + mode);
    }
}
