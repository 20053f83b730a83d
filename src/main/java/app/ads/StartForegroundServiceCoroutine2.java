/*
 * Starts a foreground service from a coroutine on behalf of AnimationSettingsFragment. It carries
 * the fragment and the Intent. invoke builds a fresh instance through create for each call and
 * runs it at once with Unit. invokeSuspend has no suspension points: it rethrows a failed input
 * result, then calls startForegroundService on the application context. It returns the
 * ComponentName from that call.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SetAnimationBottomFragment$startForegroundServiceInBackground$2", f = "SetAnimationBottomFragment.kt", l = {}, m = "invokeSuspend")
public final class StartForegroundServiceCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AnimationSettingsFragment owner;
    // Intent passed unchanged to startForegroundService; it names the service to start.
    public final Intent intent;

    public StartForegroundServiceCoroutine2(AnimationSettingsFragment owner, Intent intent, Continuation<? super StartForegroundServiceCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object coroutineScope, Object obj) {
        // Each invocation gets its own instance, so the state of one call never leaks into
        // another.
        return ((StartForegroundServiceCoroutine2) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured owner and intent into the new instance along with the caller's
        // continuation.
        return (Continuation<Unit>) (Continuation) new StartForegroundServiceCoroutine2(this.owner, this.intent, (Continuation) continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // coroutine runs. The application context avoids tying the service call to the activity.
        Context applicationContext = this.owner.requireActivity().getApplicationContext();

        // On Android, a service started this way must call startForeground soon after starting, or
        // the system stops it with an error.
        return applicationContext.startForegroundService(this.intent);
    }
}
