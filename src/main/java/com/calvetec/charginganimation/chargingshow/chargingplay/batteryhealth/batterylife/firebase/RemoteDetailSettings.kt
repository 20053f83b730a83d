/*
 * Holds one remote display setting that Gson reads from the JSON keys id, show, location and
 * cta_color, with a default for each field.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as SettingField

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
    /**
     * Bits 2, 4 and 8 of defaults force value, location and cta_color to their defaults, and a
     * null location or colour falls back as well; marker is ignored. For example, defaults = 6
     * gives false and "down".
     */
    constructor(key: String, value: Boolean, location: String?, cta_color: String?, defaults: Int, marker: Any?) : this(
        key,
        if (defaults and 2 != 0) false else value,
        if (defaults and 4 != 0 || location == null) "down" else location,
        if (defaults and 8 != 0 || cta_color == null) "#08BCFF" else cta_color
    )

    /**
     * The colour is left out.
     */
    override fun toString(): String {
        return "( Key:  $key, value : $value , location: $location)"
    }
}
