package app.batterydata;

import android.os.Build;

import java.time.format.DateTimeFormatter;

import nc.k_2;

public final class IsoFormatterProvider extends k_2 implements mc.a_2 {
    public static final IsoFormatterProvider INSTANCE = new IsoFormatterProvider();

    public IsoFormatterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        }
        return null;
    }
}
