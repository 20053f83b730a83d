/*
 * Bottom sheet that offers a rewarded ad and, depending on BatteryApplication.showPremiumButton, a
 * premium button. Its view binding is inflated lazily on the first getBinding() call and checked
 * against every expected child view. onCreateView creates the waitingDialog and the
 * activity-scoped RewardedAdViewModel, and wires the watch and premium buttons to listeners built
 * with code 7. onCreateDialog makes the sheet background transparent once shown.
 * RewardedAdImplementation details live in RewardedAdLoadCallbackImpl, which reads and writes
 * rewardedAd, waitingDialog and logTag: it stores the loaded ad, dismisses the dialog and shows
 * the ad.
 */
package app.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import app.animation.ExitClickListener;
import app.binding.FragmentRewardedAdBinding;
import app.callbacks.ActionClickListener2;
import app.viewmodel.RewardedAdViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdFragment extends BottomSheetDialogFragment {
    /**
     * Lazy holder of the FragmentRewardedAdBinding. Inflation runs in the initializer set up by
     * the constructor, on the first getValue().
     */
    public final Lazy bindingDelegate;
    /**
     * Set by the load callback on success and cleared to null on failure.
     */
    public RewardedAd rewardedAd;
    public RewardedAdViewModel viewModel;
    /**
     * Created in onCreateView. The load callback null-checks it before dismissing it.
     */
    public Dialog waitingDialog;
    public final String logTag = "RewardedAdFragment";
    public static final int initialValue = 0;

    /**
     * The first call inflates and checks the layout, throwing NullPointerException if a required
     * child is missing. Later calls return the same binding.
     */
    public final FragmentRewardedAdBinding getBinding() {
        return (FragmentRewardedAdBinding) this.bindingDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Scoped to the hosting activity, so this fragment shares the model instance with anything
        // else that asks the same activity for it.
        this.viewModel = new ViewModelProvider(requireActivity()).get(RewardedAdViewModel.class);
        this.waitingDialog = new Dialog(requireActivity());
        FragmentRewardedAdBinding binding = getBinding();
        binding.watchRewardedAdBtn.setOnClickListener(new ActionClickListener2(this, 7));
        boolean showPremiumButton = BatteryApplication.showPremiumButton;
        View view = null;
        // The premium button is shown or hidden on every view creation, following the static
        // flag's value at that moment.
        if (showPremiumButton) {
            FragmentRewardedAdBinding binding3 = getBinding();
            if (binding3 != null) {
                view = binding3.premiumBtn;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            FragmentRewardedAdBinding binding4 = getBinding();
            if (binding4 != null) {
                view = binding4.premiumBtn;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        getBinding().premiumBtn.setOnClickListener(new ExitClickListener(this, 7));
        return getBinding().root;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Material base class returns a BottomSheetDialog. The show listener added here clears
        // the sheet container's background to transparent.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new TransparentSheetListener(this));
        return dialog;
    }

    public RewardedAdFragment() {
        // The binding is inflated on first access; a missing child view fails with its resource name
        this.bindingDelegate = LazyKt.lazy(new Function0() {

            @Override
            public final Object invoke() {
                // Inflated with no parent, so the root's layout params from XML are not applied
                // here.
                View view = RewardedAdFragment.this.getLayoutInflater()
                        .inflate(R.layout.fragment_rewarded_ad_bottom_dialog, null, false);
                // missingId is advanced before each lookup, so when a child is absent it names
                // exactly that view. Example: if alwaysBtn and closingtypelayout exist but
                // doubleTapBtn does not, missingId stays doubleTapBtn and the exception message
                // carries its resource name.
                int missingId = R.id.alwaysBtn;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.alwaysBtn) != null) {
                    missingId = R.id.closingtypelayout;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.closingtypelayout) != null) {
                        missingId = R.id.doubleTapBtn;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.doubleTapBtn) != null) {
                            // The layout root must be a ConstraintLayout; any other root type
                            // fails this cast with ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            missingId = R.id.oneminuteBtn;
                            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.oneminuteBtn) != null) {
                                missingId = R.id.premiumBtn;
                                MaterialCardView premiumBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.premiumBtn);
                                if (premiumBtn != null) {
                                    missingId = R.id.setClosingMethodBtn;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.setClosingMethodBtn) != null) {
                                        missingId = R.id.singleTapBtn;
                                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.singleTapBtn) != null) {
                                            missingId = R.id.tensecondsBtn;
                                            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.tensecondsBtn) != null) {
                                                missingId = R.id.textView52;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView52) != null) {
                                                    missingId = R.id.thirtysecondsBtn;
                                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.thirtysecondsBtn) != null) {
                                                        missingId = R.id.timedurationBtn;
                                                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.timedurationBtn) != null) {
                                                            missingId = R.id.timedurationlayout;
                                                            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.timedurationlayout) != null) {
                                                                missingId = R.id.view9;
                                                                View view9 = ViewBindings.findChildViewById(view, R.id.view9);
                                                                if (view9 != null) {
                                                                    missingId = R.id.watchRewardedAdBtn;
                                                                    MaterialCardView watchRewardedAdBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.watchRewardedAdBtn);
                                                                    if (watchRewardedAdBtn != null) {
                                                                        // All fourteen children must exist, but only the
                                                                        // root, premiumBtn, view9 and watchRewardedAdBtn are
                                                                        // kept in the binding.
                                                                        return new FragmentRewardedAdBinding(layout, premiumBtn, view9, watchRewardedAdBtn);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the resource name identifies the view
                // that failed.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }
}
