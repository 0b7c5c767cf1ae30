// Stand-in for the Marketing Cloud SDK's stats manager: only its log tag is used.
package com.salesforce.marketingcloud.analytics.stats;

public final class StatsManager {

    public static final String TAG = "StatsManager";

    private StatsManager() {
    }
}
