// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, with the 6.x UMAnalyticsConfig and
// startWithConfigure), an outside statistics service that is not rebuilt: it records what it was asked
// and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static class UMAnalyticsConfig {
        public final Context context;
        public final String appKey;
        public final String channelId;

        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
            this.context = context;
            this.appKey = appKey;
            this.channelId = channelId;
        }
    }

    public static UMAnalyticsConfig config;
    public static EScenarioType scenarioType;
    /** The account passed to the last onProfileSignIn. */
    public static String profileId;
    /** The page between its onResume and onPause, or null. */
    public static Context resumedPage;

    public static void startWithConfigure(UMAnalyticsConfig analyticsConfig) {
        config = analyticsConfig;
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onResume(Context context) {
        resumedPage = context;
    }

    public static void onPause(Context context) {
        if (resumedPage == context) {
            resumedPage = null;
        }
    }
}
