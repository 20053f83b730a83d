/*
 * Dexter listener for multiple permissions. If every permission is granted, it calls onGranted.
 * Otherwise, if any was permanently denied, it opens this app's system details screen, where the
 * user can grant it. Plain denials do nothing, and rationale prompts are skipped by continuing the
 * request at once.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

// Runs the callback once every requested permission is granted
public final class PermissionResultListener implements MultiplePermissionsListener {
    public final FlowCallback onGranted;
    public final Activity activity;

    public PermissionResultListener(FlowCallback onGranted, Activity activity) {
        this.onGranted = onGranted;
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            this.onGranted.onComplete();
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the settings screen at this app's own entry.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing without showing a rationale goes straight back to the system prompt; a token
        // left untouched would leave the request pending.
        token.continuePermissionRequest();
    }
}
