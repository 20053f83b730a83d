// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: reports a campaign's play progress (to the log: there is no report service).
package com.mbridge.msdk.video.bt.module.report;

import android.util.Log;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public final class CampaignReportHelper {
    public static void reportProgress(CampaignEx campaign, String unitId, int progress) {
        Log.d("CampaignReportHelper", "unit " + unitId + " campaign " + (campaign != null ? campaign.getId() : null) + " progress " + progress);
    }
}
