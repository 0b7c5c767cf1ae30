// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// serves: keeps the user id that crash reports would carry; sends nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
