/*
 * Holds one ad session's random UUID, its own state publisher and the ad view. Building a session
 * registers it with the shared registry, start marks it active there, and finish removes it from
 * both of the registry's lists.
 */
package com.iab.omid.library.mmadbridge.adsession;

import android.view.View;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.UUID;

public final class a {
  private final String adSessionId = UUID.randomUUID().toString();

  private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

  private final View view;

  public a(View adView) {
    view = adView;
    // Registering in the constructor means the registry lists every session, including any whose
    // start is never called.
    com.iab.omid.library.mmadbridge.b.a.a().addAdSession(this);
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
    com.iab.omid.library.mmadbridge.b.a.a().addActiveAdSession(this);
  }

  public void finish() {
    com.iab.omid.library.mmadbridge.b.a.a().removeAdSession(this);
  }
}
