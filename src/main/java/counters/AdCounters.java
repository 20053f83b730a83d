package counters;

// Click counters between interstitials: firstInterstitialClickCount toward pendingAd, interstitialClickCount toward shownAd
public final class AdCounters {
    /**
     * Both start at 1, and showInterstitialAd resets interstitialClickCount to 1.
     */
    public static int firstInterstitialClickCount = 1;
    public static int interstitialClickCount = 1;
    public static boolean vibrationEnabled;
    public static boolean animationApplied;
}
