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
    public final SettingsFragment this$0;
    public final Intent $intent;

    public StopServiceCoroutine2(SettingsFragment settingsFragment, Intent intent, Continuation<? super StopServiceCoroutine2> dVar) {
        super(2, (Continuation) dVar);
        this.this$0 = settingsFragment;
        this.$intent = intent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.this$0.requireActivity().getApplicationContext().stopService(this.$intent));
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new StopServiceCoroutine2(this.this$0, this.$intent, (Continuation) dVar);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
        return ((StopServiceCoroutine2) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
