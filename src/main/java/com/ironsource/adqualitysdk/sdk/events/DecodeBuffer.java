/*
 * Builds char arrays with a four-char header, with shared counters guarded by lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class DecodeBuffer {
    static final Object lock = new Object();
    static int index;
    static int offset;

    // A four-char header made from the key and the seed, then the input
    static char[] prepare(long key, char[] input, int seed) {
        char[] out = new char[input.length + 4];
        for (int i = 0; i < 4; i++) {
            // Char i is key bits 16i to 16i+15 XOR seed, truncated to a char; e.g. key
            // 0x0004000300020001 with seed 0 gives 1, 2, 3, 4.
            out[i] = (char) ((key >>> (i << 4)) ^ seed);
        }
        System.arraycopy(input, 0, out, 4, input.length);
        return out;
    }
}
