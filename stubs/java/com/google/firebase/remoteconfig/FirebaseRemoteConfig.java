// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), a Google service that can't be had here:
// only the members the app calls. There is no server to fetch from, so the values are the app's own defaults
// (the <defaultsMap> XML resource handed to setDefaultsAsync).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.firebase.provider.FirebaseInitProvider;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setDefaultsAsync(int xmlResId) {
        try (XmlResourceParser parser = context().getResources().getXml(xmlResId)) {
            String tag = null, key = null;
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG) tag = parser.getName();
                else if (e == XmlPullParser.END_TAG) tag = null;
                else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                else if (e == XmlPullParser.TEXT && "value".equals(tag) && key != null) values.put(key, parser.getText().trim());
            }
            return Task.forResult(null);
        } catch (Exception ex) {
            return Task.forException(ex);
        }
    }

    /** The start-up provider's context; before the provider ran, the process's application (as Firebase finds it). */
    private static android.content.Context context() throws Exception {
        android.content.Context context = FirebaseInitProvider.applicationContext();
        if (context != null) return context;
        return (android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Task.forResult(null);
    }

    /** Nothing new can be fetched: completes with false ("no new values activated"). */
    public Task<Boolean> fetchAndActivate() {
        return Task.forResult(false);
    }

    public long getLong(String key) {
        String v = values.get(key);
        return v == null ? 0L : Long.parseLong(v);
    }

    public String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }
}
