/*
 * Coroutine body that hands UI work back to the main thread. invokeSuspend passes an
 * AlarmUpdateRunnable for the activity to runOnUiThread and completes at once with Unit, without
 * waiting for that runnable to run.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity$updateUiInBackground$3", f = "AlarmActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateUiRunOnUiThread extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmActivity activity;

    public UpdateUiRunOnUiThread(AlarmActivity alarmActivity, Continuation<? super UpdateUiRunOnUiThread> continuation) {
        super(2, (Continuation) continuation);
        this.activity = alarmActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance tied to the same activity.
        return (Continuation<Unit>) (Continuation) new UpdateUiRunOnUiThread(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, otherwise the cast throws
        // ClassCastException.
        return ((UpdateUiRunOnUiThread) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AlarmActivity alarmActivity = this.activity;
        // runOnUiThread executes the runnable immediately when already on the UI thread and
        // otherwise queues it there, so any view changes it makes happen on the main thread.
        alarmActivity.runOnUiThread(new AlarmUpdateRunnable(alarmActivity, 1));
        return Unit.INSTANCE;
    }
}
