// Stand-in for the Marketing Cloud SDK's inbox manager: keeps the messages that arrive through
// onMessageReceived (as a push delivers them), their read and deleted state.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InboxMessageManager {

    private final Map<String, InboxMessage> messages = new LinkedHashMap<>();

    /** A pushed inbox message; one with an id already held replaces it. */
    public synchronized void onMessageReceived(InboxMessage message) {
        messages.put(message.id(), message);
    }

    /** The messages not deleted, in the order they arrived. */
    public synchronized List<InboxMessage> getMessages() {
        List<InboxMessage> list = new ArrayList<>();
        for (InboxMessage m : messages.values()) {
            if (!m.deleted) list.add(m);
        }
        return list;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (InboxMessage m : messages.values()) {
            if (!m.deleted && !m.read) count++;
        }
        return count;
    }

    public synchronized boolean setMessageRead(String id) {
        InboxMessage m = messages.get(id);
        if (m == null || m.deleted) return false;
        m.read = true;
        return true;
    }

    public synchronized boolean deleteMessage(String id) {
        InboxMessage m = messages.get(id);
        if (m == null || m.deleted) return false;
        m.deleted = true;
        return true;
    }
}
