/*
 * Checks that the charge monitor service raises the full-battery notification (id 100001) and the
 * low-battery notification (id 100002) only when the level reaches the thresholds stored in
 * preferences. Battery state is faked with sticky battery-changed broadcasts. After each one the
 * main looper is idled, so the service's receivers handle it before anything is asserted.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.billing.PreferenceStore
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * The scale is fixed at 100, so the level is a percentage; plugged is sent as 1 or 0.
     */
    private fun battery(level: Int, plugged: Boolean) {
        // A sticky broadcast stays available, so a receiver registered later still gets the latest
        // state.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, if (plugged) 1 else 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), and idles the looper on each pass; on a
     * timeout it returns quietly and leaves the report to the assertion that follows.
     */
    private fun awaitNotification(id: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notifications.getNotification(id) != null) return
            Thread.sleep(50)
        }
    }

    @Test
    fun fullAndLowAlarmsGoOffAtTheSetLevels() {
        PreferenceStore(app).apply {
            putBoolean("fullbatteryswitch", true); putInt("fullbatterypercentage", 90)
            putBoolean("lowbatteryswitch", true); putInt("lowbatterypercentage", 15)
        }
        Robolectric.buildService(ChargeMonitor::class.java).create()
        // 85 while plugged is below the 90 threshold, and 20 while unplugged is above the 15
        // threshold, so neither alarm may fire.
        battery(85, plugged = true)
        battery(20, plugged = false)
        assertNull(notifications.getNotification(100001))
        assertNull(notifications.getNotification(100002))

        battery(90, plugged = true)
        // The full alarm can take a while to post, so the test waits for it.
        awaitNotification(100001)
        assertNotNull(notifications.getNotification(100001))

        battery(15, plugged = false)
        // The low alarm is checked straight after the looper idle, with no polling.
        assertNotNull(notifications.getNotification(100002))
    }
}
