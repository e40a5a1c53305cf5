/*
 * Turns ad lifecycle callbacks and keyed reports into events for an EventBridge. Callbacks that
 * produce events pass a name and JSON payload to postEvent, which runs sendEvent on the supplied
 * Handler's thread. sendEvent lets every registered EventInterceptor contribute, moves the ad id
 * and ad info into a separate extras object, and dispatches both. reportEvent instead drops
 * repeated source/name pairs unless forced or allowed by SdkSettings, samples by the configured
 * rate, and submits what passes. Closed and displayed callbacks bypass the bridge and call the
 * ISAdQualityAdListener on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches server-bound events with deduplication, sampling and interceptor responsibilities.
 * <p>
 * 事件分发器，需要做事件的去重采样和监听等职责
 */
public final class AdEventReporter {

    /**
     * Shared static counters updated by most methods; every write takes a value modulo 128, so
     * both stay in 0..127, and in report, onAdClicked and onAdShown the parity of the new value
     * picks a branch.
     */
    private static int sequence = 1;
    private static int tick;
    /**
     * Mixed into every character by decodeWithKey; only its low 16 bits survive the final char
     * cast.
     */
    private static long key = 3070527726614561829L;
    /**
     * Character table that decodeString copies slices out of, one slice per descriptor.
     */
    private static char[] encodedChars = {};
    /**
     * Interceptors consulted before every dispatched or submitted event; being a set, an equal
     * interceptor added twice runs once, and iteration order is not fixed.
     */
    private Set<EventInterceptor> interceptors;
    private Handler handler;
    private ISAdQualityAdListener listener;
    /**
     * Source/name keys already reported, guarded by synchronizing on this set itself inside
     * reportEvent.
     */
    private Set<String> sentKeys;
    private EventBridge bridge;

    /**
     * The handler chosen here decides which thread runs sendEvent, and therefore the interceptors
     * and EventBridge.dispatch for posted events.
     */
    public AdEventReporter(final Handler handler, final EventBridge bridge) {
        this.interceptors = new HashSet<EventInterceptor>();
        this.sentKeys = new HashSet<String>();
        this.bridge = bridge;
        this.handler = handler;
    }

