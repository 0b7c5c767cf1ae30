// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no registry
// serves: the link of an opened intent is the URI it carries (none gives a null result), handed back
// through a play-services Task as the library does.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
