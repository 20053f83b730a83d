package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.text.format.Formatter
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.BatteryGaugeRunnable
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.binding.DeviceInfoBinding
import app.billing.AppHelpers
import app.callbacks.AdLoadListener
import app.callbacks.DeviceInfoEmptyTask
import app.callbacks.DeviceInfoTotalSpaceUpdater
import app.callbacks.DeviceInfoUpdater
import app.callbacks.DeviceInfoUsedSpaceUpdater
import app.callbacks.DismissDialogRunnable
import app.callbacks.ListenerAdapter
import app.callbacks.TargetClickListener
import counters.AdCounters
import app.interstitial.InterstitialAdManager
import receivers.BatteryReceiver
import actions.FragmentActionRunnable
import listeners.BatteryEventListener
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Screen that shows storage, RAM, device and battery details and a native ad, and that routes the
 * back press through the interstitial counters. Storage, RAM and device data are gathered once in
 * onCreate; battery data arrives through BatteryEventListener whenever the registered receiver
 * delivers a broadcast.
 */
class DeviceInfoActivity : AppCompatActivity(), BatteryEventListener {
    @JvmField
    var binding: DeviceInfoBinding? = null
    private var batteryReceiver: BatteryReceiver? = null
    /**
     * Must be assigned in onCreate before showWaitingDialog runs, because reading a lateinit
     * property earlier throws.
     */
    lateinit var waitingDialog: Dialog
    /**
     * Points to the same Dialog instance as waitingDialog, so both names show and dismiss one
     * dialog.
     */
    @JvmField var waiting_dialog: Dialog? = null

