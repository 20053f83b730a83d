package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import counters.AdCounters
import app.interstitial.InterstitialAdManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun firstInterstitialShowsOnceTheClickLimitIsReached() {
        BatteryApplication.switchCountLimit = 2
        val main = Screens.start(MainActivity::class.java)
        assertNotNull(InterstitialAdManager.pendingAd)
        Screens.tab(main, 1)
        AdCounters.switchCount = BatteryApplication.switchCountLimit - 1
        Screens.tap(main, "batteryhealthtipsBtn")
        assertEquals(HealthTipsActivity::class.java.name, Screens.nextScreen()?.component?.className)
        assertFalse(MainActivity.interstitialSkipped)
        assertNotNull(InterstitialAdManager.pendingAd)

        Screens.tap(main, "batteryhealthtipsBtn")
        assertTrue(MainActivity.interstitialSkipped)
        assertNull(InterstitialAdManager.pendingAd)
        assertEquals(HealthTipsActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }
}
