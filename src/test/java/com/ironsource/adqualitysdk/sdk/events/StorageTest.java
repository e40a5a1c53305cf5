/*
 * Checks that StorageHelper values are shared by helpers opened with the same file and prefix but
 * hidden from other prefixes, and that LoadListTask and finishTask deliver their results through
 * the main looper.
 */
package com.ironsource.adqualitysdk.sdk.events;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Robolectric holds posted main-looper work until it is idled, so callbacks have run only
     * after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storesReadsCountsAndRemovesUnderPrefix() {
        StorageHelper p = new StorageHelper(ctx, "f", "p"), q = new StorageHelper(ctx, "f", "q");
        p.storeValue("k1", "a");
        p.storeValue("k2", "b");
        p.storeValue("x", "c");
        q.storeValue("k3", "d");
        StorageHelper again = new StorageHelper(ctx, "f", "p");
        assertEquals("a", again.getValue("k1"));
        assertNull(again.getValue("k3"));
        // Under prefix p only k1 and k2 start with "k"; x does not match and q's k3 is not visible
        // here, giving 2.
        assertEquals(2, again.getSize("k"));
        assertEquals(Map.of("k1", "a", "k2", "b"), again.getMap("k", 5));
        // The second argument caps the entries returned, so a cap of 1 yields just one of the two
        // matches.
        assertEquals(1, again.getMap("k", 1).size());
        assertEquals(Map.of("k3", "d"), q.getMap("k", 5));
        again.remove("k1");
        // again shares "f" and "p" with p, so the removal shows through p, while q keeps k3.
        assertNull(p.getValue("k1"));
        assertEquals(1, p.getSize("k"));
        assertEquals(1, q.getSize("k"));
    }

    @Test
    public void loadListTaskDeliversRecordsOrEmptyList() {
        StorageHelper s = new StorageHelper(ctx, "g", "p");
        s.storeValue("ev_n1", "{\"a\":1}");
        s.storeValue("other", "x");
        List<List> got = new ArrayList<>();
        DataLoader d = new DataLoader(s, "_n");
        new LoadListTask(d, "ev", 5, got::add).run();
        idle();
        JsonRecord r = (JsonRecord) got.get(0).get(0);
        assertEquals(1, got.get(0).size());
        assertEquals("ev_n1", r.getId());
        assertEquals(1, r.getJson().optInt("a"));
        // One unparseable value under "ev" is expected to empty the whole delivery, not just to
        // drop that record.
        s.storeValue("ev_n2", "not json");
        new LoadListTask(d, "ev", 5, got::add).run();
        idle();
        assertEquals(List.of(), got.get(1));
    }

    @Test
    public void completionCallsDoneCallback() {
        int[] done = {0};
        StorageHelper.finishTask(new StorageHelper(ctx, "h", "p"), () -> done[0]++);
        idle();
        assertEquals(1, done[0]);
    }
}
