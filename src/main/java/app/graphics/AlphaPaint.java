/*
 * Paint subclass whose setAlpha clamps to 0–255 and, below API 30, writes alpha into the color's
 * top byte; text locale changes are ignored.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class AlphaPaint extends Paint {

    public AlphaPaint() {
    }

    public AlphaPaint(int i) {
        super(i);
    }

    public AlphaPaint(PorterDuff.Mode mode, int i) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override  // android.graphics.Paint
    public final void setAlpha(int i) {
        if(Build.VERSION.SDK_INT < 30) {
            // Clamp, then shift into the alpha byte: 300 becomes 0xFF000000 and -5 becomes 0.
            int alpha = Math.min(0xFF, Math.max(0x00, i)) << 24;
            int color = this.getColor();
            // Keeps the existing RGB bits and replaces only the alpha byte.
            this.setColor((color & 0xFFFFFF) | alpha);
            return;
        }

        super.setAlpha(Math.min(0xFF, Math.max(0x00, i)));
    }

    // Text locales are deliberately ignored
    @Override  // android.graphics.Paint
    public final void setTextLocales(@NonNull LocaleList locales) {
    }
}
