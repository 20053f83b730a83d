/*
 * Turns numbered playback events from the video module into actions on one video view and its
 * container view, then passes every event on to the base handler, sometimes rewritten to 16. The
 * events cover alerts, sound toggling, stopping and closing, progress ticks, completion and
 * end-card display. State kept across calls records whether the close control has been released
 * (isSkipped), whether event 10 has ended playback (playEnded) and whether the one-off completion
 * callback has fired. Event 20 must arrive before event 12 for that callback to run, and the timer
 * started by click event 1 hands its view work back through a Handler.
 */
package com.mbridge.msdk.video.module.playback;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.mbridge.msdk.foundation.controller.ControllerManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.ScreenUtils;
import com.mbridge.msdk.foundation.tools.SettingsHelper;
import com.mbridge.msdk.video.bt.module.report.CampaignReportHelper;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;
import com.mbridge.msdk.videocommon.config.CampaignRequestParams;
import com.mbridge.msdk.videocommon.download.DownloadCallback;

import java.util.Timer;
import java.util.TimerTask;

/**
 * video playback event processing
 */
public final class VideoPlayEventHandler extends BaseVideoEventHandler {

    private MBridgeVideoView videoView;

    private MBridgeContainerView containerView;

    /**
     * Layout template code from the caller; the value 2 makes events 2 and 6 open the end card
     * instead of forwarding 16.
     */
    private int templateType;

    /**
     * Position at which progress events release the close control; a negative value turns this
     * rule off. It is compared directly with VideoProgressInfo.currentPosition, so it uses the
     * same unit.
     */
    private int skipOffset;
    /**
     * Chooses how event 12 handles the end card: with playEnded false, 0 shows nothing and 1 also
     * reports and notifies completion. The dynamic-template fallback can reset it to 0.
     */
    private int endCardMode;
    /**
     * Pending 3-second timer from click event 1; at most one is live because cancelCountdown runs
     * before each new one is created.
     */
    private Timer countdownTimer;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs this handler;
     * the timer posts view work back through it because Timer runs tasks on its own thread.
     */
    private Handler mainHandler = new Handler();

    /**
     * Set only through event 20 while the settings flag is on; receives onPlayCompleted at most
     * once per handler.
     */
    private MBridgeVideoView.VideoStateListener playbackListener;

    public VideoPlayEventHandler(MBridgeVideoView videoView, MBridgeContainerView containerView, CampaignEx campaign, CampaignRequestParams requestParams, DownloadCallback downloadCallback, String unitId, String mPlaceId, int type, int mSkipOffset, VideoModuleListener mVideoModuleListener, int orientation, boolean mNeedLoadingFrame, int mEndCardMode) {
        super(campaign, requestParams, downloadCallback, unitId, mPlaceId, mVideoModuleListener, orientation, mNeedLoadingFrame);
        this.videoView = videoView;
        this.containerView = containerView;
        this.templateType = type;
        this.skipOffset = mSkipOffset;
        this.endCardMode = mEndCardMode;
        if (videoView != null) {
            // Field initializers run before this constructor body, so this assignment overrides
            // the false default; a zero skip time counts as already released.
            this.isSkipped = videoView.getVideoSkipTime() == 0;
        }

        {
            // Many cases in handleEvent use both views without null checks, so a missing view
            // disables the handler and events then only reach the base class.
            if (this.videoView == null || this.containerView == null) {
                this.enabled = false;
            }
        }
    }

    /**
     * True once the close control has been released; overwritten from each progress tick's skipped
     * flag and set true when a tick crosses a release threshold.
     */
    private boolean isSkipped = false;

    /**
     * Set by event 10; when true, event 12 always shows the end screen and skips the completion
     * reporting.
     */
    private boolean playEnded = false;
    /**
     * Guards the listener callback so onPlayCompleted fires only once.
     */
    private boolean interactiveShown = false;

