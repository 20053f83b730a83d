/*
 * Receives Dexter permission-request errors and writes each one to the error log under the tag
 * Dexter, with the error's string form appended. It neither retries nor tells the user.
 */
package androidx.fragment.app;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorLogger implements PermissionRequestErrorListener {
    public final Object activity;

    public PermissionErrorLogger(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Log.e("Dexter", "Permission request failed: " + error);
    }
}
