// Stand-in for the Marketing Cloud SDK's stat event: a JSON object that a finished stat writes its
// duration into.
package com.salesforce.marketingcloud.analytics.stats;

import org.json.JSONException;
import org.json.JSONObject;

public class StatEvent {

    private final JSONObject json;

    public StatEvent(JSONObject json) {
        this.json = json;
    }

    public void setDuration(int seconds) throws JSONException {
        json.put("duration", seconds);
    }

    public String toJson() {
        return json.toString();
    }
}
