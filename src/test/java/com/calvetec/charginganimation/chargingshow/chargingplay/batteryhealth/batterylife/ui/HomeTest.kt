/*
 * Checks the home screen's profile dialog, the "see all" button and the premium button. Each test
 * starts the main screen and taps buttons by name. The results are read from PreferenceStore, the
 * next started intent, a view's visibility, and HomeFragment's static binding.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.view.View
import android.widget.EditText
import app.billing.PreferenceStore
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import counters.AdCounters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun editProfileSavesTheNameAndGreetsTheUser() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tap(main, "editprofileBtn")
        val dialog = ShadowDialog.getLatestDialog()
        // Enters a name, picks the female option and presses update.
        dialog.findViewById<EditText>(R.id.etusername).setText("Ada")
        dialog.findViewById<View>(R.id.usergender_female).performClick()
        dialog.findViewById<View>(R.id.updateprofile_btn).performClick()
        Screens.idle()
        val prefs = PreferenceStore(main)
        // Compares name and gender together as one pair.
        assertEquals("Ada" to "female", prefs.getString("username") to prefs.getString("usergender"))
        assertFalse(dialog.isShowing)
        // The greeting is read through the static binding, so it must contain the saved name.
        assertEquals(true, HomeFragment.binding!!.greetingText.text.contains("Ada"))
    }

    @Test
    fun seeAllAnimationsOpensTheGrid() {
        // Starts the click count from zero, so static counts left by earlier tests do not change
        // what the tap does.
        AdCounters.firstInterstitialClickCount = 0
        Screens.tap(Screens.start(MainActivity::class.java), "seeallanimationsBtn")
        assertEquals(BatteryAlarmAnimationActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun premiumButtonShowsOnceTheRemoteConfigurationAllowsIt() {
        Screens.start(MainActivity::class.java)
        // A second main screen is built after the first start, and the button is checked on that
        // one.
        val main = Screens.start(MainActivity::class.java)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.premiumBtn).visibility)
    }
}
