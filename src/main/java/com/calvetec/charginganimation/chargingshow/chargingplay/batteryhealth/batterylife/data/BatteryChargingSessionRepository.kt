/*
 * Thin layer over the DAO: streams and writes pass straight through, and getChargingStatistics
 * runs the aggregate queries one after another and packs them into a single ChargingStatistics.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

import kotlinx.coroutines.flow.Flow

class BatteryChargingSessionRepository(private val dao: BatteryChargingSessionDao) {
    /**
     * A getter, so the DAO is asked again on each read instead of one Flow being held.
     */
    val lastRecordStream: Flow<BatteryChargingSession?>
        get() = dao.getLastSessionStream()

    fun getAllRecordsStream(): Flow<List<BatteryChargingSession>> = dao.getAllSessions()

    suspend fun insertRecord(session: BatteryChargingSession) = dao.insert(session)

    suspend fun updateRecord(session: BatteryChargingSession) = dao.update(session)

    suspend fun deleteExcessRecords() = dao.deleteAllExceptLatestThree()

    /**
     * Counts, total charge and total time fall back to 0, but null averages stay null, so a caller
     * can tell a missing average from zero. Day values become seconds by multiplying by
     * SECONDS_IN_DAY.
     */
    @Throws(Exception::class)
    suspend fun getChargingStatistics(): ChargingStatistics = ChargingStatistics(
        sessionCount = dao.getSessionCount() ?: 0,
        completeSessionCount = dao.getCompleteSessionCount() ?: 0,
        totalChargePercentage = dao.getTotalCharge() ?: 0f,
        averageInitialChargePercentage = dao.getAverageInitialCharge(),
        averageFinalChargePercentage = dao.getAverageFinalCharge(),
        totalChargingTimeInSeconds = (dao.getTotalChargingTimeInDays() ?: 0f) * BatteryChargingSessionRepositoryKt.SECONDS_IN_DAY,
        averageBatteryTimeInSeconds = dao.getAverageBatteryTimeInDays()?.times(BatteryChargingSessionRepositoryKt.SECONDS_IN_DAY)
    )
}
