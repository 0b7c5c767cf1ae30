/*
 * Wraps the insertion of one device stat as a named task: execute hands the stat and the Crypto
 * instance to the storage's insert, and any exception from that call is caught and logged with the
 * stat's type instead of propagating.
 */
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.internal.NamedTask;
import com.salesforce.marketingcloud.storage.DeviceStatStorage;
import com.salesforce.marketingcloud.util.Crypto;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AddDeviceStatTask extends NamedTask {

    private final DeviceStat stat;
    private final DeviceStatStorage storage;
    private final Crypto logTags;

    public AddDeviceStatTask(@NonNull DeviceStatStorage storage,
                             @NonNull Crypto logTags,
                             @NonNull DeviceStat stat) {
        // The name is a fixed string, so every instance of this task carries the same name.
        super("add_device_stat");

        this.storage = storage;
        this.logTags = logTags;
        this.stat = stat;
    }

    @Override
    public void execute() {
        // Catching Exception keeps a failed insert from escaping execute, so the failure only
        // reaches the log.
        try {
            storage.insert(stat, logTags);
        } catch (Exception e) {
            com.salesforce.marketingcloud.Logger.error(AnalyticsManager.TAG, e, "Unable to record device stat [%d].", stat.getType());
        }
    }
}
