package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api.data

import androidx.annotation.Keep
import wallpapers.Photo

/** A page of photos as the Pexels API returns it. */
@Keep
data class WallpaperDTO(
    val page: Int = 0,
    val photos: List<Photo>? = null
)
