// Stand-in for the Mintegral (MBridge) ads SDK (com.mbridge.msdk), which no registry here serves; only what
// com.mbridge.msdk.video.module.playback.VideoPlayEventHandler calls: dp to px.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        float density = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
