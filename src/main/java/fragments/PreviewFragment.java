/*
 * Shows either a bundled Lottie animation, looping, or an image loaded with Glide. The choice
 * depends on the static previewType and on AnimationPreviewActivity.animationSource, which callers
 * set before the view is created. A tap anywhere on the root goes to ViewClickListener with kind
 * 9.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;

import app.callbacks.ViewClickListener;

public final class PreviewFragment extends Fragment {
    public static String previewType = "animation";
    public static String wallpaperPath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_preview, container, false);
        LottieAnimationView animationView = root.findViewById(R.id.animationView);
        ImageView gifView = root.findViewById(R.id.gifView);
        // Only an "animation" preview whose source is "app" plays Lottie. Every other case, such
        // as a user animation or any wallpaper, hides the Lottie view and uses Glide.
        if ("animation".equals(previewType) && "app".equals(AnimationPreviewActivity.animationSource)) {
            Integer animation = AnimationPreviewActivity.selectedAnimationId;
            // A null or 0 id falls back to R.raw.charge, so when nothing has been selected the
            // default animation plays.
            animationView.setAnimation(animation != null && animation != 0 ? animation : R.raw.charge);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
            // A user animation comes from AnimationPreviewActivity.userAnimation. A wallpaper
            // comes from wallpaperPath, which starts empty.
            String path = "animation".equals(previewType) ? AnimationPreviewActivity.userAnimation : wallpaperPath;
            Glide.with(this).load(path).into(gifView);
        }
        root.setOnClickListener(new ViewClickListener(this, 9));
        return root;
    }
}
