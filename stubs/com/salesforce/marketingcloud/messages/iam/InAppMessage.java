// Stand-in for the Marketing Cloud SDK's in-app message: what the SDK has to show, known by its id.
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessage {

    private final String id;

    public InAppMessage(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
