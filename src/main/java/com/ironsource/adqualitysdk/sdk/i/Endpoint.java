/*
 * Joins a base URL and a path with no separator added.
 */
package com.ironsource.adqualitysdk.sdk.i;

// the server endpoint, built on the base URL
final class Endpoint {
    private final String baseUrl;

    Endpoint(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    String url(String path) {
        return baseUrl + path;
    }
}
