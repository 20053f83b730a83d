/*
 * Static wrapper that sets a view's importance for content capture.
 */
package app.compat;

import android.view.View;

public final class ContentCaptureHelper {

    public static void applyContentCapture(int importance, View view) {
        view.setImportantForContentCapture(importance);
    }
}
