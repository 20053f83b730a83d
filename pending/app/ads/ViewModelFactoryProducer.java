package app.ads;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model.WallpapersViewModel;

import androidx.lifecycle.ViewModelStoreOwner;
import mc.Function0;
import nc.Lambda;
import nc.Reflection;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final re.h_2 qualifier;

    public ViewModelFactoryProducer(OwnerProducer ownerProducer, re.h_2 qualifier) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        return androidx.activity.d0_2.d((ViewModelStoreOwner)this.ownerProducer.invoke(), Reflection.a(WallpapersViewModel.class), this.qualifier);
    }
}
