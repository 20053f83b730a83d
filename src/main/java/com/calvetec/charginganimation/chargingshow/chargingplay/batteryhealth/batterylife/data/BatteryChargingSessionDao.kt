/*
 * Data-access contract for charging sessions: suspend writes, Flow streams of all sessions and of
 * the latest one, and nullable aggregate queries that the repository turns into statistics.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

import kotlinx.coroutines.flow.Flow

interface BatteryChargingSessionDao {
    suspend fun insert(batteryChargingSession: BatteryChargingSession)

    suspend fun update(batteryChargingSession: BatteryChargingSession)

    suspend fun deleteAllExceptLatestThree()

    fun getAllSessions(): Flow<List<BatteryChargingSession>>

    fun getLastSessionStream(): Flow<BatteryChargingSession?>

    /**
     * Each aggregate may return null; the repository replaces some of those nulls with 0 and
     * passes the others through.
     */
    @Throws(Exception::class)
    suspend fun getSessionCount(): Int?

    @Throws(Exception::class)
    suspend fun getCompleteSessionCount(): Int?

    @Throws(Exception::class)
    suspend fun getAverageInitialCharge(): Float?

    @Throws(Exception::class)
    suspend fun getAverageFinalCharge(): Float?

    @Throws(Exception::class)
    suspend fun getAverageBatteryTimeInDays(): Float?

    @Throws(Exception::class)
    suspend fun getTotalChargingTimeInDays(): Float?

    @Throws(Exception::class)
    suspend fun getTotalCharge(): Float?
}
