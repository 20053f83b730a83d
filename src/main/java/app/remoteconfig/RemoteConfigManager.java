/*
 * Lazily builds and configures the shared Firebase Remote Config instance. getRemoteConfig runs
 * setupRemoteConfig only while the field is null. setupRemoteConfig sets a zero minimum fetch
 * interval and registers one default value under defaultsKey before returning the instance.
 * Neither asynchronous settings task is awaited, so the instance comes back before either
 * finishes.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigManager {
    public FirebaseRemoteConfig remoteConfig;
    public final String defaultsKey = "release_ad1";

    /**
     * Later calls reuse the stored instance, and setup runs again only if the field is still null.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        if (this.remoteConfig == null) {
            setupRemoteConfig();
        }
        return this.remoteConfig;
    }

    public final FirebaseRemoteConfig setupRemoteConfig() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A zero interval lets every fetch go to the backend instead of being served from cache
        // inside a throttle window.
        builder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = builder.build();
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        if (firebaseRemoteConfig != null) {
            firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        }
        FirebaseRemoteConfig defaultsTarget = this.remoteConfig;
        if (defaultsTarget != null) {
            Gson converter = new Gson();
            // Gson serializes a plain Object with no fields as the JSON text "{}", and that string
            // becomes the default value stored under defaultsKey.
            Object defaults = new Object();
            String jsonConvert = converter.toJson(defaults);
            Map<String, Object> map = Collections.singletonMap(this.defaultsKey, jsonConvert);
            HashMap<String, String> hashMap = new HashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    hashMap.put(entry.getKey(), new String((byte[]) value));
                } else {
                    hashMap.put(entry.getKey(), value.toString());
                }
            }
            defaultsTarget.setDefaultsAsync(map);
        }
        return this.remoteConfig;
    }
}
