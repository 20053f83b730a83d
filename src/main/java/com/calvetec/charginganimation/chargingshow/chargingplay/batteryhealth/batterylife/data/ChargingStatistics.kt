/*
 * Immutable result of one statistics query; averages are nullable, while counts and totals are
 * non-null and fall back to 0.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

data class ChargingStatistics(
    val sessionCount: Int,
    val completeSessionCount: Int,
    val totalChargePercentage: Float,
    val averageInitialChargePercentage: Float?,
    val averageFinalChargePercentage: Float?,
    val totalChargingTimeInSeconds: Float,
    val averageBatteryTimeInSeconds: Float?
)
