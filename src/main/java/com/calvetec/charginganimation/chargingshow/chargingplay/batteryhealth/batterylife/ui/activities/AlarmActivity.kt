/*
 * Runs the battery alarm settings screen, where the user sets full- and low-battery alarm
 * thresholds, vibration, the volume of stream type 5 and a ringtone, while native, interstitial
 * and rate-us dialogs are shown around those actions. onCreate builds the views, loads or reuses a
 * native ad, starts loadAlarmSettings and attaches listener objects to the seek bars, switches and
 * buttons. handleSwitchAction acts on the string in pendingAction; the two interstitial methods
 * run it either before an ad is shown or after the ad closes. Enabling an alarm sets
 * shouldRefreshDialog, which makes the next onResume try to show the rate-us dialog. State shared
 * across screens lives in static holders: InterstitialAdManager's two ad slots, the AdCounters
 * counters, MainActivity.interstitialSkipped and the companion nativeAd.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.binding.AlarmBinding as ActivityAlarmBinding
import app.binding.RateUsDialogBinding
import app.billing.PreferenceStore
import app.billing.AppHelpers as PreferenceStoreHelper
import app.interstitial.InterstitialAdManager
import counters.AdCounters
import app.callbacks.ActionClickListener
import app.callbacks.ActionClickListener2
import app.callbacks.AlarmAdListener
import app.callbacks.AlarmIconWaveTimer
import callbacks.AlarmNativeAdLoadedListener
import app.callbacks.AlarmRunnable
import app.callbacks.UpdateUiRunOnUiThread as ApplyAlarmSettings
import app.callbacks.ClickActionListener
import app.callbacks.ClickDispatcher3
import app.callbacks.ClickHandler2
import app.callbacks.DialogDismissRunnable
import app.callbacks.FullBatterySwitchListener
import app.callbacks.LowBatteryToggleListener
import app.callbacks.ActionClickListener as OneStarClickListener
import app.callbacks.MultiCallback
import app.callbacks.UpdateUiInBackgroundSettings
import app.callbacks.VibrationSwitchListener
import app.callbacks.WaitingDialogTask
import app.animation.ClickHandler as FourStarClickListener
import app.callbacks.ClickHandler2 as TwoStarClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import app.config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AlarmActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmStatic
        fun loadAlarmSettings(activity: AlarmActivity, continuation: Continuation<Any?>): Any? =
            suspend { activity.loadAlarmSettings() }.startCoroutineUninterceptedOrReturn(continuation)
    }
    @JvmField
    var binding: ActivityAlarmBinding? = null
    @JvmField
    var prefs: PreferenceStore? = null
    /**
     * Assigned in onCreate before the volume seek bar is set up; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager
    /**
     * Key that handleSwitchAction matches on; an empty or unknown value matches no branch, so
     * nothing happens.
     */
    @JvmField
    var pendingAction = ""
    /**
     * When true on API 33 and above, onResume makes the full-battery switch mirror whether
     * notifications are allowed.
     */
    var notificationEnabled: Boolean = false
    @JvmField
    var hasRequestedAd: Boolean = false
    @OptIn(KoinInternalApi::class)
    internal val viewModel: ChargeAlarmViewModel by ViewModelLazy(
        ChargeAlarmViewModel::class,
        ViewModelStoreProducer(this),
        ChargeAlarmViewModelInitializer(this, getKoinScope())
    )
    @JvmField
    var isAlarmShown: Boolean = false
    @JvmField
    var adCounter: Int = 0
    @JvmField
    var retryCount: Int = 0
    @JvmField
    var isFlagSet: Boolean = false
    lateinit var waiting_dialog: Dialog
    /**
     * After onCreate this refers to the same Dialog instance as waiting_dialog.
     */
    @JvmField var waitingDialog: Dialog? = null
    @JvmField
    val ringtonePicker = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    /**
     * Worked example for the first phase: with firstInterstitialClicks at 3 and a pending ad,
     * presses at counts 0, 1 and 2 just finish and increment; at count 3 the waiting dialog
     * appears and DialogDismissRunnable runs one second later.
     */
    override fun onBackPressed() {

        // Set before branching, so that when handleSwitchAction later runs, its backpress branch
        // finishes the activity.
        pendingAction = "backpress"
        // An interstitial is only shown once the counter reaches the configured interval
        if (!MainActivity.interstitialSkipped) {
            // No ad is waiting in the first-phase slot, so the press is counted and the screen
            // closes.
            if (InterstitialAdManager.pendingAd == null) {
                ++AdCounters.firstInterstitialClickCount
                finish()
            } else if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                ++AdCounters.firstInterstitialClickCount
                finish()
            } else {
                // Switches to the second phase, so later presses check shownAd and
                // interstitialClickCount instead.
                MainActivity.interstitialSkipped = true
                showWaitingDialog()
                Handler().postDelayed(DialogDismissRunnable(this@AlarmActivity), 1000)
            }

        } else if (InterstitialAdManager.shownAd == null) {
            finish()
            ++AdCounters.interstitialClickCount
        } else if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
            finish()
            ++AdCounters.interstitialClickCount
        }else{
            // The count has reached the interval and an ad exists, so the counter is not bumped
            // here; showInterstitialThenAction resets it to 1 instead.
            showWaitingDialog()
            Handler().postDelayed(WaitingDialogTask(this), 1000)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call-to-action colour is set before the layout is inflated, and set again below when
        // the native placement is enabled.
        TemplateView.callToActionColor = BatteryApplication.remoteConfig?.alarmNative?.cta_color
        val alarmBinding = ActivityAlarmBinding.inflate(layoutInflater)
        binding = alarmBinding
        setContentView(alarmBinding.root)
        supportActionBar?.hide()

        prefs = PreferenceStore(this)
        // Reused by onResume as the container for the rate-us layout.
        adDialog = Dialog(this)
        // AlarmRunnable runs one second after onCreate, on the main thread's looper.
        Handler().postDelayed(AlarmRunnable(this), 1000)
        waiting_dialog = Dialog(this)
        waitingDialog = waiting_dialog
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        PreferenceStoreHelper.logSelectItem(this, "AlarmActivity_Oncreate")
        // A missing remote config or placement counts as disabled and hides the ad container.
        if (BatteryApplication.remoteConfig?.alarmNative?.value == true) {
            TemplateView.callToActionColor=BatteryApplication.remoteConfig?.alarmNative?.cta_color
            binding?.nativeContainer?.visibility = View.VISIBLE
            val key = BatteryApplication.remoteConfig?.alarmNative?.key
            // With a null key the container stays visible but no ad is requested.
            if (key != null) {
                binding?.upMyTemplate?.visibility = View.GONE
                if (nativeAd == null) {
                    // Show the loading skeleton until the native ad arrives
                    binding?.skeletonLayout?.stopLoading()
                    binding?.skeletonLayout?.startLoading()
                    binding?.downMyTemplate?.visibility = View.GONE
                    binding?.nativeContainer?.visibility = View.VISIBLE
                    // Placement value 0 is passed both to the ad options and to the loaded-ad
                    // listener through the same reference.
                    val adChoicesPlacement = AtomicReference<Int?>(0)
                    val loadedAdHolder = AtomicReference<Any?>(null)
                    AdLoader.Builder(this, key)
                        .forNativeAd(AlarmNativeAdLoadedListener(this, loadedAdHolder, adChoicesPlacement))
                        .withAdListener(AlarmAdListener(this))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(adChoicesPlacement.get()!!).build()
                        )
                        .build()
                        .loadAd(AdRequest.Builder().build())
                } else {
                    // The location comparison is case-insensitive, so "DOWN" or "Down" picks the
                    // lower template; any other value, including null, picks the upper one.
                    val template = if(BatteryApplication.remoteConfig?.alarmNative?.location?.lowercase() == "down"){
                        binding?.downMyTemplate?.visibility = View.VISIBLE
                        binding?.downMyTemplate
                    } else{
                        binding?.upMyTemplate?.visibility=View.VISIBLE
                        binding?.upMyTemplate
                    }
                    template?.setNativeAd(nativeAd)
                }
            }
        } else {
            binding?.nativeContainer?.visibility = View.GONE
        }
        // Both withContext steps begin only after the coroutine resumes on the main thread, which
        // cannot happen before onCreate returns, so the listeners below are already attached when
        // the settings are loaded.
        lifecycleScope.launch {
            loadAlarmSettings()
        }
        // The bar's range follows the device's steps for stream type 5; for example, a maximum of
        // 7 gives positions 0 to 7, starting at the current volume.
        val streamMaxVolume = audioManager.getStreamMaxVolume(5)
        binding?.volumeseekbar?.max = streamMaxVolume
        val streamVolume = audioManager.getStreamVolume(5)
        binding?.volumeseekbar?.progress = streamVolume
        binding?.backpressBtn?.setOnClickListener(ClickDispatcher3(this))
        binding?.fullbatteryalarmseekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // Dragging to 30 first shows "30%", then the bar snaps to 50, which calls this
                // method again and shows "50%".
                binding?.fullbatteryalarmtext?.text = "$p1%"
                // The full battery alarm cannot go below 50%
                if (p1 <= 50) {
                    binding?.fullbatteryalarmseekbar?.progress = 50
                }
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Values are saved only while the switch is on; with it off, moving the bar
                // changes just the label.
                if (binding?.switchfullbatteryalarm?.isChecked == true) {
                    if (seekBar != null) {
                        prefs?.putInt("fullbatterypercentage", seekBar.progress)
                    }
                    // The launched block also receives the seek bar that was released, and it is
                    // cancelled with the lifecycle scope.
                    lifecycleScope.launch(block = ChargeAlarmSeekBarStop(this@AlarmActivity, seekBar))
                }
            }
        })
        binding?.lowbatteryalarmseekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Dragging to 70 first shows "70%", then the bar is pulled back to 50 and the
                // label follows.
                binding?.lowbatteryalarmtext?.text = "$progress%"
                // The low battery alarm cannot go above 50%
                if (progress >= 50) {
                    binding?.lowbatteryalarmseekbar?.progress = 50
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (binding?.switchlowbattery?.isChecked == true) {
                    if (seekBar != null) {
                        prefs?.putInt("lowbatterypercentage", seekBar.progress)
                    }
                    // Same as for the full-battery bar, except that LowChargeAlarmSeekBarStop
                    // receives the released bar.
                    lifecycleScope.launch(block = LowChargeAlarmSeekBarStop(this@AlarmActivity, seekBar))
                }
            }
        })
        binding?.volumeseekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A SecurityException is printed and rethrown into the outer catch, so it and any
                // other failure end in the same toast; flags 0 means the system volume panel is
                // not shown.
                try {
                    try {
                        audioManager.setStreamVolume(5, progress, 0)
                    } catch (e2: SecurityException) {
                        e2.printStackTrace()
                        throw e2
                    }
                } catch (e3: Exception) {
                    Toast.makeText(this@AlarmActivity, "May be Don't disurb mode is on", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Each switch listener receives this activity; setting isChecked in code also calls them
        // when the state changes.
        binding?.switchfullbatteryalarm?.setOnCheckedChangeListener(
            FullBatterySwitchListener(
                this
            )
        )
        binding?.switchvibration?.setOnCheckedChangeListener(
            VibrationSwitchListener(
                this
            )
        )
        binding?.switchlowbattery?.setOnCheckedChangeListener(
            LowBatteryToggleListener(
                this
            )
        )
        // The ringtone button's handler is ClickActionListener, built with this activity.
        binding?.ringtoneBtn?.setOnClickListener(ClickActionListener(this))

    }
    @JvmField
    var isFirstLaunch=true
    override fun onResume() {
        super.onResume()
        // The flag is cleared before any check, so each time it is set, at most one attempt is
        // made to show the dialog, even if a later condition blocks it.
        if (shouldRefreshDialog) {
            shouldRefreshDialog = false
            // The dialog shows only if it is enabled, interstitials are not disabled, the user has
            // not already liked the app and the consent flow is ready.
            if (BatteryApplication.rateUsDialogEnabled) {
                    if (!SplashActivity.interstitialDisabled) {
                        if (prefs?.getBoolean("useralreadyliked") == false) {
                            if (SplashActivity.consentFlowReady) {
                                adDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                // The same lazily inflated rate-us binding is reused, so its views
                                // keep the state left by any earlier showing.
                                adDialog?.setContentView(getBinding().root)
                                adDialog?.setCanceledOnTouchOutside(false)
                                adDialog?.setCancelable(false)
                                adDialog?.show()
                                // The wave timer starts at step 0; the helper at the bottom copies
                                // this value into a fresh IntRef.
                                val waveStep = AtomicReference<Int?>(0)
                                AlarmIconWaveTimer(waveStep, this).start()
                                val rateBinding = getBinding()
                                rateBinding.fiveStarImage?.setOnClickListener(ActionClickListener(this))
                                rateBinding.crossButton?.setOnClickListener(ActionClickListener2(this))
                                rateBinding.threeStarImage?.setOnClickListener(ClickHandler2(this))
                                rateBinding.twoStarImage?.setOnClickListener(TwoStarClickListener(this))
                                rateBinding.oneStarImage?.setOnClickListener(OneStarClickListener(this))
                                rateBinding.fourStarImage?.setOnClickListener(FourStarClickListener(this))
                            }
                    }
                }
            }
        }
        // Writing isChecked here can fire the full-battery switch listener when the value changes.
        if (notificationEnabled && Build.VERSION.SDK_INT >= 33) {
            binding?.switchfullbatteryalarm?.isChecked =
                    NotificationManagerCompat.from(this)
                        .areNotificationsEnabled()
        }
    }

    /**
     * Enabling the full- or low-battery alarm also sets shouldRefreshDialog, so the next onResume,
     * for example after an interstitial closes, may show the rate-us dialog.
     */
    fun handleSwitchAction() {
        val engine = pendingAction
        when (engine) {
            "switchlowbatteryunchecked" -> {
                PreferenceStoreHelper.logSelectItem(
                    this,
                    "AlarmActivity_Low_Battery_OFF"
                )
                prefs?.putBoolean("lowbatteryswitch", false)
                lifecycleScope.launch {
                    // The threshold is sent as a Float; it is null if the binding or bar is
                    // missing.
                    viewModel
                            .updateLowChargeAlarm(false, binding?.lowbatteryalarmseekbar?.progress?.toFloat())
                    }
            }
            "switchvibrationunchecked" -> {
                PreferenceStoreHelper.logSelectItem(
                    this,
                    "AlarmActivity_Vibration_OFF"
                )
                // Keeps an in-memory flag in AdCounters alongside the saved preference.
                AdCounters.vibrationEnabled = false
                prefs?.putBoolean("vibrationenabled", false)
            }
            "switchfullbatteryunchecked" -> {
                PreferenceStoreHelper.logSelectItem(
                    this,
                    "AlarmActivity_Full_Battery_OFF"
                )
                // Only the enabled flag is saved here; the percentage was stored when the seek bar
                // was last released while the switch was on.
                prefs?.putBoolean("fullbatteryswitch", false)
                lifecycleScope.launch {
                    viewModel
                            .updateChargeAlarm(false, binding?.fullbatteryalarmseekbar?.progress?.toFloat())
                }
            }
            "backpress" -> {
                finish()
            }
            "switchfullbatterychecked" -> {
                PreferenceStoreHelper.logSelectItem(
                    this,
                    "AlarmActivity_Full_Battery_ON"
                )
                prefs?.putBoolean("fullbatteryswitch", true)
                lifecycleScope.launch {
                    viewModel
                            .updateChargeAlarm(true, binding?.fullbatteryalarmseekbar?.progress?.toFloat())
                }
                shouldRefreshDialog=true
            }
            "switchlowbatterychecked" -> {
                prefs?.putBoolean("lowbatteryswitch", true)
                lifecycleScope.launch {
                    viewModel
                            .updateLowChargeAlarm(true, binding?.lowbatteryalarmseekbar?.progress?.toFloat())
                 }
                shouldRefreshDialog=true
            }
            "switchvibrationchecked" -> {
                PreferenceStoreHelper.logSelectItem(
                    this,
                    "AlarmActivity_Vibration_ON"
                )
                AdCounters.vibrationEnabled = true
                prefs?.putBoolean("vibrationenabled", true)
            }
        }
    }

    /**
     * The action runs before the ad is shown. Resetting the counter to 1 means that, with an
     * interval of 4, the next three back presses just finish and the fourth reaches the ad path
     * again.
     */
    fun showInterstitialThenAction() {
        if (InterstitialAdManager.shownAd != null) {
            BatteryApplication.isAdShowing = true
            AdCounters.interstitialClickCount = 1
            handleSwitchAction()
            // The content callback is attached right after show is called on the same ad object.
            InterstitialAdManager.shownAd?.show(this)
            InterstitialAdManager.shownAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("Ad-123", "Ad dismissed fullscreen content.")
                        BatteryApplication.isAdShowing = false
                        // The slot is cleared so the same ad is not shown twice; a new one is
                        // loaded only when the remote interstitial placement is enabled and has a
                        // key.
                        InterstitialAdManager.shownAd = null
                        // Preload the next interstitial when enabled in the remote config
                        if(BatteryApplication.remoteConfig?.interstitial?.value == true) {
                            BatteryApplication.remoteConfig?.interstitial?.key?.let {
                                InterstitialAdManager(this@AlarmActivity).loadAd(
                                    it
                                )
                            }
                        }
                    }
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        BatteryApplication.isAdShowing = false
                        Log.e("Ad-123", "Ad failed to show fullscreen content.")
                        InterstitialAdManager.shownAd = null
                    }
                    override fun onAdClicked() {
                        Log.d("Ad-123", "Ad was clicked.")
                    }
                    override fun onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.")
                    }
                    override fun onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.")
                    }
                })
        } else {
            handleSwitchAction()
        }
    }
    /**
     * Unlike showInterstitialThenAction, the action here runs only after the ad is dismissed or
     * fails to show, and no counter is reset.
     */
    fun showLegacyInterstitial() {
        if (InterstitialAdManager.pendingAd != null) {
            BatteryApplication.isAdShowing = true
            InterstitialAdManager.pendingAd?.show(this)
            InterstitialAdManager.pendingAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.")
                        InterstitialAdManager.pendingAd = null
                        BatteryApplication.isAdShowing = false
                        // A replacement is requested only when the shownAd slot is empty, so an ad
                        // already waiting there is kept.
                        if (InterstitialAdManager.shownAd == null) {
                            if(BatteryApplication.remoteConfig?.interstitial?.value==true) {
                                BatteryApplication.remoteConfig?.interstitial?.key?.let { InterstitialAdManager(this@AlarmActivity).loadAd(it) }
                            }
                        }
                        handleSwitchAction()
                    }
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("Ad-123", "Ad failed to show fullscreen content.")
                        BatteryApplication.isAdShowing = false
                        InterstitialAdManager.pendingAd = null
                        if (InterstitialAdManager.shownAd == null) {
                            if(BatteryApplication.remoteConfig?.interstitial?.value==true) {
                                BatteryApplication.remoteConfig?.interstitial?.key?.let { InterstitialAdManager(this@AlarmActivity).loadAd(it) }
                            }
                        }
                        handleSwitchAction()
                    }
                    override fun onAdClicked() {
                        Log.d("Ad-123", "Ad was clicked.")
                    }
                    override fun onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.")
                    }
                    override fun onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.")
                    }
                })
        } else {
            handleSwitchAction()
        }
    }

    /**
     * Only request code 1111 with RESULT_OK is handled; a null picked URI leaves the ringtone
     * label unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (uri != null) {
                val ringtone = RingtoneManager.getRingtone(this, uri)
                binding?.ringtoneName?.text = ringtone.getTitle(this)
            }
        }
    }

    /**
     * The IO block finishes before the Default block starts, so the second step sees whatever the
     * first has loaded.
     */
    internal suspend fun loadAlarmSettings() {
        withContext(Dispatchers.IO, UpdateUiInBackgroundSettings(this))
        withContext(Dispatchers.Default, ApplyAlarmSettings(this))
    }

    /**
     * Inflated once, on the first getBinding call, then shared by onResume and
     * setVisibilityForViews.
     */
    private val bindingLazy: RateUsDialogBinding by lazy {
        RateUsDialogBinding.inflate(layoutInflater)
    }
    fun getBinding(): RateUsDialogBinding {
        return bindingLazy
    }
    @JvmField
    var tag = ""
    /**
     * The fixed changes hide the five-, three-, two- and one-star images and the cross, and show
     * all five animations; the lists are applied last, so the caller can also hide fourStarImage,
     * which the fixed part leaves untouched.
     */
    fun setVisibilityForViews(images: List<ImageView?>, lotties: List<LottieAnimationView?>) {
        getBinding().fiveStarImage?.visibility = View.GONE
        getBinding().crossButton?.visibility = View.GONE
        getBinding().threeStarImage?.visibility = View.GONE
        getBinding().twoStarImage?.visibility = View.GONE
        getBinding().oneStarImage?.visibility = View.GONE
        getBinding().fiveStarAnim?.visibility = View.VISIBLE
        getBinding().fourStarAnim?.visibility = View.VISIBLE
        getBinding().threeStarAnim?.visibility = View.VISIBLE
        getBinding().twoStarAnim?.visibility = View.VISIBLE
        getBinding().oneStarAnim?.visibility = View.VISIBLE
        for (image in images) image?.visibility = View.GONE
        for (lottie in lotties) lottie?.visibility = View.VISIBLE
    }
    @JvmField
    var adDialog: Dialog? = null
    fun showWaitingDialog() {
        // Relies on waiting_dialog having been assigned in onCreate; each call sets the content
        // again before showing.
        waiting_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        waiting_dialog.setContentView(R.layout.ad_loading_dialog)
        waiting_dialog.setCancelable(false)
        waiting_dialog.show()
    }
    /**
     * Set when an alarm is switched on and consumed by the next onResume.
     */
    var shouldRefreshDialog = false

    /**
     * afterWaiting, showInterstitialAd and proceedAfterWaiting all lead to showLegacyInterstitial;
     * the next two lead to showInterstitialThenAction.
     */
    fun afterWaiting() = showLegacyInterstitial()

    fun showInterstitialAd() = showLegacyInterstitial()

    fun proceedAfterWaiting() = showLegacyInterstitial()

    fun showInterstitialAndFinish() = showInterstitialThenAction()

    fun continueAfterWaiting() = showInterstitialThenAction()
}

