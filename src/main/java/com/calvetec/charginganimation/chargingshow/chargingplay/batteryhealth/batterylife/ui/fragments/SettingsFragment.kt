/*
 * Settings screen. onCreateView reads stored preferences to show the temperature unit and two
 * switches, checks the running services to show whether ChargeMonitor is on, wires each control to
 * a click handler and then loads a native ad. The charge-monitor switch starts or stops
 * ChargeMonitor from a lifecycle coroutine, with the work done on the IO dispatcher. The ad block
 * is hidden when the remote setting is off or SplashActivity.interstitialDisabled is set, and an
 * ad already held in the companion nativeAd is shown without a new request.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.SettingsAdListener
import app.ads.SettingsNativeAdListener
import app.ads.StartForegroundServiceCoroutine
import app.ads.StartServiceCoroutine
import app.ads.StopServiceCoroutine2
import app.billing.AppHelpers
import app.billing.PreferenceStore
import app.binding.SettingsBinding
import app.callbacks.ActionClickListener
import app.callbacks.ClickDispatcher
import app.callbacks.ClickDispatcher2
import app.callbacks.ClickDispatcher3
import app.callbacks.ClickHandler
import app.callbacks.ClickListener
import app.callbacks.MixedClickListener
import app.callbacks.TargetClickListener
import app.callbacks.ViewClickListener
import app.callbacks.ViewClickListener2
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class SettingsFragment : Fragment() {
    @JvmField
    var binding: SettingsBinding? = null
    @JvmField
    var preferences: PreferenceStore? = null
    @JvmField
    var resumed = true

    companion object {
        /**
         * Shared by all instances, so an ad loaded once is reused when the screen is created
         * again.
         */
        @JvmField
        var nativeAd: NativeAd? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = SettingsBinding.inflate(inflater)
        binding = viewBinding
        preferences = PreferenceStore(requireContext())
        AppHelpers.logSelectItem(requireContext(), "SettingsFragment_OnCreate")

        // Only the stored value "fh" selects Fahrenheit; a missing value or anything else means
        // Celsius.
        val fahrenheit = preferences?.getString("tempunit") == "fh"
        val context = requireContext()
        // The text colours are fixed; only the two backgrounds swap, the selected unit getting
        // goldencolor and the other darkgoldencolor.
        viewBinding.celsiusText.setTextColor(context.getColor(R.color.black))
        viewBinding.fahrenheitText.setTextColor(context.getColor(R.color.white))
        viewBinding.celsiusBackground.setBackgroundColor(context.getColor(if (fahrenheit) R.color.darkgoldencolor else R.color.goldencolor))
        viewBinding.fahrenheitBackground.setBackgroundColor(context.getColor(if (fahrenheit) R.color.goldencolor else R.color.darkgoldencolor))
        // The ?. call can yield null, and == true maps that to unchecked.
        viewBinding.batteryPercentageSwitch.isChecked = preferences?.getBoolean("batterypercentage") == true
        viewBinding.fullBatteryAlarmSwitch.isChecked = preferences?.getBoolean("fullbatteryswitch") == true
        // Reflects whether the service is running now, not a stored preference.
        viewBinding.chargeMonitorSwitch.isChecked = isChargeMonitorRunning()
        // Hidden by the same interstitialDisabled flag that hides the ad.
        viewBinding.premiumBtn.visibility = if (SplashActivity.interstitialDisabled) View.GONE else View.VISIBLE

        viewBinding.celsiusBackground.setOnClickListener(ClickListener(this, 5))
        viewBinding.fahrenheitBackground.setOnClickListener(ClickDispatcher(this, 7))
        viewBinding.batteryPercentageSwitch.setOnClickListener(ViewClickListener(this, 10))
        viewBinding.fullBatteryAlarmSwitch.setOnClickListener(MixedClickListener(this, 10))
        // isChecked is read inside the click, after the switch has already toggled, so it gives
        // the new state.
        viewBinding.chargeMonitorSwitch.setOnClickListener {
            switchChargeMonitor(viewBinding.chargeMonitorSwitch.isChecked)
        }
        viewBinding.shareBtn.setOnClickListener(ActionClickListener(this, 9))
        viewBinding.rateusBtn.setOnClickListener(ClickDispatcher3(this, 9))
        viewBinding.languageBtn.setOnClickListener(ClickDispatcher2(this, 6))
        viewBinding.premiumBtn.setOnClickListener(ClickHandler(this, 10))
        viewBinding.privacypolicyBtn.setOnClickListener(TargetClickListener(this, 7))
        viewBinding.feedbackBtn.setOnClickListener(ViewClickListener2(this, 6))

        // Runs after binding is assigned, since loadNativeAd reads it.
        loadNativeAd()
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    private fun loadNativeAd() {
        val viewBinding = binding ?: return
        val setting = BatteryApplication.remoteConfig?.settingsNative
        // Hidden when the remote config or setting is missing, its value is not true, or
        // interstitialDisabled is set.
        if (setting?.value != true || SplashActivity.interstitialDisabled) {
            viewBinding.adLayout.visibility = View.GONE
            return
        }
        val ad = nativeAd
        if (ad != null) {
            // "down" in any case picks placeholderView and anything else picks templateContainer;
            // Kotlin's lowercase is locale-independent.
            val template: TemplateView =
                if (setting.location.lowercase() == "down") viewBinding.placeholderView else viewBinding.templateContainer
            template.visibility = View.VISIBLE
            template.setNativeAd(ad)
            return
        }
        // Started before the request; this method never stops it.
        viewBinding.skeletonLayout.startLoading()
        // setting.key is the ad unit id; the native listener gets this fragment plus fresh, empty
        // holders for a template and an int.
        AdLoader.Builder(requireContext(), setting.key)
            .forNativeAd(SettingsNativeAdListener(this, Ref.ObjectRef<TemplateView>(), Ref.IntRef()))
            .withAdListener(SettingsAdListener(this))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun isChargeMonitorRunning(): Boolean {
        // From API 26, getRunningServices still returns the caller's own services, which is enough
        // to find this app's ChargeMonitor.
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares fully qualified class names, so any running ChargeMonitor counts.
            if (ChargeMonitor::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    private fun switchChargeMonitor(on: Boolean) {
        val intent = Intent(requireContext(), ChargeMonitor::class.java)
        AppHelpers.logSelectItem(requireContext(), if (on) "SettingsFragment_chargemonitor_on" else "SettingsFragment_chargemonitor_off")
        // Launched in the fragment's lifecycleScope, so the job is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            if (!on) {
                stopServiceInBackground(intent)
            } else if (Build.VERSION.SDK_INT >= 26) {
                startForegroundServiceInBackground(intent)
            } else {
                startServiceInBackground(intent)
            }
        }
    }

    /**
     * Each of these helpers runs its block on Dispatchers.IO and suspends the caller until the
     * block ends.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startServiceInBackground(intent: Intent) =
        withContext(Dispatchers.IO, StartServiceCoroutine(this, intent, null) as suspend CoroutineScope.() -> Any?)

    @Suppress("UNCHECKED_CAST")
    suspend fun startForegroundServiceInBackground(intent: Intent) =
        withContext(Dispatchers.IO, StartForegroundServiceCoroutine(this, intent, null) as suspend CoroutineScope.() -> Any?)

    @Suppress("UNCHECKED_CAST")
    suspend fun stopServiceInBackground(intent: Intent) =
        withContext(Dispatchers.IO, StopServiceCoroutine2(this, intent, null) as suspend CoroutineScope.() -> Any?)
}
