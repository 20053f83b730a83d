/*
 * Checks that the animations screen shows its empty layout while media access is missing. After
 * READ_MEDIA_IMAGES is granted and a provider is registered under the "media" authority, the
 * screen should list the GIF that the provider returns.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MyAnimationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAnimationsTest {
    /**
     * The provider answers any query, but adds its row only when the selection arguments hold
     * exactly one value, "image/gif". single() throws if there are several, and a null array gives
     * no row. The row has two values, id then path, so the projection must name exactly two
     * columns; otherwise MatrixCursor rejects the row.
     */
    class MediaGifs : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { if (args?.single() == "image/gif") addRow(arrayOf(1L, "/sdcard/Download/charging.gif")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun gifsAreListedOnceMediaAccessIsGranted() {
        val asking = Screens.start(MyAnimationsActivity::class.java)
        // Before the permission is granted, the empty-state layout is visible and the list is
        // gone.
        assertEquals(View.VISIBLE, asking.getBinding().noanimationlayout.visibility)
        assertEquals(View.GONE, asking.getBinding().recyclerView.visibility)

        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The provider is registered after the grant, and a second activity is started. The first
        // instance keeps the state it computed without access.
        Robolectric.setupContentProvider(MediaGifs::class.java, "media")
        val screen = Screens.start(MyAnimationsActivity::class.java)
        assertEquals(View.VISIBLE, screen.getBinding().recyclerView.visibility)
        assertEquals(1, screen.adapter.itemCount)
    }
}
