/*
 * Tests the language picker and the explore screen's skip button. Setting LanguageActivity.origin
 * to "main" before start selects the flow under test, in which Next is expected to start
 * MainActivity. The list is measured and laid out by hand so that its rows exist as views that can
 * be clicked and read.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import app.billing.PreferenceStore
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun languagePickedFromSettingsIsSavedAndAppliedOnNext() {
        LanguageActivity.origin = "main"
        val screen = Screens.start(LanguageActivity::class.java)
        val list = screen.getBinding().itemList
        // The list gets a 1080×4000 layout pass here because none has happened yet.
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // position 6 needs this room.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        Screens.tap(screen, "nextBtn")
        val language = PreferenceStore(screen).getString("language")
        assertNotEquals("", language)
        // The saved position is the adapter position clicked (6), and the saved language code must
        // not be empty.
        assertEquals(6, PreferenceStore(screen).getInt("languageposition"))
        assertEquals(MainActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun searchShowsOnlyItsMatchesAndTheShownRowIsPicked() {
        LanguageActivity.origin = "main"
        val screen = Screens.start(LanguageActivity::class.java)
        // Typing "ger" filters the list before layout, so the laid-out children are exactly the
        // matches.
        screen.getBinding().searchInput.setText("ger")
        val list = screen.getBinding().itemList
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.languageName).text.toString() }
        assertEquals(listOf("German (Deutsch)"), rows)
        // Row 0 of the filtered list is clicked, and "de" must be saved. The pick follows the
        // shown row, not the row's place in the full list.
        list.getChildAt(0).performClick()
        Screens.tap(screen, "nextBtn")
        assertEquals("de", PreferenceStore(screen).getString("language"))
    }

    @Test
    fun exploreSkipGoesHome() {
        val screen = Screens.start(ExploreActivity::class.java)
        Screens.tap(screen, "skipBtn")
        assertEquals(MainActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }
}
