/*
 * Holds one device statistic: an optional id, a numeric type, a start time, its StatEvent and a
 * finished flag. create leaves the id null while createWithId sets it, and both go through the
 * single private constructor. finish derives an elapsed duration from the start time, writes it
 * into the event and marks the stat finished. If the event rejects the duration, the flag stays
 * unset.
 */
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Date;

import org.json.JSONException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DeviceStat {

    public static final int TYPE_100 = 100;
    public static final int TYPE_101 = 101;
    public static final int TYPE_102 = 102;
    public static final int TYPE_103 = 103;
    public static final int TYPE_104 = 104;
    public static final int TYPE_105 = 105;
    public static final int TYPE_106 = 106;
    public static final int TYPE_107 = 107;

    /**
     * Boxed so it can hold null when the stat is built through create.
     */
    private Integer statId;
    private int type;
    private Date startTime;
    /**
     * Package-visible only for tests; other code reads it through getEvent.
     */
    @VisibleForTesting StatEvent event;
    private boolean finished;


    @NonNull
    public static DeviceStat create(int type,
                                    @NonNull Date startTime,
                                    @NonNull StatEvent event,
                                    boolean finished) {
        return new DeviceStat(null, type, startTime, event, finished);
    }

    @NonNull
    public static DeviceStat createWithId(int statId,
                                          int type,
                                          @NonNull Date startTime,
                                          @NonNull StatEvent event,
                                          boolean finished) {
        return new DeviceStat(statId, type, startTime, event, finished);
    }

    private DeviceStat(Integer statId, int type, Date startTime, StatEvent event, boolean finished) {
        this.statId = statId;
        this.type = type;
        this.startTime = startTime;
        this.event = event;
        this.finished = finished;
    }

    @Nullable
    public Integer getStatId() {
        return statId;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public Date getStartTime() {
        return startTime;
    }

    @NonNull
    public StatEvent getEvent() {
        return event;
    }

    public boolean isFinished() {
        return finished;
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void finish(@NonNull Date endTime) {
        // Duration in whole seconds, never less than one.
        int duration = (int) ((endTime.getTime() - startTime.getTime()) / 1000d);
        if (duration <= 0) duration = 1;

        try {
            event.setDuration(duration);
            // finished is set only after setDuration returns, so a JSONException leaves the stat
            // unfinished.
            finished = true;
        } catch (JSONException e) {
            Logger.error(StatsManager.TAG, e, "Unable to finalize event [%d]", type);
        }
    }
}
