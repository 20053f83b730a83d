// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves:
// the AdMob network, named when a request carries AdMob extras (such as a collapsible banner).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
