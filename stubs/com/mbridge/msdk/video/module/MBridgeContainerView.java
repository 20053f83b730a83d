// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: the view around the video: its end card, click view and order view.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class MBridgeContainerView extends FrameLayout {
    private CampaignEx campaign;
    private boolean endCardShown;
    private boolean rewarded;
    private boolean orderCampShown;
    private int videoClickState;
    private int videoInteractiveType = -1;

    public MBridgeContainerView(Context context) {
        super(context);
    }

    public MBridgeContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    public boolean showAlertWebView() {
        return false;
    }

    public void setRewardStatus(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void showOrderCampView() {
        orderCampShown = true;
    }

    public void showVideoEndCover() {
        endCardShown = true;
    }

    public void showEndcard(int videoEndType) {
        endCardShown = true;
    }

    public boolean endCardShowing() {
        return endCardShown;
    }

    public int getVideoInteractiveType() {
        return videoInteractiveType;
    }

    public boolean miniCardLoaded() {
        return false;
    }

    public boolean isLast() {
        return true;
    }

    public void showVideoClickView(int state) {
        videoClickState = state;
    }
}
