package com.ironsource.adqualitysdk.sdk.i;

// a reply of the server
final class ij {
    private final a ﾇ;

    ij(int code, String message) {
        this.ﾇ = new a(code, message);
    }

    a ﾒ() {
        return ﾇ;
    }

    // the status line of the reply
    static final class a {
        private final int ﾇ;
        private final String ﻐ;

        a(int code, String message) {
            this.ﾇ = code;
            this.ﻐ = message;
        }

        int ﾇ() {
            return ﾇ;
        }

        String ﻐ() {
            return ﻐ;
        }
    }
}
