/*
 * Holds a name and an integer index. Instances come only from create, which returns null unless
 * the SettingsHolder singleton reports enabled. toString joins the name, a decoded string and the
 * index.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

public final class TaggedValue {
    /**
     * XORed into every character that decodeString produces.
     */
    private static long cipherKey = -6997470971826668130L;
    private static int guardSeed = 1;

	private String name;
	private int index;

	/**
	 * Private so that every instance passes the settings check in create.
	 */
	private TaggedValue(String name, int index){
		this.name = name;
		this.index = index;
	}

    /**
     * XORs each input char with its position times the iteration count and with cipherKey, so
     * equal input chars decode differently at different positions. For example, the char at
     * position 3 is XORed with 3 * iterations and cipherKey. The output has the same length as the
     * input.
     */
    private static String decodeString(String input, int iterations) {
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        // XorCipherState's key and index are static and also used by TokenConfig's decoder, so the
        // lock keeps one decode from overwriting another's loop state.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = iterations;
            char[] result = new char[inputChars.length];
            for (XorCipherState.index = 0; XorCipherState.index < inputChars.length; ++XorCipherState.index) {
                result[XorCipherState.index] = (char) (inputChars[XorCipherState.index] ^ ( XorCipherState.index * XorCipherState.key) ^ cipherKey);
            }
            return new String(result);
        }
    }

    /**
     * Reads the settings flag on every call, so a later change affects only new instances; callers
     * get null while it is disabled and must handle that.
     */
    public static TaggedValue create(String name, int index) {
        int guardVersion = guardSeed;
        int guardStep = guardVersion + 81;
        int guardPick = guardStep % 128;
        if ((guardStep % 2 != 0 ? 1 : 0) != 0) {
            boolean settingEnabled = SettingsHolder.getInstance().isEnabled();
            int bogus = 44 / 0;
            if (!settingEnabled) {
                return null;
            }
        } else if (!SettingsHolder.getInstance().isEnabled()) {
            return null;
        }
		return new TaggedValue(name, index);
	}

    @Override
	public final String toString() {
        // Concatenation writes index as decimal text, so name "a" with index 7 gives "a", then the
        // decoded text, then "7".
        String str = name + decodeString("", 44953 - TextUtils.getCapsMode("", 0, 0)).intern() + index;
        int guardVersion = guardSeed;
        int guardStep = guardVersion + 117;
        int guardPick = guardStep % 128;
        int guardCheck = guardStep % 2;
        return str;
	}

	public final int getIndex() {
        int guardVersion = guardSeed;
        int guardStep = guardVersion + 125;
        int guardPick = guardStep % 128;
        int guardCheck = guardStep % 2;
        int index1 = index;
        int guardStepNext = guardSeed + 21;
        int guardPickNext = guardStepNext % 128;
        int guardCheckNext = guardStepNext % 2;
        return index1;
    }
}
