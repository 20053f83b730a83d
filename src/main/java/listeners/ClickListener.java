/*
 * A shared click handler in which kind decides both the action and how target is cast. Kind 4
 * expects an InAppPurchaseActivity and any other kind a WallpaperPreviewActivity, so a mismatched
 * pair throws ClassCastException on click.
 */
package listeners;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;

import app.binding.InAppPurchaseBinding;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // Premium: the discounted weekly plan is chosen
                InAppPurchaseActivity activity = (InAppPurchaseActivity) this.target;
                InAppPurchaseBinding binding = activity.getBinding();
                // Highlights this card, swaps the two radio icons and clears the trial card's
                // background, so only one option looks selected.
                binding.offBtn.setCardBackgroundColor(Color.parseColor("#162930"));
                binding.otherPlanRadio.setImageResource(R.drawable.radio_btn_checked);
                binding.weeklyPlanRadio.setImageResource(R.drawable.radio_button_circle);
                binding.trialBtn.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                // The activity's productId now names the weekly plan, matching the highlight just
                // drawn.
                activity.productId = "battery_weekly_premium";
                return;
            }
            default: {
                // Every kind other than 4 acts as the back action on the wallpaper preview screen.
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                activity.onBackPressed();
            }
        }
    }
}
