/*
 * Comparator that casts both arguments to String and orders them with CollationUtils.compare; any
 * non-String argument fails the cast.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.Comparator;

final class StringComparator implements Comparator {

	@Override
	public final int compare(Object lhs, Object rhs) {
		return CollationUtils.compare((String) lhs, (String) rhs);
	}
}
