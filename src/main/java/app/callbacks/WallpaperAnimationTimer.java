/*
 * Animates the stars of the wallpaper preview's rate-us dialog by revealing one more star per
 * tick. A CountDownTimer ticks every 400 ms over 2000 ms. Each tick reads a shared counter, builds
 * lists of the first counter+1 star images and star animations from the dialog binding, hands them
 * to the activity's showLoadedLayout, and advances the counter. The counter lives in a Ref.IntRef
 * passed in by the caller, so the caller sets the starting step and sees the progress.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.widget.ImageView;

import java.util.List;

import app.binding.RateUsDialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class WallpaperAnimationTimer extends CountDownTimer {
    /**
     * Source of the rate-us binding and receiver of each step's star lists.
     */
    public final com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity activity;
    /**
     * Step counter shared with the caller; 0 to 4 select one to five stars, and any other value
     * draws nothing but still advances.
     */
    public final Ref.IntRef animationState;

    public WallpaperAnimationTimer(Ref.IntRef stateRef, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity previewActivity) {
        // Ticks every 400 ms until the 2000 ms countdown ends.
        super(2000, 400);
        animationState=stateRef;
        activity=previewActivity;
    }

    /**
     * Nothing runs at the end; the stars stay as the last tick drew them.
     */
    @Override
    public final void onFinish() {
    }

    /**
     * Each step passes prefixes of the five stars: step n gives n+1 images and n+1 animations, in
     * order from the first star up. Example: element 2 passes the one-, two- and three-star views
     * and leaves element at 3.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.animationState.element;
        // Stays null; it only serves as the fallback for the last animation entry when the binding
        // is absent.
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = null;
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity wallpaperPreviewActivity = activity;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ImageView[] images = new ImageView[5];
                            // The binding is fetched on every tick; when it is null every entry is
                            // null but the list lengths stay the same, so showLoadedLayout still
                            // gets lists of matching size.
                            RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                            images[0] = binding != null ? binding.oneStarImage : null;
                            images[1] = binding != null ? binding.twoStarImage : null;
                            images[2] = binding != null ? binding.threeStarImage : null;
                            images[3] = binding != null ? binding.fourStarImage : null;
                            images[4] = binding != null ? binding.fiveStarImage : null;
                            // listOf over the array keeps its order and its null entries, pairing
                            // image k with animation k.
                            List imageViews = CollectionsKt.listOf(images);
                            com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[5];
                            animations[0] = binding != null ? binding.oneStarAnim : null;
                            animations[1] = binding != null ? binding.twoStarAnim : null;
                            animations[2] = binding != null ? binding.threeStarAnim : null;
                            animations[3] = binding != null ? binding.fourStarAnim : null;
                            animations[4] = binding != null ? binding.fiveStarAnim : lottieAnimationView;
                            wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
                        }
                    } else {
                        ImageView[] images = new ImageView[4];
                        RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                        images[0] = binding != null ? binding.oneStarImage : null;
                        images[1] = binding != null ? binding.twoStarImage : null;
                        images[2] = binding != null ? binding.threeStarImage : null;
                        images[3] = binding != null ? binding.fourStarImage : null;
                        List imageViews = CollectionsKt.listOf(images);
                        com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[4];
                        animations[0] = binding != null ? binding.oneStarAnim : null;
                        animations[1] = binding != null ? binding.twoStarAnim : null;
                        animations[2] = binding != null ? binding.threeStarAnim : null;
                        animations[3] = binding != null ? binding.fourStarAnim : lottieAnimationView;
                        wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
                    }
                } else {
                    ImageView[] images = new ImageView[3];
                    RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                    images[0] = binding != null ? binding.oneStarImage : null;
                    images[1] = binding != null ? binding.twoStarImage : null;
                    images[2] = binding != null ? binding.threeStarImage : null;
                    List imageViews = CollectionsKt.listOf(images);
                    com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[3];
                    animations[0] = binding != null ? binding.oneStarAnim : null;
                    animations[1] = binding != null ? binding.twoStarAnim : null;
                    animations[2] = binding != null ? binding.threeStarAnim : lottieAnimationView;
                    wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
                }
            } else {
                ImageView[] images = new ImageView[2];
                RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                images[1] = binding != null ? binding.twoStarImage : null;
                List imageViews = CollectionsKt.listOf(images);
                com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[2];
                animations[0] = binding != null ? binding.oneStarAnim : null;
                animations[1] = binding != null ? binding.twoStarAnim : lottieAnimationView;
                wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
            }
        } else {
            RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
            List imageViews = CollectionsKt.listOf(binding != null ? binding.oneStarImage : null);
            // Step 0: single-element lists holding only the first star.
            wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(binding != null ? binding.oneStarAnim : lottieAnimationView));
        }
        // Incremented after drawing, so the first tick uses the caller's starting value; values
        // past 4 keep rising without any effect on the dialog.
        this.animationState.element++;
    }
}
