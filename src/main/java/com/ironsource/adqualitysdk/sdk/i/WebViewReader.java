/*
 * Strategy for reading one value from a WebView.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

abstract class WebViewReader {
    abstract Object read(WebView webView);
}
