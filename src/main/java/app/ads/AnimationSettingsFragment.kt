/*
 * Shows a bottom sheet where the user picks how a charging animation ends and how it is closed,
 * with an optional native ad, then applies the chosen animation. onCreateView loads the saved
 * choices into the labels, decides from remote config whether and where to show a native ad, and
 * attaches a listener to each option button. The companion fields are static, so their values are
 * shared by every instance of the sheet. showInterstitialAd and onRewardedAdMissing both end in
 * proceedToAnimation, which saves the selection to preferences and starts the follow-up jobs.
 */
package app.ads

import android.app.ActivityManager
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.billing.AppHelpers
import app.billing.PreferenceStore
import app.binding.SetAnimationBottomBinding
import app.callbacks.ClickDispatcher3
import app.handlers.SingleTapClickListener
import app.interstitial.InterstitialAdManager
import app.nativeads.NativeAdLoadedListener
import counters.AdCounters
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimationSettingsFragment : BottomSheetDialogFragment() {
    /**
     * Static state shared by all instances. A loaded nativeAd is cached here so that a later
     * opening shows it without a new request. activityToShow, animationToShow and animationPath
     * are read by proceedToAnimation to decide what gets saved.
     */
    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmField
        var animationToShow: Int? = 0
        @JvmField
        var animationPath: String = ""
        @JvmField
        var activityToShow: String = ""
    }

    /**
     * Assigned in onCreateView, so proceedToAnimation throws if it runs before the view has been
     * created.
     */
    lateinit var tinyDB: PreferenceStore
    /**
     * Pending callbacks on this handler are removed in onDestroy.
     */
    var handler: Handler? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Reset to false on both the dismissed path and the failed-to-show path of the interstitial
     * callback.
     */
    @JvmField
    var isAdShowing: Boolean = false
    /**
     * Created in onCreateView and set up by showLoadingDialog, so showLoadingDialog must not be
     * called before onCreateView.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Inflated on first access, which happens in onCreateView; after that the same binding serves
     * the fragment for its whole life.
     */
    val _binding: Lazy<SetAnimationBottomBinding> = lazy { SetAnimationBottomBinding.inflate(layoutInflater) }
    val binding get() = this._binding.value
    var isReady = true
    @JvmField
    val screenName = "SetAnimationsAds"
    @JvmField val tag = screenName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Sets the static call-to-action colour before any template binds an ad; it becomes null
        // when remote config or its native entry is missing.
        TemplateView.callToActionColor = BatteryApplication.remoteConfig?.setAnimationNative?.cta_color

        // Each animation is loaded once and passed to every option listener, so all buttons share
        // the same Animation instances.
        var downAnimation = AnimationUtils.loadAnimation(requireContext().applicationContext, R.anim.slide_down);
        var upAnimation = AnimationUtils.loadAnimation(requireContext().applicationContext, R.anim.slide_up);

        tinyDB = PreferenceStore(requireContext())

        // Stored codes map to labels: 1 is one minute, 2 is always, 10 is ten seconds and 30 is
        // thirty seconds; any other stored value keeps the label text from the layout.
        val savedEndin = tinyDB.getInt("endin")
        val savedClosingType = tinyDB.getString("closingtype")

        if (savedEndin == 1) {
            binding.timeDurationText.text = "End in 1 min"
        } else if (savedEndin == 2) {
            binding.timeDurationText.text = "Always"
        } else if (savedEndin == 10) {
            binding.timeDurationText.text = "End in 10 sec"
        } else if (savedEndin == 30) {
            binding.timeDurationText.text = "End in 30 sec"
        }

        // Only "single" and "double" are recognised; any other string keeps the layout's label.
        if (savedClosingType == "single") {
            binding.closingTypeText.text = "One Tap"
        } else if (savedClosingType == "double") {
            binding.closingTypeText.text = "Double Tap"
        }

        handler = Handler()
        loadingDialog = Dialog(requireActivity())


        // The direct flag is checked first, so if both flags are true the ad hint stays hidden; if
        // neither is true the visibility set in the layout is kept.
        if (BatteryApplication.remoteConfig?.setAnimationDirect?.value == true) {
            binding.watchanadtext.visibility = View.GONE
        } else if (BatteryApplication.remoteConfig?.setAnimationRewardedInterstitial?.value == true) {
            binding.watchanadtext.visibility = View.VISIBLE
            binding.watchanadtext.text = requireContext().getString(R.string.watch_an_ad)
        }

        if (BatteryApplication.remoteConfig?.setAnimationNative?.value == true) {
            binding.adContainer.visibility = View.VISIBLE
            var nativeId = BatteryApplication.remoteConfig?.setAnimationNative?.key
            if (nativeId != null) {
                // The upper template starts hidden; only the cached-ad branch below makes one
                // template visible.
                binding.upMyTemplate.visibility = View.GONE

                // No cached ad: the skeleton shimmer is restarted (stopped, then started) and a
                // new ad is requested. NativeAdLoadedListener receives the result through the
                // shared holder, and SkeletonAdListener gets the ad events.
                if (nativeAd == null) {
                    binding.skeletonLayout.stopLoading()
                    binding.skeletonLayout.startLoading()
                    binding.adView.visibility = View.GONE
                    binding.adContainer.visibility = View.VISIBLE

                    // Mutable holder that lets the listener pass the loaded ad back out of the
                    // callback.
                    val native = Ref.ObjectRef<NativeAd>()
                    val builder = AdLoader.Builder(requireActivity(), nativeId)
                        .forNativeAd(NativeAdLoadedListener(this, native))
                        .withAdListener(SkeletonAdListener(this@AnimationSettingsFragment))

                    // Requests custom mute-this-ad support and places the AdChoices icon in the
                    // top-right corner.
                    val adOptions =
                        NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()

                    builder.withNativeAdOptions(adOptions).build().loadAd(AdRequest.Builder().build())
                } else {
                    val template: TemplateView
                    val loc = BatteryApplication.remoteConfig?.setAnimationNative?.location
                    // A location of "down" in any letter case uses the bottom adView; any other
                    // value, including null, uses the upper template.
                    if (loc?.lowercase() == "down") {
                        binding.adView.visibility = View.VISIBLE
                        template = binding.adView
                    } else {
                        binding.upMyTemplate.visibility = View.VISIBLE
                        template = binding.upMyTemplate
                    }
                    template.setNativeAd(nativeAd)
                }
            }
        } else {
            // With native ads turned off, the whole container is removed from the layout.
            binding.adContainer.visibility = View.GONE
        }
        AppHelpers.logSelectItem(requireContext(), "SetAnimationFragment_Oncreate")

        // Each option button gets its own listener object that holds this fragment and the shared
        // animations.
        binding.setAnimationBtn.setOnClickListener(ClickDispatcher3(this@AnimationSettingsFragment, 8))

        binding.timedurationBtn.setOnClickListener(TimeDurationClickListener(this@AnimationSettingsFragment, upAnimation, downAnimation))

        binding.setClosingMethodBtn.setOnClickListener(ClosingTypeClickListener(this@AnimationSettingsFragment, upAnimation, downAnimation))

        binding.setColorPreviewBtn.setOnClickListener(FullScreenPreviewClickListener(this@AnimationSettingsFragment, upAnimation))

        binding.mainLayout.setOnClickListener(SlideUpHideClickListener(this@AnimationSettingsFragment, upAnimation))

        binding.tensecondsBtn.setOnClickListener(TinyDbEndInClickListener(this@AnimationSettingsFragment, upAnimation))

        binding.thirtysecondsBtn.setOnClickListener(EndInTimerClickListener(0, this@AnimationSettingsFragment, upAnimation))

        binding.oneminuteBtn.setOnClickListener(EndInOptionClickListener(this@AnimationSettingsFragment, upAnimation))
        binding.alwaysBtn.setOnClickListener(AlwaysOptionClickListener(this@AnimationSettingsFragment, upAnimation))
        binding.singleTapBtn.setOnClickListener(SingleTapClickListener(1, this@AnimationSettingsFragment, upAnimation))
        binding.doubleTapBtn.setOnClickListener(DoubleTapClickListener(this@AnimationSettingsFragment, upAnimation))
        return binding.root
    }

    /**
     * For "app", the animation index is saved; with a null index, the index stored earlier stays
     * in place. Any other activityToShow saves animationPath and marks the choice as
     * "userselected".
     */
    fun proceedToAnimation() {
        AppHelpers.logSelectItem(requireContext(), "SetAnimationFragment_set_successfully")
        if (activityToShow == "app") {
            tinyDB.putString("activitytoshow", "app")
            if (animationToShow != null) {
                tinyDB.putInt("animationtoshow", animationToShow!!)
            }
        } else {
            tinyDB.putString("animationtoshowpath", animationPath)
            tinyDB.putString("activitytoshow", "userselected")
        }
        // This flag is set on both branches, so applying any animation turns showing on.
        tinyDB.putBoolean("showanimation", true)
        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Check whether the ChargeMonitor service is currently running
        var serviceRunning = false
        // The running services are scanned and matched on the fully qualified class name of
        // ChargeMonitor; the loop stops at the first match.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ChargeMonitor::class.java.getName() == service.service.className) {
                serviceRunning = true
                break
            }
        }

        // The ServiceRunningJob work is launched on the IO dispatcher only when the monitor
        // service was found running.
        if (serviceRunning) {
            CoroutineScope(Dispatchers.IO).launch(block = ServiceRunningJob(this@AnimationSettingsFragment))
        }

        // This global flag is set before the two background jobs start.
        AdCounters.animationApplied = true

        CoroutineScope(Dispatchers.IO).launch(block = AnimationAppliedJob(this@AnimationSettingsFragment))
        // Posted through a new main-looper Handler and not through the handler field, so the
        // removal in onDestroy does not cancel this 250 ms callback.
        Handler(Looper.getMainLooper()).postDelayed(androidx.room.UiFlagRunnable(this@AnimationSettingsFragment, 4), 250)
    }

    /**
     * With no interstitial loaded, the animation is applied at once. Otherwise it is applied after
     * the ad is dismissed or fails to show, so the selection is saved either way.
     */
    fun showInterstitialAd() {

        if (interstitialAd != null) {
            interstitialAd?.show(requireActivity())
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    Log.d("Ad-123", "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(ContentValues.TAG, "Ad dismissed fullscreen content.")
                    // Both the manager's shared shownAd and the local reference are cleared so the
                    // used ad is not shown again. A new ad is loaded only when the interstitial is
                    // enabled and has a key.
                    InterstitialAdManager.shownAd = null
                    this@AnimationSettingsFragment.interstitialAd = null
                    var interstitialAdId = BatteryApplication.remoteConfig?.setAnimationInterstitial?.key
                    if (BatteryApplication.remoteConfig?.setAnimationInterstitial?.value == true && interstitialAdId != null) {
                        val adManager = InterstitialAdManager(requireContext())
                        adManager.loadAd(interstitialAdId)
                    }
                    isAdShowing = false
                    proceedToAnimation()
                }

                // Mirrors the dismissal path, so a failed ad still releases its references, starts
                // a reload when configured, and applies the animation.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("Ad-123", "Ad failed to show fullscreen content.")
                    isAdShowing = false
                    InterstitialAdManager.shownAd = null
                    this@AnimationSettingsFragment.interstitialAd = null
                    var interstitialAdId = BatteryApplication.remoteConfig?.setAnimationInterstitial?.key
                    if (BatteryApplication.remoteConfig?.setAnimationInterstitial?.value == true && interstitialAdId != null) {
                        val adManager = InterstitialAdManager(requireContext())
                        adManager.loadAd(interstitialAdId)
                    }
                    proceedToAnimation()
                }

                override fun onAdImpression() {
                    Log.d("Ad-123", "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("Ad-123", "Ad showed fullscreen content.")
                }
            }
        } else {
            proceedToAnimation()
        }
    }

    /**
     * Applies the animation directly when no rewarded ad is available.
     */
    fun onRewardedAdMissing() {
        proceedToAnimation()
    }

    /**
     * Uses a transparent window and the ad-loading layout, and turns off cancelling so the back
     * button or an outside tap cannot close it.
     */
    fun showLoadingDialog() {
        Objects.requireNonNull(loadingDialog?.window)!!.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog?.setContentView(R.layout.ad_loading_dialog)
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    /**
     * The dialog is cast to BottomSheetDialog so that BottomSheetShowListener can run when the
     * sheet appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    /**
     * Removes every callback and message still queued on the handler field before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
