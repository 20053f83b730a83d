package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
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
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showanimation", true).commit()
        Robolectric.buildService(ChargeMonitor::class.java).create()
        send(Intent.ACTION_POWER_CONNECTED)
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(AlwaysOnActivity::class.java.name, shown.component?.className)

        val screen = Robolectric.buildActivity(AlwaysOnActivity::class.java, shown).setup().get()
        send(Intent.ACTION_POWER_DISCONNECTED)
        assertTrue(screen.isFinishing)
    }
}
