/*
 * Handles clicks for two unrelated screens, chosen by the mode passed at construction. Mode 0
 * marks "female" in a profile-editing dialog and updates that dialog's picture and indicators.
 * Every other mode opens or closes a monthly summary panel with an arrow icon and an animation.
 * The three constructor arguments are untyped, and each branch casts them to the types it needs. A
 * caller must pass them in the order its mode expects.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;


import app.binding.FragmentMonthlyBinding;
import app.binding.EditProfileDialogBinding;
import app.welvivia.MonthlyFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Its type depends on mode: a shared gender reference in mode 0, the monthly fragment
     * otherwise.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * 0 selects the gender branch; any other value, including negatives, selects the summary
     * toggle.
     */
    public final int mode;

    public DialogClickListener(Object firstArg, Object secondArg, Object thirdArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // These casts throw ClassCastException if the arguments do not match the mode.
                Ref.ObjectRef selectedGender = (Ref.ObjectRef) this.firstArg;
                EditProfileDialogBinding dialogBinding = (EditProfileDialogBinding) this.secondArg;
                HomeFragment fragment = (HomeFragment) this.thirdArg;
                Intrinsics.checkNotNullParameter(selectedGender, "$selecedGender");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogbinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Ref.ObjectRef is shared with the code that built this listener, so that code
                // sees "female" once this line runs.
                selectedGender.element = "female";
                ImageView profileImage = dialogBinding.profileImage;
                if (profileImage != null) {
                    // The picture is updated only when the binding has a profile image; the
                    // indicator lines below still run without one.
                    profileImage.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_femalepicwithpen));
                }
                // Exactly one indicator stays visible: female shown, male removed from layout.
                dialogBinding.femaleIndicator.setVisibility(View.VISIBLE);
                dialogBinding.maleIndicator.setVisibility(View.GONE);
                return;
            }
            default: {
                MonthlyFragment monthlyFragment = (MonthlyFragment) this.firstArg;
                Animation slideUp = (Animation) this.secondArg;
                Animation slideDown = (Animation) this.thirdArg;
                Intrinsics.checkNotNullParameter(monthlyFragment, "this$0");
                Intrinsics.checkNotNullParameter(slideUp, "$slide_up");
                Intrinsics.checkNotNullParameter(slideDown, "$slide_down");
                // The panel's current visibility decides the direction. For example, a visible
                // panel gets the drop-down arrow, is hidden, and plays slideUp. A panel that is
                // gone or invisible gets the upward arrow, is shown, and plays slideDown.
                View summaryLayout = monthlyFragment.getBinding().summaryLayout;
                Intrinsics.checkNotNullExpressionValue(summaryLayout, "summaryLayout");
                boolean isVisible = summaryLayout.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    FragmentMonthlyBinding binding = monthlyFragment.getBinding();
                    // Each view is looked up again through a null-checked binding, so a missing
                    // binding simply skips that step.
                    ImageView arrowIcon = binding == null ? null : binding.arrowIcon;
                    if (arrowIcon != null) {
                        arrowIcon.setImageDrawable(monthlyFragment.requireContext().getDrawable(R.drawable.ic_dropdownarrow));
                    }
                    View summaryView = binding == null ? null : binding.summaryLayout;
                    if (summaryView != null) {
                        summaryView.setVisibility(View.GONE);
                    }
                    View animatedView = binding != null ? binding.summaryLayout : null;
                    if (animatedView != null) {
                        // The animation starts after the visibility change, on the same summary
                        // view.
                        animatedView.startAnimation(slideUp);
                    }
                } else {
                    FragmentMonthlyBinding binding = monthlyFragment.getBinding();
                    ImageView arrowIcon = binding == null ? null : binding.arrowIcon;
                    if (arrowIcon != null) {
                        arrowIcon.setImageDrawable(monthlyFragment.requireContext().getDrawable(R.drawable.ic_arrowupward));
                    }
                    View summaryView = binding == null ? null : binding.summaryLayout;
                    if (summaryView != null) {
                        summaryView.setVisibility(View.VISIBLE);
                    }
                    View animatedView = binding != null ? binding.summaryLayout : null;
                    if (animatedView != null) {
                        animatedView.startAnimation(slideDown);
                    }
                }
                return;
            }
        }


    }
}
