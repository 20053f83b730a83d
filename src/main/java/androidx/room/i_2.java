package androidx.room;

import app.billing.FlowCallback;

public final class i_2 implements FlowCallback {
    @Override
    public final void onComplete() {
    }
}
