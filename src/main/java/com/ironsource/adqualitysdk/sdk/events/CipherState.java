/*
 * Shared static state for key reversal and feistel, with lock for callers to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;
    // S-box tables for feistel(): hidden data, like LoadTask.keys
    private static int[] box0 = new int[0];
    private static int[] box1 = new int[0];
    private static int[] box2 = new int[0];
    private static int[] box3 = new int[0];

    static void reverseKeys(int[] keys) {
        // Reverses in place by swapping from both ends, e.g. [1,2,3] becomes [3,2,1].
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int swap = keys[i];
            keys[i] = keys[j];
            keys[j] = swap;
        }
    }

    static int feistel(int value) {
        // Each of the four bytes, high first, indexes its own table, so each table needs 256
        // entries; the sums wrap as int.
        return ((box0[value >>> 24] + box1[(value >>> 16) & 0xff]) ^ box2[(value >>> 8) & 0xff]) + box3[value & 0xff];
    }
}
