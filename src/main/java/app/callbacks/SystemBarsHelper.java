/*
 * Clears only the light-status-bar appearance bit, since the mask limits which bits change.
 */
package app.callbacks;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