/**
 * Private short names for the remote config entries used in this class.
 */
private val RemoteConfig.alarmNative get() = batteryAlarmNative
private val RemoteConfig.interstitial get() = interstitialSettings
/**
 * Factories that supply the second constructor argument, 0 for all but the four-star handler,
 * which gets 1.
 */
private fun DialogDismissRunnable(a: AlarmActivity) = DialogDismissRunnable(a, 0)
private fun WaitingDialogTask(a: AlarmActivity) = WaitingDialogTask(a, 0)
private fun AlarmRunnable(a: AlarmActivity) = AlarmRunnable(a, 0)
private fun ClickDispatcher3(a: AlarmActivity) = ClickDispatcher3(a, 0)
private fun ClickActionListener(a: AlarmActivity) = ClickActionListener(a, 0)
private fun ActionClickListener(a: AlarmActivity) = ActionClickListener(a, 0)
private fun ActionClickListener2(a: AlarmActivity) = ActionClickListener2(a, 0)
private fun ClickHandler2(a: AlarmActivity) = ClickHandler2(a, 0)
private fun OneStarClickListener(a: AlarmActivity) = OneStarClickListener(a, 0)
private fun TwoStarClickListener(a: AlarmActivity) = TwoStarClickListener(a, 0)
private fun FourStarClickListener(a: AlarmActivity) = FourStarClickListener(a, 1)
/**
 * A null step becomes 0, and the timer gets its own IntRef, so later changes to the
 * AtomicReference do not reach it.
 */
