/*
 * Shows the battery screen: battery broadcasts update the plug status and estimated usage times,
 * three cards open the info, health-tips and alarm screens, and a native ad fills a container on
 * resume. onCreateView must run first, because it builds the binding, the waiting dialog and the
 * BatteryManager that the other methods read. It also registers a BatteryReceiver that is given
 * this fragment as its BatteryEventListener, and onBatteryChanged does the battery updates. Each
 * card tap updates the shared AdCounters. The tap either opens its screen at once, or records a
 * destination, shows a waiting dialog and, a second later, opens that screen and plays one of two
 * interstitials cached in InterstitialAdManager. When an interstitial closes, the shared ad flags
 * are reset and, if remote config allows, a new load starts.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout
import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.interstitial.InterstitialAdManager
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import counters.AdCounters
import app.binding.BatteryBinding
import app.config.RemoteConfig
import kotlin.jvm.internal.Ref
import listeners.BatteryEventListener
import app.ads.BatteryAdListener
import app.ads.BatteryNativeAdListener
import receivers.BatteryReceiver
import app.billing.AppHelpers.logSelectItem
import app.billing.AppHelpers.setDebouncedClickListener

/**
 * Implements BatteryEventListener so the receiver created in onCreateView can hand battery intents
 * back; all views are reached through the nullable binding, so view updates do nothing while it is
 * null.
 */
class BatteryFragment : Fragment(), BatteryEventListener {
    /**
     * Registered on the host activity in onCreateView and unregistered in onDestroy; it is kept in
     * a field so a repeated onCreateView can drop the earlier registration first.
     */
    var batteryReceiver: BatteryReceiver? = null
    var batteryFilter: IntentFilter? = null
    @JvmField
    var binding: BatteryBinding? = null
    /**
     * Set in onCreateView; onBatteryChanged reads it, and reading it before initialization throws
     * UninitializedPropertyAccessException.
     */
    lateinit var batteryManager: BatteryManager
    /**
     * Created in onCreateView. showWaitingDialog and both interstitial methods use it, so none of
     * them may run before onCreateView.
     */
    lateinit var waiting_dialog: Dialog
    /**
     * Nullable alias that points at the same Dialog instance as waiting_dialog.
     */
    @JvmField var waitingDialog: Dialog? = null
    private val logTag = "batteryindofragment"
    /**
     * Set back to true on every resume, whenever a tap finds no cached ad, and after the first
     * interstitial closes or fails or the second one closes.
     */
    @JvmField
    var adPending = true
    companion object {
        /**
         * Lives in the companion object, so one native ad is shared by every BatteryFragment
         * instance and survives view recreation; onResume requests a new one only while this is
         * null.
         */
        @JvmField
        var nativeAd: NativeAd? = null
    }
    @JvmField
    var destination: String = ""


    override fun onBatteryChanged(intent: Intent) {
        // Skipped when the fragment is not attached, since requireContext and getString would
        // throw. Only the charging and discharging codes change the status view; the full,
        // not-charging and unknown codes just pick a log label, so the view keeps its previous
        // text.
        if (isAdded) {
            val present = intent.getBooleanExtra("present", false)
            // With no battery reported, the status part is skipped, but the time estimates below
            // still run.
            if (present) {
                val status = intent.getIntExtra("status", -1)
                val statusString = when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        binding?.batteryStatus?.text = "Pluged"
                        binding?.chargingstateImg?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.plugedroundshape
                            )
                        )
                        "Charging"
                    }

