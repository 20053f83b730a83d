package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import androidx.recyclerview.widget.RecyclerView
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
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        Screens.tap(screen, "nextBtn")
        val language = PreferenceStore(screen).getString("language")
        assertNotEquals("", language)
        assertEquals(6, PreferenceStore(screen).getInt("languageposition"))
        assertEquals(MainActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun exploreSkipGoesHome() {
        val screen = Screens.start(ExploreActivity::class.java)
        Screens.tap(screen, "skipBtn")
        assertEquals(MainActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }
}
