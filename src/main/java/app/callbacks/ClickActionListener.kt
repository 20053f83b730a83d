/*
 * Runs one of several screen-specific click behaviours, chosen by the integer action fixed at
 * construction, with target cast to the screen type that action expects. The navigation cases (6,
 * 7, 8) share one gate. A per-fragment flag blocks repeat taps. Then
 * MainActivity.interstitialSkipped, the pendingAd and shownAd held by InterstitialAdManager, and
 * the counters in AdCounters decide between opening the screen directly and showing a waiting
 * dialog before an ad-driven navigation one second later. These flags and counters are static, so
 * every click changes what later clicks on any screen do.
 */
package app.callbacks

import android.content.Intent
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.os.postDelayed
import app.interstitial.InterstitialAdManager
import app.billing.AppHelpers
import counters.AdCounters
import app.animation.HandlerProvider
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SettingsActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape

/**
 * Holds no state beyond target and action; a mismatched pair only fails at the cast in onClick,
 * with a ClassCastException.
 */
class ClickActionListener
    (
    val target: Any,
    val action: Int
) : View.OnClickListener {
    // Any action outside 0 to 8 falls through to the else branch, which treats target as
    // SettingsFragment.
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as AlarmActivity
                val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)

                intent.putExtra(
                    RingtoneManager.EXTRA_RINGTONE_TYPE,
                    RingtoneManager.TYPE_NOTIFICATION
                )
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone")
                // The cast selects the Parcelable overload of putExtra; a bare null would be
                // ambiguous between overloads.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Parcelable?)
                // The picked ringtone comes back through the activity's onActivityResult under
                // this request code.
                activity.startActivityForResult(intent, 1111)
            }

            1 -> {
                val activity = target as AnimationPreviewActivity
                val intent = Intent(
                    activity,
                    FeedbackActivity::class.java
                )
                // The source travels in a static field rather than an intent extra, so it must be
                // set before the activity starts.
                FeedbackActivity.source = "rateus"
                activity.startActivity(intent)
                SplashActivity.consentFlowReady = false
                // The preview's dialog may never have been created, hence the null check before
                // dismissing.
                if (activity.dialog != null) {
                    activity.dialog!!.dismiss()
                }
            }

            2 -> {
                val activity = target as BatteryAlarmAnimationActivity
                // Returning here also skips the analytics event, so offline clicks are not logged.
                if (!AppHelpers.isNetworkAvailable(activity)) {
                    activity.showNoNetworkMessage()
                    return
                }

                AppHelpers.logSelectItem(
                    activity,
                    "BatteryAlarmAnimationActivity_Wallpapers_click"
                )
                val b = BatteryAlarmAnimationActivity.binding
                if (b != null) {
                    val titleView = b.titleView
                    if (titleView != null)
                        // The animation runs only when both the static binding and its titleView
                        // exist.
                        activity.showAnimation(b.cardView!!, titleView)
                }
                // These safe calls run independently of the check above and do nothing when
                // binding is null.
                BatteryAlarmAnimationActivity.binding?.pager?.setCurrentItem(1)
                BatteryAlarmAnimationActivity.binding?.imageView?.setVisibility(View.VISIBLE)
            }

            3 -> {
                val activity = target as ExploreActivity

                // Selection happens only when the binding and its charHistoryCheck view both
                // exist.
                val optionView = activity.binding?.charHistoryCheck
                if (optionView != null) {
                    activity.selectOption(optionView)
                }
            }

            4 -> {
                val activity = target as FullScreenAnimationPreviewActivity

                // The flag debounces the picker: it is cleared here and restored 500 ms later, so
                // a second tap inside that window does nothing.
                if (activity.isPickerEnabled) {
                    activity.isPickerEnabled = false

                    Handler().postDelayed(500) {
                        activity.isPickerEnabled = true
                    }

                    // A stored colour of 0 is replaced by the white resource before it becomes the
                    // picker's default.
                    if (activity.backgroundColor != null && activity.backgroundColor == 0)
                        activity.backgroundColor = activity.getColor(R.color.white)
                    // The dialog opens only with a non-null colour, and its listener writes the
                    // chosen colour back to backgroundColor.
                    if (activity.backgroundColor != null)
                        ColorPickerDialog
                            .Builder(activity)
                            .setTitle(activity.getString(R.string.pick_color))
                            .setColorShape(ColorShape.SQAURE)
                            .setDefaultColor(activity.backgroundColor!!.toInt())
                            .setColorListener { color, _ ->
                                activity.backgroundColor = color
                            }
                            .show()
                }
            }

            5 -> {
                val activity = target as InAppPurchaseActivity
                if (activity.dialog != null) {
                    activity.dialog!!.dismiss()
                }
            }

            6 -> {
                val fragment = target as BatteryFragment
                // adPending acts as the click lock; false means a tap is already being handled.
                if (!fragment.adPending) {
                    return
                }

                AppHelpers.logSelectItem(
                    fragment.requireContext(),
                    "BatteryAlarmFragment_to_batteryalarm"
                )
                // Cleared before any navigation, so a double tap within 250 ms returns at the
                // check above.
                fragment.adPending = false

                // re-enable the click shortly afterwards
                Handler(Looper.getMainLooper()).postDelayed(250) {
                    fragment.adPending = true
                }
                fragment.destination = "batteryalarm"
                // Once interstitialSkipped is set, the interval counter decides. With
                // interstitialClickInterval 3 and a count of 1, the screen opens and the count
                // becomes 2. At a count of 3, the ad path is tried instead.
                if (MainActivity.interstitialSkipped) {
                    if (AdCounters.interstitialClickCount != BatteryApplication.interstitialClickInterval) {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                AlarmActivity::class.java
                            )
                        )
                        AdCounters.interstitialClickCount++
                        return
                    }

                    // At the interval with an ad loaded, the waiting dialog shows and showAd runs
                    // 1000 ms later, with AlarmActivity as the screen to open.
                    if (InterstitialAdManager.shownAd != null) {
                        fragment.destination = "batteryalarm"
                        fragment.showWaitingDialog()
                        Handler().postDelayed(1000) {
                            fragment.showAd(
                                AlarmActivity::class.java
                            )
                        }
                        return
                    }

                    // At the interval but with no loaded ad, the screen opens and the counter is
                    // left unchanged, so the next click checks for an ad again.
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            AlarmActivity::class.java
                        )
                    )
                } else if (InterstitialAdManager.pendingAd != null) {
                    // Before the first ad, firstInterstitialClicks free opens are allowed while an
                    // ad is pending. With a limit of 2, counts 0 and 1 open the screen. The third
                    // click sets interstitialSkipped and shows the ad, which moves later clicks to
                    // the interval branch.
                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                        AdCounters.firstInterstitialClickCount++

                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                AlarmActivity::class.java
                            )
                        )
                    } else {
                        MainActivity.interstitialSkipped = true
                        fragment.showWaitingDialog()
                        Handler().postDelayed(1000) {
                            fragment.showAd(
                                AlarmActivity::class.java
                            )
                        }
                    }
                } else {
                    // With no pending ad, the first-phase counter still grows on each direct open.
                    AdCounters.firstInterstitialClickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            AlarmActivity::class.java
                        )
                    )
                }
            }

            7 -> {
                val fragment = target as ChargingHistoryFragment
                // Without usage access, the permission request is made and the click lock is left
                // untouched, so the user can tap again afterwards.
                if (!fragment.hasUsageAccess()) {
                    AppHelpers.logSelectItem(
                        fragment.requireContext(),
                        "HistoryFragment_usageaccesspermission_ask"
                    )
                    fragment.requestUsageAccess()
                    return
                }

                // Logged before the lock check, so every tap with access is logged, even ignored
                // ones.
                AppHelpers.logSelectItem(
                    fragment.requireContext(),
                    "HistoryFragment_to_batteryusage"
                )
                if (!fragment.isClickable) {
                    return
                }

                // isClickable is not restored in this method, so later taps return at the check
                // above until it is set back.
                fragment.isClickable = false
                fragment.selectedScreen = "batteryusage"
                if (MainActivity.interstitialSkipped) {
                    // Unlike case 6, the ad is shown once the counter reaches or passes the
                    // interval, which requires a loaded ad.
                    if (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                        fragment.selectedScreen = "batteryusage"
                        fragment.showWaitingDialog()
                        Handler().postDelayed(1000) {
                            fragment.showAd(
                                BatteryUsageActivity::class.java
                            )
                        }
                        return
                    }

                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            BatteryUsageActivity::class.java
                        )
                    )
                    // The counter stops at the interval. With interval 3 and a count of 3 but no
                    // loaded ad, the screen opens and the count stays 3, so the next tap tries the
                    // ad again.
                    if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval)
                        AdCounters.interstitialClickCount++
                } else if (InterstitialAdManager.pendingAd != null) {
                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                        AdCounters.firstInterstitialClickCount++

                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                BatteryUsageActivity::class.java
                            )
                        )
                    } else {
                        // Setting interstitialSkipped here ends the first phase, so the next click
                        // uses the interval branch above.
                        MainActivity.interstitialSkipped = true
                        fragment.showWaitingDialog()
                        Handler().postDelayed(1000) {
                            fragment.showAd(
                                BatteryUsageActivity::class.java
                            )
                        }
                    }
                } else {
                    AdCounters.firstInterstitialClickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            BatteryUsageActivity::class.java
                        )
                    )
                }
            }

            8 -> {
                val fragment = target as HomeFragment

                // resumed serves as this screen's click lock and is not restored in this method.
                if (!fragment.resumed) {
                    return
                }

                fragment.resumed = false
                AppHelpers.logSelectItem(fragment.requireContext(), "HomeFragment_to_batteryalarm")
                // Opens directly when nothing is pending and there is either no shown ad or the
                // counter is off the interval. For example, with interval 3, shownAd loaded and a
                // count of 2, the screen opens and the count becomes 3; the next tap skips this
                // block.
                if (InterstitialAdManager.pendingAd == null && (InterstitialAdManager.shownAd == null || AdCounters.interstitialClickCount != BatteryApplication.interstitialClickInterval)) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            AlarmActivity::class.java
                        )
                    )
                    // The counter only rises while below the interval, so it settles at the
                    // interval value.
                    if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null) {
                        AdCounters.interstitialClickCount++
                    }

                    return
                }

                // navigateByTarget runs later with this target already set.
                fragment.target = "batteryalarm"
                if (InterstitialAdManager.pendingAd != null) {
                    // Same free-click phase as the other cases: opens without delay while the
                    // first-phase count is under its limit.
                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                        AdCounters.firstInterstitialClickCount++

                        fragment.navigateByTarget()
                        return
                    }

                    // HandlerProvider shows the waiting dialog and hands back a handler that
                    // navigates after 1000 ms.
                    HandlerProvider.showWaitingDialog(fragment).postDelayed(1000) {
                        fragment.navigateByTarget()
                    }
                    return
                }

                if (InterstitialAdManager.shownAd == null) {
                    val shown =
                        BatteryApplication.remoteConfig?.interstitialSettings?.value == true

                    if (shown) {
                        val key = BatteryApplication.remoteConfig?.interstitialSettings?.key
                        if (key != null) {
                            InterstitialAdManager(fragment.requireContext()).loadAd(key)
                        }
                    }
                    return
                }

                // Reached with shownAd loaded and the counter at the interval; navigation follows
                // the waiting dialog after 1000 ms.
                HandlerProvider.showWaitingDialog(fragment).postDelayed(1000) {
                    fragment.navigateByTarget()
                }
            }

            else -> {
                val fragment = target as SettingsFragment
                // The isAdded check matters because the fragment may detach during the 250 ms
                // delay, and requireContext throws on a detached fragment.
                Handler().postDelayed(250) {
                    if (fragment.isAdded)
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                SettingsActivity::class.java
                            )
                        )
                }
            }
        }
    }
}
