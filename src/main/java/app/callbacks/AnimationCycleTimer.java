/*
 * Steps a star-by-star reveal. On each tick of a countdown, it hands the preview activity the
 * first n star image views and the matching Lottie animation views, with n growing from one to
 * five. A shared Ref.IntRef counter picks n and is advanced after every tick, so whoever created
 * the timer can read or reset it. The activity's binding is fetched afresh for every view and may
 * be null, in which case null entries are passed instead of failing. Nothing happens when the
 * countdown ends.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;

import app.binding.RateUsDialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class AnimationCycleTimer extends CountDownTimer {

    /**
     * Supplies the binding and receives each setVisibilityForViews call; held for the timer's
     * whole life.
     */
    public final AnimationPreviewActivity activity;
    /**
     * Counter shared by reference with the code that built the timer: 0 selects one star and 4
     * selects all five. It is never reset here, so a fresh run from 0 needs the caller to set
     * element back.
     */
    public final Ref.IntRef state;

    public AnimationCycleTimer(Ref.IntRef state, AnimationPreviewActivity activity) {
        // A 2000 ms total with a 400 ms interval gives 2000 / 400 = 5 intervals, one for each of
        // cases 0 to 4.
        super(2000L, 400L);
        this.state = state;
        this.activity = activity;
    }

    /**
     * Reads the counter and builds two parallel lists of equal length, images then animations, in
     * star order. It passes them to the activity and then increments the counter. A counter above
     * 4 matches no case, so only the increment runs.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        RateUsDialogBinding binding;
        switch (state.element) {
            case 0: {
                binding = activity.getBinding();
                // With a null binding this is a one-element list holding null, not an empty list.
                List images = CollectionsKt.listOf(binding != null ? binding.oneStarImage : null);
                binding = activity.getBinding();
                activity.setVisibilityForViews(images, CollectionsKt.listOf(binding != null ? binding.oneStarAnim : null));
                break;
            }

            case 1: {
                ImageView[] images = new ImageView[2];
                binding = activity.getBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                binding = activity.getBinding();
                images[1] = binding != null ? binding.twoStarImage : null;
                // Example: counter 1 gives [oneStarImage, twoStarImage] here and [oneStarAnim,
                // twoStarAnim] below, so index i in both lists always refers to the same star.
                List imageList = CollectionsKt.listOf(images);
                LottieAnimationView[] animations = new LottieAnimationView[2];
                binding = activity.getBinding();
                animations[0] = binding != null ? binding.oneStarAnim : null;
                binding = activity.getBinding();
                animations[1] = binding != null ? binding.twoStarAnim : null;
                activity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                break;
            }

            case 2: {
                ImageView[] images = new ImageView[3];
                // getBinding is called again before every field read, and each result is
                // null-checked on its own, so a binding that turns null midway yields nulls only
                // for the later entries.
                binding = activity.getBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                binding = activity.getBinding();
                images[1] = binding != null ? binding.twoStarImage : null;
                binding = activity.getBinding();
                images[2] = binding != null ? binding.threeStarImage : null;
                List imageList = CollectionsKt.listOf(images);
                LottieAnimationView[] animations = new LottieAnimationView[3];
                binding = activity.getBinding();
                animations[0] = binding != null ? binding.oneStarAnim : null;
                binding = activity.getBinding();
                animations[1] = binding != null ? binding.twoStarAnim : null;
                binding = activity.getBinding();
                animations[2] = binding != null ? binding.threeStarAnim : null;
                activity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                break;
            }

            case 3: {
                ImageView[] images = new ImageView[4];
                binding = activity.getBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                binding = activity.getBinding();
                images[1] = binding != null ? binding.twoStarImage : null;
                binding = activity.getBinding();
                images[2] = binding != null ? binding.threeStarImage : null;
                binding = activity.getBinding();
                images[3] = binding != null ? binding.fourStarImage : null;
                List imageList = CollectionsKt.listOf(images);
                LottieAnimationView[] animations = new LottieAnimationView[4];
                binding = activity.getBinding();
                animations[0] = binding != null ? binding.oneStarAnim : null;
                binding = activity.getBinding();
                animations[1] = binding != null ? binding.twoStarAnim : null;
                binding = activity.getBinding();
                animations[2] = binding != null ? binding.threeStarAnim : null;
                binding = activity.getBinding();
                animations[3] = binding != null ? binding.fourStarAnim : null;
                activity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                break;
            }

            // Last case, covering all five stars; after it the counter becomes 5, and later ticks
            // make no setVisibilityForViews call.
            case 4: {
                ImageView[] images = new ImageView[5];
                binding = activity.getBinding();
                images[0] = binding != null ? binding.oneStarImage : null;
                binding = activity.getBinding();
                images[1] = binding != null ? binding.twoStarImage : null;
                binding = activity.getBinding();
                images[2] = binding != null ? binding.threeStarImage : null;
                binding = activity.getBinding();
                images[3] = binding != null ? binding.fourStarImage : null;
                binding = activity.getBinding();
                images[4] = binding != null ? binding.fiveStarImage : null;
                List imageList = CollectionsKt.listOf(images);
                LottieAnimationView[] animations = new LottieAnimationView[5];
                binding = activity.getBinding();
                animations[0] = binding != null ? binding.oneStarAnim : null;
                binding = activity.getBinding();
                animations[1] = binding != null ? binding.twoStarAnim : null;
                binding = activity.getBinding();
                animations[2] = binding != null ? binding.threeStarAnim : null;
                binding = activity.getBinding();
                animations[3] = binding != null ? binding.fourStarAnim : null;
                binding = activity.getBinding();
                animations[4] = binding != null ? binding.fiveStarAnim : null;
                activity.setVisibilityForViews(imageList, CollectionsKt.listOf(animations));
                break;
            }
        }
        // Runs after every tick, including ticks that matched no case, so the counter keeps rising
        // past 4.
        state.element++;
    }

    /**
     * Nothing is done at the end; the counter keeps whatever value the last tick left.
     */
    @Override
    public void onFinish() {
    }
}
