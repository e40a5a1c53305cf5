/*
 * Runs Feistel rounds on two 32-bit halves and writes the result to out in swapped order.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class FeistelCipher {

    // reverses the array in place
    private static void reverse(int[] k) {
        int i;
        int t;
        for (i = 0; i < k.length / 2; i++) {
            t = k[i];
            k[i] = k[k.length - i - 1];
            k[k.length - i - 1] = t;
        }
    }

    // Feistel rounds over one block split into two halves; the key array is used reversed when not encrypting
    public static void apply(int left, int right, boolean encrypt, int rounds, int[] keys, int[][] sBoxes, int[] out) {
        // The key array is reversed in place and restored at the end, so it is briefly changed and
        // must not be used by another call meanwhile.
        if (!encrypt) {
            reverse(keys);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = left ^ keys[round];
            // Each byte of mixed indexes one S-box, so all four need 256 entries. With 18 keys and
            // 16 rounds, a decrypt uses the old keys[17] down to keys[2] in the rounds and
            // keys[1], keys[0] for the final XORs.
            left = right ^ (((sBoxes[0][mixed >>> 24] + sBoxes[1][(mixed >>> 16) & 255]) ^ sBoxes[2][(mixed >>> 8) & 255]) + sBoxes[3][mixed & 255]);
            right = mixed;
        }
        left ^= keys[keys.length - 2];
        right ^= keys[keys.length - 1];
        if (!encrypt) {
            reverse(keys);
        }
        out[0] = right;
        out[1] = left;
    }
}
