/*
 * Robolectric checks for small helpers in the events package: config wrappers, id records, result
 * selection and a tagged value gated by SettingsHolder. They also cover a registry that applies
 * updates on the main looper, activity tracking, ordering and JSON list or map factories. idle()
 * runs every main-looper task queued so far.
 */
package com.ironsource.adqualitysdk.sdk.events;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tokenConfigReadsItsFields() throws Exception {
        TokenConfig c = new TokenConfig(new JSONObject("{\"\":\"true\"}"));
        // Two passes show that repeat calls return the same values.
        for (int i = 0; i < 2; i++) {
            assertEquals("true", c.getLabel());
            assertEquals("true", c.getCode());
            assertEquals("true", c.getToken());
            assertEquals("true", c.getEndpoint());
            assertTrue(c.isEnabled());
        }
    }

    @Test
    public void jsonRecordKeepsJsonAndId() {
        JSONObject j = new JSONObject();
        JsonRecord r = new JsonRecord(j);
        assertSame(j, r.getJson());
        // Round-tripping through UUID.fromString proves the generated id is canonical UUID text.
        assertEquals(r.getId(), UUID.fromString(r.getId()).toString());
        assertEquals("i", new JsonRecord(j, "i").getId());
    }

    @Test
    public void processorPicksErrorOrSuccessElseFails() {
        ResultProcessor p = new ResultProcessor();
        Result ok = new SuccessResult(1), last = new SuccessResult(2), err = new ErrorResult(3);
        // An error wins even with a success after it; with only successes, the last one wins.
        assertSame(err, p.process(List.of(new Request(ok), new Request(err), new Request(last))));
        assertSame(last, p.process(List.of(new Request(ok), new Request(last))));
        // A plain Result that is neither kind ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> p.process(List.of(new Request(new Result(4)))));
        assertSame(ok, p.process(List.of(new Request(ok))));
    }

    @Test
    public void taggedValueFollowsSetting() {
        SettingsHolder.getInstance().setEnabled(false);
        assertNull(TaggedValue.create("a", 1));
        // Restoring true matters because SettingsHolder is a singleton shared with other tests.
        SettingsHolder.getInstance().setEnabled(true);
        // "a" followed by 1 prints as "a1".
        assertEquals("a1", TaggedValue.create("a", 1).toString());
    }

    @Test
    public void registryRunsItsTasks() {
        InstanceRegistry r = new InstanceRegistry();
        r.register("a");
        r.register("b");
        List<String> told = new ArrayList<>();
        AdInstance.InstanceObserver o = (id, d) -> told.add(id + d.getValue());
        r.addListener("a", o);
        r.setData("a", new InstanceData("v", true), false);
        // setData takes effect only on the main looper, so the value is still null before idle.
        assertNull(r.getInstanceValue("a"));
        idle();
        assertEquals(List.of("av"), told);
        assertEquals("v", r.getInstanceValue("a"));
        assertNull(r.getInstanceValue("b"));
        // Data flagged true keeps the registry busy; the later update flagged false makes it idle.
        assertFalse(r.isIdle());
        r.removeObserver("a", o);
        r.setData("a", new InstanceData("w", false), false);
        idle();
        // The removed observer is not told about "w".
        assertEquals(List.of("av"), told);
        assertEquals("w", r.getInstanceValue("a"));
        assertTrue(r.isIdle());
        r.clear();
        idle();
        assertNull(r.getInstanceValue("a"));
        assertTrue(r.isIdle());
        // After clear, registering again accepts new data.
        r.register("a");
        r.setData("a", new InstanceData("x", true), false);
        idle();
        assertEquals("x", r.getInstanceValue("a"));
    }

    @Test
    public void resumedActivityBecomesCurrent() {
        ActivityHelper.register(RuntimeEnvironment.getApplication());
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Idling runs anything posted during setup before the check.
        idle();
        assertSame(a, ActivityHelper.getCurrent());
    }

    @Test
    public void comparatorAndParsersAndFactories() throws Exception {
        List<String> s = new ArrayList<>(List.of("b", "C", "a"));
        s.sort(new StringComparator());
        // Ordering ignores case. Natural order would put "C" first, since 'C' is 67 and 'a' is 97.
        assertEquals(List.of("a", "b", "C"), s);
        JSONArray names = new JSONArray("[\" x \"]");
        for (JsonUtils.ArrayFactory f : new JsonUtils.ArrayFactory[] {new NameListParser(), new UrlListParser(), new ValueListParser()}) {
            // Each parser trims " x " to "x".
            assertEquals(List.of("x"), JsonUtils.toList(names, f));
        }
        JSONObject j = new JSONObject("{\"k\":{}}");
        ConfigItem item = (ConfigItem) JsonUtils.toList(new JSONArray().put(j), new ItemFactory()).get(0);
        assertSame(j, item.json);
        EntryConfig e = (EntryConfig) JsonUtils.toMap(j, new EntryFactory()).get("k");
        assertSame(j.get("k"), e.json);
        RuleConfig rule = (RuleConfig) JsonUtils.toMap(j, new RuleFactory("s")).get("k");
        // RuleFactory("s") gives scriptName "s", and the map key "k" becomes the name.
        assertEquals("s/k", rule.scriptName + "/" + rule.name);
        assertSame(j.get("k"), rule.json);
    }
}
