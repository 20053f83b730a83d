/*
 * A Kotlin coroutine body, written as a SuspendLambda, that stops a service through the
 * application context of the settings fragment's activity. invoke builds a fresh instance through
 * create and runs it once, and the result is the Boolean returned by Context.stopService.
 */
package app.ads;

import android.content.Intent;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StopServiceCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment settingsFragment;
    public final Intent intent;

    public StopServiceCoroutine2(SettingsFragment settingsFragment, Intent intent, Continuation<? super StopServiceCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.settingsFragment = settingsFragment;
        this.intent = intent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Rethrows any failure passed in when the coroutine resumes, before any work is done.
        ResultKt.throwOnFailure(obj);
        // requireActivity throws IllegalStateException if the fragment is no longer attached. The
        // returned Boolean is true only when a matching running service was found and stopped.
        return Boolean.valueOf(this.settingsFragment.requireActivity().getApplicationContext().stopService(this.intent));
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StopServiceCoroutine2(this.settingsFragment, this.intent, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object coroutineScope, @Nullable Object continuation) {
        return ((StopServiceCoroutine2) (Object) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
