/*
 * Tests wallpaper browsing, previewing, setting and downloading against a local photo server that
 * serves 30 photos. A WallpaperManager shadow records the flags of each setBitmap call instead of
 * changing the wallpaper. Several tests poll the looper until background loading finishes.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import dialogs.PostActionDialog
import app.ads.SetWallpaperBottomSheet
import app.billing.PreferenceStore
import app.ads.WallpaperFragment
import app.ads.RewardedAdFragment
import app.ads.RewardedAdLoadCallbackImpl
import com.google.android.gms.ads.rewarded.RewardedAd
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity
import com.pexels.api.PexelsServer
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.RewardedAdViewModel
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import wallpapers.Photo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf

/** Records what the app sets; Robolectric's own WallpaperManager shadow needs SDK 36 classes. */
@Implements(WallpaperManager::class)
class Wallpapers {
    /**
     * The list lives in the companion object, so it collects flags across every test in the class
     * that sets a wallpaper.
     */
    companion object { val set = mutableListOf<Int>() }

    @Implementation
    fun setBitmap(bitmap: Bitmap, crop: Rect?, backup: Boolean, which: Int): Int = 1.also { set += which }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Wallpapers::class])
class WallpapersTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server and points
     * the "pexels.baseUrl" property at it before any screen starts.
     */
    private val pexels = PexelsServer.start(30).also { System.setProperty("pexels.baseUrl", it.baseUrl) }

    @After
    fun stop() {
        pexels.stop()
        // HomeFragment.wallpapers is cleared because one test fills it, and a filled list would
        // replace the server's photos in later tests.
        HomeFragment.wallpapers = null
    }

    @Test
    fun wallpapersComeFromPexelsAndOpenInThePreview() {
        BatteryAlarmAnimationActivity.source = "wallpapers"
        val screen = Screens.start(BatteryAlarmAnimationActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        val list: RecyclerView = fragment.getBinding().recyclerView
        // Polls up to 100 times, advancing the looper 100 ms and sleeping 50 ms each time, until
        // the adapter has items.
        repeat(100) { if ((list.adapter?.itemCount ?: 0) == 0) { Screens.idle(100); Thread.sleep(50) } }
        // All 30 photos from the server are kept on the fragment, but only at least 20 of them
        // need to be in the adapter.
        assertEquals(30, fragment.photos?.size)
        assertTrue((list.adapter?.itemCount ?: 0) >= 20)

        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.idle()
        assertEquals(WallpaperPreviewActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }

    @Test
    fun moreWallpapersStartAfterTheShownPageWrapWhenFewAndStopWithTheScreen() {
        BatteryAlarmAnimationActivity.source = "wallpapers"
        // Each pair is a preloaded photo count and the expected id of the first photo after more
        // are requested. With 45 photos the list starts at id 20. With 10 it starts at id 0 again.
        for ((count, first) in listOf(45 to 20, 10 to 0)) {
            HomeFragment.wallpapers = List(count) { Photo(id = it) }
            val screen = Robolectric.buildActivity(BatteryAlarmAnimationActivity::class.java).setup()
            val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
            // Posting true on the rewarded-ad view model is what makes the fragment load more
            // photos here.
            ViewModelProvider(screen.get())[RewardedAdViewModel::class.java].liveData.value = true
            Screens.idle()
            assertEquals(first, fragment.adapter.photos.first().id)
            // A second request is posted before the activity is destroyed. The test then only
            // requires that idling the looper after destruction does not fail.
            ViewModelProvider(screen.get())[RewardedAdViewModel::class.java].liveData.value = true
            screen.pause().stop().destroy()
            Screens.idle()
        }
    }

    @Test
    fun aRewardedAdThatArrivesAfterItsSheetClosedIsKeptQuietly() {
        val sheet = RewardedAdFragment()
        val ad = RewardedAd()
        // The callback is given a sheet that was never shown, and the loaded ad must still be
        // stored on that sheet.
        RewardedAdLoadCallbackImpl(sheet).onAdLoaded(ad)
        assertSame(ad, sheet.rewardedAd)
    }

    @Test
    fun setOnHomeScreenDownloadsThePhotoAndAppliesIt() {
        // The preview uses this URL when it has no photo, so it fetches image 7 from the test
        // server.
        WallpaperPreviewActivity.fallbackImageUrl = pexels.baseUrl + "images/7/medium.png"
        val preview = Screens.start(WallpaperPreviewActivity::class.java)
        Screens.tap(preview, "setwallpaperBtn")
        val sheet = preview.supportFragmentManager.fragments.filterIsInstance<SetWallpaperBottomSheet>().single()
        sheet.dialog!!.findViewById<View>(R.id.mediumBtn).performClick()
        // The medium size is picked first, then "set on home screen". Exactly one call with
        // FLAG_SYSTEM must be recorded once the download finishes.
        sheet.dialog!!.findViewById<View>(R.id.setwallpaperhomeBtn).performClick()
        repeat(100) { if (Wallpapers.set.isEmpty()) { Screens.idle(100); Thread.sleep(50) } }
        assertEquals(listOf(WallpaperManager.FLAG_SYSTEM), Wallpapers.set)
    }

    @Test
    fun stayHereClosesThePhotographerCredit() {
        val preview = Screens.start(WallpaperPreviewActivity::class.java)
        Screens.tap(preview, "photographerName")
        val credit = preview.creditDialog!!
        assertTrue(credit.isShowing)
        credit.findViewById<View>(R.id.stayhereBtn).performClick()
        assertFalse(credit.isShowing)
    }

    @Test
    fun downloadEndsInTheOutcomeDialog() {
        WallpaperPreviewActivity.fallbackImageUrl = pexels.baseUrl + "images/7/medium.png"
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Marking the user as having already liked the app is set up before the download, and the
        // outcome dialog is then expected as the result.
        PreferenceStore(Screens.app).putBoolean("useralreadyliked", true)
        val controller = Robolectric.buildActivity(WallpaperPreviewActivity::class.java).setup()
        val preview = controller.get().also { Screens.idle() }
        Screens.tap(preview, "downloadBtn")
        // A DexterActivity is built so that the permission request started by the download tap can
        // complete.
        Robolectric.buildActivity(DexterActivity::class.java).setup()
        Screens.idle()
        // Pausing and resuming the preview makes the activity process the permission result.
        controller.pause().resume()
        Screens.idle()
        val outcome = preview.supportFragmentManager.findFragmentByTag("PostActionDialog") as PostActionDialog
        assertEquals("Download successful", outcome.requireView().findViewById<TextView>(R.id.titleText).text.toString())
    }
}
