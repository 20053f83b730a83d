/*
 * Collects the settings for each remote-configured slot into one object that Gson can fill from a
 * JSON object, using the key in each @SerializedName annotation. The no-argument constructor gives
 * every slot its own default RemoteDetailSettings. Gson calls that constructor when one exists, so
 * any key the JSON lacks keeps its default. After parsing, linkNames() must be called to set the
 * transient nativeSettings alias, because Gson neither reads nor writes transient fields. equals
 * compares all twenty-six serialized slots, while hashCode mixes a subset of twenty-four, so equal
 * objects still hash alike.
 */
package app.config;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Configs compare by value: two are equal when every serialized slot is equal, whatever
 * nativeSettings holds.
 */
public final class RemoteConfig {
    /**
     * Each key below must match the JSON key exactly, since Gson matches names case-sensitively; a
     * key renamed on the JSON side leaves its field at the constructor default instead of failing.
     */
    @SerializedName("AnimationRecyclerNative")
    public final RemoteDetailSettings animationRecyclerNative;
    @SerializedName("AnimationWallpaperBanner")
    public final RemoteDetailSettings animationWallpaperBanner;
    @SerializedName("AppOpen")
    public final RemoteDetailSettings appOpen;
    @SerializedName("BatteryAlarmNative")
    public final RemoteDetailSettings batteryAlarmNative;
    @SerializedName("BatteryInfoNative")
    public final RemoteDetailSettings batteryInfoNative;
    @SerializedName("BeforeHistoryNative")
    public final RemoteDetailSettings beforeHistoryNative;
    @SerializedName("BottomNavigationBanner")
    public final RemoteDetailSettings bottomNavigationBanner;
    @SerializedName("DeviceInfoNative")
    public final RemoteDetailSettings deviceInfoNative;
    @SerializedName("ExploreInterstitial")
    public final RemoteDetailSettings exploreInterstitial;
    @SerializedName("HomeNative")
    public final RemoteDetailSettings homeNative;
    @SerializedName("InAppInterstitial")
    public final RemoteDetailSettings inAppInterstitial;
    /**
     * Unlike the other keys, this one begins in lowercase, so Gson will not match a LanguageInter
     * key to it.
     */
    @SerializedName("languageInter")
    public final RemoteDetailSettings languageInter;
    @SerializedName("LanguageNative")
    public final RemoteDetailSettings languageNative;
    @SerializedName("MainBatteryNative")
    public final RemoteDetailSettings mainBatteryNative;
    @SerializedName("SetAnimationBanner")
    public final RemoteDetailSettings setAnimationBanner;
    @SerializedName("SetAnimationInterstitial")
    public final RemoteDetailSettings setAnimationInterstitial;
    @SerializedName("SetAnimationNative")
    public final RemoteDetailSettings setAnimationNative;
    @SerializedName("SetAnimationRewardedInterstitial")
    public final RemoteDetailSettings setAnimationRewardedInterstitial;
    @SerializedName("SetWallpaperBanner")
    public final RemoteDetailSettings setWallpaperBanner;
    @SerializedName("SetWallpaperInterstitial")
    public final RemoteDetailSettings setWallpaperInterstitial;
    @SerializedName("SetWallpaperNative")
    public final RemoteDetailSettings setWallpaperNative;
    @SerializedName("SettingsNative")
    public final RemoteDetailSettings settingsNative;
    @SerializedName("WallpaperRecyclerNative")
    public final RemoteDetailSettings wallpaperRecyclerNative;
    @SerializedName("WallpaperRewardedAd")
    public final RemoteDetailSettings wallpaperRewardedAd;
    /**
     * This slot and setAnimationDirect take part in equals but not in hashCode, which still holds
     * the contract because equal objects produce equal hashes from the remaining slots.
     */
    @SerializedName("Interstitial")
    public final RemoteDetailSettings interstitialSettings;
    @SerializedName("SetAnimationDirect")
    public final RemoteDetailSettings setAnimationDirect;

    // The name the home and battery screens read the home native placement under; linkNames() points it there.
    public transient RemoteDetailSettings nativeSettings;

