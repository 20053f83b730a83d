package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

import androidx.annotation.Keep
import java.time.OffsetDateTime

/** One charging session, a row of the table battery_charging_sessions. */
@Keep
data class BatteryChargingSession(
    val id: Int = 0,
    val startTime: OffsetDateTime? = null,
    val endTime: OffsetDateTime? = null,
    val initialChargePercentage: Float? = null,
    val finalChargePercentage: Float? = null,
    val overchargeDuration: Long = 0
)
