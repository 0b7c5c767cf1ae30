// Stand-in for the Marketing Cloud SDK's registration manager: keeps the contact key and the
// attributes that an editor commits, and, as the SDK sends the device's registration to the push
// service on each commit, keeps each registration sent.
package com.salesforce.marketingcloud.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistrationManager {

    /** The device's registration as one commit sent it. */
    public static final class Registration {
        public final String contactKey;
        public final Map<String, String> attributes;

        Registration(String contactKey, Map<String, String> attributes) {
            this.contactKey = contactKey;
            this.attributes = attributes;
        }
    }

    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();
    private final List<Registration> sent = new ArrayList<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    /** The registrations sent, oldest first. */
    public synchronized List<Registration> getSentRegistrations() {
        return new ArrayList<>(sent);
    }

    /** Collects changes; nothing is kept until commit. */
    public class Editor {
        private boolean contactKeySet;
        private String newContactKey;
        private final Map<String, String> newAttributes = new HashMap<>();

        public Editor setContactKey(String contactKey) {
            contactKeySet = true;
            newContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (contactKeySet) contactKey = newContactKey;
                attributes.putAll(newAttributes);
                sent.add(new Registration(contactKey, new HashMap<>(attributes)));
            }
            return true;
        }
    }
}
