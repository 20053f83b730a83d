/*
 * Shows a dashboard with a three-page pager of daily, weekly and monthly charging history, and
 * gold-highlighted cards that track the current page. Other cards open battery info, device info
 * or battery usage. showAd records the chosen screen in selectedScreen, shows the pending or shown
 * interstitial if one is loaded, and then opens the screen in openSelectedScreen. adClosed clears
 * the ad slot that was used and may load a new ad. Charging statistics from the Koin-provided view
 * model are collected for as long as the view exists.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ads.HistoryBatteryInfoClickListener
import app.ads.HistoryDeviceInfoClickListener
import app.billing.AppHelpers
import app.binding.DashboardBinding
import app.callbacks.ClickActionListener
import app.callbacks.ClickDispatcher3
import app.callbacks.MixedClickListener
import app.callbacks.ViewClickListener
import app.interstitial.InterstitialAdManager
import app.welvivia.DailyChargingHistoryFragment
import app.welvivia.MonthlyFragment
import app.welvivia.WeeklyChargingHistoryFragment
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import counters.AdCounters
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class ChargingHistoryFragment : Fragment() {
    @JvmField
    var binding: DashboardBinding? = null
    @JvmField
    var isClickable = true
    @JvmField
    var selectedScreen = ""
    @JvmField
    var usageAccessDialog: Dialog? = null
    lateinit var waiting_dialog: Dialog
    /**
     * Holds the same Dialog as waiting_dialog once onCreateView has run.
     */
    @JvmField var waitingDialog: Dialog? = null

    /**
     * Shared by the store and factory producers of the view model below.
     */
    private val fragmentSupplier = FragmentSupplier(this)
    @OptIn(KoinInternalApi::class)
    private val viewModel: ChargingSessionViewModel by createViewModelLazy(
        ChargingSessionViewModel::class,
        ViewModelStoreSupplier(fragmentSupplier),
        ViewModelSupplier(fragmentSupplier, getKoinScope())
    )

    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = DashboardBinding.inflate(inflater)
        binding = viewBinding
        waiting_dialog = Dialog(requireContext())
        waitingDialog = waiting_dialog
        usageAccessDialog = Dialog(requireContext())
        AppHelpers.logSelectItem(requireContext(), "HistoryFragment_OnCreate")

        viewBinding.pager.adapter = object : FragmentStateAdapter(this) {
            // Three pages: position 0 is daily, 1 is weekly, and any other position is monthly.
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> DailyChargingHistoryFragment()
                1 -> WeeklyChargingHistoryFragment()
                else -> MonthlyFragment()
            }
        }
        // Keeps the highlighted card in step with the page when the user swipes.
        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> highlightCard(viewBinding.fourthCard, viewBinding.titleText)
                    1 -> highlightCard(viewBinding.ninthCard, viewBinding.caption)
                    else -> highlightCard(viewBinding.sixthCard, viewBinding.footerText)
                }
            }
        })
        viewBinding.fourthCard.setOnClickListener(ClickDispatcher3(this, 7))
        viewBinding.ninthCard.setOnClickListener(MixedClickListener(this, 7))
        viewBinding.sixthCard.setOnClickListener(ViewClickListener(this, 7))
        viewBinding.firstCard.setOnClickListener(ClickActionListener(this, 7))
        viewBinding.thirdCard.setOnClickListener(HistoryDeviceInfoClickListener(this, 0))
        viewBinding.fifthCard.setOnClickListener(HistoryBatteryInfoClickListener(this, 0))
        // Highlights the daily card at the start, matching the pager's first page, 0.
        highlightCard(viewBinding.fourthCard, viewBinding.titleText)

        // Uses the view's lifecycle, so collection stops when the view is destroyed and never
        // touches a binding from an earlier view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chargingStatistics.collect(ChargingListCollector(this@ChargingHistoryFragment))
        }
        return viewBinding.rootView
    }

    override fun onResume() {
        super.onResume()
        // Clicks are enabled again each time the fragment resumes.
        isClickable = true
    }

    fun highlightCard(card: MaterialCardView, text: TextView) {
        val viewBinding = binding ?: return
        // First resets all three tab cards to transparent with white text, then paints the chosen
        // card gold with black text, so exactly one tab looks selected.
        for ((tabCard, tabText) in listOf(
            viewBinding.fourthCard to viewBinding.titleText,
            viewBinding.ninthCard to viewBinding.caption,
            viewBinding.sixthCard to viewBinding.footerText
        )) {
            tabCard.setCardBackgroundColor(requireContext().getColor(R.color.transparent))
            tabText.setTextColor(requireContext().getColor(R.color.white))
        }
        card.setCardBackgroundColor(requireContext().getColor(R.color.goldencolor))
        text.setTextColor(requireContext().getColor(R.color.black))
    }

    fun highlightTab(card: MaterialCardView, text: TextView) = highlightCard(card, text)
    fun selectTab(card: MaterialCardView, text: TextView) = highlightCard(card, text)

    /**
     * Only MODE_ALLOWED counts as access; MODE_DEFAULT, MODE_IGNORED and the rest return false.
     */
    fun hasUsageAccess(): Boolean {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            requireContext().packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun canShowAds() = hasUsageAccess()

    fun requestUsageAccess() {
        // Does nothing before onCreateView has created the dialog.
        val dialog = usageAccessDialog ?: return
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.usage_access_dialog)
        // Not cancelable, so the dialog closes only through its allow or deny buttons.
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.allowBtn).setOnClickListener(HistoryDeviceInfoClickListener(this, 1))
        dialog.findViewById<View>(R.id.denyBtn).setOnClickListener(HistoryBatteryInfoClickListener(this, 1))
        dialog.show()
    }

    fun refresh() = requestUsageAccess()

    fun showWaitingDialog() {
        waiting_dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        waiting_dialog.setContentView(R.layout.ad_loading_dialog)
        waiting_dialog.setCancelable(false)
        waiting_dialog.show()
    }

    fun refreshScreen() = showWaitingDialog()

    fun showInterstitialAd() {
        val ad = InterstitialAdManager.shownAd
        // With no loaded ad, the selected screen opens directly.
        if (ad == null) {
            openSelectedScreen()
            return
        }
        // Showing this ad restarts the shared back-press counter that BatteryInfoActivity compares
        // with the interstitial interval.
        AdCounters.interstitialClickCount = 1
        showInterstitial(ad, false)
    }

    fun showNextScreen() = showInterstitialAd()

    fun showSecondInterstitial() {
        val ad = InterstitialAdManager.pendingAd
        if (ad == null) {
            openSelectedScreen()
            return
        }
        showInterstitial(ad, true)
    }

    fun showAd(screen: Class<*>) {
        // Any waiting dialog still open is closed before navigating.
        if (waiting_dialog.isShowing) {
            waiting_dialog.dismiss()
        }
        // Any class other than the two named ones maps to "batteryusage".
        selectedScreen = when (screen) {
            BatteryInfoActivity::class.java -> "batteryinfo"
            DeviceInfoActivity::class.java -> "deviceinfo"
            else -> "batteryusage"
        }
        // A pending ad takes priority over the shown ad.
        if (InterstitialAdManager.pendingAd != null) {
            showSecondInterstitial()
        } else {
            showInterstitialAd()
        }
    }

    private fun showInterstitial(ad: InterstitialAd, pending: Boolean) {
        // Marked as showing before the callback is set; adClosed clears the flag.
        BatteryApplication.isAdShowing = true
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Both dismissal and failure to show go through adClosed, so the slot is cleared
            // either way.
            override fun onAdDismissedFullScreenContent() {
                Log.d("Ad-123", "Ad dismissed fullscreen content.")
                adClosed(pending)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("Ad-123", "Ad failed to show fullscreen content.")
                adClosed(pending)
            }
        }
        // The screen is started before show is called, so navigation happens whether or not the ad
        // appears.
        openSelectedScreen()
        ad.show(requireActivity())
    }

    private fun adClosed(pending: Boolean) {
        // The pending flag tells which slot to clear: true clears pendingAd, false clears shownAd.
        if (pending) {
            InterstitialAdManager.pendingAd = null
        } else {
            InterstitialAdManager.shownAd = null
        }
        BatteryApplication.isAdShowing = false
        val setting = BatteryApplication.remoteConfig?.interstitialSettings
        // A new ad is loaded only when the shown slot is empty. After a pending ad closes, a shown
        // ad still loaded means no reload. isAdded guards requireContext, which throws once the
        // fragment is detached.
        if (InterstitialAdManager.shownAd == null && setting?.value == true && isAdded) {
            InterstitialAdManager(requireContext()).loadAd(setting.key)
        }
    }

    private fun openSelectedScreen() {
        if (waiting_dialog.isShowing) {
            waiting_dialog.dismiss()
        }
        // An unrecognized selectedScreen, such as the initial empty string, returns without
        // starting anything.
        val screen = when (selectedScreen) {
            "batteryinfo" -> BatteryInfoActivity::class.java
            "deviceinfo" -> DeviceInfoActivity::class.java
            "batteryusage" -> BatteryUsageActivity::class.java
            else -> return
        }
        startActivity(Intent(requireContext(), screen))
    }
}
