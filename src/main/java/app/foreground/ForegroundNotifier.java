/*
 * Runnable that posts a notification through the service's NotificationManager, so the call can be
 * handed to another thread or handler. Posting an id that is already showing replaces that
 * notification.
 */
package app.foreground;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.annotation.NonNull;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Notifies the {@link android.app.NotificationManager} to show a notification.
 */

public final class ForegroundNotifier implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ForegroundNotifier(@NonNull SystemForegroundService service,
                              int notificationId,
                              @NonNull Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        // getSystemService by class requires API 23 or later.
        service.getSystemService(NotificationManager.class).notify(notificationId, notification);
    }
}
