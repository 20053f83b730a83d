/*
 * Receives a loaded native ad for one ad row of AnimationAdapter, stores it as the adapter's
 * shared ad, and shows it in that row's template view with default styles. The template view is
 * also placed in the holder passed in from onBindViewHolder.
 */
package app.animation;

import android.util.Log;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Ref;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AnimationAdapter owner;
    public final Ref.ObjectRef<TemplateView> templateHolder;
    public final AnimationAdapter.AdViewHolder viewHolder;

    public AdLoadedListener(AnimationAdapter owner, Ref.ObjectRef<TemplateView> templateHolder, AnimationAdapter.AdViewHolder viewHolder) {
        this.owner = owner;
        this.templateHolder = templateHolder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AnimationAdapter owner = this.owner;
        // Stored first, so ad rows bound later reuse this ad instead of requesting another.
        owner.nativeAd = nativeAd;
        NativeTemplateStyle styles = new NativeTemplateStyle();
        TemplateView templateView = this.viewHolder.templateView;
        this.templateHolder.element = templateView;
        if (templateView != null) {
            templateView.setStyles(styles);
        }
        TemplateView heldView = this.templateHolder.element;
        if (heldView != null) {
            heldView.setNativeAd(owner.nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }
}
