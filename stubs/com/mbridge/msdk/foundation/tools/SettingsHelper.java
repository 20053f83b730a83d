// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: the SDK's settings; no setting is ever delivered here, so each read gives its default.
package com.mbridge.msdk.foundation.tools;

public final class SettingsHelper {
    private static final SettingsHelper INSTANCE = new SettingsHelper();

    public static SettingsHelper getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
