package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.mbridge.msdk.click.p_2;

import config.ApplySettingsCallable;
import config.FirebaseRemoteConfig;
import config.FirebaseRemoteConfigSettings;
import config.RemoteConfigProvider;

import configdata.ConfigContainer;

import firebase.AppInstance;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import threading.DirectExecutor;

public final class RemoteConfigManager {
    public FirebaseRemoteConfig remoteConfig;
    public final String defaultsKey = "release_ad1";

    public final FirebaseRemoteConfig setupRemoteConfig() {
        this.remoteConfig = AppInstance.getInstance().get(RemoteConfigProvider.class).getConfig();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setFetchInterval(0L);
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings(builder);
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        if (firebaseRemoteConfig != null) {
            ApplySettingsCallable applySettings = new ApplySettingsCallable(firebaseRemoteConfig, firebaseRemoteConfigSettings);
            Tasks.call(firebaseRemoteConfig.executor, applySettings);
        }
        FirebaseRemoteConfig defaultsTarget = this.remoteConfig;
        if (defaultsTarget != null) {
            Gson converter = new Gson();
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
            ConfigContainer container;
            try {
                Date date = ConfigContainer.DEFAULT_TIME;
                new JSONObject();
                container = new ConfigContainer(new JSONObject(hashMap), ConfigContainer.DEFAULT_TIME, new JSONArray(), new JSONObject(), 0L, new JSONArray());
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                return this.remoteConfig;
            }
            defaultsTarget.defaultsCache.put(container).onSuccessTask(DirectExecutor.INSTANCE, new p_2());
        }
        return this.remoteConfig;
    }
}
