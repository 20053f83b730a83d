/*
 * Routes clicks from many screens through one View.OnClickListener: `kind` picks the action, and
 * `target` is cast to the type that action needs. A mismatched pair throws ClassCastException. The
 * actions are: previewing an animation, asking for an in-app review, opening the animation
 * settings sheet, toggling a feedback reason, dismissing a purchase dialog, opening a web page,
 * going to device info behind interstitial-ad gating, and picking a recent color. Several actions
 * clear a flag on the target so that repeated taps are ignored. Most of the state read and written
 * lives in static fields of other classes.
 */
package app.animation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import app.interstitial.InterstitialAdManager
import app.callbacks.AdAndReviewCallback
import colors.RecentColorsAdapter
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import counters.AdCounters
import app.ads.AnimationSettingsFragment
import com.google.android.play.core.review.ReviewManagerFactory
import app.billing.AppHelpers.logSelectItem
import app.animation.HandlerProvider.showWaitingDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/** Shared click listener; [kind] selects which action runs on [target]. */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * `view` is read only by the fallback branch, which takes its Int tag as a list position.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = target as AnimationAdapter
                // `clickable` works as a tap debounce. It is cleared before the callback and set
                // back 700 ms later by a Handler on the calling thread's looper.
                if (!adapter.clickable) return
                if (adapter.context != null) {
                    logSelectItem(adapter.context!!, "AnimationFragment_AnimationPreview")
                }
                adapter.clickable = false
                val idx = adapter.adIndex
                // The raw resource comes from HomeFragment's static list at `adIndex`. If that
                // list is null, R.raw.wizard is used.
                adapter.clickListener.onAnimationClicked(
                    HomeFragment.rawAnimationIds?.get(idx) ?: R.raw.wizard
                )
                android.os.Handler().postDelayed({ adapter.clickable = true }, 700)
                return
            }
            1 -> {
                val act = target as AlarmActivity
                // Completion of the review-flow request goes to AdAndReviewCallback through the
                // private extension at the end of the file. The ad dialog is dismissed right away,
                // without waiting for that completion.
                val manager = ReviewManagerFactory.create(act)
                manager.requestReviewFlow().addOnCompleteListener(AdAndReviewCallback(act, manager))
                SplashActivity.consentFlowReady = false
                act.adDialog?.dismiss()
                return
            }
            2 -> {
                val act = target as AnimationPreviewActivity
                // `canSetAnimation` blocks repeat taps for 500 ms. It is re-enabled by the delayed
                // post whether or not the sheet opens.
                if (act.canSetAnimation) {
                    logSelectItem(act, "AnimationPreviewActivity_set_Animation")
                    act.canSetAnimation = false
                    Handler().postDelayed({ act.canSetAnimation = true }, 500)
                    // Only the exact source "app" passes a resource id. Any other value passes the
                    // user's animation path. Either way, the values are put into
                    // AnimationSettingsFragment's static fields before the sheet is shown.
                    if (AnimationPreviewActivity.animationSource == "app") {
                        AnimationSettingsFragment.activityToShow = "app"
                        AnimationSettingsFragment.animationToShow = AnimationPreviewActivity.selectedAnimationId
                    } else {
                        AnimationSettingsFragment.activityToShow = "userselected"
                        AnimationSettingsFragment.animationPath = AnimationPreviewActivity.userAnimation
                    }
                    val sheet = AnimationSettingsFragment()
                    sheet.show(act.supportFragmentManager, sheet.tag)
                }
                return
            }
            3 -> {
                val act = target as FeedbackActivity
                // Each tap flips the flag, moves `selectedCount` up or down by one, and refreshes
                // the card color, so the count follows the number of checked reasons.
                if (!act.hasAppNotSmooth) {
                    act.hasAppNotSmooth = true
                    act.selectedCount++
                    act.updateCardColor()
                    act.binding.downloadingFailedCheck.setImageResource(R.drawable.ic_checkboxchecked)
                    act.reasonBuilder.append(act.getString(R.string.downloading_failed)).append("\n")
                } else {
                    act.hasAppNotSmooth = false
                    act.selectedCount--
                    act.updateCardColor()
                    act.binding.downloadingFailedCheck.setImageResource(R.drawable.ic_checkboxuncheked)
                    val text = act.getString(R.string.downloading_failed)
                    // Removal deletes the first match and then the newline that followed it, since
                    // that newline is now at `index`. For example, "A\nB\n" with "A" removed
                    // becomes "\nB\n" and then "B\n". If the text is absent, nothing changes.
                    val index = act.reasonBuilder.indexOf(text)
                    if (index != -1) act.reasonBuilder.replace(index, index + text.length, "")
                    if (index != -1) act.reasonBuilder.deleteCharAt(index)
                }
                return
            }
            4 -> {
                val splash = target as InAppPurchaseActivitySplash
                splash.dialog?.dismiss()
                return
            }
            5 -> {
                val act = target as MainActivity
                // The page opens in whatever app handles ACTION_VIEW. The drawer closes only if
                // startActivity succeeds; when no handler exists, the exception is printed
                // instead.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://app-policy.example/home")
                try {
                    act.startActivity(intent)
                    act.binding.drawerLayout?.closeDrawers()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return
            }
            6 -> {
                val fragment = target as HomeFragment
                // `resumed` ensures a tap is acted on only once. It is cleared here, and nothing
                // in this method sets it back.
                if (fragment.resumed) {
                    logSelectItem(fragment.requireContext(), "HomeFragment_to_DeviceInfo")
                    fragment.resumed = false
                    // The ad path is taken when an ad is pending, or when one has been shown and
                    // the click counter has reached the interval. `fragment.target` records the
                    // destination for navigateByTarget.
                    if (InterstitialAdManager.pendingAd != null || (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount == BatteryApplication.interstitialClickInterval)) {
                        fragment.target = "deviceinfo"
                        if (InterstitialAdManager.pendingAd != null) {
                            // While `firstInterstitialClickCount` is below
                            // `firstInterstitialClicks`, navigation happens at once and the
                            // counter rises. After that, a waiting dialog shows first and
                            // navigation follows 1000 ms later.
                            if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                                AdCounters.firstInterstitialClickCount++
                                fragment.navigateByTarget()
                            } else {
                                showWaitingDialog(fragment).postDelayed({
                                    fragment.navigateByTarget()
                                }, 1000)
                            }
                        } else if (InterstitialAdManager.shownAd != null) {
                            showWaitingDialog(fragment).postDelayed({
                                fragment.navigateByTarget()
                            }, 1000)
                        } else {
                            if (BatteryApplication.remoteConfig?.inAppInterstitial?.value == true) {
                                BatteryApplication.remoteConfig?.inAppInterstitial?.key?.let {
                                    InterstitialAdManager(fragment.requireContext()).loadAd(it)
                                }
                            }
                        }
                    } else {
                        // Without the ad path, DeviceInfoActivity starts directly. The counter
                        // rises only while it is below the interval and no ad is pending. With an
                        // interval of 3, it goes 0→1→2→3 and then stops.
                        fragment.startActivity(Intent(fragment.requireContext(), DeviceInfoActivity::class.java))
                        if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null) {
                            AdCounters.interstitialClickCount++
                        }
                    }
                }
                return
            }
            else -> {
                // This branch handles every kind outside 0–6.
                val adapter = target as RecentColorsAdapter
                // A null view or a tag that is not an Int throws here.
                val pos = view?.tag as Int
                // Positions at or beyond the list size are ignored. Color.parseColor throws
                // IllegalArgumentException for an unparseable string.
                if (pos < adapter.colors.size) {
                    val colorHex = if (pos < adapter.colors.size) adapter.colors[pos] else adapter.defaultColor
                    adapter.colorListener?.onColorSelected(Color.parseColor(colorHex), colorHex)
                }
                return
            }
        }
    }
}

/**
 * Adapts AdAndReviewCallback to the Task API by wrapping it in a lambda that passes the finished
 * task to onComplete. It returns the same task, so calls can be chained.
 */
private fun Task<ReviewInfo>.addOnCompleteListener(listener: AdAndReviewCallback): Task<ReviewInfo> =
    addOnCompleteListener { listener.onComplete(it) }
