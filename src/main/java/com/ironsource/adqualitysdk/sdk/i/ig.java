package com.ironsource.adqualitysdk.sdk.i;

interface ig {
    void ﾇ(ij response);

    void ｋ(ij response, String error);
}
