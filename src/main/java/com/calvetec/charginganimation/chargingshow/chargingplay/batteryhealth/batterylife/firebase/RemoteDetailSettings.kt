package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDetailSettings(
    @SerializedName("id")
    val key:String = "off",
    @SerializedName("show")
    val value: Boolean = false,
    @SerializedName("location")
    val location: String = "down",
    @SerializedName("cta_color")
    val cta_color: String = "#08BCFF"
) {
    override fun toString(): String {
        return "( Key:  $key, value : $value , location: $location)"
    }
}
