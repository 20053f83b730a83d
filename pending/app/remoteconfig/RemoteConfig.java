package app.remoteconfig;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;

import hashing.HashCombiner;

import runtime.Intrinsics;

import serialization.JsonKey;

public final class RemoteConfig {
    @JsonKey("AnimationRecyclerNative")
    public final RemoteDetailSettings animationRecyclerNative;
    @JsonKey("AnimationWallpaperBanner")
    public final RemoteDetailSettings animationWallpaperBanner;
    @JsonKey("AppOpen")
    public final RemoteDetailSettings appOpen;
    @JsonKey("BatteryAlarmNative")
    public final RemoteDetailSettings batteryAlarmNative;
    @JsonKey("BatteryInfoNative")
    public final RemoteDetailSettings batteryInfoNative;
    @JsonKey("BeforeHistoryNative")
    public final RemoteDetailSettings beforeHistoryNative;
    @JsonKey("BottomNavigationBanner")
    public final RemoteDetailSettings bottomNavigationBanner;
    @JsonKey("DeviceInfoNative")
    public final RemoteDetailSettings deviceInfoNative;
    @JsonKey("ExploreInterstitial")
    public final RemoteDetailSettings exploreInterstitial;
    @JsonKey("HomeNative")
    public final RemoteDetailSettings homeNative;
    @JsonKey("InAppInterstitial")
    public final RemoteDetailSettings inAppInterstitial;
    @JsonKey("languageInter")
    public final RemoteDetailSettings languageInter;
    @JsonKey("LanguageNative")
    public final RemoteDetailSettings languageNative;
    @JsonKey("MainBatteryNative")
    public final RemoteDetailSettings mainBatteryNative;
    @JsonKey("SetAnimationBanner")
    public final RemoteDetailSettings setAnimationBanner;
    @JsonKey("SetAnimationInterstitial")
    public final RemoteDetailSettings setAnimationInterstitial;
    @JsonKey("SetAnimationNative")
    public final RemoteDetailSettings setAnimationNative;
    @JsonKey("SetAnimationRewardedInterstitial")
    public final RemoteDetailSettings setAnimationRewardedInterstitial;
    @JsonKey("SetWallpaperBanner")
    public final RemoteDetailSettings setWallpaperBanner;
    @JsonKey("SetWallpaperInterstitial")
    public final RemoteDetailSettings setWallpaperInterstitial;
    @JsonKey("SetWallpaperNative")
    public final RemoteDetailSettings setWallpaperNative;
    @JsonKey("SettingsNative")
    public final RemoteDetailSettings settingsNative;
    @JsonKey("WallpaperRecyclerNative")
    public final RemoteDetailSettings wallpaperRecyclerNative;
    @JsonKey("WallpaperRewardedAd")
    public final RemoteDetailSettings wallpaperRewardedAd;

    public RemoteConfig() {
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
    }

    public String toString() {
        return "";
    }

    public int hashCode() {
        return this.exploreInterstitial.hashCode() + HashCombiner.combine(this.inAppInterstitial, HashCombiner.combine(this.appOpen, HashCombiner.combine(this.setAnimationRewardedInterstitial, HashCombiner.combine(this.setAnimationInterstitial, HashCombiner.combine(this.languageInter, HashCombiner.combine(this.setWallpaperInterstitial, HashCombiner.combine(this.wallpaperRewardedAd, HashCombiner.combine(this.languageNative, HashCombiner.combine(this.wallpaperRecyclerNative, HashCombiner.combine(this.animationRecyclerNative, HashCombiner.combine(this.setAnimationNative, HashCombiner.combine(this.setWallpaperNative, HashCombiner.combine(this.batteryAlarmNative, HashCombiner.combine(this.deviceInfoNative, HashCombiner.combine(this.batteryInfoNative, HashCombiner.combine(this.settingsNative, HashCombiner.combine(this.beforeHistoryNative, HashCombiner.combine(this.mainBatteryNative, HashCombiner.combine(this.homeNative, HashCombiner.combine(this.setWallpaperBanner, HashCombiner.combine(this.setAnimationBanner, HashCombiner.combine(this.animationWallpaperBanner, this.bottomNavigationBanner.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) other;
        if (!Intrinsics.areEqual(this.bottomNavigationBanner, remoteConfig.bottomNavigationBanner) || !Intrinsics.areEqual(this.animationWallpaperBanner, remoteConfig.animationWallpaperBanner) || !Intrinsics.areEqual(this.setAnimationBanner, remoteConfig.setAnimationBanner) || !Intrinsics.areEqual(this.setWallpaperBanner, remoteConfig.setWallpaperBanner) || !Intrinsics.areEqual(this.homeNative, remoteConfig.homeNative) || !Intrinsics.areEqual(this.mainBatteryNative, remoteConfig.mainBatteryNative) || !Intrinsics.areEqual(this.beforeHistoryNative, remoteConfig.beforeHistoryNative) || !Intrinsics.areEqual(this.settingsNative, remoteConfig.settingsNative) || !Intrinsics.areEqual(this.batteryInfoNative, remoteConfig.batteryInfoNative) || !Intrinsics.areEqual(this.deviceInfoNative, remoteConfig.deviceInfoNative) || !Intrinsics.areEqual(this.batteryAlarmNative, remoteConfig.batteryAlarmNative) || !Intrinsics.areEqual(this.setWallpaperNative, remoteConfig.setWallpaperNative) || !Intrinsics.areEqual(this.setAnimationNative, remoteConfig.setAnimationNative) || !Intrinsics.areEqual(this.animationRecyclerNative, remoteConfig.animationRecyclerNative) || !Intrinsics.areEqual(this.wallpaperRecyclerNative, remoteConfig.wallpaperRecyclerNative) || !Intrinsics.areEqual(this.languageNative, remoteConfig.languageNative) || !Intrinsics.areEqual(this.wallpaperRewardedAd, remoteConfig.wallpaperRewardedAd) || !Intrinsics.areEqual(this.setWallpaperInterstitial, remoteConfig.setWallpaperInterstitial) || !Intrinsics.areEqual(this.languageInter, remoteConfig.languageInter) || !Intrinsics.areEqual(this.setAnimationInterstitial, remoteConfig.setAnimationInterstitial) || !Intrinsics.areEqual(this.setAnimationRewardedInterstitial, remoteConfig.setAnimationRewardedInterstitial) || !Intrinsics.areEqual(this.appOpen, remoteConfig.appOpen) || !Intrinsics.areEqual(this.inAppInterstitial, remoteConfig.inAppInterstitial) || !Intrinsics.areEqual(this.exploreInterstitial, remoteConfig.exploreInterstitial)) {
            return false;
        }
        return true;
    }
}
