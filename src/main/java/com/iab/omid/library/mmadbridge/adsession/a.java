package com.iab.omid.library.mmadbridge.adsession;

import android.view.View;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.UUID;

public final class a {
  private final String a = UUID.randomUUID().toString();

  private final AdSessionStatePublisher b = new AdSessionStatePublisher();

  private final View c;

  public a(View adView) {
    c = adView;
    com.iab.omid.library.mmadbridge.b.a.a().a(this);
  }

  public String getAdSessionId() {
    return a;
  }

  public AdSessionStatePublisher getAdSessionStatePublisher() {
    return b;
  }

  public View getView() {
    return c;
  }

  public void start() {
    com.iab.omid.library.mmadbridge.b.a.a().b(this);
  }

  public void finish() {
    com.iab.omid.library.mmadbridge.b.a.a().c(this);
  }
}
