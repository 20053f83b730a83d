/*
 * Configures the Firebase Remote Config settings builder passed as the single argument by setting
 * its minimum fetch interval, then returns Unit.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type makes this cast throw ClassCastException.
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) obj;
        // 3000 seconds is 50 minutes between allowed fetches.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(3000L);
        return Unit.INSTANCE;
    }

    public RemoteConfigSettingsInit() {
        super(1);
    }
}
