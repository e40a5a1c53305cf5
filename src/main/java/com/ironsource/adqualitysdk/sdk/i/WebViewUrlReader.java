/*
 * Reads the WebView's current URL through WebViewUtils; WebView calls belong on the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

final class WebViewUrlReader extends WebViewReader {
    @Override
    final Object read(WebView webView) {
        return WebViewUtils.getUrl(webView);
    }
}
