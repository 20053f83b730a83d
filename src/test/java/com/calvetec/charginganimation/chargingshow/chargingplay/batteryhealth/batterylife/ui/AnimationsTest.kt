/*
 * Exercises the animation grid, the preview and full-screen preview screens, and applying an
 * animation. animationsGrid starts the main screen and waits for the application's remote config,
 * then opens the grid host with source "animations" and returns its single AnimationsFragment. The
 * grid tests measure and lay out the RecyclerView themselves so that view holders are bound. The
 * apply tests set static fields on the preview activities before starting them, then read the
 * choice back from PreferenceStore.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.provider.Settings
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import androidx.recyclerview.widget.RecyclerView
import app.ads.AnimationSettingsFragment
import app.ads.AnimationsFragment
import app.ads.InterstitialAdCallback
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import app.animation.AnimationAdapter
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import com.google.android.gms.ads.AdError
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.billing.PreferenceStore
import app.interstitial.InterstitialAdManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationsTest {
    private fun animationsGrid(): AnimationsFragment {
        Screens.start(MainActivity::class.java)
        // Polls up to about 5 s until remoteConfig is set.
        repeat(100) { if (BatteryApplication.remoteConfig == null) { Thread.sleep(50); Screens.idle(50) } }
        BatteryAlarmAnimationActivity.source = "animations"
        val screen = Screens.start(BatteryAlarmAnimationActivity::class.java)
        // single() fails when there is no AnimationsFragment or more than one.
        return screen.supportFragmentManager.fragments.filterIsInstance<AnimationsFragment>().single()
    }

    @Test
    fun gridItemOpensThePreview() {
        val fragment = animationsGrid()
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        // Exact 1080×4000 specs followed by layout bind the holders for the first positions.
        grid.measure(spec(1080), spec(4000)); grid.layout(0, 0, 1080, 4000)
        // The cast fails unless position 1 is an animation row.
        val holder = grid.findViewHolderForAdapterPosition(1) as app.animation.AnimationAdapter.AnimationViewHolder
        holder.animationView.performClick()
        Screens.idle()
        assertEquals(AnimationPreviewActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun everyAnimationHasARowBetweenTheAdSlotsAndAdSlotsWaitForTheirAd() {
        val connectivity = Screens.app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability before the grid is built.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val fragment = animationsGrid()
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = grid.adapter as AnimationAdapter
        // Counts items whose view type is the row layout id; equal to the number of raw animation
        // ids means every animation has a row and ad slots are extra items.
        val rows = (0 until adapter.itemCount).count { adapter.getItemViewType(it) == R.layout.rv_animationsitem }
        assertEquals(HomeFragment.animationRawIds.size, rows)
        val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        // The taller 40000 px layout binds items further down, including the ad slots, and the
        // idle then lets the native ad arrive.
        grid.measure(spec(1080), spec(40000)); grid.layout(0, 0, 1080, 40000)
        Screens.idle()
        assertNotNull(adapter.nativeAd)
    }

    @Test
    fun aPickedAnimationOpensEvenWhenItsInterstitialFailsToShow() {
        // Calls the failed-to-show path directly, with source "app" and id 1; the preview must
        // open anyway.
        InterstitialAdCallback(animationsGrid(), "app", 1).onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test"))
        Screens.idle()
        assertEquals(AnimationPreviewActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun backgroundColourPickerStartsFromWhite() {
        val screen = Screens.start(FullScreenAnimationPreviewActivity::class.java)
        Screens.tap(screen, "backgroundColorBtn")
        // The first tap on the picker sets the background to white.
        assertEquals(Color.WHITE, screen.backgroundColor)
    }

    @Test
    fun applyingAnAnimationSavesItAndStartsTheMonitor() {
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
        // Both the permission and the overlay setting are granted, so the later check on
        // canDrawOverlays holds.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        FullScreenAnimationPreviewActivity.animationSource = "app"
        FullScreenAnimationPreviewActivity.animationId = R.raw.animation3
        val screen = Screens.start(FullScreenAnimationPreviewActivity::class.java)
        Screens.tap(screen, "applyBtn")
        // Waits 300 ms before idling, so work posted after the tap has run.
        Thread.sleep(300); Screens.idle()
        val prefs = PreferenceStore(screen)
        assertTrue(prefs.getBoolean("showanimation"))
        assertEquals(R.raw.animation3, prefs.getInt("animationtoshow"))
        assertTrue(Settings.canDrawOverlays(screen) && screen.isFinishing)
        // Applying also starts the charge monitor service.
        assertEquals(ChargeMonitor::class.java.name, shadowOf(Screens.app).nextStartedService?.component?.className)
    }

    @Test
    fun aSecondApplyWithTheInterstitialCachedIsSaved() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        AnimationPreviewActivity.animationSource = "app"
        // Runs twice; on the second pass an interstitial is already cached, and the choice must
        // still be saved.
        for (animation in listOf(R.raw.animation21, R.raw.animation23)) {
            AnimationPreviewActivity.selectedAnimationId = animation
            val preview = Screens.start(AnimationPreviewActivity::class.java)
            Screens.tap(preview, "setAnimationBtn")
            val sheet = preview.supportFragmentManager.fragments.filterIsInstance<AnimationSettingsFragment>().single()
            // Clicks the button with this id inside the settings sheet's dialog, not the preview's
            // own button.
            sheet.dialog!!.findViewById<android.view.View>(R.id.setAnimationBtn).performClick()
            Screens.idle()
            assertNotNull(InterstitialAdManager.shownAd)
            assertFalse(sheet.loadingDialog!!.isShowing)
            assertEquals(animation, PreferenceStore(preview).getInt("animationtoshow"))
        }
    }
}
