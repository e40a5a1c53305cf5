/*
 * Hands out a new a instance on every call to a().
 */
package com.iab.omid.library.mmadbridge.a;

public final class b {
  public a a() {
    return new a();
  }
}
