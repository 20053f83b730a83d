/*
 * Switches a fragment's layout between history views and an empty state for each list a flow
 * emits. A null value changes nothing. A non-empty list shows the cards and pager. An empty list
 * shows the scroll view and, when remote config allows, a native ad. The ad is cached in the
 * fragment's companion: if none is cached a new load starts, and otherwise the cached ad goes into
 * one of two template views.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import android.view.View
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.flow.FlowCollector
import app.ads.ChargingHistoryAdListener
import app.ads.NativeAdLoadedCallback
import kotlin.jvm.internal.Ref

class ChargingListCollector<T>(private val fragment: ChargingHistoryFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any non-null value that is not a List throws ClassCastException here.
        val list = value as List<*>?
        if (list != null) {
            if (list.isNotEmpty()) {
                fragment.binding?.secondCard?.visibility = View.VISIBLE
                fragment.binding?.eighthCard?.visibility = View.VISIBLE
                fragment.binding?.pager?.visibility = View.VISIBLE
                fragment.binding?.scrollView?.visibility = View.GONE

            } else {
                // Ads appear only when the remote flag is true and the splash screen has not
                // disabled interstitials; otherwise the ad container is hidden.
                if (BatteryApplication.remoteConfig?.interstitialSettings?.value == true && !SplashActivity.interstitialDisabled) {
                    fragment.binding?.contentLayout?.visibility = View.VISIBLE

                    val adUnitID = BatteryApplication.remoteConfig?.interstitialSettings?.key
                    // Without an ad unit ID the container stays visible, but nothing is loaded or
                    // shown.
                    if (adUnitID != null) {
                        fragment.binding?.bottomAdView?.visibility = View.GONE
                        if (ChargingHistoryFragment.nativeAd == null) {
                            // Stopping before starting restarts the skeleton placeholder while the
                            // ad loads.
                            fragment.binding?.skeletonLayout?.stopLoading()
                            fragment.binding?.skeletonLayout?.startLoading()
                            fragment.binding?.adView?.visibility = View.GONE
                            fragment.binding?.contentLayout?.visibility = View.VISIBLE
                            // These mutable boxes are shared with the load callback, so it can
                            // update them after emit returns.
                            val adCounter = Ref.IntRef()
                            val loadedAd = Ref.ObjectRef<NativeAd?>()

                            val builder = AdLoader.Builder(fragment.requireContext(), adUnitID)

                            builder.forNativeAd(
                                NativeAdLoadedCallback(fragment, loadedAd, adCounter)
                            )

                            val adLoader = builder.withAdListener(ChargingHistoryAdListener(fragment)).withNativeAdOptions(
                                NativeAdOptions.Builder()
                                    .setRequestCustomMuteThisAd(true)
                                    .build()
                            )
                                .build()
                            adLoader.loadAd(AdRequest.Builder().build())
                        } else {
                            // Lowercasing makes the match case-insensitive: "Down" selects adView,
                            // while any other value, including a missing one, selects
                            // bottomAdView.
                            val location = BatteryApplication.remoteConfig?.interstitialSettings?.location?.lowercase()
                            var adView: TemplateView? = null

                            adView = if (location == "down") {
                                fragment.binding?.adView
                            } else {
                                fragment.binding?.bottomAdView
                            }
                            adView?.visibility = View.VISIBLE
                            adView?.setNativeAd(ChargingHistoryFragment.nativeAd)
                        }
                    }

                } else {
                    fragment.binding?.contentLayout?.visibility = View.GONE
                }

                // These run after either ad branch, so the history cards stay hidden whichever ad
                // path ran.
                fragment.binding?.secondCard?.visibility = View.GONE
                fragment.binding?.eighthCard?.visibility = View.GONE
                fragment.binding?.pager?.visibility = View.GONE
                fragment.binding?.scrollView?.visibility = View.VISIBLE
            }
        }

    }
}
