/*
 * Wraps a StorageBackend made from a context, name and prefix, offering direct reads, writes,
 * deletes, prefix scans and counts, plus async variants. Async calls queue a Task on one lazily
 * created HandlerThread shared by every instance, and results or completion notices come back
 * through TaskRunner. saveValue writes the value and also records the current Clock time under the
 * key plus a fixed suffix, which isExpired reads to judge age. The static counters are written by
 * many methods and shared across instances without a lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class StorageHelper {
    /**
     * Created once per helper in the constructor; every read, write, count and delete goes through
     * it.
     */
    private StorageBackend storage;

    public interface ValueCallback {
        void onResult(String value);
    }

    /**
     * Receives true when a key has no timestamp or its age has reached the limit.
     */
    public interface ExpiryCallback {
        void onResult(boolean expired);
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * Shared by all instances and created on first use by getHandler; it posts to a single
     * background thread, so queued tasks run one at a time in posting order.
     */
    private static Handler handler;

    // Key characters for the string decryption below
    private static char keyChar1 = '\u7735';
    private static char keyChar2 = '\u5414';
    private static char keyChar3 = '\u921e';
    private static char keyChar4 = '\u14c0';

    // Counters driving the opaque branch conditions
    private static int opBase = 1;
    private static int opIndex;

    public StorageHelper(Context context, String name, String prefix) {
        this.storage = new StorageBackend(context, name, prefix);
    }

    /**
     * Builds the timestamp key for an entry by appending a fixed suffix from decrypt; saveValue
     * writes the time there and isExpired reads it, so both must build the key this same way.
     */
    private static String appendSuffix(String key) {
        String result = new StringBuilder().append(key)
                .append(decrypt("", TextUtils.indexOf("", "", 0, 0) + 11).intern()).toString();
        int i = opBase + 71;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Posts the callback's onDone through TaskRunner; a null callback is skipped, so callers may
     * pass null when they need no notice.
     */
    private void postCompletion(DoneCallback doneCallback) {
        int i = opBase + 71;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            if (doneCallback == null) {
                int i1 = opBase + 15;
                opIndex = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else {
            try {
                int i1 = 73 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (doneCallback == null) {
                int i1 = opBase + 15;
                opIndex = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        }
        TaskRunner.post(new CompletionTask(doneCallback));
        int i1 = opBase + 15;
        opIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Static bridge the anonymous tasks in storeAsync and saveAsync use to reach postCompletion on
     * the given helper.
     */
    static void finishTask(StorageHelper storageHelper, DoneCallback doneCallback) {
        int i = opIndex + 19;
        opBase = i % 128;
        int i1 = i % 2;
        storageHelper.postCompletion(doneCallback);
        int i2 = opIndex + 45;
        opBase = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Holding the class lock means two racing first calls cannot start two threads; every later
     * call returns the same Handler.
     */
    public static Handler getHandler() {
        Handler handler2;
        synchronized (StorageHelper.class) {
            if (handler == null) {
                // decrypt's length argument is 15, because the trimmed length of an empty string
                // is 0. start must come before getLooper, which waits until the thread's Looper
                // exists.
                HandlerThread handlerThread = new HandlerThread(decrypt("", TextUtils.getTrimmedLength("") + 15).intern());
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            handler2 = handler;
        }
        return handler2;
    }

    /**
     * Synchronous read on the caller's thread; the result may be null, which isExpired treats as
     * no timestamp.
     */
    public final String getValue(String key) {
        int i = opBase + 91;
        opIndex = i % 128;
        int i1 = i % 2;
        String value = this.storage.read(key);
        int i2 = opIndex + 97;
        opBase = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Passes the prefix and limit unchanged to the backend's readMap on the calling thread.
     */
    public final HashMap<String, String> getMap(String keyPrefix, int limit) {
        int i1 = opIndex + 69;
        opBase = i1 % 128;
        HashMap<String, String> map;
        if ((i1 % 2 == 0 ? 50 : 21) != 50) {
            map = this.storage.readMap(keyPrefix, limit);
        } else {
            map = this.storage.readMap(keyPrefix, limit);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return map;
    }

    /**
     * Counts entries under the prefix through the backend, on the calling thread.
     */
    public final int getSize(String keyPrefix) {
        int i = opBase + 49;
        opIndex = i % 128;
        int i1 = i % 2;
        int size = this.storage.count(keyPrefix);
        int i2 = opBase + 35;
        opIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 93 / 0;
                return size;
            } catch (Throwable th) {
                throw th;
            }
        }
        return size;
    }

    /**
     * Writes the value, then the current Clock time as a decimal string under the suffixed key;
     * the timestamp is taken after the value write.
     */
    public final void saveValue(String key, String value) {
        int i = opBase + 41;
        opIndex = i % 128;
        int i1 = i % 2;
        storeValue(key, value);
        storeValue(appendSuffix(key), Long.toString(Clock.now()));
        int i2 = opIndex + 115;
        opBase = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Plain write with no timestamp: a key written only this way counts as expired in isExpired
     * unless a timestamp already exists for it.
     */
    public final void storeValue(String key, String value) {
        int i = opBase + 41;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 63 : 20) != 20) {
            this.storage.write(key, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.storage.write(key, value);
        }
    }

    /**
     * Returns true when no timestamp exists or now minus the stored time is at least maxAge; for
     * example, saved at 1000 and checked at 1500 with maxAge 500 gives 500 >= 500, so expired,
     * while maxAge 501 gives fresh. A stored string that is not a number makes Long.parseLong
     * throw NumberFormatException.
     */
    public final boolean isExpired(String key, long maxAge) {
        int i = opBase + 51;
        opIndex = i % 128;
        int i1 = i % 2;
        String value = getValue(appendSuffix(key));
        // The ternaries reduce to this: a value is present and its age is below maxAge, so the key
        // is fresh.
        if ((value != null ? 4 : 38) != 38 && (Clock.now() - Long.parseLong(value) >= maxAge ? 10 : 7) == 7) {
            int i2 = opBase + 19;
            opIndex = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        return true;
    }

    /**
     * Deletes only the given key; the timestamp under the suffixed key stays in place.
     */
    public final void remove(String key) {
        int i = opBase + 69;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            this.storage.delete(key);
        } else {
            this.storage.delete(key);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = opBase + 49;
        opIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decrypts an obfuscated string with a TEA-style block cipher
    private static String decrypt(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (TeaCipherState.lock) {
            // The output is as long as the input and is cut to i chars at the end; input is read
            // in pairs, so an odd length would read past the end.
            char[] cArr2 = new char[charArray.length];
            TeaCipherState.index = 0;
            char[] cArr = new char[2];
            while (TeaCipherState.index < charArray.length) {
                cArr[0] = charArray[TeaCipherState.index];
                cArr[1] = charArray[TeaCipherState.index + 1];
                // The sum starts at 58224 and drops by 40503 in each of 16 rounds; the compound
                // assignments on chars wrap modulo 65536.
                int i4 = 58224;
                for (int i5 = 0; i5 < 16; i5++) {
                    // Each round subtracts a keyed mix of the other half, first from the second
                    // char using keyChar3 and keyChar4, then from the first char using keyChar1
                    // and keyChar2.
                    cArr[1] -= cArr[0] + i4 ^ (cArr[0] << 4) + keyChar3 ^ (cArr[0] >>> 5) + keyChar4;
                    cArr[0] -= cArr[1] + i4 ^ (cArr[1] << 4) + keyChar1 ^ (cArr[1] >>> 5) + keyChar2;
                    i4 -= 40503;
                }
                cArr2[TeaCipherState.index] = cArr[0];
                cArr2[TeaCipherState.index + 1] = cArr[1];
                TeaCipherState.index += 2;
            }
            result = new String(cArr2, 0, i);
        }
        return result;
    }

    /**
     * Queues a ReadValueTask on the shared handler thread and returns at once; the callback fires
     * later through TaskRunner.
     */
    public final void getValueAsync(String key, ValueCallback valueCallback) {
        getHandler().post(new ReadValueTask(this, key, valueCallback));
        int i = opBase + 27;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i1 = 11 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The write and the completion notice run as one task, so onDone is posted only after
     * storeValue returns; if storeValue throws, finishTask is not reached.
     */
    public final void storeAsync(String key, String value, DoneCallback doneCallback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                StorageHelper.this.storeValue(key, value);
                StorageHelper.finishTask(StorageHelper.this, doneCallback);
            }
        });
        int i = opBase + 11;
        opIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Same as storeAsync but calls saveValue, so the timestamp is also written before completion
     * is posted.
     */
    public final void saveAsync(String key, String value, DoneCallback doneCallback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                StorageHelper.this.saveValue(key, value);
                StorageHelper.finishTask(StorageHelper.this, doneCallback);
            }
        });
        int i = opBase + 45;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 98 : 82) != 98) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Runs isExpired on the handler thread through CheckExpiryTask, so it sees every write queued
     * earlier on the same handler.
     */
    public final void checkExpiryAsync(String key, long maxAge, ExpiryCallback expiryCallback) {
        getHandler().post(new CheckExpiryTask(this, key, maxAge, expiryCallback));
        int i = opIndex + 41;
        opBase = i % 128;
        int i1 = i % 2;
    }
}
