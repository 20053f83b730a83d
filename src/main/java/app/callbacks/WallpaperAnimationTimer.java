package app.callbacks;

import android.os.CountDownTimer;
import android.widget.ImageView;

import java.util.List;

import app.binding.RateUsDialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class WallpaperAnimationTimer extends CountDownTimer {
    public final com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity activity;
    public final Ref.IntRef animationState;

    public WallpaperAnimationTimer(Ref.IntRef stateRef, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity activity1) {
        super(2000, 400);
        animationState=stateRef;
        activity=activity1;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.animationState.element;
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = null;
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity wallpaperPreviewActivity = activity;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ImageView[] images = new ImageView[5];
                            RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                            images[0] = binding != null ? binding.oneStarImage : null;
                            RateUsDialogBinding binding2 = wallpaperPreviewActivity.getRateBinding();
                            images[1] = binding2 != null ? binding2.twoStarImage : null;
                            RateUsDialogBinding binding3 = wallpaperPreviewActivity.getRateBinding();
                            images[2] = binding3 != null ? binding3.threeStarImage : null;
                            RateUsDialogBinding binding4 = wallpaperPreviewActivity.getRateBinding();
                            images[3] = binding4 != null ? binding4.fourStarImage : null;
                            RateUsDialogBinding binding5 = wallpaperPreviewActivity.getRateBinding();
                            images[4] = binding5 != null ? binding5.fiveStarImage : null;
                            List imageViews = CollectionsKt.listOf(images);
                            com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[5];
                            RateUsDialogBinding binding6 = wallpaperPreviewActivity.getRateBinding();
                            animations[0] = binding6 != null ? binding6.oneStarAnim : null;
                            RateUsDialogBinding binding7 = wallpaperPreviewActivity.getRateBinding();
                            animations[1] = binding7 != null ? binding7.twoStarAnim : null;
                            RateUsDialogBinding binding8 = wallpaperPreviewActivity.getRateBinding();
                            animations[2] = binding8 != null ? binding8.threeStarAnim : null;
                            RateUsDialogBinding binding9 = wallpaperPreviewActivity.getRateBinding();
                            animations[3] = binding9 != null ? binding9.fourStarAnim : null;
                            RateUsDialogBinding binding10 = wallpaperPreviewActivity.getRateBinding();
                            animations[4] = binding10 != null ? binding10.fiveStarAnim : lottieAnimationView;
                            wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
                        }
                    } else {
                        ImageView[] images = new ImageView[4];
                        RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                        images[0] = binding != null ? binding.oneStarImage : null;
                        RateUsDialogBinding binding2 = wallpaperPreviewActivity.getRateBinding();
                        images[1] = binding2 != null ? binding2.twoStarImage : null;
                        RateUsDialogBinding binding3 = wallpaperPreviewActivity.getRateBinding();
                        images[2] = binding3 != null ? binding3.threeStarImage : null;
                        RateUsDialogBinding binding4 = wallpaperPreviewActivity.getRateBinding();
                        images[3] = binding4 != null ? binding4.fourStarImage : null;
                        List imageViews = CollectionsKt.listOf(images);
                        com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[4];
                        RateUsDialogBinding binding5 = wallpaperPreviewActivity.getRateBinding();
                        animations[0] = binding5 != null ? binding5.oneStarAnim : null;
                        RateUsDialogBinding binding6 = wallpaperPreviewActivity.getRateBinding();
                        animations[1] = binding6 != null ? binding6.twoStarAnim : null;
                        RateUsDialogBinding binding7 = wallpaperPreviewActivity.getRateBinding();
                        animations[2] = binding7 != null ? binding7.threeStarAnim : null;
                        RateUsDialogBinding binding8 = wallpaperPreviewActivity.getRateBinding();
                        animations[3] = binding8 != null ? binding8.fourStarAnim : lottieAnimationView;
                        wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
                    }
                } else {
                    ImageView[] images = new ImageView[3];
                    RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                    images[0] = binding != null ? binding.oneStarImage : null;
                    RateUsDialogBinding binding2 = wallpaperPreviewActivity.getRateBinding();
                    images[1] = binding2 != null ? binding2.twoStarImage : null;
                    RateUsDialogBinding binding3 = wallpaperPreviewActivity.getRateBinding();
                    images[2] = binding3 != null ? binding3.threeStarImage : null;
                    List imageViews = CollectionsKt.listOf(images);
                    com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[3];
                    RateUsDialogBinding binding4 = wallpaperPreviewActivity.getRateBinding();
                    animations[0] = binding4 != null ? binding4.oneStarAnim : null;
                    RateUsDialogBinding binding5 = wallpaperPreviewActivity.getRateBinding();
                    animations[1] = binding5 != null ? binding5.twoStarAnim : null;
                    RateUsDialogBinding binding6 = wallpaperPreviewActivity.getRateBinding();
                    animations[2] = binding6 != null ? binding6.threeStarAnim : lottieAnimationView;
                    wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
                }
            } else {
                ImageView[] images = new ImageView[2];
                RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                RateUsDialogBinding binding2 = wallpaperPreviewActivity.getRateBinding();
                images[1] = binding2 != null ? binding2.twoStarImage : null;
                List imageViews = CollectionsKt.listOf(images);
                com.airbnb.lottie.LottieAnimationView[] animations = new com.airbnb.lottie.LottieAnimationView[2];
                RateUsDialogBinding binding3 = wallpaperPreviewActivity.getRateBinding();
                animations[0] = binding3 != null ? binding3.oneStarAnim : null;
                RateUsDialogBinding binding4 = wallpaperPreviewActivity.getRateBinding();
                animations[1] = binding4 != null ? binding4.twoStarAnim : lottieAnimationView;
                wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(animations));
            }
        } else {
            RateUsDialogBinding binding = wallpaperPreviewActivity.getRateBinding();
            List imageViews = CollectionsKt.listOf(binding != null ? binding.oneStarImage : null);
            RateUsDialogBinding binding2 = wallpaperPreviewActivity.getRateBinding();
            wallpaperPreviewActivity.showLoadedLayout(imageViews, CollectionsKt.listOf(binding2 != null ? binding2.oneStarAnim : lottieAnimationView));
        }
        this.animationState.element++;
    }
}
