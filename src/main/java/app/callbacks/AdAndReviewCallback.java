/*
 * Serves as three unrelated callbacks, reading the two stored objects differently for each. As a
 * task listener, it starts the in-app review flow on an alarm screen once a review request
 * finishes. As a native-ad listener, it shows the splash screen's native ad. As a task
 * continuation, it removes a key from a cache's pending-request collection. Each callback casts
 * the stored objects to its own types, so an instance only works for the role it was built for.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.binding.ProgressDialogBinding;
import app.billing.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.firebase.messaging.RequestDeduplicator;

public final class AdAndReviewCallback implements OnCompleteListener, NativeAd.OnNativeAdLoadedListener, Continuation {

    /**
     * Holds the activity for the two screen callbacks and the cache for the continuation; the
     * caller must pass the type that matches the callback that will fire, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Holds the review manager, the caller's template reference or the cache key, depending on the
     * role.
     */
    public final Object extra;

    public AdAndReviewCallback(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        AlarmActivity activity = (AlarmActivity) this.target;
        ReviewManager manager = (ReviewManager) this.extra;

        // These checks make the callback fail at once if a captured value or the task is null,
        // before any cast value is used.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "request");

        // A failed request or a null ReviewInfo ends here without a prompt; a ReviewInfo is needed
        // before launchReviewFlow can run.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            if (reviewInfo != null) {
                Task flow = manager.launchReviewFlow(activity, reviewInfo);

                Intrinsics.checkNotNullExpressionValue(flow, "launchReviewFlow(...)");
                // The flow's outcome goes to a listener that wraps the same activity.
                flow.addOnCompleteListener(new ListenerAdapter(activity));
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        SplashActivity activity = (SplashActivity) this.target;
        Ref.ObjectRef template = (Ref.ObjectRef) this.extra;


        boolean interstitialDisabled = SplashActivity.interstitialDisabled;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(template, "$template");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Keeps the ad on the activity so other code on that screen can reach it after this
        // callback returns.
        activity.nativeAd = ad;
        AppHelpers.logSelectItem(activity, "SplashActivity_NativeAd_onAdLoaded");

        ProgressDialogBinding binding1 = activity.getBinding();
        // A null binding or a missing container skips the visibility change and leaves the
        // container as it was.
        View contentLayout = binding1 != null ? binding1.nativeContainer : null;
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }

        NativeTemplateStyle styles = new NativeTemplateStyle();

        ProgressDialogBinding binding = activity.getBinding();
        TemplateView templateView = binding != null ? binding.nativeTemplate : null;
        // Writes into the caller's shared reference, so the caller sees the same template view
        // this callback fills.
        template.element = templateView;
        if (templateView != null) {
            templateView.setStyles(styles);
        }
        TemplateView myTemplate = (TemplateView) template.element;

        if (myTemplate != null) {
            myTemplate.setNativeAd(ad);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    @Override
    public final Object then(Task task) {
        RequestDeduplicator cache = (RequestDeduplicator) this.target;
        String key = (String) this.extra;
        // Locks on the cache object itself, so this removal cannot interleave with other code that
        // synchronizes on the same instance.
        synchronized (cache) {
            cache.getTokenRequests.remove(key);
        }
        // The incoming task is returned unchanged as the continuation's value.
        return  task;
    }
}
