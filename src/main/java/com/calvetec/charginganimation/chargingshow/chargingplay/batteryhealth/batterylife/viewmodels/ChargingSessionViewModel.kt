/*
 * Exposes charging-session records from a repository as four StateFlows: all sessions, today's,
 * the last seven days' and the current calendar month's. Construction launches one collector per
 * flow on a private SupervisorJob scope. Each collector subscribes separately to the repository's
 * record stream and filters by the calendar date taken from each session's startTime text. Two
 * date helpers turn an ISO offset timestamp and the device's current date into matching yyyy-MM-dd
 * strings, so day checks are plain string or LocalDate comparisons. Suspend pass-throughs forward
 * inserts, updates, pruning and statistics to the repository, and onCleared cancels the scope.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels

import android.os.Build
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepository
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargingStatistics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@Keep
class ChargingSessionViewModel(private val repository: BatteryChargingSessionRepository) :
    ViewModel() {

    /**
     * Null until the first emission. This flow takes every emission, including empty lists, while
     * the daily, weekly and monthly flows below change only on a non-empty list, or reset to null
     * when a NoClassDefFoundError is caught.
     */
    private val _chargingStatistics = MutableStateFlow<List<BatteryChargingSession>?>(null)
    private val _chargingStatisticsdaily = MutableStateFlow<List<BatteryChargingSession>?>(null)
    private val _chargingStatisticsweekly = MutableStateFlow<List<BatteryChargingSession>?>(null)
    private val _chargingStatisticsMonthly = MutableStateFlow<List<BatteryChargingSession>?>(null)

    val chargingStatistics: StateFlow<List<BatteryChargingSession>?> = _chargingStatistics
    val chargingStatisticsdaily: StateFlow<List<BatteryChargingSession>?> = _chargingStatisticsdaily
    val chargingStatisticsweekly: StateFlow<List<BatteryChargingSession>?> =
        _chargingStatisticsweekly
    val chargingStatisticsmonthly: StateFlow<List<BatteryChargingSession>?> =
        _chargingStatisticsMonthly

    // Own scope for the database observers
    private val viewModelScope = CoroutineScope(SupervisorJob())

    /**
     * Each call launches an independent collector, so the repository stream is subscribed to four
     * times and the four flows update in no fixed order relative to each other.
     */
    init {
        observeDatabaseChanges()
        observeDatabaseChangesfordaily()
        observeDatabaseChangesForLastWeek()
        observeDatabaseChangesForCurrentMonth()
    }


    suspend fun deleteExcessRecords() {
        repository.deleteExcessRecords()
    }

    suspend fun updateRecord(session: BatteryChargingSession) {
        repository.updateRecord(session)
    }

    /**
     * Exceptions from the repository reach the caller; the annotation declares them for Java
     * callers.
     */
    @Throws(Exception::class)
    suspend fun getChargingStatistics(): ChargingStatistics {
        return repository.getChargingStatistics()
    }

    fun getAllRecordsStream(): Flow<List<BatteryChargingSession>> {
        return repository.getAllRecordsStream()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun observeDatabaseChangesfordaily() {
        viewModelScope.launch {
            repository.getAllRecordsStream().collect { sessions ->
                try {
                    if (sessions.isNotEmpty()) {


                        // Today's date is read again on each emission, so a collector still
                        // running after midnight compares against the new day.
                        val currentDate = getCurrentDate()
                        val todaySessions = sessions.filter { session ->
                            val sessionDateTimeFormatted =
                                extractFormattedDateTime("${session.startTime}")
                            // Both sides are yyyy-MM-dd strings; an unparseable startTime gives an
                            // empty string and never matches.
                            sessionDateTimeFormatted == currentDate
                        }
                        _chargingStatisticsdaily.value = todaySessions
                    }


                } catch (e: NoClassDefFoundError) {
                    // Reached when java.time classes cannot be loaded; the flow is set to null and
                    // the collector keeps running.
                    _chargingStatisticsdaily.value = null
                } catch (e: IndexOutOfBoundsException) {
                    // Only logged; the flow keeps its previous value.
                    e.printStackTrace()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun extractFormattedDateTime(timestamp: String): String {
        return try {
            // Needs a full ISO offset form, such as a trailing Z or +hh:mm; text without an offset
            // throws DateTimeParseException and yields the empty result.
            val instant = OffsetDateTime.parse(timestamp, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // LocalDateTime.from keeps the clock fields as written and drops the offset, so the
            // day is the one in the timestamp's own offset, not the device's zone. For example, a
            // time just after midnight at +02:00 stays on that day even where the device is still
            // on the previous one.
            val localDateTime = LocalDateTime.from(instant)
            localDateTime.format(formatter)
        } catch (e: DateTimeParseException) {
            "" // Return an empty string for invalid time
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentDate(): String {
        // Uses the system default zone.
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return currentDate.format(formatter)
    }


    /*----------------------------------calculations------------------------*/

    private suspend fun calculateChargingStatistics(sessions: List<BatteryChargingSession>): Flow<List<BatteryChargingSession>> {
        // The sessions argument is not used; the repository's stream is returned as is
        return repository.getAllRecordsStream()
    }

    /**
     * Cancels the collector held in observeJob, if any, and launches a new one that writes every
     * emission to chargingStatistics.
     */
    fun startObserving() {
        // Start observing changes for the database
        observeDatabaseChanges()
    }

    fun stopObserving() {
        // Only clears the value; a running all-sessions collector sets it again on the next
        // emission from the repository stream.
        _chargingStatistics.value = null
    }

    private var observeJob: Job? = null

    private fun observeDatabaseChanges() {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            repository.getAllRecordsStream().collect { sessions ->
                _chargingStatistics.value = sessions
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun observeDatabaseChangesForLastWeek() {
        viewModelScope.launch {
            repository.getAllRecordsStream().collect { sessions ->
                try {


                    if (sessions.isNotEmpty()) {


                        val currentDate = LocalDate.now()
                        // minusWeeks(1) goes back seven days, and isAfter excludes that day. If
                        // today is day 15, the kept range starts at day 9, and sessions dated
                        // after today also pass.
                        val weekStartDate = currentDate.minusWeeks(1)
                        val lastWeekSessions = sessions.filter { session ->
                            val sessionDateTimeFormatted =
                                extractFormattedDateTime("${session.startTime}")

                            if (sessionDateTimeFormatted.isNotEmpty()) {

                                // The string is already yyyy-MM-dd, which LocalDate.parse reads
                                // with its default ISO format.
                                val sessionDateTime = LocalDate.parse(sessionDateTimeFormatted)
                                sessionDateTime.isAfter(weekStartDate) || sessionDateTime.isEqual(
                                    currentDate
                                )

                            } else {
                                false
                            }
                        }
                        _chargingStatisticsweekly.value = lastWeekSessions



                    }
                } catch (e: NoClassDefFoundError) {
                    _chargingStatisticsweekly.value = null
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun observeDatabaseChangesForCurrentMonth() {
        viewModelScope.launch {
            repository.getAllRecordsStream().collect { sessions ->
                try {



                    if (sessions.isNotEmpty()) {


                        val currentDate = LocalDate.now()
                        val firstDayOfMonth =
                            currentDate.withDayOfMonth(1)
                        // lengthOfMonth accounts for month length and leap years, for example 29
                        // for February in a leap year, giving an inclusive first-to-last-day
                        // range.
                        val lastDayOfMonth = currentDate.withDayOfMonth(currentDate.lengthOfMonth())
                        val currentMonthSessions = sessions.filter { session ->
                            val sessionDateTimeFormatted =
                                extractFormattedDateTime("${session.startTime}")
                            if (sessionDateTimeFormatted.isNotEmpty()) {
                                val sessionDateTime = LocalDate.parse(sessionDateTimeFormatted)
                                // && binds tighter than ||, so a session passes if it is dated
                                // today or falls inside the month bounds inclusive.
                                sessionDateTime.isEqual(currentDate) || !sessionDateTime.isBefore(
                                    firstDayOfMonth
                                ) && !sessionDateTime.isAfter(
                                    lastDayOfMonth
                                )

                            } else {
                                false
                            }
                        }
                        _chargingStatisticsMonthly.value = currentMonthSessions



                    }
                } catch (e: NoClassDefFoundError) {
                    _chargingStatisticsMonthly.value = null
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }



    suspend fun insertRecord(session: BatteryChargingSession) {

        return repository.insertRecord(session)
    }

    /**
     * Returns the repository's stream property itself without collecting it here.
     */
    fun getLastRecordStream(): Flow<BatteryChargingSession?> {
        return repository.lastRecordStream
    }

    override fun onCleared() {
        // Cancelling the private scope stops the collectors launched on it; the base ViewModel's
        // own scope does not cover them.
        viewModelScope.cancel()
    }




}

