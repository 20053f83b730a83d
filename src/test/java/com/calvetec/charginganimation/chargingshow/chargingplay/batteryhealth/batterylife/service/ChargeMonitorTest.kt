/*
 * Drives the charge monitor service with power-connected and power-disconnected broadcasts, and
 * checks the session rows it writes through the repository's last-record stream. Each step first
 * sets the level with a sticky battery broadcast, then sends the power event, so that level is
 * current when the event is handled. The rows are written asynchronously, so the test polls the
 * stream until a row matches.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryDataContainer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargeMonitorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = BatteryDataContainer(context).batterySessionRepository.value

    /**
     * Sends only level and scale with no plugged extra; the power events alone mark plug and
     * unplug.
     */
    private fun reportBattery(level: Int) = context.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
    )

    private fun send(action: String) {
        context.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Re-reads the latest row every 50 ms until it matches; after 10 s, check throws
     * IllegalStateException naming the last row seen.
     */
    private fun awaitLastSession(done: (BatteryChargingSession) -> Boolean): BatteryChargingSession {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val last = runBlocking { repository.lastRecordStream.first() }
            if (last != null && done(last)) return last
            check(System.currentTimeMillis() < deadline) { "no such session: $last" }
            Thread.sleep(50)
        }
    }

    @Test
    fun recordsAChargingSessionFromPlugToUnplug() {
        Robolectric.buildService(ChargeMonitor::class.java).create()
        reportBattery(42)
        send(Intent.ACTION_POWER_CONNECTED)
        // An open session holds the level at plug-in and has no end time yet.
        val opened = awaitLastSession { it.initialChargePercentage == 42f && it.endTime == null }
        assertNotNull(opened.startTime)

        reportBattery(87)
        send(Intent.ACTION_POWER_DISCONNECTED)
        // Matching on the opened row's id shows that unplugging closes that same row instead of
        // inserting a new one.
        val closed = awaitLastSession { it.id == opened.id && it.endTime != null }
        assertEquals(42f, closed.initialChargePercentage)
        assertEquals(87f, closed.finalChargePercentage)
    }

    @Test
    fun unplugWithNoOpenSessionRecordsAnEndOnlySession() {
        Robolectric.buildService(ChargeMonitor::class.java).create()
        reportBattery(30)
        // No plug-in came first, so no open session exists when this unplug arrives.
        send(Intent.ACTION_POWER_DISCONNECTED)
        val endOnly = awaitLastSession { it.finalChargePercentage == 30f }
        // The resulting row has an end time and the unplug level of 30, but no start time.
        assertNull(endOnly.startTime)
        assertNotNull(endOnly.endTime)
    }
}