    /**
     * Builds the defaults a slot keeps when the JSON omits its key; each slot gets a separate
     * instance, so no two fields share one object.
     */
    public RemoteConfig() {
        // Every default uses identical arguments, so before parsing any two configs built here
        // compare equal and hash alike.
        RemoteDetailSettings remoteDetailSettings = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings2 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings3 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings4 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings5 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings6 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings7 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings8 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings9 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings10 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings11 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings12 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings13 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings14 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings15 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings16 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings17 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings18 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings19 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings20 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings21 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings22 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings23 = new RemoteDetailSettings("", false, null, null, 14, null);
        RemoteDetailSettings remoteDetailSettings24 = new RemoteDetailSettings("", false, null, null, 14, null);
        // The locals are assigned in a different order from the field declarations; the pairing,
        // not the order, decides which slot gets which default, and all of them are identical.
        this.bottomNavigationBanner = remoteDetailSettings;
        this.animationWallpaperBanner = remoteDetailSettings2;
        this.setAnimationBanner = remoteDetailSettings3;
        this.setWallpaperBanner = remoteDetailSettings4;
        this.homeNative = remoteDetailSettings5;
        this.mainBatteryNative = remoteDetailSettings6;
        this.beforeHistoryNative = remoteDetailSettings7;
        this.settingsNative = remoteDetailSettings8;
        this.batteryInfoNative = remoteDetailSettings9;
        this.deviceInfoNative = remoteDetailSettings10;
        this.batteryAlarmNative = remoteDetailSettings11;
        this.setWallpaperNative = remoteDetailSettings12;
        this.setAnimationNative = remoteDetailSettings13;
        this.animationRecyclerNative = remoteDetailSettings14;
        this.wallpaperRecyclerNative = remoteDetailSettings15;
        this.languageNative = remoteDetailSettings16;
        this.wallpaperRewardedAd = remoteDetailSettings17;
        this.setWallpaperInterstitial = remoteDetailSettings18;
        this.languageInter = remoteDetailSettings19;
        this.setAnimationInterstitial = remoteDetailSettings20;
        this.setAnimationRewardedInterstitial = remoteDetailSettings21;
        this.appOpen = remoteDetailSettings22;
        this.inAppInterstitial = remoteDetailSettings23;
        this.exploreInterstitial = remoteDetailSettings24;
        // The last two slots are built inline rather than through locals, with the same arguments
        // as the rest.
        this.interstitialSettings = new RemoteDetailSettings("", false, null, null, 14, null);
        this.setAnimationDirect = new RemoteDetailSettings("", false, null, null, 14, null);
    }

    /**
     * Points nativeSettings at the same object as homeNative, with no copy, so changes to that
     * object are seen through both names. It returns this so it can be chained after parsing.
     * Until it runs, nativeSettings stays null, because Gson skips transient fields and the
     * constructor does not set it.
     */
    public RemoteConfig linkNames() {
        // Repeated calls are harmless: each one sets the same reference again.
        nativeSettings = homeNative;
        return this;
    }

    /**
     * Returns the same text for every instance, so it cannot tell configs apart in logs.
     */
    public String toString() {
        return "";
    }

