/*
 * Presents a bottom sheet where the user picks an image size and a wallpaper target, optionally
 * shows an interstitial ad first, then downloads the image and applies it through
 * WallpaperManager. onCreateView builds the dialogs, fills the native ad slot from remote config,
 * and wires the buttons to listener objects that call back into this fragment. A request moves
 * from loadInterstitialAd or showInterstitialAd into requestPreviewSet and
 * dispatchWallpaperRequest, then through downloadForImageSize, downloadAndSetWallpaper and
 * setWallpaper, which picks the home, lock or both setter. canSetWallpaper is a shared gate that
 * blocks a second request until the current one succeeds or fails. The companion holds image URLs
 * and a native ad shared by every instance.
 */
package app.ads

import app.interstitial.InterstitialAdManager
import android.app.Dialog
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import app.binding.ClosingTypeBinding
import app.binding.LongWaitingDialogBinding
import app.billing.AppHelpers
import app.callbacks.ActionClickListener
import app.callbacks.ClickDispatcher
import app.callbacks.ClickDispatcher2
import app.callbacks.ClickHandler2
import app.callbacks.LockClickListener
import app.callbacks.TargetClickListener
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetWallpaperBottomSheet : BottomSheetDialogFragment() {
    /**
     * Created in onCreateView, like the other two dialogs; before that, every show and dismiss
     * call made through these nullable references does nothing.
     */
    var waitingDialog: Dialog? = null

    /**
     * Holds a loaded interstitial until it is shown. Together with isAdLoading, it lets
     * loadInterstitialAd skip a second request while one is pending or ready.
     */
    var interstitialAd: InterstitialAd? = null
    var longWaitingDialog: Dialog? = null
    var handler: Handler? = null
    var isAdLoading = false
    var adLoadingDialog: Dialog? = null
    /**
     * Expected to be "hd", "medium" or "small"; downloadForImageSize maps it to a companion path
     * and a wait dialog.
     */
    @JvmField
    var imageSize = "medium"
    /**
     * Copied from requestedTarget when a request is accepted, so setWallpaper acts on the target
     * captured at that moment, even if requestedTarget changes during the download.
     */
    var wallpaperTarget = ""
    /**
     * Set to false when a request starts and back to true on completion or failure, so repeated
     * taps during a download are ignored by dispatchWallpaperRequest.
     */
    var canSetWallpaper = true
    val logTag = "SetWallpaperAds"
    /**
     * Inflated once on first access and then reused, so every method here works on the same view
     * instances.
     */
    val binding by lazy { ClosingTypeBinding.inflate(layoutInflater) }
    val longWaitingBinding by lazy { LongWaitingDialogBinding.inflate(layoutInflater) }
    @JvmField
    var requestedTarget: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // CTA color used by the native ad template
        TemplateView.callToActionColor = BatteryApplication.remoteConfig?.setWallpaperNative?.cta_color
        // The dialogs are built on the activity context here, so the show methods must not run
        // before onCreateView.
        waitingDialog = Dialog(requireActivity())
        longWaitingDialog = Dialog(requireActivity())
        handler = Handler()
        adLoadingDialog = Dialog(requireActivity())

        // Check remote config to determine which native ad to show
        val nativeSettings = BatteryApplication.remoteConfig?.setWallpaperNative

        // When the slot is enabled, a cached companion nativeAd is shown at once. Otherwise a new
        // ad is requested with the configured unit id, and the skeleton placeholder stands in
        // until it arrives.
        if (nativeSettings?.value == true) {
            binding.adContainer.visibility = View.VISIBLE
            val nativeAdId = nativeSettings.key

            if (nativeAdId != null) {
                // The top template is hidden in both branches below; the else branch makes it
                // visible again if it is the chosen template.
                binding.topTemplate.visibility = View.GONE

                if (nativeAd == null) {
                    // Show Skeleton loading
                    binding.skeletonLayout.stopLoading()
                    binding.skeletonLayout.startLoading()
                    binding.bottomTemplate.visibility=View.GONE

                    binding.adContainer.visibility = View.VISIBLE
                    // Starts empty and is passed to NativeAdLoadedListener together with this
                    // fragment.
                    val templateHolder = Ref.ObjectRef<TemplateView>()

                    val adLoader = AdLoader.Builder(requireActivity(), nativeAdId)
                        .forNativeAd(NativeAdLoadedListener(this,templateHolder))
                        .withAdListener(BannerAdListener(this))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .build()
                        )
                        .build()

                    // Results arrive asynchronously through NativeAdLoadedListener and
                    // BannerAdListener, after this method has already returned the root view.
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // The configured location picks the template
                    val areaSetting = BatteryApplication.remoteConfig?.setWallpaperNative
                    // Any location other than "down", including a missing config, selects the top
                    // template; for example, location "up" shows topTemplate.
                    val templateView = if (areaSetting?.location == "down") binding.bottomTemplate else binding.topTemplate

                    // Show the selected template
                    templateView.visibility = View.VISIBLE

                    // If ad is already loaded, just set it
                    templateView.setNativeAd(nativeAd)
                }
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }
        AppHelpers.logSelectItem(requireContext(), "SetWallpaperBottomFragment_OnCreate")

        // Each target and size button gets a listener object built from this fragment and an
        // integer code; the work done on a tap lives in those listener classes.
        binding.setwallpaperhomeBtn.setOnClickListener(ClickDispatcher(this, 6))

        binding.setwallpaperlockBtn.setOnClickListener(TargetClickListener(this, 6))


        binding.setwallpaperbothBtn.setOnClickListener(ClickDispatcher2(this, 5))

        binding.hdButton.setOnClickListener(ActionClickListener(this, 8))

        binding.mediumBtn.setOnClickListener(LockClickListener(this, 8))

        binding.smallBtn.setOnClickListener(ClickHandler2(this, 10))

        return binding.root
    }


    fun showLongWaitingDialog() {
        // The transparent window background shows the layout's own shape in place of the default
        // dialog frame.
        longWaitingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        longWaitingDialog?.setContentView(longWaitingBinding.root)
        // Not cancelable, so it stays up until a success or failure path dismisses it;
        // downloadForImageSize uses this dialog for the "hd" size.
        longWaitingDialog?.setCancelable(false)
        longWaitingDialog?.show()
    }

    fun showWaitingDialog() {
        val view = layoutInflater.inflate(R.layout.waitingdialog, null, false)
        // The layout must contain these views
        val missingId = when {
            view.findViewById<ProgressBar>(R.id.progressBar) == null -> R.id.progressBar
            view.findViewById<TextView>(R.id.textView46) == null -> R.id.textView46
            else -> 0
        }
        if (missingId != 0) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout

        waitingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        waitingDialog?.setContentView(root)
        waitingDialog?.setCancelable(false)
        waitingDialog?.show()
    }

    fun showAdLoadingDialog() {
        // The non-null assertion throws if adLoadingDialog has not been created yet, so this
        // method may only run after onCreateView.
        adLoadingDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Layout shown while the ad loads
        adLoadingDialog?.setContentView(R.layout.ad_loading_dialog)
        adLoadingDialog?.setCancelable(false)
        adLoadingDialog?.show() }

    fun highlightSelectedButton(selectedButton: MaterialCardView, selectedText: TextView) {
        // Reset all buttons to transparent and all texts to white
        binding.hdButton.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.mediumBtn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.smallBtn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

        // Highlight the selected button with blue and text to greygreen
        selectedButton.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue))
        binding. hdText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding. mediumText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding. smallText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Set after the reset above because selectedText is one of the three texts; reversing the
        // order would turn it white again.
        selectedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.greygreen))
    }




    /**
     * Writes shared static flags on WallpaperPreviewActivity, marking a pending "set" action with
     * a download started and ads not disabled.
     */
    fun requestPreviewSet() {
        WallpaperPreviewActivity.adsDisabled = false
        WallpaperPreviewActivity.downloadStarted = true
        WallpaperPreviewActivity.pendingAction = "set"
    }
    fun postPreviewUpdate() {
        // Throws ClassCastException if any other activity hosts the sheet. The activity is
        // captured before posting, so the delayed block does not call requireActivity later.
        val activity = requireActivity() as WallpaperPreviewActivity
        // Runs after 200 ms on a fresh main-looper Handler rather than the handler field, so
        // onDestroy does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.updateStatusBarAndNavBar()
            activity.setupToolbar()
            activity.setupWindowInsetsListener()
            activity.setupMenuProvider()
        }, 200)
    }

    /**
     * Each branch claims the canSetWallpaper gate before copying the target, so a second call
     * during a download does nothing. The "home" branch logs no analytics event, unlike "both" and
     * "lock".
     */
    fun dispatchWallpaperRequest() {
        when (requestedTarget) {
            "both" -> {
                if (canSetWallpaper) {
                    AppHelpers.logSelectItem(requireContext(), "SetWallpaperBothScreen_OnCreate")
                    canSetWallpaper = false
                    wallpaperTarget =  "both"
                    downloadForImageSize()
                }
            }
            "home" -> {
                if (canSetWallpaper) {
                    canSetWallpaper = false
                    wallpaperTarget =  "home"
                    downloadForImageSize()
                }
            }
            "lock" -> {
                if (canSetWallpaper) {
                    AppHelpers.logSelectItem(requireContext(), "SetWallpaperLockScreen_OnCreate")
                    canSetWallpaper = false
                    wallpaperTarget =  "lock"
                    downloadForImageSize()
                }
            }
        }
    }

    /**
     * Picks the URL and the matching wait dialog: "hd" gets the long-waiting dialog, while
     * "medium" and "small" get the regular one. Any other size returns before showing a dialog or
     * starting a download.
     */
    private fun downloadForImageSize() {
        val imageUrl = when (imageSize) {
            "medium" -> {
                showWaitingDialog()
                mediumPath
            }
            "hd" -> {
                showLongWaitingDialog()
                hdPath
            }
            "small" -> {
                showWaitingDialog()
                smallPath
            }
            else -> return
        }
        downloadAndSetWallpaper(imageUrl)
    }

    fun downloadAndSetWallpaper(imageUrl: String) {
        // Runs on lifecycleScope, so the work is cancelled when the fragment's lifecycle is
        // destroyed. downloadWallpaper switches to the IO dispatcher itself, and the bitmap comes
        // back here on the main thread.
        lifecycleScope.launch {
            try {
                val bitmap = async { downloadWallpaper(imageUrl) }.await()
                // A null bitmap means the download failed and is reported as a download error; an
                // exception thrown later lands in the catch and is reported as a set failure. Both
                // paths reopen the gate and close both wait dialogs.
                if (bitmap != null) {
                    setWallpaper(bitmap)
                } else {
                    canSetWallpaper = true
                    waitingDialog?.dismiss()
                    longWaitingDialog?.dismiss()
                    Toast.makeText(requireContext(), "Failed to download image", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                canSetWallpaper = true
                waitingDialog?.dismiss()
                longWaitingDialog?.dismiss()
                Toast.makeText(requireContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setWallpaper(bitmap: Bitmap) {
        try {
            // An unknown target matches no branch and does nothing. The catch handles exceptions
            // the per-target setters do not catch themselves, such as a SecurityException from the
            // home or lock setter.
            when (wallpaperTarget) {
                "both" -> {
                    setBothWallpapers(bitmap)
                }
                "home" -> {
                    setHomeWallpaper(bitmap)
                }
                "lock" -> {
                    setLockWallpaper(bitmap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            canSetWallpaper = true
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            Toast.makeText(requireContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
        }
    }
    fun loadInterstitialAd(intertialAdId: String) {
        showAdLoadingDialog()
        // The loading dialog is already shown before these guards; a ready ad or an in-flight load
        // stops here without a new request.
        if (interstitialAd != null) return else if (isAdLoading) return
        isAdLoading = true
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), intertialAdId, adRequest, object : InterstitialAdLoadCallback() {
            // On failure the wallpaper flow continues without an ad, so a failed load does not
            // block the set.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(logTag, "Error while loading ad : " + loadAdError.message)
                interstitialAd = null
                isAdLoading = false
                adLoadingDialog?.dismiss()

                requestPreviewSet()
                dispatchWallpaperRequest()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(logTag,"Ad was loaded.")
                // Qualified because the callback parameter shadows the field of the same name.
                this@SetWallpaperBottomSheet.interstitialAd =
                    interstitialAd
                adLoadingDialog?.dismiss()
                showInterstitialAd()
            }
        })

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the dialog is shown, the sheet gets wrap-content height, a fully expanded state and
        // isHideable false, so it opens at its natural size and cannot be dragged away.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // This id is Material's container for the sheet content; if it is not found, the
            // default behavior is kept.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                sheet.layoutParams = layoutParams

                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }
        return dialog
    }

override fun onDestroy() {
    // Drops anything still queued on the handler field so it cannot run against a destroyed
    // fragment.
    handler?.removeCallbacksAndMessages(null)
    super.onDestroy()
}
    /**
     * Starts loading the next interstitial through InterstitialAdManager only when remote config
     * enables it and supplies a unit id; otherwise nothing happens.
     */
    private fun preloadInterstitialIfEnabled() {
        val settings = BatteryApplication.remoteConfig?.interstitialSettings
        if (settings?.value == true) {
            val intertialAdId = settings.key
            intertialAdId?.let {
                val adManager = InterstitialAdManager(requireContext())
                adManager.loadAd(it)
            }
        }
    }
    /**
     * With no loaded ad, the wallpaper flow continues at once; otherwise it continues only from
     * the dismiss or show-failure callback below.
     */
    fun showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd?.show(requireActivity())
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("ContentValues", "Ad dismissed fullscreen content.")
                    // Both end callbacks clear the shared InterstitialAdManager.shownAd and the
                    // local ad, preload the next ad, and then resume the pending wallpaper
                    // request.
                    InterstitialAdManager.shownAd = null
                    interstitialAd = null
                    preloadInterstitialIfEnabled()
                    isAdLoading = false
                    dispatchWallpaperRequest()

                    requestPreviewSet()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("Ad-123", "Ad failed to show fullscreen content.")
                    isAdLoading = false
                    InterstitialAdManager.shownAd = null
                    interstitialAd = null
                    preloadInterstitialIfEnabled()
                    dispatchWallpaperRequest()

                    requestPreviewSet()
                }

                override fun onAdImpression() {
                    Log.d("Ad-123", "Ad recorded an impression.")
                }

                override fun onAdClicked() {
                    Log.d("Ad-123", "Ad was clicked.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("Ad-123", "Ad showed fullscreen content.")
                }
            }
        } else {
            requestPreviewSet()
            dispatchWallpaperRequest()
        }
    }

    /**
     * Reopens the gate, closes the wait dialogs and dismisses the sheet before writing. setBitmap
     * with a null crop hint, allowBackup true and FLAG_SYSTEM applies the whole image to the home
     * screen only.
     */
    fun setHomeWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            canSetWallpaper = true
            dismiss()
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } catch (e: IOException) {
            e.printStackTrace()
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            Toast.makeText(requireContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same sequence as the home setter, but FLAG_LOCK applies the image to the lock screen only.
     */
    fun setLockWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            canSetWallpaper = true
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            dismiss()
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } catch (e: IOException) {
            e.printStackTrace()
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            Toast.makeText(requireContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the bitmap three times: the plain setBitmap call, then with the lock flag, then with
     * the system flag. Unlike the single-target setters, it also catches SecurityException and
     * shows that exception's message.
     */
    fun setBothWallpapers(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            canSetWallpaper = true
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            dismiss()
            wallpaperManager.setBitmap(bitmap)
            wallpaperManager.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_LOCK
            )
            wallpaperManager.setBitmap(
                bitmap, null, true,
                WallpaperManager.FLAG_SYSTEM
            )
        } catch (e: IOException) {
            e.printStackTrace()
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            Toast.makeText(requireContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            e.printStackTrace()
            waitingDialog?.dismiss()
            longWaitingDialog?.dismiss()
            Toast.makeText(
                requireContext(),
                "Security exception: " + e.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Blocks an IO thread on Glide's submit().get() until the full-size bitmap is ready. Any load
     * error or exception becomes null, which the caller treats as a download failure.
     */
    suspend fun downloadWallpaper(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            Glide.with(requireContext()).asBitmap().load(imageUrl).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shared by all instances: the three size URLs read by downloadForImageSize, and a native ad
     * that onCreateView shows directly instead of requesting a new one.
     */
    companion object {
        @JvmField
        var hdPath = ""
        @JvmField
        var mediumPath = ""
        @JvmField
        var smallPath = ""
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmField
        var sheetTag = ""
    }
}

