/*
 * Routes a single click to the handler of one of several screens, chosen by a fixed integer kind,
 * with target supplying the screen to act on. Each branch casts target to the screen type that the
 * kind expects. It then works directly on that screen's public state: bindings, dialogs, handlers
 * and flags. Some branches also touch static fields shared between activities, such as a loaded ad
 * or a wallpaper URL passed to the next screen. Several branches post delayed work on a handler,
 * so their effects finish after onClick returns.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationColoredPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenWallpaperPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import app.interstitial.InterstitialAdManager
import app.ads.AdLoadCallback
import app.ads.OverlayPermissionFragment
import app.ads.RewardedAdLoadCallback2 as RewardedLoadCallback
import app.ads.AnimationSettingsFragment
import app.billing.AppHelpers
import app.billing.PurchaseUtils as BillingUtils
import app.binding.NetworkNotAvailableDialogBinding
import java.util.Objects

// kind selects which screen's click handler runs on target
class ClickDispatcher3(val target: Any, val kind: Int) :
    View.OnClickListener {
    /**
     * The kind passed at construction fixes the branch for the listener's whole life, and the cast
     * in each branch throws ClassCastException if target is not the matching screen type.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val host = target as AlarmActivity
                host.onBackPressed()
            }

            1 -> {
                val host = target as AnimationColoredPreviewActivity
                host.finish()
            }

            2 -> {
                val host = target as ExploreActivity
                // If the binding or its check image is null, the click is ignored and nothing is
                // selected.
                val optionImage = host.binding?.charAnimationCheck ?: return
                host.selectOption(optionImage)
            }

            3 -> {
                val host = target as FeedbackActivity
                val ads = host.hasTooManyAds
                val sb = host.reasonBuilder

                // The flag toggles one feedback reason, keeping selectedCount, the card colour,
                // the checkbox icon and the reason text in step with each other.
                if (!ads) {
                    host.hasTooManyAds = true
                    host.selectedCount++
                    host.updateCardColor()
                    host.binding.appnotsmoothCheck.setImageResource(R.drawable.ic_checkboxchecked)
                    // Each reason is stored as its text plus a newline, so removing a reason must
                    // drop that trailing newline as well.
                    sb.append(host.getString(R.string.app_is_not_smooth)).append("\n")
                } else {
                    host.hasTooManyAds = false
                    host.selectedCount--
                    host.updateCardColor()
                    host.binding.appnotsmoothCheck.setImageResource(R.drawable.ic_checkboxuncheked)
                    val text = host.getString(R.string.app_is_not_smooth)
                    // If the text is not found, the builder is left unchanged, but the flag and
                    // count still flip back.
                    val index = sb.indexOf(text)
                    if (index != -1) {
                        sb.replace(index, index + text.length, "")
                        // After the replace, index points at the newline that followed the removed
                        // text: with "X\nS\n" and S at index 2, the replace gives "X\n\n" and
                        // deleteCharAt(2) leaves "X\n".
                        sb.deleteCharAt(index)
                    }
                }
            }

            4 -> {
                val host = target as InAppPurchaseActivity
                // The purchase flow starts only when a network is available; otherwise a dialog
                // offers to open Wi-Fi settings.
                if (AppHelpers.isNetworkAvailable(host)) {
                    BillingUtils.launchPurchase(host, host.productId)
                } else {
                    val dialogBinding =
                        NetworkNotAvailableDialogBinding.inflate(host.layoutInflater)

                    // The transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    host.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    host.dialog?.setContentView(dialogBinding.root)

                    val message = host.getString(R.string.enable_internet_to_start_free_trial)
                    dialogBinding.messageText.text = message

                    // Because the dialog is not cancelable, back or an outside tap does not close
                    // it; only the OK button does.
                    host.dialog?.setCancelable(false)

                    dialogBinding.okButton.setOnClickListener {
                        host.dialog?.dismiss()
                    }

                    // replaces the listener set just above
                    dialogBinding.okButton.setOnClickListener {
                        // Opens the system Wi-Fi settings screen and then closes the dialog.
                        host.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        host.dialog?.dismiss()
                    }

                    host.dialog?.show()
                }
            }

            5 -> {
                val host = target as LanguageActivity

                // The static ad is shared across instances; when one is held, a loading dialog is
                // shown before continuing.
                if (LanguageActivity.interstitialAd != null) {
                    val window: Window? = host.dialog?.window
                    // This throws NullPointerException if the dialog or its window is null, so the
                    // safe call on the next line only runs with a window present.
                    Objects.requireNonNull(window)
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    host.dialog?.setContentView(R.layout.ad_loading_dialog)
                    host.dialog?.setCancelable(false)
                    host.dialog?.show()

                    // After 1500 ms proceed runs while the loading dialog is still showing; this
                    // only happens if the handler is not null.
                    host.handler?.postDelayed({
                        host.proceed()
                    }, 1500)
                } else {
                    host.proceed()
                }
            }

            6 -> {
                val host = target as WallpaperPreviewActivity
                // Clearing isVisible before starting the activity means a second tap does not
                // launch the full-screen preview again until the flag is set back to true.
                if (host.isVisible) {
                    host.isVisible = false
                    val wallpaperUrl = WallpaperPreviewActivity.wallpaperUrl
                    // The URL is handed to the next screen through a static field rather than an
                    // intent extra.
                    FullScreenWallpaperPreviewActivity.wallpaperUrl = wallpaperUrl
                    val intent = Intent(host, FullScreenWallpaperPreviewActivity::class.java)
                    host.startActivity(intent)
                }
            }

            7 -> {
                val host = target as ChargingHistoryFragment

                // Jumps the pager to its first page and highlights the fourth card using the title
                // text, and the !! throws if fourthCard is null.
                host.binding?.pager?.setCurrentItem(0)
                host.binding?.let { binding ->
                    binding.titleText?.let { text ->
                        host.highlightCard(binding.fourthCard!!, text)
                    }
                }
            }

            8 -> {
                val host = target as AnimationSettingsFragment

                // This is a 250 ms debounce: isReady is cleared at once and set back after the
                // delay, so taps during that window, or before the fragment is attached, are
                // ignored.
                if (host.isAdded && host.isReady) {
                    host.isReady = false
                    host.handler?.postDelayed({
                        host.isReady = true
                    }, 250)

                // Without overlay permission a permission dialog is shown instead of any ad or
                // animation.
                if (!Settings.canDrawOverlays(host.requireContext())) {
                    AppHelpers.logSelectItem(
                        host.requireContext(),
                        "SetAnimationFragment_Overlayother_permission_ask"
                    )
                    val fragmentManager = host.childFragmentManager
                    val permissionDialog = OverlayPermissionFragment()
                    permissionDialog.show(
                        fragmentManager,
                        permissionDialog.tag
                    )
                } else {
                        // Remote config picks one path: interstitial if enabled, else rewarded
                        // interstitial if enabled, else go straight to the animation.
                        if (BatteryApplication.remoteConfig?.interstitialSettings?.value == true) {
                        // A null shared ad means none is cached yet, so a new load is started with
                        // the ID from remote config.
                        if (InterstitialAdManager.shownAd == null) {
                                val interstitialAdId =
                                    BatteryApplication.remoteConfig?.interstitialSettings?.key
                            if (interstitialAdId != null) {
                                host.showLoadingDialog()
                                // Both checks allow only one load at a time; AdLoadCallback
                                // receives the result and continues the flow.
                                if (host.interstitialAd == null && !host.isAdShowing) {
                                    host.isAdShowing = true
                                    val adRequest = AdRequest.Builder().build()
                                    val activity = host.requireActivity()
                                    InterstitialAd.load(
                                        activity,
                                        interstitialAdId,
                                        adRequest,
                                        AdLoadCallback(host)
                                    )
                                }
                            }
                        } else {
                            host.showLoadingDialog()
                            // Reuses the already-loaded shared ad, then after 1000 ms dismisses
                            // the loading dialog and shows it.
                            host.interstitialAd = InterstitialAdManager.shownAd
                            host.handler?.postDelayed({
                                host.loadingDialog?.dismiss()
                                host.showInterstitialAd()
                            }, 1000)
                        }

                        } else if (BatteryApplication.remoteConfig?.setAnimationRewardedInterstitial?.value == true) {
                            // If the rewarded ad ID is null, nothing happens at all, not even the
                            // loading dialog.
                            val rewardedAdId =
                                BatteryApplication.remoteConfig?.setAnimationRewardedInterstitial?.key

                            if (rewardedAdId != null) {
                                host.showLoadingDialog()
                                // This is the same single-load guard as the interstitial path,
                                // with RewardedLoadCallback handling the result.
                                if (host.rewardedInterstitialAd == null && !host.isAdShowing) {
                                    host.isAdShowing = true
                                    val adRequest = AdRequest.Builder().build()
                                    RewardedInterstitialAd.load(
                                        host.requireContext(),
                                        rewardedAdId,
                                        adRequest,
                                        RewardedLoadCallback(host)
                                    )
                                }
                            }
                        } else {
                            // The flags are reset so the preview activity plays its animation
                            // afresh rather than treating it as downloaded.
                            AnimationPreviewActivity.isDownloaded = false
                            AnimationPreviewActivity.playAnimation = true
                            (host.requireActivity() as AnimationPreviewActivity).let { activity ->
                                val mainHandler = Handler(Looper.getMainLooper())
                                // startAnimation runs 200 ms later on the main looper, after
                                // proceedToAnimation below has already returned.
                                mainHandler.postDelayed({
                                    activity.startAnimation()
                                }, 200)
                            }
                            // This runs at once, before the delayed startAnimation call.
                            host.proceedToAnimation()
                        }
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 8 falls through to here, so target must then be a
                // SettingsFragment.
                val host = target as SettingsFragment

                // First tries the market scheme so the store app opens the listing.
                try {
                    host.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // If no app handles the market scheme, the same listing opens through the web
                    // URL, and a failure there is not caught.
                    host.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife")
                        )
                    )
                }
            }
        }
    }
}
