/*
 * A Robolectric test that starts a local PexelsServer and points the pexels.baseUrl system
 * property at it. It then builds SplashActivity and follows up to three activity launches. For
 * each screen, it prints the visible non-empty texts and the class of the next activity started.
 * The server is stopped in the finally block on every path.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.pexels.api.PexelsServer
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a run: starts the app at its launcher with the manifest's application,
 * runs its main looper, and prints what each screen shows and which screen opens next.
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun run() {
        val pexels = PexelsServer.start(40)
        // Set before any activity is built, so code that reads the property during startup sees
        // the local server.
        System.setProperty("pexels.baseUrl", pexels.baseUrl)
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            repeat(3) {
                show(activity)
                // If no screen opens within 20 seconds of looper time, the run ends early and the
                // finally block still stops the server.
                val next = waitForNextScreen(20) ?: return
                println("--> opens ${next.component?.className}")
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
            // Prints the last screen reached after the three hops.
            show(activity)
        } finally {
            pexels.stop()
        }
    }

    private fun waitForNextScreen(seconds: Int): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Takes seconds * 10 steps of 100 ms of main-looper time, so 20 gives 200 steps. The short
        // real sleep gives background threads time to post results.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            // Started intents without a component are consumed and skipped. The first intent with
            // a component is returned.
            app.nextStartedActivity?.let { if (it.component != null) return it }
        }
        return null
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        // distinct drops texts repeated across views.
        texts(activity.window.decorView).distinct().forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A view that isn't VISIBLE, GONE or INVISIBLE, is skipped together with all its children.
        view.visibility != View.VISIBLE -> emptyList()
        // Text is trimmed, and empty results are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
