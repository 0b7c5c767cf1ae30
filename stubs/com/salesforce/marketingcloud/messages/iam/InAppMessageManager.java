// Stand-in for the Marketing Cloud SDK's in-app message manager. Showing a message is the device's
// display work: this keeps the ids asked for, in order.
package com.salesforce.marketingcloud.messages.iam;

import java.util.ArrayList;
import java.util.List;

public class InAppMessageManager {

    private final List<String> shownMessageIds = new ArrayList<>();

    public synchronized void showMessage(String messageId) {
        shownMessageIds.add(messageId);
    }

    public synchronized List<String> getShownMessageIds() {
        return new ArrayList<>(shownMessageIds);
    }
}
