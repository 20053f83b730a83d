package counters;

// Click counters between interstitials: switchCount toward pendingAd, lowBatteryCount toward shownAd
public final class AdCounters {
    public static int switchCount = 1;
    public static int lowBatteryCount = 1;
    public static boolean vibrationEnabled;
    public static boolean animationApplied;
}
