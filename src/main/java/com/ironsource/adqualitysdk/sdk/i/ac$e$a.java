/*
 * Handles the HTTP result of an event upload batch. On a 2xx status it logs the batch, removes
 * each pending item in it from the bridge's queue by id, and posts a task that hands the response
 * to the caller's callback. A 403 posts one refusal task per registered refusal callback, and
 * other non-2xx codes are logged with code and message; both of these then post a failure task
 * instead. Transport errors arriving in onError post a task that forwards the response and error
 * string.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.net.HttpURLConnection;
import java.util.List;

final class ac$e$a implements ResponseCallback {
    private static char b = '\u252f';
    private static char c = '\ufa01';
    private static char d = '\u896e';
    private static char e = '\u736b';
    private static int f = 1;
    final ac$e this$1;

    ac$e$a(ac$e handler) {
        this.this$1 = handler;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        // The code and message are read once and reused for both logging and the failure task.
        int code = response.getStatusLine().getCode();
        String message = response.getStatusLine().getMessage();
        boolean success = true;
        // a status in the 2xx range counts as success
        if (code < 200 || code > 299) {
            success = false;
            // on 403 every registered callback is notified
            if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                // Iterating while holding the bridge's monitor excludes other code synchronized on
                // the same bridge; the callbacks themselves run later through TaskRunner, not
                // inside this lock.
                synchronized (this$1.this$0) {
                    for (Refusal.Callback callback : ac.refusalCallbacks(this$1.this$0)) {
                        TaskRunner.post(new ac$e$a$b(callback));
                    }
                }
            } else {
                // some other unexpected status code, which we treat as a failure
                Logger.debug(decode("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9).intern(), decode("", TextUtils.getOffsetAfter("", 0) + 51).intern() + code + decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern() + message);
            }
        } else {
            Logger.debug(decode("", (android.os.Process.myPid() >> 22) + 9).intern(), decode("", 37 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), this$1.val$a);
        }
        if (success) {
            // Items are dropped from the queue only after a 2xx status; on any other status they
            // stay queued.
            for (PendingEvent item : (List<PendingEvent>) this$1.val$b) {
                ac.queue(this$1.this$0).remove(item.getId());
            }
            // notify listener about response
            TaskRunner.post(new ac$e$a$a(this, response));
        } else {
            // notice about failure
            TaskRunner.post(new ac$e$a$c(this, response, code, message));
        }
    }

    @Override
    public final void onError(HttpResponse response, String error) {
        // notice about failure
        TaskRunner.post(new ac$e$a$d(this, response, error));
        int step = f + 37;
        if ((step % 2 != 0 ? 84 : 80) != 80) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Works through the chars two at a time, applying 16 Feistel rounds per pair with the four
     * static chars as keys, then returns the first length chars of the result.
     */
    private static String decode(String buffer, int length) {
        char[] encoded = (char[]) (buffer != null ? buffer.toCharArray() : buffer);
        // TeaCipherState.index is shared static state, so the whole loop holds its lock to keep
        // concurrent calls from corrupting each other's position.
        synchronized (TeaCipherState.lock) {
            char[] decoded = new char[encoded.length];
            TeaCipherState.index = 0;
            char[] dataBlock = new char[2];
            // The loop reads index + 1 on each pass, so an input of odd length throws
            // ArrayIndexOutOfBoundsException on its last pass.
            while (TeaCipherState.index < encoded.length) {
                // load data to temp data block for decryption
                dataBlock[0] = encoded[TeaCipherState.index];
                dataBlock[1] = encoded[TeaCipherState.index + 1];
                // decrypting data by Feistel block cipher
                for (int i = 0, sum = 58224; i < 16; i++, sum -= 40503) {
                    dataBlock[1] -= dataBlock[0] + sum ^ (dataBlock[0] << 4) + d ^ (dataBlock[0] >>> 5) + e;
                    dataBlock[0] -= dataBlock[1] + sum ^ (dataBlock[1] << 4) + b ^ (dataBlock[1] >>> 5) + c;
                }
                // save back to decoded
                decoded[TeaCipherState.index] = dataBlock[0];
                decoded[TeaCipherState.index + 1] = dataBlock[1];
                TeaCipherState.index += 2;
            }
            // Passing a length larger than the decoded array throws
            // StringIndexOutOfBoundsException.
            return new String(decoded, 0, length);
        }
    }
}
