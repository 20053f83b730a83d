/*
 * A coroutine body that starts an ordinary service for a settings fragment. invoke creates a new
 * instance bound to the given continuation and runs invokeSuspend. invokeSuspend passes the stored
 * Intent to startService on the application context.
 */
package app.ads;

import android.content.Intent;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment$startServiceInBackground$2", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class StartServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment settingsFragment;
    public final Intent intent;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown first. With no suspension points, the body
        // completes in a single run.
        ResultKt.throwOnFailure(obj);
        // The service is started through the application context, not the activity.
        // requireActivity is still called, so it throws if the fragment is detached at that
        // moment.
        return settingsFragment.requireActivity().getApplicationContext().startService(this.intent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartServiceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public StartServiceCoroutine(SettingsFragment settingsFragment, Intent intent, Continuation<? super StartServiceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.settingsFragment = settingsFragment;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is made for each launch, carrying the same fragment and Intent with the
        // new continuation.
        return (Continuation<Unit>) (Continuation) new StartServiceCoroutine(this.settingsFragment, this.intent, (Continuation) continuation);
    }
}
