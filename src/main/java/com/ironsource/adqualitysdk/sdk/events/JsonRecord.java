/*
 * Pairs a JSONObject payload with a string id, generating a random UUID id when none is given.
 * getJson and getId return the stored fields, while toJson builds a new object that holds both
 * under two key names produced by decode. decode is a keyed character-stream routine that runs
 * under a shared lock because its loop state lives in StringCipher's static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord {
    private static char keyChar;
    private static int keyIndex;
    /**
     * Mixed by XOR into every output char of decode together with keyIndex and keyChar; the char
     * cast there keeps only the low 16 bits of the result.
     */
    private static long keySeed = 7663582295470268190L;
    // Counters driving the opaque branch conditions
    private static int opState;
    private static int opIndex = 1;
    /**
     * Set once in a constructor and emitted by toJson next to the payload.
     */
    private String id;
    private JSONObject json;

    /**
     * UUID.randomUUID gives each record built this way its own random id.
     */
    JsonRecord(JSONObject json) {
        this(json, UUID.randomUUID().toString());
    }

    public final JSONObject getJson() {
        int i = opState + 7;
        opIndex = i % 128;
        int i1 = i % 2;
        JSONObject jSONObject = this.json;
        int i2 = opIndex + 117;
        opState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return jSONObject;
        }
        try {
            int length = ((Object[]) null).length;
            return jSONObject;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Builds a fresh object rather than adding to this.json, so the stored payload is left
        // unchanged; the whole payload is nested as one value under the first decoded key name.
        jSONObject.put(decode(View.resolveSize(0, 0), "", "", "", (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), this.json);
        // The id goes under a second decoded key name; JSONObject.put can throw JSONException,
        // which is why toJson declares it.
        jSONObject.put(decode(-1 - TextUtils.indexOf("", '0'), "", "", "", (char) (Color.rgb(0, 0, 0) + 16830352)).intern(), this.id);
        int i = opIndex + 115;
        opState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return jSONObject;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    public final String getId() {
        int i = opState + 5;
        opIndex = i % 128;
        int i1 = i % 2;
        String str = this.id;
        int i2 = opState + 9;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    // Decodes an obfuscated string with a multiply-with-carry key stream
    private static String decode(int i, String str, String str2, String str3, char c) {
        // Null inputs stay null here; the second and third arrays are cloned under the lock, so
        // the callers' strings are never altered.
        char[] charArray3 = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray = str != null ? str.toCharArray() : null;
        String str4;
        // The lock is held for the whole loop because the index and current state live in
        // StringCipher's static fields rather than in locals.
        synchronized (StringCipher.lock) {
            char[] cArr2 = (char[]) charArray2.clone();
            char[] cArr3 = (char[]) charArray3.clone();
            // Seeds the state: c is XORed into the first char of the second array and i is added
            // to the third char of the third array.
            cArr2[0] = (char) (c ^ cArr2[0]);
            cArr3[2] += (char) i;
            int length = charArray.length;
            char[] cArr4 = new char[length];
            StringCipher.index = 0;
            while (StringCipher.index < length) {
                // Each step reads slot index mod 4 and slot (index+2) mod 4 and writes slot
                // (index+3) mod 4; for example at index 0 it reads slots 0 and 2 and writes slot
                // 3, so the four slots rotate.
                int next = (StringCipher.index + 2) % 4;
                int last = (StringCipher.index + 3) % 4;
                // The new state is (a*32718 + carry) mod 65535, and the next line stores the
                // quotient by 65535 as the new carry.
                char state = StringCipher.current = (char) ((cArr2[StringCipher.index % 4] * 32718 + cArr3[next]) % 65535);
                cArr3[last] = (char) ((cArr2[last] * 32718 + cArr3[next]) / 65535);
                cArr2[last] = state;
                int position = StringCipher.index;
                char encoded = charArray[StringCipher.index];
                // Each output char is the fresh state char XOR the input char XOR the three static
                // key fields, narrowed to 16 bits by the char cast.
                cArr4[position] = (char) (int) (cArr2[last] ^ encoded ^ keySeed ^ keyIndex ^ keyChar);
                StringCipher.index++;
            }
            str4 = new String(cArr4);
        }
        return str4;
    }

    /**
     * Stores the given references as they are; the JSONObject is not copied, so later changes by
     * the caller show up through getJson and toJson.
     */
    JsonRecord(JSONObject json, String id) {
        this.json = json;
        this.id = id;
    }
}
