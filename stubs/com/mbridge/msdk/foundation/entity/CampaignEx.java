// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: an ad campaign and its template settings.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private String id;
    private int videoEndType;
    private int adSpaceT;
    private int dynamicTempCode;
    private boolean dynamicView;
    private String endcardUrl;
    private int videoCompleteTime;
    private RewardTemplateMode rewardTemplateMode;

    public String getId() {
        return id;
    }

    public int getVideo_end_type() {
        return videoEndType;
    }

    public int getAdSpaceT() {
        return adSpaceT;
    }

    public int getDynamicTempCode() {
        return dynamicTempCode;
    }

    public boolean isDynamicView() {
        return dynamicView;
    }

    public String getendcard_url() {
        return endcardUrl;
    }

    public int getVideoCompleteTime() {
        return videoCompleteTime;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public static class RewardTemplateMode {
        private int templateId;

        public int getTemplateId() {
            return templateId;
        }
    }
}
