package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

abstract class z {
    abstract Object o(WebView webView);
}
