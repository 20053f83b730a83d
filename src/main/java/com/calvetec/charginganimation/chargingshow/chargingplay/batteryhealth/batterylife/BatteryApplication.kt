/*
 * Starts the app-wide services when the process starts. It stores itself in instance, restarts
 * Koin with a module of singletons and view models, and begins an asynchronous fetch-and-activate
 * of Firebase Remote Config whose result goes to RemoteConfigFetchHandler. The companion object is
 * process-wide mutable state shared with the screens; for example, AnimationPreviewActivity reads
 * the interstitial click limits and sets isAdShowing before it shows an ad.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.config.RemoteConfig
import app.config.RemoteConfigFetchHandler
import app.config.RemoteConfigSettingsInit
import app.viewmodel.RewardedAdViewModel
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepository
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.UserPreferencesRepository
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model.WallpapersViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import retrofit2.Retrofit

/** The application: remote ad configuration and app-wide ad state, Koin start-up. */
class BatteryApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // startKoin throws when a Koin context is already running, so any earlier one is stopped
        // first.
        stopKoin()
        startKoin {
            androidContext(this@BatteryApplication)
            modules(appModule())
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
        // RemoteConfigSettingsInit fills the builder before it is applied. setConfigSettingsAsync
        // is not awaited, so the fetch is queued right after it.
        RemoteConfigSettingsInit.INSTANCE.invoke(settings)
        firebaseRemoteConfig.setConfigSettingsAsync(settings.build())
        // fetchAndActivate finishes later on its own, and the companion values keep their initial
        // values until then. The handler receives both the config and this application.
        @Suppress("UNCHECKED_CAST")
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchHandler(firebaseRemoteConfig, this) as OnCompleteListener<Boolean>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun appModule() = module {
        // Only the DataStore factory is built here with this application; the other entries use
        // shared factory instances.
        single<DataStore<Preferences>>(definition = ApplicationContextFactory(this@BatteryApplication) as Definition<DataStore<Preferences>>)
        single<BatteryChargingSessionDao>(definition = ChargingDaoFactory.instance as Definition<BatteryChargingSessionDao>)
        single<BatteryChargingSessionRepository>(definition = BatteryRepositoryFactory.instance as Definition<BatteryChargingSessionRepository>)
        single<OkHttpClient>(definition = HttpClientFactory.instance as Definition<OkHttpClient>)
        single<Retrofit>(definition = RetrofitFactory.instance as Definition<Retrofit>)
        single<UserPreferencesRepository>(definition = UserPreferencesFactory.instance as Definition<UserPreferencesRepository>)
        viewModel<ChargingSessionViewModel>(definition = ChargingSessionViewModelFactory.instance as Definition<ChargingSessionViewModel>)
        viewModel<ChargeAlarmViewModel>(definition = ChargeAlarmViewModelFactory.instance as Definition<ChargeAlarmViewModel>)
        viewModel<RewardedAdViewModel>(definition = DefaultViewModelFactory.instance as Definition<RewardedAdViewModel>)
        viewModel<WallpapersViewModel>(definition = WallpapersViewModelFactory.instance as Definition<WallpapersViewModel>)
    }

    companion object {
        /**
         * Set in onCreate and null before it runs.
         */
        @JvmField var instance: BatteryApplication? = null
        @JvmField var remoteConfig: RemoteConfig? = RemoteConfig().linkNames()
        /**
         * AnimationPreviewActivity sets this to true just before it shows an interstitial.
         */
        @JvmField var isAdShowing: Boolean = false
        // The full-screen-ad callbacks also write the flag under these names; nothing reads them.
        @JvmField var isInterstitialShowing: Boolean = false
        @JvmField var isShowingFullScreenAd: Boolean = false
        @JvmField var fullScreenAdShowing: Boolean = false
        @JvmField var isShowingInterstitial: Boolean = false
        @JvmField var adShowing: Boolean = false
        @JvmField var isShowingAd: Boolean = false
        /**
         * AnimationPreviewActivity.onBackPressed compares its back-press counters against these
         * two values. At 0, a counter at zero or above is never below them, so every press tries
         * to show a loaded ad.
         */
        @JvmField var firstInterstitialClicks: Int = 0
        @JvmField var interstitialClickInterval: Int = 0
        @JvmField var flowType: Int = 0
        @JvmField var forceUpdate: Boolean = false
        @JvmField var reviewEnabled: Boolean = false
        @JvmField var rateUsDialogEnabled: Boolean = false
        @JvmField var regularUserFlowSplash: Boolean = false
        @JvmField var wallpaperModuleControl: Boolean = false
        @JvmField var inAppReverseButtons: Boolean = false
        @JvmField var showPremiumButton: Boolean = false
        @JvmField var showBanner: Boolean = false
        @JvmField var inAppDiscountText: String = ""
        @JvmField var offerPercentText: String = ""
        @JvmField var trialPriceText: String = ""
        @JvmField var wallpaperApiKey: String = ""
        /**
         * These values hold until something assigns them: an interval of 5 and separate loading
         * for both the animation and wallpaper ads.
         */
        @JvmField var animationAdInterval: Int = 5
        @JvmField var animationAdsLoadSeparately: Boolean = true
        @JvmField var wallpaperAdInterval: Int = 5
        @JvmField var wallpaperAdsLoadSeparately: Boolean = true
        @JvmField var flag: Boolean = false
    }
}
