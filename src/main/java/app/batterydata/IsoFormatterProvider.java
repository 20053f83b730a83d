/*
 * Zero-argument function that supplies DateTimeFormatter.ISO_OFFSET_DATE_TIME on API 26 (Android
 * O) and later, and returns null on older devices.
 */
package app.batterydata;

import android.os.Build;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsoFormatterProvider extends Lambda<Object> implements Function0<Object> {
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
