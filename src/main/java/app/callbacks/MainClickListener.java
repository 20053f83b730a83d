/*
 * One click listener class serves two controls of the main screen, chosen by the action passed in.
 * A nonzero action calls AppUpdateManager.completeUpdate to finish a pending in-app update. Zero
 * opens MyAnimationsActivity and closes the right drawer.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.MainActivityBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MyAnimationsActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any nonzero action, not only 1, takes the update path.
        if (this.action != 0) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
                return;
            } else {
                // An unset appUpdateManager raises the Kotlin uninitialized-property exception.
                // The following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }

        // drawerTransitioning guards against repeated taps starting the screen twice. It is set
        // here, and nothing in this class resets it.
        if (!activity.drawerTransitioning) {
            activity.drawerTransitioning = true;
            activity.startActivity(new Intent(this.activity, MyAnimationsActivity.class));
            MainActivityBinding binding = activity.getBinding();
            DrawerLayout drawerLayout = binding != null ? binding.rightDrawer : null;
            // A null binding or drawer skips closing, but the activity has already been started.
            if (drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
        }
    }
}
