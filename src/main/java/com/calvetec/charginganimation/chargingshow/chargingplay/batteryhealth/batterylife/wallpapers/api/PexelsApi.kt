/*
 * Declares one Retrofit suspend endpoint. It sends a GET to v1/curated with the key as the
 * Authorization header and page and per_page as query parameters, and decodes the reply into
 * WallpaperDTO.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api.data.WallpaperDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The Pexels API (https://api.pexels.com/): curated photos, a page at a time. */
interface PexelsApi {
    @GET("v1/curated")
    suspend fun getCuratedPhotos(
        @Header("Authorization") apiKey: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): WallpaperDTO
}
