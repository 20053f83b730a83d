/*
 * Turns any object into a RemoteConfig by serializing it to JSON with Gson and parsing that back.
 * It then stores the linkNames() result in the static BatteryApplication.remoteConfig and logs the
 * bottom-navigation banner value.
 */
package app.config;

import android.util.Log;

import app.config.RemoteConfig;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigJsonLoader extends Lambda implements Function1 {
    public static final ConfigJsonLoader INSTANCE = new ConfigJsonLoader();

    @Override
    public final Object invoke(Object obj) {
        // A null argument skips everything and leaves BatteryApplication.remoteConfig unchanged,
        // but Unit is still returned.
        if (obj != null) {
            String f = new Gson().toJson(obj);
            RemoteConfig remoteConfig2 = (RemoteConfig) new Gson().fromJson(f, RemoteConfig.class);
            BatteryApplication.remoteConfig = remoteConfig2.linkNames();
            String valueOf = String.valueOf(remoteConfig2.bottomNavigationBanner.getValue());
            Log.e("ReadJSONvalue", "===== ".concat(valueOf));
        }
        return Unit.INSTANCE;
    }

    public ConfigJsonLoader() {
        super(1);
    }
}
