/*
 * Hosts the main screen: it applies the saved language, then builds the layout, toolbar,
 * right-hand drawer and bottom navigation tied to the navigation graph. During onCreate it also
 * decides whether to show a banner, may schedule a one-time review prompt, preloads an
 * interstitial, starts an in-app update flow whose result comes back through onActivityResult, and
 * starts ChargeMonitor if it is not already running. Two interstitial slots on
 * InterstitialAdManager, shownAd and pendingAd, are played by showInterstitialAd and
 * showInterstitialAdAlt, which keep BatteryApplication.isAdShowing true while an ad is on screen.
 * The drawer listener and onBackPressed share the isDrawerOpen flag.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import actions.MoreAppsClickListener
import app.animation.ClickHandler as PrivacyPolicyClickListener
import ads.BannerAdLoader
import app.interstitial.InterstitialAdManager
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.callbacks.ActionClickListener
import app.callbacks.ActionClickListener2
import app.callbacks.AppUpdateListener as ActivityCallback
import app.callbacks.ClickHandler2
import app.callbacks.ClickDispatcher as ConsentClickListener
import app.callbacks.ClickHandler2 as FeedbackClickListener
import app.callbacks.MainClickListener as MyAnimationsClickListener
import app.callbacks.ViewClickListener2 as RateUsClickListener
import app.callbacks.ActionClickListener2 as RemoveAdsClickListener
import callbacks.ReviewPromptRunnable
import app.callbacks.UpdateCheckFunction
import app.callbacks.NavigationListener
import app.config.RemoteConfig
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import app.binding.MainActivityBinding
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.databinding.ReviewdialogBinding
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import counters.AdCounters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.AppHelpers
import app.billing.PreferenceStore
import viewmodel.MainViewModel
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Inflated on first access; onCreate passes its root to setContentView, so every later binding
     * lookup works on the views actually on screen.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    lateinit var appUpdateManager: AppUpdateManager
    private val _binding by lazy { ReviewdialogBinding.inflate(layoutInflater) }
    lateinit var dialog: Dialog
    lateinit var waitingDialog: Dialog
    /**
     * Points to the same Dialog object as waitingDialog once onCreate has run, exposed as a plain
     * field.
     */
    @JvmField var waiting_dialog: Dialog? = null
    /**
     * Assigned the same Dialog object as dialog in onCreate.
     */
    @JvmField var promptDialog: Dialog? = null

    /**
     * Set by the first back press on the home destination and cleared by a delayed task one second
     * later; a second press while it is true leaves the app.
     */
    var backPressedOnce = false
    @JvmField
    var preferences: PreferenceStore? = null
    @JvmField
    var languageChanged = false
    var privacyOptionsRequired = false
    /**
     * Resolved lazily because the NavHostFragment only exists after setContentView; any use before
     * onCreate has set the content view would fail the cast.
     */
    val mNavController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController }


    /**
     * These flags live on the class rather than the instance, so their values carry across
     * MainActivity instances for as long as the process lives.
     */
    companion object {
        @JvmField
        var shouldShowBanner = true
        @JvmField
        var interstitialSkipped = false
        @JvmField
        var promptDismissed = false
    }


    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    val activityCallback: ActivityCallback = ActivityCallback(this)
    /**
     * Refers to the same object as activityCallback, exposed as a plain field.
     */
    @JvmField val eventHandler: ActivityCallback = activityCallback
    /**
     * Kept in step by the drawer listener's open and close callbacks, and read by onBackPressed to
     * decide whether a back press closes the drawer.
     */
    var isDrawerOpen = false // Track the drawer's state
    @JvmField var drawerTransitioning = false

    /**
     * Receives the result of the update flow started in onCreate; both calls there use request
     * code 100, which is why only that code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    AppHelpers.logSelectItem(this, "App_Update_Version_Updated")
                }
                // A declined update ends the activity only when BatteryApplication.forceUpdate is
                // set; otherwise the user just stays in the app.
                Activity.RESULT_CANCELED -> {
                    AppHelpers.logSelectItem(this, "App_Update_Version_not_Updated")
                    if (BatteryApplication.forceUpdate) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Back presses close an open drawer first, then return to the home destination from any other
     * screen. Only on home do they count toward exit.
     */
    override fun onBackPressed() {
        if (isDrawerOpen) {
            binding.rightDrawer.closeDrawers()
        } else {
            // Check if the HomeFragment is not the current destination
            val currentDestination = mNavController.currentDestination

            if (currentDestination?.id != R.id.homeFragment) {
                // If not on HomeFragment, navigate back to it
                mNavController.navigate(R.id.homeFragment, null)
            } else {
                // If already on HomeFragment, apply the logic for exiting the app
                if (backPressedOnce) {
                    finishAffinity()
                } else {
                    // Example: a press at 0 ms shows the toast, and a second press at 600 ms calls
                    // finishAffinity. If the second press comes at 1200 ms, the flag has already
                    // been reset, so the toast shows again.
                    AppHelpers.showToast(this, "Tap again to exit")
                    backPressedOnce = true
                    Handler().postDelayed({ backPressedOnce = false }, 1000)
                }
            }
        }
    }

    /**
     * Plays the interstitial held in InterstitialAdManager.shownAd, and does nothing when that
     * slot is empty.
     */
    fun showInterstitialAd() {
        InterstitialAdManager.shownAd?.let { ad ->
            BatteryApplication.isAdShowing = true
            ad.show(this)
            InterstitialAdManager.shownAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("Ad-123", "Ad dismissed fullscreen content.")
                    // The slot is emptied after dismissal so the same ad object is not shown
                    // twice, and the next block refills it from remote config.
                    InterstitialAdManager.shownAd = null
                    AdCounters.interstitialClickCount = 1

                    BatteryApplication.isAdShowing = false
                    // Preload the next interstitial
                    if (InterstitialAdManager.shownAd == null) {
                        // A new ad is requested only when remote config enables interstitials and
                        // supplies a key.
                        if (BatteryApplication.remoteConfig?.interstitial?.value == true) {
                            BatteryApplication.remoteConfig?.interstitial?.key?.let {
                                InterstitialAdManager(this@MainActivity).loadAd(it)
                            }
                        }
                    }
                }

                // On a failed show, the slot and the showing flag are cleared, but unlike
                // dismissal no replacement ad is requested here.
                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    Log.e("Ad-123", "Ad failed to show fullscreen content.")
                    InterstitialAdManager.shownAd = null
                    BatteryApplication.isAdShowing = false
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
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(bundle: Bundle?) {

        // The language is applied before super.onCreate so that the layout inflated below picks up
        // the chosen locale.
        preferences = PreferenceStore(this)

        val language = preferences?.getString("language")

        // When the stored code is not the empty string it is applied; otherwise English is used.
        if (language != "") {
            preferences?.getString("language")?.let { applyLocale(it) }
        } else {
            applyLocale("en")
        }
        super.onCreate(bundle)
        setContentView(binding.root)
        setSupportActionBar(binding.topBar)

        //GET UPDATE INFO
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val updateCheckFunction = UpdateCheckFunction(this)
        // The check result is handed to UpdateCheckFunction; a second listener on the same task
        // further down starts the actual update flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { updateCheckFunction(it) }

        AdCounters.firstInterstitialClickCount = 1

        // Both dialogs are created here so that showWaitingDialog can use waitingDialog later; the
        // @JvmField copies then point to the same objects.
        waitingDialog = Dialog(this)
        dialog = Dialog(this)
        waiting_dialog = waitingDialog
        promptDialog = dialog

        // The banner area is shown only when remote config enables the main banner and
        // interstitials are not disabled from the splash screen.
        if (BatteryApplication.remoteConfig?.mainBanner?.value == true && !SplashActivity.interstitialDisabled) {
            if (BatteryApplication.reviewEnabled && !SplashActivity.interstitialDisabled) {
                // These conditions match the review block below. The banner is hidden on the same
                // start that the review prompt gets scheduled, so this check must run before that
                // block sets showreviewdialog to true.
                if (preferences?.getBoolean("useralreadyliked") == false && SplashActivity.consentFlowReady) {
                    if (preferences?.getBoolean("showreviewdialog") == false) {
                        shouldShowBanner = false
                        binding.layoutShowBannerAds.visibility = View.GONE
                    }
                }
            }
            binding.linearLayoutAds.visibility = View.VISIBLE
            binding.skeletonLayout.startLoading()

            val frameBannerContainer = findViewById<FrameLayout>(R.id.frameBannerContainer)
            val layoutShowBannerAds = findViewById<LinearLayout>(R.id.layoutShowBannerAds)
            val linearLayoutAds = findViewById<LinearLayout>(R.id.linearLayoutAds)
            val layoutLoading = findViewById<LinearLayout>(R.id.layoutloading)

            if (BatteryApplication.remoteConfig?.mainBanner?.value == true) {
                linearLayoutAds.visibility = View.VISIBLE
                val bannerAdLoader = BannerAdLoader(this, frameBannerContainer, layoutLoading, layoutShowBannerAds)
                // A location of "down" loads the simple banner; any other value, including a
                // missing one, loads the collapsable banner.
                if (BatteryApplication.remoteConfig?.mainBanner?.location == "down") {
                    BatteryApplication.remoteConfig?.mainBanner?.key?.let {
                        bannerAdLoader.loadBanner(it, "simple", shouldShowBanner)
                    }
                } else {
                    BatteryApplication.remoteConfig?.mainBanner?.key?.let {
                        bannerAdLoader.loadBanner(it, "collapsable", shouldShowBanner)
                    }
                }
            } else {
                linearLayoutAds.visibility = View.GONE
            }
        } else {
            binding.linearLayoutAds.visibility = View.GONE
        }

        // Ask for a review once, a little after start
        if (BatteryApplication.reviewEnabled && !SplashActivity.interstitialDisabled) {
            if (preferences?.getBoolean("useralreadyliked") == false && SplashActivity.consentFlowReady) {
                if (preferences?.getBoolean("showreviewdialog") == false) {
                    preferences?.putBoolean("showreviewdialog", true)
                    Handler(Looper.getMainLooper()).postDelayed(ReviewPromptRunnable(this, 4), 2000)
                }
            }
        }

        // Both pending-ad fields are reset before deciding which interstitial path to take, so
        // nothing left over from an earlier instance is reused.
        InterstitialAdManager.pendingAd = null
        InterstitialAdManager.isLoading = false
        // While BatteryApplication.firstInterstitialClicks is positive, the pending ad is loaded
        // with the string-resource unit. Otherwise the shownAd slot is filled from remote config,
        // but only if it is still empty.
        if (BatteryApplication.firstInterstitialClicks > 0 && !SplashActivity.interstitialDisabled) {
            interstitialSkipped = false
            InterstitialAdManager(this)
            InterstitialAdManager.instance?.loadPendingAd(getString(R.string.inter_interstitial))
        } else {
            interstitialSkipped = true
            if (InterstitialAdManager.shownAd == null && !SplashActivity.interstitialDisabled) {
                if (BatteryApplication.remoteConfig?.interstitial?.value == true) {
                    BatteryApplication.remoteConfig?.interstitial?.key?.let {
                        InterstitialAdManager(this).loadAd(it)
                    }
                }
            }
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Decides below whether the consent button in the drawer is visible.
        privacyOptionsRequired =
            consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 3) {
                try {
                    if (BatteryApplication.forceUpdate) {
                        // forceUpdate chooses an immediate update over a flexible one; both report
                        // back through onActivityResult with code 100.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 100)
                    } else {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 100)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }

        val navigationView = binding.navView

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        val layoutParams = navigationView.layoutParams
        // The drawer takes 3.3/4 of the screen width, for example 1080 px × 0.825 = 891 px.
        val newWidth = screenWidth * 3.3 / 4
        layoutParams.width = newWidth.toInt()

        // Set the new layout params to the navigation view
        navigationView.layoutParams = layoutParams
        // The toggle links the app bar to the right drawer; syncState aligns its indicator with
        // the drawer's current state.
        actionBarDrawerToggle = ActionBarDrawerToggle(this, binding.rightDrawer, R.string.open, R.string.close)
        actionBarDrawerToggle.syncState()
        actionBar?.hide()

        // Drawer events published by MainViewModel are observed for this activity's lifetime and
        // handled by DrawerCloseHandler.
        ViewModelProvider(this).get(MainViewModel::class.java).drawerEvent
            .observe(this, ObserverAdapter(DrawerCloseHandler(this)))

        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var isServiceRunning = false
        // Scans the running services for ChargeMonitor by class name, so a second start is not
        // issued when one is already running.
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (ChargeMonitor::class.java.name == service.service.className) {
                isServiceRunning = true
                break
            }
        }
        // If the service is not running, start it.
        if (!isServiceRunning) {
            CoroutineScope(Dispatchers.IO).launch {
                startForegroundService(Intent(this@MainActivity, ChargeMonitor::class.java))
            }
        }

        binding.navIcon.setOnClickListener(
            ActionClickListener(this, 4)
        )
        val bottomNavigationView = binding.navIcon

        // Iterate through the menu items and set text sizes
        for (i in 0 until bottomNavigationView.menu.size()) {
            val menuItem = bottomNavigationView.menu.getItem(i)
            val spannableTitle = SpannableString(menuItem.title)
            spannableTitle.setSpan(
                AbsoluteSizeSpan(
                    resources.getDimensionPixelSize(R.dimen.your_text_size)
                ), 0,
                spannableTitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            menuItem.title = spannableTitle
        }


        val navController = mNavController

        // Set up the BottomNavigationView to navigate with Navigation Component
        bottomNavigationView.setupWithNavController(navController)

        // These four destinations are treated as top level, so the action bar shows no Up arrow on
        // them.
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.batteryFragment,
            R.id.welviViaFragment,
            R.id.settingsFragment2
        )

        val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
        setupActionBarWithNavController(mNavController, appBarConfiguration)

        // Add listener to navigation view
        val drawerClickListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // This method is called when the drawer is sliding
            }

            // While the drawer is open, the banner and the home native ad are hidden. The try
            // guards the access to HomeFragment's static binding.
            override fun onDrawerOpened(drawerView: View) {
                // This method is called when the drawer is fully opened
                isDrawerOpen = true
                binding.frameBannerContainer.visibility = View.GONE
                try {
                    HomeFragment.binding?.nativeAdContainer?.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On close, each ad view is restored only if its remote flag is on, interstitials are
            // not disabled and the network is available; the native ad also needs
            // HomeFragment.nativeAd to be loaded.
            override fun onDrawerClosed(drawerView: View) {
                // This method is called when the drawer is fully closed
                isDrawerOpen = false
                // Cleared here, once the drawer has fully closed.
                drawerTransitioning = false
                if (BatteryApplication.remoteConfig?.mainBanner?.value == true) {
                    if (!SplashActivity.interstitialDisabled && AppHelpers.isNetworkAvailable(this@MainActivity)) {
                        binding.frameBannerContainer.visibility = View.VISIBLE
                    }
                }
                if (BatteryApplication.remoteConfig?.homeNative?.value == true) {
                    if (!SplashActivity.interstitialDisabled && AppHelpers.isNetworkAvailable(this@MainActivity)) {
                        try {
                            if (HomeFragment.nativeAd != null) {
                                HomeFragment.binding?.nativeAdContainer?.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onDrawerStateChanged(newState: Int) {
                // This method is called when the drawer's state changes
            }
        }

        // Add the listener to the navigation drawer
        binding.rightDrawer.addDrawerListener(drawerClickListener)


        // Version code textview
        val textViewMyVariable = binding.navView.findViewById<TextView>(R.id.versionText)
        textViewMyVariable?.text = "Version 3.6"


        // Features of navigation drawer
        binding.navView.findViewById<MaterialCardView>(R.id.shareBtn)
            ?.setOnClickListener { shareApp() }
        binding.navView.findViewById<MaterialCardView>(R.id.feedbackBtn)
            ?.setOnClickListener(FeedbackClickListener(this, 6))
        binding.navView.findViewById<MaterialCardView>(R.id.privacypolicyBtn)
            ?.setOnClickListener(PrivacyPolicyClickListener(this, 5))
        binding.navView.findViewById<MaterialCardView>(R.id.removeadsBtn)
            ?.setOnClickListener(RemoveAdsClickListener(this, 5))
        binding.navView.findViewById<MaterialCardView>(R.id.moreappsBtn)
            ?.setOnClickListener(MoreAppsClickListener(this, 5))
        binding.navView.findViewById<MaterialCardView>(R.id.rateusBtn)
            ?.setOnClickListener(RateUsClickListener(this, 4))
        binding.navView.findViewById<MaterialCardView>(R.id.myanimations)
            ?.setOnClickListener(MyAnimationsClickListener(this, 0))

        // Consent Button
        val consentButton = binding.navView.findViewById<MaterialCardView>(R.id.consentBtn)

        // Hide or show the button based on the value of privacyOptionsRequired
        if (privacyOptionsRequired) {
            consentButton?.visibility = View.VISIBLE
        } else {
            consentButton?.visibility = View.GONE
        }

        // The listener is attached even when the button is hidden.
        consentButton?.setOnClickListener(ConsentClickListener(this, 3))


        // NavigationListener is told of every destination change once navigation setup above is
        // complete.
        mNavController.addOnDestinationChangedListener(NavigationListener(this))
    }


    /**
     * The drawer toggle gets the first chance to consume the item; otherwise the item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val localToggle = actionBarDrawerToggle

        return if (localToggle.onOptionsItemSelected(menuItem)) {
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Sets the JVM default locale and writes the locale into this activity's resource
     * configuration, so strings resolved afterward follow it.
     */
    fun applyLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val configuration = resources.configuration
        configuration.setLocale(locale)

        // The context returned here is not kept; the updateConfiguration call below is what
        // changes this activity's resources.
        createConfigurationContext(configuration)

        val resources = resources
        val resourcesConfiguration = resources.configuration
        resourcesConfiguration.locale = locale
        resources.updateConfiguration(resourcesConfiguration, resources.displayMetrics)
    }


    /**
     * Counterpart of showInterstitialAd for InterstitialAdManager.pendingAd. Dismissal and failure
     * both empty this slot and request a new ad for the shownAd slot when that slot is empty and
     * remote config enables interstitials.
     */
    fun showInterstitialAdAlt() {
        InterstitialAdManager.pendingAd?.let { ad ->
            BatteryApplication.isAdShowing = true
            ad.show(this)
            InterstitialAdManager.pendingAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("ContentValues", "Ad dismissed fullscreen content.")
                    BatteryApplication.isAdShowing = false
                    InterstitialAdManager.pendingAd = null
                    // Preload the next interstitial
                    if (InterstitialAdManager.shownAd == null) {
                        if (BatteryApplication.remoteConfig?.interstitial?.value == true) {
                            BatteryApplication.remoteConfig?.interstitial?.key?.let {
                                InterstitialAdManager(this@MainActivity).loadAd(it)
                            }
                        }
                    }
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    BatteryApplication.isAdShowing = false
                    Log.e("Ad-123", "Ad failed to show fullscreen content.")
                    InterstitialAdManager.pendingAd = null
                    // Preload the next interstitial
                    if (InterstitialAdManager.shownAd == null) {
                        if (BatteryApplication.remoteConfig?.interstitial?.value == true) {
                            BatteryApplication.remoteConfig?.interstitial?.key?.let {
                                InterstitialAdManager(this@MainActivity).loadAd(it)
                            }
                        }
                    }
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
            }
        }
    }


    /**
     * Shows a non-cancelable loading dialog with a transparent window background, so only the
     * ad_loading_dialog layout is visible. Closing it is left to the caller.
     */
    fun showWaitingDialog() {
        waitingDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        waitingDialog.setContentView(R.layout.ad_loading_dialog)
        waitingDialog.setCancelable(false)
        waitingDialog.show()
    }


    /**
     * Logs the click, then opens the share sheet with a store link built from this app's
     * packageName, and closes the drawer.
     */
    fun shareApp() {
        AppHelpers.logSelectItem(this, "Drawer_ShareBtn_Clicked")
        startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
            "Want to give your phone a new look ? Install Battery Charging Animation now!: https://play.google.com/store/apps/details?id=$packageName"))
        binding.rightDrawer.closeDrawers()
    }
}

/**
 * Local names for generated binding and remote config properties: each getter returns the property
 * it maps to, so MainActivity can use these names without changing the generated types.
 */
private val MainActivityBinding.topBar get() = toolbar
private val MainActivityBinding.navView get() = navigationView
private val MainActivityBinding.navIcon get() = bottomNav
private val RemoteConfig.mainBanner get() = bottomNavigationBanner
private val RemoteConfig.interstitial get() = interstitialSettings
/**
 * Lets the activity refer to MainActivityBinding by this name.
 */
private typealias ActivityMainBinding = MainActivityBinding
