/*
 * Seeds daily usage stats through the shadow UsageStatsManager and checks the single entry in
 * BatteryUsageActivity's usageList. The two maps records, 2 h and 4 h, merge into one 360-minute
 * entry, and 6 h of a 24 h day is 25%. The entry with zero foreground time and the app's own
 * package are both left out, which single() enforces.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.app.usage.UsageStatsManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class BatteryUsageTest {
    @Test
    fun listsOtherAppsUsedTodayOnceWithTheirShareOfTheDay() {
        // All records are stamped within the last second, so they fall within today.
        val now = System.currentTimeMillis()
        val usage = shadowOf(Screens.app.getSystemService(UsageStatsManager::class.java))
        listOf("com.example.maps" to TimeUnit.HOURS.toMillis(2), "com.example.maps" to TimeUnit.HOURS.toMillis(4),
            "com.example.idle" to 0L, Screens.app.packageName to 1000L)
            .forEach { (app, used) ->
                usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(app)
                    .setFirstTimeStamp(now - 1000).setLastTimeStamp(now - 500).setTotalTimeInForeground(used).build())
            }
        val listed = Screens.start(BatteryUsageActivity::class.java).usageList.single()
        assertEquals("com.example.maps", listed.appName)
        assertEquals(25f, listed.percentage)
        assertEquals(360, listed.usageMinutes)
    }
}
