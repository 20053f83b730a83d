/*
 * Adapts a typed String callback into an untyped Function1 by casting each argument and forwarding
 * it.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public PriceCallbackAdapter(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here, before the wrapped callback runs.
        String weeklyPrice = (String) value;
        this.callback.invoke(weeklyPrice);
        return Unit.INSTANCE;
    }
}
