/*
 * Routes clicks from several screens through one View.OnClickListener: the kind field picks the
 * action, and target is cast to the screen type that action expects. Kind 0 starts an in-app
 * review request and dismisses the activity's dialog. Kind 1 either opens a rewarded-ad dialog or
 * signals a shared view model, based on remote config. Kind 2 selects an option on the explore
 * screen, kind 3 opens the colored preview once, and kind 4 selects the discounted purchase plan.
 * Any other value treats target as the settings fragment and switches the temperature display, so
 * a kind and target that don't match fail at the cast.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationColoredPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.binding.ExploreBinding;
import app.binding.PurchaseLayoutBinding;
import app.binding.SettingsBinding;
import app.config.RemoteConfig;
import app.ads.RewardedAdFragment;
import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.viewmodel.RewardedAdViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0 through 4 have their own case; every other value,
     * negatives included, runs the settings-fragment branch.
     */
    public final int kind;
    /**
     * Held untyped and cast only inside onClick, so its type is checked only when a click arrives.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order above.
     */
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimationPreviewActivity activity = (AnimationPreviewActivity) target;

                // requestReviewFlow returns a Task at once; ReviewAndAdListener gets the activity
                // and manager and handles the completed request, so the lines after it run before
                // any review result exists.
                ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                Task request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(new ReviewAndAdListener(activity, reviewManager, 0));
                // This static flag is cleared on every click, whether or not the review request
                // later succeeds.
                SplashActivity.consentFlowReady = false;
                // The dialog may never have been created, so it is dismissed only when present.
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }

            case 1: {
                BatteryAlarmAnimationActivity activity = (BatteryAlarmAnimationActivity) target;
                try {
                    // Logged first, so the click is recorded even if the steps below throw.
                    AppHelpers.logSelectItem(activity, "BatteryAlarmAnimationActivity_refresh_click");
                    RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                    // Any null on the way (no remote config, no wallpaperRewardedAd entry) leaves
                    // showDialog false, which sends the click to the view model path.
                    RemoteDetailSettings remoteDetailSettings = remoteConfig != null ? remoteConfig.wallpaperRewardedAd : null;
                    boolean showDialog = false;
                    if (remoteDetailSettings != null && remoteDetailSettings.getValue()) {
                        showDialog = true;
                    }
                    if (showDialog) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        RewardedAdFragment refreshDialog = new RewardedAdFragment();
                        refreshDialog.show(supportFragmentManager, refreshDialog.getTag());
                    } else {
                        RewardedAdViewModel sharedViewModel = activity.sharedViewModel;
                        if (sharedViewModel != null) {
                            // Pushing TRUE through the shared LiveData lets observers of the view
                            // model react without the dialog; setValue is the main-thread setter,
                            // and click callbacks run on the main thread.
                            sharedViewModel.liveData.setValue(Boolean.TRUE);
                        } else {
                            // The exception thrown for a missing view model is a RuntimeException,
                            // so the catch below takes it, prints it, and the click then does
                            // nothing more.
                            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                ExploreActivity activity = (ExploreActivity) target;
                ExploreBinding exploreBinding = activity.binding;
                // When the binding or the image view is absent the click is ignored.
                if (exploreBinding != null) {
                    ImageView imageView = exploreBinding.charUsageCheck;
                    if (imageView != null) {
                        activity.selectOption(imageView);
                    }
                }
                break;
            }

            case 3: {
                FullScreenAnimationPreviewActivity activity = (FullScreenAnimationPreviewActivity) target;
                // Guards against opening the colored preview more than once
                if (activity.isPreviewClickable) {
                    // Cleared before startActivity so repeated taps can't open a second preview;
                    // nothing in this class sets it back to true.
                    activity.isPreviewClickable = false;
                    // areEqual is null-safe, so any source other than "app", null included, goes
                    // to the user-selected branch.
                    if (Intrinsics.areEqual(FullScreenAnimationPreviewActivity.animationSource, "app")) {
                        // The preview screen receives its input through these static fields rather
                        // than intent extras, so they are set before the activity starts.
                        AnimationColoredPreviewActivity.animationSource = "app";
                        AnimationColoredPreviewActivity.animationId = FullScreenAnimationPreviewActivity.animationId;
                        Intent intent = new Intent(activity, AnimationColoredPreviewActivity.class);
                        activity.startActivity(intent);
                    } else {
                        AnimationColoredPreviewActivity.animationSource = "userselected";
                        AnimationColoredPreviewActivity.userSelectedAnimation = FullScreenAnimationPreviewActivity.userAnimation;
                        Intent intent = new Intent(activity, AnimationColoredPreviewActivity.class);
                        activity.startActivity(intent);
                    }
                }
                break;
            }

            case 4: {
                InAppPurchaseActivitySplash activity = (InAppPurchaseActivitySplash) target;
                // The plan id is stored before any view change, so the choice holds even when the
                // binding is null.
                activity.productId = "battery_weekly_premium_3trial";

                AppHelpers.logSelectItem(activity, "InAppPurchaseSplash_discount_ButtonClicked");

                // The binding is read once and null-checked before each of the four view updates;
                // a null binding skips all of them.
                PurchaseLayoutBinding binding = activity.getBinding();
                if (binding != null) {
                    ImageView imageView = binding.discountRadio;
                    if (imageView != null) {
                        // The discount radio is checked and the standard radio below is unchecked,
                        // so exactly one of the pair looks selected.
                        imageView.setImageResource(R.drawable.radio_btn_checked);
                    }
                }

                if (binding != null) {
                    ImageView imageView = binding.standardRadio;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.radio_button_circle);
                    }
                }

                if (binding != null) {
                    MaterialCardView cardView = binding.discountCard;
                    if (cardView != null) {
                        // The discount card gets a solid colour while the standard card below
                        // becomes transparent, marking the discount card as chosen.
                        cardView.setCardBackgroundColor(Color.parseColor("#162930"));
                    }
                }

                if (binding != null) {
                    MaterialCardView cardView = binding.standardCard;
                    if (cardView != null) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                    }
                }
                break;
            }

            default: {
                // Reached for every kind not listed above, so target must be a SettingsFragment
                // here.
                SettingsFragment fragment = (SettingsFragment) target;

                PreferenceStore preferenceStore = fragment.preferences;
                if (preferenceStore != null) {
                    // Writes the value cm under tempunit only when the store exists; the view
                    // updates below run either way.
                    preferenceStore.putString("tempunit", "cm");
                }

                // requireContext throws IllegalStateException if the fragment is not attached,
                // which would stop the branch before any view change.
                Context context = fragment.requireContext();
                AppHelpers.logSelectItem(context, "SettingsFragment_celecius_on");

                SettingsBinding settingsBinding = fragment.binding;
                if (settingsBinding != null) {
                    // Celsius text turns black and Fahrenheit text turns white, and the two
                    // backgrounds below take the lighter and darker golden colours, showing
                    // Celsius as the active unit.
                    TextView textView = settingsBinding.celsiusText;
                    if (textView != null) {
                        textView.setTextColor(fragment.requireContext().getColor(R.color.black));
                    }
                }

                if (settingsBinding != null) {
                    TextView textView = settingsBinding.fahrenheitText;
                    if (textView != null) {
                        textView.setTextColor(fragment.requireContext().getColor(R.color.white));
                    }
                }

                if (settingsBinding != null) {
                    View view = settingsBinding.fahrenheitBackground;
                    if (view != null) {
                        view.setBackgroundColor(fragment.requireContext().getColor(R.color.darkgoldencolor));
                    }
                }

                if (settingsBinding != null) {
                    View view = settingsBinding.celsiusBackground;
                    if (view != null) {
                        view.setBackgroundColor(fragment.requireContext().getColor(R.color.goldencolor));
                    }
                }
                break;
            }
        }
    }
}
