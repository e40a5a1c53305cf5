/*
 * Holds one ad session's random UUID, state publisher and ad view. Construction adds nothing to
 * the registry, so start alone puts the session into the shared active list, and finish takes it
 * out.
 */
package com.iab.omid.library.vungle.adsession;

import android.view.View;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

import java.util.UUID;

public final class a {
  private final String adSessionId = UUID.randomUUID().toString();

  private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

  private final View view;

  public a(View adView) {
    view = adView;
  }

  public String getAdSessionId() {
    return adSessionId;
  }

  public AdSessionStatePublisher getAdSessionStatePublisher() {
    return adSessionStatePublisher;
  }

  public View getView() {
    return view;
  }

  public void start() {
    com.iab.omid.library.vungle.b.a.a().addActiveAdSession(this);
  }

  /**
   * Finishing a session that was never started changes nothing, because the registry's remove then
   * reports false.
   */
  public void finish() {
    com.iab.omid.library.vungle.b.a.a().removeAdSession(this);
  }
}
