// Stand-in for the Marketing Cloud SDK's push manager: keeps whether push is enabled.
package com.salesforce.marketingcloud.messages.push;

public class PushMessageManager {

    private volatile boolean pushEnabled;

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }
}
