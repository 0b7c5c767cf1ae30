// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry serves:
// keeps the events, screens and user id it is given, in memory and in the Android log; sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private final List<Bundle> eventParameters = new ArrayList<>();
    private String currentScreen;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Any name is recorded here, unlike the library, which drops events whose names are too long,
     * start with a reserved prefix or use other than letters, digits and underscores.
     */
    public synchronized void logEvent(String name, Bundle parameters) {
        events.add(name);
        eventParameters.add(parameters == null ? new Bundle() : new Bundle(parameters));
        Log.d(TAG, "event " + name + " " + parameters);
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        Log.d(TAG, "screen " + screenName + " (" + (screenClassOverride != null ? screenClassOverride
                : activity.getClass().getSimpleName()) + ")");
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
