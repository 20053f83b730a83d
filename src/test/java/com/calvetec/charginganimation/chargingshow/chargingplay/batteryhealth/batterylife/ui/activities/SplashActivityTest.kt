/*
 * Tests where the splash screen leads on first and later launches. The helper advances the main
 * looper in 100 ms steps until some activity is started, and it fails if none starts. A returning
 * user is followed through the splash paywall to MainActivity.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.content.Intent
import android.os.Looper
import app.billing.PreferenceStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Allows up to 300 steps of 100 ms, which is 30 s of looper time. Unlike Screens.nextScreen,
     * it returns the first started intent of any kind.
     */
    private fun nextScreen(): Intent {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        error("no screen opened")
    }

    @Test
    fun firstRunGoesToTheLanguageScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LanguageActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun returningUserReachesMainThroughThePaywall() {
        // Setting "regularuser" to true before start makes the splash go to the paywall instead of
        // the language screen.
        PreferenceStore(app).putBoolean("regularuser", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val paywall = nextScreen()
        assertEquals(InAppPurchaseActivitySplash::class.java.name, paywall.component?.className)
        // The paywall is built with the intent the splash sent, so it gets the same extras.
        // Pressing back there is expected to start MainActivity.
        Robolectric.buildActivity(InAppPurchaseActivitySplash::class.java, paywall).setup().get().onBackPressed()
        assertEquals(MainActivity::class.java.name, nextScreen().component?.className)
    }
}
