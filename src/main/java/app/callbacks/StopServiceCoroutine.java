/*
 * Runs as a Kotlin suspend lambda that stops a service through the activity's application context.
 * It has no suspension points. Calling invoke builds a new instance through create and runs
 * invokeSuspend at once. That call returns the Boolean from stopService, which becomes the
 * lambda's result.
 */
package app.callbacks;

import android.content.Intent;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity$stopServiceInBackground$2", f = "FullScreenAnimationPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class StopServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Intent intent;
    public final FullScreenAnimationPreviewActivity activity;

    public StopServiceCoroutine(FullScreenAnimationPreviewActivity activity, Intent intent,
                                Continuation<? super StopServiceCoroutine> continuation) {
        // The arity of 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; each call gets a new instance carrying the same activity and
        // intent.
        return (Continuation<Unit>) (Continuation) new StopServiceCoroutine(activity, intent, (Continuation<? super StopServiceCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StopServiceCoroutine) (Object) create((CoroutineScope) coroutineScope,
                (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // If the coroutine was resumed with a failure, this rethrows it before the service is
        // touched.
        ResultKt.throwOnFailure(result);
        // Uses the application context, so the call depends only on the app and not on this
        // activity's window; stopService reports whether a running service was stopped.
        return activity.getApplicationContext().stopService(intent);
    }
}
