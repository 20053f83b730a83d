/*
 * Runnable that removes the notification with the stored id from the service's NotificationManager
 * when run; cancelling an id that is not showing does nothing.
 */
package app.foreground;

import android.app.NotificationManager;

import androidx.annotation.NonNull;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Calls {@link android.app.NotificationManager#cancel(int)} on the
 * supplied {@code notificationId}.
 */

public final class NotificationCanceller implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;

    public NotificationCanceller(@NonNull SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        service.getSystemService(NotificationManager.class).cancel(notificationId);
    }
}
