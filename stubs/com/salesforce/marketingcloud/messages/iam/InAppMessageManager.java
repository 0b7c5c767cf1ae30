// Stand-in for the Marketing Cloud SDK's in-app message manager. Showing a message is the device's
// display work: this keeps the ids shown, in order. A message the SDK has to show (handed to
// onMessageTriggered, as its server's trigger does) asks the app's listener first and is shown only
// when the listener lets it; the app may show it later by its id.
package com.salesforce.marketingcloud.messages.iam;

import java.util.ArrayList;
import java.util.List;

public class InAppMessageManager {

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);
    }

    private final List<String> shownMessageIds = new ArrayList<>();
    private EventListener listener;

    public synchronized void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }

    /** A message the SDK has to show now; shown unless the listener holds it back. */
    public void onMessageTriggered(InAppMessage message) {
        EventListener current;
        synchronized (this) {
            current = listener;
        }
        if (current == null || current.shouldShowMessage(message)) showMessage(message.id());
    }

    public synchronized void showMessage(String messageId) {
        shownMessageIds.add(messageId);
    }

    public synchronized List<String> getShownMessageIds() {
        return new ArrayList<>(shownMessageIds);
    }
}
