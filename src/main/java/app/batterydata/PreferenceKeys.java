/*
 * Typed DataStore keys for the charge and low-charge alarms: two enable flags, two float targets
 * and a flag recording that the charge alarm went off.
 */
package app.batterydata;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the alarm settings in the preferences DataStore. */
public final class PreferenceKeys {
    public static final Preferences.Key<Boolean> CHARGE_ALARM_WENT_OFF = PreferencesKeys.booleanKey("charge_alarm_went_off");
    public static final Preferences.Key<Boolean> CHARGE_ALARM_ENABLED = PreferencesKeys.booleanKey("charge_alarm_enabled");
    /**
     * The string name is what gets persisted, so changing it leaves earlier saved values unread.
     */
    public static final Preferences.Key<Float> CHARGE_ALARM_TARGET = PreferencesKeys.floatKey("charge_alarm_target");
    public static final Preferences.Key<Boolean> LOW_CHARGE_ALARM_ENABLED = PreferencesKeys.booleanKey("low_charge_alarm_enabled");
    public static final Preferences.Key<Float> LOW_CHARGE_ALARM_TARGET = PreferencesKeys.floatKey("low_charge_alarm_target");
}
