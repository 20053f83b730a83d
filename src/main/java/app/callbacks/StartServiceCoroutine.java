/*
 * Kotlin coroutine body that starts a service with a captured intent through MainActivity's
 * application context. create copies the captured activity and intent into a fresh instance,
 * invoke builds that instance and runs invokeSuspend, and invokeSuspend first rethrows a failed
 * result and then calls startService. Nothing in it suspends, so the whole body runs at once on
 * whatever dispatcher launched it.
 */
package app.callbacks;

import android.content.Intent;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity$startServiceInBackground$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class StartServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Intent intent;

    public StartServiceCoroutine(MainActivity mainActivity, Intent intent, Continuation<? super StartServiceCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartServiceCoroutine(this.activity, this.intent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartServiceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any service is started.
        kotlin.ResultKt.throwOnFailure(obj);
        // Uses the application context rather than the activity; the value startService returns
        // becomes the coroutine's result.
        return this.activity.getApplicationContext().startService(this.intent);
    }
}
