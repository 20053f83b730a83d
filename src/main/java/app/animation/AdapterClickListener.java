/*
 * One click listener class serves two adapters, chosen by kind. Kind 0 handles AnimationAdapter
 * content rows. Any other kind opens the preview for an item of MyAnimationsAdapter. position
 * indexes the adapter's own list directly, so for AnimationAdapter it is the drawable index
 * already adjusted for ad rows.
 */
package app.animation;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.ClickDelayRunnable;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppHelpers;
import utils.MyAnimationsAdapter;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnimationAdapter animationAdapter = (AnimationAdapter) this.adapter;
                // An accepted tap logs an analytics event, clears clickable so later taps are
                // ignored, and passes the drawable id to the click listener. It then posts a
                // ClickDelayRunnable 700 ms later on this thread's looper.
                if (animationAdapter.clickable) {
                    Context context = animationAdapter.context;
                    if (context != null) {
                        AppHelpers.logEvent(context, "AnimationFragment_AnimationPreview");
                    }
                    animationAdapter.clickable = false;
                    OnItemClickListener clickListener = animationAdapter.clickListener;
                    clickListener.onAnimationClicked(animationAdapter.drawables.get(this.position));
                    new Handler().postDelayed(new ClickDelayRunnable(animationAdapter, 3), 700L);
                }
                return;
            }
            default: {
                // Preview inputs travel through static fields on AnimationPreviewActivity, so they
                // are set before startActivity; without a context they are still set, but nothing
                // is launched.
                MyAnimationsAdapter listAdapter = (MyAnimationsAdapter) this.adapter;
                AnimationPreviewActivity.animationSource = "userselected";
                AnimationPreviewActivity.isDownloaded = false;
                AnimationPreviewActivity.userAnimation = listAdapter.animations.get(this.position);
                Context context = listAdapter.context;
                if (context != null) {
                    context.startActivity(new Intent(listAdapter.context, AnimationPreviewActivity.class));
                }
            }
        }
    }
}
