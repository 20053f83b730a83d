/*
 * Bundles several unrelated click handlers into one View.OnClickListener. The integer type picks
 * the action, and the single Object target is cast to the class that action expects. The actions
 * are: back navigation, toggling a feedback reason, selecting the weekly purchase plan, opening
 * the store listing, opening the wallpaper bottom sheet and launching the feedback screen from
 * settings. The wallpaper and settings actions run only while a flag on the target is true, clear
 * that flag and post a runnable 500 ms later. The listener keeps no state between clicks;
 * everything it changes lives on the target or in static fields.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import actions.FragmentActionRunnable;
import app.ads.SetWallpaperBottomSheet;
import app.billing.AppHelpers;
import app.binding.InAppPurchaseBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;

public final class ViewClickListener2 implements View.OnClickListener {

    // Selects which click action runs on the target
    public final int type;

    /**
     * Must match the type: BatteryUsageActivity for 0, FeedbackActivity for 1,
     * InAppPurchaseActivity for 2, LanguageActivity for 3, MainActivity for 4,
     * WallpaperPreviewActivity for 5, and SettingsFragment for any other value. A mismatch makes
     * the cast in onClick throw ClassCastException.
     */
    public final Object target;

    public ViewClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MaterialCardView card;
        // Any type outside 0 to 5 falls to default and is handled as a SettingsFragment click.
        switch (type) {
            case 0:
                BatteryUsageActivity batteryUsageActivity = (BatteryUsageActivity) target;
                batteryUsageActivity.onBackPressed();
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                // hasBestApp tracks whether the too-many-ads reason is selected. Selecting it adds
                // one to selectedCount, refreshes the card colour through updateCardColor, swaps
                // the checkbox image, and appends the label plus a newline to reasonBuilder.
                if (!feedbackActivity.hasBestApp) {
                    feedbackActivity.hasBestApp = true;
                    feedbackActivity.selectedCount++;
                    feedbackActivity.updateCardColor();
                    feedbackActivity.getBinding().tooManyAdsCheckbox.setImageResource(R.drawable.ic_checkboxchecked);
                    feedbackActivity.reasonBuilder.append(feedbackActivity.getString(R.string.too_many_ads)).append("\n");
                    return;
                }
                // Deselecting reverses each step: flag, count, card colour, image and the text in
                // reasonBuilder.
                feedbackActivity.hasBestApp = false;
                feedbackActivity.selectedCount--;
                feedbackActivity.updateCardColor();
                feedbackActivity.getBinding().tooManyAdsCheckbox.setImageResource(R.drawable.ic_checkboxuncheked);
                String label = feedbackActivity.getString(R.string.too_many_ads);
                StringBuilder reasons = feedbackActivity.reasonBuilder;
                // Removes the first occurrence of the label, then the character that followed it,
                // which is the newline added on selection. Example: with label L at index 4 in
                // "xyz\nL\n", replace empties L to leave "xyz\n\n", and deleteCharAt(4) drops the
                // extra newline, giving "xyz\n". If the label is absent, the builder is unchanged.
                int index = reasons.indexOf(label);
                if (index != -1) {
                    reasons.replace(index, label.length() + index, "");
                    reasons.deleteCharAt(index);
                    return;
                }
                return;
            case 2:
                // Marks the weekly plan as chosen: the weekly card gets a solid background and a
                // checked radio, and the other plan gets an unchecked radio and a transparent
                // card. Each step is skipped if the binding or that view is null.
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) target;
                InAppPurchaseBinding binding = inAppPurchaseActivity.getBinding();
                if (!(binding == null || (card = binding.weeklyPlanCard) == null)) {
                    card.setCardBackgroundColor(Color.parseColor("#162930"));
                }
                InAppPurchaseBinding binding2 = inAppPurchaseActivity.getBinding();
                if (!(binding2 == null || binding2.otherPlanRadio == null)) {
                    binding2.otherPlanRadio.setImageResource(R.drawable.radio_button_circle);
                }
                InAppPurchaseBinding binding3 = inAppPurchaseActivity.getBinding();
                if (!(binding3 == null || binding3.weeklyPlanRadio == null)) {
                    binding3.weeklyPlanRadio.setImageResource(R.drawable.radio_btn_checked);
                }
                InAppPurchaseBinding binding4 = inAppPurchaseActivity.getBinding();
                if (!(binding4 == null || (card = binding4.otherPlanCard) == null)) {
                    card.setCardBackgroundColor(ContextCompat.getColor(inAppPurchaseActivity, R.color.transparent));
                }
                // Assigned even when no view could be updated, so the chosen product id can change
                // without any visible selection.
                inAppPurchaseActivity.productId = "battery_weekly_premium_3trial";
                return;
            case 3:
                LanguageActivity languageActivity = (LanguageActivity) target;
                languageActivity.onBackPressed();
                return;
            case 4:
                // Tries the store app's market: scheme first. When no activity can handle it, the
                // ActivityNotFoundException leads to the same listing opened as a web URL.
                MainActivity mainActivity = (MainActivity) target;
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife")));
                    return;
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife")));
                    return;
                }
            case 5:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) target;
                // isActive is cleared before anything else, so further taps do nothing until
                // something sets it true again. The only follow-up scheduled here is the runnable
                // posted 500 ms later.
                if (wallpaperPreviewActivity.isActive) {
                    wallpaperPreviewActivity.isActive = false;
                    new Handler().postDelayed(new androidx.activity.ScreenActionRunnable(wallpaperPreviewActivity, 6), 500L);
                    // The three static paths are copied onto SetWallpaperBottomSheet before show
                    // is called, so they are already set when the sheet is created.
                    SetWallpaperBottomSheet.hdPath = WallpaperPreviewActivity.wallpaperUrl;
                    SetWallpaperBottomSheet.mediumPath = WallpaperPreviewActivity.fallbackImageUrl;
                    SetWallpaperBottomSheet.smallPath = WallpaperPreviewActivity.adPlacement;
                    FragmentManager supportFragmentManager = wallpaperPreviewActivity.getSupportFragmentManager();
                    SetWallpaperBottomSheet setWallpaperBottomSheet = new SetWallpaperBottomSheet();
                    setWallpaperBottomSheet.show(supportFragmentManager, setWallpaperBottomSheet.getTag());
                    return;
                }
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // Same gate as the wallpaper case, using resumed. requireContext and
                // requireActivity throw IllegalStateException if the fragment is no longer
                // attached.
                if (settingsFragment.resumed) {
                    Context context = settingsFragment.requireContext();
                    AppHelpers.logSelectItem(context, "SettingsFragment_to_feedback");
                    settingsFragment.resumed = false;
                    new Handler().postDelayed(new FragmentActionRunnable(settingsFragment, 9), 500L);
                    // source is static, so it is set before startActivity, before the new
                    // FeedbackActivity exists.
                    FeedbackActivity.source = "";
                    settingsFragment.requireActivity().startActivity(new Intent(settingsFragment.requireActivity(), FeedbackActivity.class));
                    return;
                }
                return;
        }
    }
}
