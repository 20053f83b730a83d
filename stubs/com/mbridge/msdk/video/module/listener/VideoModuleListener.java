// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: told of the video module's events.
package com.mbridge.msdk.video.module.listener;

public interface VideoModuleListener {
    void onVideoEvent(int eventType, Object data);
}
