/*
 * Adapts ResultProcessor's callback: onResult passes the request list to pickResult, which asks
 * the same processor to evaluate it. The result is returned only when it is an ErrorResult or a
 * SuccessResult. Any other result is reported through the processor's fail method, with its string
 * form appended to a decoded message, and the call then ends with an exception. The static
 * counters are shared by every instance and rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

import java.util.List;

final class ResultSelector implements ResultProcessor.ResultCallback {
    /**
     * Mixed into every character by decodeString, together with that character's offset.
     */
    private static long cipherKey = 5272009983254044785L;
    private static int guardIndex = 0;
    private static int guardSeed = 1;

	/**
	 * Set once by the constructor; the same processor both evaluates the requests and receives the
	 * failure message.
	 */
	private ResultProcessor processor;

	ResultSelector(ResultProcessor processor) {
		this.processor = processor;
	}

    // Accepts error and success results; any other result is reported as a failure
    private Result pickResult(List<Request> requests) {
        int guardVersion = guardIndex;
        int guardStep = guardVersion + 93;
        guardSeed = guardStep % 128;
        int guardCheck = guardStep % 2;
        Result result = processor.evaluate(requests);
        if (guardCheck == 0) {
            ((Object) null).hashCode();
        }
        if (!(result instanceof ErrorResult) && !(result instanceof SuccessResult)) {
            // The message is the decoded text followed by the rejected result, so it names the
            // unexpected object; intern returns the pooled copy of the decoded text.
            processor.fail(decodeString("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern() + result);
            // Throwing null raises a NullPointerException after fail returns, so the caller never
            // receives the rejected result.
            throw null;
        }
        int guardVersionAfter = guardIndex;
        int guardStepAfter = guardVersionAfter + 83;
        guardSeed = guardStepAfter % 128;
        if (guardStepAfter % 2 != 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a working array with DecodeBuffer.prepare from the key, input and iteration count.
     * From position 4 on, each char is XORed with one of the first four chars (position mod 4) and
     * with its offset from 4 times cipherKey; for example position 6 uses mixed[2] and 2 *
     * cipherKey. The first four chars serve only as a mask and are dropped from the returned
     * string.
     */
    private static String decodeString(String input, int iterations) {
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        // DecodeBuffer's index and offset are static and shared, so the whole decode holds
        // DecodeBuffer.lock to keep other threads from moving them mid-loop.
        synchronized (DecodeBuffer.lock) {
            char[] mixed = DecodeBuffer.prepare(cipherKey, inputChars, iterations);
            DecodeBuffer.index = 4;
            while (DecodeBuffer.index < mixed.length) {
                DecodeBuffer.offset = DecodeBuffer.index - 4;
                mixed[DecodeBuffer.index] = (char) (mixed[DecodeBuffer.index] ^ mixed[DecodeBuffer.index % 4] ^ (DecodeBuffer.offset * cipherKey));
                ++DecodeBuffer.index;
            }
            return new String(mixed, 4, mixed.length - 4);
        }
    }

    /**
     * Delegates to pickResult; the raw List is passed through unchecked as a List of Request.
     */
    @Override
	public final Object onResult(List list) {
        int guardVersion = guardSeed;
        int guardStep = guardVersion + 21;
        guardIndex = guardStep % 128;
        int guardCheck = guardStep % 2;
        Result result = pickResult(list);
        if (guardCheck != 0) {
            int bogus = 14 / 0;
        }
        int guardVersionAfter = guardIndex;
        int guardStepAfter = guardVersionAfter + 111;
        guardSeed = guardStepAfter % 128;
        int guardCheckAfter = guardStepAfter % 2;
        return result;
	}
}
