/*
 * Wraps a FalseSupplier function object so it can be passed where a
 * SplashScreen.KeepOnScreenCondition is expected, and also exposes it through Kotlin's
 * FunctionAdapter. Equality and hashing are delegated to the wrapped function.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FalseSupplier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionListenerAdapter implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    public final Function0 function;

    public FunctionListenerAdapter(FalseSupplier function) {
        // A null argument fails at construction with an exception naming the parameter, so the
        // field is never null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when the other object implements both interfaces and wraps an
        // equal function; anything else, including the bare function itself, is unequal.
        if ((obj instanceof androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition) && (obj instanceof FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped function.
        return function.hashCode();
    }
}
