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

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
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
                Ref.ObjectRef selectedGender = (Ref.ObjectRef) this.firstArg;
                EditProfileDialogBinding dialogBinding = (EditProfileDialogBinding) this.secondArg;
                HomeFragment fragment = (HomeFragment) this.thirdArg;
                Intrinsics.checkNotNullParameter(selectedGender, "$selecedGender");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogbinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                selectedGender.element = "female";
                ImageView profileImage = dialogBinding.profileImage;
                if (profileImage != null) {
                    profileImage.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_femalepicwithpen));
                }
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
                View summaryLayout = monthlyFragment.getBinding().summaryLayout;
                Intrinsics.checkNotNullExpressionValue(summaryLayout, "summaryLayout");
                boolean isVisible = summaryLayout.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    FragmentMonthlyBinding binding = monthlyFragment.getBinding();
                    ImageView view2 = binding == null ? null : binding.arrowIcon;
                    if (view2 != null) {
                        view2.setImageDrawable(monthlyFragment.requireContext().getDrawable(R.drawable.ic_dropdownarrow));
                    }
                    FragmentMonthlyBinding binding2 = monthlyFragment.getBinding();
                    View view3 = binding2 == null ? null : binding2.summaryLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    FragmentMonthlyBinding binding3 = monthlyFragment.getBinding();
                    View animatedView = binding3 != null ? binding3.summaryLayout : null;
                    if (animatedView != null) {
                        animatedView.startAnimation(slideUp);
                    }
                } else {
                    FragmentMonthlyBinding binding4 = monthlyFragment.getBinding();
                    ImageView view5 = binding4 == null ? null : binding4.arrowIcon;
                    if (view5 != null) {
                        view5.setImageDrawable(monthlyFragment.requireContext().getDrawable(R.drawable.ic_arrowupward));
                    }
                    FragmentMonthlyBinding binding5 = monthlyFragment.getBinding();
                    View view6 = binding5 == null ? null : binding5.summaryLayout;
                    if (view6 != null) {
                        view6.setVisibility(View.VISIBLE);
                    }
                    FragmentMonthlyBinding binding6 = monthlyFragment.getBinding();
                    View animatedView2 = binding6 != null ? binding6.summaryLayout : null;
                    if (animatedView2 != null) {
                        animatedView2.startAnimation(slideDown);
                    }
                }
                return;
            }
        }


    }
}
