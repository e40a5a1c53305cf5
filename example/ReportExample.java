/*
 * Runs the event pipeline end to end inside Robolectric. It starts a ReportServer and builds the
 * pipeline against the server's base URL. It wraps the pipeline in an EventBridge for an
 * AdEventReporter on the main looper and reports a click and one event. It then advances the
 * paused main looper and polls until the server has a body to print.
 */
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.events.AdEventReporter;
import com.ironsource.adqualitysdk.sdk.events.EventBridge;
import com.ironsource.adqualitysdk.sdk.i.ac;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReportServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reports an ad click and one report through the pipeline to the stand-in server, with Robolectric as the host:
 * mvn -q test -Dtest=ReportExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ReportExample {

    @Test
    public void run() throws Exception {
        ReportServer server = new ReportServer(0, "example-app");
        ac pipeline = new ac(RuntimeEnvironment.getApplication(), server.baseUrl(), "example-app");
        // Work posted to this main-looper handler runs only when the test advances the looper, as
        // it does below.
        AdEventReporter reporter = new AdEventReporter(new Handler(Looper.getMainLooper()), new EventBridge(pipeline));

        // JSONObject.put returns the same object, so the calls chain; the keys match
        // EventKeys.AD_ID and AD_INFO.
        reporter.onAdClicked(new JSONObject().put("adId", "ad-1").put("adInfo", "banner"));
        reporter.report("ad", "impression", "example", "1");
        // the scheduled flush runs after its delay, off Wi-Fi
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Waits at most 50 × 100 ms = 5 s and stops as soon as the server holds a body.
        for (int i = 0; i < 50 && server.bodies().isEmpty(); i++) {
            Thread.sleep(100);
        }
        System.out.println("The server received " + server.bodies());
        server.stop();
    }
}
