package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.events.StorageHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event pipeline: events are stored, then sent in batches to the server at base URL + app key.
 */
public class ac implements ig {
    private static final int BATCH_SIZE = 100;
    private final ah a = new ah();
    private final af b;
    private final ih c = new ih();
    private final ii d;
    private final String e;
    private final List<iq.b> f = new ArrayList<>();
    private final Handler g = new Handler(Looper.getMainLooper());
    private final long h = 30000L;
    private final ir i;

    public ac(Context context, String baseUrl, String appKey) {
        this.b = new af(new StorageHelper(context, "adquality_events", "event_"));
        this.d = new ii(baseUrl);
        this.e = appKey;
        this.i = new ir(context);
    }

    public final void addListener(ae listener) {
        a.ﾇ(listener);
    }

    public final synchronized void addCallback(iq.b callback) {
        f.add(callback);
    }

    public final void queueEvent(String name, JSONObject data) {
        a.ﻐ(name, data, new ac$a(this));
    }

    // a reply to a flush re-arms the schedule
    @Override
    public final void ﾇ(ij response) {
        access$30200(this);
    }

    @Override
    public final void ｋ(ij response, String error) {
        o.ﻏ("ac", error);
    }

    static ah access$30100(ac bridge) {
        return bridge.a;
    }

    static void access$30200(ac bridge) {
        bridge.i.ﻐ(new ac$i(bridge, false));
    }

    static void access$30300(ac bridge, JSONObject event, if_ done) {
        bridge.b.ﻐ(event);
        p.ﻐ(done);
    }

    static boolean access$30400(ac bridge, int state) {
        return state == ConnectivityManager.TYPE_WIFI;
    }

    static ih access$30600(ac bridge) {
        return bridge.c;
    }

    static ii access$30700(ac bridge) {
        return bridge.d;
    }

    static String access$30800(ac bridge) {
        return bridge.e;
    }

    static af access$31000(ac bridge) {
        return bridge.b;
    }

    static List<iq.b> access$31100(ac bridge) {
        return bridge.f;
    }

    static Handler access$31200(ac bridge) {
        return bridge.g;
    }

    static void access$31300(ac bridge) {
        bridge.g.removeCallbacksAndMessages(null);
    }

    static long access$31400(ac bridge) {
        return bridge.h;
    }

    static void access$31500(ac bridge) throws JSONException {
        List<ag> items = bridge.b.ﾇ(BATCH_SIZE);
        if (items.isEmpty()) {
            return;
        }
        JSONArray events = new JSONArray();
        for (ag item : items) {
            events.put(item.ﻐ());
        }
        bridge.a.ﻐ("batch", new JSONObject().put("events", events), new ac$e(bridge, events, items, bridge));
    }
}
