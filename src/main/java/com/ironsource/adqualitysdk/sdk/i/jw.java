package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

final class jw {

    static String ﻐ(WebView webView) {
        return webView.getUrl();
    }
}
