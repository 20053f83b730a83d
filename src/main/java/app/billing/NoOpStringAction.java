/*
 * One shared function object that takes a single argument, ignores it and returns Unit. Use it
 * wherever a one-argument callback is required but no reaction is wanted.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE;

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    public NoOpStringAction() {
        super(1);
    }

    static {
        NoOpStringAction instance = new NoOpStringAction();
        INSTANCE = instance;
    }
}
