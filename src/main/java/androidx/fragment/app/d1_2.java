package androidx.fragment.app;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class d1_2 implements PermissionRequestErrorListener {
    public final Object activity;

    public d1_2(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Log.e("Dexter", "Permission request failed: " + error);
    }
}
