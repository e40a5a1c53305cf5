package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

final class a0 extends z {
    @Override
    final Object o(WebView webView) {
        return jw.ﻐ(webView);
    }
}
