package app.callbacks;

import android.os.CountDownTimer;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import app.binding.RateUsDialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class AlarmIconWaveTimer extends CountDownTimer {
    public final AlarmActivity alarmActivity;
    public final Ref.IntRef state;

    public AlarmIconWaveTimer(Ref.IntRef counter, AlarmActivity alarmActivity) {
        super(2000L, 400L);
        this.state = counter;
        this.alarmActivity = alarmActivity;
    }

    // Each tick hands the views of one more star to the activity, up to five
    @Override
    public final void onTick(long millisUntilFinished) {
        Ref.IntRef counter = this.state;
        int i = counter.element;
        AlarmActivity alarmActivity = this.alarmActivity;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ImageView[] images = new ImageView[5];
                            RateUsDialogBinding binding = alarmActivity.getBinding();
                            images[0] = binding != null ? binding.oneStarImage : null;
                            RateUsDialogBinding binding2 = alarmActivity.getBinding();
                            images[1] = binding2 != null ? binding2.twoStarImage : null;
                            RateUsDialogBinding binding3 = alarmActivity.getBinding();
                            images[2] = binding3 != null ? binding3.threeStarImage : null;
                            RateUsDialogBinding binding4 = alarmActivity.getBinding();
                            images[3] = binding4 != null ? binding4.fourStarImage : null;
                            RateUsDialogBinding binding5 = alarmActivity.getBinding();
                            images[4] = binding5 != null ? binding5.fiveStarImage : null;
                            List imageList = CollectionsKt.listOf(images);
                            LottieAnimationView[] animations = new LottieAnimationView[5];
                            RateUsDialogBinding binding6 = alarmActivity.getBinding();
                            animations[0] = binding6 != null ? binding6.oneStarAnim : null;
                            RateUsDialogBinding binding7 = alarmActivity.getBinding();
                            animations[1] = binding7 != null ? binding7.twoStarAnim : null;
                            RateUsDialogBinding binding8 = alarmActivity.getBinding();
                            animations[2] = binding8 != null ? binding8.threeStarAnim : null;
                            RateUsDialogBinding binding9 = alarmActivity.getBinding();
                            animations[3] = binding9 != null ? binding9.fourStarAnim : null;
                            RateUsDialogBinding binding10 = alarmActivity.getBinding();
                            animations[4] = binding10 != null ? binding10.fiveStarAnim : null;
                            alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                        }
                    } else {
                        ImageView[] images = new ImageView[4];
                        RateUsDialogBinding binding = alarmActivity.getBinding();
                        images[0] = binding != null ? binding.oneStarImage : null;
                        RateUsDialogBinding binding12 = alarmActivity.getBinding();
                        images[1] = binding12 != null ? binding12.twoStarImage : null;
                        RateUsDialogBinding binding13 = alarmActivity.getBinding();
                        images[2] = binding13 != null ? binding13.threeStarImage : null;
                        RateUsDialogBinding binding14 = alarmActivity.getBinding();
                        images[3] = binding14 != null ? binding14.fourStarImage : null;
                        List imageList = CollectionsKt.listOf(images);
                        LottieAnimationView[] animations = new LottieAnimationView[4];
                        RateUsDialogBinding binding15 = alarmActivity.getBinding();
                        animations[0] = binding15 != null ? binding15.oneStarAnim : null;
                        RateUsDialogBinding binding16 = alarmActivity.getBinding();
                        animations[1] = binding16 != null ? binding16.twoStarAnim : null;
                        RateUsDialogBinding binding17 = alarmActivity.getBinding();
                        animations[2] = binding17 != null ? binding17.threeStarAnim : null;
                        RateUsDialogBinding binding18 = alarmActivity.getBinding();
                        animations[3] = binding18 != null ? binding18.fourStarAnim : null;
                        alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                    }
                } else {
                    ImageView[] images = new ImageView[3];
                    RateUsDialogBinding binding = alarmActivity.getBinding();
                    images[0] = binding != null ? binding.oneStarImage : null;
                    RateUsDialogBinding binding20 = alarmActivity.getBinding();
                    images[1] = binding20 != null ? binding20.twoStarImage : null;
                    RateUsDialogBinding binding21 = alarmActivity.getBinding();
                    images[2] = binding21 != null ? binding21.threeStarImage : null;
                    List imageList = CollectionsKt.listOf(images);
                    LottieAnimationView[] animations = new LottieAnimationView[3];
                    RateUsDialogBinding binding22 = alarmActivity.getBinding();
                    animations[0] = binding22 != null ? binding22.oneStarAnim : null;
                    RateUsDialogBinding binding23 = alarmActivity.getBinding();
                    animations[1] = binding23 != null ? binding23.twoStarAnim : null;
                    RateUsDialogBinding binding24 = alarmActivity.getBinding();
                    animations[2] = binding24 != null ? binding24.threeStarAnim : null;
                    alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                }
            } else {
                ImageView[] images = new ImageView[2];
                RateUsDialogBinding binding = alarmActivity.getBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                RateUsDialogBinding binding26 = alarmActivity.getBinding();
                images[1] = binding26 != null ? binding26.twoStarImage : null;
                List imageList = CollectionsKt.listOf(images);
                LottieAnimationView[] animations = new LottieAnimationView[2];
                RateUsDialogBinding binding27 = alarmActivity.getBinding();
                animations[0] = binding27 != null ? binding27.oneStarAnim : null;
                RateUsDialogBinding binding28 = alarmActivity.getBinding();
                animations[1] = binding28 != null ? binding28.twoStarAnim : null;
                alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
            }
        } else {
            RateUsDialogBinding binding = alarmActivity.getBinding();
            List singletonList = CollectionsKt.listOf(binding != null ? binding.oneStarImage : null);
            RateUsDialogBinding binding30 = alarmActivity.getBinding();
            alarmActivity.setVisibilityForViews(singletonList, CollectionsKt.listOf(binding30 != null ? binding30.oneStarAnim : null));
        }
        counter.element++;
    }

    @Override
    public final void onFinish() {
    }
}
