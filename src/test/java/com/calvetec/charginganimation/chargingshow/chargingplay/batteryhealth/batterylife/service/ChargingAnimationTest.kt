/*
 * Checks that, with "showanimation" set, the charge monitor opens the always-on screen on plug-in
 * and that screen finishes on unplug, and that its level text follows the "batterypercentage"
 * setting. Preferences are committed before the service is created. The intent the service started
 * is replayed through buildActivity, so the screen gets the same extras.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlwaysOnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingAnimationTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun send(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun plugShowsTheAnimationAndUnplugClosesIt() {
        // commit writes synchronously, so the value is stored before the service is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showanimation", true).commit()
        Robolectric.buildService(ChargeMonitor::class.java).create()
        send(Intent.ACTION_POWER_CONNECTED)
        // Takes the latest intent recorded by the shadow application; each call removes it, so the
        // next call returns a newer one.
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(AlwaysOnActivity::class.java.name, shown.component?.className)

        // setup runs create, start and resume, so the screen is live when the unplug broadcast
        // arrives.
        val screen = Robolectric.buildActivity(AlwaysOnActivity::class.java, shown).setup().get()
        send(Intent.ACTION_POWER_DISCONNECTED)
        // isFinishing is true once the screen has called finish in response to the unplug.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theScreenShowsTheBatteryLevelOnlyWhileSettingsSwitchesItOn() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("showanimation", true).putBoolean("batterypercentage", true).commit()
        Robolectric.buildService(ChargeMonitor::class.java).create()
        // Each call opens a new screen at the given level, unplugs again, and returns the level
        // text for checking.
        fun plugAt(level: Int): TextView {
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100))
            send(Intent.ACTION_POWER_CONNECTED)
            val screen = Robolectric.buildActivity(AlwaysOnActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            send(Intent.ACTION_POWER_DISCONNECTED)
            return screen.findViewById(R.id.levelText)
        }
        assertEquals("57%", plugAt(57).text.toString())
        // A second plug at a new level must show 81%, not the 57% from before.
        assertEquals("81%", plugAt(81).text.toString())
        // The setting changes after the service was created, and the next plug must still follow
        // it.
        prefs.edit().putBoolean("batterypercentage", false).commit()
        assertEquals(View.GONE, plugAt(64).visibility)
    }
}
