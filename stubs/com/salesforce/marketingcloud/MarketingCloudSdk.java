// Stand-in for the Salesforce Marketing Cloud SDK entry point (com.salesforce.marketingcloud), which
// no registry serves: one SDK instance that keeps the registration, push, inbox and in-app state the
// app gives it and answers from that. Only the members the app calls.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final RegistrationManager registrationManager = new RegistrationManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();

    /** Hands the SDK to the listener; this stand-in is ready at once. */
    public static void requestSdk(WhenReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }
}
