/*
 * Writes the alarm flag through DataStore.edit, which applies the given transform to the stored
 * preferences as one atomic update.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.batterydata.SetChargeAlarmWentOffSuspend

/** The alarm settings, kept in the preferences DataStore. */
class UserPreferencesRepository(@JvmField val dataStore: DataStore<Preferences>) {
    /**
     * The cast is unchecked, so a mismatch would surface only when edit invokes the transform.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun setChargeAlarmWentOff(alarmWentOff: Boolean) {
        dataStore.edit(SetChargeAlarmWentOffSuspend(alarmWentOff, null) as suspend (MutablePreferences) -> Unit)
    }
}
