package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.widget.CompoundButton
import app.billing.PreferenceStore
import app.interstitial.InterstitialAdManager
import counters.AdCounters
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.WelviViaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private fun shownFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationShowsEachTab() {
        val main = Screens.start(MainActivity::class.java)
        assertTrue(shownFragment(main) is HomeFragment)
        Screens.tab(main, 1); assertTrue(shownFragment(main) is BatteryFragment)
        Screens.tab(main, 2); assertTrue(shownFragment(main) is WelviViaFragment)
        Screens.tab(main, 3); assertTrue(shownFragment(main) is SettingsFragment)
    }

    @Test
    fun homeOpensTheBatteryAlarmAndDeviceInfo() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tap(main, "batteryalarmBtn")
        assertEquals(AlarmActivity::class.java.name, Screens.nextScreen()?.component?.className)
        Screens.tap(Screens.start(MainActivity::class.java), "deviceInfoBtn")
        assertEquals(DeviceInfoActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun batteryTabOpensBatteryInfoAndHealthTips() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 1)
        Screens.tap(main, "batteryInfoBtn")
        assertEquals(BatteryInfoActivity::class.java.name, Screens.nextScreen()?.component?.className)
        AdCounters.switchCount = 0
        Screens.tap(main, "batteryhealthtipsBtn")
        assertEquals(HealthTipsActivity::class.java.name, Screens.nextScreen()?.component?.className)
        val tips = Screens.start(HealthTipsActivity::class.java)
        Screens.tap(tips, "backpressBtn")
        assertTrue(tips.isFinishing)
    }

    @Test
    fun mainAsksOnceForAReview() {
        BatteryApplication.reviewEnabled = true
        SplashActivity.consentFlowReady = true
        val main = Screens.start(MainActivity::class.java)
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && PreferenceStore(main).getBoolean("showreviewdialog"))
        dialog.findViewById<android.view.View>(R.id.yesBtn).performClick()
        Screens.idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun historyTabOpensBatteryUsageDeviceInfoAndBatteryInfo() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 2)
        Screens.tap(main, "firstCard")
        assertEquals(BatteryUsageActivity::class.java.name, Screens.nextScreen()?.component?.className)
        for ((card, screen) in listOf("thirdCard" to DeviceInfoActivity::class.java, "fifthCard" to BatteryInfoActivity::class.java)) {
            val history = Screens.start(MainActivity::class.java).also { Screens.tab(it, 2) }
            AdCounters.switchCount = 0
            assertNotNull(InterstitialAdManager.pendingAd)
            Screens.tap(history, card)
            assertEquals(screen.name, Screens.nextScreen()?.component?.className)
        }
    }

    @Test
    fun settingsBatteryPercentageSwitchIsSaved() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 3)
        val switch = main.findViewById<CompoundButton>(main.resources.getIdentifier("batteryPercentageSwitch", "id", main.packageName))
        repeat(2) {
            Screens.tap(main, "batteryPercentageSwitch")
            assertEquals(switch.isChecked, PreferenceStore(main).getBoolean("batterypercentage"))
        }
    }
}
