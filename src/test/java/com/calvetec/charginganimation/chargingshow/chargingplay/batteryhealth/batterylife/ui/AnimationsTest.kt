package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.provider.Settings
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import androidx.recyclerview.widget.RecyclerView
import app.ads.AnimationSettingsFragment
import app.ads.AnimationsFragment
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
    @Test
    fun gridItemOpensThePreview() {
        Screens.start(MainActivity::class.java)
        BatteryAlarmAnimationActivity.source = "animations"
        val screen = Screens.start(BatteryAlarmAnimationActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<AnimationsFragment>().single()
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        grid.measure(spec(1080), spec(4000)); grid.layout(0, 0, 1080, 4000)
        val holder = grid.findViewHolderForAdapterPosition(1) as app.animation.AnimationAdapter.AnimationViewHolder
        holder.animationView.performClick()
        Screens.idle()
        assertEquals(AnimationPreviewActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun applyingAnAnimationSavesItAndStartsTheMonitor() {
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        FullScreenAnimationPreviewActivity.animationSource = "app"
        FullScreenAnimationPreviewActivity.animationId = R.raw.animation3
        val screen = Screens.start(FullScreenAnimationPreviewActivity::class.java)
        Screens.tap(screen, "applyBtn")
        Thread.sleep(300); Screens.idle()
        val prefs = PreferenceStore(screen)
        assertTrue(prefs.getBoolean("showanimation"))
        assertEquals(R.raw.animation3, prefs.getInt("animationtoshow"))
        assertTrue(Settings.canDrawOverlays(screen) && screen.isFinishing)
        assertEquals(ChargeMonitor::class.java.name, shadowOf(Screens.app).nextStartedService?.component?.className)
    }

    @Test
    fun aSecondApplyWithTheInterstitialCachedIsSaved() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        AnimationPreviewActivity.animationSource = "app"
        for (animation in listOf(R.raw.animation21, R.raw.animation23)) {
            AnimationPreviewActivity.selectedAnimationId = animation
            val preview = Screens.start(AnimationPreviewActivity::class.java)
            Screens.tap(preview, "setAnimationBtn")
            val sheet = preview.supportFragmentManager.fragments.filterIsInstance<AnimationSettingsFragment>().single()
            sheet.dialog!!.findViewById<android.view.View>(R.id.setAnimationBtn).performClick()
            Screens.idle()
            assertNotNull(InterstitialAdManager.shownAd)
            assertFalse(sheet.loadingDialog!!.isShowing)
            assertEquals(animation, PreferenceStore(preview).getInt("animationtoshow"))
        }
    }
}
