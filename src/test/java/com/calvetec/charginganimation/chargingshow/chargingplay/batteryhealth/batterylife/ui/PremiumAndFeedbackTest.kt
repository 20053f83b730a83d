/*
 * Tests the premium screens' offline behaviour and the feedback form. The offline tests give the
 * active network an empty capabilities object, then tap "try now" and check the internet dialog
 * that appears. The feedback tests toggle reason buttons and check whether submitting starts a
 * mail intent.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity
import android.provider.Settings
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PremiumAndFeedbackTest {
    @Test
    fun tryNowOfflineAsksForInternetAndCloseGoesHomeUnpaid() {
        val connectivity = Screens.app.getSystemService(ConnectivityManager::class.java)
        // An empty capabilities object leaves the active network with no transports or
        // capabilities, and the paywall is expected to treat this as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // With an empty origin, closing the splash paywall is expected to start MainActivity and
        // leave SplashActivity.interstitialDisabled false.
        InAppPurchaseActivitySplash.origin = ""
        val paywall = Screens.start(InAppPurchaseActivitySplash::class.java)
        Screens.tap(paywall, "tryNowBtn")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(paywall.getString(R.string.enable_internet_to_start_free_trial), dialog.findViewById<TextView>(R.id.textView56).text)
        dialog.findViewById<View>(R.id.okBtn).performClick()
        assertFalse(dialog.isShowing)
        Screens.tap(paywall, "closeBtn")
        assertEquals(MainActivity::class.java.name, Screens.nextScreen()?.component?.className)
        assertFalse(SplashActivity.interstitialDisabled)
    }

    @Test
    fun premiumOfflineOkOpensWifiSettingsAndClosesTheDialog() {
        val connectivity = Screens.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val premium = Screens.start(InAppPurchaseActivity::class.java)
        Screens.tap(premium, "tryNowBtn")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.okBtn).performClick()
        // On this screen the dialog's OK button is expected to open the Wi-Fi settings action and
        // also close the dialog.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, Screens.nextScreen()?.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reasonsTickedAndUntickedLeaveNothingBehind() {
        val feedback = Screens.start(FeedbackActivity::class.java)
        // Each reason is tapped twice, on and then off. The builder must end empty, so each second
        // tap removes exactly the text its first tap added.
        for (reason in listOf("cantbrowseBtn", "downloadingFailedBtn", "wallpapersnogoodBtn", "wantmusicBtn", "toomanyadsBtn",
                "appnotsmoothBtn", "bestappBtn", "noproblemBtn", "otherBtn")) {
            Screens.tap(feedback, reason)
            Screens.tap(feedback, reason)
        }
        assertEquals("", feedback.reasonBuilder.toString())
    }

    @Test
    fun feedbackIsMailedOnlyWithAReasonWritten() {
        val feedback = Screens.start(FeedbackActivity::class.java)
        Screens.tap(feedback, "submitBtn")
        // Submitting with no reason ticked must start nothing. nextScreen() returns null once the
        // queue holds no intent with a component or action.
        assertNull(Screens.nextScreen())
        Screens.tap(feedback, "otherBtn")
        Screens.tap(feedback, "submitBtn")
        val mail = Screens.nextScreen()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent uses a bare "mailto:" URI; recipient and text are not checked here.
        assertEquals("mailto:", mail.dataString)
    }
}