    // Rebuilds a string from a slice of the character table.
    private static String decodeString(final String s, final boolean b, final int[] array) {
        try {
            final byte[] flags = s != null ? s.getBytes("") : null;
            final String result;
            // The loops use the static DecodeStateI.index as their counter, so the whole decode
            // runs under DecodeStateI.lock to keep concurrent calls from sharing it.
            synchronized (DecodeStateI.lock) {
                // The descriptor holds four values in order: start offset in the table, length,
                // amount subtracted from each char, and rotation amount.
                final int offset = array[0];
                final int length = array[1];
                final int shift = array[2];
                final int rotation = array[3];
                final char[] table = AdEventReporter.encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // The flag bytes must number at least length; each output char is twice the stored
                // char, plus one where the flag is 1, minus the previous output, e.g. stored 65
                // with flag 1 after an output of 100 gives 131 - 100 = 31.
                if (flags != null) {
                    final char[] decoded = new char[length];
                    DecodeStateI.index = 0;
                    char previous = '\0';
                    while (DecodeStateI.index < length) {
                        if (flags[DecodeStateI.index] == 1) {
                            decoded[DecodeStateI.index] = (char) ((chars[DecodeStateI.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeStateI.index] = (char) ((chars[DecodeStateI.index] << 1) - previous);
                        }
                        previous = decoded[DecodeStateI.index];
                        DecodeStateI.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by the rotation amount: with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    final int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal happens after rotation, so the order of these two steps matters for the
                // result.
                if (b) {
                    final char[] reversed = new char[length];
                    DecodeStateI.index = 0;
                    while (DecodeStateI.index < length) {
                        reversed[DecodeStateI.index] = chars[length - DecodeStateI.index - 1];
                        DecodeStateI.index++;
                    }
                    chars = reversed;
                }
                // Last step subtracts the shift from every char, e.g. a shift of 3 turns 'd' into
                // 'a'.
                if (shift > 0) {
                    DecodeStateI.index = 0;
                    while (DecodeStateI.index < length) {
                        chars[DecodeStateI.index] = (char) (chars[DecodeStateI.index] - array[2]);
                        DecodeStateI.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    private void sendEvent(final String event, final JSONObject jsonObject) {
        // Interceptors run before the split below, so fields their results add to the payload are
        // handled by it too.
        this.runInterceptors(event, jsonObject);
        final JSONObject extras = new JSONObject();
        try {
            // remove takes the field out of the payload and returns it, so ad id and ad info
            // travel only in extras; a missing field yields null, and put with null leaves extras
            // without that key.
            extras.put(EventKeys.AD_ID, jsonObject.remove(EventKeys.AD_ID));
            extras.put(EventKeys.AD_INFO, jsonObject.remove(EventKeys.AD_INFO));
            final int counter = AdEventReporter.sequence + 73;
            AdEventReporter.tick = counter % 128;
        }
        catch (JSONException ex) {
            // the extras are sent as far as they could be copied
        }
        // Dispatch happens even after a JSONException, with whatever extras were built before it.
        this.bridge.dispatch(event, jsonObject, extras);
        final int counter = AdEventReporter.sequence + 13;
        AdEventReporter.tick = counter % 128;
    }

    private void runInterceptors(final String event, final JSONObject jsonObject) {
        // Iterates over a copy, so an interceptor registering another during the loop does not
        // disturb the iteration.
        final Iterator<EventInterceptor> iterator = new HashSet<EventInterceptor>(this.interceptors).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                final int counter = AdEventReporter.sequence + 27;
                AdEventReporter.tick = counter % 128;
                if (counter % 2 == 0) {
                    return;
                }
                final int trap = 46 / 0;
                return;
            }
            final int counter = AdEventReporter.tick + 105;
            AdEventReporter.sequence = counter % 128;
            // Each interceptor receives the same, already-updated payload, so later interceptors
            // see what earlier results were merged into it.
            final JSONObject result = iterator.next().intercept(event, jsonObject);
            if (counter % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            // A null result means this interceptor contributes nothing.
            if (result == null) {
                continue;
            }
            JsonUtils.merge(jsonObject, result);
            final int next = AdEventReporter.sequence + 3;
            AdEventReporter.tick = next % 128;
        }
    }

    /**
     * Returns a percentage that reportEvent compares with Math.random() * 100.
     */
    private static double getSampleRate() {
        final int counter = AdEventReporter.sequence + 95;
        AdEventReporter.tick = counter % 128;
        // Disabled sampling is reported as 100, which every draw passes because Math.random() *
        // 100 is always below 100.
        if (SdkSettings.getInstance().isSamplingDisabled()) {
            final int next = AdEventReporter.sequence + 77;
            AdEventReporter.tick = next % 128;
            return 100.0;
        }
        return SdkSettings.getInstance().getSampleRate();
    }

    // XORs every character with its position times the seed and the static key.
    private static String decodeWithKey(final String s, final int n) {
        final char[] charArray = s != null ? s.toCharArray() : null;
        final String result;
        // DecodeState.key and index are static, so the lock keeps concurrent decodes from
        // overwriting each other's seed and position; a null input throws NullPointerException at
        // charArray.length.
        synchronized (DecodeState.lock) {
            DecodeState.key = n;
            final char[] array = new char[charArray.length];
            DecodeState.index = 0;
            while (DecodeState.index < charArray.length) {
                array[DecodeState.index] = (char) (charArray[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ AdEventReporter.key);
                DecodeState.index++;
            }
            result = new String(array);
        }
        return result;
    }

    public final void onAdReady(final JSONObject jsonObject) {
        final int counter = AdEventReporter.tick + 15;
        AdEventReporter.sequence = counter % 128;
        // Events from these callbacks are posted, not sent: the payload is changed later on the
        // handler thread, so callers should not reuse it after the call.
        this.postEvent(decodeString("", true, new int[]{}).intern(), jsonObject);
        final int next = AdEventReporter.sequence + 85;
        AdEventReporter.tick = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((AdEventReporter) null).superHashCode();
    }

    public final void onAdError(final JSONObject jsonObject) {
        final int counter = AdEventReporter.tick + 31;
        AdEventReporter.sequence = counter % 128;
        this.postEvent(decodeWithKey("",
                37870 - TextUtils.lastIndexOf("", '0')).intern(), jsonObject);
        final int next = AdEventReporter.sequence + 63;
        AdEventReporter.tick = next % 128;
        if (next % 2 == 0) {
            return;
        }
        final int length = ((Object[]) null).length;
    }

    public final void onAdClicked(final JSONObject jsonObject) {
        final int counter = AdEventReporter.tick + 1;
        AdEventReporter.sequence = counter % 128;
        this.postEvent(decodeWithKey("",
                counter % 2 == 0 ? KeyEvent.keyCodeFromString("") * 27516
                : KeyEvent.keyCodeFromString("") + 6563).intern(), jsonObject);
    }

    public final void onAdOpened(final JSONObject jsonObject) {
        final int counter = AdEventReporter.sequence + 57;
        AdEventReporter.tick = counter % 128;
        this.postEvent(decodeString("", true,
                new int[]{}).intern(), jsonObject);
        final int next = AdEventReporter.sequence + 99;
        AdEventReporter.tick = next % 128;
        if (next % 2 != 0) {
            final int trap = 5 / 0;
        }
    }

    /**
     * Read directly by onAdClosed and onAdDisplayed; null turns those two callbacks into no-ops.
     */
    public final void setListener(final ISAdQualityAdListener listener) {
        final int counter = AdEventReporter.tick + 41;
        AdEventReporter.sequence = counter % 128;
        this.listener = listener;
        final int next = AdEventReporter.sequence + 85;
        AdEventReporter.tick = next % 128;
    }

    public final void onAdClosed(final JSONObject jsonObject) {
        final int counter = AdEventReporter.sequence + 113;
        AdEventReporter.tick = counter % 128;
        if (counter % 2 != 0) {
            ((AdEventReporter) null).superHashCode();
        }
        // Close events go only to the listener, never to the bridge, and are dropped when no
        // listener is set.
        if (this.listener == null) {
            return;
        }
        // optString gives an empty string and optInt gives 0 for missing fields, so the listener
        // is still called with those defaults.
        this.listener.adClosed(jsonObject.optString(EventKeys.AD_ID), ISAdQualityAdType.fromInt(jsonObject.optInt(EventKeys.AD_TYPE)));
        final int next = AdEventReporter.sequence + 97;
        AdEventReporter.tick = next % 128;
    }

    public final void onAdRewarded(final JSONObject jsonObject) {
        final int counter = AdEventReporter.sequence + 3;
        AdEventReporter.tick = counter % 128;
        this.postEvent(decodeWithKey("",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8923).intern(), jsonObject);
        final int next = AdEventReporter.sequence + 105;
        AdEventReporter.tick = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((AdEventReporter) null).superHashCode();
    }

    public final void onAdDisplayed(final JSONObject jsonObject) {
        final int counter = AdEventReporter.sequence + 89;
        AdEventReporter.tick = counter % 128;
        // As with onAdClosed, nothing reaches the bridge; without a listener the call has no
        // effect beyond the counters.
        final int optInt = jsonObject.optInt(EventKeys.AD_TYPE);
        if (this.listener != null) {
            final int next = AdEventReporter.tick + 87;
            AdEventReporter.sequence = next % 128;
            this.listener.adDisplayed(jsonObject.optString(EventKeys.AD_ID), ISAdQualityAdType.fromInt(optInt));
        }
    }

    public final void onAdShown(final JSONObject jsonObject) {
        final int counter = AdEventReporter.sequence + 57;
        AdEventReporter.tick = counter % 128;
        // The counter's parity chooses between two decodes of the same descriptor that differ only
        // in whether the result is reversed.
        this.postEvent((counter % 2 != 0
                ? decodeString("", false, new int[]{})
                : decodeString("", true, new int[]{})).intern(), jsonObject);
        final int next = AdEventReporter.tick + 15;
        AdEventReporter.sequence = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((AdEventReporter) null).superHashCode();
    }

    public final void onCpuTimeEvent(final JSONObject jsonObject) {
        final int counter = AdEventReporter.tick + 59;
        AdEventReporter.sequence = counter % 128;
        // The CPU time enters only through Long.compare, which yields -1, 0 or 1 for the seed.
        final long elapsedCpuTime = Process.getElapsedCpuTime();
        this.postEvent(decodeWithKey("",
                Long.compare(elapsedCpuTime, 0L) + 7242).intern(), jsonObject);
        final int next = AdEventReporter.sequence + 91;
        AdEventReporter.tick = next % 128;
    }

    /**
     * Delegates with no extra data; force is true when tick + 107 is even, e.g. tick 1 gives 108,
     * so that call bypasses the duplicate check.
     */
    public final void report(final String category, final String name, final String source, final String value) {
        final int counter = AdEventReporter.tick + 107;
        AdEventReporter.sequence = counter % 128;
        if (counter % 2 != 0) {
            this.reportEvent(category, name, source, value, null, false);
        } else {
            this.reportEvent(category, name, source, value, null, true);
        }
        final int next = AdEventReporter.sequence + 113;
        AdEventReporter.tick = next % 128;
    }

    /**
     * Takes effect for events sent afterwards; re-adding an equal interceptor changes nothing.
     */
    public final void addInterceptor(final EventInterceptor eventInterceptor) {
        final int counter = AdEventReporter.sequence + 31;
        AdEventReporter.tick = counter % 128;
        this.interceptors.add(eventInterceptor);
        final int next = AdEventReporter.sequence + 85;
        AdEventReporter.tick = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }

    public final void postEvent(final String event, final JSONObject jsonObject) {
        // Only the post happens on the calling thread; sendEvent, the interceptors and dispatch
        // run later on the handler's looper, in post order.
        this.handler.post(new Task() {
            @Override
            public void run() {
                final int counter = AdEventReporter.sequence + 69;
                AdEventReporter.tick = counter % 128;
                AdEventReporter.this.sendEvent(event, jsonObject);
                if (counter % 2 != 0) {
                    final int length = ((Object[]) null).length;
                }
            }
        });
        final int counter = AdEventReporter.tick + 67;
        AdEventReporter.sequence = counter % 128;
    }

    public final void reportEvent(final String category, final String name, final String source, final String value, final JSONObject data, final boolean force) {
        synchronized (this.sentKeys) {
            // The key joins source and name with a decoded separator, so the same name from two
            // sources counts as two keys.
            final String sentKey = source + decodeWithKey("", 35671 - Color.red(0)).intern() + name;
            // A new key or force records the key and continues; a repeated unforced key stops here
            // unless SdkSettings allows duplicate reporting.
            if (!this.sentKeys.contains(sentKey) || force) {
                this.sentKeys.add(sentKey);
            }
            else {
                if (!SdkSettings.getInstance().isDuplicateReportingEnabled()) {
                    return;
                }
            }
        }
        // Sampling comes after the dedup step, so a report dropped here has still marked its key
        // as sent, and later repeats count as duplicates.
        if (Math.random() * 100.0 < getSampleRate()) {
            // Unlike postEvent, this path runs entirely on the caller's thread and leaves ad id
            // and ad info inside the payload.
            final JSONObject event = EventBridge.createEvent(category, name, source, value, data);
            this.runInterceptors(decodeWithKey("", (ViewConfiguration.getTapTimeout() >> 16) + 19249)
                    .intern(), event);
            this.bridge.submit(decodeWithKey("", KeyEvent.normalizeMetaState(0) + 19249).intern(),
                    event);
        }
        else {
            // Reports that miss the sample are only logged, never submitted.
            final long elapsedCpuTime = Process.getElapsedCpuTime();
            SdkLogger.log(decodeWithKey("",
                    54438 - Long.compare(elapsedCpuTime, 0L)).intern(),
                    decodeString("",
                    false, new int[]{}).intern());
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to the erased type parameter lets a checked Throwable escape without
        // a throws clause; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
