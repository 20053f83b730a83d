// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// the fetch handler's response type and back-off table, which a fetch continuation names.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class FetchResponse {
    }
}