    /**
     * Mixes twenty-four slot hashes by repeated multiply-and-add. Starting from
     * bottomNavigationBanner, each step multiplies the running total by 31 and adds the next slot,
     * ending with exploreInterstitial added unmultiplied. With hashes 2 for bottomNavigationBanner
     * and 3 for animationWallpaperBanner, the innermost step gives 2 * 31 + 3 = 65. Int arithmetic
     * wraps silently on overflow.
     */
    public int hashCode() {
        // Each slot's hashCode is called directly, so a null slot throws NullPointerException
        // here, whereas equals tolerates nulls through Intrinsics.areEqual. interstitialSettings,
        // setAnimationDirect and nativeSettings are left out.
        return this.exploreInterstitial.hashCode() + (this.inAppInterstitial.hashCode() + (this.appOpen.hashCode() + (this.setAnimationRewardedInterstitial.hashCode() + (this.setAnimationInterstitial.hashCode() + (this.languageInter.hashCode() + (this.setWallpaperInterstitial.hashCode() + (this.wallpaperRewardedAd.hashCode() + (this.languageNative.hashCode() + (this.wallpaperRecyclerNative.hashCode() + (this.animationRecyclerNative.hashCode() + (this.setAnimationNative.hashCode() + (this.setWallpaperNative.hashCode() + (this.batteryAlarmNative.hashCode() + (this.deviceInfoNative.hashCode() + (this.batteryInfoNative.hashCode() + (this.settingsNative.hashCode() + (this.beforeHistoryNative.hashCode() + (this.mainBatteryNative.hashCode() + (this.homeNative.hashCode() + (this.setWallpaperBanner.hashCode() + (this.setAnimationBanner.hashCode() + (this.animationWallpaperBanner.hashCode() + this.bottomNavigationBanner.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Compares field by field and returns false at the first mismatch. nativeSettings is ignored,
     * so a linked and an unlinked copy of the same data are equal.
     */
    public boolean equals(Object other) {
        // The same reference skips all twenty-six comparisons.
        if (this == other) {
            return true;
        }
        // Rejects null and any other type; the class is final, so no subclass can reach the cast
        // below.
        if (!(other instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
        // RemoteDetailSettings.equals, so slot equality is only as deep as that method.
        if (!Intrinsics.areEqual(this.bottomNavigationBanner, remoteConfig.bottomNavigationBanner) || !Intrinsics.areEqual(this.animationWallpaperBanner, remoteConfig.animationWallpaperBanner) || !Intrinsics.areEqual(this.setAnimationBanner, remoteConfig.setAnimationBanner) || !Intrinsics.areEqual(this.setWallpaperBanner, remoteConfig.setWallpaperBanner) || !Intrinsics.areEqual(this.homeNative, remoteConfig.homeNative) || !Intrinsics.areEqual(this.mainBatteryNative, remoteConfig.mainBatteryNative) || !Intrinsics.areEqual(this.beforeHistoryNative, remoteConfig.beforeHistoryNative) || !Intrinsics.areEqual(this.settingsNative, remoteConfig.settingsNative) || !Intrinsics.areEqual(this.batteryInfoNative, remoteConfig.batteryInfoNative) || !Intrinsics.areEqual(this.deviceInfoNative, remoteConfig.deviceInfoNative) || !Intrinsics.areEqual(this.batteryAlarmNative, remoteConfig.batteryAlarmNative) || !Intrinsics.areEqual(this.setWallpaperNative, remoteConfig.setWallpaperNative) || !Intrinsics.areEqual(this.setAnimationNative, remoteConfig.setAnimationNative) || !Intrinsics.areEqual(this.animationRecyclerNative, remoteConfig.animationRecyclerNative) || !Intrinsics.areEqual(this.wallpaperRecyclerNative, remoteConfig.wallpaperRecyclerNative) || !Intrinsics.areEqual(this.languageNative, remoteConfig.languageNative) || !Intrinsics.areEqual(this.wallpaperRewardedAd, remoteConfig.wallpaperRewardedAd) || !Intrinsics.areEqual(this.setWallpaperInterstitial, remoteConfig.setWallpaperInterstitial) || !Intrinsics.areEqual(this.languageInter, remoteConfig.languageInter) || !Intrinsics.areEqual(this.setAnimationInterstitial, remoteConfig.setAnimationInterstitial) || !Intrinsics.areEqual(this.setAnimationRewardedInterstitial, remoteConfig.setAnimationRewardedInterstitial) || !Intrinsics.areEqual(this.appOpen, remoteConfig.appOpen) || !Intrinsics.areEqual(this.inAppInterstitial, remoteConfig.inAppInterstitial) || !Intrinsics.areEqual(this.exploreInterstitial, remoteConfig.exploreInterstitial)) {
            return false;
        }
        // Checked after the twenty-four hashed slots; these are the two slots hashCode leaves out.
        if (!Intrinsics.areEqual(this.interstitialSettings, remoteConfig.interstitialSettings) || !Intrinsics.areEqual(this.setAnimationDirect, remoteConfig.setAnimationDirect)) {
            return false;
        }
        return true;
    }
}
