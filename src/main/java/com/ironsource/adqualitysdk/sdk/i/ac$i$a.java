/*
 * Task that runs the bridge's flush when executed. The static counter k picks which branch runs,
 * but both branches call flush. If anything throws, the Throwable is logged as an error and the
 * bridge's cancelFlush is called before the method returns. The static chars g, h, i and j serve
 * only as keys for decode.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.os.SystemClock;
import android.text.TextUtils;

final class ac$i$a extends Task {
    private static char g = '\ud240';
    private static char h = '\udef2';
    private static char i = '\ub614';
    private static char j = '\u101c';
    private static int k;
    private ac$i f;

    ac$i$a(ac$i scheduler) {
        f = scheduler;
    }

    @Override
    public final void execute() {
        int counter = k + 99;
        int branch = counter % 2 == 0 ? 7 : 79;
        // Any Throwable raised inside this try, including one from flush, lands in the catch below
        // rather than propagating.
        try {
            if (branch != 7) {
                ac.flush(f.this$0);
            } else {
                ac.flush(f.this$0);
                ((ac$i$a) null).superHashCode();
            }
        } catch (Throwable throwable) {
            String tag = decode("", TextUtils.getOffsetAfter("", 0) + 9);
            long uptime = SystemClock.uptimeMillis();
            // The sign of uptimeMillis gives 1 when positive, 0 when zero and -1 when negative,
            // and this is subtracted from 32.
            int sign = !(uptime < 0) ? !(uptime == 0) ? 1 : 0 : -1;
            Logger.error(tag.intern(), decode("", 32 - sign).intern(), throwable);
            // cancelFlush runs only on this failure path; a flush that completes leaves the
            // bridge's scheduling untouched here.
            ac.cancelFlush(f.this$0);
            return;
        }
        int nextCounter = k + 15;
        if ((nextCounter % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            ((ac$i$a) null).superHashCode();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Same block routine as ac$e$a's decode but keyed with this class's four static chars; it
     * returns the first length chars decoded.
     */
    private static String decode(String buffer, int length) {
        char[] encoded = (char[]) (buffer != null ? buffer.toCharArray() : buffer);
        // The shared static index is reset and advanced only while holding TeaCipherState.lock,
        // keeping concurrent decodes apart.
        synchronized (TeaCipherState.lock) {
            char[] decoded = new char[encoded.length];
            TeaCipherState.index = 0;
            char[] dataBlock = new char[2];
            while (TeaCipherState.index < encoded.length) {
                // load data to temp data block for decryption
                dataBlock[0] = encoded[TeaCipherState.index];
                dataBlock[1] = encoded[TeaCipherState.index + 1];
                // decrypting data by Feistel block cipher
                for (int round = 0, sum = 58224; round < 16; round++, sum -= 40503) {
                    dataBlock[1] -= dataBlock[0] + sum ^ (dataBlock[0] << 4) + i ^ (dataBlock[0] >>> 5) + j;
                    dataBlock[0] -= dataBlock[1] + sum ^ (dataBlock[1] << 4) + g ^ (dataBlock[1] >>> 5) + h;
                }
                // save back to decoded
                decoded[TeaCipherState.index] = dataBlock[0];
                decoded[TeaCipherState.index + 1] = dataBlock[1];
                TeaCipherState.index += 2;
            }
            return new String(decoded, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
