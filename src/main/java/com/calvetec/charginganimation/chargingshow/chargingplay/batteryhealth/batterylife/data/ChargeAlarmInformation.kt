/*
 * Immutable value holding a charge alarm's enabled flag, target charge and went-off state.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

import androidx.annotation.Keep

@Keep
data class ChargeAlarmInformation(
    val isEnabled: Boolean,
    val targetCharge: Float,
    val wentOff: Boolean
)
