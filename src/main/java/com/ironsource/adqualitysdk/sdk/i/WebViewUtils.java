/*
 * Static helper returning what WebView.getUrl reports.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

final class WebViewUtils {

    static String getUrl(WebView webView) {
        return webView.getUrl();
    }
}
