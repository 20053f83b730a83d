/*
 * Lists other apps' foreground time over the past 24 hours, one row per package, in a
 * single-column RecyclerView. onCreate queries daily usage buckets, merges them per package,
 * resolves a label and icon for each package with fallbacks, and hands the resulting AppUsageInfo
 * list and this activity to the adapter. Going back may first show a one-second loading dialog,
 * depending on interstitial state and a shared click counter that every exit increments.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.app.Activity
import android.app.Dialog
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.BatteryUsageAdapter as UsageAdapter
import app.billing.AppHelpers
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import counters.AdCounters
import databinding.BatteryUsageBinding
import app.interstitial.InterstitialAdManager
import app.callbacks.ViewClickListener2
import models.AppUsageInfo
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class BatteryUsageActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so onBackPressed relies on onCreate having run first.
     */
    lateinit var waiting_dialog: Dialog
    @JvmField var waitingDialog: Dialog? = null

    companion object {
        @JvmField
        var launchCount = 0
    }

    /**
     * The dialog path needs both a non-null shown ad and the counter at or above the interval,
     * e.g. interval 3 with count 3; otherwise the activity closes at once. Either path increments
     * the counter exactly once.
     */
    override fun onBackPressed() {
        if (InterstitialAdManager.getShownAd() != null && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
            waiting_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            waiting_dialog.setContentView(R.layout.ad_loading_dialog)
            waiting_dialog.setCancelable(false)
            waiting_dialog.show()

            // Dismissal, finish and the counter increment all run one second later on the main
            // thread; the dialog is non-cancelable, so the user cannot skip the delay.
            Handler().postDelayed({
                waiting_dialog.dismiss()
                finish()
                AdCounters.interstitialClickCount++

            }, 1000)

        } else {
            finish()
            AdCounters.interstitialClickCount++
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        BatteryUsageBinding.inflate(layoutInflater)
    }

    var adapter: UsageAdapter? = null
    var usageList: List<AppUsageInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()


        waiting_dialog = Dialog(this)
        // Both fields hold the same Dialog; the nullable one is a plain JVM field that other code
        // can read.
        waitingDialog = waiting_dialog
        AppHelpers.logSelectItem(this, "BatteryUsageActivity_OnCreate")
        binding.backpressBtn.setOnClickListener(ViewClickListener2(this, 0))

        adapter = UsageAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = adapter
        val ownPackage = packageName
        val usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager

        val endTime = System.currentTimeMillis()
        // The window is a fixed 86,400,000 ms, which is also the denominator for each app's
        // percentage.
        val startTime = endTime - TimeUnit.DAYS.toMillis(1)

        // A package can come back as several daily buckets. Each group is folded into a copy of
        // its first entry, with add summing the rest, e.g. buckets of 30 and 45 minutes become one
        // of 75. Grouping means add only ever sees matching package names. Without usage access
        // the system returns an empty list, so no rows appear.
        val usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)
            ?.groupBy { it.packageName }?.values?.map { buckets -> buckets.reduce { total, bucket -> UsageStats(total).apply { add(bucket) } } }
        val totalUsageTime = endTime - startTime

        // Create a list of AppUsageInfo objects
        val appUsageInfoList = ArrayList<AppUsageInfo>()

        if (usageStatsList != null) {
            for (usageStats in usageStatsList) {
                val packageName = usageStats.packageName
                val usageTime = usageStats.totalTimeInForeground

                // Check if the package name is different from the provided package name
                if (packageName != ownPackage) {
                    if (usageTime > 0) {
                        // Resolve the app name, falling back to the package name
                        var appName: String
                        try {
                            val packageManager = packageManager
                            val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                            appName = packageManager.getApplicationLabel(applicationInfo).toString()
                            // An empty label also falls back to the package name, so every row has
                            // text.
                            if (appName.isEmpty()) {
                                appName = packageName
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Handle the error and set appName to package name
                            Log.e("UsageStatsHelper", "Error getting app name for $packageName", e)
                            appName = packageName
                        } catch (e: NullPointerException) {
                            Log.e("UsageStatsHelper", "Null pointer exception while getting app name for $packageName", e)
                            appName = packageName
                        }

                        // Get the app icon
                        var appIcon: Drawable? = null
                        try {
                            appIcon = packageManager.getApplicationIcon(packageName)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            // Packages the package manager cannot find get a bundled drawable
                            // instead.
                            appIcon = getDrawable(R.drawable.wallpaper3)
                        }

                        // Calculate the percentage of total device usage
                        val percentage = if (totalUsageTime > 0) {
                            (usageTime.toFloat() / totalUsageTime * 100).roundToInt().toFloat()
                        } else {
                            0f
                        }

                        // Convert usage time from milliseconds to minutes and cast to Int
                        val usageTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(usageTime).toInt()

                        // The percentage is rounded to a whole number: 2 hours gives 7,200,000 /
                        // 86,400,000 × 100 ≈ 8.33, stored as 8.0, and under half a percent becomes
                        // 0. Minutes are truncated, so 2 hours gives 120 and 59 seconds gives 0.
                        appUsageInfoList.add(AppUsageInfo(appName, packageName, percentage, appIcon,usageTimeInMinutes))
                    }
                }
            }
        }



        usageList = appUsageInfoList
        adapter?.let {
            it.setItems(appUsageInfoList)
            it.setHost(this)
        }
        // The items were replaced after the adapter was attached, so without this call the
        // RecyclerView keeps its earlier, empty contents.
        adapter?.notifyDataSetChanged()

    }
}

/**
 * These assign the adapter's items and context properties directly and are visible only in this
 * file.
 */
private fun UsageAdapter.setItems(list: List<AppUsageInfo>) { items = list }
private fun UsageAdapter.setHost(host: Activity) { context = host }
