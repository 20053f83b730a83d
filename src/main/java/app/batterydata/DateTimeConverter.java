package app.batterydata;

import android.os.Build;

import androidx.annotation.Nullable;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Converts OffsetDateTime values to Strings for database storage and back.
 */

public final class DateTimeConverter {

    public static final Lazy<Object> formatter = LazyKt.lazy(IsoFormatterProvider.INSTANCE);

    /**
     * Converts OffsetDateTime (API 26+) to a String for database storage.
     * Returns null if the OffsetDateTime is null, below API 26 or on error.
     */
    public static String formatDateTime(@Nullable OffsetDateTime offsetDateTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && offsetDateTime != null) {
            try {
                return offsetDateTime.format((DateTimeFormatter) formatter.getValue());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Converts a String from the database back to OffsetDateTime (API 26+).
     * Returns null if the String is null, below API 26 or on parsing error.
     */
    public static OffsetDateTime parseDateTime(@Nullable String offsetDateTimeString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && offsetDateTimeString != null) {
            try {
                DateTimeFormatter _formatter = (DateTimeFormatter) formatter.getValue();
                if (_formatter != null) {
                    return (OffsetDateTime) _formatter.parse(offsetDateTimeString, new OffsetDateTimeQuery());
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
