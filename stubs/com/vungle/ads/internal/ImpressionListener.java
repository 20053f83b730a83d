// Stand-in for an internal of the Vungle (Liftoff) ads SDK (com.vungle:vungle-ads), which no registry here
// serves. The merged classes reach it only through a synthetic accessor of one of the SDK's lambdas, so it
// is named from that use (the real one could not be placed) and does nothing.
package com.vungle.ads.internal;

import android.view.View;

public interface ImpressionListener {
    void onImpression(View view);
}
