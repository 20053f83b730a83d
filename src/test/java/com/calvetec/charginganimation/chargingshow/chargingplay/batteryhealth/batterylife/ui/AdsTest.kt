/*
 * Covers how interstitial clicks are counted on the main screen and what happens when a
 * remote-config parameter is not a number. The first test sets a click limit and counter through
 * static fields, then taps and checks the static pending-ad and skip flags. The second test writes
 * a changed copy of the parameter JSON named by the "firebase.remoteconfig.file" property and
 * points the property at that copy. It then runs a fetch with the app's handler and restores the
 * property in a finally block.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import counters.AdCounters
import app.interstitial.InterstitialAdManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import app.config.RemoteConfigFetchHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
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
        // A limit of 2 keeps the numbers small; the counter is set just below it further down.
        BatteryApplication.firstInterstitialClicks = 2
        val main = Screens.start(MainActivity::class.java)
        // Starting the main screen has already loaded an interstitial.
        assertNotNull(InterstitialAdManager.pendingAd)
        Screens.tab(main, 1)
        // With the counter one below the limit, the first tap opens the tips screen and leaves the
        // loaded ad in place.
        AdCounters.firstInterstitialClickCount = BatteryApplication.firstInterstitialClicks - 1
        Screens.tap(main, "batteryhealthtipsBtn")
        assertEquals(HealthTipsActivity::class.java.name, Screens.nextScreen()?.component?.className)
        assertFalse(MainActivity.interstitialSkipped)
        assertNotNull(InterstitialAdManager.pendingAd)

        // The second tap uses the loaded ad, so pendingAd becomes null, and it still opens the
        // tips screen.
        Screens.tap(main, "batteryhealthtipsBtn")
        assertTrue(MainActivity.interstitialSkipped)
        assertNull(InterstitialAdManager.pendingAd)
        assertEquals(HealthTipsActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun aCounterThatIsNotANumberKeepsItsValueAndTheRestStillApplies() {
        val source = System.getProperty("firebase.remoteconfig.file")
        // "three" cannot be read as a number, and the new wallpaper key shows when the handler has
        // applied this fetch.
        val parameters = JSONObject(File(source).readText()).put("inappintercounter", "three").put("wallpaper_apikey", "next-key")
        val file = File.createTempFile("remote_config", ".json").apply { writeText(parameters.toString()); deleteOnExit() }
        // Waits up to about 5 s for the startup configuration to apply its own key first.
        repeat(100) { if (BatteryApplication.wallpaperApiKey != "local-key") { Thread.sleep(50); Screens.idle(50) } }
        val config = FirebaseRemoteConfig.getInstance()
        // the start's own refetch runs to its end first, so that its activation can't drop this fetch
        repeat(10) { CountDownLatch(1).apply { config.executor.execute { countDown() } }.await(); Screens.idle(50) }
        // Read after startup has applied its values, so an equal value at the end shows the bad
        // parameter left it unchanged.
        val before = BatteryApplication.interstitialClickInterval
        // The property points at the changed copy only for this fetch; the finally block restores
        // it for later tests.
        System.setProperty("firebase.remoteconfig.file", file.path)
        try {
            @Suppress("UNCHECKED_CAST")
            config.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchHandler(config, Screens.app) as OnCompleteListener<Boolean>)
            // Waits up to about 5 s for the handler to apply the new key.
            repeat(100) { if (BatteryApplication.wallpaperApiKey != "next-key") { Thread.sleep(50); Screens.idle(50) } }
        } finally {
            System.setProperty("firebase.remoteconfig.file", source)
        }
        assertEquals("next-key", BatteryApplication.wallpaperApiKey)
        assertEquals(before, BatteryApplication.interstitialClickInterval)
    }
}