    /**
     * Acts only while enabled; whichever case runs, the call ends by passing eventType and obj to
     * the base handler, and events 2 and 6 may first rewrite eventType to 16.
     */
    @Override
    public final void handleEvent(int eventType, final Object obj) {
        if (enabled) {
            switch (eventType) {
                // The container's web alert is preferred; the native alert on the video view is
                // the fallback when the web alert isn't shown or the container is absent.
                case 8:
                    if (this.containerView != null) {
                        if (this.containerView.showAlertWebView()) {
                            if (this.videoView != null) {
                                this.videoView.alertWebViewShowed();
                            }
                            break;
                        } else if (this.videoView == null) {
                            break;
                        }
                        this.videoView.showAlertView();
                        break;
                    } else if (this.videoView == null) {
                        break;
                    }
                    this.videoView.showAlertView();
                    break;
                case 5:
                    // Maps the toggle value: 1 becomes sound type 2 and any other integer becomes
                    // 1, so obj 0 gives soundOperate(1, -1).
                    if (obj != null && obj instanceof Integer) {
                        int soundType = ((Integer) obj).intValue() == 1 ? 2 : 1;
                        this.videoView.soundOperate(soundType, -1);
                    }
                    break;
                case 10:
                    // Recorded so that a later event 12 treats playback as already ended.
                    this.playEnded = true;
                    this.videoView.soundOperate(0, 2);
                    this.videoView.progressOperate(0, 2);
                    break;
                case 11:
                    // Stops the video and clears dialogs before the end screen is chosen.
                    this.videoView.videoOperate(3);
                    this.videoView.dismissAllAlert();
                    // The video is hidden only when an end type other than 3, a template mode and
                    // a template id other than 5002010 are all present and the ad space type isn't
                    // 2; with ad space type 2 visibility is left as it was, while a null campaign,
                    // end type 3, no template mode or template 5002010 make it visible.
                    if (this.campaign != null && this.campaign.getVideo_end_type() != 3
                            && this.campaign.getRewardTemplateMode() != null
                            && this.campaign.getRewardTemplateMode().getTemplateId() != 5002010) {
                        if (this.campaign.getAdSpaceT() != 2) {
                            this.videoView.setVisibility(View.GONE);
                        }
                    } else {
                        this.videoView.setVisibility(View.VISIBLE);
                    }
                    // For dynamic template 5, once the last campaign in the sequence is playing
                    // (current play number equals campaign count), the reward is granted and the
                    // order view takes the place of the end card.
                    if (this.campaign != null && this.campaign.getDynamicTempCode() == 5
                            && videoView.mCurrPlayNum == videoView.mCampaignSize) {
                        if (containerView != null) {
                            containerView.setRewardStatus(true);
                            containerView.showOrderCampView();
                        }
                        break;
                    }
                    // Template 5002010 gets neither end card nor cover here.
                    if (this.campaign != null && this.campaign.getRewardTemplateMode() != null
                            && this.campaign.getRewardTemplateMode().getTemplateId() == 5002010) {
                        break;
                    }
                    // Ad space type 2 ends on the video cover; every other type shows the end card
                    // for the campaign's end type.
                    if (this.campaign.getAdSpaceT() == 2) {
                        this.containerView.showVideoEndCover();
                    } else {
                        this.containerView.showEndcard(this.campaign.getVideo_end_type());
                    }
                    break;
                case 12:
                    // Runs the base completion step, stops playback and sets visibility from the
                    // end type alone, without the template checks that event 11 applies.
                    this.onPlayCompletion();
                    this.videoView.videoOperate(3);
                    this.videoView.dismissAllAlert();
                    if (this.campaign.getVideo_end_type() != 3) {
                        this.videoView.setVisibility(View.GONE);
                    } else {
                        this.videoView.setVisibility(View.VISIBLE);
                    }

                {
                    // If playback hasn't already ended and the end-card mode is 0, nothing more is
                    // shown; with playEnded true this check always passes.
                    if (!this.playEnded && this.endCardMode == 0) {
                        break;
                    }
                    // A dynamic template 5 campaign without an end-card URL falls back to the
                    // previous campaign in the order list; resetting the mode to 0 means the
                    // completion reporting below is skipped on this call.
                    if (this.campaign.isDynamicView() && this.campaign.getDynamicTempCode() == 5 && TextUtils.isEmpty(this.campaign.getendcard_url())) {
                        this.switchToPreviousCampaign();
                        this.endCardMode = 0;
                    }
                    // Reporting, tracking and notification run only in mode 1 when event 10 hasn't
                    // already ended playback.
                    if (!this.playEnded && this.endCardMode == 1) {
                        this.reportCompletion();
                        this.trackCompletion();
                        this.notifyCompletion();
                        // The listener callback also needs the settings flag to be on.
                        if (SettingsHelper.getInstance().getBoolean("i_l_s_t_r_i", false) && !this.interactiveShown) {
                            this.interactiveShown = true;
                            if (this.playbackListener != null) {
                                this.playbackListener.onPlayCompleted();
                            }
                        }
                    }
                    if (this.campaign.getAdSpaceT() != 2) {
                        containerView.showEndcard(this.campaign.getVideo_end_type());
                    } else {
                        this.containerView.showVideoEndCover();
                    }
                }
                break;
                case 1:
                    // Click events are ignored while the end card is showing. Interactive type -2
                    // opens click view 2 only once the mini card has loaded, and -1 toggles click
                    // view 1.
                    if (!this.containerView.endCardShowing()) {
                        int interactiveType = this.containerView.getVideoInteractiveType();
                        switch (interactiveType) {
                            case -2:
                                if (this.containerView.miniCardLoaded()) {
                                    this.containerView.showVideoClickView(2);
                                }
                                break;
                            case -1:
                                // On the last item the click view opens with sound operation (0,
                                // 1), and a 3-second timer closes it again with (0, 2); otherwise
                                // the click view closes and sound is restored at once.
                                if (this.containerView.isLast()) {
                                    containerView.showVideoClickView(1);
                                    this.videoView.soundOperate(0, 1);
                                    try {
                                        // Cancels any earlier timer so that only one close is
                                        // pending.
                                        cancelCountdown();
                                        countdownTimer = new Timer();
                                        TimerTask task = new TimerTask() {
                                            @Override
                                            public void run() {
                                                // TimerTask runs on the timer's background thread,
                                                // so view changes are posted to mainHandler.
                                                mainHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        containerView.showVideoClickView(-1);
                                                        videoView.soundOperate(0, 2);
                                                        cancelCountdown();
                                                    }
                                                });
                                            }
                                        };
                                        countdownTimer.schedule(task, 3000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    containerView.showVideoClickView(-1);
                                    this.videoView.soundOperate(0, 2);
                                    cancelCountdown();
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    break;
                case 20:
                    // The listener is stored only while the settings flag is on; objects of other
                    // types are ignored.
                    if (SettingsHelper.getInstance().getBoolean("i_l_s_t_r_i", false)) {
                        if (obj instanceof MBridgeVideoView.VideoStateListener) {
                            this.playbackListener = (MBridgeVideoView.VideoStateListener) obj;
                        }
                        break;
                    }
                    break;
                case 2:
                case 6:
                    // Events 2 and 6 clear alerts and stop the video. For dynamic template 5 at
                    // the last campaign, ad space type 2 forwards 16, while other types grant the
                    // reward, show the order view and forward the original event; before the last
                    // campaign the current play progress is reported and handling continues.
                    videoView.dismissAllAlert();
                    this.videoView.videoOperate(3);
                    if (this.campaign != null && this.campaign.isDynamicView() && this.campaign.getDynamicTempCode() == 5) {
                        if (containerView != null && videoView.mCurrPlayNum == videoView.mCampaignSize) {
                            if (this.campaign.getAdSpaceT() == 2) {
                                eventType = 16;
                                break;
                            } else {
                                containerView.setRewardStatus(true);
                                containerView.showOrderCampView();
                                break;
                            }
                        } else {
                            CampaignReportHelper.reportProgress(campaign, unitId, this.videoView.mCurrentPlayProgressTime);
                        }
                    }
                    // Template type 2 opens the end card here and forwards the original event;
                    // every other path that reaches this check rewrites the event to 16 for the
                    // base handler.
                    if (this.templateType == 2 && !this.containerView.endCardShowing() && this.campaign.getAdSpaceT() != 2) {
                        this.containerView.showEndcard(this.campaign.getVideo_end_type());
                        break;
                    }
                    eventType = 16;
                    break;
                case 13:
                    // Event 13 always calls closeVideoOperate(0, 2); event 14 calls it with (0, 1)
                    // only while the close control hasn't been released.
                    this.videoView.closeVideoOperate(0, 2);
                    break;
                case 14:
                    if (!isSkipped) {
                        this.videoView.closeVideoOperate(0, 1);
                    }
                    break;
                case 15:
                    if (obj != null && obj instanceof MBridgeVideoView.VideoProgressInfo) {
                        MBridgeVideoView.VideoProgressInfo vpi = (MBridgeVideoView.VideoProgressInfo) obj;
                        // The container's interactive type serves as a position threshold here: a
                        // value of 0 or more opens the click view once the position reaches it.
                        int interactiveTime = this.containerView.getVideoInteractiveType();

                        // For ad space type 2, the sound icon and flag label get 5dp left and 85dp
                        // bottom margins, the flag is shown, and click view 1 opens on every tick;
                        // only FrameLayout params are changed.
                        if (this.campaign.getAdSpaceT() == 2) {
                            if (this.videoView.mSoundImageView != null) {
                                if (this.videoView.mSoundImageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                    FrameLayout.LayoutParams relParams = (FrameLayout.LayoutParams) this.videoView.mSoundImageView.getLayoutParams();
                                    relParams.setMargins(ScreenUtils.dip2px(ControllerManager.getInstance().getContext(), 5.0f), 0, 0, ScreenUtils.dip2px(ControllerManager.getInstance().getContext(), 85.0f));
                                    this.videoView.mSoundImageView.setLayoutParams(relParams);
                                }
                            }
                            if (this.videoView.tvFlag != null) {
                                if (this.videoView.tvFlag.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                    FrameLayout.LayoutParams relParams = (FrameLayout.LayoutParams) this.videoView.tvFlag.getLayoutParams();
                                    relParams.setMargins(ScreenUtils.dip2px(ControllerManager.getInstance().getContext(), 5.0f), 0, 0, ScreenUtils.dip2px(ControllerManager.getInstance().getContext(), 85.0f));
                                    this.videoView.tvFlag.setVisibility(View.VISIBLE);
                                    this.videoView.tvFlag.setLayoutParams(relParams);
                                }
                            }
                            containerView.showVideoClickView(1);
                        } else {
                            if (interactiveTime >= 0) {
                                if (vpi.currentPosition >= interactiveTime) {
                                    containerView.showVideoClickView(1);
                                    this.videoView.soundOperate(0, 1);
                                }
                            }
                        }

                        // Resets the released state from this tick before the thresholds are
                        // checked.
                        this.isSkipped = vpi.skipped;
                        // Dynamic template 5 sets the status to 2 when release is due: the
                        // position reaches a non-negative skipOffset; else, with complete time 0,
                        // any play number above 1; else the position is past the complete time; or
                        // the play number is above 1 and position equals duration. For example,
                        // skipOffset -1, complete time 10 and position 11 give 2.
                        if (this.campaign.getDynamicTempCode() == 5) {
                            int currentPosition = vpi.currentPosition;
                            int duration = vpi.duration;
                            if (!isSkipped && this.campaign != null && this.videoView != null) {
                                int reportVideoReadyStatus = 1;
                                if (skipOffset >= 0) {
                                    if (currentPosition >= skipOffset) {
                                        reportVideoReadyStatus = 2;
                                    }
                                }
                                if (reportVideoReadyStatus != 2) {
                                    if (this.campaign.getVideoCompleteTime() == 0) {
                                        if (videoView.mCurrPlayNum > 1) {
                                            reportVideoReadyStatus = 2;
                                        }
                                    } else if (currentPosition > this.campaign.getVideoCompleteTime()) {
                                        reportVideoReadyStatus = 2;
                                    }
                                }
                                if (reportVideoReadyStatus != 2 && videoView.mCurrPlayNum > 1 && currentPosition == duration) {
                                    reportVideoReadyStatus = 2;
                                }

                                // Status 2 releases the close control and marks it released.
                                if (reportVideoReadyStatus == 2) {
                                    this.videoView.closeVideoOperate(0, reportVideoReadyStatus);
                                    this.isSkipped = true;
                                }
                            }
                        } else {
                            // Other templates release when the position reaches a non-negative
                            // skipOffset or the duration, else when a positive complete time is
                            // passed or the duration reached; for example, skipOffset 5 at
                            // position 5 calls closeVideoOperate(0, 2) unless this tick already
                            // reports skipped.
                            if (skipOffset >= 0 && (vpi.currentPosition >= skipOffset || vpi.currentPosition == vpi.duration)) {
                                if (!isSkipped) {
                                    this.videoView.closeVideoOperate(0, 2);
                                }
                                this.isSkipped = true;
                            } else if (this.campaign.getVideoCompleteTime() > 0 && (vpi.currentPosition > this.campaign.getVideoCompleteTime() || vpi.currentPosition == vpi.duration)) {
                                if (!isSkipped) {
                                    this.videoView.closeVideoOperate(0, 2);
                                }
                                this.isSkipped = true;
                            }
                        }
                    }
                // Event 15 falls through to here; unknown events only reach the base handler.
                default:
                    break;
            }
        }
        super.handleEvent(eventType, obj);
    }

    /**
     * Does nothing when no timer is pending; an exception from cancel is printed, not thrown.
     */
    private void cancelCountdown() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For dynamic template 5, finds the current campaign's id in the video view's order list and
     * takes the entry before it, then gives that campaign to both views and renders its template.
     * For example, with [A, B, C] and current C, B is chosen; with current A the index is -1 and
     * nothing changes. If no id matches, the index stays 0 and the first entry is used.
     */
    private void switchToPreviousCampaign() {
        if(campaign != null && campaign.getDynamicTempCode() == 5) {
            CampaignEx previousCampaign = null;

            if (videoView != null && videoView.mCampOrderViewData != null) {
                int currentIndex = 0; // 默认为第一个Campaign
                // 找到当前 Campaign 在列表中的索引
                for (int j = 0; j < videoView.mCampOrderViewData.size(); j++) {
                    if (videoView.mCampOrderViewData.get(j) != null && videoView.mCampOrderViewData.get(j).getId() == campaign.getId()) {
                        currentIndex = j - 1; // 切换到当前索引的上一个元素
                        break;
                    }
                }
                // 如果是第一个，currentIndex = -1，不做切换
                if (currentIndex >= 0) {
                    if (videoView.mCampOrderViewData.get(currentIndex) != null) {
                        // 获取上一个 Campaign
                        previousCampaign = videoView.mCampOrderViewData.get(currentIndex);
                    }
                }
            }

            // This method doesn't reassign the handler's own campaign field; only the two views
            // receive the previous campaign.
            if (previousCampaign != null) {
                if (videoView != null) {
                    videoView.setCampaign(previousCampaign);
                }
                if (containerView != null) {
                    containerView.setCampaign(previousCampaign);
                }
                renderTemplate(previousCampaign);
            }
        }
    }
}
