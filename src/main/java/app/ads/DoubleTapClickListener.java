/*
 * Selects the double-tap closing type, but only while the closing-type panel is open. The click
 * stores "double" under the "closingtype" key in the fragment's tinyDB and shows "Double Tap" in
 * closingTypeText. It then closes the panel with the slide-up animation.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.billing.PreferenceStore;
import app.binding.ClosingTypeLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

// Click listener for double tap option, managing visibility and animations
public final class DoubleTapClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;

    @Override
    public final void onClick(View view) {
        AnimationSettingsFragment sheet = owner;

        ClosingTypeLayoutBinding binding = sheet.getBinding();

        Intrinsics.checkNotNullExpressionValue(binding.closingtypelayout, "closingtypelayout");
        // A click while the panel is hidden changes nothing, so no value is saved.
        if (binding.closingtypelayout.getVisibility() == View.VISIBLE) {
            PreferenceStore tinyDB = owner.tinyDB;
            // tinyDB must be set on the fragment before a click arrives; if it is still null, this
            // throws the Kotlin uninitialized-property exception naming tinyDB.
            if (tinyDB == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
            tinyDB.save("closingtype", "double");
            owner.getBinding().closingTypeText.setText((CharSequence) "Double Tap");
            owner.getBinding().closingtypelayout.startAnimation(slideUpAnimation);
            owner.getBinding().closingtypelayout.setVisibility(View.GONE);
        }

    }

    public DoubleTapClickListener(AnimationSettingsFragment owner, Animation slideUpAnimation) {
        this.owner = owner;
        this.slideUpAnimation = slideUpAnimation;
    }
}
