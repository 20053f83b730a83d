// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: the SDK's holder of the app context (the app never initialises the SDK, so it holds none).
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class ControllerManager {
    private static final ControllerManager INSTANCE = new ControllerManager();
    private Context context;

    public static ControllerManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
