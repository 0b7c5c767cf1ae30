// Stand-in for the Marketing Cloud SDK's device-stat storage: keeps each inserted stat as a row with
// a new id and its event encrypted by the given Crypto; getStats reads them back.
package com.salesforce.marketingcloud.storage;

import com.salesforce.marketingcloud.analytics.stats.DeviceStat;
import com.salesforce.marketingcloud.analytics.stats.StatEvent;
import com.salesforce.marketingcloud.util.Crypto;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows live only in memory, with ids counted from 1 per instance; getStats needs the Crypto that
 * inserted them, since another key fails decryption with a GeneralSecurityException.
 */
public class DeviceStatStorage {

    private static final class Row {
        final int id;
        final int type;
        final long startTime;
        final String event;
        final boolean finished;

        Row(int id, int type, long startTime, String event, boolean finished) {
            this.id = id;
            this.type = type;
            this.startTime = startTime;
            this.event = event;
            this.finished = finished;
        }
    }

    private final List<Row> rows = new ArrayList<>();
    private int nextId = 1;

    public synchronized void insert(DeviceStat stat, Crypto crypto) throws GeneralSecurityException {
        String event = crypto.encString(stat.getEvent().toJson());
        rows.add(new Row(nextId++, stat.getType(), stat.getStartTime().getTime(), event, stat.isFinished()));
    }

    public synchronized List<DeviceStat> getStats(Crypto crypto) throws GeneralSecurityException, JSONException {
        List<DeviceStat> stats = new ArrayList<>();
        for (Row row : rows) {
            StatEvent event = new StatEvent(new JSONObject(crypto.decString(row.event)));
            stats.add(DeviceStat.createWithId(row.id, row.type, new Date(row.startTime), event, row.finished));
        }
        return stats;
    }
}
