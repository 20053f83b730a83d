/*
 * Shows the battery's level, status, health, temperature, voltage and technology from
 * ACTION_BATTERY_CHANGED broadcasts. The sticky intent returned at registration fills the views at
 * once, and later broadcasts update them until onDestroy unregisters the receiver. When remote
 * config enables it, a native ad is shown in one of two templates, and the companion keeps the
 * loaded ad so later instances reuse it. Back presses are counted in AdCounters; once a threshold
 * is reached, a one-second waiting dialog appears, then an interstitial shows and the activity
 * finishes instead of going back normally.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.billing.AppHelpers
import app.billing.PreferenceStore
import app.binding.BatteryInfoBinding
import app.callbacks.BatteryInfoAdCallback
import app.callbacks.BatteryInfoAdListener
import app.callbacks.BatteryInfoInterstitialCallback
import app.callbacks.ClickHandler2
import app.interstitial.InterstitialAdManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import counters.AdCounters

class BatteryInfoActivity : AppCompatActivity() {
    @JvmField
    var binding: BatteryInfoBinding? = null
    /**
     * Created in onCreate, set up and shown by showWaitingDialog, and dismissed by the delayed
     * runnables in onBackPressed just before an interstitial shows.
     */
    lateinit var waitingDialog: Dialog
    private var preferences: PreferenceStore? = null

    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
    }

    /**
     * Calls showBattery on every battery broadcast while registered between onCreate and
     * onDestroy.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showBattery(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = BatteryInfoBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        supportActionBar?.hide()
        waitingDialog = Dialog(this)
        preferences = PreferenceStore(this)
        AppHelpers.logSelectItem(this, "BatteryInfoActivity_OnCreate")
        viewBinding.backpressBtn.setOnClickListener(ClickHandler2(this, 2))
        // For a sticky broadcast, registerReceiver returns the last sent intent or null, so the
        // views are filled now instead of waiting for the next battery change.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { showBattery(it) }
        loadNativeAd()
    }

    private fun showBattery(intent: Intent) {
        // Returns without doing anything when the binding is gone.
        val viewBinding = binding ?: return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Integer percentage, level times 100 divided by scale: level 45 with scale 50 shows
        // "90%". A scale of 0 or less shows the raw level; a missing level with the default scale
        // gives -100/100, so "-1%".
        viewBinding.levelText.text = "${if (scale > 0) level * 100 / scale else level}%"
        // Any other status code, including the -1 used when the extra is missing, shows "Unknown";
        // the health mapping below works the same way.
        viewBinding.statusText.text = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "Discharging"
            BatteryManager.BATTERY_STATUS_FULL -> "Full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Not Charging"
            else -> "Unknown"
        }
        viewBinding.healthText.text = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over voltage"
            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
            else -> "Unknown"
        }
        // The extra holds tenths of a degree Celsius: 325 becomes 32.5, and a missing extra gives
        // 0.0.
        val celsius = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        // Only the stored value "fh" switches to Fahrenheit: 32.5 °C gives 32.5 * 9 / 5 + 32 =
        // 90.5, shown as "90.5°F". Any other value, or no stored value, shows Celsius.
        viewBinding.temperatureText.text = if (preferences?.getString("tempunit") == "fh") {
            String.format("%.1f°F", celsius * 9 / 5 + 32)
        } else {
            String.format("%.1f°C", celsius)
        }
        viewBinding.voltageText.text = "${intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)} mV"
        viewBinding.technologyText.text = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Unknown"
    }

    private fun loadNativeAd() {
        val viewBinding = binding ?: return
        val setting = BatteryApplication.remoteConfig?.batteryInfoNative
        // Hides the whole ad area when the setting is missing, its value isn't true, or
        // SplashActivity.interstitialDisabled is set.
        if (setting?.value != true || SplashActivity.interstitialDisabled) {
            viewBinding.adLayout.visibility = View.GONE
            return
        }
        val ad = nativeAd
        if (ad != null) {
            showNativeAd(ad)
            return
        }
        // The skeleton shows until the ad arrives. The callback reads binding again with safe
        // calls because it runs later.
        viewBinding.skeletonLayout.startLoading()
        AdLoader.Builder(this, setting.key)
            .forNativeAd {
                nativeAd = it
                binding?.skeletonLayout?.stopLoading()
                showNativeAd(it)
            }
            .withAdListener(BatteryInfoAdListener(this))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun showNativeAd(ad: NativeAd) {
        val viewBinding = binding ?: return
        // Matching ignores case: "down" uses the lower template, and any other value, including a
        // missing setting, uses the upper one.
        val location = BatteryApplication.remoteConfig?.batteryInfoNative?.location?.lowercase()
        val template: TemplateView = if (location == "down") viewBinding.downMyTemplate else viewBinding.upMyTemplate
        template.visibility = View.VISIBLE
        template.setNativeAd(ad)
    }

    override fun onBackPressed() {
        val pendingAd = InterstitialAdManager.pendingAd
        val shownAd = InterstitialAdManager.shownAd
        // There are two phases. While interstitialSkipped is false, back presses count toward the
        // pending ad. After that flag is set, they count toward the shown ad.
        if (!MainActivity.interstitialSkipped) {
            // Example: with firstInterstitialClicks at 3 and the counter starting at 1, the first
            // two presses raise it to 3 and go back, and the third press shows the pending ad if
            // one is loaded.
            if (pendingAd != null && AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                // Set before the delay, so every later press takes the second branch.
                MainActivity.interstitialSkipped = true
                showWaitingDialog()
                // After 1000 ms the dialog closes, the ad is shown over this activity and the
                // activity finishes, so super.onBackPressed is never reached on this path.
                Handler(Looper.getMainLooper()).postDelayed({
                    waitingDialog.dismiss()
                    BatteryApplication.isAdShowing = true
                    pendingAd.fullScreenContentCallback = BatteryInfoInterstitialCallback(this)
                    pendingAd.show(this)
                    finish()
                }, 1000)
                return
            }
            AdCounters.firstInterstitialClickCount++
        } else {
            // Example: with an interval of 3, the counter reset to 1 after an ad reaches 3 after
            // two plain back presses, and the third press shows the ad.
            if (shownAd != null && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                showWaitingDialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    waitingDialog.dismiss()
                    BatteryApplication.isAdShowing = true
                    AdCounters.interstitialClickCount = 1
                    shownAd.fullScreenContentCallback = BatteryInfoAdCallback(this)
                    shownAd.show(this)
                    finish()
                }, 1000)
                return
            }
            AdCounters.interstitialClickCount++
        }
        // Reached only when no interstitial was scheduled; the counter has already been advanced.
        super.onBackPressed()
    }

    private fun showWaitingDialog() {
        waitingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        waitingDialog.setContentView(R.layout.ad_loading_dialog)
        // Not cancelable, so it can't be dismissed during the one-second delay.
        waitingDialog.setCancelable(false)
        waitingDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered;
        // catching it lets onDestroy finish.
        try {
            unregisterReceiver(batteryReceiver)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
