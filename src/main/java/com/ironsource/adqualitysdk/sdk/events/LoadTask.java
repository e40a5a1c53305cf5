/*
 * Counts stored entries and returns the count through TaskRunner. execute builds a key name with
 * decrypt, lets DataLoader append its suffix, asks the loader's backend for the size under that
 * name, then posts a DeliverCountTask that calls the CountCallback. decrypt is a 16-round Feistel
 * routine over pairs of ints that holds CipherState.lock because its working values live in
 * CipherState's static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;

final class LoadTask extends Task {
    private static int opCounter;
    /**
     * Cloned on every decrypt call, so reordering the copy never touches this shared array.
     */
    private static int[] keys = new int[0];
    final DataLoader.CountCallback callback;
    private DataLoader loader;

    LoadTask(DataLoader dataLoader, DataLoader.CountCallback countCallback) {
        this.loader = dataLoader;
        this.callback = countCallback;
    }

    // Decrypts an obfuscated string with a Feistel block cipher
    private static String decrypt(int[] data, int length) {
        String result;
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int carries two chars, so n ints give 2n chars that are then cut to length; for
            // example two ints give four chars, and length 1 keeps only the first.
            char[] out = new char[data.length << 1];
            int[] roundKeys = keys.clone();
            CipherState.index = 0;
            // Takes two ints per pass as one 64-bit block, reading index+1, so data is expected to
            // have an even length.
            while (CipherState.index < data.length) {
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // The same reordering is applied to the copied keys before this block's rounds and
                // again after them.
                CipherState.reverseKeys(roundKeys);
                // Each round XORs left with round key n, mixes it through feistel into right and
                // swaps the halves; keys 0 to 15 are used in order.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.feistel(CipherState.left ^= roundKeys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the final swap, then XORs key 16 into right and key 17 into left.
                int last = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = last;
                CipherState.right = last ^ roundKeys[16];
                CipherState.left ^= roundKeys[17];
                // Unsigned shifts split each 32-bit half back into two chars, high char first.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.reverseKeys(roundKeys);
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    @Override
    public final void execute() {
        // The size is read synchronously on the current thread; Color.rgb(0,0,0) is 0xFF000000,
        // that is -16777216, so the length argument is 1 and the name is one char long.
        int count = this.loader.backend.getSize(this.loader.appendSuffix(decrypt(new int[]{-1412111266, -1164638490}, Color.rgb(0, 0, 0) + 16777217).intern()));
        // The result goes back through TaskRunner instead of a direct callback, so the callback
        // runs wherever TaskRunner runs its tasks.
        TaskRunner.post(new DeliverCountTask(this, count));
        int i1 = opCounter + 79;
        int i2 = i1 % 128;
        int i3 = i1 % 2;
    }
}
