/*
 * Builds a PexelsApi from the Retrofit passed in and publishes one page of curated photos as
 * LiveData. fetchWallpaper runs in viewModelScope, so the request is cancelled when the view model
 * is cleared. The reply goes into the private MutableLiveData, which observers see read-only
 * through wallpaperdata.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api.PexelsApi
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api.data.WallpaperDTO
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/** Loads the Pexels wallpapers that the Home tab and the wallpapers grid show. */
class WallpapersViewModel(retrofit: Retrofit) : ViewModel() {
    private val api = retrofit.create(PexelsApi::class.java)
    private val data = MutableLiveData<WallpaperDTO>()

    val wallpaperdata: LiveData<WallpaperDTO> get() = data

    fun fetchWallpaper() {
        viewModelScope.launch {
            try {
                // Always asks for page 1 with 80 photos. viewModelScope runs on the main thread,
                // so setting value directly is allowed here.
                data.value = api.getCuratedPhotos(BatteryApplication.wallpaperApiKey, 1, PAGE_SIZE)
            } catch (e: Exception) {
                // A failed request is only logged, and wallpaperdata keeps whatever value it last
                // had.
                Log.e("WallpapersViewModel", "Wallpapers not loaded", e)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 80
    }
}
