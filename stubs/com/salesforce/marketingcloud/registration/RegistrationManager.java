// Stand-in for the Marketing Cloud SDK's registration manager: keeps the contact key and the
// attributes that an editor commits.
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManager {

    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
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
            }
            return true;
        }
    }
}
