package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ScriptConfig {
    private static int charOffset = 160;
    private static int guardIndex = 0;
    private static int guardSeed = 1;

	private String name;
    private List<String> urls;
    private String title;
	private boolean enabled;
    private Map<String, EntryConfig> entries;
    private Map<String, RuleConfig> rules;
	private List<ConfigItem> items;

    public ScriptConfig(String scriptName, String name, JSONObject json) {
        this.name = StringNormalizer.normalize(name);
        this.title = StringNormalizer.normalize(json.optString(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 1, "", View.getDefaultSize(0, 0) + 271, true, 5 - TextUtils.indexOf("", "", 0)).intern()));
        this.enabled = json.optBoolean(decodeString(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 266, false, (android.os.Process.myTid() >> 22) + 8).intern());
        this.urls = nonNullList(JsonUtils.toList(json.optJSONArray(decodeString(3 - View.MeasureSpec.getSize(0), "", 266 - ExpandableListView.getPackedPositionGroup(0L), false, (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1)) + 8).intern()), new UrlListParser()));
        this.items = nonNullList(JsonUtils.toList(json.optJSONArray(decodeString(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", 272 - Gravity.getAbsoluteGravity(0, 0), false, (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1)) + 4).intern()), new ItemFactory()));
        this.entries = nonNullMap(JsonUtils.toMap(json.optJSONObject(decodeString(-android.os.Process.getGidForName(""), "", (TextUtils.indexOf("", '0')) + 271, true, 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()), new EntryFactory()));
        this.rules = nonNullMap(JsonUtils.toMap(json.optJSONObject(decodeString(6 - KeyEvent.keyCodeFromString(""), "", ExpandableListView.getPackedPositionType(0L) + 268, true, 7 + TextUtils.indexOf("", "")).intern()), new RuleFactory(scriptName)));
    }

    private static <T> List<T> nonNullList(List<T> listItem) {
        int guardVersion = guardSeed;
        int guardLoop = guardVersion + 51;
        guardIndex = guardLoop % 128;
        int guardPick = guardLoop % 2;
        if ((listItem != null ? '\u0005' : 'X') == '\u0005') {
            return listItem;
        }
        List<T> list = new ArrayList<>();
        int guardVersion2 = guardSeed;
        int guardStep = guardVersion2 + 3;
        guardIndex = guardStep % 128;
        int guardValue = guardStep % 2;
        if ((guardValue != 0 ? 1 : 0) != 1) {
            return list;
        }
        try {
            ((ScriptConfig) null).hashCode();
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String decodeString(int seed, String prefix, int index, boolean mask, int xorShift) {
        char[] input = (char[]) (prefix != null ? prefix.toCharArray() : prefix);
        synchronized (ShiftCipherState.lock) {
            char[] buffer = new char[xorShift];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < xorShift) {
                ShiftCipherState.current = input[ShiftCipherState.index];
                buffer[ShiftCipherState.index] = (char) ((ShiftCipherState.current) + index);
                buffer[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            if (seed > 0) {
                ShiftCipherState.rotation = seed;
                char[] combined = new char[xorShift];
                System.arraycopy(buffer, 0, combined, 0, xorShift);
                System.arraycopy(combined, 0, buffer, xorShift - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(combined, ShiftCipherState.rotation, buffer, 0, xorShift - ShiftCipherState.rotation);
            }
            if (mask) {
                char[] maskedOutput = new char[xorShift];
                for (ShiftCipherState.index = 0; ShiftCipherState.index < xorShift; ShiftCipherState.index++) {
                    maskedOutput[ShiftCipherState.index] = buffer[(xorShift - ShiftCipherState.index) - 1];
                }
                buffer = maskedOutput;
            }
            return new String(buffer);
        }
    }

    private static <K, V> Map<K, V> nonNullMap(Map<K, V> mapData) {
        int guardVersion = guardIndex;
        int guardCheck = guardVersion + 125;
        guardSeed = guardCheck % 128;
        int guardResult = guardCheck % 2;
        if ((guardResult == 0 ? 'N' : 'H') != 'H') {
            boolean present;
            try {
                int length = ((Object[]) null).length;
                present = mapData != null;
            } catch (Throwable th) {
                throw th;
            }
            if (!present) {
                return new HashMap<>();
            }
        } else if (mapData == null) {
            return new HashMap<>();
        }
        int guardVersion2 = guardIndex;
        int guardStep = guardVersion2 + 41;
        guardSeed = guardStep % 128;
        int guardValue = guardStep % 2;
        int guardVersion3 = guardIndex;
        int guardNext = guardVersion3 + 49;
        guardSeed = guardNext % 128;
        if ((guardNext % 2 == 0 ? ' ' : 'S') != 'S') {
            try {
                int temp = 43 / 0;
                return mapData;
            } catch (Throwable th) {
                throw th;
            }
        }
        return mapData;
    }

    public final Map<String, EntryConfig> getEntries() {
        int guardVersion = guardSeed;
        int guardCheck = guardVersion + 3;
        guardIndex = guardCheck % 128;
        boolean guardResult = guardCheck % 2 != 0;
        Map<String, EntryConfig> map = this.entries;
        if (guardResult) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    public final List<ConfigItem> getItems() {
        int guardVersion = guardSeed;
        int guardCheck = guardVersion + 89;
        guardIndex = guardCheck % 128;
        if ((guardCheck % 2 == 0 ? '\\' : 'H') != 'H') {
            return this.items;
        }
        List<ConfigItem> list = this.items;
        try {
            ((Object) null).hashCode();
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getTitle() {
        int guardVersion = guardIndex;
        int guardCheck = guardVersion + 93;
        guardSeed = guardCheck % 128;
        boolean guardResult = guardCheck % 2 != 0;
        String str = this.title;
        int guardVersion2 = guardSeed;
        int guardNext = guardVersion2 + 39;
        guardIndex = guardNext % 128;
        if ((guardNext % 2 == 0 ? '0' : 'b') == '0') {
            return str;
        }
        try {
            int bogus = 57 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Map<String, RuleConfig> getRules() {
        int guardVersion = guardSeed;
        int guardCheck = guardVersion + 29;
        guardIndex = guardCheck % 128;
        Map<String, RuleConfig> map = this.rules;
        int guardVersion2 = guardSeed;
        int guardStep = guardVersion2 + 111;
        guardIndex = guardStep % 128;
        if ((guardStep % 2 != 0 ? '\'' : 'b') != '\'') {
            return map;
        }
        try {
            int temp = 13 / 0;
            return map;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getName() {
        int guardVersion = guardSeed;
        int guardCheck = guardVersion + 87;
        guardIndex = guardCheck % 128;
        String str = this.name;
        if (guardCheck % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    public final List<String> getUrls() {
        int guardVersion = guardIndex;
        int guardCheck = guardVersion + 29;
        guardSeed = guardCheck % 128;
        List<String> list = this.urls;
        if (guardCheck % 2 == 0) {
            int temp = 56 / 0;
        }
        int guardVersion2 = guardIndex;
        int guardStep = guardVersion2 + 63;
        guardSeed = guardStep % 128;
        if ((guardStep % 2 != 0 ? 'J' : '%') == 'J') {
            return list;
        }
        try {
            int temp2 = 65 / 0;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isEnabled() {
        int guardVersion = guardSeed;
        int guardCheck = guardVersion + 93;
        guardIndex = guardCheck % 128;
        int temp = guardCheck % 2;
        boolean val = this.enabled;
        int guardVersion2 = guardSeed;
        int guardStep = guardVersion2 + 37;
        guardIndex = guardStep % 128;
        return guardStep % 2 != 0 ? val : val;
    }
}
