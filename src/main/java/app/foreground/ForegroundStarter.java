/*
 * Runnable that promotes the given service to the foreground with the supplied notification id and
 * notification, so the call runs on whichever thread executes it.
 */
package app.foreground;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Starts a foreground {@link Service}.
 */

public final class ForegroundStarter implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStarter(@NonNull SystemForegroundService service,
                             int notificationId,
                             @NonNull Notification notification,
                             int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    @SuppressLint("NewApi") // startForeground() accepts a type from Android Q on
    public void run() {
        // From Android Q on, the foreground service type is passed along. Older versions lack the
        // three-argument overload, so the type is dropped and only the id and notification are
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
