/*
 * Immutable holder of a status code and message, which HttpClient builds from the connection's
 * reply and callers reach through getStatusLine.
 */
package com.ironsource.adqualitysdk.sdk.i;

// a reply of the server
final class HttpResponse {
    private final StatusLine statusLine;

    HttpResponse(int code, String message) {
        this.statusLine = new StatusLine(code, message);
    }

    StatusLine getStatusLine() {
        return statusLine;
    }

    /**
     * Callers read response.getStatusLine().getCode(), for example 200 with message "OK".
     */
    static final class StatusLine {
        private final int code;
        private final String message;

        StatusLine(int code, String message) {
            this.code = code;
            this.message = message;
        }

        int getCode() {
            return code;
        }

        String getMessage() {
            return message;
        }
    }
}
