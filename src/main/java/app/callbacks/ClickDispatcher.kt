/*
 * Handles taps for several screens from one View.OnClickListener. The kind passed at construction
 * picks a branch, and that branch casts target to the one screen type it expects, so a kind paired
 * with the wrong target throws ClassCastException on the first tap. Branches read and write static
 * state held on other classes, such as the ad counters, the ad manager's pending and shown ads and
 * the remote config flags. They hand follow-up work to runnables posted on a Handler. Kind 0
 * requests an in-app review, 1 applies a previewed charging animation, 2 selects the trial plan, 3
 * opens the privacy options form, 4 opens a credit link, 5 opens the wallpaper list with
 * interstitial pacing, 6 starts setting a wallpaper, and any other value switches the settings
 * temperature unit.
 */
package app.callbacks

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import actions.FragmentActionRunnable
import app.ads.OverlayPermissionFragment
import app.ads.SetWallpaperBottomSheet
import app.billing.AppHelpers
import counters.AdCounters
import app.handlers.getHandler
import app.interstitial.InterstitialAdManager

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment
import com.google.android.ump.UserMessagingPlatform
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as AnimationPreviewActivity
                val manager: ReviewManager = ReviewManagerFactory.create(activity)
                // requestReviewFlow is asynchronous, so the listener gets the outcome later. The
                // flag reset and the dialog dismissal below run at once without waiting for it.
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                request.addOnCompleteListener(ReviewAndAdListener(activity, manager, 0))
                SplashActivity.consentFlowReady = false
                activity.dialog?.dismiss()
            }
            1 -> {
                val activity = target as FullScreenAnimationPreviewActivity
                // The branch does nothing unless the activity is waiting for an overlay
                // permission. Clearing the flag first means a second tap before the next wait does
                // nothing.
                if (activity.awaitingOverlayPermission) {
                    activity.awaitingOverlayPermission = false
                    // This is posted whatever the permission check below decides. It runs 250 ms
                    // later, after this handler returns, and is skipped when handler is null.
                    activity.handler?.postDelayed(TargetActionRunnable(activity, 2), 250L)
                    // With overlay permission, the animation choice is saved and the monitor
                    // service is restarted. Without it, only the permission fragment is shown and
                    // nothing is stored.
                    if (Settings.canDrawOverlays(activity)) {
                        AppHelpers.logSelectItem(activity, "SetAnimationFragment_set_successfully")
                        // Any source other than exactly "app", null included, is stored as a
                        // user-selected animation path.
                        if (FullScreenAnimationPreviewActivity.animationSource == "app") {
                            activity.preferenceStore?.putString("activitytoshow", "app")
                            val animId = FullScreenAnimationPreviewActivity.animationId
                            // animationtoshow is only written when an id is set. The other two
                            // keys are written either way.
                            if (animId != null) {
                                activity.preferenceStore?.putInt("animationtoshow", animId)
                            }
                            activity.preferenceStore?.putBoolean("showanimation", true)
                        } else {
                            activity.preferenceStore?.putString("animationtoshowpath", FullScreenAnimationPreviewActivity.userAnimation)
                            activity.preferenceStore?.putString("activitytoshow", "userselected")
                            activity.preferenceStore?.putBoolean("showanimation", true)
                        }
                        val am = activity.getSystemService("activity") as ActivityManager
                        // Int.MAX_VALUE puts no limit on how many running services are returned,
                        // so the class-name scan below sees the whole list and stops at the first
                        // match.
                        val services = am.getRunningServices(Int.MAX_VALUE)
                        var isServiceRunning = false
                        val iterator = services.iterator()
                        while (true) {
                            if (!iterator.hasNext()) break
                            val service = iterator.next()
                            if (ChargeMonitor::class.java.name == service.service.className) {
                                isServiceRunning = true
                                break
                            }
                        }
                        if (isServiceRunning) {
                            // runBlocking holds the main thread until the stop returns, so the
                            // start launched next is ordered after it.
                            runBlocking {
                                activity.stopChargeMonitorCoroutine()
                            }
                        }
                        // The start is launched in a fresh IO scope that nothing cancels, so it
                        // still runs after finish() below.
                        CoroutineScope(Dispatchers.IO).launch {
                            activity.startChargeMonitorCoroutine()
                        }
                        Toast.makeText(activity, "Animation applied successfully", 0).show()
                        activity.finish()
                    } else {
                        AppHelpers.logSelectItem(activity, "SetAnimationFragment_Overlayother_permission_ask")
                        val fm = activity.getSupportFragmentManager()
                        val fragment = OverlayPermissionFragment()
                        fragment.show(fm, fragment.getTag())
                    }
                }
            }
            2 -> {
                // Selecting the trial swaps the radio images and card backgrounds between the
                // trial and plan cards. It also sets productId to the trial product string.
                val activity = target as InAppPurchaseActivitySplash
                AppHelpers.logSelectItem(activity, "InAppPurchaseSplash_trial_ButtonClicked")
                activity.binding?.planRadioButton?.setImageResource(R.drawable.radio_button_circle)
                activity.binding?.trialRadioButton?.setImageResource(R.drawable.radio_btn_checked)
                activity.binding?.trialCard?.setCardBackgroundColor(Color.parseColor("#162930"))
                activity.binding?.planCard?.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
                activity.productId = "battery_weekly_premium_3trial"
            }
            3 -> {
                val activity = target as MainActivity
                // The form callback is a separate object, and this branch neither waits for nor
                // reads the form's result.
                val listener = PrivacyOptionsFormCallback()
                UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
            }
            4 -> {
                val activity = target as WallpaperPreviewActivity
                AppHelpers.logSelectItem(activity, "PixelsLink_User_Navigateto_Browser")
                // An unrecognized currentUrl yields an empty link string.
                val link = when {
                    activity.currentUrl == "photographer" -> WallpaperPreviewActivity.pexelsLink
                    activity.currentUrl == "pixel" -> "https://www.pexels.com/"
                    else -> ""
                }
                val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
                // resolveActivity returns null when no installed app handles the VIEW intent, and
                // then nothing is started. The credit dialog is dismissed either way.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent)
                }
                activity.creditDialog?.dismiss()
            }
            5 -> {
                val fragment = target as HomeFragment
                // Offline taps only show the prompt dialog and leave counters and flags untouched.
                if (AppHelpers.isNetworkAvailable(fragment.requireContext())) {
                    // resumed acts as a one-shot guard. It is cleared here, so further taps are
                    // ignored until other code sets it back to true.
                    if (fragment.resumed) {
                        fragment.resumed = false
                        AppHelpers.logSelectItem(fragment.requireContext(), "HomeFragment_viewall_wallpapers")
                        Log.d("conuterinapp", "${AdCounters.firstInterstitialClickCount} and ${AdCounters.interstitialClickCount}")
                        // The list opens directly when no ad is pending and either no ad has been
                        // shown or the click counter differs from the interval. Example with an
                        // interval of 3 and no ads: taps at counts 0, 1 and 2 open the list and
                        // step the counter to 1, 2 and 3. At 3 the list still opens, but the early
                        // return keeps the counter at 3.
                        if (InterstitialAdManager.pendingAd == null && (InterstitialAdManager.shownAd == null || AdCounters.interstitialClickCount != BatteryApplication.interstitialClickInterval)) {
                            BatteryAlarmAnimationActivity.source = "wallpapers"
                            fragment.startActivity(Intent(fragment.requireContext(), BatteryAlarmAnimationActivity::class.java))
                            // Inside this branch pendingAd is null, so only the counter test can
                            // return early. Otherwise control falls through to the increment at
                            // the end.
                            if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval || InterstitialAdManager.pendingAd != null) {
                                return
                            }
                        } else {
                            // This path is reached when an ad is pending, or when a shown ad
                            // exists and the counter equals the interval. The ad handling below is
                            // used only when the wallpaper list is already loaded.
                            if (HomeFragment.wallpapers != null) {
                                fragment.target = "viewallwallpaper"
                                val handler: Handler
                                val action: Runnable
                                // With a pending ad, the first firstInterstitialClicks taps open
                                // the list and bump their own counter. Later taps post
                                // DismissDialogRunnable with 6 after one second, and
                                // interstitialClickCount stays unchanged.
                                if (InterstitialAdManager.pendingAd != null) {
                                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                                        AdCounters.firstInterstitialClickCount++
                                        BatteryAlarmAnimationActivity.source = "wallpapers"
                                        fragment.startActivity(Intent(fragment.requireContext(), BatteryAlarmAnimationActivity::class.java))
                                        return
                                    }
                                    handler = fragment.getHandler()
                                    action = DismissDialogRunnable(fragment, 6)
                                } else {
                                    // With no shown ad, navigation runs now. A new interstitial
                                    // load starts only if the remote config flag is true and its
                                    // key is non-null.
                                    if (InterstitialAdManager.shownAd == null) {
                                        fragment.navigateByTarget()
                                        if (BatteryApplication.remoteConfig?.setWallpaperInterstitial?.value == true) {
                                            val key = BatteryApplication.remoteConfig?.setWallpaperInterstitial?.key
                                            if (key != null) {
                                                InterstitialAdManager(fragment.requireContext()).loadAd(key)
                                            }
                                        }
                                        return
                                    }
                                    handler = fragment.getHandler()
                                    // With a shown ad, FragmentActionRunnable with 8 runs on the
                                    // fragment's handler one second later.
                                    action = FragmentActionRunnable(fragment, 8)
                                }
                                // Both delayed paths return without touching
                                // interstitialClickCount.
                                handler.postDelayed(action, 1000L)
                                return
                            }
                            // Without the wallpaper list loaded, this falls back to the same
                            // open-and-count rule as the first branch. Here a pending ad also
                            // skips the increment.
                            BatteryAlarmAnimationActivity.source = "wallpapers"
                            fragment.startActivity(Intent(fragment.requireContext(), BatteryAlarmAnimationActivity::class.java))
                            if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval || InterstitialAdManager.pendingAd != null) {
                                return
                            }
                        }
                        // Reached only after the list was opened and neither early-return test
                        // matched.
                        AdCounters.interstitialClickCount++
                    }
                } else {
                    fragment.showPromptDialog()
                }
            }
            6 -> {
                val fragment = target as SetWallpaperBottomSheet
                // requestedTarget is set before any branch, so the ad and non-ad paths both carry
                // "home".
                fragment.requestedTarget = "home"
                // With the remote interstitial flag on and no shown ad, this tap only starts a
                // load when a key exists, then returns. The wallpaper is not set on this tap.
                if (BatteryApplication.remoteConfig?.setWallpaperInterstitial?.value == true) {
                    if (InterstitialAdManager.shownAd == null) {
                        val key = BatteryApplication.remoteConfig?.setWallpaperInterstitial?.key
                        if (key != null) {
                            fragment.loadInterstitialAd(key)
                        }
                        return
                    }
                    // With a shown ad, a loading dialog appears and the ad is handed to the
                    // fragment. BackAdRunnable with 10 runs one second later if the fragment's
                    // handler is non-null.
                    fragment.showAdLoadingDialog()
                    fragment.interstitialAd = InterstitialAdManager.shownAd
                    fragment.handler?.postDelayed(androidx.fragment.app.BackAdRunnable(fragment, 10), 1000L)
                } else {
                    // When the flag is off or the remote config is null, the three wallpaper steps
                    // run at once in this order.
                    fragment.requestPreviewSet()
                    fragment.postPreviewUpdate()
                    fragment.dispatchWallpaperRequest()
                }
            }
            else -> {
                // Every kind outside 0 to 6, negative values included, lands here and needs a
                // SettingsFragment target.
                val fragment = target as SettingsFragment
                // Stores "fh" under "tempunit". It then gives the fahrenheit views white text on
                // golden and the celsius views black text on dark golden.
                fragment.preferences?.putString("tempunit", "fh")
                AppHelpers.logSelectItem(fragment.requireContext(), "SettingsFragment_fh_on")
                fragment.binding?.fahrenheitText?.setTextColor(fragment.requireContext().getColor(R.color.white))
                fragment.binding?.celsiusText?.setTextColor(fragment.requireContext().getColor(R.color.black))
                fragment.binding?.fahrenheitBackground?.setBackgroundColor(fragment.requireContext().getColor(R.color.goldencolor))
                fragment.binding?.celsiusBackground?.setBackgroundColor(fragment.requireContext().getColor(R.color.darkgoldencolor))
            }
        }
    }
}

/**
 * Casts the listener to OnCompleteListener<ReviewInfo> and forwards it to the Task's own method.
 * The type argument cannot be checked at runtime, hence the suppression. The cast throws
 * ClassCastException if the listener does not implement that interface.
 */
@Suppress("UNCHECKED_CAST")
private fun Task<ReviewInfo>.addOnCompleteListener(listener: ReviewAndAdListener): Task<ReviewInfo> = addOnCompleteListener(listener as com.google.android.gms.tasks.OnCompleteListener<ReviewInfo>)