    /**
     * The companion holds one loaded native ad for all instances of this screen, so a later visit
     * can show it without loading again.
     */
    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
    }

    private var intentFilter: IntentFilter? = null
    override fun onBackPressed() {
        // Two phases. Until interstitialSkipped is set, back presses count against
        // firstInterstitialClicks. After that they count against interstitialClickInterval.
        if (!MainActivity.interstitialSkipped) {

            if (InterstitialAdManager.pendingAd != null) {
                // With a threshold of 2, the first two presses (counts 0 and 1) just finish the
                // screen. The third press moves to the second phase and defers work to the
                // runnable instead of finishing here.
                if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                    MainActivity.interstitialSkipped = true
                    showWaitingDialog()
                    val handler = android.os.Handler()
                    // Returns before incrementing or finishing, so closing the screen is left to
                    // the runnable posted after one second.
                    handler.postDelayed(DismissDialogRunnable(this, 1), 1000)
                    return
                }
                AdCounters.firstInterstitialClickCount++
                finish()
            } else {
                AdCounters.firstInterstitialClickCount++
                finish()
            }
        } else {
            if (InterstitialAdManager.shownAd != null) {

                // Only reached when an interstitial is available. If none is, the press always
                // finishes and still bumps the counter.
                if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                    showWaitingDialog()
                    val handler = android.os.Handler()
                    handler.postDelayed(FragmentActionRunnable(this, 3), 1000)
                    return
                }
            }
            finish()
            AdCounters.interstitialClickCount++
        }

    }
    /**
     * The whole method is restricted to API 31 and above, which makes the API 30 branch in
     * storageVolumePath always apply when it is called from here.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    @SuppressLint("HardwareIds", "MissingPermission", "RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the layout is inflated, taken from remote config, and null when any part
        // of the config chain is missing.
        TemplateView.callToActionColor =
            BatteryApplication.remoteConfig?.interstitialSettings?.cta_color
        val viewBinding = DeviceInfoBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)

        supportActionBar?.hide()
        val handler = Handler()
        waitingDialog = Dialog(this)
        waiting_dialog = waitingDialog
        AppHelpers.logSelectItem(this, "DeviceInfoActivity_OnCreate")

        // Each assignment replaces the previous filter. The receiver is registered with whichever
        // filter is held at registration.
        intentFilter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
        intentFilter = IntentFilter(Intent.ACTION_POWER_DISCONNECTED)
        intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batteryReceiver = BatteryReceiver(this)
        registerReceiver(batteryReceiver, intentFilter)
        // The receiver registered here is unregistered in onDestroy, so these two calls stay
        // paired across the lifecycle.
        binding?.backpressBtn?.setOnClickListener(TargetClickListener(this, 1))

        // lifecycleScope launches on the main dispatcher by default, so the runOnUiThread calls
        // below run their runnables right away in order.
        lifecycleScope.launch {
            try {
                val storageManager = getSystemService(STORAGE_SERVICE) as StorageManager
                val storageVolumes = storageManager.storageVolumes
                val storageStatsManager =
                    getSystemService(STORAGE_STATS_SERVICE) as StorageStatsManager
                for (storageVolume in storageVolumes) {
                    val path = storageVolumePath(this@DeviceInfoActivity, storageVolume)
                    val total: Long
                    val available: Long
                    // The primary volume uses StorageStatsManager figures. Other volumes fall back
                    // to File sizes at the resolved path. Volumes with no path report zero.
                    if (storageVolume.isPrimary) {
                        total = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
                        available = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT)
                    } else if (path != null) {
                        val file = File(path)
                        available = file.freeSpace
                        total = file.totalSpace
                    } else {
                        total = 0L
                        available = 0L
                    }
                    val usedSpace = total - available
                    val freeSpaceFormatted = Formatter.formatFileSize(this@DeviceInfoActivity, available)
                    val totalSpaceFormatted = Formatter.formatFileSize(this@DeviceInfoActivity, total)
                    val usedSpaceFormatted = Formatter.formatFileSize(this@DeviceInfoActivity, usedSpace)
                    // Splits the formatted size on its space, for example "48.00 GB" becomes
                    // ["48.00", "GB"], so the number and unit can be used separately.
                    val usedSpaceParts = usedSpaceFormatted.split(" ")
                    // Shared holder handed to the UI update, a fresh one per volume
                    val storageHolder = Ref.ObjectRef<Any?>()
                    // A 64 GB volume with 16 GB free gives 75.0. When total is 0, the Double
                    // division yields NaN.
                    val usedSpacePercent = (usedSpace.toDouble() / total.toDouble()) * 100

                    runOnUiThread(
                        DeviceInfoTotalSpaceUpdater(
                            this@DeviceInfoActivity,
                            usedSpaceParts,
                            totalSpaceFormatted,
                            usedSpacePercent,
                            storageHolder
                        )
                    )
                }
            } catch (e: NullPointerException) {
                // Only NullPointerException is caught. When it is thrown, later volumes are
                // skipped but the RAM and device steps below still run.
                e.printStackTrace()
            }

            val mi = ActivityManager.MemoryInfo()
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            val totalRamSpace = mi.totalMem
            val availableRamSpace = mi.availMem
            val usedRamSpace = totalRamSpace - availableRamSpace
            // Long arithmetic truncates the result. For example, 8e9 total and 3e9 available give
            // 5e9 used, so 5e11 / 8e9 = 62.
            val usedramSpacePercent = (usedRamSpace * 100) / totalRamSpace
            // Despite its name, this formats the used RAM, not the total.
            val totalramSpaceFormatted = Formatter.formatFileSize(this@DeviceInfoActivity, usedRamSpace)
            val totalramSpaceParts = totalramSpaceFormatted.split(" ")
            val ramHolder = Ref.ObjectRef<Any?>()

            runOnUiThread(
                DeviceInfoUsedSpaceUpdater(
                    this@DeviceInfoActivity,
                    usedramSpacePercent, totalramSpaceParts, totalRamSpace, ramHolder
                )
            )
            runOnUiThread(DeviceInfoEmptyTask())

            val model = Build.MODEL
            val brand = Build.MANUFACTURER
            val version = Build.VERSION.SDK
            val core = Build.CPU_ABI
            val memoryActivityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            memoryActivityManager.getMemoryInfo(memoryInfo)
            val gBytes = memoryInfo.totalMem / 1073741824.0f
            // Rounds GiB up to a whole number. For example, 7.6 GiB of reported memory shows as 8.
            val totalRam = ceil(gBytes.toDouble()).toFloat().toInt()

            runOnUiThread(
                DeviceInfoUpdater(
                    this@DeviceInfoActivity,
                    brand, model, totalRam, core, version
                )
            )
        }

    }

    /**
     * Resolves a filesystem path for a volume, trying in order: the public directory (API 30+),
     * the reflective getPath and getPathFile accessors, a walk up from the app's external dirs,
     * and finally the volume's parcel. It returns null only when the parcel read throws.
     */
    fun storageVolumePath(activity: DeviceInfoActivity, storageVolume: StorageVolume): String? {
        if (Build.VERSION.SDK_INT >= 30) {
            val directory = storageVolume.directory
            // A null directory, such as an unmounted volume, falls through to the reflective
            // attempts below.
            if (directory != null) {
                directory.absolutePath?.let { return it }
            }
        }
        // Older platforms: try the hidden accessors, then the app's external dirs, then the parcel
        return try {
            val getPath = storageVolume.javaClass.getMethod("getPath")
            getPath.invoke(storageVolume) as String
        } catch (e: Exception) {
            try {
                val getPathFile = storageVolume.javaClass.getMethod("getPathFile")
                (getPathFile.invoke(storageVolume) as File).absolutePath
            } catch (e2: Exception) {
                val externalFilesDirs = activity.getExternalFilesDirs(null as String?)
                // Starts from each app-specific external dir and climbs toward the volume root.
                for (file in externalFilesDirs) {
                    var file2 = file
                    val storageManager = activity.getSystemService(STORAGE_SERVICE) as StorageManager
                    val storageVolume2 = storageManager.getStorageVolume(file2)
                    // Compares using StorageVolume equality, so only dirs on the requested volume
                    // are walked.
                    if (storageVolume2 != null && storageVolume2 == storageVolume) {
                        // Walk up while the parent still belongs to the same volume
                        while (true) {
                            val parentFile = file2.parentFile
                            if (parentFile == null) {
                                return file2.absolutePath
                            }
                            val storageVolume3 = storageManager.getStorageVolume(parentFile)
                            if (storageVolume3 == null) {
                                return file2.absolutePath
                            }
                            if (storageVolume3 != storageVolume) {
                                return file2.absolutePath
                            }
                            file2 = parentFile
                        }
                    }
                }
                val obtain = Parcel.obtain()
                try {
                    // Writes the volume to the parcel, then reads back the first string and
                    // discards it, returning the second string read. This depends on the field
                    // order StorageVolume uses when writing itself.
                    storageVolume.writeToParcel(obtain, 0)
                    obtain.setDataPosition(0)
                    obtain.readString()
                    return obtain.readString()
                } catch (e3: java.lang.Exception) {
                    return null
                } finally {
                    // The parcel goes back to the pool on every path, including the return inside
                    // try.
                    obtain.recycle()
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // Ads are shown only when remote config enables them and the splash screen has not
        // disabled interstitials. Otherwise the container is hidden.
        val flag = BatteryApplication.remoteConfig?.interstitialSettings?.value ?: false
        if (flag && !SplashActivity.interstitialDisabled) {
            binding?.nativeContainer?.visibility = View.VISIBLE
            val adId = BatteryApplication.remoteConfig?.interstitialSettings?.key
            // With a null ad id, the container stays visible but nothing is loaded or bound.
            if (adId != null) {
                // Loads only when no ad is cached in the companion. Otherwise the existing ad is
                // bound directly, skipping the skeleton.
                if (nativeAd == null) {
                    // Stopping before starting restarts the skeleton animation if a previous load
                    // left it running.
                    binding?.skeletonLayout?.stopLoading()
                    binding?.skeletonLayout?.startLoading()
                    binding?.downMyTemplate?.visibility = View.GONE
                    binding?.nativeContainer?.visibility = View.VISIBLE
                    val adLoader: AdLoader = AdLoader.Builder(this, adId)
                        .forNativeAd(ListenerAdapter(this))
                        .withAdListener(AdLoadListener(this))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(1).build()
                        )
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // Reuses the ad shared through the companion, so a second visit shows it
                    // without a new request.
                    binding?.downMyTemplate?.setNativeAd(nativeAd)
                    binding?.downMyTemplate?.visibility = View.VISIBLE
                }
            }
        } else {
            binding?.nativeContainer?.visibility = View.GONE
        }
    }

    override fun onBatteryChanged(intent: Intent) {
        // -1 is the default when the intent has no level extra, and such intents are ignored.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        if (level != -1) {
            binding?.batteryinfo?.text = "$level / 100 %"
            val percentage = Ref.DoubleRef()
            // This scales the level over 100 back to itself, for example 57 becomes 57.0, and the
            // text above assumes a scale of 100.
            percentage.element = (level.toDouble() / 100.0) * 100
            // A fresh holder is created for each broadcast, so nothing carries over between gauge
            // updates.
            val batteryHolder = Ref.ObjectRef<Any?>()
            runOnUiThread(BatteryGaugeRunnable(this, percentage, batteryHolder))
        }
    }

    override fun onDestroy() {
        // Unregisters before super, matching the registration done in onCreate. It runs only after
        // onCreate has registered the receiver.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * Call this only after onCreate has set waitingDialog. The dialog cannot be cancelled by the
     * user, so the posted runnables are left to handle it.
     */
    fun showWaitingDialog() {
        // The !! assumes the Dialog already has a window, which holds for a Dialog built with an
        // activity context.
        waitingDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        waitingDialog.setContentView(R.layout.ad_loading_dialog)
        waitingDialog.setCancelable(false)
        waitingDialog.show()
    }
}

/**
 * Builds the total-space updater, passing a new Ref.IntRef in the position where the holder
 * argument is received.
 */
private fun DeviceInfoTotalSpaceUpdater(a: DeviceInfoActivity, used: List<String>, total: String, percent: Double, holder: Ref.ObjectRef<Any?>) =
    DeviceInfoTotalSpaceUpdater(a, used, total, percent, Ref.IntRef())
/**
 * Same pattern for the RAM updater: the percent, parts and total are forwarded with a new
 * Ref.IntRef in the last position.
 */
private fun DeviceInfoUsedSpaceUpdater(a: DeviceInfoActivity, percent: Long, used: List<String>, total: Long, holder: Ref.ObjectRef<Any?>) =
    DeviceInfoUsedSpaceUpdater(a, percent, used, total, Ref.IntRef())
/**
 * Aliases let the ad code refer to adContainer and templateView by these names.
 */
private val DeviceInfoBinding.nativeContainer get() = adContainer
private val DeviceInfoBinding.downMyTemplate get() = templateView
