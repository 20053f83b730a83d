// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// values come from the defaults the app sets and from what a fetch activates. There is no
// backend: fetch() reads a local JSON file of parameters ({"name": value, ...}) named by the
// system property "firebase.remoteconfig.file", and fails as an offline fetch does when none is
// named or it cannot be read. Activating the fetched values makes getString/getBoolean/getLong
// return them.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseRemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /**
     * setConfigSettingsAsync replaces these settings, but fetch never reads them, so each fetch
     * reads the file again; the library skips a fetch when its cached result is younger than the
     * minimum fetch interval.
     */
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /**
     * No FirebaseApp is needed here, unlike the library, whose getInstance throws
     * IllegalStateException when the default app has not been initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            String path = System.getProperty("firebase.remoteconfig.file");
            if (path == null) {
                throw new FirebaseRemoteConfigException("No Remote Config source: the firebase.remoteconfig.file property names none");
            }
            JSONObject parameters;
            try {
                parameters = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new FirebaseRemoteConfigException("Cannot read Remote Config parameters from " + path, e);
            }
            Map<String, String> values = new HashMap<>();
            for (java.util.Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(parameters.get(key)));
            }
            Tasks.await(fetchedConfigsCache.put(new ConfigContainer(new JSONObject(values), new Date())));
            return null;
        });
    }

    public Task<Boolean> activate() {
        Task<ConfigContainer> fetchedConfigsTask = fetchedConfigsCache.get();
        Task<ConfigContainer> activatedConfigsTask = activatedConfigsCache.get();
        return Tasks.whenAllComplete(fetchedConfigsTask, activatedConfigsTask).continueWithTask(executor, unused -> {
            if (!fetchedConfigsTask.isSuccessful() || fetchedConfigsTask.getResult() == null) {
                return Tasks.forResult(false);
            }
            ConfigContainer fetched = fetchedConfigsTask.getResult();
            ConfigContainer activated = activatedConfigsTask.isSuccessful() ? activatedConfigsTask.getResult() : null;
            if (activated != null && fetched.getFetchTime().equals(activated.getFetchTime())) {
                return Tasks.forResult(false);
            }
            return activatedConfigsCache.put(fetched).continueWith(executor, this::updateWithNewlyActivatedConfigs);
        });
    }

    /**
     * Only the fetched cache is cleared here, unlike the library, which also passes the newly
     * active experiments to A/B Testing.
     */
    public boolean updateWithNewlyActivatedConfigs(Task<ConfigContainer> putTask) {
        if (!putTask.isSuccessful()) {
            return false;
        }
        fetchedConfigsCache.clear();
        return true;
    }

    public Task<Void> reset() {
        return Tasks.call(executor, () -> {
            fetchedConfigsCache.clear();
            activatedConfigsCache.clear();
            defaultConfigsCache.clear();
            settings = new FirebaseRemoteConfigSettings.Builder().build();
            return null;
        });
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            values.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
        }
        return defaultConfigsCache.put(new ConfigContainer(new JSONObject(values), new Date(0L))).onSuccessTask(executor, unused -> Tasks.forResult(null));
    }

    public String getString(String key) {
        String value = getValue(key);
        if (value == null) {
            Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.");
            return DEFAULT_VALUE_FOR_STRING;
        }
        return value;
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        if (value != null) {
            if (TRUE_REGEX.matcher(value).matches()) {
                return true;
            }
            if (FALSE_REGEX.matcher(value).matches()) {
                return false;
            }
        }
        Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key '" + key + "'.");
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = getValue(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        Log.w("FirebaseRemoteConfig", "No value of type 'Long' exists for parameter key '" + key + "'.");
        return DEFAULT_VALUE_FOR_LONG;
    }

    private String getValue(String key) {
        for (ConfigCacheClient cache : Arrays.asList(activatedConfigsCache, defaultConfigsCache)) {
            ConfigContainer container = cache.getBlocking();
            if (container != null && container.getConfigs().has(key)) {
                return container.getConfigs().optString(key);
            }
        }
        return null;
    }
}
