// Stand-in for the Marketing Cloud SDK's inbox message: what a push delivers to the inbox, with its
// read and deleted state.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;
import java.util.Map;

/**
 * The read and deleted flags are package fields that only the package's InboxMessageManager sets;
 * every other field is fixed by the constructor.
 */
public class InboxMessage {

    public static class Media {
        private final String url;
        private final String altText;

        public Media(String url, String altText) {
            this.url = url;
            this.altText = altText;
        }

        public String getUrl() {
            return url;
        }

        public String getAltText() {
            return altText;
        }
    }

    private final String id;
    private final String title;
    private final String alert;
    private final String url;
    private final Date sendDateUtc;
    private final Media media;
    private final Map<String, String> customKeys;
    boolean read;
    boolean deleted;

    public InboxMessage(String id, String title, String alert, String url, Date sendDateUtc,
                        Media media, Map<String, String> customKeys) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.sendDateUtc = sendDateUtc;
        this.media = media;
        this.customKeys = customKeys;
    }

    public String id() { return id; }

    public String title() { return title; }

    public String alert() { return alert; }

    public String url() { return url; }

    public Date sendDateUtc() { return sendDateUtc; }

    public Media media() { return media; }

    public Map<String, String> customKeys() { return customKeys; }

    public boolean read() { return read; }

    public boolean deleted() { return deleted; }
}
