/*
 * Helpers that drive screens under Robolectric as a user would: start an activity, tap a view
 * found by its id name, switch a bottom tab, and read the next started intent. Every step except
 * nextScreen runs the main looper afterwards, so posted work finishes before a test asserts.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app's screens the way a user does: start, tap, let the looper run. */
object Screens {
    /**
     * This is a getter, so it reads the application on each access, and each test gets its own
     * application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward by millis and runs each task that falls due. The
     * default of 2000 ms covers delays posted during a screen's start.
     */
    fun idle(millis: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * setup() drives the activity through create, start, post-create, resume and visible before
     * the looper is idled.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    fun tap(activity: Activity, idName: String) {
        // The id is resolved by name in the app's package. !! throws when the activity has no view
        // with that id, and with duplicate ids the first match is clicked.
        activity.findViewById<View>(activity.resources.getIdentifier(idName, "id", activity.packageName))!!.performClick()
        idle()
    }

    fun tab(activity: Activity, index: Int) {
        val nav = activity.findViewById<BottomNavigationView>(activity.resources.getIdentifier("navIcon", "id", activity.packageName))
        // Setting selectedItemId goes through the view's own selection listener, just as a tap on
        // that item would.
        nav.selectedItemId = nav.menu.getItem(index).itemId
        idle()
    }

    fun nextScreen(): Intent? {
        val shadow = shadowOf(app)
        var next = shadow.nextStartedActivity
        // Each call consumes intents from the started-activity queue. It skips any that have
        // neither a component nor an action and returns null when the queue is empty.
        while (next != null && next.component == null && next.action == null) next = shadow.nextStartedActivity
        return next
    }
}
