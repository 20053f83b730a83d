/*
 * Zero-argument Kotlin function that builds a Koin view-model factory for WallpapersViewModel from
 * the given owner producer and scope.
 */
package app.ads;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model.WallpapersViewModel;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Scope qualifier;

    public ViewModelFactoryProducer(OwnerProducer ownerProducer, Scope qualifier) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // The owner producer is wrapped in a lambda and not called here, so the owner is fetched
        // only when the factory asks for it. Its result must be a ViewModelStoreOwner, or the cast
        // fails.
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from((ViewModelStoreOwner)this.ownerProducer.invoke()), Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), null, null, null, this.qualifier);
    }
}
