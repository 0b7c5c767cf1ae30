// Stand-in for the Marketing Cloud SDK's logger: error entries go to the Android log.
package com.salesforce.marketingcloud;

import android.util.Log;

import java.util.Locale;

public final class Logger {

    private Logger() {
    }

    public static void error(String tag, Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), throwable);
    }
}
