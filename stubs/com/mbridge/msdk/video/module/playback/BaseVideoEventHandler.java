// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: the base of its event handlers: it passes each event on to the module listener and records
// the completion once.
package com.mbridge.msdk.video.module.playback;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;
import com.mbridge.msdk.videocommon.config.CampaignRequestParams;
import com.mbridge.msdk.videocommon.download.DownloadCallback;

public class BaseVideoEventHandler {
    protected CampaignEx campaign;
    protected String unitId;
    protected boolean enabled = true;
    private final VideoModuleListener listener;
    private boolean completed;

    public BaseVideoEventHandler(CampaignEx campaign, CampaignRequestParams requestParams, DownloadCallback downloadCallback, String unitId, String placeId, VideoModuleListener listener, int orientation, boolean needLoadingFrame) {
        this.campaign = campaign;
        this.unitId = unitId;
        this.listener = listener;
    }

    public void handleEvent(int eventType, Object data) {
        if (listener != null) {
            listener.onVideoEvent(eventType, data);
        }
    }

    protected void onPlayCompletion() {
        completed = true;
    }

    protected void reportCompletion() {
        completed = true;
    }

    protected void trackCompletion() {
        completed = true;
    }

    protected void notifyCompletion() {
        if (listener != null && completed) {
            listener.onVideoEvent(12, campaign);
        }
    }

    protected void renderTemplate(CampaignEx campaign) {
        this.campaign = campaign;
    }
}
