/*
 * Robolectric checks that AdEventReporter posts its work on a main-looper handler, passes event
 * data through its interceptors and reaches the ac pipeline, whose listener collects events in
 * queued. The second interceptor records each ad id, or the name when there is no ad id, in seen.
 * It returns a tag object whose fields show up in the queued data. Settings are restored after
 * each test because SdkSettings is a shared singleton.
 */
package com.ironsource.adqualitysdk.sdk.events;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.i.ac;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReporterTest {
    private final List<JSONObject> queued = new ArrayList<>();
    private final List<String> seen = new ArrayList<>();
    private final AdEventReporter reporter = reporter();

    private AdEventReporter reporter() {
        ac pipeline = new ac(RuntimeEnvironment.getApplication(), "http://localhost/", "app");
        pipeline.addListener(queued::add);
        AdEventReporter reporter = new AdEventReporter(new Handler(Looper.getMainLooper()), new EventBridge(pipeline));
        // Returning null here does not stop later interceptors, since seen still gets every event.
        reporter.addInterceptor((event, data) -> null);
        reporter.addInterceptor((event, data) -> {
            seen.add(data.optString(EventKeys.AD_ID, data.optString(EventKeys.NAME)));
            return new JSONObject(java.util.Map.of("tag", "t"));
        });
        return reporter;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        SdkSettings.getInstance().setDuplicateReportingEnabled(false);
        SdkSettings.getInstance().setSamplingDisabled(true);
    }

    @Test
    public void adEventsRunOnHandlerThroughInterceptorsToPipeline() throws Exception {
        reporter.onAdClicked(new JSONObject().put(EventKeys.AD_ID, "a1").put(EventKeys.AD_INFO, "i"));
        reporter.onAdError(new JSONObject().put(EventKeys.AD_ID, "a2"));
        reporter.onAdRewarded(new JSONObject().put(EventKeys.AD_ID, "a3"));
        reporter.onCpuTimeEvent(new JSONObject().put(EventKeys.AD_ID, "a4"));
        // Nothing runs until the handler's tasks are idled.
        assertTrue(seen.isEmpty());
        idle();
        assertEquals(List.of("a1", "a2", "a3", "a4"), seen);
        JSONObject data = queued.get(0).getJSONObject("data");
        assertEquals("a1", data.getString(EventKeys.AD_ID));
        assertEquals("i", data.getString(EventKeys.AD_INFO));
        assertEquals("t", data.getString("tag"));
        // One event is queued per call; the first carries the original fields plus the tag.
        assertEquals(4, queued.size());
    }

    @Test
    public void displayedAndClosedTellTheListener() throws Exception {
        JSONObject ad = new JSONObject().put(EventKeys.AD_ID, "a1").put(EventKeys.AD_TYPE, 2);
        // This display comes before any listener is set, so nothing is recorded for it.
        reporter.onAdDisplayed(ad);
        List<String> told = new ArrayList<>();
        reporter.setListener(new ISAdQualityAdListener() {
            public void adDisplayed(String adId, ISAdQualityAdType type) { told.add("shown " + adId + " " + type); }
            public void adClosed(String adId, ISAdQualityAdType type) { told.add("closed " + adId + " " + type); }
        });
        reporter.onAdDisplayed(ad);
        reporter.onAdClosed(ad.put(EventKeys.AD_TYPE, 9));
        // Type 2 maps to INTERSTITIAL and 9 to UNKNOWN; put changes the same object, so only the
        // type differs.
        assertEquals(List.of("shown a1 INTERSTITIAL", "closed a1 UNKNOWN"), told);
    }

    @Test
    public void reportGoesOnceUnlessDuplicatesAreOn() throws Exception {
        // Sampling is turned on, with the default rate of 100.0.
        SdkSettings.getInstance().setSamplingDisabled(false);
        reporter.report("ad", "n", "src", "1");
        reporter.report("ad", "n", "src", "2");
        reporter.report("ad", "n", "other", "3");
        SdkSettings.getInstance().setDuplicateReportingEnabled(true);
        reporter.report("ad", "n", "src", "4");
        idle();
        // Of four reports, the repeat of (ad, n, src) is dropped. A new source and the report
        // after duplicates are enabled both go through, giving three.
        assertEquals(List.of("n", "n", "n"), seen);
        assertEquals(3, queued.size());
        JSONObject data = queued.get(2).getJSONObject("data");
        // The third queued event is the fourth report, with value "4".
        assertEquals("4", data.getString(EventKeys.VALUE));
        assertEquals("t", data.getString("tag"));
    }
}
