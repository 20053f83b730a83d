package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import androidx.recyclerview.widget.RecyclerView
import app.ads.WallpaperFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity
import com.pexels.api.PexelsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    private val pexels = PexelsServer.start(30).also { System.setProperty("pexels.baseUrl", it.baseUrl) }

    @After
    fun stop() = pexels.stop()

    @Test
    fun wallpapersComeFromPexelsAndOpenInThePreview() {
        BatteryAlarmAnimationActivity.source = "wallpapers"
        val screen = Screens.start(BatteryAlarmAnimationActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        val list: RecyclerView = fragment.getBinding().recyclerView
        repeat(100) { if ((list.adapter?.itemCount ?: 0) == 0) { Screens.idle(100); Thread.sleep(50) } }
        assertEquals(30, fragment.photos?.size)
        assertTrue((list.adapter?.itemCount ?: 0) >= 20)

        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.idle()
        assertEquals(WallpaperPreviewActivity::class.java.name, Screens.nextScreen()?.component?.className)
    }
}
