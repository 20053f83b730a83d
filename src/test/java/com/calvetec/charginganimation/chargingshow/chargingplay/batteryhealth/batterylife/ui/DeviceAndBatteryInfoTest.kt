/*
 * Checks the memory and battery text on the device info screen, and the level and temperature on
 * the battery info screen after Fahrenheit is chosen in settings. Memory size comes from the
 * shadow ActivityManager, and battery values come from sticky battery broadcasts sent before each
 * screen starts.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.app.ActivityManager
import android.content.Intent
import android.os.BatteryManager
import android.widget.TextView
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceAndBatteryInfoTest {
    @Test
    fun showsRoundedUpMemoryAndTheBatteryLevel() {
        // 3.5 billion bytes must be shown as "4 GB", so the size is rounded up to a whole number.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 3_500_000_000L }
        shadowOf(Screens.app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        // No scale extra is sent, and the expected text still shows 100 as the scale.
        Screens.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64))
        val screen = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup()
        val info = screen.get()
        val memoryText = info.binding!!.memoryView
        // The memory text is filled in after setup, so the test polls up to about 5 s.
        repeat(100) { if (memoryText.text.isNullOrEmpty()) { Thread.sleep(50); Screens.idle(50) } }
        assertEquals("4 GB", memoryText.text.toString())
        assertEquals("64 / 100 %", info.findViewById<TextView>(R.id.batteryinfo).text.toString())
        screen.destroy()
    }

    @Test
    fun batteryInfoShowsTheTemperatureInTheUnitChosenInSettings() {
        // Level 50 of scale 200 is 25%; temperature 300 is in tenths of °C, so 30.0 °C, and 30 ×
        // 9/5 + 32 = 86.0 °F.
        Screens.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
            .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300))
        val main = Screens.start(MainActivity::class.java)
        // The unit control is looked up on tab index 3.
        Screens.tab(main, 3)
        Screens.tap(main, "fahrenheitBackground")
        val info = Screens.start(BatteryInfoActivity::class.java)
        assertEquals("86.0°F", info.binding!!.temperatureText.text.toString())
        assertEquals("25%", info.binding!!.levelText.text.toString())
    }
}
