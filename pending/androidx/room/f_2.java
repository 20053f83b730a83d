package androidx.room;

import java.util.concurrent.Callable;

import continuations.DebugMetadata;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import kotlinlib.KotlinUnit;
import scopes.CoroutineScope;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class f_2 extends SuspendLambda implements Function2 {
    public final Callable<Object> e;

    public f_2(Callable<Object> callable, Continuation<? super f_2> continuation) {
        super(2, (Continuation) continuation);
        this.e = callable;
    }

    @Override
    public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<KotlinUnit>) (Continuation) new f_2(this.e, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((f_2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            androidx.activity.e0_2.p(obj);
            return this.e.call();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets the checked exception from call() pass without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
