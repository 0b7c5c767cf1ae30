// Stand-in for the Marketing Cloud SDK's analytics manager: only its log tag is used.
package com.salesforce.marketingcloud.analytics;

public final class AnalyticsManager {

    public static final String TAG = "AnalyticsManager";

    private AnalyticsManager() {
    }
}
