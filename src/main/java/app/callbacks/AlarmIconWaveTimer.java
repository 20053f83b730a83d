/*
 * Drives a staged reveal of the five star views on the activity's rating layout. It is a
 * CountDownTimer running 2000 ms with 400 ms ticks. Each tick reads the shared counter, builds
 * parallel lists of the first counter+1 star images and their matching Lottie animations from the
 * activity's binding, and passes them to AlarmActivity.setVisibilityForViews. The counter is a
 * Ref.IntRef owned by the caller, so its starting value decides which stage the first tick shows,
 * and this timer never resets it. No work happens when the countdown ends.
 */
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
    /**
     * Activity whose binding supplies the star views and which applies their visibility; it is
     * held for the whole countdown.
     */
    public final AlarmActivity alarmActivity;
    /**
     * Stage index shared by reference with the creator. Values 0 to 4 select one to five stars;
     * any other value is still incremented but shows nothing new.
     */
    public final Ref.IntRef state;

    public AlarmIconWaveTimer(Ref.IntRef counter, AlarmActivity alarmActivity) {
        // Total length is 2000 ms with a tick every 400 ms. CountDownTimer also ticks once right
        // after start, so with the counter at 0 the stages advance from one star upward in roughly
        // 400 ms steps.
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
        // The nested checks pick the stage. For example, element 2 fails the first two tests and
        // passes the third, landing in the branch that builds three-item lists for stars one to
        // three.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ImageView[] images = new ImageView[5];
                            // A null binding does not skip the call: the lists keep their length
                            // but hold only nulls.
                            RateUsDialogBinding binding = alarmActivity.getBinding();
                            images[0] = binding != null ? binding.oneStarImage : null;
                            images[1] = binding != null ? binding.twoStarImage : null;
                            images[2] = binding != null ? binding.threeStarImage : null;
                            images[3] = binding != null ? binding.fourStarImage : null;
                            images[4] = binding != null ? binding.fiveStarImage : null;
                            // The image and animation lists stay index-aligned, with position n
                            // holding star n+1 in both.
                            List imageList = CollectionsKt.listOf(images);
                            LottieAnimationView[] animations = new LottieAnimationView[5];
                            animations[0] = binding != null ? binding.oneStarAnim : null;
                            animations[1] = binding != null ? binding.twoStarAnim : null;
                            animations[2] = binding != null ? binding.threeStarAnim : null;
                            animations[3] = binding != null ? binding.fourStarAnim : null;
                            animations[4] = binding != null ? binding.fiveStarAnim : null;
                            alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                        }
                    } else {
                        ImageView[] images = new ImageView[4];
                        RateUsDialogBinding binding = alarmActivity.getBinding();
                        images[0] = binding != null ? binding.oneStarImage : null;
                        images[1] = binding != null ? binding.twoStarImage : null;
                        images[2] = binding != null ? binding.threeStarImage : null;
                        images[3] = binding != null ? binding.fourStarImage : null;
                        List imageList = CollectionsKt.listOf(images);
                        LottieAnimationView[] animations = new LottieAnimationView[4];
                        animations[0] = binding != null ? binding.oneStarAnim : null;
                        animations[1] = binding != null ? binding.twoStarAnim : null;
                        animations[2] = binding != null ? binding.threeStarAnim : null;
                        animations[3] = binding != null ? binding.fourStarAnim : null;
                        alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                    }
                } else {
                    ImageView[] images = new ImageView[3];
                    RateUsDialogBinding binding = alarmActivity.getBinding();
                    images[0] = binding != null ? binding.oneStarImage : null;
                    images[1] = binding != null ? binding.twoStarImage : null;
                    images[2] = binding != null ? binding.threeStarImage : null;
                    List imageList = CollectionsKt.listOf(images);
                    LottieAnimationView[] animations = new LottieAnimationView[3];
                    animations[0] = binding != null ? binding.oneStarAnim : null;
                    animations[1] = binding != null ? binding.twoStarAnim : null;
                    animations[2] = binding != null ? binding.threeStarAnim : null;
                    alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                }
            } else {
                ImageView[] images = new ImageView[2];
                RateUsDialogBinding binding = alarmActivity.getBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                images[1] = binding != null ? binding.twoStarImage : null;
                List imageList = CollectionsKt.listOf(images);
                LottieAnimationView[] animations = new LottieAnimationView[2];
                animations[0] = binding != null ? binding.oneStarAnim : null;
                animations[1] = binding != null ? binding.twoStarAnim : null;
                alarmActivity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
            }
        } else {
            // Stage 0 passes single-element lists holding only the first star's image and
            // animation.
            RateUsDialogBinding binding = alarmActivity.getBinding();
            List singletonList = CollectionsKt.listOf(binding != null ? binding.oneStarImage : null);
            alarmActivity.setVisibilityForViews(singletonList, CollectionsKt.listOf(binding != null ? binding.oneStarAnim : null));
        }
        // Incremented after the views are handed over, so the next tick covers one more star; past
        // 4 the counter keeps growing but matches no branch.
        counter.element++;
    }

    /**
     * Nothing runs at the end, so the views stay as the last tick left them.
     */
    @Override
    public final void onFinish() {
    }
}
