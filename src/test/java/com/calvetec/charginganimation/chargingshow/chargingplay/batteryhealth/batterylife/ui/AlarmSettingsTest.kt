/*
 * Drives the alarm settings screen. The full and low level bars are held on their own side of 50
 * and saved when touch tracking stops, the volume bar sets the notification stream volume, and
 * each switch that is turned off must be saved. Both tests grant notification permission, store
 * the switches as on, start the screen, and wait until the switches show those stored values.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.content.Context
import android.media.AudioManager
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import app.billing.PreferenceStore
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity
import app.interstitial.InterstitialAdManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmSettingsTest {
    @Test
    fun alarmLevelsAreKeptOnTheirSideOfFiftyAndSaved() {
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        PreferenceStore(Screens.app).apply { putBoolean("fullbatteryswitch", true); putBoolean("lowbatteryswitch", true) }
        val alarm = Screens.start(AlarmActivity::class.java)
        val fullSwitch = alarm.findViewById<CompoundButton>(R.id.switchfullbatteryalarm)
        // The switch fills in from stored preferences after start, so the test polls up to about 5
        // s.
        repeat(100) { if (!fullSwitch.isChecked) { Thread.sleep(50); Screens.idle(50) } }
        assertTrue(fullSwitch.isChecked)
        val full = alarm.findViewById<SeekBar>(R.id.fullbatteryalarmseekbar)
        full.progress = 30
        // 30 is below 50, so the full bar is raised to 50 and its label shows the same value.
        assertEquals(50, full.progress)
        assertEquals("50%", alarm.findViewById<TextView>(R.id.fullbatteryalarmtext).text.toString())
        full.progress = 95
        // Setting progress in code does not call the listener's touch-stop method, so the test
        // calls it directly; that is the step that saves the value.
        shadowOf(full).onSeekBarChangeListener.onStopTrackingTouch(full)
        val low = alarm.findViewById<SeekBar>(R.id.lowbatteryalarmseekbar)
        // 70 is above 50, so the low bar is lowered to 50, as the saved value checked below shows.
        low.progress = 70
        shadowOf(low).onSeekBarChangeListener.onStopTrackingTouch(low)
        Screens.idle()
        val prefs = PreferenceStore(alarm)
        assertEquals(95, prefs.getInt("fullbatterypercentage"))
        assertEquals(50, prefs.getInt("lowbatterypercentage"))

        // The volume takes effect on the progress change alone, with no touch-stop call.
        alarm.findViewById<SeekBar>(R.id.volumeseekbar).progress = 3
        assertEquals(3, (alarm.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_NOTIFICATION))
    }

    @Test
    fun switchesTurnedOffBeforeAnyInterstitialLoadsAreSaved() {
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val keys = mapOf(R.id.switchfullbatteryalarm to "fullbatteryswitch", R.id.switchlowbattery to "lowbatteryswitch", R.id.switchvibration to "vibrationenabled")
        PreferenceStore(Screens.app).apply { keys.values.forEach { putBoolean(it, true) } }
        val alarm = Screens.start(AlarmActivity::class.java)
        val switches = keys.keys.map { alarm.findViewById<CompoundButton>(it) }
        // Also waits for isFirstLaunch to clear, so the switch changes that follow are not handled
        // as the first load.
        repeat(100) { if (!switches.all { it.isChecked } || alarm.isFirstLaunch) { Thread.sleep(50); Screens.idle(50) } }
        // Clears the static ad state, so no interstitial is loaded or skipped when the switches
        // change.
        MainActivity.interstitialSkipped = false
        InterstitialAdManager.pendingAd = null
        switches.forEach { it.isChecked = false }
        Screens.idle()
        // Uses each key as the assertion message, so a failure names the switch that was not
        // saved.
        keys.values.forEach { assertFalse(it, PreferenceStore(alarm).getBoolean(it)) }
    }
}
