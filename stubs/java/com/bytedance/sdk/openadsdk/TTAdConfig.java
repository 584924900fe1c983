/*
 * Stand-in for the ad SDK's TTAdConfig (the ad service is not available): the settings given to
 * TTAdSdk.init.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        /**
         * The app id registered with the ad service.
         */
        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
