/*
 * A FlowCallback whose onComplete does nothing, for callers that need no completion step.
 */
package androidx.room;

import app.billing.FlowCallback;

public final class EmptyFlowCallback implements FlowCallback {
    @Override
    public final void onComplete() {
    }
}
