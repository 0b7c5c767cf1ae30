/*
 * Tests storing a device stat through AddDeviceStatTask, and the duration DeviceStat records when
 * finished. It also checks that the task swallows a failing insert. Storage and Crypto are built
 * directly, with no SDK setup. A stored row reads back with its type, start time and finished
 * flag.
 */
package com.salesforce.marketingcloud.analytics.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.salesforce.marketingcloud.storage.DeviceStatStorage;
import com.salesforce.marketingcloud.util.Crypto;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceStatTaskTest {

    @Test
    public void finishedStatIsStoredThroughTheTask() throws Exception {
        DeviceStatStorage storage = new DeviceStatStorage();
        Crypto crypto = new Crypto();
        DeviceStat stat = DeviceStat.create(DeviceStat.TYPE_102, new Date(10_000), new StatEvent(new JSONObject()), false);
        // The stat spans 10,000 to 12,500 ms, which is 2.5 seconds. The stored duration is 2, so
        // partial seconds are dropped.
        stat.finish(new Date(12_500));

        // run writes the stat to the storage, encrypted with the given crypto.
        new AddDeviceStatTask(storage, crypto, stat).run();

        List<DeviceStat> stored = storage.getStats(crypto);
        assertEquals(1, stored.size());
        DeviceStat row = stored.get(0);
        assertEquals(DeviceStat.TYPE_102, row.getType());
        assertEquals(10_000, row.getStartTime().getTime());
        assertTrue(row.isFinished());
        assertEquals(2, new JSONObject(row.getEvent().toJson()).getInt("duration"));
    }

    @Test
    public void spanUnderASecondCountsAsOne() throws Exception {
        DeviceStat stat = DeviceStat.create(DeviceStat.TYPE_100, new Date(5_000), new StatEvent(new JSONObject()), false);
        // A 999 ms span would drop to 0 seconds. Expecting 1 shows a short span is recorded as one
        // second.
        stat.finish(new Date(5_999));
        assertEquals(1, new JSONObject(stat.getEvent().toJson()).getInt("duration"));
    }

    @Test
    public void failedInsertIsSwallowed() throws Exception {
        // The overridden insert always throws. run must not let the exception out, or this test
        // would fail, and nothing ends up stored.
        DeviceStatStorage failing = new DeviceStatStorage() {
            @Override
            public synchronized void insert(DeviceStat stat, Crypto crypto) throws GeneralSecurityException {
                throw new GeneralSecurityException("no key");
            }
        };
        new AddDeviceStatTask(failing, new Crypto(),
                DeviceStat.create(DeviceStat.TYPE_101, new Date(), new StatEvent(new JSONObject()), true)).run();
        assertTrue(failing.getStats(new Crypto()).isEmpty());
    }
}
