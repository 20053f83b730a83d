/*
 * Click listener that logs a select-item event, starts InAppPurchaseActivity and dismisses the
 * fragment. The target is cast to RewardedAdFragment whatever the kind is.
 */
package app.animation;

import android.content.Intent;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;

import app.ads.RewardedAdFragment;
import app.billing.AppHelpers;

// "Premium" button of the rewarded-ad sheet: close the sheet and open the premium screen
public final class ExitClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ExitClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RewardedAdFragment fragment = (RewardedAdFragment) this.target;
        AppHelpers.logSelectItem(fragment.requireContext(), "RewardedAdFragment_PremiumBtn_Clicked");
        fragment.startActivity(new Intent(fragment.requireActivity(), InAppPurchaseActivity.class));
        // Dismissal comes after startActivity, because requireActivity and requireContext above
        // need the fragment to still be attached.
        fragment.dismiss();
    }
}
