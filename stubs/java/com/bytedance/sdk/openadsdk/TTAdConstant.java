/*
 * Stand-in for the ad SDK's TTAdConstant (the ad service is not available).
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** A tap on the ad opens a page. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    /** A tap on the ad downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
