package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Shared by the wallpaper screens: true once a rewarded ad earns a fresh page of wallpapers
class RewardedAdViewModel : ViewModel() {
    @JvmField
    val liveData = MutableLiveData<Boolean>()
    @JvmField val showEvent: MutableLiveData<Boolean> = liveData
}
