package app.callbacks;

import android.content.Intent;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;

import app.async.CoroutineScope;
import app.continuation.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.stdlib.KotlinUnit;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity$startServiceInBackground$2", f = "FullScreenAnimationPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class ServiceStarter extends SuspendLambda implements Function2 {
    public final FullScreenAnimationPreviewActivity activity;
    public final Intent intent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.e0_2.p(obj);
        return activity.getApplicationContext().startService(intent);
    }

    public ServiceStarter(FullScreenAnimationPreviewActivity activity, Intent intent, Continuation<? super ServiceStarter> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<KotlinUnit>) (Continuation) new ServiceStarter(activity, intent, (Continuation) continuation);
    }
}
