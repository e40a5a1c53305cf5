/*
 * Reads five settings from one JSON object: label, code, token, endpoint and an enabled flag. The
 * key names are decoded at construction, and the values are exposed only through getters. A null
 * JSON object leaves every field at its Java default, with null strings and a false flag. A
 * missing key in a non-null object falls back to the default of optString or optBoolean.
 * decodeString uses the same position-keyed XOR as TaggedValue but with its own cipherKey, and it
 * shares XorCipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;

import org.json.JSONObject;

public final class TokenConfig {
    /**
     * Differs from TaggedValue's key, so the same input decodes differently in each class.
     */
    private static long cipherKey = -4211243497545497320L;
    /**
     * Static, so getter calls on every instance update these counters; the modulo keeps them in 0
     * to 127.
     */
    private static int guardIndex = 0;
    private static int guardSeed = 1;

	private String label;
    private String code;
    private String token;
    private String endpoint;
    private boolean enabled;

    public TokenConfig(JSONObject json) {
        // The null check avoids a NullPointerException from optString; without it, a missing
        // config object would fail construction.
        if (json != null) {
            // Each key is decoded and then interned, so repeated lookups reuse one pooled String
            // instance.
            this.label = json.optString(decodeString("", 34231 - TextUtils.getOffsetAfter("", 0)).intern());
            this.code = json.optString(decodeString("", 15936 + (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1))).intern());
            this.token = json.optString(decodeString("", 42071 - KeyEvent.getDeadChar(0, 0)).intern());
            this.endpoint = json.optString(decodeString("", 28276 - android.os.Process.getGidForName("")).intern());
            // optBoolean yields true only for a boolean true or the string true in any case, and
            // false for anything else, including a missing key.
            this.enabled = json.optBoolean(decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 13902).intern());
        }
    }

    /**
     * XORs each char with its position times the iteration count and with cipherKey; for example,
     * position 2 is XORed with 2 * iterations and cipherKey. The output length equals the input
     * length.
     */
    private static String decodeString(String input, int iterations) {
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        // Shares XorCipherState with TaggedValue, so both classes' decodes run one at a time under
        // this lock.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = iterations;
            char[] result = new char[inputChars.length];
            // The loop counter lives in XorCipherState rather than a local, which is why the whole
            // loop must stay inside the synchronized block.
            for (XorCipherState.index = 0; XorCipherState.index < inputChars.length; ++XorCipherState.index) {
                result[XorCipherState.index] = (char) (inputChars[XorCipherState.index] ^ ( XorCipherState.index * XorCipherState.key) ^ cipherKey);
            }
            return new String(result);
        }
    }

    /**
     * Returns the endpoint read at construction, or null if the JSON object was null.
     */
    public final String getEndpoint() {
        int guardVersion = guardSeed;
        int guardStep = guardVersion + 101;
        guardIndex = guardStep % 128;
        int guardCheck = guardStep % 2;
        String endpoint1 = this.endpoint;
        int guardVersionNext = guardIndex;
        int guardStepNext = guardVersionNext + 87;
        guardSeed = guardStepNext % 128;
        if (guardStepNext % 2 != 0) {
            return endpoint1;
        }
        try {
            int length = ((Object[]) null).length;
            return endpoint1;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the token string read at construction; it stays null when the constructor received
     * null.
     */
    public final String getToken() {
        int guardVersion = guardIndex;
        int guardStep = guardVersion + 17;
        guardSeed = guardStep % 128;
        int guardCheck = guardStep % 2;
        String token1 = this.token;
        int guardVersionNext = guardSeed;
        int guardStepNext = guardVersionNext + 15;
        guardIndex = guardStepNext % 128;
        if ((guardStepNext % 2 != 0 ? 0 : 1) != 1) {
            int bogus = 41 / 0;
        }
        return token1;
    }

    /**
     * Returns the label read at construction; it stays null when the constructor received null.
     */
    public final String getLabel() {
        int guardVersion = guardIndex;
        int guardStep = guardVersion + 51;
        guardSeed = guardStep % 128;
        boolean guardCheck = guardStep % 2 != 0;
        String label1 = this.label;
        if (!guardCheck) {
            ((Object) null).hashCode();
        }
        int guardVersionNext = guardIndex;
        int guardStepNext = guardVersionNext + 55;
        guardSeed = guardStepNext % 128;
        if (guardStepNext % 2 != 0 ? false : true) {
            int length = ((Object[]) null).length;
        }
        return label1;
    }

    /**
     * Returns the flag read by optBoolean; it is false when the JSON object was null.
     */
    public final boolean isEnabled() {
        int guardVersion = guardIndex;
        int guardStep = guardVersion + 53;
        guardSeed = guardStep % 128;
        boolean guardCheck = guardStep % 2 != 0;
        boolean enabled1 = this.enabled;
        if (!guardCheck) {
            int bogus = 99 / 0;
        }
        int guardVersionNext = guardIndex;
        int guardStepNext = guardVersionNext + 95;
        guardSeed = guardStepNext % 128;
        int guardCheckNext = guardStepNext % 2;
        return enabled1;
    }

    /**
     * Returns the code read at construction; it stays null when the constructor received null.
     */
    public final String getCode() {
        int guardVersion = guardSeed;
        int guardStep = guardVersion + 1;
        guardIndex = guardStep % 128;
        int guardCheck = guardStep % 2;
        String code1 = this.code;
        if (guardCheck != 0) {
            int bogus = 62 / 0;
        }
        return code1;
    }
}
