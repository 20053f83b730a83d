package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase

import androidx.annotation.Keep
import oa.SettingField

@Keep
data class RemoteDetailSettings(
    @SettingField("id")
    val key:String = "off",
    @SettingField("show")
    val value: Boolean = false,
    @SettingField("location")
    val location: String = "down",
    @SettingField("cta_color")
    val cta_color: String = "#08BCFF"
) {
    override fun toString(): String {
        return "( Key:  $key, value : $value , location: $location)"
    }
}
