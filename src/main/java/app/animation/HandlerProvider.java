/*
 * Parses a Crashlytics binary-image JSON object into a BinaryImage and also holds small static
 * helpers. parse reads fields in any order, skips unknown keys and builds the image once the
 * object closes. The helpers do not depend on parse or on each other.
 */
package app.animation;

import android.database.Cursor;
import android.os.Handler;
import android.util.Base64;
import android.util.JsonReader;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;

public final class HandlerProvider implements CrashlyticsReportJsonTransform.ObjectParser {
    @Override
    public Object parse(JsonReader reader) throws IOException {
        BinaryImage.Builder builder = BinaryImage.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            // name must be non-null or parsing stops with a NullPointerException; size and
            // baseAddress are read as longs.
            String nextName = reader.nextName();
            String nextString;
            switch (nextName) {
                case "name":
                    nextString = reader.nextString();
                    if (nextString != null) {
                        builder.setName(nextString);
                        break;
                    }
                    throw new NullPointerException("Null name");
                case "size":
                    builder.setSize(reader.nextLong());
                    break;
                case "uuid":
                    // uuid arrives base64-encoded; flag 2 is Base64.NO_WRAP, and the decoded bytes
                    // are read as UTF-8 text.
                    nextString = new String(
                            Base64.decode(
                                    reader.nextString(),
                                    2
                            ),
                            CrashlyticsReport.UTF_8
                    );
                    builder.setUuid(nextString);
                    break;
                case "baseAddress":
                    builder.setBaseAddress(reader.nextLong());
                    break;
                // Unknown keys are skipped, so extra fields do not stop parsing.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Returns the whole buffer, including anything it already held: a buffer holding "a", given
     * "b" and "c", yields "abc".
     */
    public static String appendBing(StringBuilder stringBuilder, String one, String two) {
        stringBuilder.append(one);
        stringBuilder.append(two);
        return stringBuilder.toString();
    }

    /**
     * Shows the fragment's waiting dialog, then returns a Handler bound to the calling thread's
     * looper.
     */
    public static Handler showWaitingDialog(HomeFragment homeFragment) {
        homeFragment.showWaitingDialog();
        return new Handler();
    }

    public static void failOnNull(int missing, int methodCallType, Class<?> cls) {
        // throw null raises a NullPointerException, whatever the arguments.
        throw null;
    }

    /**
     * Reads the first column of the next cursor row as a Long, or 0 when no row remains, as with
     * an empty result.
     */
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0);
    }
}