                    BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                        binding?.batteryStatus?.text = "Unpluged"
                        binding?.chargingstateImg?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.unplugedroundshape
                            )
                        )
                        "Discharging"
                    }

                    BatteryManager.BATTERY_STATUS_FULL -> "Full"
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Not Charging"
                    BatteryManager.BATTERY_STATUS_UNKNOWN -> "Unknown"
                    else -> "None"
                }
                Log.d(logTag, statusString)
            }

            // 4 = BATTERY_PROPERTY_CAPACITY (remaining charge in percent)
            val currentCapacity = batteryManager.getIntProperty(4)
            // Each estimate multiplies the charge percent by a fixed minutes-per-percent factor
            // and splits the result. At 80 %, 80×7 = 560 min gives 9 h 20 m, 80×12 = 960 gives 16
            // h 0 m, and 80×3 = 240 gives 4 h 0 m.
            val (m7H, m7M) = currentCapacity.times(7).toHoursMinutes()
            val (m12H, m12M) = currentCapacity.times(12).toHoursMinutes()
            val (m3H, m3M) = currentCapacity.times(3).toHoursMinutes()
            // The 3-minute figure fills the active-mode string and the 12-minute figure the
            // sleep-mode string; the 7-minute hours and minutes go into two separate views as bare
            // numbers.
            binding?.textView12?.text = getString(R.string.h_m_with_active_mode, m3H, m3M)
            binding?.textView13?.text = getString(R.string.h_m_with_sleep_mode, m12H, m12M)
            binding?.textView9?.text = "$m7H"
            binding?.textView11?.text = "$m7M"
        }
    }

    /**
     * Splits a minute count by integer division and remainder, so 125 gives (2, 5). As a member
     * extension, it is callable only where a BatteryFragment is the dispatch receiver.
     */
    fun Int.toHoursMinutes(): Pair<Int, Int> {
        val hours = this / 60
        val minutes = this % 60
        return Pair(hours, minutes)
    }

    /**
     * Plays the cached shownAd. It resets interstitialClickCount to 1, so the click handlers count
     * the next interval from here. It starts the destination before show(), so the dismiss
     * callback has no navigation left to do.
     */
    fun showFirstInterstitial() {
        // Closes the dialog opened by showWaitingDialog in both branches, so waiting_dialog must
        // already be initialized.
        waiting_dialog.dismiss()
        if (InterstitialAdManager.shownAd != null) {
            BatteryApplication.isAdShowing = true
            AdCounters.interstitialClickCount = 1
            launchDestination()
            InterstitialAdManager.shownAd?.show(requireActivity())
            InterstitialAdManager.shownAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // On close, it clears the used ad, releases the global ad-showing flag and,
                    // when remote config enables interstitials and gives a key, starts a fresh
                    // InterstitialAdManager load.
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("Ad-123", "Ad dismissed fullscreen content.")
                        InterstitialAdManager.shownAd = null
                        adPending = true
                        BatteryApplication.isAdShowing = false
                        if (InterstitialAdManager.shownAd == null) {
                            if (BatteryApplication.remoteConfig?.interstitialSettings?.value == true) {
                                val key = BatteryApplication.remoteConfig?.interstitialSettings?.key
                                if (key != null) {
                                    val ad = InterstitialAdManager(requireActivity())
                                    ad.loadAd(key)
                                }
                            }
                        }
                    }

                    // Failure clears the same state as a close but starts no new load.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("Ad-123", "Ad failed to show fullscreen content.")
                        adPending = true
                        BatteryApplication.isAdShowing = false
                        InterstitialAdManager.shownAd = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.")
                    }

                    override fun onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.")
                    }

                    override fun onAdClicked() {
                        Log.d("Ad-123", "Ad was clicked.")
                    }
                }
        } else {
            // Without a cached ad the tap still reaches its screen, only without an ad.
            adPending = true
            launchDestination()
        }
    }

    /**
     * Same flow as showFirstInterstitial, but for pendingAd, the ad the click handlers play once
     * firstInterstitialClicks is reached; it leaves interstitialClickCount untouched.
     */
    fun showSecondInterstitial() {
        waiting_dialog.dismiss()
        if (InterstitialAdManager.pendingAd != null) {
            BatteryApplication.isAdShowing = true
            launchDestination()
            InterstitialAdManager.pendingAd?.show(requireActivity())
            InterstitialAdManager.pendingAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Afterwards, a new InterstitialAdManager load starts only when shownAd is
                    // empty and remote config enables interstitials with a key.
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                        InterstitialAdManager.pendingAd = null;
                        BatteryApplication.isAdShowing = false
                        adPending = true
                        if (InterstitialAdManager.shownAd == null) {
                            if (BatteryApplication.remoteConfig?.interstitialSettings?.value == true) {
                                val key = BatteryApplication.remoteConfig?.interstitialSettings?.key
                                if (key != null) {
                                    val ad = InterstitialAdManager(requireContext())
                                    ad.loadAd(key)
                                }
                            }
                        }
                    }

                    // Unlike the failure path of showFirstInterstitial, this one also starts a new
                    // load under the same conditions, and it leaves adPending unchanged.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("Ad-123", "Ad failed to show fullscreen content.")
                        BatteryApplication.isAdShowing = false
                        InterstitialAdManager.pendingAd = null;
                        if (InterstitialAdManager.shownAd == null) {
                            if (BatteryApplication.remoteConfig?.interstitialSettings?.value == true) {
                                val key = BatteryApplication.remoteConfig?.interstitialSettings?.key
                                if (key != null) {
                                    val ad = InterstitialAdManager(requireContext())
                                    ad.loadAd(key)
                                }
                            }
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.")
                    }

                    override fun onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.")
                    }

                    override fun onAdClicked() {
                        Log.d("Ad-123", "Ad was clicked.")
                    }
                }
        } else {
            adPending = true
            launchDestination()
        }
    }

    /**
     * Sets the shared TemplateView call-to-action color from remote config, which is null when
     * config is absent. Every looked-up view is required: a missing one aborts through
     * missingView, and the root must be a ConstraintLayout for the cast into BatteryBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TemplateView.callToActionColor = BatteryApplication.remoteConfig?.nativeSettings?.cta_color
        val root = inflater.inflate(R.layout.fragment_battery, container, false)
        val batteryInfoBtn =
            root.findViewById<MaterialCardView>(R.id.batteryInfoBtn) ?: missingView(root, R.id.batteryInfoBtn)
        val batteryAlarmBtn =
            root.findViewById<MaterialCardView>(R.id.batteryalarmBtn) ?: missingView(root, R.id.batteryalarmBtn)
        val batteryHealthTipsBtn =
            root.findViewById<MaterialCardView>(R.id.batteryhealthtipsBtn) ?: missingView(root, R.id.batteryhealthtipsBtn)
        val batteryStatus =
            root.findViewById<TextView>(R.id.batterystatus) ?: missingView(root, R.id.batterystatus)
        val chargingStateImg =
            root.findViewById<ImageView>(R.id.chargingstateImg) ?: missingView(root, R.id.chargingstateImg)
        val constraintLayout10 =
            root.findViewById<ConstraintLayout>(R.id.constraintLayout10) ?: missingView(root, R.id.constraintLayout10)
        val constraintLayout8 =
            root.findViewById<ConstraintLayout>(R.id.constraintLayout8) ?: missingView(root, R.id.constraintLayout8)
        val constraintLayout9 =
            root.findViewById<ConstraintLayout>(R.id.constraintLayout9) ?: missingView(root, R.id.constraintLayout9)
        val cta = root.findViewById<AppCompatButton>(R.id.cta) ?: missingView(root, R.id.cta)
        val downMyTemplate =
            root.findViewById<TemplateView>(R.id.down_my_template) ?: missingView(root, R.id.down_my_template)
        val imageView13 = root.findViewById<ImageView>(R.id.imageView13) ?: missingView(root, R.id.imageView13)
        val imageView4 = root.findViewById<ImageView>(R.id.imageView4) ?: missingView(root, R.id.imageView4)
        val imageView5 = root.findViewById<ImageView>(R.id.imageView5) ?: missingView(root, R.id.imageView5)
        val imageView6 = root.findViewById<ImageView>(R.id.imageView6) ?: missingView(root, R.id.imageView6)
        val imageView7 = root.findViewById<ImageView>(R.id.imageView7) ?: missingView(root, R.id.imageView7)
        val imageView8 = root.findViewById<ImageView>(R.id.imageView8) ?: missingView(root, R.id.imageView8)
        val img001 = root.findViewById<ImageView>(R.id.img001) ?: missingView(root, R.id.img001)
        val materialCardView7 =
            root.findViewById<MaterialCardView>(R.id.materialCardView7) ?: missingView(root, R.id.materialCardView7)
        val nativeContainer =
            root.findViewById<ConstraintLayout>(R.id.nativeContainer) ?: missingView(root, R.id.nativeContainer)
        val skeletonLayout =
            root.findViewById<SkeletonRelativeLayout>(R.id.skeletonLayout) ?: missingView(root, R.id.skeletonLayout)
        val text001 = root.findViewById<TextView>(R.id.text001) ?: missingView(root, R.id.text001)
        val textView10 = root.findViewById<TextView>(R.id.textView10) ?: missingView(root, R.id.textView10)
        val textView11 = root.findViewById<TextView>(R.id.textView11) ?: missingView(root, R.id.textView11)
        val textView12 = root.findViewById<TextView>(R.id.textView12) ?: missingView(root, R.id.textView12)
        val textView13 = root.findViewById<TextView>(R.id.textView13) ?: missingView(root, R.id.textView13)
        val textView17 = root.findViewById<TextView>(R.id.textView17) ?: missingView(root, R.id.textView17)
        val textView9 = root.findViewById<TextView>(R.id.textView9) ?: missingView(root, R.id.textView9)
        val upMyTemplate =
            root.findViewById<TemplateView>(R.id.up_my_template) ?: missingView(root, R.id.up_my_template)
        // The arguments are positional, so their order must match the BatteryBinding constructor.
        binding = BatteryBinding(
            root as ConstraintLayout,
            batteryInfoBtn,
            batteryAlarmBtn,
            batteryHealthTipsBtn,
            batteryStatus,
            chargingStateImg,
            downMyTemplate,
            nativeContainer,
            skeletonLayout,
            textView11,
            textView12,
            textView13,
            textView9,
            upMyTemplate
        )
        batteryFilter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
        batteryFilter = IntentFilter(Intent.ACTION_POWER_DISCONNECTED)
        // Each assignment replaces the previous filter, so the one registered below matches
        // ACTION_BATTERY_CHANGED. That broadcast is sticky, so registering also delivers the
        // current battery state right away.
        batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val viewList = mutableListOf<Pair<ImageView, View>>()
        waiting_dialog = Dialog(requireContext())
        waitingDialog = waiting_dialog
        batteryManager =
            requireActivity().applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        logSelectItem(requireContext(), "BatteryAlarmFragment_Oncreate")
        // Unregisters a receiver left by an earlier onCreateView on this instance before
        // registering a new one, so battery intents are not delivered twice.
        batteryReceiver?.let { activity?.unregisterReceiver(it) }
        batteryReceiver = BatteryReceiver(this)
        activity?.registerReceiver(batteryReceiver, batteryFilter)

        // Taps go through two phases, switched by the global MainActivity.interstitialSkipped.
        // Before the switch, taps raise firstInterstitialClickCount and open the screen directly
        // until pendingAd exists and the count reaches firstInterstitialClicks; then the switch
        // flips and pendingAd plays. Example with a limit of 2 and an ad loaded: taps at counts 0
        // and 1 open the screen and raise the count to 2, and the third tap shows the ad.
        binding?.batteryInfoBtn?.setDebouncedClickListener {
            // Set up front, so every branch of this handler, including the pendingAd path,
            // launches the info screen through launchDestination.
            destination = "batteryinfo"
            if (!MainActivity.interstitialSkipped) {
                if (InterstitialAdManager.pendingAd == null) {
                    AdCounters.firstInterstitialClickCount++
                    startActivity(
                        Intent(
                            requireContext(),
                            BatteryInfoActivity::class.java
                        )
                    )
                } else {
                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                        AdCounters.firstInterstitialClickCount++;
                        startActivity(
                            Intent(
                                requireContext(),
                                BatteryInfoActivity::class.java
                            )
                        )
                    } else {
                        // Flipping the shared switch sends later taps on all three cards to the
                        // second phase.
                        MainActivity.interstitialSkipped = true
                        showWaitingDialog()
                        // Handler() binds to the calling thread's looper, here the main thread;
                        // the one-second delay keeps the waiting dialog up before the ad path
                        // runs.
                        val handler = Handler()
                        handler.postDelayed({
                            showSecondInterstitial()
                        }, 1000)
                    }
                }
            } else {
                 // After the switch, interstitialClickCount gates the ad. With an interval of 3
                 // and the count at 1 after an ad, two taps open the screen and raise it to 3, and
                 // the next tap plays shownAd, whose method resets the count to 1.
                 if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                        startActivity(
                            Intent(
                                requireContext(),
                                BatteryInfoActivity::class.java
                            )
                        )
                     AdCounters.interstitialClickCount++
                } else {
                    // When the interval is reached but no shownAd is cached, the count is not
                    // reset, so each later tap checks for the ad again and opens the screen in the
                    // meantime.
                    if (InterstitialAdManager.shownAd == null) {
                        startActivity(
                            Intent(
                                requireContext(),
                                BatteryInfoActivity::class.java
                            )
                        )
                    } else {
                        destination = "batteryinfo"
                        showWaitingDialog()
                        val handler = Handler()
                        handler.postDelayed({
                            showFirstInterstitial()
                        }, 1000)
                    }
                }
            }
        }
        // Same two-phase logic as the info card, without debouncing. Here destination is set only
        // in the ad branches, because the direct branches start HealthTipsActivity themselves.
        binding?.batteryHealthTipsBtn?.setOnClickListener {
            if (!MainActivity.interstitialSkipped) {
                if (InterstitialAdManager.pendingAd == null) {
                    AdCounters.firstInterstitialClickCount++
                    startActivity(
                        Intent(
                            requireContext(),
                            HealthTipsActivity::class.java
                        )
                    )
                } else {
                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                        AdCounters.firstInterstitialClickCount++
                        startActivity(
                            Intent(
                                requireContext(),
                                HealthTipsActivity::class.java
                            )
                        )
                    } else {
                        MainActivity.interstitialSkipped = true
                        destination = "batteryhealth"
                        showWaitingDialog()
                        val handler = Handler()
                        handler.postDelayed({
                            showSecondInterstitial()
                        }, 1000)
                    }
                }
            } else {
                if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                    startActivity(
                        Intent(
                            requireContext(),
                            HealthTipsActivity::class.java
                        )
                    )
                    AdCounters.interstitialClickCount++
                } else {
                    if (InterstitialAdManager.shownAd == null) {
                        startActivity(
                            Intent(
                                requireContext(),
                                HealthTipsActivity::class.java
                            )
                        )
                    } else {
                        destination = "batteryhealth"
                        showWaitingDialog()
                        val handler = Handler()
                        handler.postDelayed({
                            showFirstInterstitial()
                        }, 1000)
                    }
                }
            }
        }
        // Mirrors the health-tips handler, with AlarmActivity and the "batteryalarm" destination.
        binding?.batteryAlarmBtn?.setOnClickListener {
            if (!MainActivity.interstitialSkipped) {
                if (InterstitialAdManager.pendingAd == null) {
                    AdCounters.firstInterstitialClickCount++
                    startActivity(
                        Intent(
                            requireContext(),
                            AlarmActivity::class.java
                        )
                    )
                } else {
                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                        AdCounters.firstInterstitialClickCount++
                        startActivity(
                            Intent(
                                requireContext(),
                                AlarmActivity::class.java
                            )
                        )
                    } else {
                        MainActivity.interstitialSkipped = true
                        destination = "batteryalarm"
                        showWaitingDialog()
                        val handler = Handler()
                        handler.postDelayed({
                            showSecondInterstitial()
                        }, 1000)
                    }
                }
            } else {
                if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                    startActivity(
                        Intent(
                            requireContext(),
                            AlarmActivity::class.java
                        )
                    )
                    AdCounters.interstitialClickCount++
                }
                else {
                    if (InterstitialAdManager.shownAd == null) {
                        startActivity(
                            Intent(
                                requireContext(),
                                AlarmActivity::class.java
                            )
                        )
                    } else {
                        destination = "batteryalarm"
                        showWaitingDialog()
                        val handler = Handler()
                        handler.postDelayed({
                            showFirstInterstitial()
                        }, 1000)
                    }
                }
            }
        }
        return binding?.root
    }

    // Fails the same way a view binding does when the layout lacks a required view.
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Runs on each resume. With native ads enabled in remote config and
     * SplashActivity.interstitialDisabled false, the container is shown; otherwise it is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (BatteryApplication.remoteConfig?.nativeSettings?.value==true && !SplashActivity.interstitialDisabled) {
            binding?.nativeContainer?.visibility = View.VISIBLE
            // Everything below needs the ad unit key from remote config.
            BatteryApplication.remoteConfig?.nativeSettings?.key?.let {
                binding?.upMyTemplate?.visibility = View.GONE
                // Without a cached ad, the skeleton shimmer is restarted by stopping and then
                // starting it, the lower template is hidden, and a load is requested; both
                // listeners are given this fragment.
                if (nativeAd == null) {
                    binding?.skeletonLayout?.stopLoading()
                    binding?.skeletonLayout?.startLoading()
                    binding?.downMyTemplate?.visibility = View.GONE
                    binding?.nativeContainer?.visibility = View.VISIBLE
                    val builder = Ref.IntRef()
                    val adLoader = AdLoader.Builder(requireContext(), it).forNativeAd(
                        BatteryNativeAdListener(
                            this@BatteryFragment,
                            Ref.ObjectRef<Any?>(),
                            builder
                        )
                    ).withAdListener(BatteryAdListener(this@BatteryFragment))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build()
                        ).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // Placement comes from the config location, compared case-insensitively:
                    // "down" uses the lower template, and any other value, or none, uses the upper
                    // one.
                    when(BatteryApplication.remoteConfig?.nativeSettings?.location?.lowercase()) {
                        "down" -> {
                            binding?.downMyTemplate?.visibility = View.VISIBLE
                            binding?.downMyTemplate?.setNativeAd(nativeAd)
                        }
                        else -> {
                            binding?.upMyTemplate?.visibility = View.VISIBLE
                            binding?.upMyTemplate?.setNativeAd(nativeAd)
                        }
                    }
                }
            }
        } else {
            binding?.nativeContainer?.visibility = View.GONE
        }
        // Reset on every resume, whatever the ad state.
        adPending = true
    }

    /**
     * Maps destination to its activity, and an unrecognized value starts nothing. Both
     * interstitial methods call this before showing their ad.
     */
    private fun launchDestination() {
        val intent = when (destination) {
            "batteryinfo" -> Intent(requireContext(), BatteryInfoActivity::class.java)
            "batteryhealth" -> Intent(
                requireContext(),
                HealthTipsActivity::class.java
            )

            "batteryalarm" -> Intent(requireContext(), AlarmActivity::class.java)
            else -> null
        }
        intent?.let { startActivity(it) }
    }

    /**
     * The transparent window leaves only the ad_loading_dialog layout visible. Because the dialog
     * is not cancelable, back presses and outside taps cannot close it; the interstitial methods
     * and showAd close it.
     */
    fun showWaitingDialog() {
        waiting_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        waiting_dialog.setContentView(R.layout.ad_loading_dialog)
        waiting_dialog.setCancelable(false)
        waiting_dialog.show()
    }

    /**
     * Alias for showFirstInterstitial.
     */
    fun showInterstitialAd() = showFirstInterstitial()

    /**
     * Closes the waiting dialog if it is showing. It then uses showSecondInterstitial when
     * pendingAd is cached and showFirstInterstitial otherwise, so the call still reaches the
     * destination set earlier even with no ad.
     */
    fun showAd(screen: Class<*>) {
        if (waiting_dialog.isShowing) {
            waiting_dialog.dismiss()
        }
        if (InterstitialAdManager.pendingAd != null) {
            showSecondInterstitial()
        } else {
            showFirstInterstitial()
        }
    }

    /**
     * The receiver is registered on the activity, so it is removed here rather than with the view.
     * unregisterReceiver throws IllegalArgumentException, a RuntimeException, for a receiver that
     * was never registered, and the catch absorbs it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            activity?.unregisterReceiver(batteryReceiver)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

}

/**
 * File-private aliases: the fragment reads remote config's mainBatteryNative as nativeSettings,
 * and the binding's nativeAdLayout, templateContainer and placeholderView as nativeContainer,
 * upMyTemplate and downMyTemplate.
 */
private val RemoteConfig.nativeSettings get() = mainBatteryNative
private val BatteryBinding.nativeContainer get() = nativeAdLayout
private val BatteryBinding.upMyTemplate get() = templateContainer
private val BatteryBinding.downMyTemplate get() = placeholderView
