// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: the video player view and the state the handler reads.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;
import java.util.List;

public class MBridgeVideoView extends FrameLayout {
    public int mCurrPlayNum = 1;
    public int mCampaignSize = 1;
    public int mCurrentPlayProgressTime;
    public ImageView mSoundImageView;
    public TextView tvFlag;
    public List<CampaignEx> mCampOrderViewData = new ArrayList<>();
    private CampaignEx campaign;
    private int videoSkipTime;
    private boolean muted;
    private boolean playing = true;
    private boolean alertShown;
    private boolean closeShown;

    public MBridgeVideoView(Context context) {
        this(context, null);
    }

    public MBridgeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSoundImageView = new ImageView(context);
        tvFlag = new TextView(context);
        addView(mSoundImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvFlag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvFlag.setVisibility(View.GONE);
    }

    public int getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    public void showAlertView() {
        alertShown = true;
        playing = false;
    }

    public void alertWebViewShowed() {
        alertShown = true;
        playing = false;
    }

    public void dismissAllAlert() {
        alertShown = false;
    }

    public void soundOperate(int mute, int visibility) {
        if (mute == 1 || mute == 2) {
            muted = mute == 1;
        }
        if (visibility == 1 || visibility == 2) {
            mSoundImageView.setVisibility(visibility == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void progressOperate(int progress, int visibility) {
        if (progress > 0) {
            mCurrentPlayProgressTime = progress;
        }
    }

    public void videoOperate(int operation) {
        playing = operation == 1;
    }

    public void closeVideoOperate(int close, int visibility) {
        closeShown = visibility == 2;
    }

    public interface VideoStateListener {
        void onPlayCompleted();
    }

    public static class VideoProgressInfo {
        public int currentPosition;
        public int duration;
        public boolean skipped;
    }
}
