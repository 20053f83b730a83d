// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: the parameters of a campaign request.
package com.mbridge.msdk.videocommon.config;

public class CampaignRequestParams {
}
