/*
 * Copies fetched remote config values into static fields on BatteryApplication and then chains a
 * reset and a fresh fetch-and-activate through a RemoteConfigManager, or records per-key counts of
 * dropped log events on an Uploader, depending on which interface method is called. The two
 * untyped constructor arguments are cast differently on each path: onComplete expects a
 * FirebaseRemoteConfig as source, while execute expects an Uploader as source and a Map as extra.
 * A caller must pass objects matching the path it will trigger, or the casts throw
 * ClassCastException.
 */
package app.config;

import android.util.Log;

import app.remoteconfig.ConfigCallback;
import app.remoteconfig.RemoteConfigManager;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import org.json.JSONException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import transport.Uploader;

public final class RemoteConfigFetchHandler implements OnCompleteListener, SynchronizationGuard.CriticalSection {
    /**
     * Read by both paths, so its runtime type decides which of onComplete or execute can run
     * without a cast failure.
     */
    public final Object source;
    /**
     * Used only by execute, which needs a Map with String keys and Integer values.
     */
    public final Object extra;

    public RemoteConfigFetchHandler(Object obj, Object obj2) {
        this.source = obj;
        this.extra = obj2;
    }

    @Override
    public final void onComplete(Task it) {
        // The cast happens before the success check, so a wrong type throws even when the task
        // failed.
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.source;
        // On a failed task nothing is assigned, and every static field keeps its earlier value.
        if (it.isSuccessful()) {
            // A RuntimeException stops the remaining assignments, but fields already set before it
            // stay changed.
            try {
                BatteryApplication.forceUpdate = firebaseRemoteConfig.getBoolean("immediate_update");
                firebaseRemoteConfig.getBoolean("first_click_inter");
                // Non-numeric text keeps the previous value, for example "3" sets 3 while "" or
                // "abc" leaves the field as it was.
                BatteryApplication.interstitialClickInterval = parseIntOr(firebaseRemoteConfig.getString("inappintercounter"), BatteryApplication.interstitialClickInterval);
                BatteryApplication.flowType = parseIntOr(firebaseRemoteConfig.getString("inapp_splash_flow_2"), BatteryApplication.flowType);
                BatteryApplication.regularUserFlowSplash = firebaseRemoteConfig.getBoolean("regularuserflow_splash");
                BatteryApplication.reviewEnabled = firebaseRemoteConfig.getBoolean("reviewdialog_enable");
                BatteryApplication.wallpaperModuleControl = firebaseRemoteConfig.getBoolean("wallpaper_module_control");
                BatteryApplication.rateUsDialogEnabled = firebaseRemoteConfig.getBoolean("rateusdialog_enable");
                BatteryApplication.inAppDiscountText = firebaseRemoteConfig.getString("inapp_discounttext");
                BatteryApplication.offerPercentText = firebaseRemoteConfig.getString("inapp_discounttext_insideapp");
                firebaseRemoteConfig.getString("inapp_trialtext");
                BatteryApplication.inAppReverseButtons = firebaseRemoteConfig.getBoolean("inappp_reversebuttons");
                BatteryApplication.animationAdInterval = parseIntOr(firebaseRemoteConfig.getString("itemcount_animation_native"), BatteryApplication.animationAdInterval);
                BatteryApplication.wallpaperAdInterval = parseIntOr(firebaseRemoteConfig.getString("itemcount_wallpaper_native"), BatteryApplication.wallpaperAdInterval);
                BatteryApplication.animationAdsLoadSeparately = firebaseRemoteConfig.getBoolean("animation_nativeload_seprately");
                BatteryApplication.wallpaperAdsLoadSeparately = firebaseRemoteConfig.getBoolean("wallpaper_nativeload_seprately");
                BatteryApplication.showPremiumButton = firebaseRemoteConfig.getBoolean("inside_IAPscreens_control");
                BatteryApplication.wallpaperApiKey = firebaseRemoteConfig.getString("wallpaper_apikey");
                // Read the counter from the activated configs, falling back to the defaults
                long longValue = firebaseRemoteConfig.getLong("first_click_inter_counter");
                // The narrowing cast keeps only the low 32 bits of the long.
                BatteryApplication.firstInterstitialClicks = (int) longValue;
                Log.d("inappcountercount", String.valueOf(BatteryApplication.firstInterstitialClicks));
                RemoteConfigManager configManager = new RemoteConfigManager();
                ConfigJsonLoader listener = ConfigJsonLoader.INSTANCE;
                FirebaseRemoteConfig remoteConfig = configManager.getRemoteConfig();
                // Begins with an already completed task, so the fetch below can still be chained
                // when there is no config to reset.
                Task resetTask = Tasks.forResult(null);
                if (remoteConfig != null) {
                    resetTask = remoteConfig.reset();
                }
                FirebaseRemoteConfig fetchConfig = configManager.getRemoteConfig();
                if (fetchConfig != null) {
                    // continueWithTask runs fetchAndActivate after the reset finishes, whether or
                    // not the reset succeeded.
                    Task fetchTask = resetTask.continueWithTask(task -> fetchConfig.fetchAndActivate());
                    if (fetchTask != null) {
                        // The outcome of the fetch goes to a ConfigCallback built with 0, the
                        // manager and the shared ConfigJsonLoader instance.
                        fetchTask.addOnCompleteListener(new ConfigCallback(0, configManager, listener));
                    }
                }
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Integer.parseInt also throws NumberFormatException for null, so a missing string falls back
     * to the current value too.
     */
    private static int parseIntOr(String value, int current) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.source;
        Map map = (Map) this.extra;
        // Record each entry's count as dropped for an invalid payload
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each value must be an Integer and is widened to long for the store.
            long count = ((Integer) entry.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            // Each key is recorded separately under the same reason with its own count, so an
            // empty map records nothing.
            uploader.clientHealthMetricsStore.recordLogEventDropped(count, reason, key);
        }
        // The guarded section produces no result, so null is returned to the synchronization
        // guard.
        return null;
    }
}
