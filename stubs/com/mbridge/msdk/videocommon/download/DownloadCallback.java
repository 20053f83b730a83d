// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: told when a campaign's resources are downloaded.
package com.mbridge.msdk.videocommon.download;

public interface DownloadCallback {
}
