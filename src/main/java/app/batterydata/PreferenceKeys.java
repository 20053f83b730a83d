package app.batterydata;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the alarm settings in the preferences DataStore. */
public final class PreferenceKeys {
    public static final Preferences.Key<Boolean> CHARGE_ALARM_WENT_OFF = PreferencesKeys.booleanKey("charge_alarm_went_off");
}