private fun AlarmIconWaveTimer(step: AtomicReference<Int?>, a: AlarmActivity) = AlarmIconWaveTimer(Ref.IntRef().apply { element = step.get() ?: 0 }, a)
@Suppress("UNCHECKED_CAST")
private fun UpdateUiInBackgroundSettings(a: AlarmActivity) = UpdateUiInBackgroundSettings(a, null) as suspend CoroutineScope.() -> Unit
@Suppress("UNCHECKED_CAST")
private fun ApplyAlarmSettings(a: AlarmActivity) = ApplyAlarmSettings(a, null) as suspend CoroutineScope.() -> Unit
/**
 * Private aliases that map the names used in this class to the generated binding's view
 * properties.
 */
private val ActivityAlarmBinding.switchfullbatteryalarm get() = fullBatterySwitch
private val ActivityAlarmBinding.switchlowbattery get() = lowBatterySwitch
private val ActivityAlarmBinding.switchvibration get() = vibrationSwitch
private val ActivityAlarmBinding.fullbatteryalarmseekbar get() = fullBatteryProgress
private val ActivityAlarmBinding.lowbatteryalarmseekbar get() = lowBatteryProgress
private val ActivityAlarmBinding.fullbatteryalarmtext get() = fullChargeText
private val ActivityAlarmBinding.lowbatteryalarmtext get() = lowBatteryText
private val ActivityAlarmBinding.ringtoneName get() = ringtoneText
private val ActivityAlarmBinding.nativeContainer get() = adContainer
private val ActivityAlarmBinding.upMyTemplate get() = nativeAdView
private val ActivityAlarmBinding.downMyTemplate get() = fallbackAdView
/**
 * Bound method reference on a new MultiCallback, used as the permission result callback.
 */
private fun PermissionResultCallback(a: AlarmActivity): (Boolean) -> Unit = MultiCallback(a)::onActivityResult
