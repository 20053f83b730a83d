/*
 * Robolectric tests of the main screen's bottom-navigation tabs and the buttons on each tab,
 * checking which screen each tap starts. Each test starts a fresh MainActivity through Screens,
 * switches tabs with Screens.tab, taps views by id name with Screens.tap and reads the started
 * intent with Screens.nextScreen. Several tests set static fields on AdCounters,
 * BatteryApplication, MainActivity, SplashActivity or InterstitialAdManager before tapping. Some
 * tests put those fields back afterwards, so later tests in the same run start from known values.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryDataContainer
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.billing.AppHelpers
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
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment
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
    /**
     * Takes the first fragment of the activity as the navigation host; its child manager's primary
     * navigation fragment is the tab on screen. It returns null before any tab fragment is set as
     * primary. It throws if the activity holds no fragments, because first() fails on an empty
     * list.
     */
    private fun shownFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomNavigationShowsEachTab() {
        val main = Screens.start(MainActivity::class.java)
        assertTrue(shownFragment(main) is HomeFragment)
        // The index is a position in the bottom menu, not an item id: 0 is Home, which the
        // activity opens on, then Battery, History and Settings.
        Screens.tab(main, 1); assertTrue(shownFragment(main) is BatteryFragment)
        Screens.tab(main, 2); assertTrue(shownFragment(main) is ChargingHistoryFragment)
        Screens.tab(main, 3); assertTrue(shownFragment(main) is SettingsFragment)
    }

    @Test
    fun homeOpensTheBatteryAlarmAndDeviceInfo() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tap(main, "batteryalarmBtn")
        assertEquals(AlarmActivity::class.java.name, Screens.nextScreen()?.component?.className)
        // The second button is tapped on a newly started MainActivity, not on the one that already
        // started AlarmActivity.
        Screens.tap(Screens.start(MainActivity::class.java), "deviceInfoBtn")
        assertEquals(DeviceInfoActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun batteryTabOpensBatteryInfoAndHealthTips() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 1)
        Screens.tap(main, "batteryInfoBtn")
        assertEquals(BatteryInfoActivity::class.java.name, Screens.nextScreen()?.component?.className)
        // The first-interstitial counter is set to zero before the tips tap, and the tips screen
        // is then expected to start directly.
        AdCounters.firstInterstitialClickCount = 0
        Screens.tap(main, "batteryhealthtipsBtn")
        assertEquals(HealthTipsActivity::class.java.name, Screens.nextScreen()?.component?.className)
        val tips = Screens.start(HealthTipsActivity::class.java)
        Screens.tap(tips, "backpressBtn")
        // The tips screen's back button is expected to finish that activity rather than start
        // another one.
        assertTrue(tips.isFinishing)
    }

    @Test
    fun batteryTabClosesItsWaitingDialogWhenTheInterstitialShows() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 1)
        // Just opening the Battery tab is expected to leave a loaded interstitial waiting in
        // pendingAd.
        assertNotNull(InterstitialAdManager.pendingAd)
        // The counter is set equal to BatteryApplication.firstInterstitialClicks, so this tap
        // meets that threshold. The test still expects BatteryInfoActivity to start and the
        // fragment's waiting dialog to be closed afterwards.
        AdCounters.firstInterstitialClickCount = BatteryApplication.firstInterstitialClicks
        Screens.tap(main, "batteryInfoBtn")
        assertEquals(BatteryInfoActivity::class.java.name, Screens.nextScreen()?.component?.className)
        assertFalse((shownFragment(main) as BatteryFragment).waiting_dialog.isShowing)
        // Both values go back to zero so that the next test's taps do not meet the threshold or
        // fall inside a click interval.
        AdCounters.firstInterstitialClickCount = 0
        AppHelpers.lastClickTime = 0
    }

    @Test
    fun rateOpensTheStoreAppFromTheDrawerAndSettings() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tap(main, "rateusBtn")
        // Only the URI scheme "market" is checked, not the package named in the link.
        assertEquals("market", Screens.nextScreen()?.data?.scheme)
        Screens.tab(main, 3)
        // The lookup runs inside the Settings fragment's own view. The activity-wide lookup that
        // Screens.tap does found the drawer's rateusBtn above, and it would return the first match
        // again.
        shownFragment(main)!!.requireView().findViewById<android.view.View>(R.id.rateusBtn).performClick()
        assertEquals("market", Screens.nextScreen()?.data?.scheme)
    }

    @Test
    fun mainAsksOnceForAReview() {
        // Both flags are set before the activity starts so that the review prompt can appear
        // during startup; idle() then lets its posted work run.
        BatteryApplication.reviewEnabled = true
        SplashActivity.consentFlowReady = true
        val main = Screens.start(MainActivity::class.java)
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // getLatestDialog() returns null if no dialog was shown, which would fail here with an
        // exception rather than an assertion. The "showreviewdialog" preference is expected to be
        // true once the dialog is up.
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
        // Each card id is paired with the screen it should start. Every pass starts a new
        // MainActivity on the History tab, sets the counter to zero and first requires a loaded
        // interstitial.
        for ((card, screen) in listOf("thirdCard" to DeviceInfoActivity::class.java, "fifthCard" to BatteryInfoActivity::class.java)) {
            val history = Screens.start(MainActivity::class.java).also { Screens.tab(it, 2) }
            AdCounters.firstInterstitialClickCount = 0
            assertNotNull(InterstitialAdManager.pendingAd)
            Screens.tap(history, card)
            assertEquals(screen.name, Screens.nextScreen()?.component?.className)
        }
    }

    @Test
    fun batteryUsageWithoutAnInterstitialKeepsTheCounterAtItsLimit() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 2)
        // This sets up the case where no interstitial was shown. The skip flag is true, there is
        // no shown ad and the click counter sits at BatteryApplication.interstitialClickInterval.
        // After the tap the counter must still equal that interval, and it is set to 1 afterwards.
        MainActivity.interstitialSkipped = true
        InterstitialAdManager.shownAd = null
        AdCounters.interstitialClickCount = BatteryApplication.interstitialClickInterval
        Screens.tap(main, "firstCard")
        assertEquals(BatteryUsageActivity::class.java.name, Screens.nextScreen()?.component?.className)
        assertEquals(BatteryApplication.interstitialClickInterval, AdCounters.interstitialClickCount)
        AdCounters.interstitialClickCount = 1
    }

    @Test
    fun historyCountsShowZeroOnceNoSessionFallsInTheirRange() {
        // One session starting and ending now is stored before the screen starts. Each of the
        // three history pages should then count 1. Once its start is moved two months back, each
        // page should count 0.
        val repository = BatteryDataContainer(Screens.app).batterySessionRepository.value
        runBlocking { repository.insertRecord(BatteryChargingSession(startTime = OffsetDateTime.now(), endTime = OffsetDateTime.now())) }
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 2)
        // With three pages and the pager on page 0, a limit of 2 keeps pages 1 and 2 created too,
        // so all three fragments have views to read.
        main.findViewById<ViewPager2>(R.id.pager).apply { offscreenPageLimit = 2 }
        Screens.idle()
        val pages = (shownFragment(main) as ChargingHistoryFragment).childFragmentManager.fragments
        val counts = { pages.map { it.requireView().findViewById<TextView>(R.id.chargecountText).text.toString() } }
        // The counts come from the repository off the main thread. The loop polls up to 100 times,
        // sleeping 50 ms of real time and advancing the looper 50 ms each time, which is about 5 s
        // at most. The assertion below then gives the real failure.
        repeat(100) { if (counts() != listOf("1", "1", "1")) { Thread.sleep(50); Screens.idle(50) } }
        assertEquals(listOf("1", "1", "1"), counts())
        // first() takes the current value of the last-record stream; !! fails if no session is
        // stored.
        val session = runBlocking { repository.lastRecordStream.first()!! }
        runBlocking { repository.updateRecord(session.copy(startTime = OffsetDateTime.now().minusMonths(2))) }
        repeat(100) { if (counts() != listOf("0", "0", "0")) { Thread.sleep(50); Screens.idle(50) } }
        assertEquals(listOf("0", "0", "0"), counts())
    }

    @Test
    fun settingsBatteryPercentageSwitchIsSaved() {
        val main = Screens.start(MainActivity::class.java)
        Screens.tab(main, 3)
        // The switch is found by its resource name, just as Screens.tap finds it, so both refer to
        // the same view. Two taps turn it one way and back, and after each tap the saved
        // preference must match the shown state.
        val switch = main.findViewById<CompoundButton>(main.resources.getIdentifier("batteryPercentageSwitch", "id", main.packageName))
        repeat(2) {
            Screens.tap(main, "batteryPercentageSwitch")
            assertEquals(switch.isChecked, PreferenceStore(main).getBoolean("batterypercentage"))
        }
    }
}
