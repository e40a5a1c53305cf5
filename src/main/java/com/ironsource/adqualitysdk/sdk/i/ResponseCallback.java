/*
 * HttpClient calls exactly one of these per post; IO failures pass a null response.
 */
package com.ironsource.adqualitysdk.sdk.i;

interface ResponseCallback {
    void onResponse(HttpResponse response);

    void onError(HttpResponse response, String error);
}
