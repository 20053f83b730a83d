package models

import android.graphics.drawable.Drawable

/** One app's share of the device use over the last day. */
data class AppUsageInfo(
    @JvmField val appName: String,
    @JvmField val packageName: String,
    @JvmField val percentage: Float,
    @JvmField val icon: Drawable?,
    @JvmField val usageMinutes: Int
)
