/*
 * Checks the session repository's aggregate statistics against an in-memory Room database, the
 * monthly and live history flows of the session view model, and the date converter's round trip.
 * Sessions are inserted through the repository, and then one statistics object is read and each
 * field is compared with a hand-worked value. JUnit builds a new instance for each test method, so
 * every test gets its own empty database, which is closed in the @After method.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import app.batterydata.DateTimeConverter
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChargingStatisticsTest {
    /**
     * Built in a field initializer, so each test method gets a fresh in-memory database that holds
     * nothing from other tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java).build()
    private val repository = BatteryChargingSessionRepository(database.batteryChargingSessionDao())

    @After
    fun close() = database.close()

    /**
     * Parses ISO-8601 text that carries an offset, so "2024-01-02T12:00+02:00" is the same instant
     * as 10:00 UTC on that day.
     */
    private fun at(text: String) = OffsetDateTime.parse(text)

    @Test
    fun statisticsCountOnlyWhatEachRuleAllows() = runBlocking {
        // 2 h charging 20 -> 80, then 22 h on battery
        repository.insertRecord(BatteryChargingSession(startTime = at("2024-01-01T10:00Z"), endTime = at("2024-01-01T12:00Z"),
            initialChargePercentage = 20f, finalChargePercentage = 80f))
        // 1 h, written in another offset, that ended lower than it began; then 12 h on battery
        repository.insertRecord(BatteryChargingSession(startTime = at("2024-01-02T12:00+02:00"), endTime = at("2024-01-02T13:00+02:00"),
            initialChargePercentage = 50f, finalChargePercentage = 40f))
        // still open
        repository.insertRecord(BatteryChargingSession(startTime = at("2024-01-02T23:00Z"), initialChargePercentage = 30f))

        val stats = repository.getChargingStatistics()
        // All three rows count here, but only the two with an end time count as complete.
        assertEquals(3, stats.sessionCount)
        assertEquals(2, stats.completeSessionCount)
        // Only the first session's +60 is counted; adding the second session's −10 would give 50.
        assertEquals(60f, stats.totalChargePercentage, 0.01f)
        // The open session's start level is included: (20 + 50 + 30) / 3 = 33.33.
        assertEquals(100f / 3, stats.averageInitialChargePercentage!!, 0.01f)
        // Only sessions with a final level are averaged: (80 + 40) / 2 = 60.
        assertEquals(60f, stats.averageFinalChargePercentage!!, 0.01f)
        // The 2 h and 1 h sessions add up to 3 h; the open session adds nothing.
        assertEquals(3 * 3600f, stats.totalChargingTimeInSeconds, 1f)
        // The gaps are compared as instants: 12:00Z to 12:00+02:00 (10:00Z) is 22 h, and 11:00Z to
        // 23:00Z is 12 h, which averages to 17 h.
        assertEquals(17 * 3600f, stats.averageBatteryTimeInSeconds!!, 1f)
    }

    @Test
    fun noSessionsGiveEmptyStatistics() = runBlocking {
        val stats = repository.getChargingStatistics()
        // With no rows, the count and total are zero, and each average is null rather than 0 or
        // NaN.
        assertEquals(0, stats.sessionCount)
        assertEquals(0f, stats.totalChargePercentage)
        assertNull(stats.averageInitialChargePercentage)
        assertNull(stats.averageBatteryTimeInSeconds)
    }

    @Test
    fun monthlyHistoryKeepsTheFirstAndLastDayOfTheMonthOnly() = runBlocking {
        val today = LocalDate.now()
        // The dates come from today, so the test works in any month: the first and last day of
        // this month should be kept, and the last day of the previous month should be dropped.
        val days = listOf(today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()), today.withDayOfMonth(1).minusDays(1))
        days.forEach { repository.insertRecord(BatteryChargingSession(startTime = it.atTime(9, 0).atOffset(ZoneOffset.UTC))) }
        // Waits for the first non-null emission, so the result reflects the inserted rows and not
        // an unset initial value.
        val monthly = ChargingSessionViewModel(repository).chargingStatisticsmonthly.filterNotNull().first()
        assertEquals(days.take(2).toSet(), monthly.map { it.startTime!!.toLocalDate() }.toSet())
    }

    @Test
    fun aClearedHistoryModelStopsFollowingTheDatabase() = runBlocking {
        // A private store owns the model, so clearing the store ends the model's scope.
        val store = ViewModelStore()
        val model = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChargingSessionViewModel(repository) as T
        })[ChargingSessionViewModel::class.java]
        // The first non-null value from the empty database is an empty list.
        assertEquals(emptyList<BatteryChargingSession>(), model.chargingStatistics.filterNotNull().first())
        // Clearing the store calls onCleared, so a later insert must not reach the model's value.
        store.clear()
        repository.insertRecord(BatteryChargingSession(startTime = at("2024-01-01T10:00Z")))
        // Gives a collection that was wrongly still running one second to pick up the insert
        // before the value is checked.
        Thread.sleep(1000)
        assertEquals(emptyList<BatteryChargingSession>(), model.chargingStatistics.value)
    }

    @Test
    fun dateConverterKeepsTheOffsetAndRejectsGarbage() {
        val time = at("2024-03-05T07:08:09.123+05:30")
        // The +05:30 offset and the milliseconds must survive formatting and parsing unchanged.
        assertEquals(time, DateTimeConverter.parseDateTime(DateTimeConverter.formatDateTime(time)))
        // Unparseable text gives null instead of throwing.
        assertNull(DateTimeConverter.parseDateTime("yesterday"))
        assertNull(DateTimeConverter.formatDateTime(null))
    }
}
