/*
 * Returns a new a instance each time a() is called.
 */
package com.iab.omid.library.vungle.a;

public final class b {
  public a a() {
    return new a();
  }
}
