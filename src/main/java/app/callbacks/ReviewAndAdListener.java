/*
 * Combines two callback roles. onComplete() handles a finished in-app review request, and
 * onNativeAdLoaded() fills the LanguageActivity's small native ad slot. For reviews, kind selects
 * the host activity class and the completion listener chained onto the launched review flow. The
 * flow is launched only when the request task succeeded and returned a non-null ReviewInfo;
 * otherwise the callback returns without launching anything. The native ad path ignores kind and
 * expects extra to be a Ref.IntRef that it writes to.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.HomeContentBinding;
import kotlin.jvm.internal.Ref;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewAndAdListener implements OnCompleteListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final AppCompatActivity host;
    /**
     * Holds a ReviewManager in the review role and a Ref.IntRef in the native ad role, and is cast
     * according to which callback fires.
     */
    public final Object extra;

    public ReviewAndAdListener(AppCompatActivity host, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        // Kinds 0 and 2 are matched explicitly. Every other value, 1 included, takes the
        // WallpaperPreviewActivity branch.
        switch (kind) {
            case 0: {
                AnimationPreviewActivity activity = (AnimationPreviewActivity) host;
                ReviewManager manager = (ReviewManager) extra;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    if (reviewInfo != null) {
                        Task flow = manager.launchReviewFlow(activity, reviewInfo);
                        // AnalyticsRegistrationListener's onComplete() sets the "useralreadyliked"
                        // preference on this activity once the flow completes, whether or not it
                        // succeeded.
                        flow.addOnCompleteListener(new AnalyticsRegistrationListener(activity));
                    }
                }
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) host;
                ReviewManager manager = (ReviewManager) extra;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    if (reviewInfo != null) {
                        Task flow = manager.launchReviewFlow(activity, reviewInfo);
                        // MultiTaskCallback variant 0 is chained for the main screen, and variant
                        // 1 below for the wallpaper screen.
                        flow.addOnCompleteListener(new MultiTaskCallback(activity, 0));
                    }
                }
                return;
            }
            default: {
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) host;
                ReviewManager manager = (ReviewManager) extra;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    if (reviewInfo != null) {
                        Task flow = manager.launchReviewFlow(activity, reviewInfo);
                        flow.addOnCompleteListener(new MultiTaskCallback(activity, 1));
                    }
                }
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LanguageActivity activity = (LanguageActivity) host;
        Ref.IntRef adChoiceLocation = (Ref.IntRef) extra;
        // The loaded ad goes into a static field of LanguageActivity, so the reference outlives
        // this listener.
        LanguageActivity.nativeAd = nativeAd;
        // getBinding() is called again before each view step and each result is null-checked. A
        // binding that is null at any step skips that step without throwing.
        HomeContentBinding binding = activity.getBinding();
        View view = null;
        View adFrame = binding != null ? binding.nativeContainerSmall : null;
        if (adFrame != null) {
            adFrame.setVisibility(View.VISIBLE);
        }
        HomeContentBinding binding1 = activity.getBinding();
        if (binding1 != null) {
            SkeletonRelativeLayout skeletonLayout = binding1.skeletonLayoutSmall;
            if (skeletonLayout != null) {
                // Stops the skeleton placeholder before the real template is made visible.
                skeletonLayout.stopLoading();
            }
        }
        HomeContentBinding binding2 = activity.getBinding();
        // templateView and view both come from smallTemplate. One is used to bind the ad and the
        // other to change visibility.
        TemplateView templateView = binding2 != null ? binding2.smallTemplate : null;
        // Written back into the IntRef supplied by the caller. It is set to 2 even when no
        // template view exists.
        adChoiceLocation.element = 2;
        HomeContentBinding binding3 = activity.getBinding();
        if (binding3 != null) {
            view = binding3.smallTemplate;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }
}
