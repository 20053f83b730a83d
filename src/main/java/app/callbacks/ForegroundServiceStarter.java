/*
 * Starts a foreground service for the held activity with the held intent, as a coroutine body.
 * invoke copies this lambda through create and runs the copy's invokeSuspend with Unit, which
 * starts the service in one step without suspending.
 */
package app.callbacks;

import android.content.Intent;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity$startForegroundServiceInBackground$2", f = "FullScreenAnimationPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class ForegroundServiceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullScreenAnimationPreviewActivity activity;
    public final Intent intent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used.
        return ((ForegroundServiceStarter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so the service is not started.
        kotlin.ResultKt.throwOnFailure(obj);
        // The lambda's result is whatever startForegroundService returns.
        return activity.startForegroundService(intent);
    }

    public ForegroundServiceStarter(FullScreenAnimationPreviewActivity activity, Intent intent, Continuation<? super ForegroundServiceStarter> continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a fresh instance with this one's activity and intent, so the lambda can
        // run repeatedly.
        return (Continuation<Unit>) (Continuation) new ForegroundServiceStarter(activity, intent, (Continuation) continuation);
    }
}
